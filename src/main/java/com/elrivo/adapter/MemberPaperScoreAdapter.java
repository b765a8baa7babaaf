/*
 * Lists a member's paper scores, one row per QzMemberPaperScore. Each row shows the paper name,
 * the total score, and the update time cut to the part before its first space. A recycled view and
 * its ScoreViewHolder are reused when the view's tag holds one.
 */
package com.elrivo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrivo.activity.R;
import com.elrivo.info.QzMemberPaperScore;

import java.util.List;

public class MemberPaperScoreAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * Raw List: elements are cast to QzMemberPaperScore when read.
	 */
	private List list;
	public MemberPaperScoreAdapter(Context context, List items) {
		inflater = LayoutInflater.from(context);
		list = items;
	}

	@Override
	public QzMemberPaperScore getItem(int position) {
		QzMemberPaperScore item = null;
		// Positions at or past the end give null instead of throwing.
		if (position < list.size()) {
			item = (QzMemberPaperScore) list.get(position);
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
		if (position < list.size()) {
			id = position;
		}
		return id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ScoreViewHolder viewHolder = null;
		QzMemberPaperScore item = (QzMemberPaperScore) list.get(position);

		if (convertView == null) {// inflate the layout
			convertView = inflater.inflate(R.layout.activity_checkin, null);
		}	 

		// instanceof is false for a null tag, so a fresh view gets a new holder below.
		if (convertView.getTag() instanceof ScoreViewHolder) {
			viewHolder = (ScoreViewHolder) convertView.getTag();
		}

		if (viewHolder == null) {
			viewHolder = new ScoreViewHolder();
			viewHolder.titleTextView = (TextView) convertView.findViewById(R.id.titleTextView);
			viewHolder.numTextView = (TextView) convertView.findViewById(R.id.numTextView);
			viewHolder.dateTextView = (TextView) convertView.findViewById(R.id.dateTextView);
		}
		
		viewHolder.titleTextView.setText(item.getPaperName());
		viewHolder.numTextView.setText(item.getTotalScore());
		
		String orderTime = item.getUpdateTime();
		// Keeps only the text before the first space; for example "x y" shows as "x". A null time,
		// or one with no space, is shown unchanged.
		if (orderTime != null && orderTime.contains(" ")) {
			orderTime = orderTime.substring(0, orderTime.indexOf(" "));
		}
		viewHolder.dateTextView.setText(orderTime);
		// Tagging after binding stores the holder for the next time this view is recycled.
		convertView.setTag(viewHolder);

		return convertView;
	}

	class ScoreViewHolder {
		public TextView titleTextView;
		public TextView dateTextView;
		public TextView numTextView;
	}

	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}
}
