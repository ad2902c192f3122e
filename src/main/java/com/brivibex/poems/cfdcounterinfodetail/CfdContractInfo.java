/*
 * Groups the contract terms for a CFD counter, held in CFDCounterInfoDetailResponse's
 * cfdContractInfo: commission figures, long and short finance charges, a margin requirement, a
 * note and a trade-allowed value. Each is a String stored as set, with no parsing, defaults or
 * relation enforced between them.
 */
package com.brivibex.poems.cfdcounterinfodetail;

public class CfdContractInfo {

    private String commission;
    /**
     * commission, dayCommission and minCommission are independent strings; nothing in this class
     * compares or combines them.
     */
    private String dayCommission;
    private String longFinanceChg;
    private String marginRequirement;
    private String minCommission;
    private String note;
    private String shortFinanceChg;
    /**
     * A String rather than a Boolean, unlike cpf in the response, so callers test its text instead
     * of a true or false value.
     */
    private String tradeAllowed;

    public String getCommission() {
        return commission;
    }

    public String getDayCommission() {
        return dayCommission;
    }

    public String getLongFinanceChg() {
        return longFinanceChg;
    }

    public String getMarginRequirement() {
        return marginRequirement;
    }

    public String getMinCommission() {
        return minCommission;
    }

    public String getNote() {
        return note;
    }

    public String getShortFinanceChg() {
        return shortFinanceChg;
    }

    public String getTradeAllowed() {
        return tradeAllowed;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setDayCommission(String dayCommission) {
        this.dayCommission = dayCommission;
    }

    public void setLongFinanceChg(String longFinanceChg) {
        this.longFinanceChg = longFinanceChg;
    }

    public void setMarginRequirement(String marginRequirement) {
        this.marginRequirement = marginRequirement;
    }

    public void setMinCommission(String minCommission) {
        this.minCommission = minCommission;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setShortFinanceChg(String shortFinanceChg) {
        this.shortFinanceChg = shortFinanceChg;
    }

    public void setTradeAllowed(String tradeAllowed) {
        this.tradeAllowed = tradeAllowed;
    }

}
