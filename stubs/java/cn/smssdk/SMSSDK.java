// Stand-in for the SMSSDK SMS verification code SDK: getVerificationCode makes a random 4-digit
// code for the phone and writes it to the log (tag "SMSSDK") where the SMS would deliver it;
// submitVerificationCode accepts only that phone's code. Results go to the registered
// EventHandlers.
package cn.smssdk;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

public class SMSSDK {

	public static final int EVENT_GET_VERIFICATION_CODE = 2;
	public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;
	public static final int RESULT_COMPLETE = -1;
	public static final int RESULT_ERROR = 0;

	private static List<EventHandler> handlers = new ArrayList<EventHandler>();
	// country + " " + phone -> the code sent there
	private static HashMap<String, String> codes = new HashMap<String, String>();
	private static Random random = new Random();

	public static synchronized void registerEventHandler(EventHandler handler) {
		handlers.add(handler);
	}

	public static synchronized void unregisterAllEventHandler() {
		handlers.clear();
	}

	/** Sends a new code to +country phone; the code is written to the log as the SMS. */
	public static void getVerificationCode(String country, String phone) {
		String code = String.format("%04d", random.nextInt(10000));
		synchronized (SMSSDK.class) {
			codes.put(country + " " + phone, code);
		}
		Log.i("SMSSDK", "+" + country + " " + phone + ": " + code);
		// The handlers run here, on the caller's thread, before this method returns; the real
		// SMSSDK answers later from a thread of its own.
		afterEvent(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, null);
	}

	/** Checks the code against the last one sent to +country phone; a code is good once. */
	public static void submitVerificationCode(String country, String phone, String code) {
		boolean ok;
		synchronized (SMSSDK.class) {
			ok = code != null && code.equals(codes.get(country + " " + phone));
			if (ok) {
				codes.remove(country + " " + phone);
			}
		}
		if (ok) {
			afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, null);
		} else {
			afterEvent(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_ERROR,
					new Throwable("verification code does not match"));
		}
	}

	private static void afterEvent(int event, int result, Object data) {
		List<EventHandler> list;
		synchronized (SMSSDK.class) {
			list = new ArrayList<EventHandler>(handlers);
		}
		for (EventHandler handler : list) {
			handler.afterEvent(event, result, data);
		}
	}
}
