/*
 * An EditText that turns taps on its left or right compound drawable into callbacks. On ACTION_UP
 * it tests the right drawable first, then the left, by comparing the touch x with the drawable's
 * width measured from the view edge. A hit consumes the event; anything else gets the normal
 * EditText handling.
 */
package com.elrivo.myview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class XEditText extends EditText {

	/**
	 * Indices into getCompoundDrawables(), which returns left, top, right and bottom, in that
	 * order.
	 */
	final int DRAWABLE_LEFT = 0;
	final int DRAWABLE_TOP = 1;
	final int DRAWABLE_RIGHT = 2;
	final int DRAWABLE_BOTTOM = 3;

	/** A callback to notify the owner class of events. */
	private DrawableRightListener mRightListener;
	private DrawableLeftListener mLeftListener;

	public XEditText(Context context) {
		super(context);
	}

	public XEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public XEditText(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);

	}

	public void setDrawableLeftListener(DrawableLeftListener listener) {
		this.mLeftListener = listener;
	}

	public void setDrawableRightListener(DrawableRightListener listener) {
		this.mRightListener = listener;
	}

	
	@SuppressLint("ClickableViewAccessibility") @Override
	public boolean onTouchEvent(MotionEvent event) {

		// Only ACTION_UP is checked; down and move events go straight to super, so focus and
		// cursor handling are unchanged.
		switch (event.getAction()) {

		case MotionEvent.ACTION_UP:
			if (mRightListener != null) {
				Drawable rightD = getCompoundDrawables()[DRAWABLE_RIGHT];
				// Example: with a view width of 300 and a drawable width of 40, any x of 260 or
				// more counts as a right-drawable tap; padding is not taken into account.
				if (rightD != null
						&& event.getX() >= (getWidth() - rightD
								.getBounds().width())) {
					mRightListener.onDrawableRightClick(this);
					return true;
				}
			}
			if (mLeftListener != null) {
				Drawable leftD = getCompoundDrawables()[DRAWABLE_LEFT];
				if (leftD != null
						&& event.getX() <= leftD.getBounds().width()) {
					mLeftListener.onDrawableLeftClick(this);
					return true;
				}

			}

		}

		return super.onTouchEvent(event);
	}

	public interface DrawableRightListener {
		public void onDrawableRightClick(View view);
	}

	public interface DrawableLeftListener {
		public void onDrawableLeftClick(View view);
	}
}
