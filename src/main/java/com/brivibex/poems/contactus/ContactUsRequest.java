/*
 * Holds a contact-us submission: free-text category and message strings, plus a Headers object and
 * language and OS version values. Each setter stores its argument unchanged. Nothing here rejects
 * a null or empty category or message.
 */
package com.brivibex.poems.contactus;

import retrofit2.Callback;

public class ContactUsRequest {

    private String category;
    /**
     * Stored by reference; later edits to the passed Headers are visible through getHeaders.
     */
    private Headers headers;
    /**
     * Boxed Integer, so an unset language reads back as null rather than 0.
     */
    private Integer language_Query;
    private String message;
    private String osVersion_Query;

    public String getCategory() {
        return category;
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

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public <T> void sendRequest(ContactUsRequest request, Callback<T> callback) {
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
