/*
 * Login form: the OK button checks that both fields are non-empty after trimming, URL-encodes them
 * and sends a GET to the login URL. The handler parses the reply with MyJson.login, and null means
 * wrong credentials. Otherwise the user's fields are saved under "userInfo" and put on the result
 * intent, and the screen closes with RESULT_OK.
 */
package com.elrivo.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.info.UserInfo;
import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 登录：账号和密码发往服务器，成功后用户信息存入 "userInfo"，并带回给请求码为 1 的调用者。
 */
public class LoginActivity extends BaseActivity {
	private EditText mLogin_user, mLogin_password;
	private TextView mLogin_OK;
	private MyJson myJson = new MyJson();
	/**
	 * Kept as a field so the handler can store the exact name that was submitted when it saves the
	 * reply.
	 */
	private String username = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		initView();
	}

	private void initView() {
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.title_activity_login);
		mLogin_user = (EditText) findViewById(R.id.Login_user);
		mLogin_password = (EditText) findViewById(R.id.Login_password);
		mLogin_OK = (TextView) findViewById(R.id.Login_OK);
		mLogin_OK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				username = mLogin_user.getText().toString().trim();
				String password = mLogin_password.getText().toString().trim();
				if (username.length() == 0) {
					Toast.makeText(LoginActivity.this, "请输入手机号",
							Toast.LENGTH_LONG).show();
					return;
				}
				if (password.length() == 0) {
					Toast.makeText(LoginActivity.this, "请输入密码",
							Toast.LENGTH_LONG).show();
					return;
				}
				String url = Model.LoginURL + "username=" + encodeParam(username)
						+ "&password=" + encodeParam(password);
				ThreadPoolUtils.execute(new HttpGetThread(hand, url));
			}
		});
	}

	/**
	 * Java guarantees UTF-8 support, so the checked exception is rethrown unchecked and is not
	 * expected in practice.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	Handler hand = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(LoginActivity.this, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 100) {
				Toast.makeText(LoginActivity.this, "传输失败", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 200) {
				String result = (String) msg.obj;
				// A 200 reply with no body does nothing: there is no toast and the screen stays
				// open.
				if (result != null) {
					UserInfo info = myJson.login(result);
					// A null UserInfo is taken as wrong credentials, and the fields are kept so
					// the user can retry.
					if (info == null) {
						Toast.makeText(LoginActivity.this, "用户名或密码错误",
								Toast.LENGTH_LONG).show();
						return;
					}
					SharedPreferences sp = getSharedPreferences("userInfo",
							MODE_PRIVATE);
					SharedPreferences.Editor editor = sp.edit();
					editor.putString("userId", info.getId());
					editor.putString("username", username);
					editor.putString("nickname", info.getNickname());
					editor.putString("head", info.getHead());
					editor.putString("address", info.getAddress());
					editor.putString("schoolName", info.getSchoolName());
					editor.putString("jine", info.getJine());
					// commit writes synchronously, so the saved user is stored before the caller
					// gets the result.
					editor.commit();
					// The result carries username, nickname, head, schoolName and jine. userId and
					// address are saved only in "userInfo".
					Intent intent = new Intent();
					intent.putExtra("username", username);
					intent.putExtra("nickname", info.getNickname());
					intent.putExtra("head", info.getHead());
					intent.putExtra("schoolName", info.getSchoolName());
					intent.putExtra("jine", info.getJine());
					setResult(RESULT_OK, intent);
					Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_SHORT)
							.show();
					finish();
				}
			}
		}
	};
}
