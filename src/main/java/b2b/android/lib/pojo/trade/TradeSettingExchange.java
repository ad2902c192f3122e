/*
 * Describes one exchange's trade settings: the same code, display label and market text as
 * TradableExchange, plus a list of OrderTypeSetting entries. The list is never initialized, so
 * getOrderTypes returns null until setOrderTypes is called, and after that it returns the stored
 * list itself.
 */
package b2b.android.lib.pojo.trade;

import java.util.List;

public class TradeSettingExchange {

    private String exchangeCode;
    private String exchangeDisplay;
    private String market;
    private List<OrderTypeSetting> orderTypes;

    public List<OrderTypeSetting> getOrderTypes() {
        return orderTypes;
    }

    public void setOrderTypes(List<OrderTypeSetting> orderTypes) {
        this.orderTypes = orderTypes;
    }

    public String getExchangeCode() {
        return exchangeCode;
    }

    public void setExchangeCode(String exchangeCode) {
        this.exchangeCode = exchangeCode;
    }

    public String getExchangeDisplay() {
        return exchangeDisplay;
    }

    public void setExchangeDisplay(String exchangeDisplay) {
        this.exchangeDisplay = exchangeDisplay;
    }

    public String getMarket() { return market; }

    public void setMarket(String market) { this.market = market; }

    @Override
    public String toString() {
        // orderTypes prints unquoted through the list's own toString, so its format depends on how
        // OrderTypeSetting prints.
        return "TradeSettingExchange{" +
                "exchangeCode='" + exchangeCode + '\'' +
                ", exchangeDisplay='" + exchangeDisplay + '\'' +
                ", market='" + market + '\'' +
                ", orderTypes=" + orderTypes +
                '}';
    }
}
