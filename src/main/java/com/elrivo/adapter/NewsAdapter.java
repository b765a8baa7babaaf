/*
 * Gives the InfoAdapter rows a constructor that takes the activity first and the list second.
 */
package com.elrivo.adapter;

import android.app.Activity;

import com.elrivo.info.InfoInfo;

import java.util.List;

/**
 * News rows of a channel: the same rows as InfoAdapter (title, abstract, time, first picture).
 */
public class NewsAdapter extends InfoAdapter {

	public NewsAdapter(Activity activity, List<InfoInfo> newsList) {
		super(newsList, activity);
	}
}
