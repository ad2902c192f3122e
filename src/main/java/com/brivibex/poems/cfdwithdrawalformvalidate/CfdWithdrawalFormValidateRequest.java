/*
 * Carries the inputs of one withdrawal-form validation as a mutable bean: a nested Headers object
 * of this package plus amount, currency, date, remarks and account fields. All of these are
 * Strings except the Integer language. Every field here also exists with the same name and type in
 * CfdWithdrawalFormSubmitRequest, except headers, whose type is a different Headers class. Fields
 * start null, and setters store values unchanged.
 */
package com.brivibex.poems.cfdwithdrawalformvalidate;

import retrofit2.Callback;

public class CfdWithdrawalFormValidateRequest {
    /**
     * Held as text, so no numeric check or rounding occurs here.
     */
    private String amount;
    private String currency;
    private String dcAcctNo;
    private String dcBank;
    /**
     * Refers to this package's Headers. Its seven fields match the submit package's Headers by
     * name but not by type, so moving to a submit means rebuilding that object field by field
     * rather than reusing it.
     */
    private Headers headers;
    /**
     * Null until set; unboxing an unset value into an int throws NullPointerException.
     */
    private Integer language_Query;
    private String osVersion_Query;
    private String processDate;
    private String remarks;
    private String taAcctNo;
    private String taDetails;
    private String taSpelCd;
    private String withdrawalType;

    public String getAmount(){
        return amount;
    }

    public void setAmount( String amount ){
        this.amount = amount;
    }

    public String getCurrency(){
        return currency;
    }

    public void setCurrency( String currency ){
        this.currency = currency;
    }

    public String getDcAcctNo(){
        return dcAcctNo;
    }

    public void setDcAcctNo( String dcAcctNo ){
        this.dcAcctNo = dcAcctNo;
    }

    public String getDcBank(){
        return dcBank;
    }

    public void setDcBank( String dcBank ){
        this.dcBank = dcBank;
    }

    public Headers getHeaders(){
        return headers;
    }

    public void setHeaders( Headers headers ){
        this.headers = headers;
    }

    public Integer getLanguage_Query(){
        return language_Query;
    }

    public void setLanguage_Query( Integer language_Query ){
        this.language_Query = language_Query;
    }

    public String getOsVersion_Query(){
        return osVersion_Query;
    }

    public void setOsVersion_Query( String osVersion_Query ){
        this.osVersion_Query = osVersion_Query;
    }

    public String getProcessDate(){
        return processDate;
    }

    public void setProcessDate( String processDate ){
        this.processDate = processDate;
    }

    public String getRemarks(){
        return remarks;
    }

    public void setRemarks( String remarks ){
        this.remarks = remarks;
    }

    public String getTaAcctNo(){
        return taAcctNo;
    }

    public void setTaAcctNo( String taAcctNo ){
        this.taAcctNo = taAcctNo;
    }

    public String getTaDetails(){
        return taDetails;
    }

    public void setTaDetails( String taDetails ){
        this.taDetails = taDetails;
    }

    public String getTaSpelCd(){
        return taSpelCd;
    }

    public void setTaSpelCd( String taSpelCd ){
        this.taSpelCd = taSpelCd;
    }

    public String getWithdrawalType(){
        return withdrawalType;
    }

    public void setWithdrawalType( String withdrawalType ){
        this.withdrawalType = withdrawalType;
    }

    public <T> void sendRequest(CfdWithdrawalFormValidateRequest poemsRequest,  Callback<T> callback){
    }

}
