/*
 * Supplies a ViewPager with pages from a list of MyFragmentone instances given by the caller, one
 * page per element in list order.
 */
package com.elrivo.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.elrivo.myfragment.MyFragmentone;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerAdapter extends FragmentPagerAdapter {
	private List<MyFragmentone> fragmentoneList = new ArrayList<MyFragmentone>();
	private Context ctx;

	public ViewPagerAdapter(FragmentManager fm, Context ctx,
			List<MyFragmentone> fragmentoneList) {
		super(fm);
		this.ctx = ctx;
		this.fragmentoneList = fragmentoneList;
	}

	@Override
	public Fragment getItem(int position) {
		// Returns the existing instance from the list. FragmentPagerAdapter calls this only when
		// no fragment is yet attached for the position, so the list's objects are reused instead
		// of recreated.
		return fragmentoneList.get(position);
	}

	@Override
	public int getCount() {
		return fragmentoneList.size();
	}

}
