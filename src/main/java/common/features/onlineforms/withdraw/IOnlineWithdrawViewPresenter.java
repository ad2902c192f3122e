/*
 * Lists the callbacks a presenter makes on the withdrawal screen: installing SpinnerAdapter
 * instances for account, currency, action, FX type, bank and group choices, passing responses for
 * validation, notes and submission, and switching progress, password, empty and access-error
 * states. It extends IBasePresenter, so implementers also owe whatever that contract declares.
 */
package common.features.onlineforms.withdraw;

import com.brivibex.poems.onlinefxwithdrawaltermsandconditions.OnlineFXWithdrawalTermsandConditionsResponse;
import com.brivibex.poems.onlinewithdrawalform.OnlineWithdrawalFormResponse;
import com.brivibex.poems.stockwithdrawalformvalidate.StockWithdrawalFormValidateResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;

import java.util.List;

public interface IOnlineWithdrawViewPresenter extends IBasePresenter {

    void updateWithdrawSubmitResponse();

    void setUpAnotherAccountSpinner(SpinnerAdapter anotherAccountAdapter);

    void setUpCurrencySpinnerAdapter(SpinnerAdapter currencyAdapter);

    void setUpActionSpinnerAdapter(SpinnerAdapter actionAdapter);

    void updateBankName(String bankName, SpinnerAdapter spinnerAdapter);

    void updateValidateResponse(StockWithdrawalFormValidateResponse session);

    void setUpTelegraphicViews();

    void disableWithdrawButton();

    void updateNoteResponse(OnlineFXWithdrawalTermsandConditionsResponse session);

    void updateFxWithdrawResponse(OnlineWithdrawalFormResponse session);

    void updateStockNoteResponse(String note);

    void hideProgressBar(boolean status);

    /**
     * Carries a position with the adapter so the currency spinner can be set to a chosen entry as
     * the adapter is installed.
     */
    void updateFxcurrencySpinner(SpinnerAdapter currencyAdapter, int position);

    void updateFXWithDrawalTypeAdapter(SpinnerAdapter fxWithDrawALTypeAdapter);

    void removeActionViews();

    void updateFXBankAdapter(SpinnerAdapter bankAdapter);

    void updatePhilipGroupAdapter(SpinnerAdapter philipGroupAdapter);

    void updatePoemsAnotherAccountViews(String accountNumber);

    /**
     * Takes a boxed Boolean, so a null can be passed and the implementation must decide what that
     * means.
     */
    void setPassword(Boolean passwordRequired);

    void updateCFDQuickDeposit(String session);

    void updateEmptyView(String message);

    void updateAccessError(String errorMsg);

    void updateFxWithdrawResponseValidateResponse(OnlineWithdrawalFormResponse onlineWithdrawalFormResponse);

    void updateProcessDate(List<String> dateList);
}
