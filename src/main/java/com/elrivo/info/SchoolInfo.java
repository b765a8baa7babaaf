/*
 * Holds one school the user can pick: its id and its shown name.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A school the user can choose.
 */
public class SchoolInfo implements Serializable {

	private String id;
	private String name;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
