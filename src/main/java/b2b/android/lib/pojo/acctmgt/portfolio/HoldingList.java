/*
 * Mutable holder for one holding line: counter identifier and name, unrealized P/L, quantity,
 * market value, average cost and closing prices, traded currency, suspended quantity, total cost,
 * market, exchange, delay indicator and a tradable flag. All numeric figures are strings passed
 * through unchanged, and toString prints all fourteen fields in declaration order.
 */
package b2b.android.lib.pojo.acctmgt.portfolio;

public class HoldingList
{
    private String counterID;
    private String name;
    private String unrealizedPL;
    /**
     * Quantities and prices are text, so callers must parse them and handle any null or
     * non-numeric string themselves. No field here is derived from another, so mktValue is not
     * computed from qty and closingPrice, nor totalCost from qty and aveCostPrice.
     */
    private String qty;
    private String mktValue;
    private String aveCostPrice;
    private String closingPrice;
    private String tradedCurr;
    private String suspendedQty;
    private String totalCost;
    private String market;
    private String exchange;
    private String delayIndicator;
    /**
     * Boxed Boolean that can be null; unboxing a null in a condition throws NullPointerException.
     */
    private Boolean tradable;

    public String getCounterID()
    {
        return counterID;
    }

    public void setCounterID(String counterID)
    {
        this.counterID = counterID;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getUnrealizedPL()
    {
        return unrealizedPL;
    }

    public void setUnrealizedPL(String unrealizedPL)
    {
        this.unrealizedPL = unrealizedPL;
    }

    public String getQty()
    {
        return qty;
    }

    public void setQty(String qty)
    {
        this.qty = qty;
    }

    public String getMktValue()
    {
        return mktValue;
    }

    public void setMktValue(String mktValue)
    {
        this.mktValue = mktValue;
    }

    public String getAveCostPrice()
    {
        return aveCostPrice;
    }

    public void setAveCostPrice(String aveCostPrice)
    {
        this.aveCostPrice = aveCostPrice;
    }

    public String getClosingPrice()
    {
        return closingPrice;
    }

    public void setClosingPrice(String closingPrice)
    {
        this.closingPrice = closingPrice;
    }

    public String getTradedCurr()
    {
        return tradedCurr;
    }

    public void setTradedCurr(String tradedCurr)
    {
        this.tradedCurr = tradedCurr;
    }

    public String getSuspendedQty()
    {
        return suspendedQty;
    }

    public void setSuspendedQty(String suspendedQty)
    {
        this.suspendedQty = suspendedQty;
    }

    public String getTotalCost()
    {
        return totalCost;
    }

    public void setTotalCost(String totalCost)
    {
        this.totalCost = totalCost;
    }

    public String getMarket()
    {
        return market;
    }

    public void setMarket(String market)
    {
        this.market = market;
    }

    public String getExchange()
    {
        return exchange;
    }

    public void setExchange(String exchange)
    {
        this.exchange = exchange;
    }

    public String getDelayIndicator()
    {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator)
    {
        this.delayIndicator = delayIndicator;
    }

    public Boolean getTradable()
    {
        return tradable;
    }

    public void setTradable(Boolean tradable)
    {
        this.tradable = tradable;
    }

    /**
     * Every value, the Boolean included, is wrapped in single quotes, so a null shows as 'null'.
     * When a HoldingCurrencies holds an ArrayList, printing it prints each entry through this
     * method via the list's toString.
     */
    @Override
    public String toString()
    {
        return "HoldingList{" +
                "counterID='" + counterID + '\'' +
                ", name='" + name + '\'' +
                ", unrealizedPL='" + unrealizedPL + '\'' +
                ", qty='" + qty + '\'' +
                ", mktValue='" + mktValue + '\'' +
                ", aveCostPrice='" + aveCostPrice + '\'' +
                ", closingPrice='" + closingPrice + '\'' +
                ", tradedCurr='" + tradedCurr + '\'' +
                ", suspendedQty='" + suspendedQty + '\'' +
                ", totalCost='" + totalCost + '\'' +
                ", market='" + market + '\'' +
                ", exchange='" + exchange + '\'' +
                ", delayIndicator='" + delayIndicator + '\'' +
                ", tradable='" + tradable + '\'' +
                '}';
    }
}
