package com.brivibex.poems.cfdportfoliopositionpreview;

import com.brivibex.json.BaseResponse;

/**
 * Response body for a single-position preview. Every field, dates and amounts included, is a raw
 * string with no format enforced here.
 */
public class CFDPortfolioPositionPreviewResponse extends BaseResponse {
    private String action;
    private String contractNo;
    private String counterID;
    private String currency;
    private String description;
    private String entryPrice;
    /**
     * Kept as text, so ordering or comparing dates requires the caller to parse them.
     */
    private String expiryDate;
    private String lastUpdated;
    /**
     * Like the other amounts, stored unparsed; arithmetic on it needs conversion first.
     */
    private String maintenanceMargin;
    private String markToMarket;
    private String qty;
    private String rolloverPrice;
    private String tradedDate;
    private String unrealizedFC;
    private String unrealizedPL;

    /**
     * 
     * @return
     *     The action
     */
    public String getAction() {
        return action;
    }

    /**
     * 
     * @return
     *     The contractNo
     */
    public String getContractNo() {
        return contractNo;
    }

    /**
     * 
     * @return
     *     The counterID
     */
    public String getCounterID() {
        return counterID;
    }

    /**
     * 
     * @return
     *     The currency
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * 
     * @return
     *     The description
     */
    public String getDescription() {
        return description;
    }

    /**
     * 
     * @return
     *     The entryPrice
     */
    public String getEntryPrice() {
        return entryPrice;
    }

    /**
     * 
     * @return
     *     The expiryDate
     */
    public String getExpiryDate() {
        return expiryDate;
    }

    /**
     * 
     * @return
     *     The lastUpdated
     */
    public String getLastUpdated() {
        return lastUpdated;
    }

    /**
     * 
     * @return
     *     The maintenanceMargin
     */
    public String getMaintenanceMargin() {
        return maintenanceMargin;
    }

    /**
     * 
     * @return
     *     The markToMarket
     */
    public String getMarkToMarket() {
        return markToMarket;
    }

    /**
     * 
     * @return
     *     The qty
     */
    public String getQty() {
        return qty;
    }

    /**
     * 
     * @return
     *     The rolloverPrice
     */
    public String getRolloverPrice() {
        return rolloverPrice;
    }

    /**
     * 
     * @return
     *     The tradedDate
     */
    public String getTradedDate() {
        return tradedDate;
    }

    /**
     * 
     * @return
     *     The unrealizedFC
     */
    public String getUnrealizedFC() {
        return unrealizedFC;
    }

    /**
     * 
     * @return
     *     The unrealizedPL
     */
    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    /**
     * 
     * @param action
     *     The Action
     */
    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 
     * @param contractNo
     *     The ContractNo
     */
    public void setContractNo(String contractNo) {
        this.contractNo = contractNo;
    }

    /**
     * 
     * @param counterID
     *     The CounterID
     */
    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    /**
     * 
     * @param currency
     *     The Currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param description
     *     The Description
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * 
     * @param entryPrice
     *     The EntryPrice
     */
    public void setEntryPrice(String entryPrice) {
        this.entryPrice = entryPrice;
    }

    /**
     * 
     * @param expiryDate
     *     The ExpiryDate
     */
    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    /**
     * 
     * @param lastUpdated
     *     The LastUpdated
     */
    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * 
     * @param maintenanceMargin
     *     The MaintenanceMargin
     */
    public void setMaintenanceMargin(String maintenanceMargin) {
        this.maintenanceMargin = maintenanceMargin;
    }

    /**
     * 
     * @param markToMarket
     *     The MarkToMarket
     */
    public void setMarkToMarket(String markToMarket) {
        this.markToMarket = markToMarket;
    }

    /**
     * 
     * @param qty
     *     The Qty
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    /**
     * 
     * @param rolloverPrice
     *     The RolloverPrice
     */
    public void setRolloverPrice(String rolloverPrice) {
        this.rolloverPrice = rolloverPrice;
    }

    /**
     * 
     * @param tradedDate
     *     The TradedDate
     */
    public void setTradedDate(String tradedDate) {
        this.tradedDate = tradedDate;
    }

    /**
     * 
     * @param unrealizedFC
     *     The UnrealizedFC
     */
    public void setUnrealizedFC(String unrealizedFC) {
        this.unrealizedFC = unrealizedFC;
    }

    /**
     * 
     * @param unrealizedPL
     *     The UnrealizedPL
     */
    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }

}
