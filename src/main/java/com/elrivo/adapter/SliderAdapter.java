/*
 * Pages a ViewPager through a list of prebuilt ImageViews. instantiateItem adds the view for a
 * position to the container and returns that same view as the page key. That is why
 * isViewFromObject is an identity check and destroyItem only has to remove the view.
 */
package com.elrivo.adapter;

import android.app.Activity;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Pages of the news slider: one ImageView per page, taken from the live list the fragment fills.
 */
public class SliderAdapter extends PagerAdapter {

	private List<ImageView> imageViews;

	public SliderAdapter(Activity activity, List<ImageView> imageViews) {
		this.imageViews = imageViews;
	}

	@Override
	public int getCount() {
		// Reads the live list size, so changes to the list need notifyDataSetChanged.
		return imageViews.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView iv = imageViews.get(position);
		// A view can have only one parent, so an ImageView is added again only after destroyItem
		// has removed it.
		container.addView(iv);
		return iv;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}
}
