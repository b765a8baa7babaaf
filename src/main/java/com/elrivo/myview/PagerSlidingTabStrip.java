/*
 * Keeps one TextView per pager page in a horizontal LinearLayout, plus a currentPosition shared by
 * the click handlers and the page listener. Tapping a tab asks the pager to change page; the
 * pager's page-selected callback then updates currentPosition, restyles every tab and scrolls the
 * strip to the chosen one. Tabs are built only in setViewPager, so it must run again whenever the
 * number of pages changes.
 */
package com.elrivo.myview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page title. The tab of the current page is marked, and
 * tapping a tab turns the pager to its page.
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
	private LinearLayout tabsContainer;
	private ViewPager pager;
	private int currentPosition = 0;

	public PagerSlidingTabStrip(Context context) {
		this(context, null);
	}

	public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Fill-viewport lets the container stretch to the strip's width when the tabs are narrower
		// than it.
		setFillViewport(true);
		setHorizontalScrollBarEnabled(false);
		tabsContainer = new LinearLayout(context);
		tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
		addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/**
	 * Builds one tab per page of the pager's adapter, which must be set first.
	 */
	public void setViewPager(ViewPager pager) {
		this.pager = pager;
		// This replaces any listener set earlier through setOnPageChangeListener, and a listener
		// set later would stop the tabs from following the page.
		pager.setOnPageChangeListener(new PageListener());
		tabsContainer.removeAllViews();
		int count = pager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			final int position = i;
			TextView tab = new TextView(getContext());
			tab.setText(pager.getAdapter().getPageTitle(i));
			tab.setGravity(Gravity.CENTER);
			tab.setSingleLine();
			// Padding is given in pixels, not dp.
			tab.setPadding(24, 0, 24, 0);
			tab.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					PagerSlidingTabStrip.this.pager.setCurrentItem(position);
				}
			});
			// Width 0 with weight 1 splits the strip's width equally among the tabs.
			tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
		}
		currentPosition = pager.getCurrentItem();
		updateTabStyles();
	}

	/**
	 * The current tab gets white text on blue, the others grey text on white.
	 */
	private void updateTabStyles() {
		for (int i = 0; i < tabsContainer.getChildCount(); i++) {
			TextView tab = (TextView) tabsContainer.getChildAt(i);
			tab.setSelected(i == currentPosition);
			tab.setTextColor(i == currentPosition ? 0xffffffff : 0xff666666);
			tab.setBackgroundColor(i == currentPosition ? 0xff1e88e5 : 0xffffffff);
		}
	}

	private class PageListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		}

		@Override
		public void onPageSelected(int position) {
			currentPosition = position;
			updateTabStyles();
			View tab = tabsContainer.getChildAt(position);
			if (tab != null) {
				// Scrolls so that the selected tab's left edge sits at the strip's left, as far as
				// the content allows.
				smoothScrollTo(tab.getLeft(), 0);
			}
		}

		@Override
		public void onPageScrollStateChanged(int state) {
		}
	}
}
