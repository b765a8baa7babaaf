/*
 * Holds a coupon, used both for a shop's coupons and for one the user has received. cardnum,
 * cardpassword and account stay null unless a caller sets them.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * A coupon of a shop, or one the user has received (then with card number, password and account).
 */
public class CouponInfo implements Serializable {

	/**
	 * id is an int, unlike the String ids of most other holders, so a coupon whose id was never
	 * set reads 0 rather than null.
	 */
	private int id;
	private String name;
	/**
	 * amount and the two dates are kept as the text given; nothing here parses or checks them.
	 */
	private String amount;
	/**
	 * count and shengyu are plain ints and default to 0 when never set.
	 */
	private int count;
	private int shengyu;
	private String startDate;
	private String endDate;
	private String cardnum;
	private String cardpassword;
	private String account;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getShengyu() {
		return shengyu;
	}

	public void setShengyu(int shengyu) {
		this.shengyu = shengyu;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public String getCardnum() {
		return cardnum;
	}

	public void setCardnum(String cardnum) {
		this.cardnum = cardnum;
	}

	public String getCardpassword() {
		return cardpassword;
	}

	public void setCardpassword(String cardpassword) {
		this.cardpassword = cardpassword;
	}

	public void setAccount(String account) {
		this.account = account;
	}
}
