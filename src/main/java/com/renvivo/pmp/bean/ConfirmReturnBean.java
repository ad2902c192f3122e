package com.renvivo.pmp.bean;

import java.util.Arrays;

/**
 * Reply to a subscribe, unsubscribe or query request, one entry per topic.
 */
public class ConfirmReturnBean {

	private String id;
	private ConfirmValues[] val = new ConfirmValues[0];

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public ConfirmValues[] getVal() {
		return val;
	}

	public void setVal(ConfirmValues[] val) {
		this.val = val;
	}

	@Override
	public String toString() {
		return "ConfirmReturnBean [id=" + id + ", val=" + Arrays.toString(val) + "]";
	}
}
