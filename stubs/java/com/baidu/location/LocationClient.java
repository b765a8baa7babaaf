// Stand-in for the Baidu location SDK (a device's location): start() delivers one fix to the
// registered listeners on the main thread. The network position is the city named by the system
// property "elrivo.city": when it is set the fix is a network fix of that city (the city given
// when the options ask for an address), else the fix is TypeServerError.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

	private List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
	private LocationClientOption option = new LocationClientOption();
	private Handler handler = new Handler(Looper.getMainLooper());
	private Runnable deliver = new Runnable() {
		public void run() {
			BDLocation location = new BDLocation();
			String city = System.getProperty("elrivo.city");
			if (city != null) {
				location.setLocType(BDLocation.TypeNetWorkLocation);
				if (option.isNeedAddress) {
					location.setCity(city);
				}
			} else {
				location.setLocType(BDLocation.TypeServerError);
			}
			for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
				listener.onReceiveLocation(location);
			}
		}
	};

	public LocationClient(Context context) {
	}

	public void registerLocationListener(BDLocationListener listener) {
		listeners.add(listener);
	}

	public void setLocOption(LocationClientOption option) {
		this.option = option;
	}

	/** Locates once; the fix reaches the listeners through the main thread. */
	public void start() {
		handler.post(deliver);
	}

	/** Drops a fix that has not been delivered yet. */
	public void stop() {
		handler.removeCallbacks(deliver);
	}
}
