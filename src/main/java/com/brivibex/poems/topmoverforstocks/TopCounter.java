package com.brivibex.poems.topmoverforstocks;

/**
 * One row of the top mover list for stocks. Prices and volumes are Strings stored exactly as
 * received. Each displayed value has a pair of Boolean flags, one for red and one for streaming
 * flash. All flags are boxed, so an unset flag is null rather than false; unboxing it in a
 * condition throws NullPointerException.
 */
public class TopCounter
{

    private String ask;
    private String bVolK;
    private String bid;
    private String change;
    private String changePercent;
    /**
     * CounterId and counterID are two separate fields with separate accessors and can hold
     * different values. Reading one does not return what was set on the other.
     */
    private String CounterId;
    private String counterID;
    private String counterName;
    /**
     * The field name is spelled delayIndiciator, and its accessors use the same spelling.
     * UtTopCounter uses delayIndicator, so code copying values between the two must map the names
     * itself.
     */
    private String delayIndiciator;
    private String heatMap;
    private String high;
    private Boolean isAskRed;
    private Boolean isAskStreamingFlashRequired;
    private Boolean isBVolKRed;
    /**
     * The name reads BVolktreaming, without the S, and its accessors match. The same gap appears
     * in isOpentreamingFlashRequired. Changing the spelling in one place but not the others breaks
     * the getter and setter pair.
     */
    private Boolean isBVolktreamingFlashRequired;
    private Boolean isBidRed;
    private Boolean isBidStreamingFlashRequired;
    private Boolean isChangePerRed;
    private Boolean isChangePerStreamingFlashRequired;
    private Boolean isChangeRed;
    private Boolean isChangeStreamingFlashRequired;
    private Boolean isHighRed;
    private Boolean isHighStreamingFlashRequired;
    private Boolean isLTPRed;
    private Boolean isLTPStreamingFlashRequired;
    private Boolean isLowRed;
    private Boolean isLowStreamingFlashRequired;
    private Boolean isOpenRed;
    private Boolean isOpentreamingFlashRequired;
    private Boolean isPrevRed;
    private Boolean isPrevStreamingFlashRequired;
    private Boolean isSVolKRed;
    /**
     * The case differs from isSVolKRed (Volk versus VolK). Name-based matching that is case
     * sensitive treats these as unrelated properties.
     */
    private Boolean isSVolkStreamingFlashRequired;
    private Boolean isVolkRed;
    private Boolean isVolkStreamingFlashRequired;
    private String lastDone;
    private String low;
    private String market;
    private String open;
    private String pmpFeedCode;
    private String pmpTopic;
    private String prevClose;
    private String product;
    private String productIcon;
    private String sVolK;
    private String symbol;
    private String volK;

    /**
     *
     * @return
     * The ask
     */
    public String getAsk() {
        return ask;
    }

    /**
     *
     * @param ask
     * The ask
     */
    public void setAsk(String ask) {
        this.ask = ask;
    }

    /**
     *
     * @return
     * The bVolK
     */
    public String getBVolK() {
        return bVolK;
    }

    /**
     *
     * @param bVolK
     * The bVolK
     */
    public void setBVolK(String bVolK) {
        this.bVolK = bVolK;
    }

    /**
     *
     * @return
     * The bid
     */
    public String getBid() {
        return bid;
    }

    /**
     *
     * @param bid
     * The bid
     */
    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     *
     * @return
     * The change
     */
    public String getChange() {
        return change;
    }

    /**
     *
     * @param change
     * The change
     */
    public void setChange(String change) {
        this.change = change;
    }

    /**
     *
     * @return
     * The changePercent
     */
    public String getChangePercent() {
        return changePercent;
    }

    /**
     *
     * @param changePercent
     * The changePercent
     */
    public void setChangePercent(String changePercent) {
        this.changePercent = changePercent;
    }

    /**
     *
     * @return
     * The CounterId
     */
    public String getCounterId() {
        // This returns the capitalised CounterId field, not counterID. The two getter names differ
        // only in the case of the last letter.
        return CounterId;
    }

    /**
     *
     * @param CounterId
     * The CounterId
     */
    public void setCounterId(String CounterId) {
        this.CounterId = CounterId;
    }

    /**
     *
     * @return
     * The counterID
     */
    public String getCounterID() {
        return counterID;
    }

    /**
     *
     * @param counterID
     * The counterID
     */
    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    /**
     *
     * @return
     * The counterName
     */
    public String getCounterName() {
        return counterName;
    }

    /**
     *
     * @param counterName
     * The counterName
     */
    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    /**
     *
     * @return
     * The delayIndiciator
     */
    public String getDelayIndiciator() {
        return delayIndiciator;
    }

    /**
     *
     * @param delayIndiciator
     * The delayIndiciator
     */
    public void setDelayIndiciator(String delayIndiciator) {
        this.delayIndiciator = delayIndiciator;
    }

    /**
     *
     * @return
     * The heatMap
     */
    public String getHeatMap() {
        return heatMap;
    }

    /**
     *
     * @param heatMap
     * The heatMap
     */
    public void setHeatMap(String heatMap) {
        this.heatMap = heatMap;
    }

    /**
     *
     * @return
     * The high
     */
    public String getHigh() {
        return high;
    }

    /**
     *
     * @param high
     * The high
     */
    public void setHigh(String high) {
        this.high = high;
    }

    /**
     *
     * @return
     * The isAskRed
     */
    public Boolean getIsAskRed() {
        return isAskRed;
    }

    /**
     *
     * @param isAskRed
     * The isAskRed
     */
    public void setIsAskRed(Boolean isAskRed) {
        this.isAskRed = isAskRed;
    }

    /**
     *
     * @return
     * The isAskStreamingFlashRequired
     */
    public Boolean getIsAskStreamingFlashRequired() {
        return isAskStreamingFlashRequired;
    }

    /**
     *
     * @param isAskStreamingFlashRequired
     * The isAskStreamingFlashRequired
     */
    public void setIsAskStreamingFlashRequired(Boolean isAskStreamingFlashRequired) {
        this.isAskStreamingFlashRequired = isAskStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isBVolKRed
     */
    public Boolean getIsBVolKRed() {
        return isBVolKRed;
    }

    /**
     *
     * @param isBVolKRed
     * The isBVolKRed
     */
    public void setIsBVolKRed(Boolean isBVolKRed) {
        this.isBVolKRed = isBVolKRed;
    }

    /**
     *
     * @return
     * The isBVolktreamingFlashRequired
     */
    public Boolean getIsBVolktreamingFlashRequired() {
        return isBVolktreamingFlashRequired;
    }

    /**
     *
     * @param isBVolktreamingFlashRequired
     * The isBVolktreamingFlashRequired
     */
    public void setIsBVolktreamingFlashRequired(Boolean isBVolktreamingFlashRequired) {
        this.isBVolktreamingFlashRequired = isBVolktreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isBidRed
     */
    public Boolean getIsBidRed() {
        return isBidRed;
    }

    /**
     *
     * @param isBidRed
     * The isBidRed
     */
    public void setIsBidRed(Boolean isBidRed) {
        this.isBidRed = isBidRed;
    }

    /**
     *
     * @return
     * The isBidStreamingFlashRequired
     */
    public Boolean getIsBidStreamingFlashRequired() {
        return isBidStreamingFlashRequired;
    }

    /**
     *
     * @param isBidStreamingFlashRequired
     * The isBidStreamingFlashRequired
     */
    public void setIsBidStreamingFlashRequired(Boolean isBidStreamingFlashRequired) {
        this.isBidStreamingFlashRequired = isBidStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isChangePerRed
     */
    public Boolean getIsChangePerRed() {
        return isChangePerRed;
    }

    /**
     *
     * @param isChangePerRed
     * The isChangePerRed
     */
    public void setIsChangePerRed(Boolean isChangePerRed) {
        this.isChangePerRed = isChangePerRed;
    }

    /**
     *
     * @return
     * The isChangePerStreamingFlashRequired
     */
    public Boolean getIsChangePerStreamingFlashRequired() {
        return isChangePerStreamingFlashRequired;
    }

    /**
     *
     * @param isChangePerStreamingFlashRequired
     * The isChangePerStreamingFlashRequired
     */
    public void setIsChangePerStreamingFlashRequired(Boolean isChangePerStreamingFlashRequired) {
        this.isChangePerStreamingFlashRequired = isChangePerStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isChangeRed
     */
    public Boolean getIsChangeRed() {
        return isChangeRed;
    }

    /**
     *
     * @param isChangeRed
     * The isChangeRed
     */
    public void setIsChangeRed(Boolean isChangeRed) {
        this.isChangeRed = isChangeRed;
    }

    /**
     *
     * @return
     * The isChangeStreamingFlashRequired
     */
    public Boolean getIsChangeStreamingFlashRequired() {
        return isChangeStreamingFlashRequired;
    }

    /**
     *
     * @param isChangeStreamingFlashRequired
     * The isChangeStreamingFlashRequired
     */
    public void setIsChangeStreamingFlashRequired(Boolean isChangeStreamingFlashRequired) {
        this.isChangeStreamingFlashRequired = isChangeStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isHighRed
     */
    public Boolean getIsHighRed() {
        return isHighRed;
    }

    /**
     *
     * @param isHighRed
     * The isHighRed
     */
    public void setIsHighRed(Boolean isHighRed) {
        this.isHighRed = isHighRed;
    }

    /**
     *
     * @return
     * The isHighStreamingFlashRequired
     */
    public Boolean getIsHighStreamingFlashRequired() {
        return isHighStreamingFlashRequired;
    }

    /**
     *
     * @param isHighStreamingFlashRequired
     * The isHighStreamingFlashRequired
     */
    public void setIsHighStreamingFlashRequired(Boolean isHighStreamingFlashRequired) {
        this.isHighStreamingFlashRequired = isHighStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isLTPRed
     */
    public Boolean getIsLTPRed() {
        return isLTPRed;
    }

    /**
     *
     * @param isLTPRed
     * The isLTPRed
     */
    public void setIsLTPRed(Boolean isLTPRed) {
        this.isLTPRed = isLTPRed;
    }

    /**
     *
     * @return
     * The isLTPStreamingFlashRequired
     */
    public Boolean getIsLTPStreamingFlashRequired() {
        return isLTPStreamingFlashRequired;
    }

    /**
     *
     * @param isLTPStreamingFlashRequired
     * The isLTPStreamingFlashRequired
     */
    public void setIsLTPStreamingFlashRequired(Boolean isLTPStreamingFlashRequired) {
        this.isLTPStreamingFlashRequired = isLTPStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isLowRed
     */
    public Boolean getIsLowRed() {
        return isLowRed;
    }

    /**
     *
     * @param isLowRed
     * The isLowRed
     */
    public void setIsLowRed(Boolean isLowRed) {
        this.isLowRed = isLowRed;
    }

    /**
     *
     * @return
     * The isLowStreamingFlashRequired
     */
    public Boolean getIsLowStreamingFlashRequired() {
        return isLowStreamingFlashRequired;
    }

    /**
     *
     * @param isLowStreamingFlashRequired
     * The isLowStreamingFlashRequired
     */
    public void setIsLowStreamingFlashRequired(Boolean isLowStreamingFlashRequired) {
        this.isLowStreamingFlashRequired = isLowStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isOpenRed
     */
    public Boolean getIsOpenRed() {
        return isOpenRed;
    }

    /**
     *
     * @param isOpenRed
     * The isOpenRed
     */
    public void setIsOpenRed(Boolean isOpenRed) {
        this.isOpenRed = isOpenRed;
    }

    /**
     *
     * @return
     * The isOpentreamingFlashRequired
     */
    public Boolean getIsOpentreamingFlashRequired() {
        return isOpentreamingFlashRequired;
    }

    /**
     *
     * @param isOpentreamingFlashRequired
     * The isOpentreamingFlashRequired
     */
    public void setIsOpentreamingFlashRequired(Boolean isOpentreamingFlashRequired) {
        this.isOpentreamingFlashRequired = isOpentreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isPrevRed
     */
    public Boolean getIsPrevRed() {
        return isPrevRed;
    }

    /**
     *
     * @param isPrevRed
     * The isPrevRed
     */
    public void setIsPrevRed(Boolean isPrevRed) {
        this.isPrevRed = isPrevRed;
    }

    /**
     *
     * @return
     * The isPrevStreamingFlashRequired
     */
    public Boolean getIsPrevStreamingFlashRequired() {
        return isPrevStreamingFlashRequired;
    }

    /**
     *
     * @param isPrevStreamingFlashRequired
     * The isPrevStreamingFlashRequired
     */
    public void setIsPrevStreamingFlashRequired(Boolean isPrevStreamingFlashRequired) {
        this.isPrevStreamingFlashRequired = isPrevStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isSVolKRed
     */
    public Boolean getIsSVolKRed() {
        return isSVolKRed;
    }

    /**
     *
     * @param isSVolKRed
     * The isSVolKRed
     */
    public void setIsSVolKRed(Boolean isSVolKRed) {
        this.isSVolKRed = isSVolKRed;
    }

    /**
     *
     * @return
     * The isSVolkStreamingFlashRequired
     */
    public Boolean getIsSVolkStreamingFlashRequired() {
        return isSVolkStreamingFlashRequired;
    }

    /**
     *
     * @param isSVolkStreamingFlashRequired
     * The isSVolkStreamingFlashRequired
     */
    public void setIsSVolkStreamingFlashRequired(Boolean isSVolkStreamingFlashRequired) {
        this.isSVolkStreamingFlashRequired = isSVolkStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The isVolkRed
     */
    public Boolean getIsVolkRed() {
        return isVolkRed;
    }

    /**
     *
     * @param isVolkRed
     * The isVolkRed
     */
    public void setIsVolkRed(Boolean isVolkRed) {
        this.isVolkRed = isVolkRed;
    }

    /**
     *
     * @return
     * The isVolkStreamingFlashRequired
     */
    public Boolean getIsVolkStreamingFlashRequired() {
        return isVolkStreamingFlashRequired;
    }

    /**
     *
     * @param isVolkStreamingFlashRequired
     * The isVolkStreamingFlashRequired
     */
    public void setIsVolkStreamingFlashRequired(Boolean isVolkStreamingFlashRequired) {
        this.isVolkStreamingFlashRequired = isVolkStreamingFlashRequired;
    }

    /**
     *
     * @return
     * The lastDone
     */
    public String getLastDone() {
        return lastDone;
    }

    /**
     *
     * @param lastDone
     * The lastDone
     */
    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    /**
     *
     * @return
     * The low
     */
    public String getLow() {
        return low;
    }

    /**
     *
     * @param low
     * The low
     */
    public void setLow(String low) {
        this.low = low;
    }

    /**
     *
     * @return
     * The market
     */
    public String getMarket() {
        return market;
    }

    /**
     *
     * @param market
     * The market
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     *
     * @return
     * The open
     */
    public String getOpen() {
        return open;
    }

    /**
     *
     * @param open
     * The open
     */
    public void setOpen(String open) {
        this.open = open;
    }

    /**
     *
     * @return
     * The pmpFeedCode
     */
    public String getPmpFeedCode() {
        return pmpFeedCode;
    }

    /**
     *
     * @param pmpFeedCode
     * The pmpFeedCode
     */
    public void setPmpFeedCode(String pmpFeedCode) {
        this.pmpFeedCode = pmpFeedCode;
    }

    /**
     *
     * @return
     * The pmpTopic
     */
    public String getPmpTopic() {
        return pmpTopic;
    }

    /**
     *
     * @param pmpTopic
     * The pmpTopic
     */
    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    /**
     *
     * @return
     * The prevClose
     */
    public String getPrevClose() {
        return prevClose;
    }

    /**
     *
     * @param prevClose
     * The prevClose
     */
    public void setPrevClose(String prevClose) {
        this.prevClose = prevClose;
    }

    /**
     *
     * @return
     * The product
     */
    public String getProduct() {
        return product;
    }

    /**
     *
     * @param product
     * The product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     *
     * @return
     * The productIcon
     */
    public String getProductIcon() {
        return productIcon;
    }

    /**
     *
     * @param productIcon
     * The productIcon
     */
    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    /**
     *
     * @return
     * The sVolK
     */
    public String getSVolK() {
        return sVolK;
    }

    /**
     *
     * @param sVolK
     * The sVolK
     */
    public void setSVolK(String sVolK) {
        this.sVolK = sVolK;
    }

    /**
     *
     * @return
     * The symbol
     */
    public String getSymbol() {
        return symbol;
    }

    /**
     *
     * @param symbol
     * The symbol
     */
    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    /**
     *
     * @return
     * The volK
     */
    public String getVolK() {
        return volK;
    }

    /**
     *
     * @param volK
     * The volK
     */
    public void setVolK(String volK) {
        this.volK = volK;
    }

}
