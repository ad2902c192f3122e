/*
 * Extends BaseResponse with a list of Announcement entries and a timestamp whose type is left as
 * Object.
 */
package com.brivibex.poems.preloginannouncement;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class PreLoginAnnouncementResponse extends BaseResponse {
	/**
	 * Starts as an empty list, so getAnnouncements returns non-null until setAnnouncements
	 * replaces it with whatever list, or null, it is given.
	 */
	private List<Announcement> announcements = new ArrayList<Announcement>();

	private Object timeStamp;

	public List<Announcement> getAnnouncements() {
		return announcements;
	}

	public Object getTimeStamp() {
		return timeStamp;
	}

	public void setAnnouncements(List<Announcement> announcements) {
		this.announcements = announcements;
	}

	public void setTimeStamp(Object timestamp) {
		timeStamp = timestamp;
	}
}
