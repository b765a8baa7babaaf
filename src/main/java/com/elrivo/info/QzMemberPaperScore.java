/*
 * Holds one paper attempt. Its int id is the same type as QzMemberPaperQuestion.paperScoreId, and
 * paperName is kept beside paperId so the attempt can be listed by name.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * One paper attempt of the user (qz_member_paper_score).
 */
public class QzMemberPaperScore implements Serializable {

	private int id;
	private String paperId;
	private String paperName;
	/**
	 * totalScore is text, so adding scores up needs parsing first.
	 */
	private String totalScore;
	private String updateTime;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getPaperId() {
		return paperId;
	}

	public void setPaperId(String paperId) {
		this.paperId = paperId;
	}

	public String getPaperName() {
		return paperName;
	}

	public void setPaperName(String paperName) {
		this.paperName = paperName;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
