/*
 * Holds one option of a question and ties it to the question by questionId. sequence orders the
 * options, and state carries only the display marking.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * An option of a question (qz_question_option). state is only for display: 0 plain, 1 right,
 * 2 chosen but wrong, 3 chosen.
 */
public class QzQuestionOption implements Serializable {

	private String id;
	private String questionId;
	private String quesOption;
	private String quesValue;
	private int sequence;
	/**
	 * state defaults to 0, the plain look, so a new option shows unmarked until a caller sets 1, 2
	 * or 3.
	 */
	private int state;
	private String updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getQuesOption() {
		return quesOption;
	}

	public void setQuesOption(String quesOption) {
		this.quesOption = quesOption;
	}

	public String getQuesValue() {
		return quesValue;
	}

	public void setQuesValue(String quesValue) {
		this.quesValue = quesValue;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public int getState() {
		return state;
	}

	public void setState(int state) {
		this.state = state;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
