/*
 * Defines what the FX/FT trade view exposes to its presenter. It builds the FX or FT layout,
 * writes prices, margins, adapters and default selections into the UI, and shows empty views and a
 * password field. It returns raw field text, such as quantity, prices, balances and the password,
 * for the presenter to read and validate. moveToPreviewScreen passes a Bundle to the next step.
 */
package common.features.trade.fx;

import android.os.Bundle;

import com.brivibex.poems.fxftaccountinfo.FXFTAccountInfoResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;

public interface ITradeFXViewPresenter extends IBasePresenter {


    /**
     * Sends a fetched account-info response to the UI.
     */
    void updateAccountInfoInUI(FXFTAccountInfoResponse response);

    void setCurrency(String currency);

    void inflateFXLayout();

    void onEmptyView(String header, String message);

    void removeEmptyViewIfPresent();

    void showPasswordField();

    void hidePasswordField();

    /**
     * Field getters return the text as entered, and the presenter parses it.
     */
    String getQuantityValue();

    String getOCOPriceValue();

    void updatePriceInView(String aPriceValue);

    void updateOCOPriceInView(String ocoprice);

    String getStopPriceValue();

    String getSellSelectedText();

    String getBuySelectedText();

    void setQuantity(Integer availableQty);

    void setFlurryEvent(final String event);

    void updateStopPriceTextFT(String string, String string2);

    String getValiditySelectedItem();

    /**
     * Shows initial margin, margin excess and utilization together as strings.
     */
    void updateInitialMargin(String initialMargin, String marginExcess, String utilization);

    void updatePriceTextFT(String string);

    void updateStopPriceFT(String string);

    int getExpiryPosition();

    void inflateFTLayout();

    String getTheOrderTypeSelected();

    void showOrderTypeFieldsForLimitFX();

    void showOrderTypeFieldsForLimitFT();

    void updateText(String title);

    void selectSell(String sellSelectedText);

    void selectBuy(String buySelectedText);

    String getPriceValue();

    void updateActions();

    void updateValidityAdapter(SpinnerAdapter adapter);

    void updateOrderTypeAdapter(SpinnerAdapter adapter);

    /**
     * Separate default order-type selections exist for the FX and FT layouts.
     */
    void updateOrderTypeDefaultSelectionForFX(int orderTypeSelection);

    void updateOrderTypeDefaultSelectionForFT(int orderTypeSelection);

    String getAvailableBalance();

    String getMarginExcess();

    String getUtilization();

    String getMaintenanceMargin();

    String getInitialMargin();

    int getTheOrderTypeSelectedPos();

    void showOrderTypeFieldsForOCOFX();

    void setLotsizeDisplay(String symbolCode);

    void showOrderTypeFieldsForStopLimitFT();

    void insertHeaderFragment(Bundle object);

    void initUIData();

    void focusPwd();

    void clearPwdField();

    String getPwdField();

    void moveToPreviewScreen(Bundle bundle);
}
