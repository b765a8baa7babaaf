/*
 * Home screen: initChannel reads the user's channels through ChannelManage and builds one tab
 * TextView and one NewsFragment page per channel, keeping tabs and pages in the same order. Tab
 * clicks move the pager and page changes recolor the tabs, so the two stay in step. The pager
 * adapter marks the page on screen as user-visible. When ChannelActivity returns CHANNELRESULT,
 * the tabs and pages are rebuilt; the other buttons just open other screens.
 */
package com.elrivo.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivo.handler.CrashApplication;
import com.elrivo.info.CatalogInfo;
import com.elrivo.model.ChannelManage;
import com.elrivo.myfragment.NewsFragment;
import com.elrivo.utils.MyActivityManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Home: a tab per user channel ("推荐" first) over a pager of NewsFragments, the channel manager
 * behind button_more_columns, and the title and bottom bars.
 */
public class FrameActivity extends FragmentActivity {

	/** ChannelActivity 的请求码；它返回 10 表示频道顺序改变 */
	public final static int CHANNELREQUEST = 1;
	public final static int CHANNELRESULT = 10;

	private LinearLayout mRadioGroup_content;
	private ViewPager mViewPager;
	/**
	 * Kept in the same order as tabs and pager pages, so index i is tab i and page i.
	 */
	private List<CatalogInfo> userChannelList = new ArrayList<CatalogInfo>();
	private List<TextView> tabs = new ArrayList<TextView>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_frame);
		// 退出程序时与其他页面一起关闭
		MyActivityManager.getInstance().addActivity(this);
		mRadioGroup_content = (LinearLayout) findViewById(R.id.mRadioGroup_content);
		mViewPager = (ViewPager) findViewById(R.id.FramePager);
		mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			public void onPageSelected(int position) {
				selectTab(position);
			}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			public void onPageScrollStateChanged(int state) {
			}
		});
		MyOnclickListener mOnclickListener = new MyOnclickListener();
		findViewById(R.id.button_more_columns).setOnClickListener(mOnclickListener);
		findViewById(R.id.btn_category).setOnClickListener(mOnclickListener);
		findViewById(R.id.top_head).setOnClickListener(mOnclickListener);
		findViewById(R.id.MyBottemSearchBtn).setOnClickListener(mOnclickListener);
		findViewById(R.id.MyBottemMyBtn).setOnClickListener(mOnclickListener);
		findViewById(R.id.MyBottemMoreBtn).setOnClickListener(mOnclickListener);
		initChannel();
	}

	/** 按用户频道建立标签和页面 */
	private void initChannel() {
		// The channels are read from the database on every call, so a rebuild after
		// ChannelActivity picks up the new order.
		userChannelList = ChannelManage.getManage(CrashApplication.getApp().getSQLHelper())
				.getUserChannel();
		// Old tabs are removed and the list is cleared first, so a rebuild never leaves tabs from
		// the previous channel set.
		mRadioGroup_content.removeAllViews();
		tabs.clear();
		for (int i = 0; i < userChannelList.size(); i++) {
			TextView tab = new TextView(this);
			tab.setText(userChannelList.get(i).getName());
			tab.setTextSize(16);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(20, 10, 20, 10);
			// The listener needs a final copy of i; with it, tab 3 always jumps to page 3.
			final int position = i;
			tab.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					mViewPager.setCurrentItem(position);
				}
			});
			mRadioGroup_content.addView(tab);
			tabs.add(tab);
		}
		// 新的适配器生成新的页面，旧页面随旧适配器移除
		mViewPager.setAdapter(new NewsFragmentPagerAdapter(getSupportFragmentManager()));
		// A new adapter starts on page 0, so the first tab is highlighted to match.
		selectTab(0);
	}

	private void selectTab(int position) {
		for (int i = 0; i < tabs.size(); i++) {
			// Only the selected tab is red and every other tab is dark gray; a position outside
			// the range leaves all of them gray.
			tabs.get(i).setTextColor(i == position ? Color.RED : Color.DKGRAY);
		}
	}

	private class NewsFragmentPagerAdapter extends FragmentStatePagerAdapter {

		public NewsFragmentPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			NewsFragment fragment = new NewsFragment(FrameActivity.this);
			Bundle data = new Bundle();
			data.putString("text", userChannelList.get(position).getName());
			// The channel id string must parse as an integer. For example, "12" is put as 12 under
			// "id", with the channel name under "text".
			data.putInt("id", Integer.parseInt(userChannelList.get(position).getId()));
			fragment.setArguments(data);
			return fragment;
		}

		@Override
		public int getCount() {
			return userChannelList.size();
		}

		private Fragment currentFragment;

		// 当前页面标记为可见，NewsFragment 由此加载资讯
		@Override
		public void setPrimaryItem(ViewGroup container, int position, Object object) {
			super.setPrimaryItem(container, position, object);
			// This acts only when the primary page changes, so the old page is hidden once and the
			// new one shown once, not on every call.
			if (object != currentFragment) {
				if (currentFragment != null) {
					currentFragment.setUserVisibleHint(false);
				}
				currentFragment = (Fragment) object;
				currentFragment.setUserVisibleHint(true);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Other results from ChannelActivity, such as a plain back, leave the current tabs and
		// pages as they are.
		if (requestCode == CHANNELREQUEST && resultCode == CHANNELRESULT) {
			initChannel();
		}
	}

	@Override
	protected void onDestroy() {
		MyActivityManager.getInstance().removeActivity(this);
		super.onDestroy();
	}

	private class MyOnclickListener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int mID = v.getId();
			if (mID == R.id.button_more_columns) {
				Intent intent = new Intent(getApplicationContext(), ChannelActivity.class);
				// The screen is started for a result so that onActivityResult can rebuild the
				// channels when their order changed.
				startActivityForResult(intent, CHANNELREQUEST);
			} else if (mID == R.id.btn_category) {
				startActivity(new Intent(FrameActivity.this, CategoryActivity.class));
			} else if (mID == R.id.top_head) {
				startActivity(new Intent(FrameActivity.this, MyActivity.class));
			} else if (mID == R.id.MyBottemSearchBtn) {
				startActivity(new Intent(FrameActivity.this, SearchActivity.class));
			} else if (mID == R.id.MyBottemMyBtn) {
				startActivity(new Intent(FrameActivity.this, MyActivity1.class));
			} else if (mID == R.id.MyBottemMoreBtn) {
				startActivity(new Intent(FrameActivity.this, AboutActivity.class));
			}
		}
	}
}
