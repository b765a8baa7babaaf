/*
 * Tracks one dragged cell in dragPosition. A long press sets it and stops the parent from taking
 * touches; each move over another cell swaps through the adapter and follows that cell; lifting or
 * cancelling clears it and hands touches back. While nothing is dragged, GridView handles touches
 * as usual.
 */
package com.elrivo.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.elrivo.adapter.DragAdapter;

/**
 * Grid of the user's channels: a long press picks a channel up, moving the finger moves it to the
 * cell under the finger (DragAdapter.exchange), lifting the finger drops it. All rows are shown,
 * since the grid sits inside a scroll view.
 */
public class DragGrid extends GridView implements AdapterView.OnItemLongClickListener {

	/** 正在拖动的位置，没有拖动时为 INVALID_POSITION */
	private int dragPosition = INVALID_POSITION;

	public DragGrid(Context context) {
		super(context);
		setOnItemLongClickListener(this);
	}

	public DragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener(this);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// MeasureSpec keeps its mode in the top two bits, so MAX_VALUE >> 2 is the largest size it
		// can hold; AT_MOST with that size lets the grid take the height of all its rows.
		int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
				MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandSpec);
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		dragPosition = position;
		// 拖动期间外层滚动视图不截取手势
		getParent().requestDisallowInterceptTouchEvent(true);
		// Returning true consumes the long press, so no item click follows when the finger lifts.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (dragPosition == INVALID_POSITION) {
			return super.onTouchEvent(ev);
		}
		switch (ev.getAction()) {
		case MotionEvent.ACTION_MOVE:
			int dropPosition = pointToPosition((int) ev.getX(), (int) ev.getY());
			if (dropPosition != INVALID_POSITION && dropPosition != dragPosition) {
				((DragAdapter) getAdapter()).exchange(dragPosition, dropPosition);
				// Following the cell means a drag from 2 over 3 to 4 swaps 2 with 3, then 3 with
				// 4.
				dragPosition = dropPosition;
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			dragPosition = INVALID_POSITION;
			getParent().requestDisallowInterceptTouchEvent(false);
			break;
		}
		return true;
	}
}
