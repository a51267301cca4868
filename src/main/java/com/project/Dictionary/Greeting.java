/*
 * Shows a two-level expandable list of English greetings and phrases, and each group opens to one
 * or more Sidaama lines. onCreate inflates the layout and calls prepareListData to fill the two
 * shared fields. Only after that does it hand them to an ExpandableListAdapter bound to the list
 * view. listDataHeader fixes the group order, and listDataChild maps each header string to the
 * child lines shown under it, so a group finds its children only by its exact header text. Group
 * taps are left to the list's default expand and collapse behaviour.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The screen's data is filled once per onCreate, and nothing here reloads or changes the lists
 * after the adapter is set.
 */
public class Greeting extends Activity {

    /**
     * Built in onCreate from the two prepared fields, and it is the only link between that data
     * and expListView.
     */
    ExpandableListAdapter listAdapter; // its an adapter who holds the data
    ExpandableListView expListView; // its an expandable listviewer (2 level)
    /**
     * Keyed by header text rather than by position, so two equal header strings would share one
     * entry and the later put would replace the earlier child list.
     */
    HashMap<String, List<String>> listDataChild; // its a generic map of
                                                    // arrays of string
    List<String> listDataHeader; // array of strings

	/**
	 * The order inside this method matters. The adapter receives the two list fields as they are
	 * when it is constructed, and both are still null until prepareListData has run.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout is expected to contain a view with id lvExp2; without it findViewById returns
		// null and the later setAdapter call throws a NullPointerException.
		setContentView(R.layout.activity_main2);

		// get the listview references
		expListView = findViewById(R.id.lvExp2);

		// Prepare list data
		prepareListData();

		// use the prepared array[]
		listAdapter = new ExpandableListAdapter(this, listDataHeader,
				listDataChild);

		// setting list adapter
		expListView.setAdapter(listAdapter);

		// Listview Group click listener
		expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

			// Returning false reports the click as unhandled, so the ExpandableListView does its
			// own expand or collapse of the tapped group; returning true would stop groups from
			// opening on tap.
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {

				return false;
			}
		});
	}

	// Preparing list data
	private void prepareListData() {

		// Both collections are created fresh on each call, so a repeated onCreate, for example
		// after a configuration change, rebuilds them instead of appending duplicates.
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// Adding header data
		listDataHeader.add("Hello");
		// Headers are added in display order, and the put calls at the end of the method rely on
		// these positions: position 0 is Hello, position 1 is Good Morning, and so on up to
		// position 53, Which. Inserting or removing a header here shifts every later pairing
		// unless the matching put calls change as well.
		listDataHeader.add("Good Morning");
		listDataHeader.add("Good Afternoon");
		listDataHeader.add("Nice To meet You");
		listDataHeader.add("What is You'r Name?");
		listDataHeader.add("When Did You Come?");
		listDataHeader.add("It's been a Week");
		listDataHeader.add("It's been a While");
		listDataHeader.add("How Are You?");
		listDataHeader.add("Fine,How about You?");
		listDataHeader.add("I am Not Well");
		listDataHeader.add("See You Later");
		listDataHeader.add("Good Bye");
		listDataHeader.add("I am Going Now");
		listDataHeader.add("I will Back");
		listDataHeader.add("Okay");
		listDataHeader.add("Take Care");
		listDataHeader.add("Can You Speak Sidaama?");
		listDataHeader.add("I Can Speak Sidaama Littel");
		listDataHeader.add("I Can't Speak Sidaama");
		listDataHeader.add("I am From");
		listDataHeader.add("No");
		listDataHeader.add("Yes");
		listDataHeader.add("I think so");
		listDataHeader.add("I don't think so");
		listDataHeader.add("Are You Sure?");
		listDataHeader.add("I am Sure");
		listDataHeader.add("Do You Understand?");
		listDataHeader.add("I Understand");
		listDataHeader.add("I Don't Understand");
		listDataHeader.add("I Don't now");
		listDataHeader.add("I Like It");
		listDataHeader.add("I Don't Like It");
		listDataHeader.add("Is That True?");
		listDataHeader.add("Wellcome");
		listDataHeader.add("Congratulation");
		listDataHeader.add("Do You Need Some Help");
		listDataHeader.add("Thank You");
		listDataHeader.add("How Do You Say?");
		listDataHeader.add("What about You?");
		listDataHeader.add("Don't Forget");
		listDataHeader.add("Execusme");
		listDataHeader.add("Can I Have This");
		listDataHeader.add("What is That?");
		listDataHeader.add("How Far");
		listDataHeader.add("How Much?");
		listDataHeader.add("How Mony?");
		listDataHeader.add("Who");
		listDataHeader.add("What");
		listDataHeader.add("When");
		listDataHeader.add("Where");
		listDataHeader.add("Why");
		listDataHeader.add("How");
		listDataHeader.add("Which");
		
		// Adding child data
		List<String> 	One = new ArrayList<String>();
		// The child lists below are built in the same order as the headers, and each local name
		// only records that position; One ends up under header 0 and Fourtyfourteen under header
		// 53.
		One.add("Helo");
		
		List<String>	Two = new ArrayList<String>();
		// Where a group has several child lines, the male, female and plural forms are separate
		// rows under one header, in that order.
		Two.add("Keere galitto?(For Male)");
		Two.add("Keere gallitta? (For Female)");
		Two.add("Keere galtini? (For plural)");
		
		List<String>	Three = new ArrayList<String>();
		Three.add("Keere  hositto?(For Male)");
		Three.add("Keere hositta?(For Female)");
		Three.add("Keere hossini?(For plural)");
		
		List<String>	Four = new ArrayList<String>();
		Four.add("keereholla");
		
		List<String>	Five = new ArrayList<String>();
		Five.add("Su'mikki ayeti?");
		
		List<String>	Six = new ArrayList<String>();
		Six.add("Mamoote dayitto?(For Male)");
		Six.add("Mamoote dayitta?(For Female)");
		Six.add("Mamoote daggini?(For plural)");
		
		List<String>	Seven = new ArrayList<String>();
		Seven.add("Sa’u lamalara");
		
		List<String>	Eight = new ArrayList<String>();
		Eight.add("Mulella");
		
		List<String>	Nine = new ArrayList<String>();
		Nine.add("Hiittooti?");
		
		List<String>	Ten = new ArrayList<String>();
		Ten.add("Danchaholla, ati hiittooti?");
		
		List<String>	Eleven = new ArrayList<String>();
		Eleven.add("Tenne lamenni diseyinoe");
		
		List<String>	Twelve = new ArrayList<String>();
		Twelve.add("Keeru xaadonke");

		
		List<String>	Thirteen= new ArrayList<String>();
		Thirteen.add("Keerunni!");
		
		List<String>	Fourteen = new ArrayList<String>();
		Fourteen.add("Ha’rammoraati(For Male)");
		Fourteen.add("Ha’rammaraati(For Female)");
		Fourteen.add("Ha’nammoraati(For plural)");
		
		List<String>	Fifteen= new ArrayList<String>();
		Fifteen.add("Galagale higeemmo(For Male)");
		Fifteen.add("Galagale higeemma(For Female)");
		Fifteen.add("Galagalle hingeemmo(For plural)");
		
		List<String>	Sixteen = new ArrayList<String>();
		Sixteen.add("Maahoyye");
		
		List<String>	Seventeen = new ArrayList<String>();
		Seventeen.add("Umokki agadhi!");
		
		List<String>	Eighteen = new ArrayList<String>();
		Eighteen.add("Sidaamu Afoo dandaa?");
		
		List<String>	Ninteen = new ArrayList<String>();
		Ninteen.add("Shiima shiima geya dandeemmo");
		
		List<String>	Twenty = new ArrayList<String>();
		Twenty.add("Didandee");
		
		List<String>	Twnethyone = new ArrayList<String>();
		Twnethyone.add("Ani dawommohu");
		
		List<String>	Twentytwo = new ArrayList<String>();
		Twentytwo.add("Dee’ni");
		
		List<String>	Twentythree= new ArrayList<String>();
		Twentythree.add("Ee");
		

		List<String>	Twentyfour = new ArrayList<String>();
		Twentyfour.add("Lawaae");
		
		List<String>	Twentyfive= new ArrayList<String>();
		Twentyfive.add("Dilawaae");
		
		List<String>	Twentysix = new ArrayList<String>();
		Twentysix.add("Addaho?");
		
		List<String>	Twentyseven = new ArrayList<String>();
		Twentyseven.add("Addaho");
		

		List<String>	Twentyeight = new ArrayList<String>();
		Twentyeight.add("Leellinohe?");
		
		List<String>	Twentyine= new ArrayList<String>();
		Twentyine.add("Leellinoe.");
		
		List<String>	Thirty = new ArrayList<String>();
		Thirty.add("Dileellinoe");
		
		List<String>	Thirtyone = new ArrayList<String>();
		Thirtyone.add("Diafoommo(For Male)");
		Thirtyone.add("Diafoomma(For Female)");
		Thirtyone.add("Dianfoommo(For plural)");
		

		List<String>	Thirtytwo = new ArrayList<String>();
		Thirtytwo.add("Baxoommo");
		
		List<String>	Thirtythree= new ArrayList<String>();
		Thirtythree.add("Dibaxoommo");
		
		List<String>	Thirtyfour = new ArrayList<String>();
		Thirtyfour.add("Isi hakku addaho?");
		
		List<String>	Thirtyfive = new ArrayList<String>();
		Thirtyfive.add("Hawalle keere dayitto!");
		

		List<String>	Thirtysix = new ArrayList<String>();
		Thirtysix.add("Hawalle hagiidhitto!");
		
		List<String>	Thirtyseven = new ArrayList<String>();
		Thirtyseven.add("Kaa’lo hasi’raa?");
		
		List<String>	Thirtyeight = new ArrayList<String>();
		Thirtyeight.add("Galateemmohe!");
		
		List<String>	Thirtynine= new ArrayList<String>();
		Thirtynine.add("Hiitto togo yaa?");
		
		List<String>	Fourty = new ArrayList<String>();
		Fourty.add("Ati mayyaa?");
		
		List<String>	Fourtyone = new ArrayList<String>();
		Fourtyone.add("Habbooti!");

		List<String>	Fourtytwo = new ArrayList<String>();
		Fourtytwo.add("Sao xa’mireemmo");
		
		List<String>	Fourtythree= new ArrayList<String>();
		Fourtythree.add("Konne adho?");
		
		List<String>	Fourtyfour = new ArrayList<String>();
		Fourtyfour.add("Hakku maati?");
		
		List<String>	Fourtyfive = new ArrayList<String>();
		Fourtyfive.add("Mageeshsha fafawo?");
		
		List<String>	Fourtysix = new ArrayList<String>();
		Fourtysix.add("Mageeshsha?");
		
		List<String>	Fourtyseven = new ArrayList<String>();
		Fourtyseven.add("Me”e?");
		
		List<String>	Fourtyheigth= new ArrayList<String>();
		Fourtyheigth.add("Ayi?");
		
		List<String>	Fourtynine = new ArrayList<String>();
		Fourtynine.add("Maa?");

		List<String>	Fourtyten = new ArrayList<String>();
		Fourtyten.add("Mamoote?");
		
		List<String>	Fourtyeleven= new ArrayList<String>();
		Fourtyeleven.add("Mama?");
		
		List<String>	Fourtytwelve = new ArrayList<String>();
		Fourtytwelve.add("Mayira?");
		
		List<String>	Fourtythirteen = new ArrayList<String>();
		Fourtythirteen.add("Hiitto?");
		
		List<String>	Fourtyfourteen= new ArrayList<String>();
		Fourtyfourteen.add("Hiikkonne?");

		// Pairs header i with the i-th child list by looking up the header text, so the map key is
		// exactly the string shown in the group row. All 54 headers, positions 0 to 53, get an
		// entry here, and a header added above without a matching put would have no child list in
		// the map.
		listDataChild.put(listDataHeader.get(0), One); // Header, Child data
		listDataChild.put(listDataHeader.get(1), Two);
		listDataChild.put(listDataHeader.get(2), Three);
		listDataChild.put(listDataHeader.get(3), Four);
		listDataChild.put(listDataHeader.get(4), Five);
		listDataChild.put(listDataHeader.get(5), Six);
		listDataChild.put(listDataHeader.get(6), Seven);
		listDataChild.put(listDataHeader.get(7), Eight);
		listDataChild.put(listDataHeader.get(8), Nine);
		listDataChild.put(listDataHeader.get(9), Ten);
		listDataChild.put(listDataHeader.get(10), Eleven);
		listDataChild.put(listDataHeader.get(11), Twelve);
		listDataChild.put(listDataHeader.get(12), Thirteen);
		listDataChild.put(listDataHeader.get(13), Fourteen);
		listDataChild.put(listDataHeader.get(14), Fifteen);
		listDataChild.put(listDataHeader.get(15), Sixteen);
		listDataChild.put(listDataHeader.get(16), Seventeen);
		listDataChild.put(listDataHeader.get(17), Eighteen);
		listDataChild.put(listDataHeader.get(18), Ninteen);
		listDataChild.put(listDataHeader.get(19), Twenty);
		listDataChild.put(listDataHeader.get(20), Twnethyone);
		listDataChild.put(listDataHeader.get(21), Twentytwo);
		listDataChild.put(listDataHeader.get(22), Twentythree);
		listDataChild.put(listDataHeader.get(23), Twentyfour);
		listDataChild.put(listDataHeader.get(24), Twentyfive);
		listDataChild.put(listDataHeader.get(25), Twentysix);
		listDataChild.put(listDataHeader.get(26), Twentyseven);
		listDataChild.put(listDataHeader.get(27), Twentyeight);
		listDataChild.put(listDataHeader.get(28), Twentyine);
		listDataChild.put(listDataHeader.get(29), Thirty);
		listDataChild.put(listDataHeader.get(30), Thirtyone);
		listDataChild.put(listDataHeader.get(31), Thirtytwo);
		listDataChild.put(listDataHeader.get(32), Thirtythree);
		listDataChild.put(listDataHeader.get(33), Thirtyfour);
		listDataChild.put(listDataHeader.get(34), Thirtyfive);
		listDataChild.put(listDataHeader.get(35), Thirtysix);
		listDataChild.put(listDataHeader.get(36), Thirtyseven);
		listDataChild.put(listDataHeader.get(37), Thirtyeight);
		listDataChild.put(listDataHeader.get(38), Thirtynine);
		listDataChild.put(listDataHeader.get(39), Fourty);
		listDataChild.put(listDataHeader.get(40), Fourtyone);
		listDataChild.put(listDataHeader.get(41), Fourtytwo);
		listDataChild.put(listDataHeader.get(42), Fourtythree);
		listDataChild.put(listDataHeader.get(43), Fourtyfour);
		listDataChild.put(listDataHeader.get(44), Fourtyfive);
		listDataChild.put(listDataHeader.get(45), Fourtysix);
		listDataChild.put(listDataHeader.get(46), Fourtyseven);
		listDataChild.put(listDataHeader.get(47), Fourtyheigth);
		listDataChild.put(listDataHeader.get(48), Fourtynine);
		listDataChild.put(listDataHeader.get(49), Fourtyten);
		listDataChild.put(listDataHeader.get(50), Fourtyeleven);
		listDataChild.put(listDataHeader.get(51), Fourtytwelve);
		listDataChild.put(listDataHeader.get(52), Fourtythirteen);
		// The last index, 53, has to stay equal to listDataHeader.size() - 1; a get beyond that
		// throws IndexOutOfBoundsException.
		listDataChild.put(listDataHeader.get(53), Fourtyfourteen);
	}

}
