/*
 * Response subtype for a portfolio screen. It holds the account type and details, the list of
 * holdings, a total and a last-updated stamp, and optional disclaimer text. Totals and stamps are
 * strings as received, and nothing here sums the holdings into the total.
 */
package b2b.android.lib.pojo.acctmgt.portfolio;

import b2b.android.lib.pojo.Response;
import java.util.List;

/**
 * Portfolio holdings of the account.
 */
public class HoldingsResult extends Response {

    private String accountType;
    private List<AccountDetails> accountDetails;
    private List<Holdings> holdings;
    /**
     * The total is text from the response and is not recomputed from holdings.
     */
    private String total;
    /**
     * The last-updated stamp is kept as text and is not parsed into a date here.
     */
    private String lastUpdated;
    /**
     * Boxed, so it can be null when the JSON omits it; unboxing null throws NullPointerException,
     * so compare with Boolean.TRUE instead.
     */
    private Boolean needDisclaimer;
    /**
     * The disclaimer paragraphs, if any; nothing here ties their presence to needDisclaimer, so
     * either can be set without the other.
     */
    private List<String> disclaimers;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public List<AccountDetails> getAccountDetails() {
        return accountDetails;
    }

    public void setAccountDetails(List<AccountDetails> accountDetails) {
        this.accountDetails = accountDetails;
    }

    public List<Holdings> getHoldings() {
        return holdings;
    }

    public void setHoldings(List<Holdings> holdings) {
        this.holdings = holdings;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    /**
     * Returns the boxed value, which may be null.
     */
    public Boolean getNeedDisclaimer() {
        return needDisclaimer;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer) {
        this.needDisclaimer = needDisclaimer;
    }

    public List<String> getDisclaimers() {
        return disclaimers;
    }

    public void setDisclaimers(List<String> disclaimers) {
        this.disclaimers = disclaimers;
    }

    @Override
    public String toString() {
        return "HoldingsResult{" + "accountType=" + accountType + ", " + "accountDetails=" + accountDetails + ", " + "holdings=" + holdings + ", " + "total=" + total + ", " + "lastUpdated=" + lastUpdated + ", " + "needDisclaimer=" + needDisclaimer + ", " + "disclaimers=" + disclaimers + "}" + super.toString();
    }
}
