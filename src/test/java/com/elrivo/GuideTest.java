/*
 * Drives the guide screen under Robolectric and checks which activity it starts next. Most tests
 * enter through guide(), which builds MainActivity and waits until its pager holds three pages.
 * Each test then touches, clicks or just waits, and reads the result through next().
 * Model.GuideURL is a static field shared with every later test, so the test that swaps it puts it
 * back in finally.
 */
package com.elrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.widget.TextView;

import com.elrivo.activity.*;
import com.elrivo.adapter.ViewPagerAdapter;
import com.elrivo.info.InfoInfo;
import com.elrivo.model.Model;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** Guide pages: MainActivity, MyFragmentone, GuideDetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class GuideTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/**
	 * Setup returning is not enough, because the pager's adapter and first child appear later. It
	 * waits for both, then asserts the count of 3 so every caller starts from the same three
	 * pages.
	 */
	private MainActivity guide() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		final ViewPager pager = (ViewPager) main.findViewById(R.id.MyViewPager);
		TestSupport.waitFor(() -> pager.getAdapter() != null && pager.getChildCount() > 0);
		assertEquals(3, pager.getAdapter().getCount());
		return main;
	}

	/**
	 * getNextStartedActivity removes the intent it returns from the shadow's queue, so two calls
	 * in a row see two different starts.
	 */
	private Intent next(MainActivity main) {
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void aTouchStopsTheTurningAndSkipEntersSchoolChoice() {
		MainActivity main = guide();
		ViewPager pager = (ViewPager) main.findViewById(R.id.MyViewPager);
		// A lone ACTION_DOWN at (5,5) with no UP. After 3500 ms the pager must still show page 0,
		// which proves the touch halted the automatic turning.
		long now = SystemClock.uptimeMillis();
		main.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
		TestSupport.settle(3500);
		assertEquals(0, pager.getCurrentItem());

		// No school is saved in this test, so Skip leads to school choice and finishes the guide.
		main.findViewById(R.id.skipBtn).performClick();
		assertEquals(SelectSchoolActivity.class.getName(), next(main).getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void pagesTurnByThemselvesAndAfterTheLastEnterHomeOnceASchoolIsSaved() {
		// With a school saved, the end of the guide goes to FrameActivity rather than to
		// SelectSchoolActivity.
		TestSupport.saveSchool("1", "石家庄理工学院");
		final MainActivity main = guide();
		final ViewPager pager = (ViewPager) main.findViewById(R.id.MyViewPager);
		TestSupport.waitFor(() -> pager.getCurrentItem() == 2);
		// Reaching the last page does not finish the guide at once. It is checked as still open
		// first, and only then is the finish awaited.
		assertTrue(!main.isFinishing());
		TestSupport.waitFor(() -> main.isFinishing());
		assertEquals(FrameActivity.class.getName(), next(main).getComponent().getClassName());
	}

	@Test
	public void aFailedGuideReplyEntersAtOnce() {
		// The old URL is kept so finally can restore it even when an assertion fails. With no
		// guide reply the screen goes straight to school choice, so guide() and its page-count
		// check are bypassed.
		String url = Model.GuideURL;
		Model.GuideURL = Model.HTTPURL + "app/noSuchGuide";
		try {
			final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
			TestSupport.waitFor(() -> main.isFinishing());
			assertEquals(SelectSchoolActivity.class.getName(), next(main).getComponent().getClassName());
		} finally {
			Model.GuideURL = url;
		}
	}

	@Test
	public void aPageOpensItsInfoOrItsGuideDetails() {
		MainActivity main = guide();
		ViewPager pager = (ViewPager) main.findViewById(R.id.MyViewPager);
		ViewPagerAdapter pages = (ViewPagerAdapter) pager.getAdapter();
		// Page 0's click carries an InfoInfo with id "1" in the "value" bundle. Page 1 instead
		// opens GuideDetailsActivity.
		pages.getItem(0).getView().findViewById(R.id.Fragment01).performClick();
		Intent info = next(main);
		assertEquals(InfoDetailsActivity.class.getName(), info.getComponent().getClassName());
		assertEquals("1", ((InfoInfo) info.getBundleExtra("value").getSerializable("InfoInfo")).getId());
		// Back from an info opened by the guide goes home.
		InfoDetailsActivity details = Robolectric.buildActivity(InfoDetailsActivity.class, info).setup().get();
		details.findViewById(R.id.back).performClick();
		assertEquals(FrameActivity.class.getName(),
				shadowOf(details).getNextStartedActivity().getComponent().getClassName());

		pages.getItem(1).getView().findViewById(R.id.Fragment01).performClick();
		Intent page = next(main);
		assertEquals(GuideDetailsActivity.class.getName(), page.getComponent().getClassName());
		// The details screen is built from the very intent page 1 started. Its title and the HTML
		// it hands to the WebView through loadDataWithBaseURL are then checked.
		GuideDetailsActivity guideDetails = Robolectric.buildActivity(GuideDetailsActivity.class, page).setup().get();
		assertEquals("校园美食", ((TextView) guideDetails.findViewById(R.id.title)).getText().toString());
		ShadowWebView web = shadowOf((android.webkit.WebView) guideDetails.findViewById(R.id.wb_details));
		assertTrue(web.getLastLoadDataWithBaseURL().data.contains("身边的美食一网打尽"));

		// A link without an extension: its last segment is the id.
		pager.setCurrentItem(2, false);
		// Page 2 was moved to without smooth scrolling, so the jump happens at once before its
		// view is clicked.
		pages.getItem(2).getView().findViewById(R.id.Fragment01).performClick();
		assertEquals("3", ((InfoInfo) next(main).getBundleExtra("value").getSerializable("InfoInfo")).getId());
	}
}
