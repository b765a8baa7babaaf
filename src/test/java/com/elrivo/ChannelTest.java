/*
 * Drives the channel editor with Robolectric, starting from the catalogs that
 * CategoryTest.loadCatalogs prepares. In the first test, home's more-columns button opens the
 * editor for a result. A touch sequence on the user grid then swaps its first two channels. Back
 * returns result 10 and saves the new order, and once home receives that result it rebuilds its
 * tab strip. The second test taps user channels and section grid items, checks which screen each
 * started intent names and which catalog id it carries, and confirms that back with no change
 * returns RESULT_CANCELED.
 */
package com.elrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import com.elrivo.activity.*;
import com.elrivo.adapter.DragAdapter;
import com.elrivo.handler.CrashApplication;
import com.elrivo.model.ChannelManage;
import com.elrivo.myview.DragGrid;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Channel management. */
@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

	/**
	 * Dispatches one single-pointer event to view at the centre of at, using at's left and top,
	 * which are relative to its parent. For a child 120 px wide at left 240, x is 240 + 60 = 300.
	 */
	private static void touch(View view, int action, View at) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, at.getLeft() + at.getWidth() / 2f,
				at.getTop() + at.getHeight() / 2f, 0));
	}

	/**
	 * Reads the name through the DragAdapter, so it reflects the adapter's current order rather
	 * than the child views.
	 */
	private static String name(DragGrid grid, int position) {
		return ((DragAdapter) grid.getAdapter()).getItem(position).getName();
	}

	@Test
	public void aDragChangesTheOrderBackSavesItAndHomeShowsIt() {
		CategoryTest.loadCatalogs();
		FrameActivity home = Robolectric.buildActivity(FrameActivity.class).setup().get();
		home.findViewById(R.id.button_more_columns).performClick();
		// Keeping the request lets the same intent build ChannelActivity and later route its
		// result back to home.
		ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
		ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class, request.intent).setup().get();
		DragGrid grid = (DragGrid) channel.findViewById(R.id.userGridView);
		assertEquals(5, grid.getCount());
		assertEquals("美食", name(grid, 0));

		touch(grid, MotionEvent.ACTION_DOWN, grid.getChildAt(0));
		// Advancing the main looper clock by one second lets delayed work queued by the press run
		// before the move; the swap checked below depends on this pause.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		touch(grid, MotionEvent.ACTION_MOVE, grid.getChildAt(1));
		touch(grid, MotionEvent.ACTION_UP, grid.getChildAt(1));
		assertEquals("娱乐", name(grid, 0));
		assertEquals("美食", name(grid, 1));

		channel.onBackPressed();
		// Result code 10 marks a changed order; an editor closed without changes returns
		// RESULT_CANCELED instead, as the other test checks.
		assertEquals(10, shadowOf(channel).getResultCode());
		assertTrue(channel.isFinishing());
		// The saved list sits one place ahead of the grid: grid position 0, now "娱乐", is saved at
		// index 1, matching the home tabs where index 0 is "推荐".
		assertEquals("娱乐", ChannelManage.getManage(CrashApplication.getApp().getSQLHelper())
				.getUserChannel().get(1).getName());
		// Handing the saved result intent back to home with code 10 makes home rebuild
		// mRadioGroup_content before the tab checks.
		shadowOf(home).receiveResult(request.intent, 10, shadowOf(channel).getResultIntent());
		LinearLayout tabs = (LinearLayout) home.findViewById(R.id.mRadioGroup_content);
		assertEquals("推荐", ((TextView) tabs.getChildAt(0)).getText().toString()); // kept, though the screen never shows it
		assertEquals("娱乐", ((TextView) tabs.getChildAt(1)).getText().toString());
		assertEquals("美食", ((TextView) tabs.getChildAt(2)).getText().toString());
	}

	/**
	 * Returns the grid next to the header TextView whose text equals name. Throwing AssertionError
	 * with the name makes a missing section fail the test and say which section it was.
	 */
	private static GridView section(LinearLayout sections, String name) {
		for (int i = 0; i < sections.getChildCount(); i++) {
			View child = sections.getChildAt(i);
			if (child instanceof LinearLayout && ((LinearLayout) child).getChildAt(0) instanceof TextView
					&& name.equals(((TextView) ((LinearLayout) child).getChildAt(0)).getText().toString())) {
				return (GridView) ((LinearLayout) child).getChildAt(1);
			}
		}
		throw new AssertionError(name);
	}

	/**
	 * Robolectric hands out each started intent once, oldest first, so successive calls step
	 * through the screens opened in order.
	 */
	private static Intent next(Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void channelsAndSectionsRouteFreeCourseListsMajorsAndAnUnchangedBackGivesNoResult() {
		CategoryTest.loadCatalogs();
		ChannelActivity channel = Robolectric.buildActivity(ChannelActivity.class).setup().get();
		DragGrid grid = (DragGrid) channel.findViewById(R.id.userGridView);
		// Each pair is a channel name and the activity class its tap must open, one pair per kind
		// of route.
		String[][] routes = { { "美食", ShopListActivity.class.getName() }, { "免费课堂", CourseActivity.class.getName() },
				{ "中传易购", WebViewActivity.class.getName() } };
		for (String[] route : routes) {
			for (int i = 0; i < grid.getCount(); i++) {
				if (route[0].equals(name(grid, i))) {
					grid.performItemClick(grid.getChildAt(i), i, i);
				}
			}
			// The channel name is the assertion message, so a failure says which route went wrong.
			assertEquals(route[0], route[1], next(channel).getComponent().getClassName());
		}

		LinearLayout sections = (LinearLayout) channel.findViewById(R.id.subscribe_main_layout);
		GridView food = section(sections, "美食");
		assertEquals(3, food.getCount());
		// The view passed is null, so this item handler must work from the position alone.
		food.performItemClick(null, 0, 0);
		assertEquals("111", next(channel).getStringExtra("catalogId"));
		final GridView free = section(sections, "免费课堂");
		// The free course section fills after a load, so the test waits for its two majors before
		// reading item 0.
		TestSupport.waitFor(() -> free.getCount() == 2);
		assertEquals("计算机专业", free.getAdapter().getItem(0));
		free.performItemClick(null, 0, 0);
		Intent course = next(channel);
		assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
		assertEquals("144", course.getStringExtra("catalogId"));

		channel.onBackPressed();
		assertEquals(Activity.RESULT_CANCELED, shadowOf(channel).getResultCode());
		assertTrue(channel.isFinishing());
	}
}
