package com.elrivo.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elrivo.activity.R;
import com.elrivo.info.InfoInfo;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * News rows: title, abstract, time and the first picture of the item when it has one.
 */
public class NewsAdapter extends BaseAdapter {

	private List<InfoInfo> newsList;
	private LayoutInflater inflater;
	private DisplayImageOptions options;

	public NewsAdapter(Activity activity, List<InfoInfo> newsList) {
		this.newsList = newsList;
		this.inflater = LayoutInflater.from(activity);
		this.options = Options.getListOptions();
	}

	public int getCount() {
		return newsList == null ? 0 : newsList.size();
	}

	public InfoInfo getItem(int position) {
		return newsList.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_info, null);
			mHolder = new ViewHolder();
			mHolder.item_title = (TextView) convertView.findViewById(R.id.item_title);
			mHolder.item_abstract = (TextView) convertView.findViewById(R.id.item_abstract);
			mHolder.publish_time = (TextView) convertView.findViewById(R.id.publish_time);
			mHolder.right_image = (ImageView) convertView.findViewById(R.id.right_image);
			convertView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) convertView.getTag();
		}
		InfoInfo info = getItem(position);
		mHolder.item_title.setText(info.getName());
		mHolder.item_abstract.setText(info.getNewsAbstract());
		mHolder.publish_time.setText(info.getCreateTime());
		// 有图片时显示第一张，否则隐藏图片位置
		List<String> picList = info.getPicList();
		if (picList != null && picList.size() > 0) {
			mHolder.right_image.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(Model.SHOPLISTIMGURL + picList.get(0),
					mHolder.right_image, options);
		} else {
			mHolder.right_image.setVisibility(View.GONE);
		}
		return convertView;
	}

	static class ViewHolder {
		TextView item_title;
		TextView item_abstract;
		TextView publish_time;
		ImageView right_image;
	}
}
