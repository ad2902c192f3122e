/*
 * Seven Boolean switches, one per module name (counterDetails, liveChart, marketDepth,
 * orderStatus, timeSales, top30, watchlist), with plain getters and setters; PMPSettingsResponse
 * carries one.
 */
package com.brivibex.poems.pmpsettings;

public class Module {

    /**
     * Every field is a Boolean object that is null until set, so code must treat null as its own
     * case: unboxing a null getter result into a boolean throws NullPointerException, and
     * Boolean.TRUE.equals(getX()) reads null as false.
     */
    private Boolean counterDetails;
    private Boolean liveChart;
    private Boolean marketDepth;
    private Boolean orderStatus;
    private Boolean timeSales;
    private Boolean top30;
    private Boolean watchlist;

    public Boolean getCounterDetails() {
        return counterDetails;
    }

    public Boolean getLiveChart() {
        return liveChart;
    }

    public Boolean getMarketDepth() {
        return marketDepth;
    }

    public Boolean getOrderStatus() {
        return orderStatus;
    }

    public Boolean getTimeSales() {
        return timeSales;
    }

    public Boolean getTop30() {
        return top30;
    }

    public Boolean getWatchlist() {
        return watchlist;
    }

    public void setCounterDetails(Boolean counterDetails) {
        this.counterDetails = counterDetails;
    }

    public void setLiveChart(Boolean liveChart) {
        this.liveChart = liveChart;
    }

    public void setMarketDepth(Boolean marketDepth) {
        this.marketDepth = marketDepth;
    }

    public void setOrderStatus(Boolean orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setTimeSales(Boolean timeSales) {
        this.timeSales = timeSales;
    }

    public void setTop30(Boolean top30) {
        this.top30 = top30;
    }

    public void setWatchlist(Boolean watchlist) {
        this.watchlist = watchlist;
    }
}
