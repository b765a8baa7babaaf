/*
 * Shows a list of QzPaper items in a row layout chosen by the caller. Each row gives the paper
 * name, the question count and the part of the update time before its first space. The list is
 * held untyped and cast to QzPaper on each read, so every element must be a QzPaper.
 */
package com.elrivo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elrivo.activity.R;
import com.elrivo.info.QzPaper;

import java.util.List;

public class PaperListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private List list;
	private int itemLayoutId;

	public PaperListAdapter(Context context, List list , int itemLayoutId) {
		this.layoutInflater = LayoutInflater.from(context);
		this.list = list;
		this.itemLayoutId = itemLayoutId;
	}

	/**
	 * A position at or past the end gives null instead of throwing. A negative position still
	 * reaches list.get.
	 */
	public QzPaper getItem(int position) {
		QzPaper paper = null;
		if (position < this.list.size())
			paper = (QzPaper) this.list.get(position);
		return paper;
	}

	public int getCount() {
		return this.list.size();
	}

	/**
	 * A position past the end maps to id 0.
	 */
	public long getItemId(int position) {
		long id = 0L;
		if (position < this.list.size())
			id = position;
		return id;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		QzPaper paper = (QzPaper) this.list.get(position);
		if (convertView == null)
			convertView = this.layoutInflater.inflate(itemLayoutId, null);
		// A recycled view whose tag is not a ViewHolder gets fresh lookups. The holder is written
		// back to the tag at the end, so later binds find it.
		if ((convertView.getTag() instanceof ViewHolder))
			holder = (ViewHolder) convertView.getTag();
		if (holder == null) {
			holder = new ViewHolder();
			holder.titleText = (TextView) convertView.findViewById(R.id.titleTextView);
			holder.numText = (TextView) convertView.findViewById(R.id.numTextView);
			holder.dateText = (TextView) convertView.findViewById(R.id.dateTextView);
		}
		holder.titleText.setText(paper.getPaperName());
		holder.numText.setText(""
				+ paper.getQuestionCount());
		String updateTime = paper.getUpdateTime();
		// Keeps only the text before the first space, so "x y" becomes "x". A value with no space
		// is shown whole, and a null updateTime would throw here.
		if(updateTime.contains(" ")){
			updateTime=updateTime.substring(0, updateTime.indexOf(" "));
		}
		holder.dateText.setText(updateTime);
		convertView.setTag(holder);
		return convertView;
	}

	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	class ViewHolder {
		public TextView dateText;
		public TextView numText;
		public TextView titleText;

	}

}
