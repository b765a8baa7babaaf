/*
 * Lists the coupons of an info item's shop. onCreate reads InfoInfo from the "value" bundle, binds
 * an empty list to CouponAdapter and requests the coupon list with both the shop id and the info
 * id. The handler appends whatever MyJson.getCouponList parses and refreshes the adapter; failures
 * only show a toast.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.adapter.CouponAdapter;
import com.elrivo.info.CouponInfo;
import com.elrivo.info.InfoInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券：InfoInfo 所属商家的优惠券，点击图标领取。
 */
public class CouponListActivity extends BaseActivity {

	private MyJson myJson = new MyJson();
	private List<CouponInfo> list = new ArrayList<CouponInfo>();
	private CouponAdapter mAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_couponlist);
		InfoInfo info = (InfoInfo) getIntent().getBundleExtra("value").getSerializable("InfoInfo");
		title = (TextView) findViewById(R.id.title);
		title.setText("优惠券");
		// The adapter holds the same list object that the handler fills, so appending to list and
		// calling notifyDataSetChanged is enough to show new rows.
		mAdapter = new CouponAdapter(this, list);
		((ListView) findViewById(R.id.CouponListView)).setAdapter(mAdapter);
		// 推送或链接打开的资讯没有商家号，由服务器按资讯号找商家
		String url = Model.CouponListURL + "shopId=" + info.getShopId() + "&infoId=" + info.getId();
		ThreadPoolUtils.execute(new HttpGetThread(hand, url));
	}

	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(CouponListActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(CouponListActivity.this, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200 && msg.obj != null) {
				List<CouponInfo> newList = myJson.getCouponList((String) msg.obj);
				// A null parse result leaves the list untouched, so an unparseable 200 reply shows
				// an empty list and addAll is never called with null.
				if (newList != null) {
					list.addAll(newList);
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	};
}
