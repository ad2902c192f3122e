/*
 * Groups eight link strings carried by LoginPresessionResponse: account opening, app store, FAQ,
 * forgotten password, terms and conditions, and three social media fields. Each is a bare field
 * with a getter and setter and no checks or defaults, so any link that was never set reads as
 * null.
 */
package com.brivibex.poems.loginpresession;

/**
 * Among the files shown, only LoginPresessionResponse refers to this class.
 */
public class Urls {
	private String accountOpening;
	private String appStore;
	private String facebook;
	private String faq;
	private String forgotPwd;
	private String termsAndConditions;
	private String twitter;
	private String youtube;

	public String getAccountOpening() {
		return accountOpening;
	}

	public String getAppStore() {
		return appStore;
	}

	public String getFacebook() {
		return facebook;
	}

	public String getFaq() {
		return faq;
	}

	public String getForgotPwd() {
		return forgotPwd;
	}

	public String getTermsAndConditions() {
		return termsAndConditions;
	}

	public String getTwitter() {
		return twitter;
	}

	public String getYoutube() {
		return youtube;
	}

	public void setAccountOpening(String accountOpening) {
		this.accountOpening = accountOpening;
	}

	public void setAppStore(String appStore) {
		this.appStore = appStore;
	}

	public void setFacebook(String facebook) {
		this.facebook = facebook;
	}

	public void setFaq(String faq) {
		this.faq = faq;
	}

	public void setForgotPwd(String forgotPwd) {
		this.forgotPwd = forgotPwd;
	}

	public void setTermsAndConditions(String termsAndConditions) {
		this.termsAndConditions = termsAndConditions;
	}

	public void setTwitter(String twitter) {
		this.twitter = twitter;
	}

	public void setYoutube(String youtube) {
		this.youtube = youtube;
	}

}
