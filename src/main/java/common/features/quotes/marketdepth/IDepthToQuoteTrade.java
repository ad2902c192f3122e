/*
 * Declares setters for a trade tab id, a market symbol and a value.
 */
package common.features.quotes.marketdepth;

public interface IDepthToQuoteTrade {

    void setTradeAction(int tabId);
    void setTradeMarket(String symbol);
    void setTradeValue(String value);
}
