/*
 * Adapts CatalogInfo entries to grid cells that show a name and an icon. getView builds image
 * display options from one of six course drawables, cycling by position plus an offset set through
 * setOldCount. It then shows either a back icon, a local drawable resource, or an image fetched by
 * the Universal Image Loader from Model.SHOPLISTIMGURL joined with the entry's image path.
 * setListData swaps the backing list without calling notifyDataSetChanged.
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
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends BaseAdapter {

	private LinearLayout.LayoutParams params;
	private LayoutInflater mInflater;
	/**
	 * The constructor replaces this initial empty list with its argument, so that argument must
	 * not be null, or getCount throws.
	 */
	private List<CatalogInfo> channelList=new ArrayList<CatalogInfo>();

	private Context mContext;
	/**
	 * Offset added to position before the six-way drawable choice. It is zero until setOldCount is
	 * called.
	 */
	private int count=0;
	/*********************************************
	 * 功能: 构造方法
	 * @param context      Context
	 * @param channelList  List
	 *****************************************/
	public CategoryAdapter(Context context, List<CatalogInfo> channelList) {
		this.channelList = channelList;
		mContext=context;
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
	 * Returns the entry's name, not the CatalogInfo itself; getChannelList gives access to the
	 * objects.
	 */
	public Object getItem(int item) {
		return channelList.get(item).getName();
	}
	public long getItemId(int id) {
		return id;
	}
	
	public List<CatalogInfo> getChannelList() {
		return channelList;
	}
	public void setOldCount(int oldCount) {
		this.count=oldCount;
	}
	/**
	 * Replaces the list reference only. Nothing is redrawn until the adapter is notified
	 * elsewhere.
	 */
	public void setListData(List<CatalogInfo> channelList) {
		this.channelList = channelList;
	}
	
	
	/**************************************************
	 * 功能: 产生列表视图
	 * **********************************************/
	 @Override
	 public View getView(int position, View convertView, ViewGroup parent) {
	  // 普通Item View
	  ItemViewTag viewCache;
	  DisplayImageOptions options=Options.getListOptions();
	  // temp%6 picks the drawable. Example: count 0 and position 0 give temp 1, case 1, course2;
	  // position 2 gives temp 3, case 3, course6. A negative temp gives a negative remainder,
	  // falls to default and keeps the plain list options.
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
			options= Options.getListOptions(R.drawable.course6);   
			break;
		case 4:
			options= Options.getListOptions(R.drawable.course4);   
			break;
		case 5:
			options= Options.getListOptions(R.drawable.course5);   
			break;
		default:
			break;
		}
	  // Each call inflates a new cell and tags it with a fresh ItemViewTag, so nothing from
	  // convertView carries over.
	  convertView = mInflater.inflate(R.layout.gridview_item, null);
	  viewCache = new ItemViewTag((ImageView) convertView.findViewById(R.id.grid_icon),
	    (TextView) convertView.findViewById(R.id.grid_name));
	  convertView.setTag(viewCache);
	  viewCache.mName.setTextSize(12);
	  viewCache.mName.setTextColor(0xffc6c6c6);
	  viewCache.mName.setText(channelList.get(position).getName());
	  
	  // A first entry named "返回" gets the back icon in place of any image. Calling equals on the
	  // literal means a null name simply fails the test.
	  if (position==0&&"返回".equals(channelList.get(position).getName())) {
		  viewCache.mIcon.setBackgroundResource(R.drawable.backcategory);  
	  }else{
		  // A resource id of 0 sends the icon to the image loader with the URL built from the
		  // image path. Any nonzero id is set directly as the background.
		  if (channelList.get(position).getResource()==0) {
			  ImageLoader.getInstance().displayImage(Model.SHOPLISTIMGURL+channelList.get(position).getImage(), viewCache.mIcon,options);
		   }else{
		 	  viewCache.mIcon.setBackgroundResource(channelList.get(position).getResource());	 
		   } 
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
		// Draws the decoded resource onto a new ARGB_8888 bitmap of the same size. The source and
		// destination rectangles match, so the copy is not scaled.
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
