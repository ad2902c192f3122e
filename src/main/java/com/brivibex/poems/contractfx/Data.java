/*
 * Flat record of one contract's attributes, read and written only through matching getter and
 * setter pairs that hold no logic. Several fields use the boxed types Boolean, Integer and Double,
 * so each can stay null when unset. Callers that unbox them into primitives must check for null
 * first. The price field uses the Price class imported from the contractft package, so changes to
 * that class reach this one.
 */
package com.brivibex.poems.contractfx;

import com.brivibex.poems.contractft.Price;

public class Data {
    private String code;
    private String counterId;
    private String delayIndicator;
    /**
     * A boxed Boolean has three states: true, false and null when unset. `if (data.getDisabled())`
     * throws NullPointerException in the null case.
     */
    private Boolean disabled;
    /**
     * lotSize, displayLotSize and displayLotSizeAndUnit are independent Strings. Setting one never
     * updates the others, so a caller that changes the lot size must set each form itself.
     */
    private String displayLotSize;
    private String displayLotSizeAndUnit;
    private String displayUnit;
    /**
     * The field name is used as it stands; the getter and setter pair getExchageDisplay and
     * setExchageDisplay follow it exactly.
     */
    private String exchageDisplay;
    private String exchange;
    private String feedCode;
    /**
     * The start position and length are stored separately with no range check between them. Both
     * may be null, negative, or any pair such as start 3 with length 5, and code that uses them
     * must bound them itself.
     */
    private Integer highlightLengthOfCharacters;
    private Integer highlightStartPosition;
    /**
     * The lot size is held as text, not as a number, so it must be parsed before any arithmetic.
     */
    private String lotSize;
    private String market;
    private String name;
    /**
     * Boxed Integer with no bounds check; it is null until set.
     */
    private Integer noOfDecimalsDisplay;
    private String pmpTopic;
    /**
     * Boxed Integer, so it is null until set; unboxing it into an int before a null check throws.
     */
    private Integer poems;
    /**
     * Only the reference is stored, so getPrice returns the same Price object that was set.
     * Changes made through that object show up in this Data.
     */
    private Price price;
    private String priceRequestId;
    private String product;
    private String productIcon;
    /**
     * productType (Integer) and product (String) are set independently; neither is derived from
     * the other.
     */
    private Integer productType;
    /**
     * spTickSize and tickSize are separate Doubles, and neither is computed from the other. As
     * binary floating point, a value such as 0.1 is not exact, so compare them with a tolerance
     * rather than ==.
     */
    private Double spTickSize;
    /**
     * Held as a String, unlike the Double tick sizes, so it must be parsed before it is compared
     * or used in a calculation.
     */
    private String spread;
    private String symbol;
    private Double tickSize;

    public String getCode() {
        return code;
    }

    public String getCounterId() {
        return counterId;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public Boolean getDisabled() {
        return disabled;
    }

    public String getDisplayLotSize() {
        return displayLotSize;
    }

    public String getDisplayLotSizeAndUnit() {
        return displayLotSizeAndUnit;
    }

    public String getDisplayUnit() {
        return displayUnit;
    }

    public String getExchageDisplay() {
        return exchageDisplay;
    }

    public String getExchange() {
        return exchange;
    }

    public String getFeedCode() {
        return feedCode;
    }

    public Integer getHighlightLengthOfCharacters() {
        return highlightLengthOfCharacters;
    }

    public Integer getHighlightStartPosition() {
        return highlightStartPosition;
    }

    public String getLotSize() {
        return lotSize;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public Integer getNoOfDecimalsDisplay() {
        return noOfDecimalsDisplay;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public Integer getPoems() {
        return poems;
    }

    public Price getPrice() {
        return price;
    }

    public String getPriceRequestId() {
        return priceRequestId;
    }

    public String getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public Integer getProductType() {
        return productType;
    }

    public Double getSpTickSize() {
        return spTickSize;
    }

    public String getSpread() {
        return spread;
    }

    public String getSymbol() {
        return symbol;
    }

    public Double getTickSize() {
        return tickSize;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public void setDisabled(Boolean disabled) {
        this.disabled = disabled;
    }

    public void setDisplayLotSize(String displayLotSize) {
        this.displayLotSize = displayLotSize;
    }

    public void setDisplayLotSizeAndUnit(String displayLotSizeAndUnit) {
        this.displayLotSizeAndUnit = displayLotSizeAndUnit;
    }

    public void setDisplayUnit(String displayUnit) {
        this.displayUnit = displayUnit;
    }

    public void setExchageDisplay(String exchageDisplay) {
        this.exchageDisplay = exchageDisplay;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setFeedCode(String feedCode) {
        this.feedCode = feedCode;
    }

    public void setHighlightLengthOfCharacters(Integer highlightLengthOfCharacters) {
        this.highlightLengthOfCharacters = highlightLengthOfCharacters;
    }

    public void setHighlightStartPosition(Integer highlightStartPosition) {
        this.highlightStartPosition = highlightStartPosition;
    }

    public void setLotSize(String lotSize) {
        this.lotSize = lotSize;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoOfDecimalsDisplay(Integer noOfDecimalsDisplay) {
        this.noOfDecimalsDisplay = noOfDecimalsDisplay;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public void setPoems(Integer poems) {
        this.poems = poems;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setPriceRequestId(String priceRequestId) {
        this.priceRequestId = priceRequestId;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setProductType(Integer productType) {
        this.productType = productType;
    }

    public void setSpTickSize(Double spTickSize) {
        this.spTickSize = spTickSize;
    }

    public void setSpread(String spread) {
        this.spread = spread;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTickSize(Double tickSize) {
        this.tickSize = tickSize;
    }
}
