/*
 * Holds one area row and is filled through its setters.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * One row of qz_area: an administrative area and the code of its parent ("0" for a province).
 */
public class Area implements Serializable {

	/**
	 * id and code are kept apart because pcode refers to the parent by its code, not by its id.
	 */
	private String id;
	private String code;
	private String pcode;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setPcode(String pcode) {
		this.pcode = pcode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
