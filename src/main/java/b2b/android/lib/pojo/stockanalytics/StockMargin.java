/*
 * Holds three margin values, gross, operating profit and net profit, each as a string with plain
 * accessors, and toString prints them in that order.
 */
package b2b.android.lib.pojo.stockanalytics;

/**
 * Margins of a stock.
 */
public class StockMargin {

    /**
     * Margins are text and are neither parsed nor range-checked, so any formatting a value carries
     * reaches the caller unchanged.
     */
    private String grossMargin;
    private String operatingProfitMargin;
    private String netProfitMargin;

    public String getGrossMargin() {
        return grossMargin;
    }

    public void setGrossMargin(String grossMargin) {
        this.grossMargin = grossMargin;
    }

    public String getOperatingProfitMargin() {
        return operatingProfitMargin;
    }

    public void setOperatingProfitMargin(String operatingProfitMargin) {
        this.operatingProfitMargin = operatingProfitMargin;
    }

    public String getNetProfitMargin() {
        return netProfitMargin;
    }

    public void setNetProfitMargin(String netProfitMargin) {
        this.netProfitMargin = netProfitMargin;
    }

    @Override
    public String toString() {
        return "StockMargin{" + "grossMargin=" + grossMargin + ", " + "operatingProfitMargin=" + operatingProfitMargin + ", " + "netProfitMargin=" + netProfitMargin + "}";
    }
}
