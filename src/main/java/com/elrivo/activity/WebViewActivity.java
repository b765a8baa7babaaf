/*
 * Opens the page named by the "url" Intent extra in a WebView with JavaScript on, and shows the
 * "title" extra in the title bar; the caller supplies both extras.
 */
package com.elrivo.activity;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Shows a web page: the "title" extra in the title bar, the "url" extra in the web view.
 */
public class WebViewActivity extends BaseActivity {

	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.webview);
		title = (TextView) findViewById(R.id.title);
		title.setText(getIntent().getStringExtra("title"));
		webView = (WebView) findViewById(R.id.webviwew);
		webView.getSettings().setJavaScriptEnabled(true);
		// 页面内的链接仍在本页打开
		webView.setWebViewClient(new WebViewClient());
		// Loaded after the client is set, so links on the first page already open in this view.
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
