/*
 * Lists schools on the couponlist_item row layout, hiding its popicon and highlighting one chosen
 * row. setSelectItem records that row and turns highlighting on; until it is first called no row
 * is highlighted, not even row 0. getView resets each recycled row's background before applying
 * the highlight.
 */
package com.elrivo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivo.activity.R;
import com.elrivo.info.SchoolInfo;

import java.util.List;

/**
 * School rows on the couponlist_item layout; the row chosen through setSelectItem is highlighted.
 */
public class SchoolAdapter extends BaseAdapter {

	private List<SchoolInfo> list;
	private LayoutInflater inflater = null;
	/**
	 * Index of the highlighted row; the default of 0 counts only once isSelect is true.
	 */
	private int position = 0;
	private boolean isSelect = false;

	public SchoolAdapter(Context context, List<SchoolInfo> list) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		return list == null ? 0 : list.size();
	}

	public SchoolInfo getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public void setSelectItem(int selectItem) {
		this.position = selectItem;
		// Does not redraw; call notifyDataSetChanged afterward.
		this.isSelect = true;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.couponlist_item, null);
			mHolder = new ViewHolder();
			mHolder.item_layout = (LinearLayout) convertView.findViewById(R.id.item_layout);
			mHolder.item_title = (TextView) convertView.findViewById(R.id.item_title);
			mHolder.popicon = (ImageView) convertView.findViewById(R.id.popicon);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		mHolder.item_title.setText(list.get(position).getName());
		mHolder.popicon.setVisibility(View.GONE);
		// Reset to the normal background first, since a recycled row may still carry the highlight
		// from another position.
		mHolder.item_layout.setBackgroundResource(R.drawable.search_more_mainlistselect);
		// The bare position is getView's parameter, which shadows the field; the field is reached
		// through this.position.
		if (isSelect && position == this.position) {
			mHolder.item_layout.setBackgroundResource(R.drawable.newsbg_listpage);
		}
		return convertView;
	}

	static class ViewHolder {
		LinearLayout item_layout;
		TextView item_title;
		ImageView popicon;
	}
}
