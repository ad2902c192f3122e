/*
 * Response subtype wrapping one list of ClientPortfolio entries under the name holdings; get and
 * set pass the list reference through unchanged, and toString embeds the list's own string form.
 */
package b2b.android.lib.pojo.acctmgt.clientportolio;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class ClientPortfolioResult extends Response
{
    private List<ClientPortfolio> holdings;

    public List<ClientPortfolio> getHoldings()
    {
        return holdings;
    }

    public void setHoldings(List<ClientPortfolio> holdings)
    {
        this.holdings = holdings;
    }

    @Override
    public String toString()
    {
        return "ClientPortfolioResult{" +
                "holdings=" + holdings +
                '}';
    }
}
