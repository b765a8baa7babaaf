/*
 * Lists the user's favourite info items, fetched in pages from Model.GetFavoriteInfoURL with the
 * stored userId and a start/end range. initView requests the first page. Later pages are loaded
 * through a load-more footer button, which hand shows only after a full page arrives. Each full
 * page moves mStart and mEnd forward by Model.pageSize, and listBottomFlag blocks a second request
 * until the current one answers. Tapping a row opens InfoDetailsActivity for that item.
 */
package com.elrivo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.adapter.InfoAdapter;
import com.elrivo.info.InfoInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FavoriteInfoListActivity extends BaseActivity {

	private ListView mListView;
	private MyJson myJson = new MyJson();
	private List<InfoInfo> list = new ArrayList<InfoInfo>();
	private InfoAdapter mAdapter = null;
	private Button listBottom = null;
	/**
	 * Range sent with the next request. It starts at 1 to pageSize and only hand moves it forward.
	 */
	private int mStart = 1;
	private int mEnd = Model.pageSize;
	private String url = null;
	private boolean flag = true;
	private boolean listBottomFlag = true;
	private String userId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_favoriteinfolist);
		initView();

	}

	private void initView() {
		SharedPreferences sp = getSharedPreferences("userInfo",
				Activity.MODE_PRIVATE);
		if (sp != null && sp.contains("userId")) {
			userId = sp.getString("userId", "");
		}
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.favoriteInfo);

		mListView = (ListView) findViewById(R.id.InfoListView);
		mAdapter = new InfoAdapter(list, FavoriteInfoListActivity.this);

		listBottom = new Button(FavoriteInfoListActivity.this);
		listBottom.setText("点击加载更多");
		listBottom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A tap while a request is still pending only shows a "please wait" toast.
				if (flag && listBottomFlag) {
					url = Model.GetFavoriteInfoURL + "userId=" + userId
							+ "&start=" + mStart + "&end=" + mEnd;
					ThreadPoolUtils.execute(new HttpGetThread(hand, url));
					// Cleared once the request is queued. The handler sets it again on error or
					// when a reply arrives.
					listBottomFlag = false;
				} else if (!listBottomFlag) {
					Toast.makeText(FavoriteInfoListActivity.this, "加载中请稍候",
							Toast.LENGTH_LONG).show();
				}
			}
		});
		// The footer is added as a non-selectable row before setAdapter, and stays hidden until
		// hand sees a full page.
		mListView.addFooterView(listBottom, null, false);
		listBottom.setVisibility(View.GONE);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new MainListOnItemClickListener());

		url = Model.GetFavoriteInfoURL + "userId=" + userId + "&start=" + mStart
				+ "&end=" + mEnd;
		ThreadPoolUtils.execute(new HttpGetThread(hand, url));

	}

	Handler hand = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(FavoriteInfoListActivity.this, "找不到地址",
						Toast.LENGTH_LONG).show();
				listBottomFlag = true;
			} else if (msg.what == 100) {
				Toast.makeText(FavoriteInfoListActivity.this, "传输失败",
						Toast.LENGTH_LONG).show();
				listBottomFlag = true;
			} else if (msg.what == 200) {
				String result = (String) msg.obj;
				if (result != null) {
					List<InfoInfo> newList = myJson.getInfoList(result);
					if (newList != null) {
						// A page of exactly pageSize items means more may follow. With a pageSize
						// of 10, a full first page (start 1, end 10) shows the footer and moves
						// the next request to start 11, end 20. A shorter page hides the footer
						// and leaves the range unchanged.
						if (newList.size() == Model.pageSize) {
							listBottom.setVisibility(View.VISIBLE);
							mStart += Model.pageSize;
							mEnd += Model.pageSize;
						} else {
							listBottom.setVisibility(View.GONE);
						}
						Iterator<InfoInfo> iterator = newList.iterator();
						while (iterator.hasNext()) {
							InfoInfo info = iterator.next();
							list.add(info);
						}
						mAdapter.notifyDataSetChanged();
						mAdapter.notifyDataSetChanged();
					}
				}
				// Reset after every 200 reply, even one whose body is null or fails to parse, so
				// the footer can be tapped again.
				listBottomFlag = true;
				mAdapter.notifyDataSetChanged();
			}
		}

	};

	private class MainListOnItemClickListener implements AdapterView.OnItemClickListener {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			Intent intent = new Intent(FavoriteInfoListActivity.this,
					InfoDetailsActivity.class);
			Bundle bund = new Bundle();
			// position indexes list directly because the list has no header view.
			bund.putSerializable("InfoInfo", list.get(position));
			intent.putExtra("value", bund);
			FavoriteInfoListActivity.this.startActivity(intent);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity directly. The method returns false for every key and never
		// calls super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
		}
		return false;
	}
}
