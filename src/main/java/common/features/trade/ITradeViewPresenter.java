/*
 * Declares what a trade-entry screen exposes to its presenter. Getters return the current field
 * and spinner selections as strings or int positions. Update methods push adapters, prices,
 * balances, dates and labels into the view, while focus, visibility and navigation methods steer
 * the form. It extends IBasePresenter, so an implementer also supplies that base contract.
 */
package common.features.trade;

import android.os.Bundle;
import android.text.InputFilter;

import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;

public interface ITradeViewPresenter extends IBasePresenter {

    //	TextView
    public String getBuySelectedText();

    public String getSellSelectedText();

    /**
     * Returns the short-sell state as a String rather than a boolean, so callers compare text.
     */
    public String getshortSellSelectedState();

    //Spinner
    public void updateLimitOrderAdapter(SpinnerAdapter limitAdapter);

    public void updateOrderTypeAdapter(SpinnerAdapter orderTypeAdapter);

    public void updateDefaultCurrencyPosition(int defPos);

    public void updateValidityAdapter(SpinnerAdapter validityAdapter);

    public void updateTriggerBasedOn(SpinnerAdapter adapter);

    public void updateConditionalSpinner(SpinnerAdapter adapter);

    /**
     * Takes an int position, while the adapter itself is supplied separately through
     * updateOrderTypeAdapter.
     */
    public void updateOrderTypeDefaultSelection(int defaultSelection);

    public void updateSettlementCurrency(SpinnerAdapter adapter);

    public String getSettlementCurrency();

    //EditText
    public String getLimitPriceValue();

    public String getLimitPriceValueForLimit();

    public void removeEmptyViewIfPresent();

    public String getTriggerPriceValue();

    public String getQuantityValue();

    public String getTheOrderTypeSelected();

    public String getValiditySelectedItem();

    public String getTriggerBasedOn();

    public String getGTDValue();

    public String getLimitOrderSelectedItem();

    public void clearPwdField();

    /**
     * Each price update pairs the value with an InputFilter array, so one call hands the view both
     * the text and the filters for that field. The trigger and stop price updates below follow the
     * same pattern.
     */
    public void updateLimitPrice(String limitPrice, InputFilter[] IFilters);

    public void updateTriggerPrice(String triggerPrice, InputFilter[] IFilters);

    public void updateStopPrice(String stopPrice, InputFilter[] IFilters);

    public void insertHeaderFragment(Bundle data);

    public void updateBuyLimitBal(String buyLimitBal);

    public void updateSellLimitBal(String sellLimitBal);

    public String getBuyLimitBal();

    public String getSellLimitBal();

    public String getGrossValue();

    public String getRequireMargin();

    public void updateGrossValue();

    public int getValidityPosition();

    public String getMarginRequirement();

    public String getMarginRequirementOCO();

    public String getGrossValueOCO();

    public void setDefaultValuesForOCO(String orderType);

    public void selectBuy();

    public void selectSell();

    public void selectShortSell();

    public void setTrailingStopTriggerSpinnerPosition(int position);

    public void setStopPriceTriggerSpinnerPosition(int position);


    //VISIBILITY

    void hidePasswordFiled();

    void showPasswordFiled();

    /**
     * Gives the order type as an int position, while getTheOrderTypeSelected gives it as text.
     */
    int getTheOrderTypeSelectedPos();

    int getConditionalOperatorPos();

    void initUIData();

    /**
     * Takes the preview data as a Bundle, the same type that the model presenter's
     * handleReceivedData accepts.
     */
    void moveToPreviewScreen(Bundle dataToPust);

    void onEmptyView(String title, String msg);

    void inflateEQLayout();

    void setFlurryEvent(String value);

    void updateContingencyPrice(String priceValue);

    void setDefaultPositionForContingency(int defValue);

    void focusPriceForContigency();

    void focusQuanity();

    void focusLimitPrice();

    void focusTriggerPrice();

    void focusStopPrice();

    void focusPwd();

    void updateQuantity(String qty);

    String getPwdField();

    /**
     * Takes a ready-made String, so any number formatting happens on the caller's side;
     * updateRequireMarginValue works the same way.
     */
    void updateIndicativeLimit(String format);

    void updateRequireMarginValue(String format);

    void updateSelectedDate(String date);

    /**
     * Sets all three action labels in one call, so the caller passes buy, sell and short-sell text
     * together.
     */
    void updateActions(String buy, String sell, String shortSell);

    void submitButtonListenerForST();

    /**
     * Both STCurrency and STLotSize updates take plain strings, so the view receives no numeric
     * lot size or currency object.
     */
    void updateTextsForSTCurrency(String currency);

    void updateTextsForSTLotSize(String lotsize);
}
