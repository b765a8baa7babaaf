// Stand-in for the payment SDK's pay entry (billing): OrderAdapter starts it for a result with the
// charge in the extra "com.pingplusplus.android.PaymentActivity.CHARGE". No payment channel is
// reached, so it answers unpaid at once: RESULT_CANCELED with "pay_result" = "cancel". Only a
// test may set another answer for the next start, through answerNext.
package com.elrivo.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class WXPayEntryActivity extends Activity {

	private static int nextResultCode = RESULT_CANCELED;
	private static String nextPayResult = "cancel";

	/** For tests: the next start answers with this result code and pay_result. */
	public static synchronized void answerNext(int resultCode, String payResult) {
		nextResultCode = resultCode;
		nextPayResult = payResult;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.i("WXPayEntryActivity", "charge: "
				+ getIntent().getStringExtra("com.pingplusplus.android.PaymentActivity.CHARGE"));
		Intent data = new Intent();
		synchronized (WXPayEntryActivity.class) {
			data.putExtra("pay_result", nextPayResult);
			setResult(nextResultCode, data);
			nextResultCode = RESULT_CANCELED;
			nextPayResult = "cancel";
		}
		finish();
	}
}
