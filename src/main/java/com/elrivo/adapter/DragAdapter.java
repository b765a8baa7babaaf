/*
 * Backs the draggable channel grid with a CatalogInfo list that it edits in place. exchange moves
 * one item and sets isListChanged, which stays true for the adapter's lifetime. getChannelList
 * returns the same list object, so it reflects every move. setSelection marks one position to draw
 * in red.
 */
package com.elrivo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrivo.activity.R;
import com.elrivo.info.CatalogInfo;

import java.util.List;

/**
 * The user's channels in the draggable grid. DragGrid moves items through exchange, which marks
 * the list as changed; the selected channel is drawn highlighted.
 */
public class DragAdapter extends BaseAdapter {

	private LayoutInflater mInflater;
	private List<CatalogInfo> channelList;
	private boolean isListChanged = false;
	private int selection = -1;

	public DragAdapter(Context context, List<CatalogInfo> channelList) {
		this.channelList = channelList;
		mInflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return channelList == null ? 0 : channelList.size();
	}

	public CatalogInfo getItem(int position) {
		return channelList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on each call instead of reusing convertView, so a red row never
		// passes its color to another channel.
		View view = mInflater.inflate(R.layout.channel_item, null);
		TextView item_text = (TextView) view.findViewById(R.id.text_item);
		item_text.setText(getItem(position).getName());
		// 选中的频道用红字
		if (position == selection) {
			item_text.setTextColor(Color.RED);
		}
		return view;
	}

	/** 拖动后把 dragPosition 的频道移到 dropPosition */
	public void exchange(int dragPosition, int dropPosition) {
		// Read before removal because remove shifts later indexes. Moving 1 to 3 in [A,B,C,D,E]
		// gives [A,C,D,E], then [A,C,D,B,E]; dropPosition counts positions after the removal.
		CatalogInfo dragItem = getItem(dragPosition);
		channelList.remove(dragPosition);
		channelList.add(dropPosition, dragItem);
		isListChanged = true;
		notifyDataSetChanged();
	}

	public List<CatalogInfo> getChannelList() {
		return channelList;
	}

	public boolean isListChanged() {
		return isListChanged;
	}

	/**
	 * -1, the initial value, marks no channel. A new value takes effect on the next getView, so
	 * call notifyDataSetChanged to redraw.
	 */
	public void setSelection(int position) {
		selection = position;
	}
}
