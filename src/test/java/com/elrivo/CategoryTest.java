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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elrivo.activity.AboutActivity;
import com.elrivo.activity.CategoryActivity;
import com.elrivo.activity.CourseActivity;
import com.elrivo.activity.FrameActivity;
import com.elrivo.activity.InfoDetailsActivity;
import com.elrivo.activity.MyActivity1;
import com.elrivo.activity.R;
import com.elrivo.activity.SearchActivity;
import com.elrivo.activity.ShopListActivity;
import com.elrivo.activity.WebViewActivity;
import com.elrivo.info.CatalogInfo;
import com.elrivo.info.InfoInfo;
import com.elrivo.model.Model;
import com.elrivo.net.MyPost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** J6 categories and J7 search. */
@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

	@Before
	public void setUp() {
		TestSupport.startServer();
	}

	/** Opens SearchActivity, whose catalog reply fills Model's catalogs and the user channels. */
	static SearchActivity loadCatalogs() {
		TestSupport.startServer();
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		final LinearLayout rows = (LinearLayout) search.findViewById(R.id.MyLinearLayout);
		TestSupport.waitFor(() -> rows.getChildCount() > 0);
		return search;
	}

	private static Intent next(android.app.Activity activity) {
		return shadowOf(activity).getNextStartedActivity();
	}

	private static CategoryActivity category(String catalogId) {
		Intent intent = new Intent();
		if (catalogId != null) {
			Bundle bund = new Bundle();
			bund.putSerializable("catalogId", catalogId);
			intent.putExtra("value", bund);
		}
		CategoryActivity category = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
		TestSupport.settle(300);
		return category;
	}

	@Test
	public void searchListsTopCatalogsAndOpensShopsByCatalogOrKeyword() {
		SearchActivity search = loadCatalogs();
		LinearLayout rows = (LinearLayout) search.findViewById(R.id.MyLinearLayout);
		assertEquals(Model.LISTVIEWTXT.size() + 1, rows.getChildCount());
		assertEquals(6, Model.LISTVIEWTXT.size());
		rows.getChildAt(0).performClick();
		Intent byCatalog = next(search);
		assertEquals(ShopListActivity.class.getName(), byCatalog.getComponent().getClassName());
		assertEquals(Model.LISTVIEWTXT.get(0).getId(), byCatalog.getStringExtra("catalogId"));

		((EditText) search.findViewById(R.id.Search_searchKeyword)).setText("火锅");
		search.findViewById(R.id.Search_button1).performClick();
		assertEquals("火锅", next(search).getStringExtra("keyword"));
	}

	@Test
	public void topLevelTilesAndBottomBarRouteByName() {
		loadCatalogs();
		CatalogInfo recommend = new CatalogInfo("0", "推荐", 0);
		Model.LISTVIEWTXT.add(0, recommend);
		try {
			routeByName(category(null));
		} finally {
			Model.LISTVIEWTXT.remove(recommend);
		}
	}

	private void routeByName(CategoryActivity category) {
		assertEquals("中传在线", ((TextView) category.findViewById(R.id.title)).getText().toString());
		assertEquals(View.GONE, category.findViewById(R.id.back).getVisibility());
		GridView grid = (GridView) category.findViewById(R.id.userGridView);
		String[][] routes = { { "推荐", FrameActivity.class.getName() }, { "美食", ShopListActivity.class.getName() },
				{ "免费课堂", CourseActivity.class.getName() }, { "中传易购", WebViewActivity.class.getName() },
				{ "学员管理系统", WebViewActivity.class.getName() } };
		for (String[] route : routes) {
			for (int i = 0; i < grid.getCount(); i++) {
				if (route[0].equals(grid.getAdapter().getItem(i))) {
					grid.performItemClick(null, i, i);
				}
			}
			Intent intent = next(category);
			assertEquals(route[0], route[1], intent.getComponent().getClassName());
			if (route[0].equals("中传易购")) {
				assertEquals(Model.zczxygURL, intent.getStringExtra("url"));
			} else if (route[0].equals("学员管理系统")) {
				assertEquals(Model.xyglxtURL, intent.getStringExtra("url"));
			} else if (!route[0].equals("推荐")) {
				assertEquals(route[0].equals("美食") ? "11" : "13", intent.getStringExtra("catalogId"));
			}
		}
		int[] buttons = { R.id.MyBottemSearchBtn, R.id.MyBottemMyBtn, R.id.MyBottemMoreBtn };
		Class<?>[] screens = { FrameActivity.class, MyActivity1.class, AboutActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			category.findViewById(buttons[i]).performClick();
			assertEquals(screens[i].getName(), next(category).getComponent().getClassName());
		}
	}

	@Test
	public void theSchoolsDefaultCatalogPictureOpensItsLink() {
		loadCatalogs();
		TestSupport.saveSchool("1", "石家庄理工学院");
		final CategoryActivity category = category(null);
		final Intent[] info = new Intent[1];
		TestSupport.waitFor(() -> {
			category.findViewById(R.id.category_picture).performClick();
			return (info[0] = next(category)) != null;
		});
		assertEquals(InfoDetailsActivity.class.getName(), info[0].getComponent().getClassName());
		assertEquals("1", ((InfoInfo) info[0].getBundleExtra("value").getSerializable("InfoInfo")).getId());
	}

	@Test
	public void subLevelShowsChildrenWithABackTileAndReturnsTheChosenOne() {
		loadCatalogs();
		CategoryActivity category = category("11");
		assertEquals("中传在线-美食", ((TextView) category.findViewById(R.id.title)).getText().toString());
		GridView grid = (GridView) category.findViewById(R.id.userGridView);
		assertEquals(4, grid.getCount());
		grid.performItemClick(null, 0, 0);
		assertEquals(CategoryActivity.class.getName(), next(category).getComponent().getClassName());
		grid.performItemClick(null, 2, 2);
		assertEquals(1, shadowOf(category).getResultCode());
		assertEquals("112", shadowOf(category).getResultIntent().getStringExtra("categoryId"));
		assertTrue(category.isFinishing());

		GridView unknown = (GridView) category("99").findViewById(R.id.userGridView);
		assertEquals(1, unknown.getCount());
		assertEquals("返回", unknown.getAdapter().getItem(0));
	}

	@Test
	public void theExitDialogLogsOutAndClosesEveryScreen() {
		TestSupport.login();
		loadCatalogs();
		FrameActivity home = Robolectric.buildActivity(FrameActivity.class).setup().get();
		CategoryActivity category = category(null);
		category.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("取消", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertFalse(category.isFinishing());

		category.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertNull(category.getSharedPreferences("userInfo", Context.MODE_PRIVATE).getString("userId", null));
		assertNull(MyPost.JSESSIONID);
		assertTrue(category.isFinishing());
		assertTrue(home.isFinishing());
	}
}
