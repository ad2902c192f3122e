/*
 * Response type that adds to BaseResponse an authToken, a confirmMessage, a note and two Boolean
 * flags, passwordRequire and twoFARequire, each with a plain getter and setter. The same two flags
 * appear in StockWithdrawalFormSubmitResponse, and authToken has a matching field in the submit
 * package's Headers.
 */
package com.brivibex.poems.stockwithdrawalformvalidate;

import com.brivibex.json.BaseResponse;

public class StockWithdrawalFormValidateResponse extends BaseResponse {

    private String authToken;
    private String confirmMessage;
    private String note;
    /**
     * Boxed Boolean flags read as null when absent, and unboxing them directly then throws.
     */
    private Boolean passwordRequire;
    private Boolean twoFARequire;

    public String getAuthToken() { return authToken; }
    public String getConfirmMessage() {
        return confirmMessage;
    }
    public String getNote() {
        return note;
    }
    public Boolean getPasswordRequire() { return passwordRequire; }
    public Boolean getTwoFARequire() { return twoFARequire; }

    public void setAuthToken(String authToken) { this.authToken = authToken; }
    public void setConfirmMessage(String confirmMessage) {
        this.confirmMessage = confirmMessage;
    }
    public void setNote(String note) {
        this.note = note;
    }
    public void setPasswordRequire(Boolean passwordRequire) { this.passwordRequire = passwordRequire; }
    public void setTwoFARequire(Boolean twoFARequire) { this.twoFARequire = twoFARequire; }

}
