/*
 * One topic and day of a query reply: the topic name, its result code, the day, and the Items rows
 * returned for it.
 */
package com.renvivo.pmp.bean;

import java.util.Arrays;

/**
 * Values returned for one queried topic and day.
 */
public class QueryReturnValues {

	private String tpc;
	private int rc;
	private int day;
	/**
	 * This is empty by default, so a topic with no rows iterates as nothing; each Items carries
	 * its own item and page number.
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

	public int getDay() {
		return day;
	}

	public void setDay(int day) {
		this.day = day;
	}

	public Items[] getItem() {
		return item;
	}

	public void setItem(Items[] item) {
		this.item = item;
	}

	@Override
	public String toString() {
		return "QueryReturnValues [tpc=" + tpc + ", rc=" + rc + ", day=" + day + ", item="
				+ Arrays.toString(item) + "]";
	}
}
