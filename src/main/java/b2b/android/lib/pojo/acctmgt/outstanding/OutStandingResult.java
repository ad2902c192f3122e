/*
 * Response subtype carrying a list of Osposition entries, a last-updated string, a disclaimer flag
 * and a list of disclaimer texts, each with a plain getter and setter.
 */
package b2b.android.lib.pojo.acctmgt.outstanding;

import b2b.android.lib.pojo.Response;

public class OutStandingResult extends Response
{
    private java.util.List<Osposition> osposition = null;
    private String lastUpdated;
    /**
     * Boxed Boolean, so it can be null as well as true or false; unboxing a null in a condition
     * throws NullPointerException.
     */
    private Boolean needDisclaimer;
    private java.util.List<String> disclaimers = null;

    public java.util.List<Osposition> getOsposition()
    {
        return osposition;
    }

    public void setOsposition(java.util.List<Osposition> osposition)
    {
        this.osposition = osposition;
    }

    public String getLastUpdated()
    {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated)
    {
        this.lastUpdated = lastUpdated;
    }

    public Boolean getNeedDisclaimer()
    {
        return needDisclaimer;
    }

    public void setNeedDisclaimer(Boolean needDisclaimer)
    {
        this.needDisclaimer = needDisclaimer;
    }

    public java.util.List<String> getDisclaimers()
    {
        return disclaimers;
    }

    public void setDisclaimers(java.util.List<String> disclaimers)
    {
        this.disclaimers = disclaimers;
    }
}
