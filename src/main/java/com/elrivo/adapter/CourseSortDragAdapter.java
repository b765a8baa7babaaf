/*
 * Adapts QzChapter entries to grid cells that show the chapter name and an icon fixed by position.
 * Each getView call inflates a new cell, sets the name and assigns one of six course drawables to
 * positions 0 through 5. Later positions keep whatever background the layout provides. setListData
 * swaps the list without calling notifyDataSetChanged.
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
import com.elrivo.info.QzChapter;

import java.util.ArrayList;
import java.util.List;

public class CourseSortDragAdapter extends BaseAdapter {

	private LinearLayout.LayoutParams params;
	private LayoutInflater mInflater;
	/**
	 * The constructor replaces this initial empty list with its argument, which must not be null,
	 * or getCount throws.
	 */
	private List<QzChapter> channelList=new ArrayList<QzChapter>();

	private Context mContext;
	private int count=0;
	/*********************************************
	 * 功能: 构造方法
	 * @param context      Context
	 * @param channelList  List
	 *****************************************/
	public CourseSortDragAdapter(Context context, List<QzChapter> channelList) {
		this.channelList = channelList;
		this.mContext=context;
        mInflater = LayoutInflater.from(context);
        
		params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;
	}
	
	
    /**********************************
	 * 功能: 返回列表的数据条数
	 *****************************************/
	public int getCount() {
		return channelList.size();
	}
	
	/**
	 * Returns the chapter name, not the QzChapter object.
	 */
	public Object getItem(int item) {
		return channelList.get(item).getChapterName();
	}
	public long getItemId(int id) {
		return id;
	}
	
	/**
	 * Returns the adapter's own list reference, so changes made through it appear in later getView
	 * calls.
	 */
	public List<QzChapter> getChannelList() {
		return channelList;
	}
	public void setOldCount(int oldCount) {
		this.count=oldCount;
	}
	public void setListData(List<QzChapter> channelList) {
		this.channelList = channelList;
	}
	
	
	/**************************************************
	 * 功能: 产生列表视图
	 * **********************************************/
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {
	  // 普通Item View
	  ItemViewTag viewCache;
	  // Inflates and tags a new cell on every call; convertView is not reused.
	  convertView = mInflater.inflate(R.layout.gridview_item, null);
	  viewCache = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon),
	    (TextView) convertView.findViewById(R.id.grid_name));
	  convertView.setTag(viewCache);
	  viewCache.mName.setTextSize(12);
	  viewCache.mName.setTextColor(0xffc6c6c6);
	  viewCache.mName.setText(channelList.get(position).getChapterName());
	  
	  // The icon depends on position only. Reordering the chapters moves their names, but the icon
	  // sequence stays in place.
	  switch (position) {
		case 0:
			viewCache.mIcon.setBackgroundResource(R.drawable.course_wlkt);
			break;
		case 1:
			viewCache.mIcon.setBackgroundResource(R.drawable.course_kqzd);
			break;
		case 2:
			viewCache.mIcon.setBackgroundResource(R.drawable.course_ndjx);
			break;
		case 3:
			viewCache.mIcon.setBackgroundResource(R.drawable.course_lnzt);
			break;
		case 4:
			viewCache.mIcon.setBackgroundResource(R.drawable.course_zjcs);
			break;
		case 5:
			viewCache.mIcon.setBackgroundResource(R.drawable.course_ycst);
			break;
		// Positions 6 and above get no icon set here.
		default:
			break;
		}
	  
	   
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
		// Copies the resource onto a same-size ARGB_8888 bitmap; the equal rectangles mean no
		// scaling.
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
