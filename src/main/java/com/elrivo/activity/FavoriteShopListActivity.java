package com.elrivo.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.info.ShopInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户收藏：当前用户收藏的商家，分页加载，点击进入商家详情。
 */
public class FavoriteShopListActivity extends BaseActivity {

	private ListView mListView;
	private MyJson myJson = new MyJson();
	private List<ShopInfo> list = new ArrayList<ShopInfo>();
	private ShopListActivity.ShopAdapter mAdapter = null;
	private Button ListBottem = null;
	private int mStart = 1;
	private int mEnd = Model.pageSize;
	private String userId = "";
	private boolean listBottemFlag = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_favoriteshoplist);
		userId = getSharedPreferences("userInfo", MODE_PRIVATE).getString("userId", "");
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.favoriteShop);

		mListView = (ListView) findViewById(R.id.ShopListView);
		mAdapter = new ShopListActivity.ShopAdapter(list, this);
		ListBottem = new Button(this);
		ListBottem.setText("点击加载更多");
		ListBottem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listBottemFlag) {
					load();
				} else {
					Toast.makeText(FavoriteShopListActivity.this, "加载中请稍候", Toast.LENGTH_LONG).show();
				}
			}
		});
		mListView.addFooterView(ListBottem, null, false);
		ListBottem.setVisibility(View.GONE);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new ShopListActivity.ShopOnItemClickListener(this, list));
		load();
	}

	private void load() {
		String url = Model.GetFavoriteShopURL + "userId=" + userId + "&start=" + mStart + "&end=" + mEnd;
		ThreadPoolUtils.execute(new HttpGetThread(hand, url));
		listBottemFlag = false;
	}

	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			listBottemFlag = true;
			if (msg.what == 404) {
				Toast.makeText(FavoriteShopListActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(FavoriteShopListActivity.this, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200 && msg.obj != null) {
				List<ShopInfo> newList = myJson.getShopList((String) msg.obj);
				if (newList != null) {
					if (newList.size() == Model.pageSize) {
						ListBottem.setVisibility(View.VISIBLE);
						mStart += Model.pageSize;
						mEnd += Model.pageSize;
					} else {
						ListBottem.setVisibility(View.GONE);
					}
					list.addAll(newList);
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	};
}
