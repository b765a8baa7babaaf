/*
 * Holds a logged-in user's profile as plain strings, each read and written through its getter and
 * setter. Being Serializable lets it be put into an Intent or Bundle.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * The user returned by a login.
 */
public class UserInfo implements Serializable {

	/**
	 * All fields start null, and nothing here checks or converts a value, so whatever a caller
	 * sets is returned unchanged.
	 */
	private String id;
	private String nickname;
	private String head;
	private String address;
	private String schoolId;
	private String schoolName;
	private String jine;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getHead() {
		return head;
	}

	public void setHead(String head) {
		this.head = head;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setSchoolId(String schoolId) {
		this.schoolId = schoolId;
	}

	public String getSchoolName() {
		return schoolName;
	}

	public void setSchoolName(String schoolName) {
		this.schoolName = schoolName;
	}

	public String getJine() {
		return jine;
	}

	public void setJine(String jine) {
		this.jine = jine;
	}
}
