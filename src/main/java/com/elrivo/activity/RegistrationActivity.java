/*
 * Runs phone-number registration with SMS code checking. Typing in the phone field enables the
 * get-code button only for numbers that match the pattern. A click on that button requests a code
 * and starts a 60-second lockout. The OK button checks the inputs and submits the code to SMSSDK.
 * The SDK's EventHandler forwards each result to handler. On a completed submission, handler sends
 * a GET registration request, and hand reads the server reply. The fields mobiles and schoolId are
 * shared between these steps. onDestroy unregisters the SMS callbacks and cancels the timer.
 */
package com.elrivo.activity;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.elrivo.info.SchoolInfo;
import com.elrivo.model.Model;
import com.elrivo.myview.XEditText;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpGetThread;
import com.elrivo.utils.MyJson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class RegistrationActivity extends BaseActivity {
	private ArrayAdapter<SchoolInfo> adapter;
	private EditText mRegistration_user, mRegistration_name,
			mRegistration_password2, mRegistration_email;
	private TextView mRegistration_OK, mRegistration_getcode;
	private XEditText mRegistration_password;
	private EditText mRegistration_code;// 验证码
	private EditText school;
	private MyJson myJson = new MyJson();
	/**
	 * School id read from the "share" preferences in initView and sent as the school parameter; it
	 * stays empty when none is stored, so an empty value is encoded.
	 */
	private String schoolId = "";
	/**
	 * True while the password is shown as plain text; each tap on the right drawable switches icon
	 * and input type, then flips this flag.
	 */
	private boolean mIsShow = false;
	private TimeCount time;
	/**
	 * Latest text of the phone field, kept in step by the TextWatcher; the code request and the
	 * countdown's onFinish both test this copy rather than reading the field.
	 */
	private String mobiles = "";
	/**
	 * Acts on SMS results on the main thread: afterEvent packs the event into arg1, the result
	 * into arg2 and the payload into obj.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// 处理短信验证的回调
			int event = msg.arg1;
			int result = msg.arg2;
			Object data = msg.obj;

			// Any result other than RESULT_COMPLETE shows the wrong-code toast, whichever event it
			// belongs to. A completed event other than a code submission matches no branch and
			// does nothing.
			if (result == SMSSDK.RESULT_COMPLETE) {
				if (event == SMSSDK.EVENT_SUBMIT_VERIFICATION_CODE) {
					// 验证码校验通过，提交注册
					String url = Model.RegURL + "username="
							+ encodeParam(mRegistration_user.getText().toString())
							+ "&password="
							+ encodeParam(mRegistration_password.getText().toString())
							+ "&nickname="
							+ encodeParam(mRegistration_name.getText().toString())
							+ "&email="
							+ encodeParam(mRegistration_email.getText().toString())
							+ "&school=" + encodeParam(schoolId);
					ThreadPoolUtils.execute(new HttpGetThread(hand, url));
				}
			} else {
				Toast.makeText(RegistrationActivity.this, "验证码错误",
						Toast.LENGTH_SHORT).show();
			}
		};
	};

	/**
	 * Encodes in form-urlencoded style, e.g. "a b&c" becomes "a+b%26c". UTF-8 is always present in
	 * Java, so the checked exception is rethrown unchecked instead of being declared.
	 */
	private static String encodeParam(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_registration);
		initView();
	}
	private void initView() {
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.app_name);
		// Countdown of 60000 ms that ticks every 1000 ms; it is created once here and started
		// again on each code request.
		time = new TimeCount(60000, 1000);
		mRegistration_user = (EditText) findViewById(R.id.Registration_user);
		mRegistration_getcode = (TextView) findViewById(R.id.Registration_getcode);
		mRegistration_code = (EditText) findViewById(R.id.Registration_code);
		mRegistration_name = (EditText) findViewById(R.id.Registration_name);
		mRegistration_password = (XEditText) findViewById(R.id.Registration_password);
		mRegistration_password2 = (EditText) findViewById(R.id.Registration_password2);
		mRegistration_email = (EditText) findViewById(R.id.Registration_email);
		school = (EditText) findViewById(R.id.Registration_school);
		mRegistration_OK = (TextView) findViewById(R.id.Registration_OK);
		MyOnClickLietener myonclick = new MyOnClickLietener();
		mRegistration_OK.setOnClickListener(myonclick);
		mRegistration_user.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start,int count, int after) {
            }
            @Override
            public void afterTextChanged(Editable s) {
            	// Accepts exactly 11 digits starting with 1 and then 3, 5 or 8. For example,
            	// "13812345678" matches, while "12812345678" and "1381234567" do not. The button
            	// state is recomputed on every edit.
            	String telRegex = "[1][358]\\d{9}"; 
            	mobiles =s.toString();
            	if(mobiles.matches(telRegex)){
            		// setBackgroundResource can replace the view's padding with the drawable's
            		// own, so the padding is read before the swap and set again after it.
            		int paddingBottom=mRegistration_getcode.getPaddingBottom();
    				int paddingTop=mRegistration_getcode.getPaddingTop();
    				int paddingRight=mRegistration_getcode.getPaddingRight();
    				int paddingLeft=mRegistration_getcode.getPaddingLeft();
    				mRegistration_getcode.setBackgroundResource(R.drawable.getcode_bg);
    				mRegistration_getcode.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    				mRegistration_getcode.setTextColor(Color.parseColor("#FFFFFF"));
    				mRegistration_getcode.setClickable(true);
            	}else{
            		int paddingBottom=mRegistration_getcode.getPaddingBottom();
    				int paddingTop=mRegistration_getcode.getPaddingTop();
    				int paddingRight=mRegistration_getcode.getPaddingRight();
    				int paddingLeft=mRegistration_getcode.getPaddingLeft();
    				mRegistration_getcode.setBackgroundResource(R.drawable.getcode_bg_disable);
    				mRegistration_getcode.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    				mRegistration_getcode.setTextColor(Color.parseColor("#adadad"));
    				mRegistration_getcode.setClickable(false);
            	}
            	
            }
        });
		//点击获取验证码
		mRegistration_getcode.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Requests a code for mobiles with the same "86" prefix that the later submission
				// uses; the reply arrives through the registered EventHandler.
				SMSSDK.getVerificationCode("86", mobiles);
				// 按钮样式处理
				int paddingBottom=mRegistration_getcode.getPaddingBottom();
				int paddingTop=mRegistration_getcode.getPaddingTop();
				int paddingRight=mRegistration_getcode.getPaddingRight();
				int paddingLeft=mRegistration_getcode.getPaddingLeft();
				mRegistration_getcode.setBackgroundResource(R.drawable.getcode_bg_disable);
				mRegistration_getcode.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
				mRegistration_getcode.setTextColor(Color.parseColor("#adadad"));
				mRegistration_getcode.setClickable(false);
				// Starts the 60-second lockout; TimeCount.onFinish makes the button clickable
				// again.
				time.start();
			}
		});
		// Disabled until the TextWatcher sees a valid number, since the field starts empty.
		mRegistration_getcode.setClickable(false);
		mRegistration_password
				.setDrawableRightListener(new XEditText.DrawableRightListener() {
					@Override
					public void onDrawableRightClick(View view) {
						if (!mIsShow) {
							mRegistration_password.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.login_image_lock, 0,
									R.drawable.login_btn_password_show, 0);
							mRegistration_password
									.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
						} else {
							mRegistration_password.setCompoundDrawablesWithIntrinsicBounds(
                                    R.drawable.login_image_lock, 0,
									R.drawable.login_btn_password_hide, 0);
							mRegistration_password
									.setInputType(InputType.TYPE_CLASS_TEXT
											| InputType.TYPE_TEXT_VARIATION_PASSWORD);
						}
						mIsShow = !mIsShow;
					}
				});
		// Both values default to the empty string when the "share" preferences lack them.
		SharedPreferences sharedPreferences = getSharedPreferences("share",MODE_PRIVATE);
		String schoolName=sharedPreferences.getString("schoolName", "");
		schoolId=sharedPreferences.getString("schoolId", "");
		school.setText(schoolName);
		// afterEvent only copies its arguments into a Message, so the toast and the registration
		// request happen inside handler.
		EventHandler eh = new EventHandler() {

			@Override
			public void afterEvent(int event, int result, Object data) {

				Message msg = new Message();
				msg.arg1 = event;
				msg.arg2 = result;
				msg.obj = data;
				handler.sendMessage(msg);
			}
		};
		// Stays registered until onDestroy removes all handlers.
		SMSSDK.registerEventHandler(eh); // 注册短信回调
	}
	private class MyOnClickLietener implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int mID = v.getId();
			switch (mID) {
			case R.id.Registration_OK:
				// Checks run in order, and each failure shows a toast and breaks out of the
				// switch, so only the first problem is reported. Phone, code and password must be
				// non-blank after trimming; name and email are not checked.
				if (mRegistration_user.getText() == null
						|| mRegistration_user.getText().toString().trim()
								.length() == 0) {
					Toast.makeText(RegistrationActivity.this, "请输入手机号",
							Toast.LENGTH_LONG).show();
					break;
				}
				if (mRegistration_code.getText() == null
						|| mRegistration_code.getText().toString().trim()
						.length() == 0) {
					Toast.makeText(RegistrationActivity.this, "请输入验证吗",
							Toast.LENGTH_LONG).show();
					break;
				}
				if (mRegistration_password.getText() == null
						|| mRegistration_password.getText().toString().trim()
								.length() == 0) {
					Toast.makeText(RegistrationActivity.this, "请输入密码",
							Toast.LENGTH_LONG).show();
					break;
				}			
				// Compared untrimmed, so a trailing space in only one field counts as a mismatch.
				if (!mRegistration_password.getText().toString()
						.equals(mRegistration_password2.getText().toString())) {
					Toast.makeText(RegistrationActivity.this, "两次输入的密码不一致",
							Toast.LENGTH_LONG).show();
					break;
				}

				// 发送验证
				SMSSDK.submitVerificationCode("86", mRegistration_user
						.getText().toString(), mRegistration_code.getText()
						.toString());
				break;
			}
		}
	}
	/**
	 * Drives the get-code button during the lockout. Each tick shows the seconds left. At the end,
	 * the button is made clickable again only if mobiles still matches the phone pattern.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			mRegistration_getcode.setText("重新获取验证码");
			String telRegex = "[1][358]\\d{9}"; 
        	if(mobiles.matches(telRegex)){
        		int paddingBottom=mRegistration_getcode.getPaddingBottom();
				int paddingTop=mRegistration_getcode.getPaddingTop();
				int paddingRight=mRegistration_getcode.getPaddingRight();
				int paddingLeft=mRegistration_getcode.getPaddingLeft();
				mRegistration_getcode.setBackgroundResource(R.drawable.getcode_bg);
				mRegistration_getcode.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
				mRegistration_getcode.setTextColor(Color.parseColor("#FFFFFF"));
				mRegistration_getcode.setClickable(true);
        	}
		}
		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Integer division drops the fraction, e.g. 45300 ms left shows as 45.
			mRegistration_getcode.setText(millisUntilFinished / 1000 + "秒后可重新获取");
		}
	}
	/**
	 * Handles the registration reply by msg.what: 404 and 100 each show an error toast, and 200
	 * carries the response text in obj.
	 */
	Handler hand = new Handler() {
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(RegistrationActivity.this, "找不到地址",
						Toast.LENGTH_LONG).show();
			} else if (msg.what == 100) {
				Toast.makeText(RegistrationActivity.this, "传输失败",
						Toast.LENGTH_LONG).show();
			} else if (msg.what == 200) {
				String requestJsonStr = (String) msg.obj;
				if (requestJsonStr != null) {
					// myJson.reg turns the reply into a status string. "ok" closes the screen,
					// "fail" shows a generic failure, and any other text is shown as it is. A 200
					// with a null obj shows nothing.
					String ms = myJson.reg(requestJsonStr);
					if (ms.equals("ok")) {
						Toast.makeText(RegistrationActivity.this, "注册成功",
								Toast.LENGTH_LONG).show();
						finish();
					} else if (ms.equals("fail")) {
						Toast.makeText(RegistrationActivity.this, "注册失败",
								Toast.LENGTH_LONG).show();
					} else {
						Toast.makeText(RegistrationActivity.this, ms,
								Toast.LENGTH_LONG).show();
					}
				}
			}
		};
	};
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes every SMSSDK event handler and stops the countdown, so neither calls back into
		// this ended screen.
		SMSSDK.unregisterAllEventHandler();
		time.cancel();
	}
}
