/*
 * Holds the values of one withdrawal form submit, filled field by field through setters; with no
 * getters, its private fields can be read only from inside the class or by reflection. Every
 * setter stores its argument as given, with no check, so a later call overwrites the earlier value
 * and passing null clears it.
 */
package com.brivibex.poems.onlinewithdrawalform;

/**
 * Parameters of the FX withdrawal form submit: amount, currency and withdrawal type, plus the bank
 * or account fields of the chosen type. Fields that are not set stay null.
 */
public class OnlineWithdrawalFormRequest {

    /**
     * Stores the reference, not a copy, so changes made to the Headers object after setHeaders are
     * seen through this request.
     */
    private Headers headers;
    private Integer language_Query;
    private String osVersion_Query;
    private String currency;
    /**
     * Kept as text, so the amount is passed on exactly as entered, with no parsing or rounding
     * here.
     */
    private String amountWithdrawn;
    private Integer withdrawalType;
    private String bankName;
    private String bankAccountNo;
    private String swiftCode;
    private String beneficiary;
    private String otherInfo;
    private String accountNo;
    private String name;
    private String nricPassport;

    public void setHeaders(Headers headers) {
        this.headers = headers;
    }

    public void setLanguage_Query(Integer language_Query) {
        this.language_Query = language_Query;
    }

    public void setOsVersion_Query(String osVersion_Query) {
        this.osVersion_Query = osVersion_Query;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setAmountWithdrawn(String amountWithdrawn) {
        this.amountWithdrawn = amountWithdrawn;
    }

    public void setWithdrawalType(Integer withdrawalType) {
        this.withdrawalType = withdrawalType;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankAccountNo(String bankAccountNo) {
        this.bankAccountNo = bankAccountNo;
    }

    public void setSwiftCode(String swiftCode) {
        this.swiftCode = swiftCode;
    }

    public void setBeneficiary(String beneficiary) {
        this.beneficiary = beneficiary;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNricPassport(String nricPassport) {
        this.nricPassport = nricPassport;
    }
}
