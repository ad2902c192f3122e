/*
 * Groups HoldingCurrencies entries under one exchange string. The currencies list starts empty and
 * non-null, the setter replaces it with the caller's own list, and toString prints the list first
 * and then the exchange.
 */
package b2b.android.lib.pojo.acctmgt.portfolio;

import java.util.ArrayList;
import java.util.List;

public class Holdings
{
    private String exchange;
    private List<HoldingCurrencies> currencies = new ArrayList<>();

    public List<HoldingCurrencies> getCurrencies()
    {
        return currencies;
    }

    public void setCurrencies(List<HoldingCurrencies> currencies)
    {
        this.currencies = currencies;
    }

    public String getExchange()
    {
        return exchange;
    }

    public void setExchange(String exchange)
    {
        this.exchange = exchange;
    }

    @Override
    public String toString()
    {
        return "Holdings{" +
                "currencies='" + currencies + '\'' +
                ", exchange='" + exchange + '\'' +
                '}';
    }
}
