/*
 * Holds six string values for an order-details request, each read and written through its own
 * getter and setter pair. Nothing is checked, defaulted or derived, so each value stays null until
 * its setter is called.
 */
package com.brivibex.poems.orderdetailsfutdetailsresponse;

public class Headers {

    private String accountNo;
    private String apikey;
    private String deviceId;
    /**
     * osVersion_Query is kept here with the header values, while the withdraw request keeps its
     * own osVersion_Query on the request object instead of in its Headers.
     */
    private String osVersion_Query;
    /**
     * User's Session Identifier or Token.
     * 
     */
    private String sessionId;
    /**
     * API version number.
     * 
     */
    private String versionNo;

    /**
     * Each getter returns the stored reference as is, or null when the matching setter was never
     * called.
     */
    public String getAccountNo() {
        return accountNo;
    }

    public String getApikey() {
        return apikey;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    /**
     * User's Session Identifier or Token.
     * 
     */
    public String getSessionId() {
        return sessionId;
    }

    /**
     * API version number.
     * 
     */
    public String getVersionNo() {
        return versionNo;
    }

    /**
     * Each setter stores the argument as given, so null or empty strings are accepted and replace
     * any earlier value.
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setApikey(String apikey) {
        this.apikey = apikey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    /**
     * User's Session Identifier or Token.
     * 
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * API version number.
     * 
     */
    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

}
