/*
 * Holds one account's settings as a response object: four settings are TextValuePair values and
 * one is a boolean flag, each read and written through its own accessor pair. Nothing here
 * validates, defaults or derives a value.
 */
package b2b.android.lib.pojo.settings;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.TextValuePair;

public class AccountSettingsResult extends Response
{
	/**
	 * Null until setSessionExpire is called; landingScreen, defaultProduct and language behave the
	 * same way.
	 */
	private TextValuePair sessionExpire;
	/**
	 * A primitive, so it reads false until set and can never be null.
	 */
	private boolean passwordConfirmation;
	private TextValuePair landingScreen;
	private TextValuePair defaultProduct;
	private TextValuePair language;
	
	public AccountSettingsResult()
	{
		super();
	}

	public TextValuePair getSessionExpire() {
		return sessionExpire;
	}

	public void setSessionExpire(TextValuePair sessionExpire) {
		this.sessionExpire = sessionExpire;
	}

	public boolean isPasswordConfirmation() {
		return passwordConfirmation;
	}

	public void setPasswordConfirmation(boolean passwordConfirmation) {
		this.passwordConfirmation = passwordConfirmation;
	}

	public TextValuePair getLandingScreen() {
		return landingScreen;
	}

	public void setLandingScreen(TextValuePair landingScreen) {
		this.landingScreen = landingScreen;
	}

	public TextValuePair getDefaultProduct() {
		return defaultProduct;
	}

	public void setDefaultProduct(TextValuePair defaultProduct) {
		this.defaultProduct = defaultProduct;
	}

	public TextValuePair getLanguage() {
		return language;
	}

	public void setLanguage(TextValuePair language) {
		this.language = language;
	}

	@Override
	public String toString() {
		// Prints each field through its own toString, and a null field appears as "null". It does
		// not append super.toString(), so inherited Response state is absent from the text.
		return "AccountSettingsResult{" +
				"sessionExpire=" + sessionExpire +
				", passwordConfirmation=" + passwordConfirmation +
				", landingScreen=" + landingScreen +
				", defaultProduct=" + defaultProduct +
				", language=" + language +
				'}';
	}
}
