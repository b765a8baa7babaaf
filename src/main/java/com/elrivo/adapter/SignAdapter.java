/*
 * Binds SignInfo items to lv_item_picc rows showing name, content, star rating and time, for both
 * comments and sign-ins. A ViewHolder kept in the row's tag avoids repeated view lookups. Every
 * field is reassigned on each call, so a recycled row shows no stale data.
 */
package com.elrivo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrivo.activity.R;
import com.elrivo.info.SignInfo;

import java.util.List;

/**
 * 评论、签到列表：名称、内容、星级和时间。
 */
public class SignAdapter extends BaseAdapter {

	private List<SignInfo> list;
	private LayoutInflater inflater;

	public SignAdapter(List<SignInfo> list, Context context) {
		this.list = list;
		this.inflater = LayoutInflater.from(context);
	}

	public int getCount() {
		// A null list counts as empty; getItem still needs a non-null list.
		return list == null ? 0 : list.size();
	}

	public SignInfo getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.lv_item_picc, null);
			mHolder = new ViewHolder();
			mHolder.SignNick = (TextView) convertView.findViewById(R.id.SignNick);
			mHolder.picc_item_content = (TextView) convertView.findViewById(R.id.picc_item_content);
			mHolder.SignStarImg = (RatingBar) convertView.findViewById(R.id.SignStarImg);
			mHolder.SignTime = (TextView) convertView.findViewById(R.id.SignTime);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		SignInfo info = getItem(position);
		mHolder.SignNick.setText(info.getName());
		mHolder.picc_item_content.setText(info.getSigncontent());
		// signlevel arrives as a string and must parse as a float; for example "3" fills three
		// stars.
		mHolder.SignStarImg.setRating(Float.parseFloat(info.getSignlevel()));
		mHolder.SignTime.setText(info.getSigntime());
		return convertView;
	}

	static class ViewHolder {
		TextView SignNick;
		TextView picc_item_content;
		RatingBar SignStarImg;
		TextView SignTime;
	}
}
