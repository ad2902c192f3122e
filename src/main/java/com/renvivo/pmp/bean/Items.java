package com.renvivo.pmp.bean;

/**
 * One item of a subscribe or query reply. val holds the field values as JSON text, for example
 * {"p":"1.25","v":"100"}; item and page number the item within a query reply.
 */
public class Items {

	private String fmt;
	private int item;
	private int page;
	private String val;

	public String getFmt() {
		return fmt;
	}

	public void setFmt(String fmt) {
		this.fmt = fmt;
	}

	public int getItem() {
		return item;
	}

	public void setItem(int item) {
		this.item = item;
	}

	public int getPage() {
		return page;
	}

	public void setPage(int page) {
		this.page = page;
	}

	public String getVal() {
		return val;
	}

	public void setVal(String val) {
		this.val = val;
	}

	@Override
	public String toString() {
		return "Items [fmt=" + fmt + ", item=" + item + ", page=" + page + ", val=" + val + "]";
	}
}
