/*
 * Lists shops one page at a time for a catalog or a keyword within the chosen school. onCreate
 * builds the query string in initQuery, and then initView sets up the list with a hidden "load
 * more" footer and fires the first load. Each load requests the window from mStart to mEnd. hand
 * appends the page, and only a full page shows the footer and moves the window forward, so a short
 * page ends the paging. listBottomFlag blocks a second request while one is pending, and layout,
 * initQuery and pageUrl are protected so a subclass can change the screen or the request.
 */
package com.elrivo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.info.ShopInfo;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * 商家列表：所选学校中某个栏目（catalogId）或关键字（keyword）的商家，分页加载，点击进入商家详情。
 */
public class ShopListActivity extends BaseActivity {

	private ListView mListView;
	private MyJson myJson = new MyJson();
	private List<ShopInfo> list = new ArrayList<ShopInfo>();
	private ShopAdapter mAdapter = null;
	private Button listBottom = null;
	/**
	 * Paging window sent as start and end. If Model.pageSize were 10, the first request would
	 * carry start=1&end=10 and the next start=11&end=20.
	 */
	protected int mStart = 1;
	protected int mEnd = Model.pageSize;
	private String query = "";
	/**
	 * True when no request is pending; load clears it, and hand sets it again on any reply, errors
	 * included.
	 */
	private boolean listBottomFlag = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// layout() is used before findViewById, so an overriding layout must still contain
		// R.id.title and R.id.ShopListView.
		setContentView(layout());
		title = (TextView) findViewById(R.id.title);
		// initQuery sets the title text, so title must be found first; initView must come after it
		// because the first load uses query.
		initQuery();
		initView();
	}

	protected int layout() {
		return R.layout.activity_shoplist;
	}

	/** 标题与查询条件：栏目或关键字，加上所选学校。 */
	protected void initQuery() {
		Intent intent = getIntent();
		// schoolId is read from the "share" preferences, not "userInfo"; an empty value is still
		// appended.
		String schoolId = getSharedPreferences("share", MODE_PRIVATE).getString("schoolId", "");
		if (intent.hasExtra("keyword")) {
			String keyword = intent.getStringExtra("keyword");
			title.setText(keyword);
			try {
				// UTF-8 URL encoding keeps spaces and Chinese text intact in the query; if
				// encoding throws, query stays empty and only the schoolId part is sent.
				query = "keyword=" + URLEncoder.encode(keyword, "utf-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			String catalogId = intent.getStringExtra("catalogId");
			// Without a keyword, the catalogId extra selects the catalog, and the title is that
			// catalog's name from Model.catalogMap.
			title.setText(Model.catalogMap.get(catalogId));
			query = "catalogId=" + catalogId;
		}
		query = query + "&schoolId=" + schoolId;
	}

	private void initView() {
		mListView = (ListView) findViewById(R.id.ShopListView);
		mAdapter = new ShopAdapter(list, this);
		listBottom = new Button(this);
		listBottom.setText("点击加载更多");
		listBottom.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listBottomFlag) {
					load();
				} else {
					Toast.makeText(ShopListActivity.this, "加载中请稍候", Toast.LENGTH_LONG).show();
				}
			}
		});
		// Added before setAdapter, which ListView needs on older platforms; the false flag makes
		// the footer unselectable, so only its own click listener reacts.
		mListView.addFooterView(listBottom, null, false);
		// Hidden until a full page suggests there may be more.
		listBottom.setVisibility(View.GONE);
		mListView.setAdapter(mAdapter);
		mListView.setOnItemClickListener(new ShopOnItemClickListener(this, list));
		load();
	}

	private void load() {
		ThreadPoolUtils.execute(new HttpGetThread(hand, pageUrl()));
		// The reply is delivered through the main-thread handler, so it cannot arrive before this
		// line runs even though the flag is set after submitting.
		listBottomFlag = false;
	}

	/** 下一页的地址 */
	protected String pageUrl() {
		return Model.ShopListURL + query + "&start=" + mStart + "&end=" + mEnd;
	}

	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			listBottomFlag = true;
			if (msg.what == 404) {
				Toast.makeText(ShopListActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(ShopListActivity.this, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200 && msg.obj != null) {
				List<ShopInfo> newList = myJson.getShopList((String) msg.obj);
				if (newList != null) {
					// 满页时显示“加载更多”并后移分页窗口
					if (newList.size() == Model.pageSize) {
						listBottom.setVisibility(View.VISIBLE);
						mStart += Model.pageSize;
						mEnd += Model.pageSize;
					} else {
						listBottom.setVisibility(View.GONE);
					}
					// Appended to the same list that ShopAdapter and ShopOnItemClickListener hold.
					list.addAll(newList);
					mAdapter.notifyDataSetChanged();
				}
			}
		}
	};

	/** 点击商家行：进入商家详情（列表没有头部，position 即下标）。 */
	private static class ShopOnItemClickListener implements AdapterView.OnItemClickListener {
		private Context context;
		private List<ShopInfo> list;

		ShopOnItemClickListener(Context context, List<ShopInfo> list) {
			this.context = context;
			this.list = list;
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			Intent intent = new Intent(context, ShopDetailsActivity.class);
			Bundle bund = new Bundle();
			// list is the activity's live list, so position indexes the rows loaded so far; the
			// footer was added as unselectable and does not trigger this listener.
			bund.putSerializable("ShopInfo", list.get(position));
			intent.putExtra("value", bund);
			context.startActivity(intent);
		}
	}

	/** 商家行：图片、名称、星级。 */
	private static class ShopAdapter extends BaseAdapter {
		private List<ShopInfo> list;
		private LayoutInflater inflater;

		ShopAdapter(List<ShopInfo> list, Context context) {
			this.list = list;
			this.inflater = LayoutInflater.from(context);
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

		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				// Rows are recycled without a holder, so every getView call looks up the row's
				// views again.
				convertView = inflater.inflate(R.layout.item_shop, null);
			}
			ShopInfo shop = list.get(position);
			((TextView) convertView.findViewById(R.id.ShopItemTextView)).setText(shop.getSname());
			((RatingBar) convertView.findViewById(R.id.ShopItemStar)).setRating(Float.parseFloat(shop.getSlevel()));
			ImageLoader.getInstance().displayImage(Model.SHOPLISTIMGURL + shop.getIname(),
					(ImageView) convertView.findViewById(R.id.ShopItemImage), Options.getListOptions());
			return convertView;
		}
	}
}
