/*
 * Shows one guide page read from the IndexImgInfo in the "value" bundle. Its title goes to the
 * title bar and its desc1 HTML is rendered in the WebView.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.widget.TextView;

import com.elrivo.info.IndexImgInfo;
import com.elrivo.model.Model;

/**
 * A guide page without an info link: its title and its HTML text (desc1).
 */
public class GuideDetailsActivity extends BaseActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.guide_details);
		IndexImgInfo info = (IndexImgInfo) getIntent().getBundleExtra("value")
				.getSerializable("IndexImgInfo");
		title = (TextView) findViewById(R.id.title);
		title.setText(info.getTitle());
		webView = (WebView) findViewById(R.id.wb_details);
		// Model.HTTPURL is the base URL, so relative links and images in the HTML resolve against
		// the server.
		webView.loadDataWithBaseURL(Model.HTTPURL, info.getDesc1(), "text/html", "utf-8", null);
	}
}
