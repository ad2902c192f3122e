/*
 * Holds the inputs of one online-form cancel request as mutable fields: a same-package Headers
 * object, a language code, an OS version, a single ccProcessNo and a wdProcessNos string. Each is
 * read and written through plain accessors with no validation.
 */
package com.brivibex.poems.cfdonlineformcancel;

import retrofit2.Callback;

public class CfdOnlineFormCancelRequest  {
    private Headers headers;
    /**
     * Boxed Integer, so an unset language is null rather than zero.
     */
    private Integer language_Query;
    private String osVersion_Query;
    private String ccProcessNo;
    /**
     * Held as one String even though the name is plural; nothing here splits or checks its
     * contents.
     */
    private String wdProcessNos;

    public String getCcProcessNo() {
        return ccProcessNo;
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

    public String getWdProcessNos() {
        return wdProcessNos;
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

    public <T> void sendRequest(CfdOnlineFormCancelRequest request, Callback<T> callback) {
    }

}
