/*
 * Holds the user's answer to one question in a paper attempt. paperScoreId is an int, matching the
 * int id of QzMemberPaperScore.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * The user's answer to one question of a paper attempt (qz_member_paper_question). result is
 * 1 right, 0 wrong, 2 not answered.
 */
public class QzMemberPaperQuestion implements Serializable {

	private int paperScoreId;
	private String questionId;
	/**
	 * result is text, so its three states compare as the strings "1", "0" and "2". userScore is
	 * text as well.
	 */
	private String result;
	private String userAnswer;
	private String userScore;

	public int getPaperScoreId() {
		return paperScoreId;
	}

	public void setPaperScoreId(int paperScoreId) {
		this.paperScoreId = paperScoreId;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getUserAnswer() {
		return userAnswer;
	}

	public void setUserAnswer(String userAnswer) {
		this.userAnswer = userAnswer;
	}

	public String getUserScore() {
		return userScore;
	}

	public void setUserScore(String userScore) {
		this.userScore = userScore;
	}
}
