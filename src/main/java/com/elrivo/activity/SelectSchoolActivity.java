/*
 * Shows a two-level area picker: a province list, cut down to one province, with a header row that
 * shows an automatic location result, beside a city list filled from the chosen province's code.
 * Choosing a city row, or the header once it holds a resolved city name, starts
 * SelectSchoolOkActivity with that area's code and name. The Baidu location client is created
 * after the views because its listener writes into the header's text view. It makes one fix per
 * start and is stopped in onDestroy.
 */
package com.elrivo.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.elrivo.adapter.AreaAdapter;
import com.elrivo.dao.AreaDAO;
import com.elrivo.info.Area;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SelectSchoolActivity extends BaseActivity {	
	private Context ctx;
	private ListView provinceListView,cityListView;
	private AreaAdapter  provinceAdapter = null;
	private AreaAdapter  cityAdapter = null;
	private List<Area> provinceList = new ArrayList<Area>();
	private List<Area> cityList = new ArrayList<Area>();
	private TranslateAnimation mShowAction;
	private TextView locate_result_text;
	private TextView auto_locate;
	private AreaDAO areaDao;
	public LocationClient mLocationClient = null;
	public BDLocationListener myListener = new MyLocationListener();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);	//隐藏标题栏
		setContentView(R.layout.select_school);
		ctx = this;
		areaDao = new AreaDAO(ctx);
		initView();
		initLocation();
	}
	private void initView(){
		// Slides the city list in from one full width of itself to the right, over 500 ms. It is
		// replayed each time a province row is picked.
		mShowAction =new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0);
		mShowAction.setDuration(500);
		title = (TextView) this.findViewById(R.id.title);
		title.setText("请选择所在学校");
	    back = (TextView) this.findViewById(R.id.back);
	    back.setVisibility(View.GONE);
	    provinceListView = (ListView)findViewById(R.id.provinceListView);
	    cityListView = (ListView)findViewById(R.id.cityListView);
	    // Areas under code "0" become the province rows. The loop then removes every entry whose
	    // name differs from the one literal, so at most that province remains.
	    provinceList = areaDao.getProvince("0");
	    Iterator<Area> iterator =provinceList.iterator();
	    while(iterator.hasNext()){
	    	Area area = iterator.next();
	    	if(!area.getName().equals("河北省")){
	    		iterator.remove();
	    	}
	    }
	    provinceAdapter = new AreaAdapter(ctx, provinceList,0);
	    cityAdapter = new AreaAdapter(ctx, cityList,1);
	    LayoutInflater inflater = LayoutInflater.from(this);
	    // The header is inflated against the list without being attached, so the list's layout
	    // params apply. Adding it shifts every province row down by one, which Provinceclick
	    // undoes with position-1.
	    View v = inflater.inflate(R.layout.select_school_header, provinceListView, false);
	    provinceListView.addHeaderView(v);
	    locate_result_text = (TextView) v.findViewById(R.id.locate_result_text);
	    auto_locate = (TextView) v.findViewById(R.id.auto_locate);
	    auto_locate.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				locate_result_text.setText("正在定位");
				// Stopping before starting restarts the client, so a fresh single fix is requested
				// even if one is still pending.
				mLocationClient.stop();
				mLocationClient.start();
			}
		});
	    provinceListView.setAdapter(provinceAdapter);
	    cityListView.setAdapter(cityAdapter);
	    provinceListView.setOnItemClickListener(new Provinceclick());
	    cityListView.setOnItemClickListener(new Cityclick());
	}
	
	/**
	 * Must run after initView, because the listener writes to locate_result_text from the header.
	 */
	private void initLocation(){
		mLocationClient = new LocationClient(getApplicationContext());
		initLocationOption();
		mLocationClient.registerLocationListener(myListener);
		mLocationClient.start();
	}
	@Override
	protected void onDestroy() {
		// Stops location updates before the activity is torn down, so no result arrives for a
		// destroyed screen.
		mLocationClient.stop();
		super.onDestroy();
	}
	private void initLocationOption() {
		LocationClientOption option = new LocationClientOption();
		//可选，设置定位模式
		//LocationMode.Hight_Accuracy：高精度；
		//LocationMode. Battery_Saving：低功耗；
		//LocationMode. Device_Sensors：仅使用设备；
		option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);

		//可选，设置返回经纬度坐标类型
		//gcj02：国测局坐标；
		//bd09ll：百度经纬度坐标；
		//bd09：百度墨卡托坐标；
		option.setCoorType("bd09ll");

		//可选，设置发起定位请求的间隔，int类型，单位ms
		//如果设置为0，则代表单次定位，即仅定位一次
		option.setScanSpan(0);
		//可选，设置是否需要地址信息
		option.setIsNeedAddress(true);
		//可选，设置是否使用gps
		option.setOpenGps(true);
		//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果
		option.setLocationNotify(true);
		//可选，设置是否需要位置语义化结果
		option.setIsNeedLocationDescribe(true);
		//可选，设置是否需要POI结果
		option.setIsNeedLocationPoiList(true);
		//可选，设置是否在stop的时候杀死定位服务进程
		option.setIgnoreKillProcess(false);
		//可选，设置是否收集Crash信息
		option.SetIgnoreCacheException(false);
		//可选，设置是否需要过滤GPS仿真结果
		option.setEnableSimulateGps(false);
		// A scan span of 0 means start() yields one fix, which is why the header click restarts
		// the client for each new attempt.
		mLocationClient.setLocOption(option);
	}
	private class Provinceclick implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			// Position 0 is the header. Its text is used only when it is neither the in-progress
			// placeholder set on click nor the failure text written by the listener. The city name
			// is then looked up in the DAO, and nothing happens when no matching area is found.
			if(position==0){
				String city =locate_result_text.getText().toString();
				if(!city.equals("正在定位")&&!city.equals("定位失败")){
					Area area = areaDao.getCode(city);
					if(area!=null){
						Intent intent = new Intent(getApplicationContext(),SelectSchoolOkActivity.class);
					    intent.putExtra("code", area.getCode());
					    intent.putExtra("name", area.getName());
					    startActivity(intent);
					}
				}
			}else{
				// The index is position minus one because of the header. For example, tapping
				// position 1 selects provinceList index 0.
				provinceAdapter.setSelectItem(position-1);
				provinceAdapter.notifyDataSetChanged();
				Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_down_black);
		        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());  
				// cityList is the same instance that cityAdapter holds. It is cleared and refilled
				// in place rather than replaced, then the adapter is notified.
				cityList.clear();
				Area pro = provinceList.get(position-1);
				if(pro!=null){
					// The chosen province's code is passed as the parent code to fetch its child
					// areas.
					List<Area> list  =areaDao.getProvince(pro.getCode());
					if(cityList!=null){
						for(Area area:list){
							cityList.add(area);
						}
					}
				}
				cityAdapter.notifyDataSetChanged();
				cityListView.startAnimation(mShowAction);
				cityListView.setVisibility(View.VISIBLE);
			}
			
		}
	}
	private class Cityclick implements AdapterView.OnItemClickListener{
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,long id) {
			 // The city list has no header, so position indexes cityList directly.
			 Area area = cityList.get(position);
			 Intent intent = new Intent(getApplicationContext(),SelectSchoolOkActivity.class);
			 intent.putExtra("code", area.getCode());
			 intent.putExtra("name", area.getName());
			 startActivity(intent);
		}
	}
	public class MyLocationListener implements BDLocationListener {

		@Override
		public void onReceiveLocation(BDLocation location) {
			//Receive Location
			StringBuffer sb = new StringBuffer(256);
			// GPS, network and offline results write the city name. The three error types write
			// the failure text that the header click checks for. Any other type leaves the buffer
			// empty, so the header text is cleared.
			if (location.getLocType() == BDLocation.TypeGpsLocation){// GPS定位结果
				sb.append(location.getCity());
			} else if (location.getLocType() == BDLocation.TypeNetWorkLocation){// 网络定位结果
				sb.append(location.getCity());
			} else if (location.getLocType() == BDLocation.TypeOffLineLocation){//离线定位结果
				sb.append(location.getCity());
			} else if (location.getLocType() == BDLocation.TypeServerError){
				sb.append("定位失败");
			} else if (location.getLocType() == BDLocation.TypeNetWorkException){
				sb.append("定位失败");
			} else if (location.getLocType() == BDLocation.TypeCriteriaException){
				sb.append("定位失败");
			}
			locate_result_text.setText(sb.toString());
		}

		
	}
}
