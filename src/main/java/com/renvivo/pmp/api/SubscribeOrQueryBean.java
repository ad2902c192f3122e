package com.renvivo.pmp.api;

/**
 * One topic of a subscribe, unsubscribe or query request. Fields is a comma-separated list of
 * field ids; an empty list asks for all fields. Day and page are sent with queries only.
 * <p>
 * Title: PMP Client API
 * <p>
 * Description: PMP Client API
 * 
 */
public class SubscribeOrQueryBean {

	private String topicName = "";

	private String fileds = "";

	private int dayNumber = 0;

	private int pageNumber = 0;

	public String getTopicName() {
		return topicName;
	}

	public void setTopicName(String topicName) {
		this.topicName = topicName;
	}

	public String getFileds() {
		return fileds;
	}

	/**
	 * A null list is kept as "" so the message builders send an empty param.
	 */
	public void setFileds(String fileds) {
		this.fileds = fileds == null ? "" : fileds;
	}

	public int getDayNumber() {
		return dayNumber;
	}

	public void setDayNumber(int dayNumber) {
		this.dayNumber = dayNumber;
	}

	public int getPageNumber() {
		return pageNumber;
	}

	public void setPageNumber(int pageNumber) {
		this.pageNumber = pageNumber;
	}

	@Override
	public String toString() {
		return "SubscribeOrQueryBean [topicName=" + topicName + ", fileds=" + fileds
				+ ", dayNumber=" + dayNumber + ", pageNumber=" + pageNumber + "]";
	}
}
