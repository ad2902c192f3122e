package com.brivibex.poems.cfdportfolioposition;

/**
 * Same fields as List minus the subList, so nesting stops at this level.
 */
public class SubList {

    /**
     * Every field starts null until set; there are no defaults in this class.
     */
    private String counterID;
    private String currency;
    private String delayIndicator;
    private String detailURI;
    private String entryPrice;
    private String exchange;
    private String markToMarket;
    private String market;
    private String name;
    private String product;
    private String productIcon;
    private String qty;
    private String rolloverPrice;
    /**
     * Boxed Boolean: null when unset, and auto-unboxing that null throws.
     */
    private Boolean tradable;
    private String unrealizedPL;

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
     *     The delayIndicator
     */
    public String getDelayIndicator() {
        return delayIndicator;
    }

    /**
     * 
     * @return
     *     The detailURI
     */
    public String getDetailURI() {
        return detailURI;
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
     *     The exchange
     */
    public String getExchange() {
        return exchange;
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
     *     The market
     */
    public String getMarket() {
        return market;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @return
     *     The product
     */
    public String getProduct() {
        return product;
    }

    /**
     * 
     * @return
     *     The productIcon
     */
    public String getProductIcon() {
        return productIcon;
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
     *     The tradable
     */
    public Boolean getTradable() {
        return tradable;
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
     * @param counterID
     *     The counterID
     */
    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    /**
     * 
     * @param currency
     *     The currency
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    /**
     * 
     * @param delayIndicator
     *     The delayIndicator
     */
    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    /**
     * 
     * @param detailURI
     *     The detailURI
     */
    public void setDetailURI(String detailURI) {
        this.detailURI = detailURI;
    }

    /**
     * 
     * @param entryPrice
     *     The entryPrice
     */
    public void setEntryPrice(String entryPrice) {
        this.entryPrice = entryPrice;
    }

    /**
     * 
     * @param exchange
     *     The exchange
     */
    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * 
     * @param markToMarket
     *     The markToMarket
     */
    public void setMarkToMarket(String markToMarket) {
        this.markToMarket = markToMarket;
    }

    /**
     * 
     * @param market
     *     The market
     */
    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * 
     * @param name
     *     The name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @param product
     *     The product
     */
    public void setProduct(String product) {
        this.product = product;
    }

    /**
     * 
     * @param productIcon
     *     The productIcon
     */
    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    /**
     * 
     * @param qty
     *     The qty
     */
    public void setQty(String qty) {
        this.qty = qty;
    }

    /**
     * 
     * @param rolloverPrice
     *     The rolloverPrice
     */
    public void setRolloverPrice(String rolloverPrice) {
        this.rolloverPrice = rolloverPrice;
    }

    /**
     * 
     * @param tradable
     *     The tradable
     */
    public void setTradable(Boolean tradable) {
        this.tradable = tradable;
    }

    /**
     * 
     * @param unrealizedPL
     *     The unrealizedPL
     */
    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }

}
