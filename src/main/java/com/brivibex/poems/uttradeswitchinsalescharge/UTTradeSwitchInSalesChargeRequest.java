package com.brivibex.poems.uttradeswitchinsalescharge;

import retrofit2.Callback;

public class UTTradeSwitchInSalesChargeRequest {

    private String counterID;
    private Headers headers;
    /**
     * An Integer rather than an int, so it stays null when unset, and unboxing it then throws
     * NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;
    /**
     * The sI pair and the sO pair are independent fields. Nothing here checks that both are set or
     * that they differ, so filling only one pair leaves the other null.
     */
    private String sIFundCode;
    private String sIFundSource;
    private String sOFundCode;
    private String sOFundSource;


    public String getCounterID() {
        return counterID;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public String getSIFundCode() {
        return sIFundCode;
    }

    public String getSIFundSource() {
        return sIFundSource;
    }

    public String getSOFundCode() {
        return sOFundCode;
    }

    public String getSOFundSource() {
        return sOFundSource;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setSIFundCode(String sIFundCode) {
        this.sIFundCode = sIFundCode;
    }

    public void setSIFundSource(String sIFundSource) {
        this.sIFundSource = sIFundSource;
    }

    public void setSOFundCode(String sOFundCode) {
        this.sOFundCode = sOFundCode;
    }

    public void setSOFundSource(String sOFundSource) {
        this.sOFundSource = sOFundSource;
    }
    public <T> void sendRequest(UTTradeSwitchInSalesChargeRequest request, Callback<T> callback){

    }
}
