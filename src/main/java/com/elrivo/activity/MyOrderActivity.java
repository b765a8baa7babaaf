/*
 * Lists the user's orders and reloads them after a payment attempt. loadOrders sends the
 * order-list request for userId on the thread pool, and hand receives the reply on the main
 * thread. hand parses the reply with MyJson and refills list in place, since OrderAdapter shares
 * that list. onActivityResult turns the pay_result extra from request code 1 into a toast, then
 * calls loadOrders so the orders show their current state.
 */
package com.elrivo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.adapter.OrderAdapter;
import com.elrivo.info.OrderInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单：列出当前用户的订单；未支付的订单经 OrderAdapter 的弹出框去支付，支付页带回的结果显示后重新加载订单。
 */
public class MyOrderActivity extends BaseActivity {
	private ListView mListView;
	private MyJson myJson = new MyJson();
	private List<OrderInfo> list = new ArrayList<OrderInfo>();
	private OrderAdapter mAdapter = null;
	/**
	 * Stays empty when the preferences lack "userId", so the request then carries an empty userId.
	 */
	private String userId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_myorderlist);
		SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
		if (sp != null && sp.contains("userId")) {
			userId = sp.getString("userId", "");
		}
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.myorder);
		mListView = (ListView) findViewById(R.id.InfoListView);
		// The adapter keeps this same list object, so hand must clear and refill it rather than
		// assign a new list.
		mAdapter = new OrderAdapter(list, MyOrderActivity.this);
		mListView.setAdapter(mAdapter);
		loadOrders();
	}

	private void loadOrders() {
		ThreadPoolUtils.execute(new HttpGetThread(hand, Model.OrderListURL
				+ "userId=" + userId));
	}

	/**
	 * 支付页（请求码 1）带回 pay_result："success"、"fail"、"cancel" 或 "invalid"。
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 1 && data != null) {
			String result = data.getStringExtra("pay_result");
			String msg;
			if ("success".equals(result)) {
				msg = "支付成功";
			} else if ("cancel".equals(result)) {
				msg = "支付已取消";
			} else if ("invalid".equals(result)) {
				msg = "未安装支付插件";
			} else {
				// Any other value, including a missing extra (null), falls through to the failure
				// message.
				msg = "支付失败";
			}
			Toast.makeText(MyOrderActivity.this, msg, Toast.LENGTH_LONG).show();
			loadOrders();
		}
	}

	Handler hand = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(MyOrderActivity.this, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 100) {
				Toast.makeText(MyOrderActivity.this, "传输失败", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 200) {
				String result = (String) msg.obj;
				if (result != null) {
					List<OrderInfo> newList = myJson.getOrderList(result);
					if (newList != null) {
						// Cleared first because every reload returns the whole order list; without
						// this, each reload would duplicate the rows. A null parse result leaves
						// the old rows on screen.
						list.clear();
						list.addAll(newList);
						mAdapter.notifyDataSetChanged();
					}
				}
			}
		}
	};
}
