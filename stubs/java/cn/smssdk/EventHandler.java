// Stand-in for the SMSSDK SMS verification code SDK: the callback that gets the result of each
// SMSSDK request.
package cn.smssdk;

public class EventHandler {

	/**
	 * Called with an SMSSDK.EVENT_* and SMSSDK.RESULT_COMPLETE or RESULT_ERROR (data is then the
	 * Throwable). It runs on the thread that made the request; callers hand it on to a Handler.
	 */
	public void afterEvent(int event, int result, Object data) {
	}
}
