package com.brivibex.poems.onefaauthenticate;

import retrofit2.Callback;

/**
 * Holds the parameters for a one-factor authentication call, with the credentials carried in the
 * headers.
 */
@SuppressWarnings("unused")
public class OnefaAuthenticateRequest {

    private Headers headers;
    /**
     * A boxed Integer, so the language stays null when it is never set.
     */
    private Integer language;
    private String osVersion;


    public OnefaAuthenticateRequest() {
    }


    /**
     * @return The headers
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     * @param headers The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * @return The language
     */
    public Integer getLanguage() {
        return language;
    }

    /**
     * @param language The language
     */
    public void setLanguage(Integer language) {
        this.language = language;
    }

    /**
     * @return The osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * @param osVersion The osVersion
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }


    /**
     * The body is empty, so this performs no authentication and never invokes the callback.
     */
    public <T> void sendRequest(OnefaAuthenticateRequest request, Callback<T> callback) {
    }

}
