/*
 * Holds one of the user's orders, filled through setters and read back through matching getters;
 * every field is text.
 */
package com.elrivo.info;

import java.io.Serializable;

/**
 * An order of the user.
 */
public class OrderInfo implements Serializable {

	private String id;
	private String productName;
	private String amount;
	private String createdate;
	/**
	 * paystatus and status are separate text fields, so payment state and order state are read
	 * independently. Their values are not checked here.
	 */
	private String paystatus;
	private String status;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getCreatedate() {
		return createdate;
	}

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public String getPaystatus() {
		return paystatus;
	}

	public void setPaystatus(String paystatus) {
		this.paystatus = paystatus;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
