/*
 * Groups HoldingList entries under one currency together with an unrealized profit-and-loss
 * string. The list starts as an empty ArrayList, so getList returns a usable list until setList
 * replaces it, possibly with null; setList stores the caller's list itself rather than a copy.
 */
package b2b.android.lib.pojo.acctmgt.portfolio;

import java.util.ArrayList;
import java.util.List;

public class HoldingCurrencies
{
    private String currency;
    private String unrealizedPL;
    private List<HoldingList> list = new ArrayList<>();

    public String getCurrency()
    {
        return currency;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public String getUnrealizedPL()
    {
        return unrealizedPL;
    }

    public void setUnrealizedPL(String unrealizedPL)
    {
        this.unrealizedPL = unrealizedPL;
    }

    public List<HoldingList> getList()
    {
        return list;
    }

    public void setList(List<HoldingList> list)
    {
        this.list = list;
    }

    @Override
    public String toString()
    {
        return "HoldingCurrencies{" +
                "currency='" + currency + '\'' +
                ", unrealizedPL='" + unrealizedPL + '\'' +
                ", unrealizedPL='" + unrealizedPL + '\'' +
                ", list='" + list + '\'' +
                '}';
    }
}
