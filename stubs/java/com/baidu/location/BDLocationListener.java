// Stand-in for the Baidu location SDK: the listener a LocationClient delivers its fixes to.
package com.baidu.location;

public interface BDLocationListener {

	public void onReceiveLocation(BDLocation location);
}
