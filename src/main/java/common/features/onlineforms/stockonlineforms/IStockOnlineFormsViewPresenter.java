/*
 * Declares the callbacks a stock currency conversion screen receives: building itself from a
 * form-info response, showing validate results or errors and the submit outcome, filling process
 * dates and currency spinners, toggling the password field, disabling submit and hiding progress.
 */
package common.features.onlineforms.stockonlineforms;

import com.brivibex.poems.stockscurrencyconversionforminfo.StocksCurrencyConversionFormInfoResponse;
import com.brivibex.poems.stockscurrencyconversionvalidate.StocksCurrencyConversionValidateResponse;

import common.features.adapter.SpinnerAdapter;
import common.features.base.IBasePresenter;

import java.util.List;

public interface IStockOnlineFormsViewPresenter extends IBasePresenter {

    void setUpMultiCurrencyConversionScreen(StocksCurrencyConversionFormInfoResponse response);

    void updateValidateError(String message);

    void disableSubmitButton();

   void updateCurrencuConversionSubmitResponse(String response);

   void updatValidateResponse(StocksCurrencyConversionValidateResponse response);

   void setUpProcessDate(List<String> processDateList);

    void hideProgressBar();

    /**
     * Takes one shared adapter with separate from and to lengths, unlike the single-length
     * converter variant below.
     */
    void setUpCurrencySpinnerAdapter(SpinnerAdapter adapter, int currencyFromLength, int currencyToLength);

    void setUpCurrencySpinnerAdapterToConverter(SpinnerAdapter adapter,int len);

    void setPassword(Boolean isPasswordRequired);
}
