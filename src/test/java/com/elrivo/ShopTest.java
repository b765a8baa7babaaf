/*
 * Robolectric tests that drive the shop list, keyword search, shop details, favourite shops and
 * coupon screens against StubServer and check what each screen shows and answers. The helpers here
 * build the intents these screens read, open a details screen for a shop id and collect the shop
 * names of a list. InfoTest and LoginTest supply the shared helpers that start an activity, take
 * the intent it started, read a view's text and check a toast. Within a test, a login made through
 * TestSupport.login also holds for screens that were already open, so one screen is clicked before
 * and after logging in.
 */
package com.elrivo;

import static com.elrivo.InfoTest.extra;
import static com.elrivo.InfoTest.next;
import static com.elrivo.InfoTest.opens;
import static com.elrivo.InfoTest.rows;
import static com.elrivo.InfoTest.start;
import static com.elrivo.InfoTest.toast;
import static com.elrivo.LoginTest.text;
import static com.elrivo.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elrivo.activity.*;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.ShopInfo;
import com.elrivo.model.Model;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Shops and favourite shops, coupon list. */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {

	/**
	 * Runs before every test so that the requests the screens make when they open have a server to
	 * answer them.
	 */
	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/**
	 * Builds the intent layout these screens read their argument from: the value goes into a
	 * Bundle under key, and that Bundle is the extra "value". For example,
	 * to(CouponListActivity.class, "InfoInfo", info) gives the extra value -> {InfoInfo: info}.
	 */
	private static Intent to(Class<?> screen, String key, java.io.Serializable value) {
		Bundle bund = new Bundle();
		bund.putSerializable(key, value);
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("value", bund);
	}

	/**
	 * Only the sid is filled in. The details the screen shows come from the server's reply, so a
	 * test must wait for them to appear.
	 */
	private static ShopDetailsActivity shop(String sid) {
		ShopInfo shop = new ShopInfo();
		shop.setSid(sid);
		return start(to(ShopDetailsActivity.class, "ShopInfo", shop));
	}

	/**
	 * Waits until the list has exactly count rows, or fails after 15 s. It then builds each row
	 * fresh from the adapter rather than reading on-screen children. The names go into a Set, so
	 * order does not count and equal names collapse: 12 rows holding two equal names give a set of
	 * size 11.
	 */
	private static Set<String> names(Activity screen, int count) {
		ListView list = (ListView) screen.findViewById(R.id.ShopListView);
		TestSupport.waitFor(() -> rows(list) == count);
		Set<String> names = new HashSet<String>();
		for (int i = 0; i < count; i++) {
			names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.ShopItemTextView)).getText().toString());
		}
		return names;
	}

	private static Set<String> set(String... s) {
		return new HashSet<String>(Arrays.asList(s));
	}

	@Test
	public void aCatalogOrAKeywordListsItsShopsAndARowShowsTheShop() {
		// The school choice is written to shared preferences before ShopListActivity starts, so it
		// is already stored when the screen makes its request.
		TestSupport.saveSchool("1", "石家庄理工学院");
		Activity byCatalog = start(new Intent(RuntimeEnvironment.getApplication(), ShopListActivity.class).putExtra("catalogId", "11"));
		// The first page must hold ten rows; only four of their names are checked.
		assertTrue(names(byCatalog, 10).containsAll(set("老王火锅", "快乐快餐", "甜蜜甜品", "麻辣火锅城")));
		ListView pages = (ListView) byCatalog.findViewById(R.id.ShopListView);
		// Position 10 lies past the ten shop rows, so the adapter returns its footer view here.
		// Clicking that footer asks for the next page.
		View more = pages.getAdapter().getView(10, null, pages); // a full page shows 加载更多
		assertEquals(View.VISIBLE, more.getVisibility());
		more.performClick();
		// The second page brings the total to 12, which is less than two full pages, so the footer
		// is hidden. The footer checked is the same view object as before, so the adapter must
		// return one shared footer view.
		assertEquals(12, names(byCatalog, 12).size());
		assertEquals(View.GONE, more.getVisibility());
		// Waits until the search layout has been filled with at least one child before typing the
		// keyword.
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		TestSupport.waitFor(() -> ((ViewGroup) search.findViewById(R.id.MyLinearLayout)).getChildCount() > 0);
		type(search, R.id.Search_searchKeyword, "火锅");
		search.findViewById(R.id.Search_button1).performClick();
		// next(search) is the intent the search button started; the opened list must show the
		// keyword as its title.
		Activity byKeyword = start(next(search));
		assertEquals("火锅", text(byKeyword, R.id.title));
		assertEquals(set("老王火锅", "麻辣火锅城"), names(byKeyword, 2));

		((ListView) byKeyword.findViewById(R.id.ShopListView)).performItemClick(null, 0, 0);
		// Row 0 is clicked and the details must name that shop, so here the order matters: the
		// first keyword result must be this shop.
		Activity d = start(next(byKeyword));
		// Waits until the reply has filled in the name, because the other fields are set from the
		// same reply.
		TestSupport.waitFor(() -> text(d, R.id.Shop_details_name).equals("老王火锅"));
		assertEquals("石家庄市裕华区学府路1号", text(d, R.id.shop_details_address_txt));
		assertEquals("0311-85550001", text(d, R.id.shop_details_phone_txt));
		assertEquals("10001", text(d, R.id.shop_details_qq_txt));
		assertEquals("鸳鸯锅底，学生凭证九折", text(d, R.id.shop_details_remarks_txt));
		// A delta of 0 means the rating must be exactly 5.
		assertEquals(5f, ((RatingBar) d.findViewById(R.id.Shop_details_star)).getRating(), 0);
	}

	@Test
	public void favouritingAShopNeedsLoginAndAddsItToTheFavouriteShops() {
		// Shop 5 is opened while no one is logged in.
		ShopDetailsActivity d = shop("5");
		d.findViewById(R.id.Shop_details_off).performClick();
		// Without a logged-in user, the favourite button opens LoginActivity instead of saving the
		// shop.
		opens(d, LoginActivity.class);
		TestSupport.login();
		// The same screen, clicked again after the login, now saves the shop; it reads the login
		// state at click time.
		d.findViewById(R.id.Shop_details_off).performClick();
		toast("收藏成功");
		Activity fav = Robolectric.buildActivity(FavoriteShopListActivity.class).setup().get();
		assertEquals("商户收藏", text(fav, R.id.title));
		// After the add, the list must hold exactly these three names, in any order.
		assertEquals(set("校园影院", "快乐快餐", "甜蜜甜品"), names(fav, 3));
		((ListView) fav.findViewById(R.id.ShopListView)).performItemClick(null, 0, 0);
		// Row 0 must be shop 5, the shop just added.
		assertEquals("5", ((ShopInfo) extra(next(fav), "ShopInfo")).getSid());
		// A third click on the same screen removes the favourite, so the screen keeps track of
		// whether the shop is currently a favourite.
		d.findViewById(R.id.Shop_details_off).performClick();
		toast("取消收藏");
	}

	@Test
	public void couponsShowWhatIsLeftAndClaimingAnswersEachCase() {
		InfoInfo info = new InfoInfo();
		info.setId("1");
		info.setShopId("1");
		// Opens the coupons of info 1, shop 1, through the same Bundle-in-"value" layout.
		CouponListActivity c = start(to(CouponListActivity.class, "InfoInfo", info));
		ListView list = (ListView) c.findViewById(R.id.CouponListView);
		TestSupport.waitFor(() -> rows(list) == 3);
		View first = list.getAdapter().getView(0, null, list);
		String detail = ((TextView) first.findViewById(R.id.item_abstract)).getText().toString();
		// The remaining count is matched with its exact spacing, so a change of whitespace in the
		// row text fails this check.
		assertTrue(detail, detail.contains("有效期：2015-05-01至2015-12-31") && detail.contains("剩    余：20"));
		// The claim icon of a row built before the login is clicked both before and after logging
		// in. Its listener must therefore check the login state when clicked, not when the row was
		// built.
		first.findViewById(R.id.popicon).performClick();
		opens(c, LoginActivity.class);

		TestSupport.login();
		first.findViewById(R.id.popicon).performClick();
		toast("领取成功！");
		// Claiming the same coupon a second time gives the already-claimed answer, not a second
		// success.
		first.findViewById(R.id.popicon).performClick();
		toast("您已经领取过了！");
		// Row 2 is expected to be a coupon with nothing left, which gives the sold-out answer.
		list.getAdapter().getView(2, null, list).findViewById(R.id.popicon).performClick();
		toast("来晚了，被领完啦！");
	}

	@Test
	public void anUnknownShopShowsNothingAndAnUnreachedServerSaysSo() {
		ShopInfo unknown = new ShopInfo();
		unknown.setSid("999");
		ActivityController<ShopDetailsActivity> c = Robolectric.buildActivity(ShopDetailsActivity.class,
				to(ShopDetailsActivity.class, "ShopInfo", unknown));
		// The reply for an unknown shop changes nothing on screen, so its handler tells that it came.
		Handler hand = ReflectionHelpers.getField(c.get(), "hand");
		// A one-element array, so the anonymous Handler can record the message code for the wait
		// below.
		int[] replied = { 0 };
		// The field is swapped on the built activity before setup() runs onCreate. The reply to
		// the request made during setup then passes through this wrapper.
		ReflectionHelpers.setField(c.get(), "hand", new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				replied[0] = msg.what;
				// Forwards the message to the screen's own handler, so the reply is processed as
				// usual after its code is recorded.
				hand.handleMessage(msg);
			}
		});
		ShopDetailsActivity d = c.setup().get();
		// Waits until a message whose what is 200 has passed through; the unchanged name is
		// checked only after that.
		TestSupport.waitFor(() -> replied[0] == 200);
		assertEquals("", text(d, R.id.Shop_details_name));
		// Model.ShopListURL is a static field, so it is saved here and restored in finally.
		// Otherwise the unreachable address would carry into later tests, even when the toast
		// check fails.
		String url = Model.ShopListURL;
		// Nothing listens on port 1 of the loopback address, so the connection fails at once and
		// the screen shows its error toast.
		Model.ShopListURL = "http://127.0.0.1:1/app/shop?";
		try {
			start(new Intent(RuntimeEnvironment.getApplication(), ShopListActivity.class).putExtra("keyword", "火锅"));
			toast("找不到地址");
		} finally {
			Model.ShopListURL = url;
		}
	}
}
