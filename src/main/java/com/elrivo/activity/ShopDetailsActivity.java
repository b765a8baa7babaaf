/*
 * Shows one shop's details and lets the user favorite it. onCreate takes the ShopInfo passed in
 * the "value" bundle, so the shop id is known at once, and then requests the full detail. hand
 * fills the views on the main thread and replaces shop with the fuller object. The favorite button
 * sends a type=1 request through fhand when a userId is stored, otherwise it opens LoginActivity.
 * fhand turns the reply, parsed by MyJson.favorite, into one of three toasts.
 */
package com.elrivo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.info.ShopInfo;
import com.elrivo.model.Model;
import com.elrivo.model.Options;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;
import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * 商家详情：名称、图片、星级、地址、电话、QQ、介绍；收藏按钮收藏或取消收藏该商家（需登录）。
 */
public class ShopDetailsActivity extends BaseActivity {

	/**
	 * Starts as the list entry from the Intent and is replaced by the detail response; the
	 * favorite click and the detail request use only its getSid.
	 */
	private ShopInfo shop = null;
	private MyJson myJson = new MyJson();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_shop_details);
		shop = (ShopInfo) getIntent().getBundleExtra("value").getSerializable("ShopInfo");
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.title_activity_shop_details);
		findViewById(R.id.Shop_details_off).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				SharedPreferences sp = getSharedPreferences("userInfo", MODE_PRIVATE);
				if (sp != null && sp.contains("userId")) {
					// The same request is sent on every click; fhand shows 收藏成功 for a reply of
					// "ok" and 取消收藏 for "fail".
					String url = Model.FavoriteURL + "id=" + shop.getSid() + "&userId="
							+ sp.getString("userId", "") + "&type=1";
					ThreadPoolUtils.execute(new HttpGetThread(fhand, url));
				} else {
					startActivity(new Intent(ShopDetailsActivity.this, LoginActivity.class));
				}
			}
		});
		// Sent after the click listener is set, so the button already works with the Intent's shop
		// before this reply arrives.
		ThreadPoolUtils.execute(new HttpGetThread(hand, Model.ShopDetailURL + "shopId=" + shop.getSid()));
	}

	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(ShopDetailsActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(ShopDetailsActivity.this, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200 && msg.obj != null) {
				ShopInfo info = myJson.getShopDetail((String) msg.obj);
				// A response without a shop id leaves both the page and shop unchanged.
				if (info.getSid() != null) {
					shop = info;
					((TextView) findViewById(R.id.Shop_details_name)).setText(info.getSname());
					((RatingBar) findViewById(R.id.Shop_details_star)).setRating(Float.parseFloat(info.getSlevel()));
					((TextView) findViewById(R.id.shop_details_address_txt)).setText(info.getSaddress());
					((TextView) findViewById(R.id.shop_details_phone_txt)).setText(info.getStel());
					((TextView) findViewById(R.id.shop_details_qq_txt)).setText(info.getQq());
					((TextView) findViewById(R.id.shop_details_remarks_txt)).setText(info.getRemark());
					// The image URL is the image base URL followed by the shop's iname.
					ImageLoader.getInstance().displayImage(Model.SHOPLISTIMGURL + info.getIname(),
							(ImageView) findViewById(R.id.Shop_details_photo), Options.getListOptions());
				}
			}
		}
	};

	Handler fhand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(ShopDetailsActivity.this, "找不到地址", Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(ShopDetailsActivity.this, "传输失败", Toast.LENGTH_LONG).show();
			} else if (msg.what == 200 && msg.obj != null) {
				String result = myJson.favorite((String) msg.obj);
				if ("ok".equals(result)) {
					Toast.makeText(ShopDetailsActivity.this, "收藏成功", Toast.LENGTH_LONG).show();
				} else if ("fail".equals(result)) {
					Toast.makeText(ShopDetailsActivity.this, "取消收藏", Toast.LENGTH_LONG).show();
				} else {
					// Any other parse result, including null, shows 操作失败.
					Toast.makeText(ShopDetailsActivity.this, "操作失败", Toast.LENGTH_LONG).show();
				}
			}
		}
	};
}
