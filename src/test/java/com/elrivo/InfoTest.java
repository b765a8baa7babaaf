/*
 * Robolectric tests of the info screens: the favourites list, the details screen reached from that
 * list or by id alone, and details opened from a pushed broadcast. Each test starts with
 * TestSupport.startServer and, where needed, TestSupport.login. It then clicks views, takes the
 * Intent the activity tried to start from its shadow with next, and builds the following activity
 * from that Intent with start. Results that arrive asynchronously are awaited with
 * TestSupport.waitFor rather than asserted at once. Each next call consumes one Intent from the
 * shadow's queue, so calls must follow the clicks in order.
 */
package com.elrivo;

import static com.elrivo.LoginTest.text;
import static com.elrivo.LoginTest.type;
import static com.elrivo.LoginTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.elrivo.activity.*;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.ShopInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Info details, favourite infos, pushed messages. */
@RunWith(RobolectricTestRunner.class)
public class InfoTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/**
	 * Counts data rows only. The adapter count includes footer views such as the load-more row, so
	 * ten items plus one footer report 11 and this returns 10.
	 */
	static int rows(ListView list) {
		return list.getAdapter().getCount() - list.getFooterViewsCount();
	}

	/**
	 * Removes and returns the next Intent the activity started. A second call returns the one
	 * after it, or null when none is left.
	 */
	static Intent next(Activity a) {
		return shadowOf(a).getNextStartedActivity();
	}

	/**
	 * Consumes one started Intent and compares its component class name with screen's. If nothing
	 * was started, next returns null and this throws instead of failing the assertion.
	 */
	static void opens(Activity a, Class<?> screen) {
		assertEquals(screen.getName(), next(a).getComponent().getClassName());
	}

	@SuppressWarnings("unchecked")
	static <T extends Activity> T start(Intent intent) {
		try {
			return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent)
					.setup().get();
		} catch (ClassNotFoundException e) {
			// Turns a missing class into a test failure so callers need not handle a checked
			// exception.
			throw new AssertionError(e);
		}
	}

	static Object extra(Intent intent, String key) {
		// Extras travel inside a Bundle stored under the key value, the same shape the by-id test
		// builds by hand.
		return intent.getBundleExtra("value").getSerializable(key);
	}

	static void toast(String text) {
		// showedToast checks every toast shown so far, not only the latest, so a later toast
		// cannot hide this one.
		TestSupport.waitFor(() -> ShadowToast.showedToast(text));
	}

	static boolean shows(ListView list, int id, String text) {
		for (int i = 0; i < rows(list); i++) {
			// Each data row is inflated afresh with no recycled view, and the TextView with that
			// id is searched for the text. Footers are excluded because the loop is bounded by
			// rows.
			View row = list.getAdapter().getView(i, null, list);
			if (((TextView) row.findViewById(id)).getText().toString().contains(text)) {
				return true;
			}
		}
		return false;
	}

	/** The user's favourite infos (logged in), waited for until the first page shows. */
	private static ListView favourites(Activity[] screen) {
		// The activity is handed back through the caller's one-element array, because callers need
		// it to read the Intents it starts.
		screen[0] = Robolectric.buildActivity(FavoriteInfoListActivity.class).setup().get();
		ListView list = (ListView) screen[0].findViewById(R.id.InfoListView);
		// The first page loads asynchronously, so at least ten rows must be present before any row
		// is clicked.
		TestSupport.waitFor(() -> rows(list) >= 10);
		return list;
	}

	/** Info 1 opened from the first row of the favourites, as the user reaches it. */
	private static InfoDetailsActivity firstFavourite() {
		Activity[] fav = new Activity[1];
		favourites(fav).performItemClick(null, 0, 0);
		// Clicking position 0 makes the list start the details screen, and that Intent is built
		// into a live activity.
		return start(next(fav[0]));
	}

	@Test
	public void favouriteInfosComeTenAtATimeAndARowOpensItsDetails() {
		TestSupport.login();
		Activity[] fav = new Activity[1];
		ListView list = favourites(fav);
		assertEquals("资讯收藏", text(fav[0], R.id.title));
		assertEquals(10, rows(list));
		// Position 10 lies past the ten data rows, so it is the footer. A visible footer with the
		// load-more text means more pages remain.
		View more = list.getAdapter().getView(10, null, list);
		assertEquals(View.VISIBLE, more.getVisibility());
		assertEquals("点击加载更多", ((TextView) more).getText().toString());
		more.performClick();
		// The second page adds two rows, making 12, and the footer is then hidden, so no further
		// page is offered.
		TestSupport.waitFor(() -> rows(list) == 12);
		assertEquals(View.GONE, more.getVisibility());
		list.performItemClick(null, 11, 11);
		Intent details = next(fav[0]);
		assertEquals(InfoDetailsActivity.class.getName(), details.getComponent().getClassName());
		// Row 11, the last one, carries id 12, so rows appear in id order across both pages.
		assertEquals("12", ((InfoInfo) extra(details, "InfoInfo")).getId());
	}

	@Test
	public void detailsShowTheInfoWithItsAttributesAndOpenCommentsCouponsAndShop() {
		TestSupport.login();
		InfoDetailsActivity d = firstFavourite();
		assertEquals("美食资讯1：午餐套餐", text(d, R.id.item_title));
		assertEquals("第1条美食资讯的摘要", text(d, R.id.item_abstract));
		assertEquals(View.VISIBLE, d.findViewById(R.id.item_image_layout).getVisibility());
		ViewGroup attrs = (ViewGroup) d.findViewById(R.id.Info_LinearLayout);
		// The attribute rows come from a separate load, so they are awaited. The first row is a
		// messaging contact and the second a phone number.
		TestSupport.waitFor(() -> attrs.getChildCount() == 2);
		String html = shadowOf((WebView) d.findViewById(R.id.wb_details)).getLastLoadDataWithBaseURL().data;
		assertTrue(html.contains("第1条美食资讯的正文"));
		// QQ row: a hint until QQ is installed, then QQ's card; 联系方式 row: the dialler
		attrs.getChildAt(0).performClick();
		assertEquals("请安装手机QQ", ShadowToast.getTextOfLatestToast());
		// Registering a package with this name on the shadow package manager turns the first row's
		// click from a toast into a started Intent with a custom-scheme URI.
		PackageInfo qq = new PackageInfo();
		qq.packageName = "com.tencent.mobileqq";
		shadowOf(d.getPackageManager()).installPackage(qq);
		attrs.getChildAt(0).performClick();
		assertTrue(next(d).getDataString().startsWith("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=10001&"));
		attrs.getChildAt(1).performClick();
		Intent dial = next(d);
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0311-85550001", dial.getDataString());

		d.findViewById(R.id.Info_details_coupon).performClick();
		opens(d, CouponListActivity.class);
		d.findViewById(R.id.guanyushangjia).performClick();
		// The about-shop button passes a ShopInfo whose sid is the shop of info 1.
		assertEquals("1", ((ShopInfo) extra(next(d), "ShopInfo")).getSid());
		d.findViewById(R.id.Info_details_comment).performClick();
		CommentActivity comments = start(next(d));
		ListView list = (ListView) comments.findViewById(R.id.InfoListView);
		// Comments load asynchronously, so at least three rows are awaited before their text and
		// nicknames are searched.
		TestSupport.waitFor(() -> rows(list) >= 3);
		assertTrue(shows(list, R.id.picc_item_content, "第3条评论，味道不错"));
		assertTrue(shows(list, R.id.SignNick, "小明"));
	}

	@Test
	public void favouriteCommentAndShareAskForLoginThenWork() {
		// opened by id alone, as a …/info/21.htm link opens it
		InfoInfo linked = new InfoInfo();
		linked.setId("21");
		Bundle bund = new Bundle();
		bund.putSerializable("InfoInfo", linked);
		// Only the id is supplied. The title check that follows shows the details screen loads the
		// rest itself.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), InfoDetailsActivity.class).putExtra("value", bund);
		InfoDetailsActivity d = start(intent);
		TestSupport.waitFor(() -> text(d, R.id.item_title).startsWith("美食资讯21"));
		// While logged out, favouriting opens login, commenting is refused with a toast, and
		// sharing warns but still completes.
		d.findViewById(R.id.Info_details_off).performClick();
		opens(d, LoginActivity.class);
		d.findViewById(R.id.comment_content).performClick();
		assertEquals(View.VISIBLE, d.findViewById(R.id.tableLayout1).getVisibility());
		d.findViewById(R.id.comment_button).performClick();
		assertEquals("登录后可评论", ShadowToast.getTextOfLatestToast());
		d.findViewById(R.id.Info_fenxiang).performClick();
		assertEquals("登录之后分享才会积累金额哦！", ShadowToast.getTextOfLatestToast());
		toast("分享成功");

		// Only stored state changes here. The same activity instance then takes the logged-in path
		// on every click that follows.
		TestSupport.login();
		d.findViewById(R.id.Info_fenxiang).performClick();
		toast("分享成功");
		d.findViewById(R.id.Info_details_off).performClick();
		toast("收藏成功");
		d.findViewById(R.id.Info_details_off_bottom).performClick();
		toast("取消收藏");
		type(d, R.id.comment_content1, "二十一号的菜真香");
		d.findViewById(R.id.comment_button).performClick();
		toast("发表成功");
		// After the comment is posted, linearLayout1 is visible again.
		assertEquals(View.VISIBLE, d.findViewById(R.id.linearLayout1).getVisibility());
		d.findViewById(R.id.Info_details_comment).performClick();
		ListView list = (ListView) start(next(d)).findViewById(R.id.InfoListView);
		TestSupport.waitFor(() -> rows(list) > 0);
		assertTrue(shows(list, R.id.picc_item_content, "二十一号的菜真香"));

		// sharing credits the info's amount once
		InfoDetailsActivity first = firstFavourite();
		// The stored jine value is a string and is parsed each time. The first share adds 0.5, so
		// a value of 3 becomes 3.5, and a second share leaves it there.
		float before = Float.parseFloat(user().getString("jine", "0"));
		first.findViewById(R.id.Info_fenxiang).performClick();
		TestSupport.waitFor(() -> Float.parseFloat(user().getString("jine", "0")) == before + 0.5f);
		first.findViewById(R.id.Info_fenxiang).performClick();
		toast("该信息已分享过，将不再累计收入！");
		// The tolerance absorbs float rounding from parsing the stored string.
		assertEquals(before + 0.5f, Float.parseFloat(user().getString("jine", "0")), 0.001);
	}

	private static Intent push(String payload) {
		Application app = RuntimeEnvironment.getApplication();
		// The broadcast is limited to the app's own package and carries action 10001 with the
		// payload as bytes, which the app's push receiver reads.
		Intent intent = new Intent("com.igexin.sdk.action.elrivo").setPackage(app.getPackageName());
		intent.putExtra("action", 10001);
		intent.putExtra("payload", payload.getBytes());
		app.sendBroadcast(intent);
		// Idling the main looper runs the receiver before the started activity is read from the
		// application shadow.
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(app).getNextStartedActivity();
	}

	@Test
	public void aPushedInfoOpensItsDetailsAndAnyOtherTextItsOwnScreen() {
		// Fields are separated by %%% and each key from its value by ###. A payload with id, name
		// and abstract becomes an InfoInfo sent to the details screen.
		Intent info = push("id###5%%%name###午餐特惠%%%abstract###今天半价");
		InfoInfo pushed = (InfoInfo) extra(info, "InfoInfo");
		assertEquals("5", pushed.getId());
		InfoDetailsActivity d = start(info);
		assertEquals("午餐特惠", text(d, R.id.item_title));
		assertEquals("今天半价", text(d, R.id.item_abstract));
		// An abstract key with nothing after it still parses, giving an empty string.
		assertEquals("", ((InfoInfo) extra(push("id###5%%%name###午餐特惠%%%abstract###"), "InfoInfo")).getNewsAbstract());
		// Plain text, a payload without the abstract field, and one whose name field has lost its
		// key all open PushDetailsActivity, which shows the raw payload.
		for (String text : new String[] { "明天停水", "id###5%%%name###午餐特惠", "id###5%%%午餐特惠%%%abstract###今天半价" }) {
			Intent other = push(text);
			assertEquals(PushDetailsActivity.class.getName(), other.getComponent().getClassName());
			assertEquals(text, text(start(other), R.id.item_abstract));
		}
	}
}
