// Stand-in for the Getui push SDK: a tag that groups the devices a message is pushed to.
package com.igexin.sdk;

public class Tag {

	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
