/*
 * One topic of a price push: its name, result code and the Items whose val carries the field
 * values as JSON text.
 */
package com.renvivo.pmp.bean;

import java.util.Arrays;

/**
 * Values pushed for one subscribed topic.
 */
public class SubscribeReturnValues {

	private String tpc;
	private int rc;
	/**
	 * Unlike QueryReturnValues there is no day here. The array is empty by default.
	 */
	private Items[] item = new Items[0];

	public String getTpc() {
		return tpc;
	}

	public void setTpc(String tpc) {
		this.tpc = tpc;
	}

	public int getRc() {
		return rc;
	}

	public void setRc(int rc) {
		this.rc = rc;
	}

	public Items[] getItem() {
		return item;
	}

	public void setItem(Items[] item) {
		this.item = item;
	}

	@Override
	public String toString() {
		return "SubscribeReturnValues [tpc=" + tpc + ", rc=" + rc + ", item=" + Arrays.toString(item) + "]";
	}
}
