/*
 * Extends the library stock-info response with five BasicStockData sections and a lastUpdated
 * string, each bound by Gson from the JSON key of the same name. The stockinfo call in
 * IStockAnalyticsRequest returns this type.
 */
package requests.stockanalytics;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivibex.poems.stockanalyticsbasicstockinfo.StockAnalyticsBasicStockInfoResponse;

public class ListBasicStockInfoResponse extends StockAnalyticsBasicStockInfoResponse {

    /**
     * Each section starts as an empty BasicStockData, so its getter returns an object with null
     * fields rather than null until a setter replaces it.
     */
    @Expose
    @SerializedName("stockData")
    BasicStockData stockData = new BasicStockData();
    @Expose
    @SerializedName("stockValuation")
    BasicStockData stockValuation = new BasicStockData();
    @Expose
    @SerializedName("stockDividend")
    BasicStockData stockDividend = new BasicStockData();
    @Expose
    @SerializedName("stockMargin")
    BasicStockData stockMargin = new BasicStockData();
    @Expose
    @SerializedName("financialStrength")
    BasicStockData financialStrength = new BasicStockData();


    /**
     * Kept as raw text; this class neither parses nor checks it.
     */
    @Expose
    @SerializedName("lastUpdated")
    private  String lastUpdated;


    /**
     * The section accessors keep a lowercase letter after get or set, as in getstockData, while
     * getLastUpdated is capitalised, so callers must match each spelling.
     */
    public BasicStockData getstockData() {
        return stockData;
    }

    public void setstockData(BasicStockData stockData) {
        this.stockData = stockData;
    }

    public BasicStockData getstockValuation() {
        return stockValuation;
    }

    public void setstockValuation(BasicStockData stockValuation) {
        this.stockValuation = stockValuation;
    }

    public BasicStockData getstockDividend() {
        return stockDividend;
    }

    public void setstockDividend(BasicStockData stockDividend) {
        this.stockDividend = stockDividend;
    }

    public BasicStockData getstockMargin() {
        return stockMargin;
    }

    public void setstockMargin(BasicStockData stockMargin) {
        this.stockMargin = stockMargin;
    }

    public BasicStockData getfinancialStrength() {
        return financialStrength;
    }

    public void setfinancialStrength(BasicStockData financialStrength) {
        this.financialStrength = financialStrength;
    }

    public String getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.lastUpdated = lastUpdated;
    }
}
