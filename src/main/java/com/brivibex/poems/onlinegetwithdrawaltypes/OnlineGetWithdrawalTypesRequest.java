package com.brivibex.poems.onlinegetwithdrawaltypes;

/**
 * Parameters of the withdrawal types call: language and OS version only.
 */
public class OnlineGetWithdrawalTypesRequest {

    private Integer language_Query;
    private String osVersion_Query;

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }
}
