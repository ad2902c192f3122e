/*
 * Declares the callbacks a trade preview screen offers its presenter for filling in rows,
 * switching footers, gating the submit buttons and reporting order results. Most setters take a
 * header label plus a value text for one row. The balance, margin, utilization, limit and cash
 * updates take a single value string. The product variants (ST, CFD, FX, FT, UT) each have their
 * own footer and submit-enabling calls. getPassword is the only member that returns data to the
 * caller.
 */
package common.features.tradepreview;

import android.os.Bundle;

import common.features.base.IBasePresenter;

/**
 * Every member here is abstract, so an implementation must supply all of them plus whatever
 * IBasePresenter requires.
 */
public interface ITradePreViewPresenter extends IBasePresenter {

    // method to enable the submit of Buy order
    void enableBuySubmitButton();

    // method to enable the submit of Sell order
    void enableSellSubmitButton();

    /**
     * Kept apart from enableSellSubmitButton, so short selling has its own enable call.
     */
    void enableShortSellSubmitButton();

    // method to call the success screen on successful submit of order
    void successfullSubmittedorder(String orderid);

    void enableBuySubmitButtonCFD();

    void enableBuySubmitButtonFX();

    void enableSellSubmitButtonCFD();

    void enableSellSubmitButtonFX();

    void setHeaderLayoutSwitchIN(String text, String textToShow);

    void setHeaderLayoutSwitchOut(String text, String textToShow);

    void setFlurryEvent(String eventName);

    /**
     * Receives the failure text to display, not a Bundle; compare submitFailureDueToValidation,
     * which passes a Bundle.
     */
    void failureInSubmittingorder(String message);

    void disableSubmit();

    /**
     * The Bundle carries whatever the order status screen needs; its keys are set by the caller.
     */
    void moveToOrderStatus(Bundle bundle);

    void insertHeaderFragment(Bundle bundle);

    void updateURLS(String headerText, String TAndCURL);

    void updateSymbol(String header, String text);

    void setUpOrderType(String header, String text);

    void setUpValidity(String header, String text);

    void setUpValidityValue(String header, String text);

    /**
     * The only row setter with a third argument, an int quantity passed alongside the header and
     * text.
     */
    void setUpAction(String header, String text, int quantity);

    void setUpQuantity(String header, String text);

    void setUpLimitPrice(String header, String text);

    void setUpStopPrice(String header, String text);

    void setUpLimitSpread(String header, String text);

    void setupStopLimitPrice(String header, String text);

    void setUpStopLimitQuantity(String header, String text);

    void setUpLimitOrderIFDone(String header, String text);

    void setUpTrailingStep(String header, String text);

    void updateIndNav(String header, String text);

    void updateIndicativeNavDate(String header, String text);

    void setUpGrossValue(String header, String text);

    void updateMarginRequirement(String header, String text);

    /**
     * Takes a value only, with no header; the label for this footer field is not passed through
     * this call.
     */
    void updateBalance(String value);

    void updateMarginExcess(String value);

    void updateUtilization(String value);

    /**
     * The FT variants mirror updateBalance, updateMarginExcess and updateUtilization for the FT
     * footer.
     */
    void updateBalanceFT(String value);

    void updateMarginExcessFT(String value);

    void updateUtilizationFT(String value);

    void updateSettlementCurrency(String header, String text);

    void updateFundSource(String header, String text);

    void setUpQuantityMarketCFD(String header, String text);

    void setUpPaymentType(String header, String text);

    void updateCurrencySwitchIn(String header, String text);

    void updateSalesCharge(String header, String text);

    void updateIndicativeNavDateSwitchIn(String header, String text);

    void updateFundSourceSwitchIn(String header, String text);

    void updateBuyLimitBal(String text);

    void updateSellLimitBal(String text);

    void updateActionSwitchIn(String header, String text);

    void updateSalesChargeSwitchIn(String header, String text);

    void updateIndNavSwitchIn(String header, String text);

    /**
     * Validation failures arrive as a Bundle, unlike the plain message passed to
     * failureInSubmittingorder.
     */
    void submitFailureDueToValidation(Bundle bundle);

    void setUpConditionCompany(String header, String text);

    void setUpConditionOperator(String header, String text);

    void setUpConditionPrice(String header, String text);

    void setUpTriggerBased(String header, String text);

    void setUpTriggerPrice(String header, String text);

    void updateOCOPrice(String header, String text);

    void updateInvestmentAmount(String header, String text);

    void updateCreditData(String value);

    void updateAvailableCashDataCFD(String value);

    void showPassword();

    void hidePassword();

    void showSTFooter();

    void showCFDFooter();

    void showFXFooter();

    void showFTFooter();

    void showUTFooter();

    void updateAvailableCashUT(String value);

    void updateSubTitleforUT(String text);

    void showDeclarationOptions(String header, String declarationText);

    void enableSellSubmitButtonUT();

    void enableBuySubmitButtonUT();

    void enableSwitchSubmitButtonUT();

    void updatePaymentCurrency(String header, String text);

    void updateInitialMargin(String getHeader, String text);

    void updateMaintenanceMargin(String getHeader, String text);

    void updateUnit(String getHeader, String text);

    /**
     * Returns the password as a String at the moment of the call, which the caller can then use
     * when submitting.
     */
    String getPassword();
}
