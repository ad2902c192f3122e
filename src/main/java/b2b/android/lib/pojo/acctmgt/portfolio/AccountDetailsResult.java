/*
 * Response subtype bundling a last-updated string, a list of AccountDetails, a boxed disclaimer
 * flag and a list of disclaimer strings. Getters and setters pass references through without
 * copying, so changes to a returned list show up in this object.
 */
package b2b.android.lib.pojo.acctmgt.portfolio;

import b2b.android.lib.pojo.Response;

import java.util.List;

public class AccountDetailsResult extends Response
{
    private String lastUpdated;
    private List<AccountDetails> accountDetails;
    /**
     * May be null as well as true or false, so testing it with Boolean.TRUE.equals avoids the
     * NullPointerException that unboxing a null would throw.
     */
    private Boolean needDisclaimer;
    private List<String> disclaimers;

    public String getLastUpdated()
    {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated)
    {
        this.lastUpdated = lastUpdated;
    }

    public List<AccountDetails> getAccountDetails()
    {
        return accountDetails;
    }

    public void setAccountDetails(List<AccountDetails> accountDetails)
    {
        this.accountDetails = accountDetails;
    }

    public Boolean getNeedDisclaimer()
    {
        return needDisclaimer;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer)
    {
        this.needDisclaimer = needDisclaimer;
    }

    public List<String> getDisclaimers()
    {
        return disclaimers;
    }

    public void setDisclaimers(List<String> disclaimers)
    {
        this.disclaimers = disclaimers;
    }

    /**
     * Labels its output TradeInfoResult and quotes every value, lists included, using each list's
     * own toString for its elements.
     */
    @Override
    public String toString()
    {
        return "TradeInfoResult{" +
                "lastUpdated='" + lastUpdated + '\'' +
                ", accountDetails='" + accountDetails + '\'' +
                ", needDisclaimer='" + needDisclaimer + '\'' +
                ", disclaimers='" + disclaimers + '\'' +
                '}';
    }
}
