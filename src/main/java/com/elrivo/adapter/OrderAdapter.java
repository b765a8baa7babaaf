/*
 * Lists OrderInfo rows and lets the user pay for unpaid ones through a single shared popup of
 * three payment buttons. Tapping the pay text of a row whose paystatus is 未支付 runs popAction,
 * which records the row in pos and opens the popup at the tapped view. Each channel button builds
 * a GET URL from Model.PayURL with the stored userId, the row's id and amount, and its channel
 * code, then runs HttpGetThread on the thread pool. The reply comes back to fhand, which shows a
 * toast or starts the payment activity with the returned charge.
 */
package com.elrivo.adapter;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.activity.R;
import com.elrivo.info.OrderInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.SmileyParser;

import java.util.List;

public class OrderAdapter extends BaseAdapter{
	
	LayoutInflater inflater = null;
	private List<OrderInfo> list;
	private Activity ctx;
	/**
	 * Index of the order the popup acts on. showPop sets it, and the three channel listeners read
	 * it at click time, so it always refers to the row that last opened the popup.
	 */
	int pos=0;
	private PopupWindow popupWindow;
	private ImageView btn_pop_close;
	private TextView btn_pop_favor;
	private TextView tv_pop_dislike;
	private TextView tv_pop_speech;
	private LinearLayout ll_pop_dislike;
	private LinearLayout ll_pop_speech;
	/** 支付宝付款 */
	private static final String CHANNEL_ALIPAY = "alipay";
	/** 微信付款 */
	private static final String CHANNEL_WECHAT = "wx";
	/** 百度付款 */
	private static final String CHANNEL_BFB = "bfb";
	/** 银联付款 */
	private static final String CHANNEL_UPMP = "upmp";
	/**
	 * Created with the no-argument constructor, so it runs on the thread that built the adapter:
	 * the UI thread when built from an Activity. Replies from HttpGetThread are therefore handled
	 * there. what 404 and 100 only show error toasts; what 200 carries the server reply as a
	 * String in obj.
	 */
	Handler fhand = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(ctx, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(ctx, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200) {
				String result = (String) msg.obj;
				if (result != null) {
					// A reply of "-1" is taken to mean the order is already paid. Any other
					// non-null reply is passed on as the charge payload.
					if("-1".equals(result)){
						Toast.makeText(ctx, "已支付", Toast.LENGTH_SHORT).show();
					}else{
						Intent intent = new Intent();
						String packageName = ctx.getPackageName();
						// The activity name is built from the app's own package; for package a.b
						// it gives a.b.wxapi.WXPayEntryActivity. That class must therefore exist
						// in this app.
						ComponentName componentName = new ComponentName(
								packageName, packageName + ".wxapi.WXPayEntryActivity");
						intent.setComponent(componentName);
						intent.putExtra("com.pingplusplus.android.PaymentActivity.CHARGE", result);
						// Uses request code 1, so the Activity's onActivityResult sees the outcome
						// under that code.
						ctx.startActivityForResult(intent, 1);
					}
				}
				// The popup is closed only on a 200 reply, including a null result. After a 404 or
				// 100 it stays open, so the user can choose again.
				popupWindow.dismiss();

			}
		};
	};

	public OrderAdapter(List<OrderInfo> list, Activity ctx) {
		this.list = list;
		this.ctx = ctx;
		this.inflater = LayoutInflater.from(ctx);

		// The popup and its views are built once, here, and shared by every row; showPop only
		// moves it and rebinds its buttons.
		initPopWindow();
	}

	public int getCount() {
		return list.size();
	}

	public Object getItem(int position) {
		return list.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		SmileyParser.init(this.ctx);

		SmileyParser.getInstance();

		Holder hold;
		// Views are looked up once per inflated row and cached in the tag, so recycled rows skip
		// findViewById.
		if (convertView == null) {
			hold = new Holder();
			convertView = View.inflate(ctx, R.layout.order_item_picc, null);
			hold.name = (TextView) convertView
					.findViewById(R.id.order_item_productName);
			hold.price = (TextView) convertView
					.findViewById(R.id.order_item_price);
			hold.status = (TextView) convertView
					.findViewById(R.id.order_status);
			hold.pay = (TextView) convertView.findViewById(R.id.order_pay);
			hold.time = (TextView) convertView.findViewById(R.id.order_createdate);
			convertView.setTag(hold);
		} else {
			hold = (Holder) convertView.getTag();
		}

		hold.name.setText(list.get(position).getProductName());
		// The amount is shown with a yuan sign prefix, e.g. amount 12.5 shows as ￥12.5.
		hold.price.setText("￥"+list.get(position).getAmount());
		hold.status.setText(list.get(position).getStatus());
		// Only an exact paystatus of 未支付 makes the pay text clickable. The listener captures this
		// row's position.
		if("未支付".equals(list.get(position).getPaystatus())){
			hold.pay.setText("立即支付");
			hold.pay.setTextColor(Color.parseColor("#0067AB"));
			hold.pay.setOnClickListener(new popAction(position));
		}else{
			// Any other status text is shown as it is, in grey.
			hold.pay.setText(list.get(position).getPaystatus());
			// 复用的条目不再保留支付点击和链接颜色
			hold.pay.setOnClickListener(null);
			hold.pay.setTextColor(Color.parseColor("#666666"));
		}
		hold.time.setText(list.get(position).getCreatedate());
		return convertView;
	}

	static class Holder {
		TextView name;
		TextView price;
		TextView status;
		TextView pay;
		TextView time;
	}
	/**
	 * Inflates list_item_pop and relabels three of its entries as payment choices, clearing their
	 * compound drawables. In showPop the speech row maps to CHANNEL_UPMP, the favor text to
	 * CHANNEL_ALIPAY and the dislike text to CHANNEL_WECHAT.
	 */
	private void initPopWindow(){
		View popView=inflater.inflate(R.layout.list_item_pop, null);
		popupWindow=new PopupWindow(popView,ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		popupWindow.setAnimationStyle(R.style.PopMenuAnimation);
		btn_pop_favor=(TextView) popView.findViewById(R.id.tv_pop_favor);
		tv_pop_dislike=(TextView) popView.findViewById(R.id.tv_pop_dislike);
		tv_pop_speech=(TextView) popView.findViewById(R.id.tv_pop_speech);
		
		btn_pop_close=(ImageView) popView.findViewById(R.id.btn_pop_close);
		ll_pop_dislike=(LinearLayout)popView.findViewById(R.id.ll_pop_dislike);
		ll_pop_speech=(LinearLayout)popView.findViewById(R.id.ll_pop_speech);
		ll_pop_dislike.setVisibility(View.VISIBLE);
		ll_pop_speech.setVisibility(View.VISIBLE);
		
		tv_pop_speech.setText("银联支付");
		tv_pop_speech.setCompoundDrawables(null, null, null, null);
		btn_pop_favor.setText("支付宝支付");
		btn_pop_favor.setCompoundDrawables(null, null, null, null);
		tv_pop_dislike.setText("微信支付");
	    tv_pop_dislike.setCompoundDrawables(null, null, null, null);
	}
	/**
	 * Stores postion in pos and shows the popup with its top-left corner at screen point (x, y).
	 * The close and channel listeners are set again on each call, and each one reads pos when
	 * clicked.
	 */
	public void showPop(View parent, int x, int y,int postion) {
		this.pos=postion;
		popupWindow.showAtLocation(parent, Gravity.NO_GRAVITY, x,
				y);
		// Focusable and outside-touchable are set after the popup is shown, so update() is what
		// applies them to the visible window.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
		popupWindow.isShowing();
		btn_pop_close.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View paramView) {
				popupWindow.dismiss();
			}
		});
		

		
		ll_pop_speech.setOnClickListener(new View.OnClickListener() {
			 
			@Override
			public void onClick(View paramView) {
				// The empty defaults keep the URL buildable when the row entry is null.
				String amount="";
				String userId="";
				String orderId="";
				if(list.get(pos)!=null){
					amount=list.get(pos).getAmount();//金额
					orderId=(list.get(pos).getId());//订单id
				}
				SharedPreferences firstLogin = ctx.getSharedPreferences("userInfo",
						Activity.MODE_PRIVATE);
				// userId comes from the private userInfo preferences. Without that key it stays
				// empty and the request is still sent.
				if (firstLogin != null&&firstLogin.contains("userId")) {
					 userId=firstLogin.getString("userId", "");//id
				}
				// The parameters are appended straight onto Model.PayURL. For example, userId 7,
				// orderId 42 and amount 10 give PayURL followed by
				// userId=7&orderId=42&channel=upmp&amount=10.
				String url= Model.PayURL+"userId="+userId+"&orderId="+orderId+"&channel="+CHANNEL_UPMP+"&amount="+amount;
				// The request runs off the UI thread, and its result reaches fhand as a Message.
				ThreadPoolUtils.execute (new HttpGetThread (fhand, url ));
			}
		});
		
		// Same flow as the UPMP button, but with channel CHANNEL_ALIPAY.
		btn_pop_favor.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View paramView) {
				String amount="";
				String userId="";
				String orderId="";
				if(list.get(pos)!=null){
					amount=list.get(pos).getAmount();//金额
					orderId=(list.get(pos).getId());//订单id
				}
				SharedPreferences firstLogin = ctx.getSharedPreferences("userInfo",
						Activity.MODE_PRIVATE);
				if (firstLogin != null&&firstLogin.contains("userId")) {
					 userId=firstLogin.getString("userId", "");//id
				}
				String url= Model.PayURL+"userId="+userId+"&orderId="+orderId+"&channel="+CHANNEL_ALIPAY+"&amount="+amount;
				ThreadPoolUtils.execute (new HttpGetThread (fhand, url ));
			}
		});

		// Same flow as the UPMP button, but with channel CHANNEL_WECHAT.
		tv_pop_dislike.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View paramView) {
				String amount="";
				String userId="";
				String orderId="";
				if(list.get(pos)!=null){
					amount=list.get(pos).getAmount();//金额
					orderId=(list.get(pos).getId());//订单id
				}
				SharedPreferences firstLogin = ctx.getSharedPreferences("userInfo",
						Activity.MODE_PRIVATE);
				if (firstLogin != null&&firstLogin.contains("userId")) {
					 userId=firstLogin.getString("userId", "");//id
				}
				String url= Model.PayURL+"userId="+userId+"&orderId="+orderId+"&channel="+CHANNEL_WECHAT+"&amount="+amount;
				ThreadPoolUtils.execute (new HttpGetThread (fhand, url ));
			}
		});
	}
	/**
	 * A click listener bound to one row's position. It reads the tapped view's screen location and
	 * opens the popup there, so a pay text at screen (40, 900) gets the popup's top-left corner at
	 * (40, 900).
	 */
	public class popAction implements View.OnClickListener {
		int position;
		
		public popAction(int position) {
			this.position=position;
		}

		@Override
		public void onClick(View v) {
			int[] location = new int[2];
			v.getLocationOnScreen(location);
			int x = location[0];
			int y = location[1];
			showPop(v, x, y,position);
		}
	}
}
