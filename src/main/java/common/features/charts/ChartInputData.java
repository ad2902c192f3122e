/*
 * Holds the inputs of the chart screen and carries them between screens as a JSON string. These
 * inputs are the product, counter, market, topic and delay strings, an icon, a full-screen flag, a
 * symbol and the pre-auth result. convertToGsonString and getChartGsonString turn an instance into
 * Gson JSON and back. Gson reads fields by reflection, so the JSON keys are the field names rather
 * than the accessor names.
 */
package common.features.charts;

import b2b.android.lib.pojo.chart.ChartPreAuthResult;

import com.google.gson.Gson;

public class ChartInputData {
    /**
     * Filled in after a successful pre-auth request and serialized together with the other fields.
     */
    private ChartPreAuthResult mChartPreAuthResponse = null;
    private String receivedProductType = null;
    private String receivedCounterId = null;
    private String receivedProductName = null;
    private String receivedMarket = null;
    private String receivedPMPTopics = null;
    private String receivedDelayIndicator = null;
    /**
     * Its JSON key is productIcon even though its accessors are named getReceivedProductIcon and
     * setReceivedProductIcon.
     */
    private String productIcon;

    /**
     * Gson builds instances through the no-argument constructor, so a key missing from the JSON
     * leaves this flag at false and the strings at null.
     */
    private boolean isFullScreen = false;
    private String symbol = null;


    /**
     * With a default Gson, fields that are null are left out of the output, so unset inputs do not
     * appear in the string.
     */
    public static String convertToGsonString(ChartInputData chartsInputData) {
        Gson gson = new Gson();
        String jsonChartData = gson.toJson(chartsInputData);
        return jsonChartData;
    }

    /**
     * Gson returns null for null or empty input and throws on malformed JSON, so callers must
     * handle both outcomes.
     */
    public static ChartInputData getChartGsonString(String input) {
        Gson gson = new Gson();
        ChartInputData data = gson.fromJson(input, ChartInputData.class);
        return data;
    }

    /**
     * Serialized under the key mChartPreAuthResponse, not under a name taken from these accessors.
     */
    public ChartPreAuthResult getPMPChartPreAuthInfoResponse() {
        return this.mChartPreAuthResponse;
    }

    public void setPMPChartPreAuthInfoResponse(ChartPreAuthResult authResponse) {
        this.mChartPreAuthResponse = authResponse;
    }

    public String getReceivedProductType() {
        return receivedProductType;
    }

    public void setReceivedProductType(String receivedProductType) {
        this.receivedProductType = receivedProductType;
    }

    public String getReceivedCounterId() {
        return receivedCounterId;
    }

    public void setReceivedCounterId(String receivedCounterId) {
        this.receivedCounterId = receivedCounterId;
    }

    public String getReceivedProductName() {
        return receivedProductName;
    }

    public void setReceivedProductName(String receivedProductName) {
        this.receivedProductName = receivedProductName;
    }

    public String getReceivedMarket() {
        return receivedMarket;
    }

    public void setReceivedMarket(String receivedMarket) {
        this.receivedMarket = receivedMarket;
    }

    public String getReceivedPMPTopics() {
        return receivedPMPTopics;
    }

    public void setReceivedPMPTopics(String receivedPMPTopics) {
        this.receivedPMPTopics = receivedPMPTopics;
    }

    public String getReceivedDelayIndicator() {
        return receivedDelayIndicator;
    }

    public void setReceivedDelayIndicator(String receivedDelayIndicator) {
        this.receivedDelayIndicator = receivedDelayIndicator;
    }

    public boolean isFullScreen() {
        return isFullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        isFullScreen = fullScreen;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getReceivedProductIcon() {
        return productIcon;
    }

    public void setReceivedProductIcon(String productIcon) {
        this.productIcon = productIcon;
    }

}
