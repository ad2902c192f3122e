/*
 * Holder for one entry of ConfirmReturnBean's val array: the topic name, result code, enable flag
 * and day and page numbers, with no checks in any setter.
 */
package com.renvivo.pmp.bean;

/**
 * Confirmation of one topic of a subscribe, unsubscribe or query request. rc 0 is accepted.
 */
public class ConfirmValues {

	private String tpc;
	private int rc;
	private boolean enable;
	/**
	 * Day and page are int, so they read 0 until set, the same value SubscribeOrQueryBean uses by
	 * default.
	 */
	private int day;
	private int page;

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

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	@Override
	public String toString() {
		return "ConfirmValues [tpc=" + tpc + ", rc=" + rc + ", enable=" + enable + ", day=" + day
				+ ", page=" + page + "]";
	}
}
