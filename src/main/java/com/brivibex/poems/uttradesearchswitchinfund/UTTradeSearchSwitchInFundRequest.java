package com.brivibex.poems.uttradesearchswitchinfund;

import retrofit2.Callback;

public class UTTradeSearchSwitchInFundRequest {

    private String fundSource;
    private Headers headers;
    private String keyword;
    /**
     * Declared as Integer rather than int, so an unset value stays null instead of 0. Unboxing
     * getLanguage_Query() into an int while it is null throws NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;

    public String getFundSource() {
        return fundSource;
    }

    public Headers getHeaders() {
        return headers;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }


    public <T> void sendRequest(UTTradeSearchSwitchInFundRequest request, Callback<T> callback){

    }
}
