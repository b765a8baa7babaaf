/*
 * Feedback form: the OK button trims the text, rejects it when empty, and posts a JSON object with
 * the saved userId and the content. The handler reads "result" from the reply; "ok" thanks the
 * user and closes the screen, and anything else shows a failure toast.
 */
package com.elrivo.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.elrivo.model.Model;
import com.elrivo.net.ThreadPoolUtils;
import com.elrivo.thread.HttpPostThread;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 意见反馈：内容连同 userId 提交给服务器，成功后致谢并关闭。
 */
public class FeedbackActivity extends BaseActivity {
	private EditText feedback_edittext1 = null;
	private TextView feedback_OK = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_feedback);
		title = (TextView) findViewById(R.id.title);
		title.setText(R.string.feedback);
		feedback_edittext1 = (EditText) findViewById(R.id.feedback_edittext1);
		feedback_OK = (TextView) findViewById(R.id.feedback_OK);
		feedback_OK.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String content = feedback_edittext1.getText().toString().trim();
				// Input made only of whitespace trims to length 0 and is stopped here, so no
				// request is sent.
				if (content.length() == 0) {
					Toast.makeText(FeedbackActivity.this, "请输入反馈内容",
							Toast.LENGTH_LONG).show();
					return;
				}
				SharedPreferences sp = getSharedPreferences("userInfo",
						MODE_PRIVATE);
				try {
					JSONObject data = new JSONObject();
					// userId falls back to an empty string when nothing has been saved under
					// "userInfo".
					data.put("userId", sp.getString("userId", ""));
					data.put("content", content);
					ThreadPoolUtils.execute(new HttpPostThread(hand,
							Model.FeedbackURL, "1", data.toString()));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		});
	}

	Handler hand = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 404) {
				Toast.makeText(FeedbackActivity.this, "找不到地址", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 100) {
				Toast.makeText(FeedbackActivity.this, "传输失败", Toast.LENGTH_LONG)
						.show();
			} else if (msg.what == 200) {
				// result starts empty, so a reply without a "result" key, or one that fails to
				// parse, falls through to the failure toast rather than the thank-you.
				String result = "";
				try {
					result = new JSONObject((String) msg.obj).getString("result");
				} catch (JSONException e) {
					e.printStackTrace();
				}
				if (result.equals("ok")) {
					Toast.makeText(FeedbackActivity.this, "感谢您的反馈！",
							Toast.LENGTH_LONG).show();
					// The screen closes only on success, so the typed text stays for another try
					// after a failed submit.
					finish();
				} else {
					Toast.makeText(FeedbackActivity.this, "提交失败",
							Toast.LENGTH_LONG).show();
				}
			}
		}
	};
}
