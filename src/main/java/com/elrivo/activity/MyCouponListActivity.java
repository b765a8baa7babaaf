/*
 * Shows the signed-in user's coupons in a list. onCreate binds the adapter to an empty list, reads
 * userId from the "userInfo" preferences and starts an HttpGetThread on the thread pool. The
 * thread reports back through hand, which runs on the main thread. On a 200 message MyJson parses
 * the reply into CouponInfo items, which are appended to the shared list before the adapter is
 * told to redraw; 404 and 100 only show a toast.
 */
package com.elrivo.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.info.CouponInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券：当前用户领取的优惠券，含金额、有效期、卡号和密码。
 */
public class MyCouponListActivity extends BaseActivity {
	private ListView mListView;
	private MyJson myJson = new MyJson();
	/**
	 * Backing list shared with mAdapter; hand changes it only on the main thread and calls
	 * notifyDataSetChanged after each change.
	 */
	private List<CouponInfo> list = new ArrayList<CouponInfo>();
	private MyCouponAdapter mAdapter = new MyCouponAdapter();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_couponlist);
		title = (TextView) findViewById(R.id.title);
		title.setText("我的优惠券");
		mListView = (ListView) findViewById(R.id.CouponListView);
		mListView.setAdapter(mAdapter);
		SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
		// With no saved userId the query ends in "userId=" with an empty value.
		String url = Model.MyCouponURL + "userId=" + sp.getString("userId", "");
		ThreadPoolUtils.execute(new HttpGetThread(hand, url));
	}

	Handler hand = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(MyCouponListActivity.this, "找不到地址",
						Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(MyCouponListActivity.this, "传输失败",
						Toast.LENGTH_LONG).show();
			} else if (msg.what == 200) {
				String result = (String) msg.obj;
				if (result != null) {
					List<CouponInfo> newList = myJson.getMyCoupon(result);
					if (newList != null) {
						// Appends rather than replaces; the request is sent once per onCreate,
						// when the list is still empty.
						list.addAll(newList);
						mAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	};

	private class MyCouponAdapter extends BaseAdapter {
		public int getCount() {
			return list.size();
		}

		public Object getItem(int position) {
			return list.get(position);
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Only a newly inflated row hides popicon; a recycled row was hidden when it was first
			// inflated, so it stays hidden.
			if (convertView == null) {
				convertView = View.inflate(MyCouponListActivity.this,
						R.layout.couponlist_item, null);
				convertView.findViewById(R.id.popicon).setVisibility(View.GONE);
			}
			CouponInfo info = list.get(position);
			((TextView) convertView.findViewById(R.id.item_title)).setText(info
					.getName());
			((TextView) convertView.findViewById(R.id.item_abstract))
					.setText("优惠说明：" + info.getAmount() + "元\n有效期："
							+ info.getStartDate() + "至" + info.getEndDate()
							+ "\n卡    号：" + info.getCardnum() + "\n密    码："
							+ info.getCardpassword());
			return convertView;
		}
	}
}
