/*
 * Response body for a business summary lookup, adding a summary text and a last-updated string to
 * whatever BaseResponse carries; both fields stay null until set.
 */
package com.brivibex.poems.stockanalyticsbusinesssummary;

import com.brivibex.json.BaseResponse;

public class StockAnalyticsBusinessSummaryResponse extends BaseResponse {

    private String businessSummary;

    private String lastUpdated;

    public String getBusinessSummary() {
        return businessSummary;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setBusinessSummary(String businessSummary) {
        this.businessSummary = businessSummary;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

}
