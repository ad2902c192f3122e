/*
 * Mutable holder for the stock withdrawal form as it is sent for validation. It carries this
 * package's Headers, the language_Query and osVersion_Query values, and the same ta, tt, dc and rp
 * field groups as StockWithdrawalFormSubmitRequest, plus remarks, withdrawalType, currency, amount
 * and processDate. Every accessor is a direct read or write of one field. No defaults, checks or
 * links between fields are enforced, so a caller must fill in the group that fits its
 * withdrawalType.
 */
package com.brivibex.poems.stockwithdrawalformvalidate;

import retrofit2.Callback;

public class StockWithdrawalFormValidateRequest {

    /**
     * Typed as this package's Headers, the one with encryptedPIN and accountType; the submit
     * package's Headers is a different class and is not accepted here.
     */
    private Headers headers;
    /**
     * Integer rather than int, so an unset language is null instead of zero.
     */
    private Integer language_Query;
    private String osVersion_Query;

    private String remarks;
    private String withdrawalType;

    private String taRemisierCd;
    private String taSpelCd;
    private String taDetails;

    private String taAcctNo;
    private String currency;
    /**
     * A String, so a value such as "1,000" or "abc" is accepted as is, since nothing here parses
     * or checks it.
     */
    private String amount;
    private String processDate;

    /**
     * Setting a tt field leaves the ta, dc and rp fields untouched. An instance reused across
     * withdrawal types keeps whatever was set before unless the caller clears it with null.
     */
    private String ttAcctNo;
    private String ttAcctName;
    private String ttBank_;
    private String ttSwiftCd;
    private String ttBranch;
    private String ttInterBank;
    private String ttInterSwiftCd;
    private String ttDetail;

    private String dcAcctNo;
    private String dcBank;

    private String rpCode;
  /**
   * Like rpCode, a free String with no link enforced between the two.
   */
  private String rpOthers;

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDcAcctNo() {
        return dcAcctNo;
    }

    public String getDcBank() {
        return dcBank;
    }

    public Headers getHeaders() { return headers; }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public String getProcessDate() {
        return processDate;
    }

    public String getRemarks() {
        return remarks;
    }

  public String getRpCode() {
    return rpCode;
  }
    public String getRpOthers() { return rpOthers; }

    public String getTaAcctNo() {
        return taAcctNo;
    }

    public String getTaDetails() {
        return taDetails;
    }

    public String getTaRemisierCd() {
        return taRemisierCd;
    }

    public String getTaSpelCd() {
        return taSpelCd;
    }

    public String getTtAcctName() {
        return ttAcctName;
    }

    public String getTtAcctNo() {
        return ttAcctNo;
    }

    public String getTtBank_() {
        return ttBank_;
    }

    public String getTtBranch() {
        return ttBranch;
    }

    public String getTtDetail() {
        return ttDetail;
    }

    public String getTtInterBank() {
        return ttInterBank;
    }

    public String getTtInterSwiftCd() {
        return ttInterSwiftCd;
    }

    public String getTtSwiftCd() {
        return ttSwiftCd;
    }

    public String getWithdrawalType() {
        return withdrawalType;
    }

    /* Set */

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDcAcctNo(String dcAcctNo) {
        this.dcAcctNo = dcAcctNo;
    }

    public void setDcBank(String dcBank) {
        this.dcBank = dcBank;
    }

    /**
     * Keeps the passed reference rather than a copy, so later edits to that Headers are visible
     * through getHeaders.
     */
    public void setHeaders(Headers headers) { this.headers = headers; }

    public void setLanguage_Query(Integer language_Query) { this.language_Query = language_Query; }

    public void setOsVersion_Query(String osVersion_Query) { this.osVersion_Query = osVersion_Query; }

    public void setProcessDate(String processDate) {
        this.processDate = processDate;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

  public void setRpCode(String rpCode) { this.rpCode = rpCode; }
  public void setRpOthers(String rpOthers) { this.rpOthers = rpOthers; }

    public void setTaAcctNo(String taAcctNo) {
        this.taAcctNo = taAcctNo;
    }

    public void setTaDetails(String taDetails) {
        this.taDetails = taDetails;
    }

    public void setTaRemisierCd(String taRemisierCd) {
        this.taRemisierCd = taRemisierCd;
    }

    public void setTaSpelCd(String taSpelCd) {
        this.taSpelCd = taSpelCd;
    }

    public void setTtAcctName(String ttAcctName) {
        this.ttAcctName = ttAcctName;
    }

    public void setTtAcctNo(String ttAcctNo) {
        this.ttAcctNo = ttAcctNo;
    }

    public void setTtBank_(String ttBank_) {
        this.ttBank_ = ttBank_;
    }

    public void setTtBranch(String ttBranch) {
        this.ttBranch = ttBranch;
    }

    public void setTtDetail(String ttDetail) {
        this.ttDetail = ttDetail;
    }

    public void setTtInterBank(String ttInterBank) {
        this.ttInterBank = ttInterBank;
    }

    public void setTtInterSwiftCd(String ttInterSwiftCd) {
        this.ttInterSwiftCd = ttInterSwiftCd;
    }

    public void setTtSwiftCd(String ttSwiftCd) {
        this.ttSwiftCd = ttSwiftCd;
    }

    public void setWithdrawalType(String withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    public <T> void sendRequest(StockWithdrawalFormValidateRequest request, Callback<T> callback) {

    }

}
