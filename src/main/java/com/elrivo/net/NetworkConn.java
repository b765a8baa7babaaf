/*
 * Static checks on the currently active network, read through ConnectivityManager on each call.
 */
package com.elrivo.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态判断
 */
public class NetworkConn {
	
	/**
	 * 网络是否可用
	 *
	 * @return true 可用  false 不可用
	 */
	public static boolean  isAvailable(Context context){
		ConnectivityManager connectivity = (ConnectivityManager)context.
											getSystemService(Context.CONNECTIVITY_SERVICE);
		// If the connectivity service is null, this falls through and reports true.
		if (connectivity != null) {

			NetworkInfo info = connectivity.getActiveNetworkInfo();
			if (info == null || !info.isAvailable()) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 当前连接是否是WiFi
	 */
	public static boolean isWifi(Context context) {
		ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            // Tests only the network type; an active Wi-Fi network counts even if it is not
            // available.
            if (info == null || info.getType() != ConnectivityManager.TYPE_WIFI) {
                return false;
            }
        }
		return true;
	}
	
	/**
	 * 当前连接是否是移动WAP网络
	 */
	 public static boolean isMobileWap(Context context) {
	        ConnectivityManager connectManager = (ConnectivityManager) context
	                .getSystemService(Context.CONNECTIVITY_SERVICE);
	     
	        // With no connectivity service this also reports true, like the other helpers.
	        if (connectManager == null) return true;
	     
	        NetworkInfo activeNetInfo = connectManager.getActiveNetworkInfo();
	        // All of these must hold: the network is active and available, its type name contains
	        // "mobile", and its extra info contains "wap", both compared in lower case; e.g. the
	        // extra info "MyWAP" passes, "MyNet" fails.
	        if (activeNetInfo == null ||!activeNetInfo.isAvailable() ||
	        		activeNetInfo.getTypeName().toLowerCase().indexOf("mobile") == -1 ||
	        				activeNetInfo.getExtraInfo() == null ||
	        				activeNetInfo.getExtraInfo().toLowerCase().indexOf("wap") == -1) 
	            return false;
	        return true;
	 }
	
	
}
