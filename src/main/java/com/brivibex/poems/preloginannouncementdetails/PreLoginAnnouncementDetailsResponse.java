package com.brivibex.poems.preloginannouncementdetails;

import com.brivibex.json.BaseResponse;

/**
 * Extends BaseResponse with the fields of a single announcement: ID, title, product and time, plus
 * a content string. It shares those four fields with Announcement but adds content and has no
 * highlight flag.
 */
public class PreLoginAnnouncementDetailsResponse extends BaseResponse {
	private String announcementID;

	/**
	 * Only this class has a content field, so the text comes from this response and not from the
	 * list entries.
	 */
	private String content;

	private String product;

	/**
	 * Kept as the raw string with no parsing, in the same way as Announcement's time.
	 */
	private String time;

	private String title;

	public String getAnnouncementID() {
		return announcementID;
	}

	public String getContent() {
		return content;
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

	public void setContent(String content) {
		this.content = content;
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
