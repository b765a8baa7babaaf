/*
 * Reuses ShopListActivity's paged list but swaps in its own layout and title. Each page URL is
 * built from the saved userId and the current mStart and mEnd bounds.
 */
package com.elrivo.activity;

import com.elrivo.model.Model;

/**
 * 商户收藏：当前用户收藏的商家，与商家列表一样分页加载，点击进入商家详情。
 */
public class FavoriteShopListActivity extends ShopListActivity {

	private String userId = "";

	@Override
	protected int layout() {
		return R.layout.activity_favoriteshoplist;
	}

	@Override
	protected void initQuery() {
		userId = getSharedPreferences("userInfo", MODE_PRIVATE).getString("userId", "");
		title.setText(R.string.favoriteShop);
	}

	@Override
	protected String pageUrl() {
		return Model.GetFavoriteShopURL + "userId=" + userId + "&start=" + mStart + "&end=" + mEnd;
	}
}
