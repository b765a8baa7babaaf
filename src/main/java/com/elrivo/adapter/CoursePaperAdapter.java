/*
 * Binds QzPaper items to video_list_item rows, each showing the paper's name. The adapter holds
 * the caller's list, so the caller changes that list and then calls notifyDataSetChanged.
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

/**
 * List adapter for a chapter's papers, one row with the paper's name each. It shows the list it
 * was given, so additions appear after notifyDataSetChanged.
 */
public class CoursePaperAdapter extends BaseAdapter {
	private LayoutInflater mInflater;
	private List<QzPaper> paperList;

	public CoursePaperAdapter(Context context, List<QzPaper> paperList) {
		this.paperList = paperList;
		mInflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return paperList.size();
	}

	@Override
	public Object getItem(int position) {
		return paperList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The row id is the position, so ids shift when papers are inserted ahead of a row.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.video_list_item, null);
		}
		TextView name = (TextView) convertView.findViewById(R.id.tv_paperName);
		// The name is set on every call, so a recycled row never keeps the previous paper's name.
		name.setText(paperList.get(position).getPaperName());
		return convertView;
	}
}
