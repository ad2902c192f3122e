package com.brivibex.poems.transhistoryst;

import retrofit2.Callback;

/**
 * Request for Root Pojos
 *
 */
public class TransHistorySTRequest {

    /**
     * These must be transhistoryst Headers. The same-named classes in other packages are not
     * interchangeable.
     */
    private Headers headers;
    /**
     * This is a boxed Integer and stays null until set.
     */
    private Integer language;
    private String osVersion;
    private String currency;
    private String accountType;
    private String month;
    /**
     * Page index and size are strings, so no range, zero or negative check is made, and the base
     * of the index is not defined here.
     */
    private String pageIndex;
    /**
     * A page size of "0" or a non-numeric value is stored as given.
     */
    private String pageSize;

    /**
     * 
     * @return
     *     The headers
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     * 
     * @return
     *     The language
     */
    public Integer getLanguage() {
        return language;
    }

    /**
     * 
     * @return
     *     The osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * 
     * @return
     *     The accountType
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * 
     * @return
     *     The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @return
     *     The month
     */
    public String getMonth() {
        return month;
    }

    /**
     * 
     * @return
     *     The pageIndex
     */
    public String getPageIndex() {
        return pageIndex;
    }

    /**
     * 
     * @return
     *     The pageSize
     */
    public String getPageSize() {
        return pageSize;
    }

    /**
     * 
     * @param headers
     *     The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * 
     * @param language
     *     The language
     */
    public void setLanguage(Integer language) {
        this.language = language;
    }

    /**
     * 
     * @param osVersion
     *     The osVersion
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * 
     * @param accountType
     *     The accountType
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param month
     *     The month
     */
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * 
     * @param pageIndex
     *     The pageIndex
     */
    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * 
     * @param pageSize
     *     The pageSize
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The body is empty. Nothing is sent, the callback is never called, and the instance's own
     * fields are ignored in favour of the argument.
     */
    public <T> void sendRequest(TransHistorySTRequest transHistorySTRequest, Callback<T> callBack) {

    }
}
