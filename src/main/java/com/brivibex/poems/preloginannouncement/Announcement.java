/*
 * Carries one announcement entry: its ID, title, product, time and a highlight flag.
 * PreLoginAnnouncementResponse holds a list of these. The time is kept as a raw string and is
 * never parsed here.
 */
package com.brivibex.poems.preloginannouncement;

public class Announcement {
	private String announcementID;

	private Boolean highlight;

	private String product;

	private String time;

	private String title;

	public String getAnnouncementID() {
		return announcementID;
	}

	/**
	 * Returns the boxed flag, which may be null. Unboxing it directly in a condition throws
	 * NullPointerException when it was never set.
	 */
	public Boolean getHighlight() {
		return highlight;
	}

	public String getProduct() {
		return product;
	}

	public String getTime() {
		return time;
	}

	public String getTitle() {
		return title;
	}

	public void setAnnouncementID(String announcementid) {
		announcementID = announcementid;
	}

	public void setHighlight(Boolean highlight) {
		this.highlight = highlight;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
