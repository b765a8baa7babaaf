/*
 * Robolectric tests of the two profile screens and the pages they lead to: address, check-ins,
 * comments, coupons, orders, about, feedback and sharing. Most tests log in with TestSupport.login
 * first, open a screen with start, and follow started Intents with next and opens. Each of those
 * calls consumes one Intent from the activity shadow's queue. Server-backed content is awaited
 * with TestSupport.waitFor. Payment and app updates are driven through the shadow's activity
 * results, alert dialogs and package-manager info.
 */
package com.elrivo;

import static com.elrivo.LoginTest.text;
import static com.elrivo.LoginTest.type;
import static com.elrivo.LoginTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elrivo.activity.*;
import com.elrivo.activity.wxapi.WXPayEntryActivity;
import com.elrivo.model.Model;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Profile entries, address, check-ins and comments, coupons, orders, about, web pages. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	private static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	private static void opens(Activity a, Class<?> screen) {
		assertEquals(screen.getName(), next(a).getComponent().getClassName());
	}

	private static <T extends Activity> T start(Class<T> c) {
		return Robolectric.buildActivity(c).setup().get();
	}

	@Test
	public void profileEntriesOpenTheirScreensOrLogin() {
		// gated and screens are parallel arrays: while logged out every gated entry opens login,
		// and once logged in gated[i] must open screens[i].
		int[] gated = { R.id.My_checkin, R.id.My_comment, R.id.My_list_shanghuhushoucang,
				R.id.My_list_infoshoucang, R.id.My_list_coupon, R.id.My_order, R.id.My_dizhi };
		Class<?>[] screens = { MyCheckinListActivity.class, MyCommentListActivity.class,
				FavoriteShopListActivity.class, FavoriteInfoListActivity.class, MyCouponListActivity.class,
				MyOrderActivity.class, DizhiActivity.class };
		MyActivity my = start(MyActivity.class);
		for (int id : gated) {
			my.findViewById(id).performClick();
			opens(my, LoginActivity.class);
		}
		// The stsc entry opens its screen even while logged out.
		my.findViewById(R.id.My_list_stsc).performClick();
		opens(my, CourseMyFavoriteActivity.class);
		MyActivity1 my1 = start(MyActivity1.class);
		GridView grid = (GridView) my1.findViewById(R.id.userGridView);
		// The grid has 20 cells. Cells 0 to 9 only show a coming-soon toast, and cells 10 to 12
		// need login.
		assertEquals(20, grid.getAdapter().getCount());
		for (int i = 0; i < 10; i++) {
			// Resetting toasts before each click ties the assertion to this click alone.
			// assertNull confirms the cell started nothing.
			ShadowToast.reset();
			grid.performItemClick(null, i, i);
			assertEquals("该功能敬请期待！", ShadowToast.getTextOfLatestToast());
			assertNull(next(my1));
		}
		for (int i = 10; i < 13; i++) {
			grid.performItemClick(null, i, i);
			opens(my1, LoginActivity.class);
		}

		TestSupport.login();
		for (int i = 0; i < gated.length; i++) {
			my.findViewById(gated[i]).performClick();
			opens(my, screens[i]);
		}
		Class<?>[] grid1 = { MyOrderActivity.class, MyCouponListActivity.class, FavoriteInfoListActivity.class,
				CourseMyFavoriteActivity.class, CourseMyRecordActivity.class, CourseMyMistakeActivity.class };
		for (int i = 0; i < grid1.length; i++) {
			// Once logged in, cells 10 to 15 open the six grid1 screens in order.
			grid.performItemClick(null, 10 + i, 10 + i);
			opens(my1, grid1[i]);
		}
		// Cell 16 opens CourseActivity with catalogId 144. Catalogs are loaded before the activity
		// is built so its title can be checked.
		grid.performItemClick(null, 16, 16);
		Intent course = next(my1);
		assertEquals(CourseActivity.class.getName(), course.getComponent().getClassName());
		assertEquals("144", course.getStringExtra("catalogId"));
		CategoryTest.loadCatalogs();
		assertEquals("中传在线-免费课堂", text(Robolectric.buildActivity(CourseActivity.class, course).setup().get(), R.id.title));
		// Cells 17 to 19 open the web view with the title and URL from Model. The third uses a
		// fixed title with Model.xyglxtURL.
		String[][] pages = { { Model.wxTitle, Model.wxURL }, { Model.zczxygTitle, Model.zczxygURL },
				{ "学员管理", Model.xyglxtURL } };
		for (int i = 0; i < 3; i++) {
			grid.performItemClick(null, 17 + i, 17 + i);
			Intent intent = next(my1);
			assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
			WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
			assertEquals(pages[i][0], text(web, R.id.title));
			assertEquals(pages[i][1], shadowOf((WebView) web.findViewById(R.id.webviwew)).getLastLoadedUrl());
		}
	}

	@Test
	public void addressIsSavedOnTheServerAndShownAgain() {
		TestSupport.login();
		// The nanoTime part makes this address differ from any saved in an earlier run.
		String address = "学府路" + System.nanoTime() + "号";
		DizhiActivity dizhi = start(DizhiActivity.class);
		type(dizhi, R.id.dizhi_edittext1, address);
		dizhi.findViewById(R.id.dizhi_OK).performClick();
		TestSupport.waitFor(() -> dizhi.isFinishing());
		assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
		// A freshly built DizhiActivity shows the saved address.
		assertEquals(address, text(start(DizhiActivity.class), R.id.dizhi_edittext1));
		// Clearing local preferences and logging in again shows the address comes back from the
		// server, not from storage on the device.
		user().edit().clear().commit();
		TestSupport.login();
		assertEquals(address, user().getString("address", null));
	}

	private static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	@Test
	public void checkinsAndCommentsComeInPages() {
		TestSupport.login();
		// Both list screens use the same list id and the same paging, so one loop checks both.
		for (Class<? extends Activity> c : new Class[] { MyCheckinListActivity.class, MyCommentListActivity.class }) {
			ListView list = (ListView) start(c).findViewById(R.id.InfoListView);
			// Exactly ten rows is a full first page, which puts the footer at position 10.
			TestSupport.waitFor(() -> rows(list) == 10);
			View more = list.getAdapter().getView(10, null, list);
			assertEquals(View.VISIBLE, more.getVisibility());
			more.performClick();
			TestSupport.waitFor(() -> rows(list) > 10);
			assertEquals(View.GONE, more.getVisibility());
		}
	}

	@Test
	public void myCouponsShowTheClaimedOnesWithCardAndPassword() {
		TestSupport.login();
		ListView list = (ListView) start(MyCouponListActivity.class).findViewById(R.id.CouponListView);
		TestSupport.waitFor(() -> list.getAdapter().getCount() > 0);
		Adapter adapter = list.getAdapter();
		boolean found = false;
		// Every row is inflated and checked. For the row with this coupon title, found records
		// whether its detail text holds the expected number, password, value and validity range.
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			if ("快乐快餐5元券".equals(shown(row, R.id.item_title))) {
				String detail = shown(row, R.id.item_abstract);
				found = detail.contains("0003000001") && detail.contains("318207") && detail.contains("5元")
						&& detail.contains("有效期：2015-05-01至2015-12-31");
			}
		}
		assertTrue(found);
	}

	private static String shown(View v, int id) {
		return ((TextView) v.findViewById(id)).getText().toString();
	}

	@Test
	public void unpaidOrderGoesToThePayStandInPaidOneSaysSo() {
		TestSupport.login();
		MyOrderActivity orders = start(MyOrderActivity.class);
		ListView list = (ListView) orders.findViewById(R.id.InfoListView);
		// Waits for two laid-out children, not the adapter count, because the rows are read with
		// getChildAt.
		TestSupport.waitFor(() -> list.getChildCount() == 2);
		assertEquals("大学英语四级网课", shown(list.getChildAt(0), R.id.order_item_productName));
		assertEquals("已支付", shown(list.getChildAt(1), R.id.order_pay));
		View pay = list.getChildAt(0).findViewById(R.id.order_pay);
		assertEquals("立即支付", ((TextView) pay).getText().toString());
		pay.performClick();
		// Clicking pay shows a popup. Choosing its option starts payment for a result and
		// dismisses the popup.
		PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(pop.isShowing());
		pop.getContentView().findViewById(R.id.tv_pop_favor).performClick();
		TestSupport.waitFor(() -> shadowOf(orders).peekNextStartedActivityForResult() != null);
		assertFalse(pop.isShowing());
		Intent charge = shadowOf(orders).getNextStartedActivityForResult().intent;
		// The charge extra carries the payment channel chosen in the popup.
		assertTrue(charge.getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE").contains("alipay"));
		WXPayEntryActivity payer = Robolectric.buildActivity(WXPayEntryActivity.class, charge).setup().get();
		// The payment activity's result is handed back to the orders screen. It ends as cancelled,
		// and the row still offers payment afterwards.
		shadowOf(orders).receiveResult(charge, shadowOf(payer).getResultCode(), shadowOf(payer).getResultIntent());
		assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
		TestSupport.settle(300);
		assertEquals("立即支付", shown(list.getChildAt(0), R.id.order_pay));
	}

	@Test
	public void aboutShowsTheVersionAndUpdates() {
		// External storage is marked mounted first, and the downloaded package file must end up
		// non-empty.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		AboutActivity about = start(AboutActivity.class);
		assertEquals("1.5.0", text(about, R.id.version_name));
		about.findViewById(R.id.More_list_gengxin).performClick();
		// At the real versionCode the server reports no newer version.
		TestSupport.waitFor(() -> ShadowToast.showedToast("您使用的是最新版本"));
		// Lowering the installed versionCode to 1 makes the server's version newer, so the next
		// check shows an update dialog. Confirming it downloads the package and starts an install
		// view of that file.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 1;
		about.findViewById(R.id.More_list_gengxin).performClick();
		TestSupport.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.waitFor(() -> shadowOf(about).peekNextStartedActivity() != null);
		Intent install = next(about);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		assertTrue(new File(install.getData().getPath()).length() > 0);
	}

	@Test
	public void feedbackNeedsLoginAndThanks() {
		AboutActivity about = start(AboutActivity.class);
		// Feedback opens login while logged out and the feedback screen once logged in.
		about.findViewById(R.id.More_list_fankui).performClick();
		opens(about, LoginActivity.class);
		TestSupport.login();
		about.findViewById(R.id.More_list_fankui).performClick();
		opens(about, FeedbackActivity.class);
		FeedbackActivity feedback = start(FeedbackActivity.class);
		// An empty submission is refused with a toast before anything is sent. A filled one
		// finishes the screen with a thank-you.
		feedback.findViewById(R.id.feedback_OK).performClick();
		assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
		type(feedback, R.id.feedback_edittext1, "希望多些课程");
		feedback.findViewById(R.id.feedback_OK).performClick();
		TestSupport.waitFor(() -> feedback.isFinishing());
		assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void tellingFriendsCreditsOnlyALoggedInUser() {
		AboutActivity about = start(AboutActivity.class);
		// Logged out, telling friends warns, still reports success, and stores no jine.
		about.findViewById(R.id.More_list_gaosupengyou).performClick();
		assertEquals("登录之后分享才会积累金额哦！", ShadowToast.getTextOfLatestToast());
		TestSupport.waitFor(() -> ShadowToast.showedToast("分享成功"));
		assertFalse(user().contains("jine"));
		TestSupport.login();
		float before = Float.parseFloat(user().getString("jine", "0"));
		about.findViewById(R.id.More_list_gaosupengyou).performClick();
		// Logged in, the stored jine rises by exactly 1, twice the 0.5 an info share adds.
		TestSupport.waitFor(() -> Float.parseFloat(user().getString("jine", "0")) == before + 1);
	}
}
