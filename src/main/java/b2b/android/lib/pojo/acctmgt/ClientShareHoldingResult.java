/*
 * Response subtype wrapping a single list of ClientShareHolding entries; the setter stores the
 * given list itself and the getter returns that same reference, which may be null.
 */
package b2b.android.lib.pojo.acctmgt;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class ClientShareHoldingResult extends Response
{
    private List<ClientShareHolding> holdings;

    public List<ClientShareHolding> getHoldings()
    {
        return holdings;
    }

    public void setHoldings(List<ClientShareHolding> holdings)
    {
        this.holdings = holdings;
    }

    @Override
    public String toString()
    {
        return "ClientShareHoldingResult{" +
                "holdings=" + holdings +
                '}';
    }
}
