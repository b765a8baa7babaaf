// Stand-in for the Vitamio video library (a stream renderer): the playback controls of a
// VideoView. Nothing is shown.
package io.vov.vitamio.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class MediaController extends FrameLayout {

	public MediaController(Context context) {
		super(context);
	}

	public void setAnchorView(View view) {
	}
}
