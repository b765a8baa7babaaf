/*
 * Feeds a grid with CatalogInfo entries. Each cell is inflated from gridview_border_item and shows
 * the entry's name in small grey text. When the entry's resource id is non-zero, the cell also
 * shows that drawable as the icon background. The list can be swapped with setListData; the grid
 * redraws only after the caller also calls notifyDataSetChanged. copyResourceBitmap works on its
 * own: it decodes a drawable resource and redraws it into a new ARGB_8888 bitmap of the same size.
 */
package com.elrivo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivo.activity.R;
import com.elrivo.info.CatalogInfo;

import java.util.ArrayList;
import java.util.List;

public class MyAdapter extends BaseAdapter {
	private List<CatalogInfo> channelList = new ArrayList<CatalogInfo>();
	private LayoutInflater mInflater;
	private Context mContext;
	private int count = 0;
	private LinearLayout.LayoutParams params;

	public MyAdapter(Context context, List<CatalogInfo> mChannelList) {
		this.channelList = mChannelList;
		mContext = context;
		mInflater = LayoutInflater.from(context);
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;

	}

	@Override
	public int getCount() {
		return channelList.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the entry's name string, not the CatalogInfo. Use getChannelList() to reach the
		// objects themselves.
		return channelList.get(position).getName();
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id names a slot, not an entry, and changes meaning
		// after setListData.
		return position;
	}

	public List<CatalogInfo> getChannelList() {
		// Returns the held list itself, so changes made through it show in the grid once the
		// adapter is notified.
		return channelList;

	}

	public void setOldCount(int count) {
		this.count = count;
	}

	public void setListData(List<CatalogInfo> mChannelLst) {
		// Only swaps the reference and does not notify, so the caller must call
		// notifyDataSetChanged afterwards.
		this.channelList = mChannelLst;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh cell is inflated on every call and convertView is never consulted, so each bound
		// cell gets its own new ItemViewTag.
		View v = mInflater.inflate(R.layout.gridview_border_item, null);
		ItemViewTag viewTag = new ItemViewTag(
				(ImageView) v.findViewById(R.id.grid_icon),
				(TextView) v.findViewById(R.id.grid_name));
		v.setTag(viewTag);
		viewTag.mName.setTextSize(12);
		viewTag.mName.setTextColor(0xffc6c6c6);
		viewTag.mName.setText(channelList.get(position).getName());
		// A resource id of 0 means the entry has no icon, and the ImageView keeps whatever
		// background the layout gave it.
		if (channelList.get(position).getResource() != 0) {
			viewTag.mIcon.setBackgroundResource(channelList.get(position)
					.getResource());
		}
		return v;
	}

	/**
	 * resourceId must name a resource that decodes to a bitmap, otherwise decodeResource returns
	 * null and getWidth throws. The src and dst rectangles are equal, e.g. 48x48 to 48x48, so the
	 * copy is drawn without scaling.
	 */
	public Bitmap copyResourceBitmap(int resourceId, String t) {
		Bitmap bitmap = BitmapFactory.decodeResource(mContext.getResources(),
				resourceId);
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();

		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		// 得到画布
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		paint.setDither(true); // 防止失真
		paint.setFilterBitmap(true); // 对位图进行滤波处理，抗锯齿。

		final Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		final Rect dst = new Rect(0, 0, w, h);
		canvas.drawBitmap(bitmap, src, dst, paint);
		return output;
	}

	/**
	 * Holds the icon and name views found in one inflated cell; it is stored as the cell's tag.
	 */
	class ItemViewTag {
		protected ImageView mIcon;
		protected TextView mName;

		public ItemViewTag(ImageView icon, TextView name) {
			this.mName = name;
			this.mIcon = icon;
		}
	}

}
