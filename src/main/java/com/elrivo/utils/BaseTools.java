/*
 * Asks PackageManager for the package's info and treats NameNotFoundException as not installed;
 * flags 0 request no extra details.
 */
package com.elrivo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class BaseTools {

	/** Whether the app with the package name is installed. */
	public static boolean checkIsApkInstalledByPkgName(Context context, String pkgName) {
		try {
			context.getPackageManager().getPackageInfo(pkgName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
