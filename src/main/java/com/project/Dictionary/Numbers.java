/*
 * Shows Sidaama number words in an expandable list, with English number names as group headers and
 * one child line under each. onCreate inflates activity_main3 and fills listDataHeader and
 * listDataChild through prepareListData. It then passes both to an ExpandableListAdapter set on
 * the list view. The header list decides the group order, and the map finds each group's child
 * list by the exact header text, so the two fields have to be kept in step.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Numbers extends Activity {
	ExpandableListAdapter listAdapter; // its an adapter who holds the data
	ExpandableListView expListView; // its an expandable listviewer (2 level)
	HashMap<String, List<String>> listDataChild; // its a generic map of
													// arrays of string
	List<String> listDataHeader; // array of strings

	/**
	 * prepareListData has to run before the adapter is constructed, because the adapter is given
	 * the two fields and they are null until that call.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout uses the same view id, lvExp2, as the greeting screen; if the id were
		// missing, expListView would stay null and setAdapter would fail.
		setContentView(R.layout.activity_main3);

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

			// Returning false leaves the tap to the list's built-in handling, which expands or
			// collapses the group.
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,
					int groupPosition, long id) {

				return false;
			}
		});
	}

	// Preparing list data
	private void prepareListData() {
		listDataHeader = new ArrayList<String>();
		listDataChild = new HashMap<String, List<String>>();

		// The 24 headers here take positions 0 to 23, and the put calls at the end pair each
		// position with the child list declared in the same order. Adding a header needs both a
		// matching child list and a put.
		listDataHeader.add("One");
		listDataHeader.add("Two");
		listDataHeader.add("Three");
		listDataHeader.add("Four");
		listDataHeader.add("Five");
		listDataHeader.add("Six");
		listDataHeader.add("Seven");
		listDataHeader.add("Eight");
		listDataHeader.add("Nine");
		listDataHeader.add("Ten");
		listDataHeader.add("Twenty");
		listDataHeader.add("Thirty");
		listDataHeader.add("Fourty");
		listDataHeader.add("Fifty");
		listDataHeader.add("Sixty");
		listDataHeader.add("Seventy");
		listDataHeader.add("Eighty");
		listDataHeader.add("Ninety");
		listDataHeader.add("Hundred");
		listDataHeader.add("Thousand");
		listDataHeader.add("Ten Thousand");
		listDataHeader.add("Hundred Thousand");
		listDataHeader.add("Million");
		listDataHeader.add("Billion");	

		// A local name states the number its list belongs to, but only the put calls decide which
		// header the list ends up under; One goes to position 0 and OneBillion to position 23.
		List<String> One = new ArrayList<String>();
		One.add("Mite");
		
		List<String> Two = new ArrayList<String>();
		Two.add("Lame");
		List<String> Three = new ArrayList<String>();
		Three.add("Sase");
		List<String> Four = new ArrayList<String>();
		Four.add("Shoole");
		List<String> Five = new ArrayList<String>();
		Five.add("Onte");
		
		List<String> Six = new ArrayList<String>();
		Six.add("Lee");
		
		List<String> Seven = new ArrayList<String>();
		Seven.add("Lamala");
		
		List<String> Eight = new ArrayList<String>();
		Eight.add("Sette");
		
		List<String> Nine = new ArrayList<String>();
		Nine.add("Honse");
		
		List<String> Ten = new ArrayList<String>();
		Ten.add("Tonne");
		
		List<String> Twenty = new ArrayList<String>();
		Twenty.add("lemoo");
		
		List<String> Thirty = new ArrayList<String>();
		Thirty.add("sajjoo");
		
		List<String> Fourty = new ArrayList<String>();
		Fourty.add("shoyilloo");
		
		List<String> Fifty = new ArrayList<String>();
		Fifty.add("ontawo");
		
		List<String> Sixty = new ArrayList<String>();
		Sixty.add("leyawo");
		
		List<String> Seventy = new ArrayList<String>();
		Seventy.add("lamalawo");
		
		List<String> Eighty = new ArrayList<String>();
		Eighty.add("settawo");
		
		List<String> Ninety = new ArrayList<String>();
		Ninety.add("honsawo");
		

		// From here on the locals are named OneHundred, OneThousand and so on, while the headers
		// read Hundred and Thousand. Pairing is by index, so the local names need not match the
		// header text.
		List<String> OneHundred = new ArrayList<String>();
		OneHundred.add("Xibbe");
		
		List<String> OneThousand = new ArrayList<String>();
		OneThousand.add("Kume");
		
		List<String> TenThousand = new ArrayList<String>();
		TenThousand.add("Tonne Kume");
		
		List<String> OneHundredThousand = new ArrayList<String>();
		OneHundredThousand.add("Xibbe Kume");
		
		List<String> OneMillion = new ArrayList<String>();
		OneMillion.add("Milloone");
		
		List<String> OneBillion = new ArrayList<String>();
		OneBillion.add("Billoone");
		
		
		
		
	
		
		// Keys come from listDataHeader.get(i), so renaming a header string above needs no change
		// here. Each index from 0 to 23 is used once, and a duplicate header string would make the
		// later put replace the earlier entry.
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
		
		listDataChild.put(listDataHeader.get(10), Twenty);
		
		listDataChild.put(listDataHeader.get(11), Thirty);
		listDataChild.put(listDataHeader.get(12), Fourty);
		listDataChild.put(listDataHeader.get(13), Fifty);
		listDataChild.put(listDataHeader.get(14), Sixty);
		listDataChild.put(listDataHeader.get(15), Seventy);
		listDataChild.put(listDataHeader.get(16), Eighty);
		listDataChild.put(listDataHeader.get(17), Ninety);
		
		listDataChild.put(listDataHeader.get(18), OneHundred);
		
		listDataChild.put(listDataHeader.get(19), OneThousand);
		
		listDataChild.put(listDataHeader.get(20), TenThousand);
		
		listDataChild.put(listDataHeader.get(21), OneHundredThousand);
		listDataChild.put(listDataHeader.get(22), OneMillion);
		listDataChild.put(listDataHeader.get(23), OneBillion);
		
	}

}
