/*
 * Holds the data for a portfolio preview screen and moves it between components as a JSON string.
 * convertToGsonString serialises an instance with Gson, and getTradeGsonString rebuilds one, so
 * every field, private ones included, travels under its declared name. The other members are plain
 * accessors with no validation, and any field missing from the JSON keeps its default of null or
 * false.
 */
package common.features.portfolio.preview;

import com.google.gson.Gson;

import common.features.portfolio.common.MSFHorizontalCellData;

import java.util.List;

public class PortfolioPreviewInput {

    private String delayIndicator;
    private String disclaimerContent;
    /**
     * When false, the preview model hides the trade action and shows no counter header, even if a
     * counter id is present.
     */
    private boolean isTradable;
    private String mHeaderTitle;
    private String mLastUpdated;
    private String mMarket;
    private String mPositionURI;
    private String mProductIcon;
    private String mProductType;
    /**
     * The preview model inserts the counter header fragment only when this is non-null, non-empty
     * and the instrument is tradable.
     */
    private String mReceivedCouterId;
    /**
     * The preview model takes the market from the first row only, and it builds one screen row per
     * entry on phones.
     */
    List<MSFHorizontalCellData> rowData;
    private String symbol;
    /**
     * Stays false when the JSON omits it, because Gson calls the no-argument constructor, which
     * runs this initialiser.
     */
    private boolean isDisclaimerEnabled = false;

    public PortfolioPreviewInput() {

    }

    public String getReceivedCouterId() {
        return mReceivedCouterId;
    }

    public void setReceivedCouterId(String mReceivedCouterId) {
        this.mReceivedCouterId = mReceivedCouterId;
    }

    public List<MSFHorizontalCellData> getRowData() {
        return rowData;
    }

    public void setRowData(List<MSFHorizontalCellData> rowData) {
        this.rowData = rowData;
    }

    public String getHeaderTitle() {
        return mHeaderTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        this.mHeaderTitle = headerTitle;
    }

    public String getProductIcon() {
        return mProductIcon;
    }

    public void setProductIcon(String productIcon) {
        this.mProductIcon = productIcon;
    }

    public String getLastUpdated() {
        return mLastUpdated;
    }

    public void setLastUpdated(String lastUpdated) {
        this.mLastUpdated = lastUpdated;
    }

    /**
     * Gson uses the field names as JSON keys, so renaming a field changes the key and breaks
     * strings that were already stored or passed on.
     */
    public static String convertToGsonString(PortfolioPreviewInput tradeInput) {
        Gson gson = new Gson();
        return gson.toJson(tradeInput);
    }

    /**
     * Despite its name, this parses JSON back into an instance. Malformed JSON makes Gson throw a
     * JsonSyntaxException.
     */
    public static PortfolioPreviewInput getTradeGsonString(String jsonString) {
        Gson gson = new Gson();
        return gson.fromJson(jsonString, PortfolioPreviewInput.class);
    }

    public String getmPositionURI() {
        return mPositionURI;
    }

    public void setmPositionURI(String mPositionURI) {
        this.mPositionURI = mPositionURI;
    }

    public String getDisclaimerContent() {
        return disclaimerContent;
    }

    public void setDisclaimerContent(String disclaimerContent) {
        this.disclaimerContent = disclaimerContent;
    }

    public boolean isDisclaimerEnabled() {
        return isDisclaimerEnabled;
    }

    public void setDisclaimerEnabled(boolean disclaimerEnabled) {
        isDisclaimerEnabled = disclaimerEnabled;
    }

    public String getDelayIndicator() {
        return delayIndicator;
    }

    public void setDelayIndicator(String delayIndicator) {
        this.delayIndicator = delayIndicator;
    }

    public boolean isTradable() {
        return isTradable;
    }

    public void setTradable(boolean tradable) {
        isTradable = tradable;
    }

    public String getMarket() {
        return mMarket;
    }

    public void setMarket(String market) {
        this.mMarket = market;
    }

    public String getSymbol() {
        return symbol;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public String getmProductType() {
        return mProductType;
    }

    public void setmProductType(String productType) {
        this.mProductType = productType;
    }
}
