/*
 * Holds one check-in or comment of the user: the name, the text, a level and a time, all kept as
 * text.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A check-in or comment of the user.
 */
public class SignInfo implements Serializable {

	private String name;
	private String signcontent;
	private String signlevel;
	/**
	 * signtime is text, so ordering entries by it follows the text's format rather than a parsed
	 * date.
	 */
	private String signtime;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSigncontent() {
		return signcontent;
	}

	public void setSigncontent(String signcontent) {
		this.signcontent = signcontent;
	}

	public String getSignlevel() {
		return signlevel;
	}

	public void setSignlevel(String signlevel) {
		this.signlevel = signlevel;
	}

	public String getSigntime() {
		return signtime;
	}

	public void setSigntime(String signtime) {
		this.signtime = signtime;
	}
}
