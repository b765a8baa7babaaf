/*
 * A WebView that loads the bundled blank.html and drives its contents by calling page functions
 * (setContent, setOption, setVisible, scorllToDiv) through javascript: URLs. Calls from Java into
 * the page are posted to the view's own queue, so they run on the UI thread in the order they were
 * made. Calls from the page into Java come through the object registered as "demo". After each
 * page load, images are widened to full width and the page listener is told. An item click in the
 * page is passed to the item listener. Both listeners must be set before loading or clicking,
 * because they are called without a null check.
 */
package com.elrivo.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elrivo.listener.ItemInterface;
import com.elrivo.listener.PageInterface;
import com.elrivo.utils.StringUtil;

@SuppressLint("JavascriptInterface")
public class ExamPaper extends WebView {
	/**
	 * Always points at this same instance; each constructor assigns it before init(), which reads
	 * the settings through it.
	 */
	private WebView mWebView;
	public PageInterface pageListener;
	public ItemInterface itemListener;
	public DemoJavaScriptInterface demoInterface;
	/**
	 * Created on the constructing thread; bridge callbacks, which WebView delivers on a background
	 * thread, use it to get back to that thread before calling loadUrl.
	 */
	private Handler handler = new Handler();

	public ExamPaper(Context context) {
		super(context);
		mWebView = this;
		init();
	}

	public ExamPaper(Context context, AttributeSet attrs) {
		super(context, attrs);
		mWebView = this;
		init();
	}

	/**
	 * The clients and the "demo" bridge are installed before blank.html is loaded, so that first
	 * page can already reach the bridge and still fires onPageFinished through ViewClient.
	 */
	public void init() {
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSaveFormData(false);
		settings.setSupportZoom(false); // 禁止缩放
		settings.setBuiltInZoomControls(false); // 不显示缩放工具
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		setWebChromeClient(new WebClient(this));
		setWebViewClient(new ViewClient(this));
		setVerticalScrollBarEnabled(false);
		setVerticalScrollbarOverlay(false);
		setHorizontalScrollBarEnabled(false);
		setHorizontalScrollbarOverlay(false);
		demoInterface = new DemoJavaScriptInterface(this);
		// Page scripts reach the bridge as window.demo; only its @JavascriptInterface methods are
		// callable.
		addJavascriptInterface(demoInterface, "demo");
		loadUrl("file:///android_asset/blank.html");

	}

	/**
	 * Both arguments reach the page as quoted strings, e.g. (2, "x.png") runs
	 * setOption('2','x.png'); value is inserted as is, so it must not contain a single quote.
	 */
	public void setOption(final int index, final String value) {
		mWebView.post(new Runnable() {
			@Override
			public void run() {
				mWebView.loadUrl("javascript:setOption('" + index + "','"
						+ value + "')");
			}
		});
	}

	public void scrollToDiv(final String value) {
		mWebView.post(new Runnable() {
			@Override
			public void run() {
				// The page function really is spelled scorllToDiv; the call only works if the
				// script uses that same spelling.
				mWebView.loadUrl("javascript:scorllToDiv('" + value + "')");
			}
		});
	}

	/**
	 * vis reaches the page as a string such as '0', not as a number.
	 */
	public void setVisible(final String div, final int vis) {
		mWebView.post(new Runnable() {
			@Override
			public void run() {
				mWebView.loadUrl("javascript:setVisible('" + div + "','" + vis
						+ "')");

			}
		});
	}

	/**
	 * Tabs and newlines are dropped first, since a raw line break would end the script's string
	 * literal. Backslashes are doubled before quotes are escaped, so the added escapes are not
	 * doubled again: a'b\c becomes a\'b\\c.
	 */
	public void setContent(final String div, final String value) {
		mWebView.post(new Runnable() {
			@Override
			public void run() {
				// 反斜杠和单引号转义后放进脚本的字符串里
				mWebView.loadUrl("javascript:setContent('" + div + "','"
						+ value.replaceAll("\t", "").replaceAll("\n", "")
								.replace("\\", "\\\\").replace("'", "\\'") + "')");
			}
		});
	}

	public void setOnItemClickListener(ItemInterface listener) {
		itemListener = listener;
	}

	public void setOnPageFinishListener(PageInterface listener) {
		pageListener = listener;
	}

	/**
	 * Its methods run on the WebView's bridge thread, not the UI thread.
	 */
	public class DemoJavaScriptInterface {
		private ExamPaper examPaper;

		public DemoJavaScriptInterface(ExamPaper examPaper) {
			this.examPaper = examPaper;
		}

		@JavascriptInterface
		public void clickOnAndroid() {
			// loadUrl must run on the UI thread, so the page's setContent (called here with no
			// arguments) is posted through the handler.
			handler.post(new Runnable() {
				public void run() {
					mWebView.loadUrl("javascript:setContent()");
				}
			});
		}

		/**
		 * Any exception from StringUtil.unescape is swallowed and a fixed error message is
		 * returned in its place, so the page always receives a string.
		 */
		@JavascriptInterface
		public String unescape(String str) {
			String unescape_str = "加载出错";
			try {
				unescape_str = StringUtil.unescape(str);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return unescape_str;
		}

		@JavascriptInterface
		public void onItemClick(String value) {
			if (examPaper != null) {
				// Runs on the bridge thread, so the item listener is also called off the UI
				// thread.
				examPaper.itemListener.onItemChosen(value);
			}

		}

	}

	public class ViewClient extends WebViewClient {
		private ExamPaper examPaper;

		public ViewClient(ExamPaper examPaper) {
			this.examPaper = examPaper;
		}

		/**
		 * Runs for every page, blank.html included; the width script is queued before the listener
		 * is notified.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			// 让页面中的图片宽度适应屏幕
			mWebView.loadUrl("javascript:(function(){"
					+ "var objs = document.getElementsByTagName(\"img\");"
					+ "for(var i=0;i<objs.length;i++)  " + "{"
					+ "objs[i].setAttribute('width','100%');" + "}" + "})()");
			examPaper.pageListener.onPageLoaded(view, url);
			super.onPageFinished(view, url);
		}

	}

	public class WebClient extends WebChromeClient {
		/**
		 * The argument is ignored; the client keeps no reference to the view.
		 */
		public WebClient(ExamPaper examPaper) {
		}

		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {

			// Confirms every alert() at once and reports it handled, so no dialog appears and the
			// page script keeps running.
			result.confirm();
			return true;
		}
	}

}
