/*
 * Feeds an ExpandableListView from the header list and the map it is given. The header list sets
 * how many groups there are and their order. Each header's text is the key into the map for that
 * group's children. Every group or child lookup goes through the header at the group position.
 * Both kinds of row are built by row, which inflates a layout only when no recycled view is passed
 * and then sets the text.
 */
package com.project.Dictionary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

/**
 * Two-level list: each header is a group, and its children are the list the map holds under the
 * header's text.
 */
public class ExpandableListAdapter extends BaseExpandableListAdapter {

	private final Context _context;
	private final List<String> _listDataHeader;
	private final HashMap<String, List<String>> _listDataChild;

	public ExpandableListAdapter(Context context, List<String> listDataHeader,
			HashMap<String, List<String>> listChildData) {
		this._context = context;
		this._listDataHeader = listDataHeader;
		this._listDataChild = listChildData;
	}

	@Override
	public int getGroupCount() {
		return _listDataHeader.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		// Every header must have a list under its text in the map: for a missing key, get returns
		// null and size then throws.
		return _listDataChild.get(_listDataHeader.get(groupPosition)).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return _listDataHeader.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return _listDataChild.get(_listDataHeader.get(groupPosition)).get(childPosition);
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, so child 0 of every group has the same id; hasStableIds returns
		// false, so the list does not rely on them.
		return childPosition;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		return row(R.layout.list_group, (String) getGroup(groupPosition), convertView, parent);
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
			View convertView, ViewGroup parent) {
		return row(R.layout.list_item, (String) getChild(groupPosition, childPosition),
				convertView, parent);
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Both layouts must have a TextView as their root, because the view is cast to one. A recycled
	 * convertView is reused as it is, and only its text changes.
	 */
	private View row(int layout, String text, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// attachToRoot is false: the parent only supplies layout parameters, and the list adds
			// the row itself.
			convertView = LayoutInflater.from(_context).inflate(layout, parent, false);
		}
		((TextView) convertView).setText(text);
		return convertView;
	}
}
