/*
 * Carries the inputs of one withdrawal-form submit as a mutable bean: a nested Headers object from
 * this package plus flat fields for amount, currency, processing date, remarks and several groups
 * of destination details. It has every field of CfdWithdrawalFormValidateRequest with the same
 * name and type, except headers. It adds the rp and tt groups and taRemisierCd, so values shared
 * with a validate request map across one to one by name. There is no constructor and no
 * validation: each field starts null, and each setter stores the given value unchanged.
 */
package com.brivibex.poems.cfdwithdrawalformsubmit;

import retrofit2.Callback;

public class CfdWithdrawalFormSubmitRequest {
    /**
     * The amount is kept as a String, so no rounding or parsing happens here. "100.00" and "100"
     * stay distinct values.
     */
    private String amount;
    private String currency;
    private String dcAcctNo;
    private String dcBank;
    /**
     * This is the Headers type of the cfdwithdrawalformsubmit package. It shares only its simple
     * name with the Headers classes of the other packages, so an instance built for those cannot
     * be set here.
     */
    private Headers headers;
    /**
     * Boxed, so null means not set. Unboxing an unset value into an int throws
     * NullPointerException.
     */
    private Integer language_Query;
    /**
     * The _Query suffix is carried into the accessor names, getOsVersion_Query and
     * setOsVersion_Query, as it is for language_Query.
     */
    private String osVersion_Query;
    private String processDate;
    private String remarks;
    private String rpCode;
    private String rpOthers;
    private String taAcctNo;
    private String taDetails;
    private String taRemisierCd;
    private String taSpelCd;
    private String ttAcctName;
    private String ttAcctNo;
    /**
     * The trailing underscore is part of the field name and of both accessor names, getTtBank_ and
     * setTtBank_. Any code that refers to this value by name must include it.
     */
    private String ttBank_;
    private String ttBranch;
    private String ttDetail;
    private String ttInterBank;
    private String ttInterSwiftCd;
    private String ttSwiftCd;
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

    public String getRpCode(){
        return rpCode;
    }

    public void setRpCode( String rpCode ){
        this.rpCode = rpCode;
    }

    public String getRpOthers(){
        return rpOthers;
    }

    public void setRpOthers( String rpOthers ){
        this.rpOthers = rpOthers;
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

    public String getTaRemisierCd(){
        return taRemisierCd;
    }

    public void setTaRemisierCd( String taRemisierCd ){
        this.taRemisierCd = taRemisierCd;
    }

    public String getTaSpelCd(){
        return taSpelCd;
    }

    public void setTaSpelCd( String taSpelCd ){
        this.taSpelCd = taSpelCd;
    }

    public String getTtAcctName(){
        return ttAcctName;
    }

    public void setTtAcctName( String ttAcctName ){
        this.ttAcctName = ttAcctName;
    }

    public String getTtAcctNo(){
        return ttAcctNo;
    }

    public void setTtAcctNo( String ttAcctNo ){
        this.ttAcctNo = ttAcctNo;
    }

    public String getTtBank_(){
        return ttBank_;
    }

    public void setTtBank_( String ttBank_ ){
        this.ttBank_ = ttBank_;
    }

    public String getTtBranch(){
        return ttBranch;
    }

    public void setTtBranch( String ttBranch ){
        this.ttBranch = ttBranch;
    }

    public String getTtDetail(){
        return ttDetail;
    }

    public void setTtDetail( String ttDetail ){
        this.ttDetail = ttDetail;
    }

    public String getTtInterBank(){
        return ttInterBank;
    }

    public void setTtInterBank( String ttInterBank ){
        this.ttInterBank = ttInterBank;
    }

    public String getTtInterSwiftCd(){
        return ttInterSwiftCd;
    }

    public void setTtInterSwiftCd( String ttInterSwiftCd ){
        this.ttInterSwiftCd = ttInterSwiftCd;
    }

    public String getTtSwiftCd(){
        return ttSwiftCd;
    }

    public void setTtSwiftCd( String ttSwiftCd ){
        this.ttSwiftCd = ttSwiftCd;
    }

    public String getWithdrawalType(){
        return withdrawalType;
    }

    public void setWithdrawalType( String withdrawalType ){
        this.withdrawalType = withdrawalType;
    }

    public <T> void sendRequest(CfdWithdrawalFormSubmitRequest poemsRequest,  Callback<T> callback){
    }

}
