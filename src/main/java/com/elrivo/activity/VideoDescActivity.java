/*
 * A Fragment that shows a description, rendered from HTML, in a scrolling text view. newInstance
 * stores the description and position in the arguments Bundle, which the platform keeps when it
 * recreates the fragment. onCreateView reads the description back from there instead of relying on
 * fields.
 */
package com.elrivo.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The 简介 page of the video mode: the paper's description.
 */
public class VideoDescActivity extends Fragment {

	private static final String ARG_POSITION = "position";
	private static final String ARG_DESCRIPTION = "description";

	/**
	 * The empty public constructor lets the platform recreate the fragment; all state travels in
	 * the arguments.
	 */
	public VideoDescActivity() {
	}

	public static VideoDescActivity newInstance(Context ctx, String description, int position) {
		VideoDescActivity f = new VideoDescActivity();
		Bundle b = new Bundle();
		b.putInt(ARG_POSITION, position);
		b.putString(ARG_DESCRIPTION, description);
		f.setArguments(b);
		return f;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		String description = getArguments().getString(ARG_DESCRIPTION);
		ScrollView view = new ScrollView(getActivity());
		TextView textView = new TextView(getActivity());
		// Padding is given in pixels, not dp.
		textView.setPadding(16, 16, 16, 16);
		textView.setTextColor(0xff333333);
		// A null description leaves the text view empty rather than passing null to Html.fromHtml.
		if (description != null) {
			textView.setText(Html.fromHtml(description));
		}
		view.addView(textView);
		return view;
	}
}
