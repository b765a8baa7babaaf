/*
 * Shows QzSiteCourse names as black 18sp rows in a list. A recycled row view and its ViewHolder
 * are reused when the view's tag already holds one.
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
import com.elrivo.info.QzSiteCourse;

import java.util.List;

public class CourseListAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	/**
	 * Raw List: each element is cast to QzSiteCourse, so any other element type throws
	 * ClassCastException when read.
	 */
	private List list;
	public CourseListAdapter(Context context, List items) {
		layoutInflater = LayoutInflater.from(context);
		list = items;
	}

	@Override
	public QzSiteCourse getItem(int position) {
		QzSiteCourse item = null;
		// Positions at or past the end give null instead of throwing.
		if (position < list.size()) {
			item = (QzSiteCourse) list.get(position);
		}
		return item;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public long getItemId(int position) {
		long id = 0;
		// Positions at or past the end give id 0.
		if (position < list.size()) {
			id = position;
		}
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewholder = null;
		QzSiteCourse item = (QzSiteCourse) list.get(position);

		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.exam_course_child_item, null);
		}	 

		// instanceof is false for a null tag, so a freshly inflated view gets a holder built and
		// tagged below.
		if (convertView.getTag() instanceof ViewHolder) {
			viewholder = (ViewHolder) convertView.getTag();
		}

		if (viewholder == null) {
			viewholder = new ViewHolder();
			viewholder.text = (TextView) convertView.findViewById(R.id.titleTextView);
			viewholder.text.setTextSize(18);
			viewholder.text.setTextColor(Color.BLACK);
			convertView.setTag(viewholder);
		}
		viewholder.text.setText(item.getSiteCourseName());

		return convertView;
	}

	class ViewHolder {
		public TextView text;
	}

	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
