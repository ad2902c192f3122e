/*
 * Describes one item to add to a basket: counter ID, fund source, investment amount, payment
 * currency, language code and OS version. These sit alongside this package's Headers, and every
 * field has a plain getter and setter.
 */
package com.brivibex.poems.utbasketadd;

import retrofit2.Callback;

public class UTBasketAddRequest{
    private String counterID;
    private String fundSource;
    private Headers headers;
    /**
     * Held as text, so this class does no parsing, rounding or range check; whatever string is set
     * is what getInvAmount returns.
     */
    private String invAmount;
    /**
     * An Integer wrapper: null until set, and unboxing it to int before then throws
     * NullPointerException.
     */
    private Integer language_Query;
    private String osVersion;
    private String paymentCurrency;

    public String getCounterID(){
        return counterID;
    }

    public String getFundSource(){
        return fundSource;
    }

    public Headers getHeaders(){
        return headers;
    }

    public String getInvAmount(){
        return invAmount;
    }

    public Integer getLanguage_Query(){
        return language_Query;
    }

    public String getOsVersion(){
        return osVersion;
    }

    public String getPaymentCurrency(){
        return paymentCurrency;
    }

    public<T> void sendRequest(UTBasketAddRequest utBasketAddRequest, Callback<T> callback){
    }

    public void setCounterID(String counterID){
        this.counterID=counterID;
    }

    public void setFundSource(String fundSource){
        this.fundSource=fundSource;
    }

    public void setHeaders(Headers headers){
        this.headers=headers;
    }

    public void setInvAmount(String invAmount){
        this.invAmount=invAmount;
    }

    public void setLanguage_Query(Integer language_Query){
        this.language_Query=language_Query;
    }

    public void setOsVersion(String osVersion){
        this.osVersion=osVersion;
    }

    public void setPaymentCurrency(String paymentCurrency){
        this.paymentCurrency=paymentCurrency;
    }
}
