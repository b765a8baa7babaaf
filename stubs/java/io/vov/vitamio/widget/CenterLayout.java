// Stand-in for the Vitamio video library (a stream renderer): the layout that holds the video,
// each child centred.
package io.vov.vitamio.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

public class CenterLayout extends FrameLayout {

	public CenterLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public static class LayoutParams extends FrameLayout.LayoutParams {

		public LayoutParams(int width, int height, int x, int y) {
			// x, y ignored; Vitamio's LayoutParams keeps them for placement.
			super(width, height, Gravity.CENTER);
		}
	}
}
