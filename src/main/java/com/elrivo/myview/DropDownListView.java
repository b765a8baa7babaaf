/*
 * Runs a four-state header machine: normal hides the header text, pull and release show prompts,
 * and loading shows a spinner until onDropDownComplete. dispatchTouchEvent watches each gesture
 * before the list sees it, reacting only when the gesture began at the top, and still passes every
 * event on so scrolling works as usual. The footer works separately: its button starts one load at
 * a time, and the owner reports the end by calling setHasMore and then onBottomComplete.
 */
package com.elrivo.myview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elrivo.activity.R;

/**
 * A ListView whose first header is a pull-down-to-refresh bar and whose footer is a "load more"
 * button. Pulling down at the top past a distance and releasing calls OnDropDownListener; the
 * footer button calls the bottom listener while there is more to load.
 */
public class DropDownListView extends ListView {

	public interface OnDropDownListener {
		public void onDropDown();
	}

	/**
	 * Header states, changed only through setHeaderStatus, so the views always match headerStatus.
	 */
	private static final int HEADER_NORMAL = 0;
	private static final int HEADER_PULL = 1;
	private static final int HEADER_RELEASE = 2;
	private static final int HEADER_LOADING = 3;

	private View headerLayout;
	private TextView headerText;
	private TextView headerSecondText;
	private ProgressBar headerProgressBar;
	private Button footerButton;
	private ProgressBar footerProgressBar;

	private OnDropDownListener onDropDownListener;
	private View.OnClickListener onBottomListener;
	private int headerStatus = HEADER_NORMAL;
	private boolean hasMore = true;
	/**
	 * The Y of a gesture that began at the top, or -1 when the current gesture may not pull the
	 * header.
	 */
	private float downY = -1;
	private int releaseDistance;

	public DropDownListView(Context context) {
		super(context);
		init(context);
	}

	public DropDownListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		// 60 dp in pixels, for example 120 at density 2.0; a pull at least this long shows the
		// release prompt.
		releaseDistance = (int) (60 * getResources().getDisplayMetrics().density);
		LayoutInflater inflater = LayoutInflater.from(context);
		View header = inflater.inflate(R.layout.drop_down_list_header, this, false);
		headerLayout = header.findViewById(R.id.drop_down_list_header_default_text_layout);
		headerText = (TextView) header.findViewById(R.id.drop_down_list_header_default_text);
		headerSecondText = (TextView) header.findViewById(R.id.drop_down_list_header_second_text);
		headerProgressBar = (ProgressBar) header.findViewById(R.id.drop_down_list_header_progress_bar);
		// The header cannot be selected. It stays in the list, and only its text layout is hidden
		// or shown.
		addHeaderView(header, null, false);

		View footer = inflater.inflate(R.layout.drop_down_list_footer, this, false);
		footerButton = (Button) footer.findViewById(R.id.drop_down_list_footer_button);
		footerProgressBar = (ProgressBar) footer.findViewById(R.id.drop_down_list_footer_progress_bar);
		footerButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A visible footer spinner marks a load in progress, so repeated taps start only
				// one load; nothing happens once hasMore is false or no listener is set.
				if (hasMore && onBottomListener != null
						&& footerProgressBar.getVisibility() != View.VISIBLE) {
					footerProgressBar.setVisibility(View.VISIBLE);
					footerButton.setText(R.string.drop_down_list_footer_loading_text);
					onBottomListener.onClick(v);
				}
			}
		});
		addFooterView(footer, null, false);
		setHeaderStatus(HEADER_NORMAL);
	}

	public void setOnDropDownListener(OnDropDownListener onDropDownListener) {
		this.onDropDownListener = onDropDownListener;
	}

	public void setOnBottomListener(View.OnClickListener onBottomListener) {
		this.onBottomListener = onBottomListener;
	}

	public void setHasMore(boolean hasMore) {
		// Read only by the footer click and onBottomComplete, so set it before calling
		// onBottomComplete to get the no-more text.
		this.hasMore = hasMore;
	}

	/** 在分发处跟踪手势，按在表头的轮换图上下拉同样有效 */
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		if (headerStatus != HEADER_LOADING) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				// 收起的表头高度为 0，列表可能从第 1 行排起；首行顶端未滚出即在顶部
				boolean top = getChildCount() == 0
						|| (getFirstVisiblePosition() <= 1 && getChildAt(0).getTop() >= 0);
				downY = top ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				// Only downward motion counts. For example, with releaseDistance 120, a finger 80
				// px below downY shows pull and one 130 px below shows release.
				if (downY >= 0 && ev.getY() > downY) {
					setHeaderStatus(ev.getY() - downY >= releaseDistance ? HEADER_RELEASE : HEADER_PULL);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				downY = -1;
				// Releasing in any other state, or with no listener set, just collapses the
				// header.
				if (headerStatus == HEADER_RELEASE && onDropDownListener != null) {
					setHeaderStatus(HEADER_LOADING);
					onDropDownListener.onDropDown();
				} else {
					setHeaderStatus(HEADER_NORMAL);
				}
				break;
			}
		}
		return super.dispatchTouchEvent(ev);
	}

	/** 下拉刷新完成，secondText 显示在下一次下拉时 */
	public void onDropDownComplete(CharSequence secondText) {
		headerSecondText.setText(secondText);
		headerSecondText.setVisibility(View.VISIBLE);
		setHeaderStatus(HEADER_NORMAL);
	}

	/** 加载更多完成；没有更多时按钮变为不可用 */
	public void onBottomComplete() {
		// Hiding the spinner lets the next footer tap pass the click guard again.
		footerProgressBar.setVisibility(View.GONE);
		if (hasMore) {
			footerButton.setText(R.string.drop_down_list_footer_default_text);
			footerButton.setEnabled(true);
		} else {
			footerButton.setText(R.string.drop_down_list_footer_no_more_text);
			footerButton.setEnabled(false);
		}
	}

	private void setHeaderStatus(int status) {
		headerStatus = status;
		switch (status) {
		case HEADER_NORMAL:
			headerLayout.setVisibility(View.GONE);
			break;
		case HEADER_PULL:
			headerLayout.setVisibility(View.VISIBLE);
			headerProgressBar.setVisibility(View.GONE);
			headerText.setText(R.string.drop_down_list_header_pull_text);
			break;
		case HEADER_RELEASE:
			headerLayout.setVisibility(View.VISIBLE);
			headerProgressBar.setVisibility(View.GONE);
			headerText.setText(R.string.drop_down_list_header_release_text);
			break;
		case HEADER_LOADING:
			headerLayout.setVisibility(View.VISIBLE);
			headerProgressBar.setVisibility(View.VISIBLE);
			headerText.setText(R.string.drop_down_list_header_loading_text);
			break;
		}
	}
}
