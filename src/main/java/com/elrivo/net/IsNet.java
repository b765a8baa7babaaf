/*
 * Reports whether the mobile or the Wi-Fi network is in the CONNECTED state, looking each up by
 * type; either one is enough for true.
 */
package com.elrivo.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class  IsNet{
	private Context ctx = null;
	
	public IsNet(Context ctx)
	{
		this.ctx = ctx;
	}
	
	//判断是否连接网络
	public boolean IsConnect()
	{

		boolean bisConnFlag = false;
			ConnectivityManager conManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo network = conManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
			
			if(null != network)
			{
				NetworkInfo.State stat = network.getState();
				if(NetworkInfo.State.CONNECTED == stat)
				{
					bisConnFlag = true;
				}
			}
	
			// Wi-Fi is checked on its own; the flag is only ever set to true, so a connected
			// mobile result is never cleared.
			network = conManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if(null != network)
			{
				NetworkInfo.State stat = network.getState();
				if(NetworkInfo.State.CONNECTED == stat)
				{
					bisConnFlag = true;
				}
			}
	
		return bisConnFlag;
	
	}
}
