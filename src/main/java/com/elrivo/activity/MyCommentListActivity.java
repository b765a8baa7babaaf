/*
 * Lists the current user's comments as a list paged by the server, using the same SignInfo parser
 * and SignAdapter as the check-in screen but with the URL taken from Model.GetCommentURL. initView
 * reads userId from "userInfo" and fetches the first window on the thread pool, and hand receives
 * the reply on the main thread. A 200 reply appends items, and a page of exactly Model.pageSize
 * shows the footer and advances the window. The footer button fetches the next window, and
 * listBottomFlag blocks repeat taps until a reply arrives.
 */
package com.elrivo.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.adapter.SignAdapter;
import com.elrivo.info.SignInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.List;

public class MyCommentListActivity extends BaseActivity {

	private ListView mListView;
	private MyJson myJson = new MyJson();
	private List<SignInfo> list = new ArrayList<SignInfo>();
	private SignAdapter mAdapter = null;
	private Button listBottom = null;

	/**
	 * The window is inclusive and 1-based. With a pageSize of 10 it starts as 1 to 10 and moves to
	 * 11 to 20 after each full page.
	 */
	private int mStart = 1, mEnd = Model.pageSize;
	private String url = null;
	private boolean flag = true;
	private boolean listBottomFlag = true;

	/**
	 * Left empty when "userId" is not stored, and requests still go out with an empty value.
	 */
	private String userId = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置无标题栏
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_mycommentlist);

		initView();

	}

	private void initView() {
		// 初始化View

		SharedPreferences sp = getSharedPreferences("userInfo",
				Context.MODE_PRIVATE);

		if (sp != null && sp.contains("userId")) {
			userId = sp.getString("userId", "");
		}

		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.mycomment);

		mListView = (ListView) findViewById(R.id.InfoListView);
		mAdapter = new SignAdapter(list, MyCommentListActivity.this);

		listBottom = new Button(MyCommentListActivity.this);
		listBottom.setText("点击加载更多");
		listBottom.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// listBottomFlag is false while a request is in flight, which blocks duplicate
				// loads. The handler sets it back on 404, 100 and 200 replies.
				if (flag && listBottomFlag) {
					url = Model.GetCommentURL + "userId=" + userId + "&start="
							+ mStart + "&end=" + mEnd;
					ThreadPoolUtils.execute(new HttpGetThread(hand, url));

					listBottomFlag = false;

				} else if (!listBottomFlag) {
					Toast.makeText(MyCommentListActivity.this, "加载中请稍候",
							Toast.LENGTH_LONG).show();
				}

			}
		});
		// An unselectable footer that is added before setAdapter, which older ListView versions
		// require.
		mListView.addFooterView(listBottom, null, false);
		listBottom.setVisibility(View.GONE);

		mListView.setAdapter(mAdapter);

		url = Model.GetCommentURL + "userId=" + userId + "&start=" + mStart
				+ "&end=" + mEnd;

		// The initial fetch leaves listBottomFlag true. The footer is hidden until a reply shows
		// it, so it cannot be tapped in the meantime.
		ThreadPoolUtils.execute(new HttpGetThread(hand, url));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			this.finish();
		}

		return false;
	}

	Handler hand = new Handler() {
		public void handleMessage(Message msg) {

			super.handleMessage(msg);

			if (msg.what == 404) {

				Toast.makeText(MyCommentListActivity.this, "找不到地址",
						Toast.LENGTH_LONG).show();

				listBottomFlag = true;

			} else if (msg.what == 100) {

				Toast.makeText(MyCommentListActivity.this, "传输失败",
						Toast.LENGTH_LONG).show();

				listBottomFlag = true;

			} else if (msg.what == 200) {

				String result = (String) msg.obj;

				if (result != null) {
					List<SignInfo> newList = myJson.getSignList(result);
					if (newList != null) {

						// A page shorter than pageSize, including an empty one, hides the button.
						// If the total is an exact multiple of pageSize, one extra tap returns
						// nothing and then hides it.
						if (newList.size() == Model.pageSize) {

							listBottom.setVisibility(View.VISIBLE);

							mStart = mStart + Model.pageSize;
							mEnd = mEnd + Model.pageSize;

						} else {

							listBottom.setVisibility(View.GONE);

						}

						for (SignInfo info : newList) {
							list.add(info);

						}

						mAdapter.notifyDataSetChanged();
						mAdapter.notifyDataSetChanged();
					}
				}
				// Runs whenever what is 200, even if parsing gave nothing, so a failed page can be
				// requested again.
				listBottomFlag = true;
				mAdapter.notifyDataSetChanged();
			}
		}
	};

}
