// Stand-in for the Getui push SDK: the push client. It keeps the tags the app sets (each call
// replaces the ones before); there is no push service, so nothing is pushed and no feedback is
// sent.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {

	private static PushManager instance = new PushManager();
	private Tag[] tags = new Tag[0];

	public static PushManager getInstance() {
		return instance;
	}

	/** The real SDK starts its push service here; the stand-in has none to start. */
	public void initialize(Context context) {
	}

	public synchronized void setTag(Context context, Tag[] tags) {
		this.tags = tags.clone();
	}

	/** The tags set last. */
	public synchronized Tag[] getTags() {
		return tags.clone();
	}

	/** The receipt of a pushed message would go to the push service; there is none. */
	public void sendFeedbackMessage(Context context, String taskid, String messageid, int actionid) {
	}
}
