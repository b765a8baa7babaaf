/*
 * Serializable holder for an app version record: download path, force-update flag, version name,
 * version code and info text, all kept as strings.
 */
package com.elrivo.info;

import java.io.Serializable;

public class VersionInfo implements Serializable {

	private String downloadpath;
	
	private String forceupdate;
	
	private String vername;
	
	private String vercode;
	
	private String info;
		
	/**
	 * Only vercode gets a default, "0", so a record that was never filled still has a code to
	 * read; the other fields start null.
	 */
	public VersionInfo(){
		
		vercode = "0";
	}

	public String getDownloadpath() {
		return downloadpath;
	}

	public void setDownloadpath(String downloadpath) {
		this.downloadpath = downloadpath;
	}

	public String getForceupdate() {
		return forceupdate;
	}

	public void setForceupdate(String forceupdate) {
		this.forceupdate = forceupdate;
	}

	public String getVername() {
		return vername;
	}

	public void setVername(String vername) {
		this.vername = vername;
	}	

	public String getVercode() {
		return vercode;
	}

	public void setVercode(String vercode) {
		this.vercode = vercode;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
	

}
