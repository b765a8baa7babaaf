/*
 * Adapts QzSiteCourse entries to grid cells with the course name and a remotely loaded image.
 * getView builds display options from one of six course drawables, cycling by position plus the
 * setOldCount offset. The Universal Image Loader then fills the icon from Model.FiveExamURL joined
 * with the course image path. getItem, getChannelList and setListData read or replace the backing
 * list directly, so it must not be null.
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
import com.elrivo.info.QzSiteCourse;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CourseAdapter extends BaseAdapter {

	private LinearLayout.LayoutParams params;
	private LayoutInflater mInflater;
	/**
	 * The constructor replaces this initial list with its argument.
	 */
	private List<QzSiteCourse> channelList=new ArrayList<QzSiteCourse>();
	private Context mContext;
	/**
	 * Offset added to position before the six-way drawable choice. It is zero until setOldCount is
	 * called.
	 */
	private int count=0;
	
	public CourseAdapter(Context context, List<QzSiteCourse> channelList) {
		this.channelList = channelList;
		mContext=context;
        mInflater = LayoutInflater.from(context);
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
	}
	
	
	 
	public int getCount() {
		return channelList.size();
	}
	
	public Object getItem(int item) {
		// Returns the course name, not the QzSiteCourse object.
		return channelList.get(item).getSiteCourseName();
	}
	public long getItemId(int id) {
		return id;
	}
	
	public List<QzSiteCourse> getChannelList() {
		return channelList;
	}
	public void setOldCount(int oldCount) {
		this.count=oldCount;
	}
	public void setListData(List<QzSiteCourse> channelList) {
		// Replaces the list reference only; notifyDataSetChanged is not called.
		this.channelList = channelList;
	}
	
	
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {
	  ItemViewTag viewCache;
	  DisplayImageOptions options=Options.getListOptions();
	  // Example: count 0 and position 2 give temp 3 and course4; position 5 gives temp 6, case 0
	  // and course1. Here cases 3 to 5 map to course4, course5 and course6 in order.
	  int temp=position+1+count;
	  switch (temp%6) {
		case 0:
			options= Options.getListOptions(R.drawable.course1);
			break;
		case 1:
			options= Options.getListOptions(R.drawable.course2);   
			break;
		case 2:
			options= Options.getListOptions(R.drawable.course3);  
			break;
		case 3:
			options= Options.getListOptions(R.drawable.course4);   
			break;
		case 4:
			options= Options.getListOptions(R.drawable.course5);   
			break;
		case 5:
			options= Options.getListOptions(R.drawable.course6);   
			break;
		default:
			break;
		}
	  
	  // A new cell is inflated and tagged on every call, so convertView is not reused.
	  convertView = mInflater.inflate(R.layout.gridview_item, null);
	  viewCache = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon),
			  (TextView) convertView.findViewById(R.id.grid_name));
	  convertView.setTag(viewCache);
	  viewCache.mName.setTextSize(12);
	  viewCache.mName.setTextColor(0xffc6c6c6);
	  viewCache.mName.setText(channelList.get(position).getSiteCourseName());
	   
	  // The image path is appended to the base URL as is. A null path becomes the text "null"
	  // through string concatenation.
	  ImageLoader.getInstance().displayImage(Model.FiveExamURL+channelList.get(position).getImage(), viewCache.mIcon,options);
	   
	   
	  return convertView;
	 } 
	 
	class ItemViewTag {
		protected TextView mName;
		protected ImageView mIcon;

		public ItemViewTag(ImageView icon, TextView name) {
			this.mName = name;
			this.mIcon = icon;
		}
	}
	 
	/**************************************************
	* 功能: 将图标资源绘制到同样大小的新位图上
	* @param id   图标资源id
	****************************************************/
	public Bitmap copyResourceBitmap(int id, String t) 
	{ 
		// Draws the decoded resource onto a same-size ARGB_8888 bitmap with dithering and
		// filtering. The matching rectangles mean no scaling.
		Bitmap photo = BitmapFactory.decodeResource(mContext.getResources(), id); 
		int photowidth = photo.getWidth();//图片宽度 
		int photohight = photo.getHeight();//图片高度 
		Bitmap output = Bitmap.createBitmap(photowidth, photohight, Bitmap.Config.ARGB_8888);//产生一个同样大小的画布 
		Canvas canvas = new Canvas(output);//产生一个同样大小的画布 
		final Paint photoPaint = new Paint();//定义画笔   
		photoPaint.setDither(true);//设置图片不失真 
		photoPaint.setFilterBitmap(true);
		final Rect src = new Rect(0, 0, photo.getWidth(), photo.getHeight()); 
		final Rect rectDest = new Rect(0,0,photowidth,photohight); 
	
		canvas.drawBitmap(photo, src, rectDest, photoPaint);//将原始图片画到画布上 
		return output; 
	} 


}
