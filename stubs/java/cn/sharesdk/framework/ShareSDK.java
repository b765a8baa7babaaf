// Stand-in for the ShareSDK social sharing SDK: the entry point the app initialises and reports
// share statistics to. There is no sharing service here; events are written to the log.
package cn.sharesdk.framework;

import android.content.Context;
import android.util.Log;

public class ShareSDK {

	/**
	 * The real SDK loads its platform keys here. The stand-in has no keys and no service to
	 * connect to, so there is nothing to set up.
	 */
	public static void initSDK(Context context) {
	}

	/** Records a share statistics event (4 failed, 5 cancelled, as the callers use them). */
	public static void logDemoEvent(int event, Platform platform) {
		Log.i("ShareSDK", "event " + event);
	}
}
