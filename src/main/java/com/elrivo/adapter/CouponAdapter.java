/*
 * Lists CouponInfo entries with name, amount, validity period and remaining count, and lets the
 * user claim a coupon by tapping the row icon. Each icon gets a popAction that holds its row
 * position. On a click, the stored userId is read from the "userInfo" preferences. With a userId,
 * an HttpGetThread carrying fhand is submitted to the thread pool; without one, LoginActivity is
 * opened. fhand turns the reply codes into toasts and uses MyJson to extract the message from a
 * successful response.
 */
package com.elrivo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.activity.LoginActivity;
import com.elrivo.activity.R;
import com.elrivo.info.CouponInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.List;

public class CouponAdapter extends BaseAdapter{

	Activity activity;
	List<CouponInfo> couponList;
	
	private MyJson myJson = new MyJson();
	LayoutInflater inflater = null;
	
	/**
	 * Position of the last clicked icon. It is shared by every popAction of this adapter.
	 */
	int pos = 0 ; 
	/*********************************************
	 * 功能: 构造方法
	 * @param activity   Activity
	 * @param model      List
	 *****************************************/
	public CouponAdapter(Activity activity, List<CouponInfo> model){
		this.activity = activity;
		couponList = model;
		this.inflater = LayoutInflater.from(activity);
	}

	/**********************************
	 * 功能: 返回列表的数据条数
	 *****************************************/
	public int getCount() {
		// A null list counts as empty and gives zero rows.
		return couponList == null ? 0 : couponList.size();
	}

	/**********************************
	 * 功能: 返回指定 索引 的列表数据
	 ************************************************/
	public CouponInfo getItem(int position) {
		// Returns null for a null or empty list; otherwise List.get, which throws outside 0 to
		// size-1.
		if(couponList == null || couponList.size() == 0)
			 return null;
	    return couponList.get(position);
	}

	/*****************************************
	 * 功能: 获取列表数据的索引
	 *******************************************/
	public long getItemId(int position) {
		return position;
	}
	
	/**************************************************
	 * 功能: 产生列表视图
	 * **********************************************/
	public View getView(int position, View convertView, ViewGroup parent) {
		
		View newView = convertView;
		ViewHolder mHolder;
		
		// The holder pattern: inflate and cache child views only when no recycled row is given,
		// otherwise read the holder from the tag.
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

		final CouponInfo coupon = getItem(position);
	
		mHolder.item_title.setText(coupon.getName());
		// Builds a three-line summary: amount with the yuan unit, start and end dates joined by
		// "至", and the remaining count.
		mHolder.item_abstract.setText("优惠说明："+coupon.getAmount()+"元\n有效期：" + coupon.getStartDate()+
				"至"+coupon.getEndDate()+" \n剩    余："+coupon.getShengyu());
		
		 // Set on every bind. Replacing the listener makes a recycled row claim the coupon of its
		 // current position, not the one it showed before.
		 mHolder.popicon.setVisibility(View.VISIBLE);
		 mHolder.popicon.setOnClickListener(new popAction(position));
        return newView;
	}

	static class ViewHolder {
		LinearLayout item_layout;
		TextView item_title;
		TextView item_abstract;
		ImageView popicon; 
	}

	/**
	 * Click listener bound to one row position when the row is bound.
	 */
	public class popAction implements View.OnClickListener {

		int position;

		public popAction(int position) {
			this.position = position;
		}

		@Override
		public void onClick(View v) {

			pos = position;
			// Stays 0 when the list holds null at that position, and 0 is then sent as the
			// couponId.
			Integer couponId = 0 ;
			if (couponList.get(pos)!=null) {
				couponId = couponList.get(pos).getId();
			}
			SharedPreferences spref = activity.getSharedPreferences("userInfo", Activity.MODE_PRIVATE);
			// The userId key decides the path. If present, the claim URL is built with userId and
			// couponId query parameters. If missing, LoginActivity is started and no request is
			// sent.
			if(spref !=null && spref.contains("userId")){
				String url = Model.ReceiveCouponURL + "userId="+spref.getString("userId", "") +"&couponId="+couponId;
	        	ThreadPoolUtils.execute(new HttpGetThread(fhand,url));
			}else{
				Intent loginIntent = new Intent(activity, LoginActivity.class);
				activity.startActivity(loginIntent);
			}
			
		}

	}
	
	// 领取优惠券请求的结果处理
	Handler fhand = new Handler() {
		// Created with the no-argument Handler constructor, so it runs on the Looper of the thread
		// that builds the adapter. Codes 404 and 100 show fixed error toasts. Code 200 passes
		// msg.obj as a String to MyJson.receiveCoupon and shows the returned text. A null body or
		// any other code shows nothing.
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(activity, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(activity, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200) {
				String response = (String) msg.obj;
				if (response != null) {
					String message = myJson.receiveCoupon(response);
					Toast.makeText(activity,message, Toast.LENGTH_LONG).show();
				}
			}
		}
	};
	
}
