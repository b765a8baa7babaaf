/*
 * Feeds a list of Area entries into an AdapterView, showing each area's name in the coupon list
 * row layout. The constructor's type flag decides whether the row icon shows an arrow or is
 * hidden. setSelectItem marks one position, and getView gives that row a highlighted background.
 * Rows are recycled through a ViewHolder kept as the view tag, so child lookups happen once per
 * inflated row.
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
import com.elrivo.info.Area;

import java.util.List;

public class AreaAdapter extends BaseAdapter{

	private Context activity;
	private List<Area> areaList;
	
	private LayoutInflater inflater = null;
	
	/**
	 * Index of the highlighted row. It is only consulted after setSelectItem has set isSelect, so
	 * before that no row is highlighted, not even row 0.
	 */
	private int position = 0;
	private int type = 0;
	private boolean isSelect = false;
	
	/*********************************************
	 * 功能: 构造方法
	 * @param activity   Context
	 * @param model      List
	 * @param type       为0时显示箭头图标, 否则隐藏
	 *****************************************/
	public AreaAdapter(Context activity, List<Area> model , int type){
		this.activity = activity;
		areaList = model;
		this.type = type;
		this.inflater = LayoutInflater.from(activity);
	}

	/**********************************
	 * 功能: 返回列表的数据条数
	 *****************************************/
	public int getCount() {
		// A null list counts as empty and gives zero rows.
		return areaList == null ? 0 : areaList.size();
	}

	/**********************************
	 * 功能: 返回指定 索引 的列表数据
	 ************************************************/
	public Area getItem(int position) {
		// Returns null for a null or empty list. Otherwise List.get is used, which throws for an
		// index outside 0 to size-1.
		if(areaList == null || areaList.size() == 0)
			 return null;
	    return areaList.get(position);
	}

	/*****************************************
	 * 功能: 获取列表数据的索引
	 *******************************************/
	public long getItemId(int position) {
		return position;
	}
	
	/**
	 * Affects only rows built by getView after this call. Rows already on screen keep their
	 * background until they are rebuilt.
	 */
	public void setSelectItem(int selectItem) {
		this.position = selectItem;
		this.isSelect = true;
	}

	/**************************************************
	 * 功能: 产生列表视图
	 * **********************************************/
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View newView = convertView;
		ViewHolder mHolder;
		
		// A null convertView means there is no recycled row, so a row is inflated and its child
		// views are cached in a new ViewHolder. Otherwise the holder is read back from the tag.
		if (newView == null) {
			newView = inflater.inflate(R.layout.couponlist_item, null);
			
			mHolder = new ViewHolder();
			
			mHolder.item_layout = (LinearLayout) newView.findViewById(R.id.item_layout);
			mHolder.item_title  = (TextView) newView.findViewById(R.id.item_title);
			mHolder.item_abstract  = (TextView) newView.findViewById(R.id.item_abstract);
			mHolder.popicon  = (ImageView) newView.findViewById(R.id.popicon); 
			newView.setTag(mHolder);
		} else {
			mHolder = (ViewHolder) newView.getTag();
			
		}

		final Area area = getItem(position);
		mHolder.item_title.setTextSize(12);
		mHolder.item_title.setText(area.getName());
		
		if (type==0) {
			mHolder.popicon.setBackgroundResource(R.drawable.arrow);
		}else{
			mHolder.popicon.setVisibility(View.GONE);
		}
		
		// Resets to the normal background first, because a recycled row may still carry the
		// highlight from the position it showed before.
		mHolder.item_layout.setBackgroundResource(R.drawable.search_more_mainlistselect);
		
		// Example: after setSelectItem(2), only the row at position 2 gets newsbg_listpage. Every
		// other row keeps the default set just above.
		if (isSelect) {
			if (position==this.position)
				mHolder.item_layout.setBackgroundResource(R.drawable.newsbg_listpage);
			
		}
		
        return newView;
	}

	static class ViewHolder {
		LinearLayout item_layout;
		TextView item_title;
		TextView item_abstract;
		ImageView popicon; 
	}

}
