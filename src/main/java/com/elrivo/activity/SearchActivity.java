/*
 * Builds a category browser and a keyword search entry. initView starts two GET requests in
 * parallel. The catalog reply goes to hand, which records every category in Model and adds a
 * clickable row for each top-level one to MyLinearLayout. The school list goes to hand1, which
 * stores it in Model.SHOPLIST_PLACE. One click listener serves both the search button and the
 * generated rows, opening ShopListActivity with either a keyword or a catalog id. The replies may
 * arrive in either order, and neither handler depends on the other.
 */
package com.elrivo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.info.CatalogInfo;
import com.elrivo.info.SchoolInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
	private LinearLayout mSearch_city, mSearch_hotel, mSearch_more, mSearch_food,
			mSearch_chinsesnack, mSearch_pub, mSearch_outing;
	private LinearLayout MyLinearLayout;
	private EditText search_searchKeyword;
	private TextView mSearch_button1;
	private MyJson myJson = new MyJson();
	/**
	 * Handles the catalog reply by msg.what; only a 200 whose obj is a string that parses to a
	 * non-null list builds rows.
	 */
	Handler hand = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(SearchActivity.this, "找不到地址",
						Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(SearchActivity.this, "传输失败", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 200) {
				String requestJsonStr = (String) msg.obj;
				if (requestJsonStr != null) {
					List<CatalogInfo> cataList = myJson
							.getTopCatalogList(requestJsonStr);
					if (cataList != null) {
						// Only the top-level list is reset; catalogMap and MORELISTTXT keep their
						// earlier entries and are added to.
						Model.LISTVIEWTXT.clear();
						MyOnclickListener mOnclickListener=new MyOnclickListener();
						for (int i = 0; i < cataList.size(); i++) {
							CatalogInfo tempInfo = cataList.get(i);
							Model.catalogMap.put(tempInfo.getId(), tempInfo.getName());
							// Items whose pid is "0" are top level and get a row; all others are
							// grouped under their parent id.
							if (tempInfo.getPid().equals("0")) {
								Model.LISTVIEWTXT.add(tempInfo);
								TextView textView=new TextView(SearchActivity.this);
								textView.setTextSize(18);
								textView.setText(tempInfo.getName());
								ImageView imageView=new ImageView(SearchActivity.this);
								imageView.setImageResource(R.drawable.arrow);
								LinearLayout linear=new LinearLayout(SearchActivity.this);
								linear.setBackgroundResource(R.drawable.search_list_bg);
								linear.setGravity(Gravity.CENTER_VERTICAL);
								linear.setOrientation(LinearLayout.HORIZONTAL);
								linear.setPadding(8, 0, 10, 0);
                                // The row's view id is the catalog id, which onClick turns back
                                // into the catalogId extra. The id must be a decimal integer
                                // string, or parseInt throws NumberFormatException.
                                linear.setId(Integer.parseInt(tempInfo.getId()));
                                linear.setOnClickListener(mOnclickListener);
                                LinearLayout linear1=new LinearLayout(SearchActivity.this);
                                linear1.setOrientation(LinearLayout.VERTICAL);
                                linear1.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  
										LinearLayout.LayoutParams.WRAP_CONTENT));
                                // Weight 9 gives the text column the spare width, so the arrow
                                // sits at the right edge.
                                LinearLayout.LayoutParams myLayoutparams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  
                                		LinearLayout.LayoutParams.WRAP_CONTENT,9);
                                myLayoutparams.setMargins(18, 28, 0, 28);
								linear.addView(linear1,myLayoutparams);
								linear.addView(imageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,  
										LinearLayout.LayoutParams.WRAP_CONTENT));
								MyLinearLayout.addView(linear, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,  
										LinearLayout.LayoutParams.WRAP_CONTENT));
							} else {
								List<CatalogInfo> moreCatal = Model.MORELISTTXT.get(tempInfo.getPid());
								if (moreCatal!= null) {
									// getTopCatalogList above has already put this child in its list
								} else {
									// The first child seen for a parent creates that parent's
									// list. The list starts with a "全部" entry whose id is the
									// parent's own id, followed by this child.
									List<CatalogInfo> moreTempList = new ArrayList<CatalogInfo>();
									CatalogInfo allCata=new CatalogInfo();
									allCata.setId(tempInfo.getPid());
									allCata.setName("全部");
									moreTempList.add(allCata);
									moreTempList.add(tempInfo);
									Model.MORELISTTXT.put(tempInfo.getPid(),moreTempList);
								}
							}
						}
						// A 30-pixel spacer with the list background closes off the rows after the
						// loop.
						TextView textView=new TextView(SearchActivity.this);
						textView.setHeight(30);
						textView.setBackgroundResource(R.drawable.search_list_bg);
						MyLinearLayout.addView(textView);
					}
				}
			}
		};
	};
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_search);
		initView();
	}
	private void initView() {
		mSearch_city = (LinearLayout) findViewById(R.id.Search_city);
		search_searchKeyword = (EditText) findViewById(R.id.Search_searchKeyword);
		mSearch_button1 = (TextView) findViewById(R.id.Search_button1);
		MyOnclickListener mOnclickListener=new MyOnclickListener();
		mSearch_city.setOnClickListener(mOnclickListener);
		mSearch_button1.setOnClickListener(mOnclickListener);
		MyLinearLayout=(LinearLayout) findViewById(R.id.MyLinearLayout);
		mSearch_city.setVisibility(View.GONE);
		// Both requests run on the shared pool; hand and hand1 each receive only their own reply.
		ThreadPoolUtils.execute(new HttpGetThread(hand, Model.TopCatalogURL));
		ThreadPoolUtils.execute(new HttpGetThread(hand1, Model.SchoolURL));
	}
	private class MyOnclickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int mID = v.getId();
			switch (mID) {
			case R.id.Search_button1:
				Intent intent1 = new Intent(SearchActivity.this,ShopListActivity.class);
				// The raw keyword is passed on even when it is empty.
				intent1.putExtra("keyword", search_searchKeyword.getText().toString());
				startActivity(intent1);		
				break;

			// Any id other than the search button is taken as a catalog row id, so mID + "" turns
			// 12 back into "12".
			default:
				// 其余点击来自分类条目，其 id 即分类 id
				Intent intent=new Intent(SearchActivity.this,ShopListActivity.class);
				intent.putExtra("catalogId",mID+"");
				startActivity(intent);
				break;
			}
		}
	}
	/**
	 * Handles the school list reply; a null parse result leaves the previous Model.SHOPLIST_PLACE
	 * in place.
	 */
	Handler hand1 = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(SearchActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(SearchActivity.this, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200) {
				String requestJsonStr = (String) msg.obj;
				if (requestJsonStr != null) {
					List<SchoolInfo> list = myJson.getSchoolList(requestJsonStr);
					if (list != null) {
						Model.SHOPLIST_PLACE = list;					
					}
				}
			}

		}
	};
}
