package com.brivibex.poems.orderalertlist;

/**
 * Parameters of the order alert list call; the time stamp is the one stored after the last list.
 */
public class OrderAlertListRequest {

    private Integer language_Query;
    private String osVersion_Query;
    private String orderAlertTimeStamp;

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setOrderAlertTimeStamp(String orderAlertTimeStamp) {
        this.orderAlertTimeStamp = orderAlertTimeStamp;
    }
}
