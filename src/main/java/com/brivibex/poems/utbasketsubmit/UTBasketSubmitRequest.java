package com.brivibex.poems.utbasketsubmit;

import retrofit2.Callback;

/**
 * Built with the submit package's Headers, which carries the encrypted PIN the other request types
 * lack.
 */
public class UTBasketSubmitRequest {

    /**
     * Declaration, email and terms values are kept as strings; no format or allowed values are
     * checked here.
     */
    private String declaration;
    private String emailNotification;
    private Headers headers;
    /**
     * Boxed Integer, so it is null unless set.
     */
    private Integer language_Query;
    private String osVersion;
    private String termCondition;

    /**
     *
     * @return
     * The declaration
     */
    public String getDeclaration() {
        return declaration;
    }

    /**
     *
     * @param declaration
     * The declaration
     */
    public void setDeclaration(String declaration) {
        this.declaration = declaration;
    }

    /**
     *
     * @return
     * The emailNotification
     */
    public String getEmailNotification() {
        return emailNotification;
    }

    /**
     *
     * @param emailNotification
     * The emailNotification
     */
    public void setEmailNotification(String emailNotification) {
        this.emailNotification = emailNotification;
    }

    /**
     *
     * @return
     * The headers
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     *
     * @param headers
     * The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     *
     * @return
     * The language_Query
     */
    public Integer getLanguage_Query() {
        return language_Query;
    }

    /**
     *
     * @param language_Query
     * The language_Query
     */
    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    /**
     *
     * @return
     * The osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     *
     * @param osVersion
     * The osVersion
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     *
     * @return
     * The termCondition
     */
    public String getTermCondition() {
        return termCondition;
    }

    /**
     *
     * @param termCondition
     * The termCondition
     */
    public void setTermCondition(String termCondition) {
        this.termCondition = termCondition;
    }

    /**
     * The request is passed in as an argument rather than read from this object.
     */
    public <T> void sendRequest(UTBasketSubmitRequest utBasketSubmitRequest, Callback<T> callback){
    }
}
