/*
 * Robolectric tests that drive SearchActivity and CategoryActivity against a local test server and
 * check which screen each tap starts and with which extras. Each test rebuilds exam.db and reloads
 * catalogs through SearchActivity, because the catalogs land in Model's static lists, which
 * outlive any single activity. Intents are read with getNextStartedActivity, which also removes
 * them, so each check sees only the newest launch. Replies arrive on background threads, hence the
 * waitFor and settle calls before asserting.
 */
package com.elrivo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.*;

import com.elrivo.activity.*;
import com.elrivo.dao.DatabaseDAO;
import com.elrivo.dao.SQLiteDatabaseFactory;
import com.elrivo.info.CatalogInfo;
import com.elrivo.info.InfoInfo;
import com.elrivo.model.Model;
import com.elrivo.net.MyPost;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Categories and search. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/** A fresh exam.db, set up as StartActivity does. */
	static void database() {
		// Deletes the file and drops the cached handle so that a new database is opened, recreates
		// its folder, then calls updateDatabaseTo143(150) on it.
		SQLiteDatabaseFactory.deleteDatabaseFile(RuntimeEnvironment.getApplication(), "zczx/db", "exam.db", true);
		SQLiteDatabaseFactory.database = null;
		new File(SQLiteDatabaseFactory.databaseFile).getParentFile().mkdirs();
		new DatabaseDAO(RuntimeEnvironment.getApplication()).updateDatabaseTo143(150);
	}

	/** Opens SearchActivity, whose catalog reply fills Model's catalogs and the user channels. */
	static SearchActivity loadCatalogs() {
		TestSupport.startServer();
		database();
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		final LinearLayout rows = (LinearLayout) search.findViewById(R.id.MyLinearLayout);
		// Returns once the reply has produced at least one catalog row.
		TestSupport.waitFor(() -> rows.getChildCount() > 0);
		return search;
	}

	private static Intent next(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static CategoryActivity category(String catalogId) {
		Intent intent = new Intent();
		// With no id, no "value" bundle is sent, which is how the tests open the top level.
		if (catalogId != null) {
			Bundle bund = new Bundle();
			bund.putSerializable("catalogId", catalogId);
			intent.putExtra("value", bund);
		}
		CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
		TestSupport.settle(300);
		return category;
	}

	/** The top level of a user with a school, once the school's default catalog has arrived: its picture opens its link. */
	private static CategoryActivity topLevel() {
		TestSupport.saveSchool("1", "石家庄理工学院");
		final CategoryActivity category = category(null);
		final Intent[] info = new Intent[1];
		// The default catalog arrives asynchronously, so the picture is clicked again until a
		// click starts an activity.
		TestSupport.waitFor(() -> {
			category.findViewById(R.id.category_picture).performClick();
			return (info[0] = next(category)) != null;
		});
		assertEquals(InfoDetailsActivity.class.getName(), info[0].getComponent().getClassName());
		assertEquals("1", ((InfoInfo) info[0].getBundleExtra("value").getSerializable("InfoInfo")).getId());
		return category;
	}

	@Test
	public void searchListsTopCatalogsAndOpensShopsByCatalogOrKeyword() {
		SearchActivity search = loadCatalogs();
		LinearLayout rows = (LinearLayout) search.findViewById(R.id.MyLinearLayout);
		assertEquals(5 + 1, rows.getChildCount()); // no school's catalogs, no other school's 校园活动
		rows.getChildAt(0).performClick();
		Intent byCatalog = next(search);
		assertEquals(ShopListActivity.class.getName(), byCatalog.getComponent().getClassName());
		// The rows follow the order of Model.LISTVIEWTXT, so the first row carries the first top
		// catalog's id.
		assertEquals(Model.LISTVIEWTXT.get(0).getId(), byCatalog.getStringExtra("catalogId"));

		((EditText) search.findViewById(R.id.Search_searchKeyword)).setText("火锅");
		search.findViewById(R.id.Search_button1).performClick();
		assertEquals("火锅", next(search).getStringExtra("keyword"));
	}

	@Test
	public void theDefaultCatalogPictureOpensItsLinkAndTopLevelTilesAndBottomBarRouteByName() {
		loadCatalogs();
		CatalogInfo recommend = new CatalogInfo("0", "推荐", 0);
		// 推荐 with id "0" is put first only for this test and removed in finally, because
		// LISTVIEWTXT is static and later tests share it.
		Model.LISTVIEWTXT.add(0, recommend);
		try {
			routeByName(topLevel());
		} finally {
			Model.LISTVIEWTXT.remove(recommend);
		}
	}

	private void routeByName(CategoryActivity category) {
		assertEquals("中传在线", ((TextView) category.findViewById(R.id.title)).getText().toString());
		assertEquals(View.GONE, category.findViewById(R.id.back).getVisibility());
		GridView grid = (GridView) category.findViewById(R.id.userGridView);
		// Each route is a tile name, the expected screen, an extra name and the expected value;
		// for 推荐 the url extra is expected to be absent, hence null.
		Object[][] routes = { { "推荐", FrameActivity.class, "url", null }, { "美食", ShopListActivity.class, "catalogId", "11" },
				{ "免费课堂", CourseActivity.class, "catalogId", "144" }, { "中传易购", WebViewActivity.class, "url", Model.zczxygURL },
				{ "学员管理系统", WebViewActivity.class, "url", Model.xyglxtURL } };
		for (Object[] route : routes) {
			for (int i = 0; i < grid.getCount(); i++) {
				// Adapter items are compared as plain strings, and every tile whose text equals
				// the name is clicked.
				if (route[0].equals(grid.getAdapter().getItem(i))) {
					grid.performItemClick(null, i, i);
				}
			}
			Intent intent = next(category);
			assertEquals(((Class<?>) route[1]).getName(), intent.getComponent().getClassName());
			assertEquals(route[3], intent.getStringExtra((String) route[2]));
		}
		// The bottom bar is checked by id, in the same order as screens.
		int[] buttons = { R.id.MyBottemSearchBtn, R.id.MyBottemMyBtn, R.id.MyBottemMoreBtn };
		Class<?>[] screens = { FrameActivity.class, MyActivity1.class, AboutActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			category.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), next(category).getComponent().getClassName());
		}
	}

	@Test
	public void anotherSchoolsDefaultCatalogKeepsTheTopLevelAndItsLinkWithoutExtensionOpensItsInfo() {
		loadCatalogs();
		TestSupport.saveSchool("2", "石家庄师范学院");
		CategoryActivity category = category(null);
		final Intent[] info = new Intent[1];
		TestSupport.waitFor(() -> {
			category.findViewById(R.id.category_picture).performClick();
			return (info[0] = next(category)) != null;
		});
		assertEquals("27", ((InfoInfo) info[0].getBundleExtra("value").getSerializable("InfoInfo")).getId());
		((GridView) category.findViewById(R.id.userGridView)).performItemClick(null, 0, 0);
		// The grid still shows the top level, and its first tile opens ShopListActivity.
		assertEquals(ShopListActivity.class.getName(), next(category).getComponent().getClassName());
		assertFalse(category.isFinishing());
		// On the top level, back opens the exit dialog instead of finishing.
		category.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void subLevelShowsChildrenWithABackTileAndReturnsTheChosenOne() {
		loadCatalogs();
		CategoryActivity category = category("11");
		assertEquals("中传在线-美食", ((TextView) category.findViewById(R.id.title)).getText().toString());
		GridView grid = (GridView) category.findViewById(R.id.userGridView);
		// Three children of catalog 11, plus the 返回 tile at position 0.
		assertEquals(4, grid.getCount());
		grid.performItemClick(null, 0, 0);
		assertEquals(CategoryActivity.class.getName(), next(category).getComponent().getClassName());
		// Choosing a child returns result code 1 with its id as categoryId and finishes, instead
		// of starting a screen.
		grid.performItemClick(null, 2, 2);
		assertEquals(1, shadowOf(category).getResultCode());
		assertEquals("112", shadowOf(category).getResultIntent().getStringExtra("categoryId"));
		assertTrue(category.isFinishing());

		// An id with no children still gets the 返回 tile alone.
		GridView unknown = (GridView) category("99").findViewById(R.id.userGridView);
		assertEquals(1, unknown.getCount());
		assertEquals("返回", unknown.getAdapter().getItem(0));
	}

	@Test
	public void theExitDialogLogsOutAndClosesEveryScreen() {
		TestSupport.login();
		loadCatalogs();
		// A second live screen, so the test can see that the exit closes more than the current
		// one.
		FrameActivity home = Robolectric.buildActivity(FrameActivity.class).setup().get();
		CategoryActivity category = topLevel();
		category.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The positive button is labelled 取消 and only closes the dialog; the negative button
		// exits.
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		TestSupport.settle(0);
		assertFalse(category.isFinishing());

		category.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		TestSupport.settle(0);
		// Exiting clears the saved userId and the session id, and finishes the earlier
		// FrameActivity as well.
		assertNull(category.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("userId", null));
		assertNull(MyPost.JSESSIONID);
		assertTrue(category.isFinishing());
		assertTrue(home.isFinishing());
	}
}
