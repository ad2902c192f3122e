/*
 * Carries the fields of one withdrawal form and a Headers object from this package, all read and
 * written through plain accessors with no validation. sendRequest takes an instance of this class
 * together with a Retrofit Callback. Every field starts as null, including the Integer ones, so
 * unboxing an unset Integer into an int throws NullPointerException.
 */
package com.brivibex.poems.onlineformsfxwithdrawalvalidate;

import retrofit2.Callback;

public class OnlineFormsFXWithdrawalvalidateRequest {

    private String accountNo;

    /**
     * The amount is kept as a String, so no parsing, rounding or range check happens here; a value
     * such as "100.50" is stored and returned unchanged.
     */
    private String amountWithdrawn;

    private String bankAccountNo;

    private String bankCode;

    private String bankName;

    private String beneficiary;

    private String currency;

    /**
     * This resolves to the Headers class in this same package, the one with encryptedPIN, so a
     * Headers from another package cannot be passed to setHeaders.
     */
    private Headers headers;

    /**
     * This is an Integer rather than a String, unlike language_Query in
     * OnlineFormsStockNoteRequest; null means it was never set.
     */
    private Integer language_Query;

    private String name;

    private String nricPassport;

    private String osVersion_Query;

    private String otherInfo;

    private String swiftCode;

    /**
     * This is also an Integer, so it can be null, and no range of allowed values is enforced here.
     */
    private Integer withdrawalType;

    public String getAccountNo() {
        return accountNo;
    }

    public String getAmountWithdrawn() {
        return amountWithdrawn;
    }

    public String getBankAccountNo() {
        return bankAccountNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBeneficiary() {
        return beneficiary;
    }

    public String getCurrency() {
        return currency;
    }

    public Headers getHeaders() {
        return headers;
    }

    public Integer getLanguage_Query() {
        return language_Query;
    }

    public String getName() {
        return name;
    }

    public String getNricPassport() {
        return nricPassport;
    }

    public String getOsVersion_Query() {
        return osVersion_Query;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public String getSwiftCode() {
        return swiftCode;
    }

    public Integer getWithdrawalType() {
        return withdrawalType;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAmountWithdrawn(String amountWithdrawn) {
        this.amountWithdrawn = amountWithdrawn;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNricPassport(String nricPassport) {
        this.nricPassport = nricPassport;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setWithdrawalType(Integer withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    /**
     * The request is passed in as a parameter rather than taken from this, so the receiver and the
     * request given may be different objects. T is inferred from the caller's Callback and is not
     * tied to any field of this class.
     */
    public <T> void sendRequest(OnlineFormsFXWithdrawalvalidateRequest request, Callback<T> callback) {


    }
}
