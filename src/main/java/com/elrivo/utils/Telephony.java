/*
 * Static helpers that read app and device facts for the given Context: package version code and
 * name, phone identifiers and number, screen size, brand and model, OS release, network kind, SIM
 * operator and an APPKEY meta-data entry. Each call queries the system again and nothing is
 * cached. Several lookups return a fixed fallback value instead of throwing.
 */
package com.elrivo.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * 
 * 获取用户的机器信息
 * 
 */
public class Telephony {

	/**
	 * 当前的版本号
	 * 
	 * @return int
	 */
	public static int getVersionCode(Context context) {
		// Returns -1 when the package manager cannot find this app's own package.
		int versionCode = -1;
		try {
			PackageManager pkManager = context.getPackageManager();
			PackageInfo paInfo = pkManager.getPackageInfo(
					context.getPackageName(), 0);
			versionCode = paInfo.versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 当前的版本名称
	 * 
	 * @return String
	 */
	public static String getVersionName(Context context) {
		// The empty string is the fallback when the package lookup fails.
		String versionName = "";
		try {
			PackageManager pkManager = context.getPackageManager();
			PackageInfo paInfo = pkManager.getPackageInfo(
					context.getPackageName(), 0);
			versionName = paInfo.versionName;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	/**
	 * 获取机器标识
	 * 
	 * @param context
	 * @return String
	 */
	public static String getDeviceId(Context context) {
		TelephonyManager tm = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Returns whatever the telephony service reports, with no fallback.
		return tm.getDeviceId();
	}

	/**
	 * 获取手机号码
	 * 
	 * @param context
	 * @return String
	 */
	public static String Line1Number(Context context) {
		// The empty string is returned only when there is no telephony service.
		String line1Number = "";
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null) {
			line1Number = telephonyManager.getLine1Number();
		}
		return line1Number;
	}

	/**
	 * 获取屏幕宽度
	 * 
	 * @param context
	 * @return int
	 */
	public static int getWidth(Context context) {
		// Read from the application context's display metrics, in pixels.
		return context.getApplicationContext().getResources()
				.getDisplayMetrics().widthPixels;
	}

	/**
	 * 获取屏幕高度
	 * 
	 * @param context
	 * @return int
	 */
	public static int getHeight(Context context) {
		return context.getApplicationContext().getResources()
				.getDisplayMetrics().heightPixels;
	}

	public static String getAndroidId(Context context) {
		String androidId = Settings.System.getString(
				context.getContentResolver(), Settings.Secure.ANDROID_ID);
		// When no id is stored, a fixed fallback string is returned instead of null.
		if (androidId == null) {
			androidId = "008759598666173";
		}
		return androidId;
	}

	/**
	 * 返回设备信息
	 * 
	 * @param context
	 * @return String
	 */
	public static String getModel(Context context) {
		return Build.BRAND + Build.MODEL;
	}

	/**
	 * 返回系统版本
	 * 
	 * @param context
	 * @return String
	 */
	public static String getRelease(Context context) {
		return Build.VERSION.RELEASE;
	}

	/**
	 * 手机屏幕分辨率
	 * 
	 * @param context
	 * @return String
	 */
	public static String getResolution(Context context) {
		// Width comes first, so a 1080 by 1920 screen gives 1080*1920.
		return getWidth(context) + "*" + getHeight(context);
	}

	/**
	 * 获取当前网络连接类型
	 * 
	 * @param context
	 */
	public static String getConnectType(Context context) {
		String type = "";
		ConnectivityManager conManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// An active Wi-Fi network wins and returns at once; otherwise the mobile network type
		// decides.
		if (conManager != null) {
			NetworkInfo netInfo = conManager.getActiveNetworkInfo();
			if (netInfo != null) {
				if (netInfo.getType() == ConnectivityManager.TYPE_WIFI) {
					return "WIFI";
				}
			}
		}
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		if (telephonyManager != null) {
			int networkType = telephonyManager.getNetworkType();
			// Only these four types count as 3G and the three below as 2G; any other type leaves
			// the empty string.
			if (networkType == TelephonyManager.NETWORK_TYPE_UMTS
					|| networkType == TelephonyManager.NETWORK_TYPE_HSDPA
					|| networkType == TelephonyManager.NETWORK_TYPE_EVDO_0
					|| networkType == TelephonyManager.NETWORK_TYPE_EVDO_A) {
				type = "3G";
			} else if (networkType == TelephonyManager.NETWORK_TYPE_CDMA
					|| networkType == TelephonyManager.NETWORK_TYPE_GPRS
					|| networkType == TelephonyManager.NETWORK_TYPE_EDGE) {
				type = "2G";
			}
		} else {
			// The unknown label is used only when there is no telephony service.
			type = "未知";
		}
		return type;
	}

	/**
	 * 判断手机运营商
	 * 
	 * @param context
	 * @return 运营商名称
	 */
	public static String getTelephonyType(Context context) {
		TelephonyManager telephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
		String type = "";
		// The SIM operator code is compared exactly; a null code returns the empty string and an
		// unrecognised code the unknown label.
		String code = telephonyManager.getSimOperator();
		if (code != null) {
			if (code.equals("46000") || code.equals("46002")
					|| code.equals("46007")) {
				type = "中国移动";
			} else if (code.equals("46001")) {
				type = "中国联通";
			} else if (code.equals("46003")) {
				type = "中国电信";
			} else {
				type = "未知";
			}
		}
		return type;
	}

	/**
	 * 获取APPKEY
	 * 
	 * @param context
	 */
	public static String getAPPKEY(Context context) {
		String appkey = null;
		ApplicationInfo appInfo;
		try {
			appInfo = context
					.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			if (appInfo != null) {
				// Returns null when the meta-data has no APPKEY string or the package lookup
				// fails.
				appkey = appInfo.metaData.getString("APPKEY");
			}
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return appkey;
	}

}
