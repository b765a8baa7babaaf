/*
 * Places a question in a paper: it names the paper, the part and the question by id, and adds the
 * question's score and position there.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A question's place in a paper (qz_paper_question).
 */
public class QzPaperQuestion implements Serializable {

	private String id;
	private String paperId;
	private String partId;
	private String questionId;
	private String score;
	/**
	 * sequence is an int here, unlike the text sequence of QzPaper and QzPaperPart, so questions
	 * sort numerically. It defaults to 0 if never set.
	 */
	private int sequence;
	private String updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getPaperId() {
		return paperId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public String getPartId() {
		return partId;
	}

	public void setPartId(String partId) {
		this.partId = partId;
	}

	public String getQuestionId() {
		return questionId;
	}

	public void setQuestionId(String questionId) {
		this.questionId = questionId;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public int getSequence() {
		return sequence;
	}

	public void setSequence(int sequence) {
		this.sequence = sequence;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
