/*
 * Shows the comments of one info item. onCreate reads the InfoInfo from the "value" bundle, binds
 * an empty list to SignAdapter and starts a background GET keyed by the info id. The handler later
 * parses the reply with MyJson and appends the signs to that same list, so the adapter shows them
 * after notifyDataSetChanged.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Window;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.adapter.SignAdapter;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.SignInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯评论：InfoInfo 所指资讯的全部评论。
 */
public class CommentActivity extends BaseActivity {

	private MyJson myJson = new MyJson();
	private List<SignInfo> list = new ArrayList<SignInfo>();
	private SignAdapter mAdapter = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_comment);
		// The caller must put a bundle named "value" holding a serializable "InfoInfo", since its
		// id is needed for the request below.
		InfoInfo info = (InfoInfo) getIntent().getBundleExtra("value").getSerializable("InfoInfo");
		title = (TextView) findViewById(R.id.title);
		title.setText("评论");
		mAdapter = new SignAdapter(list, this);
		((ListView) findViewById(R.id.InfoListView)).setAdapter(mAdapter);
		ThreadPoolUtils.execute(new HttpGetThread(hand, Model.GetInfoCommentURL + "infoId=" + info.getId()));
	}

	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// A 404 or 100 reply only shows a toast and leaves the list empty.
			if (msg.what == 404) {
				Toast.makeText(CommentActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(CommentActivity.this, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200 && msg.obj != null) {
				list.addAll(myJson.getSignList((String) msg.obj));
				mAdapter.notifyDataSetChanged();
			}
		}
	};
}
