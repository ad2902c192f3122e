/*
 * Extends BaseResponse with five client settings: a default product, a landing screen, a language,
 * a password-confirmation flag and a session-expiry setting. There is no constructor, so every
 * field is null until its setter runs, and the getters return the stored objects themselves.
 */
package com.brivibex.poems.retrieveclientsettings;

import com.brivibex.json.BaseResponse;

public class RetrieveClientSettingsResponse extends BaseResponse {
    private DefaultProduct defaultProduct;

    private LandingScreen landingScreen;

    private Language language;

    /**
     * A boxed Boolean, so it can be true, false or null. Using it directly in an if statement
     * unboxes it and throws NullPointerException when it is null.
     */
    private Boolean passwordConfirmation;

    private SessionExpire sessionExpire;


    public DefaultProduct getDefaultProduct() {
        return defaultProduct;
    }

    public LandingScreen getLandingScreen() {
        return landingScreen;
    }

    public Language getLanguage() {
        return language;
    }

    public Boolean getPasswordConfirmation() {
        return passwordConfirmation;
    }

    public SessionExpire getSessionExpire() {
        return sessionExpire;
    }

    public void setDefaultProduct(DefaultProduct defaultProduct) {
        this.defaultProduct = defaultProduct;
    }

    public void setLandingScreen(LandingScreen landingScreen) {
        this.landingScreen = landingScreen;
    }

    public void setLanguage(Language language) {
        this.language = language;
    }

    public void setPasswordConfirmation(Boolean passwordConfirmation) {
        this.passwordConfirmation = passwordConfirmation;
    }

    public void setSessionExpire(SessionExpire sessionExpire) {
        this.sessionExpire = sessionExpire;
    }
}
