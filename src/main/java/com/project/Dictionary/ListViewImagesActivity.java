/*
 * Shows the app's main menu as a ListView of four rows, built by getMenuItems and drawn by
 * ItemListBaseAdapter. The click listener matches a tap by row position and starts Greeting,
 * Numbers, Home or Culture.
 */
package com.project.Dictionary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

public class ListViewImagesActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		// The rows are built before the adapter is created, so the adapter receives all four at
		// once.
		ArrayList<ItemDetails> image_details = getMenuItems();
		final ListView lv1 = findViewById(R.id.listV_main);
		lv1.setAdapter(new ItemListBaseAdapter(this, image_details));

		lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				// Cases follow the order rows are added in getMenuItems, so reordering there
				// changes what each row opens. Positions above 3 do nothing.
				switch (position) {
				case 0:
					startActivity(new Intent(getApplicationContext(),
							Greeting.class));
					break;
				case 1:
					startActivity(new Intent(getApplicationContext(),
							Numbers.class));
					break;
				case 2:
					startActivity(new Intent(getApplicationContext(),
							Home.class));
					break;
				case 3:
					startActivity(new Intent(getApplicationContext(),
							Culture.class));
					break;

				}
			}

		});

	}

	/**
	 * Returns the rows in the fixed order Greeting, Numbers, Dictionary, Culture. The position
	 * switch in onCreate depends on that order, so the Dictionary row at position 2 opens Home.
	 */
	private ArrayList<ItemDetails> getMenuItems() {
		ArrayList<ItemDetails> results = new ArrayList<ItemDetails>();
		ItemDetails item_details = new ItemDetails();

		item_details.setName("Greeting");
		item_details.setItemDescription("ሰላምታ");
		item_details.setPrice("Keere");
		item_details.setImageNumber(1);
		results.add(item_details);

		// Each row needs its own ItemDetails; reusing the previous object would add the same
		// reference again and overwrite the row already in the list.
		item_details = new ItemDetails();
		item_details.setName("Numbers");
		item_details.setItemDescription("ቁጥሮች");
		item_details.setPrice("Kiiro");

		item_details.setImageNumber(2);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Dictionary");
		item_details.setItemDescription("መዝገበ ቃላት");
		item_details.setPrice("Borqaalla");

		item_details.setImageNumber(3);
		results.add(item_details);

		item_details = new ItemDetails();
		item_details.setName("Culture ");
		item_details.setItemDescription("ባህል");
		item_details.setPrice("Woga");

		item_details.setImageNumber(4);
		results.add(item_details);

		return results;
	}
}
