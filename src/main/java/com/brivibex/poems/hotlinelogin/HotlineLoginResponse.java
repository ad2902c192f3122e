/*
 * Holds the result of a hotline login call: three strings named cfddma, ftfx and stocks, and a
 * list of ContactUsCategorie entries, on top of what BaseResponse holds.
 */
package com.brivibex.poems.hotlinelogin;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * HotlineLogin API response holder
 * 
 */
public class HotlineLoginResponse extends BaseResponse {

	private String cfddma;

	/**
	 * Begins as an empty list, so the getter returns non-null unless the setter is given null. The
	 * setter keeps the caller's list itself rather than a copy.
	 */
	private List<ContactUsCategorie> contactUsCategories = new ArrayList<>();

	private String ftfx;

	private String stocks;

	public String getCfddma() {
		return cfddma;
	}

	public List<ContactUsCategorie> getContactUsCategories() {
		return contactUsCategories;
	}

	public String getFtfx() {
		return ftfx;
	}

	public String getStocks() {
		return stocks;
	}

	public void setCfddma(String cfddma) {
		this.cfddma = cfddma;
	}

	public void setContactUsCategories(
			List<ContactUsCategorie> contactUsCategories) {
		this.contactUsCategories = contactUsCategories;
	}

	public void setFtfx(String ftfx) {
		this.ftfx = ftfx;
	}

	public void setStocks(String stocks) {
		this.stocks = stocks;
	}

}
