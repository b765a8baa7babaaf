/*
 * Exercises school choice and the home news screen against the test server and seeded data.
 * SelectSchoolActivity and SelectSchoolOkActivity are chained by building each screen from the
 * intent the previous one started. FrameActivity's first news tab is reached through its pager
 * adapter. Helpers count only news rows, send synthetic touches for the pull-down, and count
 * scheduled-executor threads to see the slider rotation start and stop. Static URLs and system
 * properties a test changes are restored in finally so later tests see the defaults.
 */
package com.elrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import com.elrivo.activity.*;
import com.elrivo.info.Area;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.SchoolInfo;
import com.elrivo.model.Model;
import com.elrivo.myview.DropDownListView;
import com.igexin.sdk.PushManager;

import java.util.concurrent.ScheduledThreadPoolExecutor;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** School choice, home news. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/**
	 * Returns null when nothing was started, so asserting null proves a click started no activity.
	 * Like every getNextStartedActivity call, it consumes the intent.
	 */
	private static String started(android.app.Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next == null ? null : next.getComponent().getClassName();
	}

	@Test
	public void schoolChoiceListsHebeiCitiesAndSchoolsAndSavesTheChoice() {
		CategoryTest.database();
		SelectSchoolActivity select = Robolectric.buildActivity(SelectSchoolActivity.class).setup().get();
		ListView provinces = (ListView) select.findViewById(R.id.provinceListView);
		// Row 0 is the located-city entry, which the next test clicks, so the province sits at
		// position 1. Clicking it shows the city list with 11 entries, and the first city passes
		// code 130100 on.
		assertEquals(2, provinces.getCount());
		assertEquals("河北省", ((Area) provinces.getAdapter().getItem(1)).getName());
		provinces.performItemClick(null, 1, 1);
		ListView cities = (ListView) select.findViewById(R.id.cityListView);
		assertEquals(View.VISIBLE, cities.getVisibility());
		assertEquals(11, cities.getCount());
		cities.performItemClick(null, 0, 0);
		Intent ok = shadowOf(select).getNextStartedActivity();
		assertEquals("130100", ok.getStringExtra("code"));

		// Built from the exact intent the city click started, so it receives the same code extra.
		SelectSchoolOkActivity school = Robolectric.buildActivity(SelectSchoolOkActivity.class, ok).setup().get();
		final ListView schools = (ListView) school.findViewById(R.id.schoolListView);
		TestSupport.waitFor(() -> schools.getCount() > 0);
		assertEquals(2, schools.getCount());
		assertEquals("石家庄理工学院", ((SchoolInfo) schools.getAdapter().getItem(0)).getName());
		TextView done = (TextView) school.findViewById(R.id.right_text);
		// Done with nothing chosen only shows the choose-a-school toast and starts nothing.
		done.performClick();
		assertEquals("请选择学校", ShadowToast.getTextOfLatestToast());
		assertNull(started(school));

		// Picking row 1 and then Done saves the id and name under "share", makes the school id the
		// first push tag, opens home and finishes.
		schools.performItemClick(null, 1, 1);
		done.performClick();
		SharedPreferences share = school.getSharedPreferences("share", Context.MODE_PRIVATE);
		assertEquals("2", share.getString("schoolId", null));
		assertEquals("石家庄师范学院", share.getString("schoolName", null));
		assertEquals("2", PushManager.getInstance().getTags()[0].getName());
		assertEquals(FrameActivity.class.getName(), started(school));
		assertTrue(school.isFinishing());
	}

	@Test
	public void theLocatedCityOpensItsSchoolsAFailedFixAndAnEmptyCityDoNot() {
		CategoryTest.database();
		// The property is set only around this setup and cleared in finally. The second build
		// below therefore runs without it, and its locating fails.
		System.setProperty("elrivo.city", "唐山市");
		SelectSchoolActivity located;
		try {
			located = Robolectric.buildActivity(SelectSchoolActivity.class).setup().get();
			TestSupport.settle(50);
		} finally {
			System.clearProperty("elrivo.city");
		}
		assertEquals("唐山市", ((TextView) located.findViewById(R.id.locate_result_text)).getText().toString());
		((ListView) located.findViewById(R.id.provinceListView)).performItemClick(null, 0, 0);
		Intent city = shadowOf(located).getNextStartedActivity();
		// Row 0 now stands for the located city, and its code 130200 leads to a one-school list.
		assertEquals("130200", city.getStringExtra("code"));
		final ListView one = (ListView) Robolectric.buildActivity(SelectSchoolOkActivity.class, city).setup().get()
				.findViewById(R.id.schoolListView);
		TestSupport.waitFor(() -> one.getCount() == 1);
		assertEquals("唐山科技学院", ((SchoolInfo) one.getAdapter().getItem(0)).getName());

		// Kept as a controller so the test can destroy the screen while locating is under way.
		ActivityController<SelectSchoolActivity> again = Robolectric.buildActivity(SelectSchoolActivity.class).setup();
		SelectSchoolActivity failed = again.get();
		TestSupport.settle(50);
		TextView result = (TextView) failed.findViewById(R.id.locate_result_text);
		assertEquals("定位失败", result.getText().toString());
		((ListView) failed.findViewById(R.id.provinceListView)).performItemClick(null, 0, 0);
		// Once locating has failed, row 0 starts nothing.
		assertNull(started(failed));
		failed.findViewById(R.id.auto_locate).performClick();
		again.destroy(); // leaving stops locating
		TestSupport.settle(50);
		// The label still shows its in-progress text 50 ms after destroy, so no result or failure
		// was written once the screen was gone.
		assertEquals("正在定位", result.getText().toString());

		// A city with no schools on the server: only a toast appears and the list stays empty.
		Intent empty = new Intent().putExtra("code", "130400").putExtra("name", "邯郸市");
		SelectSchoolOkActivity none = Robolectric.buildActivity(SelectSchoolOkActivity.class, empty).setup().get();
		TestSupport.waitFor(() -> ShadowToast.showedToast("暂时没有该市的学校"));
		assertEquals(0, ((ListView) none.findViewById(R.id.schoolListView)).getCount());
	}

	/**
	 * The page's getView is only non-null after the pager has created that tab, so callers wait on
	 * the home screen first.
	 */
	private static DropDownListView newsList(FrameActivity home, int tab) {
		ViewPager pager = (ViewPager) home.findViewById(R.id.FramePager);
		Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
		return (DropDownListView) page.getView().findViewById(R.id.mListView);
	}

	/**
	 * The list has header and footer views, so its adapter is a HeaderViewListAdapter. Counting
	 * the wrapped adapter gives news rows only, and 0 before any adapter is set. With the headers
	 * in front, the tests read the first news item at position 2.
	 */
	private static int news(ListView list) {
		return list.getAdapter() == null ? 0
				: ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
	}

	/**
	 * Down, move and up share one timestamp and x stays at 100, so only y carries the gesture.
	 */
	private static void touch(View view, int action, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 100, y, 0));
	}

	@Test
	public void homeNewsLoadsTenAtATimeRefreshesLoadsMoreAndOpensItemsAndSlides() {
		CategoryTest.loadCatalogs();
		TestSupport.saveSchool("1", "石家庄理工学院");
		FrameActivity home = Robolectric.buildActivity(FrameActivity.class).setup().get();
		LinearLayout tabs = (LinearLayout) home.findViewById(R.id.mRadioGroup_content);
		assertEquals(6, tabs.getChildCount());
		assertEquals("推荐", ((TextView) tabs.getChildAt(0)).getText().toString());

		final DropDownListView list = newsList(home, 0);
		TestSupport.waitFor(() -> news(list) == 10);
		InfoInfo newest = (InfoInfo) list.getAdapter().getItem(2);
		// Dragging from y 20 to 500 and releasing pulls the header down to start a refresh. The
		// refresh is finished once the header's second text starts with the update-time prefix.
		touch(list, MotionEvent.ACTION_DOWN, 20);
		touch(list, MotionEvent.ACTION_MOVE, 500);
		touch(list, MotionEvent.ACTION_UP, 500);
		final TextView updated = (TextView) list.findViewById(R.id.drop_down_list_header_second_text);
		TestSupport.waitFor(() -> updated.getText().toString().startsWith("更新于"));
		// The pull-down fetched the newest page again in place of the list.
		assertEquals(10, news(list));
		assertEquals(newest.getId(), ((InfoInfo) list.getAdapter().getItem(2)).getId());

		// Each tap adds up to ten items until the server runs out: 10, then 20, then 26. After
		// that the button shows its no-more text and is disabled.
		final Button more = (Button) list.findViewById(R.id.drop_down_list_footer_button);
		more.performClick();
		TestSupport.waitFor(() -> news(list) == 20);
		more.performClick();
		TestSupport.waitFor(() -> news(list) == 26);
		assertEquals("没有更多了", more.getText().toString());
		assertFalse(more.isEnabled());

		InfoInfo first = (InfoInfo) list.getAdapter().getItem(2);
		list.performItemClick(null, 2, 2);
		Intent info = shadowOf(home).getNextStartedActivity();
		assertEquals(InfoDetailsActivity.class.getName(), info.getComponent().getClassName());
		assertEquals(first.getId(), ((InfoInfo) info.getBundleExtra("value").getSerializable("InfoInfo")).getId());

		final ViewPager slider = (ViewPager) list.findViewById(R.id.vp);
		// The slider must hold three pictures and have a child view. Its height must equal 160 dp
		// within one pixel, for example 160 px at density 1.0 or 240 px at 1.5.
		TestSupport.waitFor(() -> slider.getAdapter().getCount() == 3 && slider.getChildCount() > 0);
		assertEquals(160 * home.getResources().getDisplayMetrics().density, slider.getHeight(), 1); // the picture at full height
		// The first slide opens WebViewActivity with its title and an info page URL built on
		// Model.HTTPURL.
		slider.getChildAt(0).performClick();
		Intent web = shadowOf(home).getNextStartedActivity();
		assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
		assertEquals("开学季美食节", web.getStringExtra("title"));
		assertEquals(Model.HTTPURL + "info/1.htm", web.getStringExtra("url"));
	}

	@Test
	public void aRecreatedHomeScreenLoadsItsNewsAgain() {
		CategoryTest.loadCatalogs();
		TestSupport.saveSchool("1", "石家庄理工学院");
		ActivityController<FrameActivity> home = Robolectric.buildActivity(FrameActivity.class).setup();
		TestSupport.waitFor(() -> news(newsList(home.get(), 0)) == 10);
		// recreate rebuilds the activity, so the list must be looked up again through home.get()
		// and must refill to ten.
		home.recreate();
		final DropDownListView list = newsList(home.get(), 0);
		TestSupport.waitFor(() -> news(list) == 10);
	}

	/** Live threads of scheduled executors (the slider's rotation runs on one). */
	private static int rotations() {
		// The break counts each thread once, however many executor frames it has. The count covers
		// the whole process, so callers compare it with a value taken before the activity starts.
		int n = 0;
		for (StackTraceElement[] stack : Thread.getAllStackTraces().values()) {
			for (StackTraceElement frame : stack) {
				if (frame.getClassName().startsWith(ScheduledThreadPoolExecutor.class.getName())) {
					n++;
					break;
				}
			}
		}
		return n;
	}

	@Test
	public void leavingHomeStopsTheSliderRotation() {
		CategoryTest.loadCatalogs();
		TestSupport.saveSchool("1", "石家庄理工学院");
		// Threads left by earlier tests may still be alive, so the baseline is taken before
		// building home.
		final int before = rotations();
		ActivityController<FrameActivity> home = Robolectric.buildActivity(FrameActivity.class).setup();
		TestSupport.waitFor(() -> rotations() > before);
		// After the full pause, stop and destroy sequence, the thread count must drop back to the
		// baseline.
		home.pause().stop().destroy();
		TestSupport.waitFor(() -> rotations() <= before);
	}

	@Test
	public void theServerDownShowsTheFailureImageAndATapRetries() {
		CategoryTest.loadCatalogs();
		String url = Model.INFOURL;
		// The broken list URL makes the first load fail. It is restored in finally before the
		// retry tap below, so the retry hits the normal URL and succeeds.
		Model.INFOURL = Model.HTTPURL + "app/noSuchList?";
		FrameActivity home;
		try {
			home = Robolectric.buildActivity(FrameActivity.class).setup().get();
			TestSupport.waitFor(() -> ShadowToast.showedToast("网络连接失败"));
		} finally {
			Model.INFOURL = url;
		}
		final DropDownListView list = newsList(home, 0);
		final ImageView loading = (ImageView) ((View) list.getParent()).findViewById(R.id.detail_loading);
		// Checks that the loading image was created from the failure drawable resource.
		assertEquals(R.drawable.offline_download_failure, shadowOf(loading.getDrawable()).getCreatedFromResId());
		// Tapping the failure image reloads. On success the list holds ten items and the image is
		// hidden.
		loading.performClick();
		TestSupport.waitFor(() -> news(list) == 10);
		assertEquals(View.GONE, loading.getVisibility());
	}
}
