/*
 * Backs the start menu's ListView: count, item and id come straight from the list it is given, and
 * the id is the position. getView fills one item_details_view row per item. A recycled row is
 * reused with only its four views set again, so every field must be written each time.
 */
package com.project.Dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Shows each ItemDetails as a row: the image for its image number, its name, description and
 * price text.
 */
public class ItemListBaseAdapter extends BaseAdapter {
	// Image number n (1 to 4) shows imgid[n - 1].
	private static final int[] imgid = { R.drawable.greeting, R.drawable.numbers,
			R.drawable.dictionary, R.drawable.culture };

	private final ArrayList<ItemDetails> items;
	private final LayoutInflater inflater;

	public ItemListBaseAdapter(Context context, ArrayList<ItemDetails> results) {
		items = results;
		inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_details_view, parent, false);
		}
		// The image number picks the drawable: 4 gives imgid[3], the culture picture; 0 or
		// anything above 4 falls outside the array and throws.
		ItemDetails item = items.get(position);
		((TextView) convertView.findViewById(R.id.name)).setText(item.getName());
		((TextView) convertView.findViewById(R.id.itemDescription)).setText(item.getItemDescription());
		((TextView) convertView.findViewById(R.id.price)).setText(item.getPrice());
		((ImageView) convertView.findViewById(R.id.photo)).setImageResource(imgid[item.getImageNumber() - 1]);
		return convertView;
	}
}
