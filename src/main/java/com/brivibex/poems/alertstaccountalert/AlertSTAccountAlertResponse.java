/*
 * Holds the result of an ST account alert call on top of the fields inherited from BaseResponse:
 * ledger deficit entries with their date, a margin call amount, date and day count, and a
 * timestamp. Every value is a String with no parsing here, so callers convert amounts, dates and
 * days themselves.
 */
package com.brivibex.poems.alertstaccountalert;

import com.brivibex.json.BaseResponse;

import java.util.ArrayList;
import java.util.List;

public class AlertSTAccountAlertResponse extends BaseResponse {

    private String ledgerDeficitDate;
    /**
     * Starts as an empty list, so getLedgerDeficits never yields null unless setLedgerDeficits is
     * handed null; the getter hands out this same list, so edits by a caller change the response.
     */
    private List<LedgerDeficit> ledgerDeficits = new ArrayList<LedgerDeficit>();
    private String marginCallAmount;
    private String marginCallDate;
    private String marginCallDays;
    private String timeStamp;

    public String getLedgerDeficitDate() {
        return ledgerDeficitDate;
    }

    public List<LedgerDeficit> getLedgerDeficits() {
        return ledgerDeficits;
    }

    public String getMarginCallAmount() {
        return marginCallAmount;
    }

    public String getMarginCallDate() {
        return marginCallDate;
    }

    public String getMarginCallDays() {
        return marginCallDays;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setLedgerDeficitDate(String ledgerDeficitDate) {
        this.ledgerDeficitDate = ledgerDeficitDate;
    }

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

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

}
