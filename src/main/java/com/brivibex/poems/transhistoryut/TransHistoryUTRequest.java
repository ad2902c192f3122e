package com.brivibex.poems.transhistoryut;

import retrofit2.Callback;

/**
 * Root Pojos for Transaction History UT
 *
 */
public class TransHistoryUTRequest {

    /**
     * Only the transhistoryut Headers type is accepted here.
     */
    private Headers headers;
    /**
     * A boxed Integer that is null until set. Unboxing it unset would throw.
     */
    private Integer language;
    private String osVersion;
    private String accountType;
    private String currency;
    private String month;
    /**
     * Paging values are strings with no range checks, so zero, negative or non-numeric text is
     * stored unchanged.
     */
    private String pageIndex;
    /**
     * The same shape as TransHistorySTRequest, but the two types are separate and cannot be
     * swapped.
     */
    private String pageSize;

    /**
     * 
     * @return
     *         The headers
     */
    public Headers getHeaders() {
        return headers;
    }

    /**
     * 
     * @return
     *         The language
     */
    public Integer getLanguage() {
        return language;
    }

    /**
     * 
     * @return
     *         The osVersion
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * 
     * @return
     *         The accountType
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * 
     * @return
     *         The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @return
     *         The month
     */
    public String getMonth() {
        return month;
    }

    /**
     * 
     * @return
     *         The pageIndex
     */
    public String getPageIndex() {
        return pageIndex;
    }

    /**
     * 
     * @return
     *         The pageSize
     */
    public String getPageSize() {
        return pageSize;
    }

    /**
     * 
     * @param headers
     *            The headers
     */
    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    /**
     * 
     * @param language
     *            The language
     */
    public void setLanguage(Integer language) {
        this.language = language;
    }

    /**
     * 
     * @param osVersion
     *            The osVersion
     */
    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * 
     * @param accountType
     *            The accountType
     */
    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    /**
     * 
     * @param currency
     *            The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param month
     *            The month
     */
    public void setMonth(String month) {
        this.month = month;
    }

    /**
     * 
     * @param pageIndex
     *            The pageIndex
     */
    public void setPageIndex(String pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * 
     * @param pageSize
     *            The pageSize
     */
    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The body is empty. No request is made, the callback never fires, and the argument, not this
     * instance, is what the signature takes.
     */
    public <T> void sendRequest(TransHistoryUTRequest transHistoryUTRequest, Callback<T> callBack) {

    }
}
