/*
 * Serializable holder for a question type, read and written through getters and setters. It holds
 * an id, a paper-type name, a view-type name, a question-type id and an update time kept as text.
 */
package com.elrivo.info;

import java.io.Serializable;

public class QzQuestionType implements Serializable{

	/**
	 * Boxed Integer, so it stays null until a constructor or setter fills it; quesTypeId behaves
	 * the same way.
	 */
	private Integer id;
	
	private String paperTypeName;
	
	private String viewTypeName;
	
	private Integer quesTypeId;
	
	private String updateTime;
	
	public QzQuestionType() {
		
	}

    public QzQuestionType(Integer id) {
        this.id = id;
    }

    /**
     * Fills every field at once; the one-argument constructor sets only id and leaves the others
     * null.
     */
    public QzQuestionType(Integer id, String paperTypeName, String viewTypeName, Integer quesTypeId, String updateTime) {
        
    	this.id = id;
        this.paperTypeName = paperTypeName;
        this.viewTypeName = viewTypeName;
        this.quesTypeId = quesTypeId;
        this.updateTime = updateTime;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
    public String getPaperTypeName() {
		return paperTypeName;
	}

	public void setPaperTypeName(String paperTypeName) {
		this.paperTypeName = paperTypeName;
	}

	public String getViewTypeName() {
		return viewTypeName;
	}

	public void setViewTypeName(String viewTypeName) {
		this.viewTypeName = viewTypeName;
	}
	public Integer getQuesTypeId() {
        return quesTypeId;
    }

    public void setQuesTypeId(Integer quesTypeId) {
        this.quesTypeId = quesTypeId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
