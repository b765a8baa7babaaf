/*
 * Holds one part of a paper. paperId ties the part to its paper, and sequence gives its place
 * among that paper's parts.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A part (big question) of a paper (qz_paper_part).
 */
public class QzPaperPart implements Serializable {

	private String id;
	private String paperId;
	/**
	 * partId is a separate field from the row's own id, so code that links parts to questions must
	 * compare the right one.
	 */
	private String partId;
	private String partName;
	/**
	 * sequence is text, so "10" sorts before "2" unless it is parsed first.
	 */
	private String sequence;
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

	public String getPartName() {
		return partName;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public String getSequence() {
		return sequence;
	}

	public void setSequence(String sequence) {
		this.sequence = sequence;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
}
