/*
 * Carries a request to cancel online forms: a ccProcessNo, a wdProcessNos string, this package's
 * Headers, and language and OS-version query values, each behind a plain getter and setter with no
 * checks.
 */
package com.brivibex.poems.stocksonlineformcancel;

import retrofit2.Callback;

public class StocksOnlineFormCancelRequest {

    private String ccProcessNo;

    private Headers headers;

    /**
     * A boxed Integer, so it stays null rather than 0 when never set.
     */
    private Integer language_Query;

    private String osVersion_Query;

    /**
     * A single String despite the plural name. Any way of packing several numbers into it is left
     * to whoever builds the string and is not enforced here.
     */
    private String wdProcessNos;

    public String getCcProcessNo() {
        return this.ccProcessNo;
    }

    public Headers getHeaders() {
        return this.headers;
    }

    public Integer getLanguage_Query() {
        return this.language_Query;
    }

    public String getOsVersion_Query() {
        return this.osVersion_Query;
    }

    public String getWdProcessNos() {
        return this.wdProcessNos;
    }

    public <T> void sendRequest(StocksOnlineFormCancelRequest request, Callback<T> callback) {
        // Intentionally empty.
    }

    public void setCcProcessNo(String ccProcessNo) {
        this.ccProcessNo = ccProcessNo;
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

    public void setWdProcessNos(String wdProcessNos) {
        this.wdProcessNos = wdProcessNos;
    }
}
