/*
 * One row of the profit and loss tree, held in Currency.list. It holds naming, currency, quantity,
 * price and value fields for a position. Every value except tradable is a string kept as received,
 * and no field is derived from another here, so the quantities, prices and totals need not agree.
 */
package b2b.android.lib.pojo.acctmgt.profitloss;

/**
 * One position row of profit and loss.
 */
public class ListInfo {

    /**
     * market and exchange are stored separately from Holding.exchange above, and nothing here
     * checks that they match.
     */
    private String market;
    private String exchange;
    /**
     * Boxed, so it is null when the JSON omits it; unboxing it directly then throws
     * NullPointerException.
     */
    private Boolean tradable;
    private String delayIndicator;
    /**
     * Four naming fields are kept side by side; nothing here picks which one to show or fills one
     * from another.
     */
    private String counterName;
    private String name;
    private String companyName;
    private String companyCode;
    /**
     * currency, currencyCode, homeCurrency and tradedCurr are separate strings; none is converted
     * into another here.
     */
    private String currency;
    private String currencyCode;
    private String homeCurrency;
    private String tradedCurr;
    /**
     * qty and the opening, queued, executed and suspended quantities are each taken as received;
     * none is computed from the others.
     */
    private String qty;
    private String quantityOpening;
    private String quantityOnQueueBuy;
    private String quantityOnQueueSell;
    private String quantityExecutedBuy;
    private String quantityExecutedSell;
    private String suspendedQty;
    /**
     * net is stored as given; it is not worked out from the buy and sell quantities.
     */
    private String net;
    /**
     * The price fields from avgPrice through rolloverPrice are strings; a caller must parse them
     * before comparing them or doing arithmetic.
     */
    private String avgPrice;
    private String aveCostPrice;
    private String entryPrice;
    private String lastDone;
    private String closingPrice;
    private String rolloverPrice;
    /**
     * markToMarket, totalCost, mktValue and amount are server values; nothing here multiplies a
     * quantity by a price to get them.
     */
    private String markToMarket;
    private String totalCost;
    private String mktValue;
    private String amount;
    /**
     * Row-level profit or loss, as received; Currency.unrealizedPL is not summed from these.
     */
    private String unrealizedPL;

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * May return null; compare with Boolean.TRUE rather than unboxing.
     */
    public Boolean getTradable() {
        return tradable;
    }

    public void setTradable(Boolean tradable) {
        this.tradable = tradable;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public String getCounterName() {
        return counterName;
    }

    public void setCounterName(String counterName) {
        this.counterName = counterName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getHomeCurrency() {
        return homeCurrency;
    }

    public void setHomeCurrency(String homeCurrency) {
        this.homeCurrency = homeCurrency;
    }

    public String getTradedCurr() {
        return tradedCurr;
    }

    public void setTradedCurr(String tradedCurr) {
        this.tradedCurr = tradedCurr;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getQuantityOpening() {
        return quantityOpening;
    }

    public void setQuantityOpening(String quantityOpening) {
        this.quantityOpening = quantityOpening;
    }

    public String getQuantityOnQueueBuy() {
        return quantityOnQueueBuy;
    }

    public void setQuantityOnQueueBuy(String quantityOnQueueBuy) {
        this.quantityOnQueueBuy = quantityOnQueueBuy;
    }

    public String getQuantityOnQueueSell() {
        return quantityOnQueueSell;
    }

    public void setQuantityOnQueueSell(String quantityOnQueueSell) {
        this.quantityOnQueueSell = quantityOnQueueSell;
    }

    public String getQuantityExecutedBuy() {
        return quantityExecutedBuy;
    }

    public void setQuantityExecutedBuy(String quantityExecutedBuy) {
        this.quantityExecutedBuy = quantityExecutedBuy;
    }

    public String getQuantityExecutedSell() {
        return quantityExecutedSell;
    }

    public void setQuantityExecutedSell(String quantityExecutedSell) {
        this.quantityExecutedSell = quantityExecutedSell;
    }

    public String getSuspendedQty() {
        return suspendedQty;
    }

    public void setSuspendedQty(String suspendedQty) {
        this.suspendedQty = suspendedQty;
    }

    public String getNet() {
        return net;
    }

    public void setNet(String net) {
        this.net = net;
    }

    public String getAvgPrice() {
        return avgPrice;
    }

    public void setAvgPrice(String avgPrice) {
        this.avgPrice = avgPrice;
    }

    public String getAveCostPrice() {
        return aveCostPrice;
    }

    public void setAveCostPrice(String aveCostPrice) {
        this.aveCostPrice = aveCostPrice;
    }

    public String getEntryPrice() {
        return entryPrice;
    }

    public void setEntryPrice(String entryPrice) {
        this.entryPrice = entryPrice;
    }

    public String getLastDone() {
        return lastDone;
    }

    public void setLastDone(String lastDone) {
        this.lastDone = lastDone;
    }

    public String getClosingPrice() {
        return closingPrice;
    }

    public void setClosingPrice(String closingPrice) {
        this.closingPrice = closingPrice;
    }

    public String getRolloverPrice() {
        return rolloverPrice;
    }

    public void setRolloverPrice(String rolloverPrice) {
        this.rolloverPrice = rolloverPrice;
    }

    public String getMarkToMarket() {
        return markToMarket;
    }

    public void setMarkToMarket(String markToMarket) {
        this.markToMarket = markToMarket;
    }

    public String getTotalCost() {
        return totalCost;
    }

    public void setTotalCost(String totalCost) {
        this.totalCost = totalCost;
    }

    public String getMktValue() {
        return mktValue;
    }

    public void setMktValue(String mktValue) {
        this.mktValue = mktValue;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUnrealizedPL() {
        return unrealizedPL;
    }

    public void setUnrealizedPL(String unrealizedPL) {
        this.unrealizedPL = unrealizedPL;
    }

    @Override
    public String toString() {
        // Prints all thirty-one fields in declaration order; unset fields print as null.
        return "ListInfo{" + "market=" + market + ", " + "exchange=" + exchange + ", " + "tradable=" + tradable + ", " + "delayIndicator=" + delayIndicator + ", " + "counterName=" + counterName + ", " + "name=" + name + ", " + "companyName=" + companyName + ", " + "companyCode=" + companyCode + ", " + "currency=" + currency + ", " + "currencyCode=" + currencyCode + ", " + "homeCurrency=" + homeCurrency + ", " + "tradedCurr=" + tradedCurr + ", " + "qty=" + qty + ", " + "quantityOpening=" + quantityOpening + ", " + "quantityOnQueueBuy=" + quantityOnQueueBuy + ", " + "quantityOnQueueSell=" + quantityOnQueueSell + ", " + "quantityExecutedBuy=" + quantityExecutedBuy + ", " + "quantityExecutedSell=" + quantityExecutedSell + ", " + "suspendedQty=" + suspendedQty + ", " + "net=" + net + ", " + "avgPrice=" + avgPrice + ", " + "aveCostPrice=" + aveCostPrice + ", " + "entryPrice=" + entryPrice + ", " + "lastDone=" + lastDone + ", " + "closingPrice=" + closingPrice + ", " + "rolloverPrice=" + rolloverPrice + ", " + "markToMarket=" + markToMarket + ", " + "totalCost=" + totalCost + ", " + "mktValue=" + mktValue + ", " + "amount=" + amount + ", " + "unrealizedPL=" + unrealizedPL + "}";
    }
}
