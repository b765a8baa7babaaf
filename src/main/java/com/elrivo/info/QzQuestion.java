/*
 * Holds one question, with its content, answer, analysis and score as text and its options in
 * optionList. quesTypeId gives the answering rule and quesViewType the way options are drawn, and
 * the two are read separately.
 */
package com.elrivo.info;

import java.io.Serializable;
import java.util.List;

/**
 * A question (qz_question). quesTypeId: 1 single choice, 2 multiple choice, 3 judgement, 4 no
 * options; quesViewType is the qz_question_type id that says how the options are drawn.
 */
public class QzQuestion implements Serializable {

	private String id;
	private String parentId;
	/**
	 * quesTypeId is a boxed Integer, so it is null when never set. Unboxing it, as in a switch or
	 * a comparison with an int, then throws NullPointerException.
	 */
	private Integer quesTypeId;
	private int quesViewType;
	private String content;
	private String answer;
	private String analysis;
	private String score;
	private String status;
	/**
	 * optionList is a raw List, so its elements come back as Object and need a cast to whatever
	 * type the caller stored.
	 */
	private List optionList;
	private String updateTime;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public Integer getQuesTypeId() {
		return quesTypeId;
	}

	public void setQuesTypeId(Integer quesTypeId) {
		this.quesTypeId = quesTypeId;
	}

	public int getQuesViewType() {
		return quesViewType;
	}

	public void setQuesViewType(int quesViewType) {
		this.quesViewType = quesViewType;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public String getAnalysis() {
		return analysis;
	}

	public void setAnalysis(String analysis) {
		this.analysis = analysis;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public List getOptionList() {
		return optionList;
	}

	public void setOptionList(List optionList) {
		this.optionList = optionList;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
