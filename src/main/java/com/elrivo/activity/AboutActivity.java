/*
 * Shows the app's about screen and handles clicks on four rows below the version name: an update
 * check, feedback, sharing, and a fourth row whose clicks match no case. The update check sends a
 * GET whose reply reaches hand. hand compares the server's version code with the installed one and
 * then offers an Update dialog or shows a toast. Feedback and sharing read the "userInfo"
 * preferences, where a "userId" key marks a signed-in user. A completed share by a signed-in user
 * triggers a second GET, and an "ok" result adds 1 to the locally stored "jine" amount.
 */
package com.elrivo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.elrivo.info.VersionInfo;
import com.elrivo.model.Model;
import com.elrivo.net.NetworkConn;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;
import com.elrivo.utils.Telephony;
import com.elrivo.utils.Update;
import com.mob.tools.utils.UIHandler;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class AboutActivity extends BaseActivity {

	private TextView version_name, about_text;
	private MyJson myJson = new MyJson();
	private LinearLayout mMore_list_gengxin, mMore_list_fankui,
			mMore_list_gaosupengyou, mMore_list_tuijianweixin;

	/**
	 * Receives the update-check reply. Codes 404 and 100 give error toasts; only a 200 reply with
	 * a non-null body that MyJson turns into a VersionInfo goes further.
	 */
	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			int what = msg.what;
			if (what == 404) {
				Toast.makeText(AboutActivity.this, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (what == 100) {
				Toast.makeText(AboutActivity.this, "传输失败", Toast.LENGTH_LONG).show();
			} else if (what == 200) {
				String httpResponse = (String) msg.obj;
				if (httpResponse != null) {
					VersionInfo versionInfo = myJson
							.getVersionInfo(httpResponse);
					if (versionInfo != null) {
						// vercode must be a decimal integer string. With server 12 against
						// installed 11, the Update dialog opens with the text from getInfo; with
						// 11 against 11, the up-to-date toast shows.
						if (Integer.parseInt(versionInfo.getVercode()) > Telephony
								.getVersionCode(AboutActivity.this)) {
							Update updateData = new Update(AboutActivity.this,
									null, versionInfo.getDownloadpath());
							updateData.showAlert(versionInfo.getInfo());
						} else {
							Toast.makeText(AboutActivity.this, "您使用的是最新版本",
									Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.about);
		version_name = (TextView) findViewById(R.id.version_name);
		about_text = (TextView) findViewById(R.id.about_text);
		version_name.setText(Telephony.getVersionName(this));
		// LinkMovementMethod makes links in about_text respond to taps.
		about_text.setMovementMethod(LinkMovementMethod.getInstance());
		
		mMore_list_gengxin = (LinearLayout) findViewById(R.id.More_list_gengxin);
		mMore_list_fankui = (LinearLayout) findViewById(R.id.More_list_fankui);
		mMore_list_gaosupengyou = (LinearLayout) findViewById(R.id.More_list_gaosupengyou);
		mMore_list_tuijianweixin = (LinearLayout) findViewById(R.id.More_list_tuijianweixin);
		
		MyOnclickListener mOnclickListener = new MyOnclickListener();
		mMore_list_gengxin.setOnClickListener(mOnclickListener);
		mMore_list_fankui.setOnClickListener(mOnclickListener);
		mMore_list_gaosupengyou.setOnClickListener(mOnclickListener);
		mMore_list_tuijianweixin.setOnClickListener(mOnclickListener);
		
	}
	
	private class MyOnclickListener implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			int mID = v.getId();
			SharedPreferences sp = AboutActivity.this.getSharedPreferences(
					"userInfo", MODE_PRIVATE);
			switch (mID) {
			case R.id.More_list_gengxin:
				// The request goes out only when NetworkConn reports a connection. Otherwise a
				// network-error toast shows and hand is never reached.
				if (NetworkConn.isAvailable(AboutActivity.this)) {
					ThreadPoolUtils.execute(new HttpGetThread(hand, Model.GetUpdateInfoURL));
				} else {
					Toast.makeText(AboutActivity.this, "网络错误", Toast.LENGTH_SHORT)
							.show();
				}
				break;
			case R.id.More_list_fankui:
				// Feedback needs a stored userId; without one, the login screen opens instead.
				if (sp == null || !sp.contains("userId")) {
					Intent intent = new Intent(AboutActivity.this,LoginActivity.class);
		            startActivity(intent);
				}else {
					Intent intent = new Intent(AboutActivity.this,FeedbackActivity.class);
		            startActivity(intent);
				}
				
				break;
			case R.id.More_list_gaosupengyou:
				// Sharing goes ahead either way; the toast only warns a signed-out user that
				// sharing earns nothing until they log in.
				if (sp == null || !sp.contains("userId")) {
					Toast.makeText(AboutActivity.this, "登录之后分享才会积累金额哦！",
							Toast.LENGTH_LONG).show();
				}
				showShare();
				break;
			
		}

		}
	
	}
	
	// 分享
	private void showShare() {
		OnekeyShare oks = new OnekeyShare();
		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		oks.setTitle("示例学堂 校园传媒");
		oks.setText("示例学堂是集大学生学习、考试、就业、创业、勤工俭学、购物、旅游、校园新闻为一体的综合性服务平台，始终秉承“让好的服务没有距离！”是我们的服务宗旨。APP下载地址："+Model.HTTPURL + "download.htm");
		oks.setUrl(Model.HTTPURL + "download.htm");
		oks.setSite(getString(R.string.app_name));
		oks.setSiteUrl(Model.HTTPURL + "download.htm");

		// 分享结果回调
		oks.setCallback(new PlatformActionListener() {
			// Each callback posts a message with what 2 to oks through UIHandler. arg1 is 1 for
			// complete, 2 for error and 3 for cancel, and arg2 carries the action.
			public void onError(Platform platform, int action, Throwable t) {
				t.printStackTrace();

				Message msg = new Message();
				msg.what = 2;
				msg.arg1 = 2;
				msg.arg2 = action;
				msg.obj = t;
				UIHandler.sendMessage(msg, oks);

				ShareSDK.logDemoEvent(4, platform);
			}

			public void onComplete(Platform platform, int action,
					HashMap<String, Object> res) {
				SharedPreferences sp = AboutActivity.this.getSharedPreferences(
						"userInfo", MODE_PRIVATE);
				// The reward request is sent only for a signed-in user, with the stored userId
				// appended to AppShareCompleteURL.
				if (sp != null && sp.contains("userId")) {
					String path = Model.AppShareCompleteURL + "userId=" + sp.getString("userId", "");
					ThreadPoolUtils.execute(new HttpGetThread(new Handler(){
						@Override
						public void handleMessage(Message msg) {
							super.handleMessage(msg);
							int what = msg.what;
							if (what == 200) {
								String httpResponse = (String) msg.obj;
								if (httpResponse != null) {
									// result stays empty when the body is not JSON or lacks a
									// "result" key, because getString then throws and the
									// exception is caught. In that case nothing is credited.
									String result = "";
									try {
										JSONObject jo = new JSONObject(httpResponse);
										result = jo.getString("result");
									} catch (JSONException e) {
										e.printStackTrace();
									}
									if(result != null && result.equals("ok")){
										SharedPreferences.Editor editor = sp.edit();
										// "jine" is stored as a string. A stored "3.0" becomes 4.0
										// and is written back as "4.0", and a missing key counts
										// as 0, which gives "1.0".
										float f = Float.parseFloat(sp.getString("jine", "0"))+1;
										editor.putString("jine", f+"");
										editor.commit();
									}
								}
							}
						}
					}, path));
				}

				// The completion message is posted right away, without waiting for the reward
				// reply.
				Message msg = new Message();
				msg.what = 2;
				msg.arg1 = 1;
				msg.arg2 = action;
				msg.obj = platform;
				UIHandler.sendMessage(msg, oks);

			}

			public void onCancel(Platform platform, int action) {
				Message msg = new Message();
				msg.what = 2;
				msg.arg1 = 3;
				msg.arg2 = action;
				msg.obj = platform;
				UIHandler.sendMessage(msg, oks);

				ShareSDK.logDemoEvent(5, platform);
			}
		});

		// 启动分享GUI
		oks.show(this);
	}
}
