// Stand-in for the Vitamio video library (a stream renderer): the check that its native decoders
// are in place before a VideoView is used. The stand-in decodes nothing, so it needs none.
package io.vov.vitamio;

import android.app.Activity;

public class LibsChecker {

	public static boolean checkVitamioLibs(Activity activity) {
		return true;
	}
}
