/*
 * Defines the actions an FX/FT trade presenter takes from the screen. These cover buy or sell
 * choice, order-type comparison for FX and FT, validation, incoming Bundle data, prices, lot size
 * and number checks.
 */
package common.features.trade.fx;

import android.os.Bundle;

public interface ITradeFXModelPresenter {

    void tradeBuyActionSelected();

    void tradeSellActionSelected();

    /**
     * FT and FX each have their own order-type comparison, both taking a selected position and an
     * order-type string.
     */
    void compareOrderTypesForFT(int selection, String orderType);

    void compareOrderTypesForFX(int selection, String orderType);

    void validateTrade();

    void handleReceivedData(Bundle aBundle);

    void setLatestAskAndBidPricePrice(String aAskValue, String aBidValue);

    int getNoOfDecimalDisplay();

    void setLotsize(String symbolCode);

    void setDefaultPrice(String bidprice, String askprice, boolean isBuy);

    boolean isDouble(String number);
}
