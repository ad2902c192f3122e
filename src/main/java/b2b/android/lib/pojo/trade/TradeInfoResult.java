/*
 * Gathers what a trade screen needs for one counter, as a Response. It holds identifiers such as
 * exchange, market, stock code and symbol; descriptive and pricing values; lot sizes; upper and
 * lower price limits; and four option lists for payment mode, settlement currency, actions and bid
 * sizes. The constructor gives each list an empty ArrayList, so those getters return an empty list
 * rather than null unless a setter later passes null. Getters return the stored list objects and
 * setters keep the reference they are given, so a caller that changes a returned list changes this
 * result directly.
 */
package b2b.android.lib.pojo.trade;

import b2b.android.lib.pojo.Response;
import b2b.android.lib.pojo.TextValuePair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TradeInfoResult extends Response {

    public TradeInfoResult() {
        actions = new ArrayList<TextValuePair>();
        bidSizes = new ArrayList<BidSize>();
        paymentMode = new ArrayList<TextValuePair>();
        settlementCurrency = new ArrayList<TextValuePair>();
    }

    /**
     * The field lacks the trailing d that isPasswordRequired and setPasswordRequired use. A tool
     * that maps by field name and one that maps by accessor name therefore see different keys, so
     * check both before renaming either.
     */
    private boolean passwordRequire;
    private String counterID;
    private String exchange;
    private String market;
    private String stockCode;
    private String symbol;

    private String counterCode;
    private String counterName;
    private String delayedIndicator;
    private String currency;
    private BigDecimal lastDone;
    private String expireDate;
    private String securityType;
    private String securitySubType;

    /**
     * Primitive ints default to 0, so an unset lot size cannot be told apart from a real zero. A
     * caller dividing a quantity by it must rule out 0 first: 500 / 100 gives 5 lots, but 500 / 0
     * throws ArithmeticException.
     */
    private int lotSize;
    private int buyLotSize;
    private int sellLotSize;

    /**
     * The limits are nullable BigDecimal values; nothing here checks that lowerLimit is at most
     * upperLimit or that lastDone falls between them.
     */
    private BigDecimal upperLimit;
    private BigDecimal lowerLimit;

    /**
     * Entries keep whatever order the setter or later adds left them in; nothing here sorts them
     * or removes duplicates.
     */
    private List<TextValuePair> paymentMode;
    private List<TextValuePair> settlementCurrency;
    private List<TextValuePair> actions;
    /**
     * Unlike the other three lists, this one holds BidSize rows rather than text-value pairs.
     */
    private List<BidSize> bidSizes;


    /**
     * The flag stays false until setPasswordRequired(true) is called.
     */
    public boolean isPasswordRequired() { return passwordRequire; }
    public void setPasswordRequired(boolean bool) { this.passwordRequire = bool; }

    public String getCounterID() {
        return counterID;
    }

    public void setCounterID(String counterID) {
        this.counterID = counterID;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getMarket() { return market; }

    public void setMarket(String market) { this.market = market; }

    public String getStockCode() {
        return stockCode;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getCounterCode() {
        return counterCode;
    }

    public void setCounterCode(String counterCode) {
        this.counterCode = counterCode;
    }

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public String getDelayedIndicator() {
        return delayedIndicator;
    }

    public void setDelayedIndicator(String delayedIndicator) {
        this.delayedIndicator = delayedIndicator;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public BigDecimal getLastDone() {
        return lastDone;
    }

    public void setLastDone(BigDecimal lastDone) {
        this.lastDone = lastDone;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }

    public String getSecuritySubType() {
        return securitySubType;
    }

    public void setSecuritySubType(String securitySubType) {
        this.securitySubType = securitySubType;
    }

    public int getLotSize() {
        return lotSize;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public int getBuyLotSize() {
        return buyLotSize;
    }

    public void setBuyLotSize(int buyLotSize) {
        this.buyLotSize = buyLotSize;
    }

    public int getSellLotSize() {
        return sellLotSize;
    }

    public void setSellLotSize(int sellLotSize) {
        this.sellLotSize = sellLotSize;
    }

    public BigDecimal getUpperLimit() {
        return upperLimit;
    }

    public void setUpperLimit(BigDecimal upperLimit) {
        this.upperLimit = upperLimit;
    }

    public BigDecimal getLowerLimit() {
        return lowerLimit;
    }

    public void setLowerLimit(BigDecimal lowerLimit) {
        this.lowerLimit = lowerLimit;
    }

    public List<TextValuePair> getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(List<TextValuePair> paymentMode) {
        this.paymentMode = paymentMode;
    }

    public List<TextValuePair> getSettlementCurrency() {
        return settlementCurrency;
    }

    public void setSettlementCurrency(List<TextValuePair> settlementCurrency) {
        this.settlementCurrency = settlementCurrency;
    }

    public List<TextValuePair> getActions() {
        return actions;
    }

    public void setActions(List<TextValuePair> actions) {
        this.actions = actions;
    }

    public List<BidSize> getBidSizes() {
        return bidSizes;
    }

    public void setBidSizes(List<BidSize> bidSizes) {
        this.bidSizes = bidSizes;
    }

    @Override
    public String toString() {
        // passwordRequire is left out of this output, so it never shows whether a password is
        // needed. Lists print through List.toString, which calls each element's toString: a bid
        // size row appears as BidSize{bidSize=..., strProceed=..., endProceed=...} inside square
        // brackets, and an empty list prints as [].
        return "TradeInfoResult{" +
                "counterID='" + counterID + '\'' +
                ", exchange='" + exchange + '\'' +
                ", market='" + market + '\'' +
                ", stockCode='" + stockCode + '\'' +
                ", symbol='" + symbol + '\'' +
                ", counterCode='" + counterCode + '\'' +
                ", counterName='" + counterName + '\'' +
                ", delayedIndicator='" + delayedIndicator + '\'' +
                ", currency='" + currency + '\'' +
                ", lastDone=" + lastDone +
                ", expireDate='" + expireDate + '\'' +
                ", securityType='" + securityType + '\'' +
                ", securitySubType='" + securitySubType + '\'' +
                ", lotSize=" + lotSize +
                ", buyLotSize=" + buyLotSize +
                ", sellLotSize=" + sellLotSize +
                ", upperLimit=" + upperLimit +
                ", lowerLimit=" + lowerLimit +
                ", paymentMode=" + paymentMode +
                ", settlementCurrency=" + settlementCurrency +
                ", actions=" + actions +
                ", bidSizes=" + bidSizes +
                '}';
    }
}
