package com.brivibex.poems.transhistorycfd;

import retrofit2.Callback;

/**
 * Root Pojos for Transaction History CFD
 *
 */
public class TransHistoryCFDRequest {

    /**
     * This must be the Headers of the transhistorycfd package. The other packages' Headers types
     * are separate classes.
     */
    private Headers headers;
    /**
     * Language is a boxed Integer, so it is null until set, and unboxing it unset would throw.
     */
    private Integer language;
    private String osVersion;
    private String accountType;
    private String currency;
    /**
     * Month is free text, and no format is enforced here.
     */
    private String month;
    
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
     * The body is empty, so calling this sends nothing and the callback is never invoked. It also
     * ignores this instance and uses only the argument.
     */
    public <T> void sendRequest(TransHistoryCFDRequest transHistoryCFDRequest, Callback<T> callBack) {

    }

}
