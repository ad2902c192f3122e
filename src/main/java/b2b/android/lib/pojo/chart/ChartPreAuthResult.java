/*
 * Pairs a URL string with a ChartContractsInfo object that are set and read independently.
 * toString nests the contract's own toString, then adds the parent's text.
 */
package b2b.android.lib.pojo.chart;

import b2b.android.lib.pojo.Response;

/**
 * Chart pre-authorisation: the chart url and the contract shown.
 */
public class ChartPreAuthResult extends Response {

    private String url;
    /**
     * The getter returns the stored object itself, not a copy, so changes made through it show
     * here.
     */
    private ChartContractsInfo chartContractsInfo;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ChartContractsInfo getChartContractsInfo() {
        return chartContractsInfo;
    }

    public void setChartContractsInfo(ChartContractsInfo chartContractsInfo) {
        this.chartContractsInfo = chartContractsInfo;
    }

    @Override
    public String toString() {
        return "ChartPreAuthResult{" + "url=" + url + ", " + "chartContractsInfo=" + chartContractsInfo + "}" + super.toString();
    }
}
