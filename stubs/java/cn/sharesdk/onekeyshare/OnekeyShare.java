// Stand-in for the ShareSDK social sharing SDK: the one-key share screen. show(Context) shares the
// content set on it (written to the log, as the post would go out) and reports the share to the
// callback as completed, on the main thread. The callback's results come back through UIHandler
// with what 2 (arg1: 1 complete, 2 error, 3 cancel) and are shown as a toast.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

public class OnekeyShare implements Handler.Callback {

	private HashMap<String, Object> content = new HashMap<String, Object>();
	private PlatformActionListener callback;
	private Context context;

	/** No authorization takes place in the stand-in, so there is no SSO to turn off. */
	public void disableSSOWhenAuthorize() {
	}

	public void setTitle(String title) {
		content.put("title", title);
	}

	public void setTitleUrl(String titleUrl) {
		content.put("titleUrl", titleUrl);
	}

	public void setText(String text) {
		content.put("text", text);
	}

	public void setUrl(String url) {
		content.put("url", url);
	}

	public void setSite(String site) {
		content.put("site", site);
	}

	public void setSiteUrl(String siteUrl) {
		content.put("siteUrl", siteUrl);
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		this.context = context;
		final HashMap<String, Object> res = new HashMap<String, Object>(content);
		Log.i("OnekeyShare", "shared: " + res);
		// No share screen opens here; the real OnekeyShare shows a list of platforms and waits for
		// the user's choice.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				if (callback != null) {
					callback.onComplete(new Platform(), Platform.ACTION_SHARE, res);
				}
			}
		});
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what != 2) {
			return false;
		}
		String text;
		if (msg.arg1 == 1) {
			text = "分享成功";
		} else if (msg.arg1 == 2) {
			text = "分享失败";
		} else {
			text = "分享已取消";
		}
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
		return true;
	}
}
