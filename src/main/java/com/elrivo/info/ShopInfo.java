/*
 * Holds a shop, filled through setters from a list or detail reply. By the class rule, fields the
 * list reply lacks are set to "" rather than left null, so a blank string means no value was sent.
 * Fields never set at all still read null.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A shop. The list reply fills only some fields and sets the others to "".
 */
public class ShopInfo implements Serializable {

	/**
	 * sid is a text id, so shop ids must be compared with equals, not ==.
	 */
	private String sid;
	private String sname;
	private String stype;
	private String saddress;
	private String snear;
	private String stel;
	private String stime;
	private String szhekou;
	private String smembercard;
	private String sper;
	private String smoney;
	private String snum;
	/**
	 * slevel is text, and a caller that shows it as a number must parse it first. A blank value
	 * from the list reply makes Integer.parseInt throw NumberFormatException.
	 */
	private String slevel;
	/**
	 * The sflag_ fields are each kept as separate text as received; nothing here combines or
	 * checks them.
	 */
	private String sflag_tuan;
	private String sflag_quan;
	private String sflag_ding;
	private String sflag_ka;
	/**
	 * longitude and latitude are kept as text. Turning them into coordinates needs
	 * Double.parseDouble, which throws NumberFormatException on a blank value.
	 */
	private String longitude;
	private String latitude;
	private String sintroduction;
	private String sdetails;
	private String stips;
	private String sflag_promise;
	private String iname;
	private String remark;
	/**
	 * qq, remark and iname are returned exactly as stored, with no trimming or checks.
	 */
	private String qq;

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getSname() {
		return sname;
	}

	public void setSname(String sname) {
		this.sname = sname;
	}

	public void setStype(String stype) {
		this.stype = stype;
	}

	public String getSaddress() {
		return saddress;
	}

	public void setSaddress(String saddress) {
		this.saddress = saddress;
	}

	public void setSnear(String snear) {
		this.snear = snear;
	}

	public String getStel() {
		return stel;
	}

	public void setStel(String stel) {
		this.stel = stel;
	}

	public void setStime(String stime) {
		this.stime = stime;
	}

	public void setSzhekou(String szhekou) {
		this.szhekou = szhekou;
	}

	public void setSmembercard(String smembercard) {
		this.smembercard = smembercard;
	}

	public void setSper(String sper) {
		this.sper = sper;
	}

	public void setSmoney(String smoney) {
		this.smoney = smoney;
	}

	public void setSnum(String snum) {
		this.snum = snum;
	}

	public String getSlevel() {
		return slevel;
	}

	public void setSlevel(String slevel) {
		this.slevel = slevel;
	}

	public void setSflag_tuan(String sflag_tuan) {
		this.sflag_tuan = sflag_tuan;
	}

	public void setSflag_quan(String sflag_quan) {
		this.sflag_quan = sflag_quan;
	}

	public void setSflag_ding(String sflag_ding) {
		this.sflag_ding = sflag_ding;
	}

	public void setSflag_ka(String sflag_ka) {
		this.sflag_ka = sflag_ka;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public void setSintroduction(String sintroduction) {
		this.sintroduction = sintroduction;
	}

	public void setSdetails(String sdetails) {
		this.sdetails = sdetails;
	}

	public void setStips(String stips) {
		this.stips = stips;
	}

	public void setSflag_promise(String sflag_promise) {
		this.sflag_promise = sflag_promise;
	}

	public String getIname() {
		return iname;
	}

	public void setIname(String iname) {
		this.iname = iname;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}
}
