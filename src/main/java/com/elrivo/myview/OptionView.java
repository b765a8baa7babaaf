/*
 * Renders a question's options into the ExamPaper's "option" element as an HTML table, and later
 * repaints each option's icon in place. showOption builds the whole table. Each row gets id i, an
 * image with id "image"+i, and an onClickOption handler in the page. showOptionAnswer then calls
 * setOption by those same indices, so it must follow showOption for the same list. The icon
 * depends on mode and on each option's state from 0 to 3; mode 2 swaps the icons for states 0 and
 * 3, while states 1 and 2 look the same in every mode.
 */
package com.elrivo.myview;

import android.content.Context;
import android.view.LayoutInflater;

import com.elrivo.info.QzQuestionOption;

import java.util.List;

public class OptionView {
	/**
	 * Raw list; every element is cast to QzQuestionOption, so any other type throws
	 * ClassCastException.
	 */
	private List list;
	private LayoutInflater layoutInflater;
	private ExamPaper examPaper;
	/**
	 * Only the value 2 selects the alternate icon set; every other value uses the default set.
	 */
	private int mode;

	public OptionView(Context context, List list, ExamPaper examPaper, int mode) {
		this.list = list;
		this.layoutInflater = LayoutInflater.from(context);
		this.examPaper = examPaper;
		this.mode = mode;

	}

	public int getListSize() {
		return list.size();
	}

	public void showOption() {
		int optionCount = getListSize();
		StringBuffer buffer = new StringBuffer();
		buffer.append("<table>");
		// Example: in mode 1, option 0 with value "A", text "Paris\n" and state 1 yields row id
		// "0", image0 showing option_selected_right.png, and the text "A.Paris".
		for (int i = 0; i < optionCount; i++) {
			buffer.append("<tr id=\"" + i + "\" onClick=\"onClickOption(this);\" ><td>");
			// Tabs and newlines are removed, but the text goes into the HTML without escaping, so
			// any markup in it is rendered.
			String optionText = (((QzQuestionOption) list.get(i))
					.getQuesValue() + "." + ((QzQuestionOption) list.get(i))
					.getQuesOption()).replace("\n", "").replaceAll("\t", "");
			// A state outside 0–3 matches no branch, so that row gets only its opening tags, with
			// no image or text.
			int state = ((QzQuestionOption) list.get(i)).getState();
			if (mode == 2) {
				if (state == 0) {
					buffer.append("<img id=\"image" + i
							+ "\" src=\"file:///android_asset/icon_uncheckd.png\"></td><td>");
					buffer.append(optionText);
					buffer.append("</td></tr>");
				} else if (state == 1) {
					buffer.append("<img id=\"image" + i
							+ "\" src=\"file:///android_asset/option_selected_right.png\"></td><td>");
					buffer.append(optionText);
					buffer.append("</td></tr>");
				} else if (state == 2) {
					buffer.append("<img id=\"image" + i
							+ "\" src=\"file:///android_asset/option_selected_error.png\"></td><td>");
					buffer.append(optionText);
					buffer.append("</td></tr>");
				} else if (state == 3) {
					buffer.append("<img id=\"image" + i
							+ "\" src=\"file:///android_asset/icon_checked.png\"></td><td>");
					buffer.append(optionText);
					buffer.append("</td></tr>");
				}
			} else {
				if (state == 0) {
					buffer.append("<img id=\"image" + i
							+ "\" src=\"file:///android_asset/icon_normal.png\"></td><td>");
					buffer.append(optionText);
					buffer.append("</td></tr>");
				} else if (state == 1) {
					buffer.append("<img id=\"image" + i
							+ "\" src=\"file:///android_asset/option_selected_right.png\"></td><td>");
					buffer.append(optionText);
					buffer.append("</td></tr>");
				} else if (state == 2) {
					buffer.append("<img id=\"image" + i
							+ "\" src=\"file:///android_asset/option_selected_error.png\"></td><td>");
					buffer.append(optionText);
					buffer.append("</td></tr>");
				} else if (state == 3) {
					buffer.append("<img id=\"image" + i
							+ "\" src=\"file:///android_asset/icon_select.png\"></td><td>");
					buffer.append(optionText);
					buffer.append("</td></tr>");
				}
			}

		}
		buffer.append("</table>");

		// The whole table goes through setContent, which escapes it and posts it to the UI thread.
		examPaper.setContent("option", buffer.toString());
	}

	/**
	 * Changes only the image sources and never rebuilds the text; each setOption call posts its
	 * own script, and these run in index order.
	 */
	public void showOptionAnswer() {
		int optionCount = getListSize();

		for (int i = 0; i < optionCount; i++) {
			int state = ((QzQuestionOption) list.get(i)).getState();
			if (mode == 2) {
				if (state == 0) {
					examPaper.setOption(i,
							"file:///android_asset/icon_uncheckd.png");

				} else if (state == 1) {
					examPaper.setOption(i,
							"file:///android_asset/option_selected_right.png");

				} else if (state == 2) {// 用户选了，但是错的
					examPaper.setOption(i,
							"file:///android_asset/option_selected_error.png");

				} else if (state == 3) {
					examPaper.setOption(i,
							"file:///android_asset/icon_checked.png");

				}

			} else {

				// These icon choices match the non-mode-2 branch of showOption, so a repaint looks
				// the same as a fresh render.
				if (state == 0) {
					examPaper.setOption(i,
							"file:///android_asset/icon_normal.png");

				} else if (state == 1) {
					examPaper.setOption(i,
							"file:///android_asset/option_selected_right.png");

				} else if (state == 2) {
					examPaper.setOption(i,
							"file:///android_asset/option_selected_error.png");

				} else if (state == 3) {
					examPaper.setOption(i,
							"file:///android_asset/icon_select.png");
				}
			}

		}
	}

}
