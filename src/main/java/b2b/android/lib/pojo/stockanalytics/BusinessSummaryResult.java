/*
 * Pairs a summary text with a last-updated string, holds no logic, and adds the parent Response's
 * text to toString.
 */
package b2b.android.lib.pojo.stockanalytics;

import b2b.android.lib.pojo.Response;

/**
 * Business summary of a company.
 */
public class BusinessSummaryResult extends Response {

    private String businessSummary;
    /**
     * Kept as text, and nothing here parses it or checks it against the current time.
     */
    private String lastUpdated;

    public String getBusinessSummary() {
        return businessSummary;
    }

    public void setBusinessSummary(String businessSummary) {
        this.businessSummary = businessSummary;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    @Override
    public String toString() {
        return "BusinessSummaryResult{" + "businessSummary=" + businessSummary + ", " + "lastUpdated=" + lastUpdated + "}" + super.toString();
    }
}
