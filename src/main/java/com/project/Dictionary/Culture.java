/*
 * Shows four culture topics as an expandable list and opens a content screen when a child row is
 * tapped. prepareListData builds the header list and a map from each header to its child labels,
 * which ExpandableListAdapter renders. The child click handler picks an activity class by (group,
 * child) position, so the order in prepareListData must stay in step with those branches. For
 * example, group 1, child 1 ("Luwa System") opens Luwa. A pair with no branch does nothing.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Culture extends Activity {

    ExpandableListView expListView;
 
    ExpandableListAdapter listAdapter;
 
    /**
     * The map is keyed by header text, so two headers with the same text would share one entry,
     * and the later put would win.
     */
    HashMap<String, List<String>> listDataChild;
    List<String> listDataHeader;
    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main4);
        
        // get the listview
        expListView = findViewById(R.id.lvExp2);
        
        
        // Must run before the adapter is built, since it creates both collections the adapter
        // receives.
        prepareListData();
 
        listAdapter = new ExpandableListAdapter(this, listDataHeader, listDataChild);
        // setting list adapter
        expListView.setAdapter(listAdapter);
        
        // Listview Group click listener
        expListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
 
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,long id) {
                // Returning false keeps the list's default expand and collapse behaviour.
                return false;
            }
        });
        
        // Setting onclick of Child 
        expListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
 
            @Override
            public boolean onChildClick(ExpandableListView parent, View view,
                                        int groupPosition, int childPosition, long id) {
            	 // & on two booleans evaluates both sides but gives the same result as &&. Each
            	 // class name must be fully qualified, and startActivity works only for a declared
            	 // activity.
            	 if(groupPosition==2 & childPosition==0)
                 {
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Faaro");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }else if(groupPosition==1 & childPosition==0)
                 {
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Fichee");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }
            	 else if(groupPosition==1 & childPosition==1)
                 {
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Luwa");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }
            	 else if(groupPosition==1 & childPosition==2)
                 {
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Judiciary");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }
            	 else if(groupPosition==0 & childPosition==0)
                 {
                 	// Group 0 children open Buurisame, Koofame, Cuukkame and Finxirame, in the
                 	// order of the food list.
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Buurisame");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }else if(groupPosition==0 & childPosition==1)
                 {
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Koofame");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }
            	 else  if(groupPosition==0 & childPosition==2)
                 {
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Cuukkame");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }
            	 else if(groupPosition==0 & childPosition==3)
                 {
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Finxirame");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 } else if(groupPosition==3 & childPosition==0)
                 {
                 	// The three calendar children open Csidama, Dsidama and Msidama, in list
                 	// order.
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Csidama");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }else if(groupPosition==3 & childPosition==1)
                 {
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Dsidama");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }else if(groupPosition==3 & childPosition==2)
                 {
                 	try {
					Class screen = Class.forName("com.project.Dictionary.Msidama");
					Intent i = new Intent(Culture.this,screen);
					startActivity(i);
				} catch (ClassNotFoundException e) {
					e.printStackTrace();
				}
                 }
                 
                // Returns false whether or not a screen was opened.
                return false;
            }
        });
    }
 
    
    /*
     * Preparing the list data
     */
    private void prepareListData() {
        // The indices 0 to 3 of these headers are the groupPosition values tested in onChildClick.
        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, List<String>>();
 
        // Adding header data
        listDataHeader.add("Cultural Food");
        listDataHeader.add("Cultural Ceremony");
        listDataHeader.add("Cultural Song");
        listDataHeader.add("Cultural Calendar");
 
        // Adding child data
        List<String> food= new ArrayList<String>();
        food.add("Buurisame");
        food.add("Koofame");
        food.add("Cuukkame");
        food.add("Finxirame");
       
 
        List<String> Ceremony = new ArrayList<String>();
        Ceremony.add("Fichee");
        Ceremony.add("Luwa System");
        Ceremony.add("Traditional Judiciary");
       
 
        List<String> Song = new ArrayList<String>();
        // The song group has a single child, so group 2 only reaches Faaro.
        Song.add("Faaro");
        
 
        List<String> Calendar = new ArrayList<String>();
        Calendar.add("Calendar Of Sidama People");
        Calendar.add("Dates And Their Counting Methods in Sidama");
        Calendar.add("Months Of The Year");
      
 
        // listDataChild links each header to its children through the header's text.
        listDataChild.put(listDataHeader.get(0), food); // Header, Child data
        listDataChild.put(listDataHeader.get(1), Ceremony);
        listDataChild.put(listDataHeader.get(2), Song);
        listDataChild.put(listDataHeader.get(3), Calendar);
    }
}
