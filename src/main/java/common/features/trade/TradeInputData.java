/*
 * Carries the inputs and fetched trade info for one trade screen, so they can travel between
 * screens as one JSON string. Callers fill it through its setters and turn it into text with
 * convertToGsonString, and that text is put in a Bundle. The receiving side rebuilds an object of
 * the same shape with getTradeGsonString. Gson maps every non-transient field by its field name,
 * so the product-specific responses nested here are serialized along with the plain strings.
 */
package common.features.trade;

import b2b.android.lib.pojo.trade.TradeInfoResult;

import com.google.gson.Gson;
import com.brivibex.poems.cfdtradeinfo.CFDTradeInfoResponse;
import com.brivibex.poems.fttradeinfo.FTTradeInfoResponse;
import com.brivibex.poems.fxinvesttradeinfo.FXInvestTradeInfoResponse;
import com.brivibex.poems.fxtradeinfo.FXTradeInfoResponse;
import com.brivibex.poems.uttradeinfo.UTTradeInfoResponse;

public class TradeInputData {
    private String receivedCounterId = null;
    private String receivedProductType = null;
    private String receivedProductName = null;
    private String receivedMarket = null;
    private String editableLimitPrice = null;
    private String quantity;
    /**
     * Starts at -1 until setSelectedAction is called. Gson runs the implicit no-argument
     * constructor, so a JSON string that lacks this key also leaves it at -1.
     */
    private int isSelectedAction=-1;
    /**
     * Each response field is serialized in full, so a filled one makes the JSON string, and the
     * Bundle that carries it, grow with the size of that response.
     */
    private TradeInfoResult mSTTradeInfoResponse = null;
    private CFDTradeInfoResponse mCFDTradeInfoResponse = null;
    private UTTradeInfoResponse mUtTradeInfoResponse = null;
    private FXTradeInfoResponse mFxTradeInfoResponse = null;
    private FXInvestTradeInfoResponse mNFXTradeInfoResponse;
    private FTTradeInfoResponse mFTTradeInfoResponse;
    /**
     * Starts as an empty string rather than null, unlike most fields here. Gson leaves out null
     * fields when writing, so fields left null simply come back null after a round trip.
     */
    private String gtdCalendarData = "";
    private String mCounterHeader = null;
    private String bidPrice = null;
    private String sellPrice = null;
    private String currencyNFX;
    private boolean fromHoldings;
    private String fundSource;

    /**
     * Gson builds the JSON from field names, not from getters, so renaming a field changes its
     * key, and a string written before the rename no longer fills that field. A null argument
     * yields the text null.
     */
    public static String convertToGsonString(TradeInputData tradeInputObject) {
        Gson gsonObject = new Gson();
        String gsonString = gsonObject.toJson(tradeInputObject);
        return gsonString;
    }

    /**
     * Despite its name, this parses a string rather than producing one: it reverses
     * convertToGsonString. Malformed text makes Gson throw JsonSyntaxException, and a null
     * argument returns null.
     */
    public static TradeInputData getTradeGsonString(String tradeInputGsonString) {
        Gson gsonObject = new Gson();
        return gsonObject.fromJson(tradeInputGsonString, TradeInputData.class);

    }

    public String getReceivedCounterId() {
        return receivedCounterId;
    }


    public void setReceivedCounterId(String receivedCounterId) {
        this.receivedCounterId = receivedCounterId;
    }


    public String getReceivedProductType() {
        return receivedProductType;
    }

    public void setReceivedProductType(String receivedProductType) {
        this.receivedProductType = receivedProductType;
    }

    public String getReceivedProductName() {
        return receivedProductName;
    }

    public void setReceivedProductName(String receivedProductName) {
        this.receivedProductName = receivedProductName;
    }


    public String getEditableLimitPrice() {
        return editableLimitPrice;
    }

    public void setEditableLimitPrice(String editableLimitPrice) {
        this.editableLimitPrice = editableLimitPrice;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * The getter and setter drop the is prefix of the field name, but the JSON key still follows
     * the field, isSelectedAction.
     */
    public int getSelectedAction() {
        return isSelectedAction;
    }
    public void setSelectedAction(int isSelectedAction) {
        this.isSelectedAction = isSelectedAction;
    }
    public TradeInfoResult getSTTradeInfoResponse() {
        return mSTTradeInfoResponse;
    }

    public void setSTTradeInfoResponse(TradeInfoResult mSTTradeInfoResponse) {
        this.mSTTradeInfoResponse = mSTTradeInfoResponse;
    }

    public String getGtdCalendarData() {
        return gtdCalendarData;
    }

    public void setGtdCalendarData(String gtdCalendarData) {
        this.gtdCalendarData = gtdCalendarData;
    }

    public String getSellPrice() {
        return sellPrice;
    }

    public void setSellPrice(String sellPrice) {
        this.sellPrice = sellPrice;
    }

    public String getBidPrice() {
        return bidPrice;
    }

    public void setBidPrice(String bidPrice) {
        this.bidPrice = bidPrice;
    }

    public void setCFDTradeInfoResponse(CFDTradeInfoResponse cfdTradeInfoResponse) {
        this.mCFDTradeInfoResponse = cfdTradeInfoResponse;
    }

    public CFDTradeInfoResponse getCFDTradeInfoResponse() {
        return mCFDTradeInfoResponse;
    }

    public void setReceivedMarket(String receivedMarket) {
        this.receivedMarket = receivedMarket;
    }

    public UTTradeInfoResponse getUtTradeInfoResponse() {
        return mUtTradeInfoResponse;
    }

    public void setUtTradeInfoResponse(UTTradeInfoResponse utTradeInfoResponse) {
        this.mUtTradeInfoResponse = utTradeInfoResponse;
    }

    public void setFxTradeInfoResponse(FXTradeInfoResponse fxTradeInfoResponse) {
        this.mFxTradeInfoResponse = fxTradeInfoResponse;
    }

    public FXTradeInfoResponse getFxTradeInfoResponse() {
        return mFxTradeInfoResponse;
    }

    public FTTradeInfoResponse getFTTradeInfoResponse() {
        return mFTTradeInfoResponse;
    }

    public void setFTTradeInfoResponse(FTTradeInfoResponse fTTradeInfoResponse) {
        this.mFTTradeInfoResponse = fTTradeInfoResponse;
    }

    public String getCounterHeader() {
        return mCounterHeader;
    }

    public void setCounterHeader(String counterHeader) {
        this.mCounterHeader = counterHeader;
    }

    public FXInvestTradeInfoResponse getNFXTradeInfoResponse() {
        return mNFXTradeInfoResponse;
    }

    public void setNFXTradeInfoResponse(FXInvestTradeInfoResponse NFXTradeInfoResponse) {
        this.mNFXTradeInfoResponse = NFXTradeInfoResponse;
    }

    public String getCurrencyNFX() {
        return currencyNFX;
    }

    public void setCurrencyNFX(String currencyNFX) {
        this.currencyNFX = currencyNFX;
    }

    /**
     * False unless set, both for a new object and for JSON that omits this key.
     */
    public boolean isFromHoldings() {
        return fromHoldings;
    }

    public void setFromHoldings(boolean fromHoldings) {
        this.fromHoldings = fromHoldings;
    }

    public String getFundSource() {
        return fundSource;
    }

    public void setFundSource(String fundSource) {
        this.fundSource = fundSource;
    }
}
