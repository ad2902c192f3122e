package com.brivibex.poems.prelogincontactus;

import retrofit2.Callback;

/**
 * Collects a name, email, category and message, along with this package's Headers, a language
 * number and an OS-version string. Nothing is validated: the email is a plain String, and any
 * field may be null or empty. The getters return the stored values unchanged.
 */
public class PreloginContactUsRequest {
	/**
	 * Category is a free String rather than a fixed set of values, so any text is accepted here.
	 */
	private String category;

	private String email;

	private Headers headers;

	private Integer language_Query;

	private String message;

	private String name;

	private String osVersion_Query;

	public String getCategory() {
		return category;
	}

	public String getEmail() {
		return email;
	}

	public Headers getHeaders() {
		return headers;
	}

	public Integer getLanguage_Query() {
		return language_Query;
	}

	public String getMessage() {
		return message;
	}

	public String getName() {
		return name;
	}

	public String getOsVersion_Query() {
		return osVersion_Query;
	}

	public <T> void sendRequest(PreloginContactUsRequest body, Callback<T> callback) {
	}

	public void setCategory(String category) {
		this.category = category;
	}

	/**
	 * No format check is made, so a malformed address is stored unchanged.
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	public void setHeaders(Headers headers) {
		this.headers = headers;
	}

	/**
	 * Integer allows null, so an unset language stays null rather than 0.
	 */
	public void setLanguage_Query(Integer language) {
		language_Query = language;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOsVersion_Query(String osversion) {
		osVersion_Query = osversion;
	}
}
