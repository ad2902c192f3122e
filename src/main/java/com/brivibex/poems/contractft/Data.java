/*
 * Describes one contract as plain fields: identifiers, exchange and market names, margins,
 * contract month and year, tick settings, allowed order types and a nested Price quote. No method
 * derives, checks or links one field to another, so related values stay consistent only if the
 * caller sets them that way. All numeric and Boolean fields are boxed and read back as null when
 * never set.
 */
package com.brivibex.poems.contractft;

import java.util.ArrayList;
import java.util.List;

public class Data {

    private String code;
    private String commodityCode;
    private String counterId;
    private String delayIndicator;
    /**
     * disabled and isEnabled are independent fields; setting one never changes the other, so both
     * can be true or both false at once.
     */
    private Boolean disabled;
    private String exchageDisplay;
    private String exchange;
    /**
     * Margins are nullable Doubles with no range or currency check; marginCurrency is stored
     * separately and is not applied to them.
     */
    private Double initialMargin;
    private Boolean isEnabled;
    private Double maintenanceMargin;
    private String marginCurrency;
    private String market;
    /**
     * month, year and monthYear are separate fields. Setting month to 3 and year to 2025 leaves
     * monthYear as it was, and the reverse holds too.
     */
    private Integer month;
    private String monthYear;
    private String name;
    /**
     * Starts as an empty ArrayList, so getOrderTypes returns an empty list rather than null until
     * setOrderTypes is called.
     */
    private List<Integer> orderTypes = new ArrayList<Integer>();
    private String pmpTopic;
    private Double preSettlementPrice;
    /**
     * Holds the quote object by reference; its symbol field is separate from this class's symbol
     * and nothing keeps the two equal.
     */
    private Price price;
    private String product;
    private String productIcon;
    private String symbol;
    /**
     * tickNumerator, tickDenominator and tickSize are stored independently. For example, setting
     * numerator 1 and denominator 4 does not set tickSize to 0.25.
     */
    private Integer tickDenominator;
    private Integer tickNumerator;
    private Double tickSize;
    private Integer year;

    public String getCode() {
        return code;
    }

    public String getCommodityCode() {
        return commodityCode;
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

    public String getExchageDisplay() {
        return exchageDisplay;
    }

    public String getExchange() {
        return exchange;
    }

    public Double getInitialMargin() {
        return initialMargin;
    }

    public Boolean getIsEnabled() {
        return isEnabled;
    }

    public Double getMaintenanceMargin() {
        return maintenanceMargin;
    }

    public String getMarginCurrency() {
        return marginCurrency;
    }

    public String getMarket() {
        return market;
    }

    public Integer getMonth() {
        return month;
    }

    public String getMonthYear() {
        return monthYear;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the live list, so adding to or clearing the result changes this object's order
     * types.
     */
    public List<Integer> getOrderTypes() {
        return orderTypes;
    }

    public String getPmpTopic() {
        return pmpTopic;
    }

    public Double getPreSettlementPrice() {
        return preSettlementPrice;
    }

    public Price getPrice() {
        return price;
    }

    public String getProduct() {
        return product;
    }

    public String getProductIcon() {
        return productIcon;
    }

    public String getSymbol() {
        return symbol;
    }

    public Integer getTickDenominator() {
        return tickDenominator;
    }

    public Integer getTickNumerator() {
        return tickNumerator;
    }

    public Double getTickSize() {
        return tickSize;
    }

    public Integer getYear() {
        return year;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommodityCode(String commodityCode) {
        this.commodityCode = commodityCode;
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

    public void setExchageDisplay(String exchageDisplay) {
        this.exchageDisplay = exchageDisplay;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public void setInitialMargin(Double initialMargin) {
        this.initialMargin = initialMargin;
    }

    public void setIsEnabled(Boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public void setMaintenanceMargin(Double maintenanceMargin) {
        this.maintenanceMargin = maintenanceMargin;
    }

    public void setMarginCurrency(String marginCurrency) {
        this.marginCurrency = marginCurrency;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMonth(Integer month) {
        this.month = month;
    }

    public void setMonthYear(String monthYear) {
        this.monthYear = monthYear;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Replaces the list reference as given, so passing null makes getOrderTypes return null
     * afterwards.
     */
    public void setOrderTypes(List<Integer> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public void setPmpTopic(String pmpTopic) {
        this.pmpTopic = pmpTopic;
    }

    public void setPreSettlementPrice(Double preSettlementPrice) {
        this.preSettlementPrice = preSettlementPrice;
    }

    public void setPrice(Price price) {
        this.price = price;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public void setProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTickDenominator(Integer tickDenominator) {
        this.tickDenominator = tickDenominator;
    }

    public void setTickNumerator(Integer tickNumerator) {
        this.tickNumerator = tickNumerator;
    }

    public void setTickSize(Double tickSize) {
        this.tickSize = tickSize;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
}
