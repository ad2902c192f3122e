/*
 * Wraps one FundDeficit and one MarginCall; both start null, so a caller must check each one
 * before reading its fields.
 */
package com.brivibex.poems.alertfxaccountalert;

public class Data {
    private FundDeficit fundDeficit;
    private MarginCall marginCall;

    public FundDeficit getFundDeficit() {
        return this.fundDeficit;
    }

    public MarginCall getMarginCall() {
        return this.marginCall;
    }

    public void setFundDeficit(FundDeficit fundDeficit) {
        this.fundDeficit = fundDeficit;
    }

    public void setMarginCall(MarginCall marginCall) {
        this.marginCall = marginCall;
    }
}
