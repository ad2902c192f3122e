/*
 * Holds the gateway endpoint strings, each joined from one of two base prefixes, along with the
 * request identifiers, a timeout, header names and content types.
 */
package com.quamera.enets.constants;

public final class NetworkConstants {

    public static final String AXWAY_URL_PREFIX = "https://uat-api.gateway.example:9065/GW2";

    public static final String FE_URL_PREFIX = "https://uat.gateway.example/GW2";

    public static final String AXWAY_TXN_LISTENER = "/TxnReqListener";

    /**
     * SERVICE_LIST_URL is the only endpoint built on AXWAY_URL_PREFIX, and the others are built on
     * FE_URL_PREFIX.
     */
    public static final String SERVICE_LIST_URL = AXWAY_URL_PREFIX + AXWAY_TXN_LISTENER;

    public static final String BANK_LIST_URL = FE_URL_PREFIX+"/debit/init";
    /**
     * The URL ends with "?", so query parameters can be appended to it directly.
     */
    public static final String BANK_ACS_PRIMARY_URL = FE_URL_PREFIX+"/pluginpages/acsRedirectForMobile.jsp?";

    public static final String PAN_SUBMIT_URL = FE_URL_PREFIX+"/credit/panSubmit";
    public static final String ENETS_URL = FE_URL_PREFIX + "/getApsQrData";

    /**
     * The four request identifiers are distinct, numbered 1 to 4.
     */
    public static final int REQUEST_PAYMENT_SERVICE_LIST = 0x01;
    public static final int REQUEST_QR_DATA = 0x02;
    public static final int REQUEST_CC_DATA = 0x03;
    public static final int REQUEST_BANK_LIST_DATA = 0x04;

    public static final long CONNECTION_TIMEOUT = 75000;

    public static final String CONTENT_TYPE ="Content-Type";
    public static final String CONTENT_TYPE_VALUE ="application/json";

    public static final String CONTENT_TYPE_BANK_LIST_VALUE="application/x-www-form-urlencoded";

    public static final String HMAC = "hmac";
    public static final String KEY_ID = "KeyId";

}
