/*
 * Holds the result of a logout call: duration, login time and logout time, all kept as strings on
 * top of BaseResponse.
 */
package com.brivibex.poems.logout;

import com.brivibex.json.BaseResponse;

/**
 * Logout API response holder
 * 
 */
public class LogoutResponse extends BaseResponse {

	/**
	 * Kept as given with no parsing, so its format is whatever the sender supplies.
	 */
	private String duration;

	private String loginTime;

	private String logoutTime;

	public String getDuration() {
		return duration;
	}

	public String getLoginTime() {
		return loginTime;
	}

	public String getLogoutTime() {
		return logoutTime;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setLoginTime(String loginTime) {
		this.loginTime = loginTime;
	}

	public void setLogoutTime(String logoutTime) {
		this.logoutTime = logoutTime;
	}

}
