/*
 * Extends BaseResponse with margin-call fields, a ledger-deficit date, a list of LedgerDeficit
 * entries and a timestamp of any type, all set and read without checks.
 */
package com.brivibex.poems.alertcfdaccountalert;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AlertCFDAccountAlertResponse extends BaseResponse {
    private String ledgerDeficitDate;
    /**
     * Starts empty, so a fresh object returns an empty list rather than null; the getter returns
     * this same list, so changes a caller makes to it reach this object.
     */
    private List<LedgerDeficit> ledgerDeficits = new ArrayList<>();
    private String marginCallAmount;
    private String marginCallDate;
    private String marginCallDays;
    /**
     * Declared as Object, so it can hold any value; a caller must check its type before casting
     * it.
     */
    private Object timeStamp;

    public String getLedgerDeficitDate() {
        return this.ledgerDeficitDate;
    }

    public List<LedgerDeficit> getLedgerDeficits() {
        return this.ledgerDeficits;
    }

    public String getMarginCallAmount() {
        return this.marginCallAmount;
    }

    public String getMarginCallDate() {
        return this.marginCallDate;
    }

    public String getMarginCallDays() {
        return this.marginCallDays;
    }

    public Object getTimeStamp() {
        return this.timeStamp;
    }

    public void setLedgerDeficitDate(String ledgerDeficitDate) {
        this.ledgerDeficitDate = ledgerDeficitDate;
    }

    /**
     * Replaces the list outright; passing null makes getLedgerDeficits return null from then on.
     */
    public void setLedgerDeficits(List<LedgerDeficit> ledgerDeficits) {
        this.ledgerDeficits = ledgerDeficits;
    }

    public void setMarginCallAmount(String marginCallAmount) {
        this.marginCallAmount = marginCallAmount;
    }

    public void setMarginCallDate(String marginCallDate) {
        this.marginCallDate = marginCallDate;
    }

    public void setMarginCallDays(String marginCallDays) {
        this.marginCallDays = marginCallDays;
    }

    public void setTimeStamp(Object timeStamp) {
        this.timeStamp = timeStamp;
    }
}
