/*
 * Describes one exchange that can be traded on, using three plain text fields: a code, a display
 * label and the market it belongs to. None is checked, and each stays null until set.
 */
package b2b.android.lib.pojo.trade;

public class TradableExchange {

    private String exchangeCode;
    private String exchangeDisplay;
    private String market;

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

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }


    @Override
    public String toString() {
        // Fields print in single quotes, so an unset one shows as 'null'.
        return "TradableExchange{" +
                "exchangeCode='" + exchangeCode + '\'' +
                ", exchangeDisplay='" + exchangeDisplay + '\'' +
                ", market='" + market + '\'' +
                '}';
    }
}
