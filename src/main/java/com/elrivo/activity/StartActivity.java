/*
 * Runs the splash screen: it prepares the external storage folders and the local exam database,
 * migrates that database step by step up to the installed app version, and starts the push and
 * share SDKs. It then fires three background HTTP requests, and each one reports back to one of
 * the Handler fields on the UI thread. The school and catalog replies only fill shared data. The
 * version reply decides whether to offer an update or to send an empty message to hand, which
 * leaves the splash for a details screen or the main screen.
 */
package com.elrivo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.widget.LinearLayout;

import cn.sharesdk.framework.ShareSDK;

import com.elrivo.dao.DatabaseDAO;
import com.elrivo.dao.SQLiteDatabaseFactory;
import com.elrivo.info.InfoInfo;
import com.elrivo.info.SchoolInfo;
import com.elrivo.info.VersionInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.FileUtil;
import com.elrivo.utils.MyJson;
import com.elrivo.utils.Telephony;
import com.elrivo.utils.Update;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.Tag;

import java.io.File;
import java.util.List;

public class StartActivity extends BaseActivity{

	private MyJson myJson = new MyJson();
	/**
	 * Navigates away from the splash, and any message triggers it because what is ignored. A
	 * launch link such as .../info/123.htm yields the id 123 and opens that item's details; any
	 * other launch goes to the main screen. Calling finish keeps the splash out of the back stack.
	 */
	Handler hand = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			Intent it = getIntent();
			String url = it.getDataString();
			if(url != null && url.contains("info")){
				url = url.substring(url.lastIndexOf("/")+1).replaceAll(".htm", "");
				InfoInfo info = new InfoInfo();
				info.setId(url);
				Intent intent = new Intent(StartActivity.this,InfoDetailsActivity.class);
				Bundle bund = new Bundle();
				bund.putSerializable("InfoInfo", info);
				intent.putExtra("value", bund);
				startActivity(intent);
				StartActivity.this.finish();
			}else{
				Intent intent = new Intent(StartActivity.this,MainActivity.class);
				startActivity(intent);
				StartActivity.this.finish();
			}
		
		}
	};
	
	
	/**
	 * Stores a parsed school list in the shared Model.SHOPLIST_PLACE; on an error code or a null
	 * parse the previous list stays as it was.
	 */
	Handler hand1 = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 404){//链接服务器失败
			}else if(msg.what == 100){//传输失败
			}else if(msg.what == 200){//传输成功
				String str = (String) msg.obj;
				if(str != null){
					//解析数据
					List<SchoolInfo> list = myJson.getSchoolList(str);
					if(list != null){
						Model.SHOPLIST_PLACE = list;
					}
				}
			}
		 }
	};
	
	/**
	 * Handles the version check reply; each failure path, including an empty or unparsable reply,
	 * posts to hand so the app moves on.
	 */
	Handler uhand = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 404){//链接服务器失败
				Message msg1 = hand.obtainMessage();
				hand.sendMessage(msg1);
			}else if(msg.what == 100){//传输失败
				Message msg1 = hand.obtainMessage();
				hand.sendMessage(msg1);
			}else if(msg.what == 200){//传输成功
				String str = (String) msg.obj;
				if(str != null){
					//解析数据
					MyJson json = new MyJson();
					VersionInfo info = json.getVersionInfo(str);
					if(info != null){
						// Compares the server code with the installed one, so 145 against 143
						// offers the update; that branch posts nothing to hand itself and only
						// passes hand on to Update.
						if(Integer.parseInt(info.getVercode()) > Telephony.getVersionCode(StartActivity.this)){
							//有新版本
							new Update(StartActivity.this,hand,info.getDownloadpath()).showAlert(info.getInfo());
						}else{
							Message msg1 = hand.obtainMessage();
							hand.sendMessage(msg1);
						}
					}else{
						Message msg1 = hand.obtainMessage();
						hand.sendMessage(msg1);
					}
				}else{
					Message msg1 = hand.obtainMessage();
					hand.sendMessage(msg1);
				}
			}
		}
		
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_my01);
		LinearLayout layout = (LinearLayout) findViewById(R.id.Fragment01Linear);
		layout.setBackgroundResource(R.drawable.ic_splash_screen);
		// Removes a leftover push SDK device-id file, but only if it exists as a regular file.
		String dbPath = "sdcard";
		File deviceIdFile = new File(dbPath+"/libs/com.getui.sdk.deviceId.db");
		if(deviceIdFile.exists() && deviceIdFile.isFile()){
			deviceIdFile.delete();
		}
		
		// Folders are created only when external storage is mounted and writable; otherwise
		// nothing is made here.
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) && Environment.getExternalStorageDirectory().canWrite()) {        	
			String folderDir = Environment.getExternalStorageDirectory().getAbsolutePath();
			FileUtil.mkdirs(folderDir + File.separator + "zczx/db");
			FileUtil.mkdirs(folderDir + File.separator + "zczx/image");
			FileUtil.mkdirs(folderDir + File.separator + "zczx/image" + File.separator + ".nomedia");
		}
		
		SQLiteDatabaseFactory.setDatabaseFile(this, "zczx/db", "exam.db", true);
		
		// Migrations run in ascending order, and each check re-reads the stored version instead of
		// caching it, so a step that changes the version affects the checks after it.
		try {
			int versionCode = this.getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
			DatabaseDAO databaseDAO = new DatabaseDAO(this);
    		if (databaseDAO.getDatabaseVersion() < 124) {
    			databaseDAO.updateDatabaseTo124(versionCode);
    		}
    		if (databaseDAO.getDatabaseVersion() < 132) {
    			// Below 132 the file is deleted and the static database handle cleared, so the new
    			// DAO opens a fresh database whose version the later checks then read.
    			SQLiteDatabaseFactory.deleteDatabaseFile(this, "zczx/db", "exam.db", true);
    			SQLiteDatabaseFactory.database = null;
    			databaseDAO = new DatabaseDAO(this);
    		}
    		if (databaseDAO.getDatabaseVersion() < 134) {
    			// Re-registers the saved school id as the push tag; a blank or missing id
    			// registers nothing.
    			SharedPreferences shared = this.getSharedPreferences("share", Activity.MODE_PRIVATE);
    			String schoolId = shared.getString("schoolId", "");
    			if (schoolId.trim().length() > 0) {
    				Tag tag = new Tag();
    				tag.setName(schoolId);
    				PushManager.getInstance().setTag(this, new Tag[] { tag });
    			}
    		}
    		if (databaseDAO.getDatabaseVersion() < 143) {
    			databaseDAO.updateDatabaseTo143(versionCode);
    		}
    		// Finally stamps the installed versionCode, so none of these steps repeat on the next
    		// start.
    		if (databaseDAO.getDatabaseVersion() != versionCode) {
    			databaseDAO.updateDatabaseVersion(versionCode);
    		}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		
		// SDK 初始化，执行初始化
		PushManager.getInstance().initialize(this.getApplicationContext());
				
		//初始化分享SDK
		ShareSDK.initSDK(this);
		
		// The requests run on the thread pool; the 1500 ms sleep delays only the version request,
		// which keeps the splash on screen at least that long before navigation.
		new Thread(){
			public void run() {
				try {
					SharedPreferences shared = StartActivity.this.getSharedPreferences("share", Activity.MODE_PRIVATE);
					String schoolId = shared.getString("schoolId", "");
					
					//获取点播类别
					ThreadPoolUtils.execute(new HttpGetThread(chand, Model.TopCatalogURL+"schoolId="+schoolId));
					
					//获取学校信息
					ThreadPoolUtils.execute(new HttpGetThread(hand1, Model.SchoolURL));
					
					Thread.sleep(1500);
					//获取版本信息
					ThreadPoolUtils.execute(new HttpGetThread(uhand,Model.GetUpdateInfoURL));
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			
			};
		}.start();
		
	}
	
	
	/**
	 * Consumes every key, so Back can't close the splash while it waits.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return true;
	}
	
	
	
	/**
	 * Declared after onCreate, but as a field initializer it already exists when onCreate starts
	 * the thread that uses it.
	 */
	Handler chand = new Handler(){
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if(msg.what == 404){//链接失败
			}else if(msg.what == 100){//传输失败
			}else if(msg.what == 200){//传输成功
				String str = (String) msg.obj;
				if(str != null){
					myJson.getTopCatalogList(str);
				}
			}
		}
		
	};
	
}
