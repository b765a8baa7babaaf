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
 * Paper list adapter. The row layout id is passed in, so the same adapter can serve different item
 * layouts.
 */
public class PaperListAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private List list;
	private int exam_chapter_item;

	public PaperListAdapter(Context paramContext, List paramList , int exam_chapter_item) {
		this.layoutInflater = LayoutInflater.from(paramContext);
		this.list = paramList;
		this.exam_chapter_item = exam_chapter_item;
	}

	/**
	 * An index at or past the end returns null instead of throwing.
	 */
	public QzPaper getItem(int paramInt) {
		QzPaper localQzPaper = null;
		if (paramInt < this.list.size())
			localQzPaper = (QzPaper) this.list.get(paramInt);
		return localQzPaper;
	}

	public int getCount() {
		return this.list.size();
	}

	/**
	 * An index at or past the end gets id 0.
	 */
	public long getItemId(int paramInt) {
		long l = 0L;
		if (paramInt < this.list.size())
			l = paramInt;
		return l;
	}

	public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
		PaperListAdapter.ViewHolder localViewHolder = null;
		QzPaper localQzPaper = (QzPaper) this.list.get(paramInt);
		if (paramView == null)
			paramView = this.layoutInflater.inflate(exam_chapter_item, null);
		// The tag is used only when it is a ViewHolder. Otherwise the views are looked up again,
		// and the new holder is saved to the tag at the end.
		if ((paramView.getTag() instanceof PaperListAdapter.ViewHolder))
			localViewHolder = (PaperListAdapter.ViewHolder) paramView.getTag();
		if (localViewHolder == null) {
			localViewHolder = new PaperListAdapter.ViewHolder();
			localViewHolder.titleText = (TextView) paramView.findViewById(R.id.titleTextView);
			localViewHolder.numText = (TextView) paramView.findViewById(R.id.numTextView);
			localViewHolder.dateText = (TextView) paramView.findViewById(R.id.dateTextView);
		}
		localViewHolder.titleText.setText(localQzPaper.getPaperName());
		localViewHolder.numText.setText(""
				+ localQzPaper.getQuestionCount());
		// Keeps only the text before the first space, so "A B" shows as "A". A value with no space
		// is shown whole.
		String s = localQzPaper.getUpdateTime();
		if(s.contains(" ")){
			s=s.substring(0, s.indexOf(" "));
		}
		localViewHolder.dateText.setText(s);
		paramView.setTag(localViewHolder);
		return paramView;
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
