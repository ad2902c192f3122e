/*
 * Drives a stock currency-conversion online form: it turns a form-info response into spinner
 * adapters and choices on the view presenter, checks user input, and builds the form-info,
 * validate and submit requests. handlResponse stores whether a password is needed, keeps the
 * server's process dates, and picks either the opt-in multi-currency screen or the
 * single-conversion dropdowns. That opt-in flag, the product type given through setProductType,
 * and the conversion type picked from the text-to-value map all shape the later validate and
 * submit requests. For that reason the response should be handled and the product type set before
 * either request is built. The 2FA flag is static, so every instance shares it.
 */
package common.features.onlineforms.stockonlineforms;

import android.content.Context;
import android.util.Log;

import com.brivibex.core.R;
import com.brivibex.poems.stockscurrencyconversionforminfo.Headers;
import com.brivibex.poems.stockscurrencyconversionforminfo.StocksCurrencyConversionFormInfoRequest;
import com.brivibex.poems.stockscurrencyconversionforminfo.StocksCurrencyConversionFormInfoResponse;
import com.brivibex.poems.stockscurrencyconversionsubmit.StocksCurrencyConversionSubmitRequest;
import com.brivibex.poems.stockscurrencyconversionvalidate.StocksCurrencyConversionValidateRequest;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.adapter.SpinnerAdapter;
import common.features.base.BaseModel;
import common.features.ui.MSFToast;
import common.utils.PoemsMobileUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import requests.onlineforms.OnlineFormsReqImpl;

import utils.AppCache;
import utils.MSFLog;
import utils.PoemsUtils;

public class StockOnlineFormsModel extends BaseModel implements IStockOnlineFormsModelPresenter {
    private Context mContext = null;
    /**
     * Server value of the chosen conversion type, sent as conversionType in both the validate and
     * submit requests; it stays null until conversion types are processed or setConvertType is
     * called.
     */
    private String convertType;
    /**
     * Process dates from the last form-info response; the first one is used as a fallback when
     * validate or submit gets no date.
     */
    List<String> processDates;
    private IStockOnlineFormsViewPresenter iStockOnlineFormsViewPresenter = null;
    /**
     * Maps each conversion type's display text to its server value; an entry with repeated text
     * overwrites the earlier one.
     */
    private HashMap<String, String> withdrawalTypehashMap = new HashMap<String, String>();
    /**
     * Only "ST" and "CFD", compared case-insensitively, change how requests are built; null
     * matches neither.
     */
    private String productType;
    /**
     * Starts true, so until a response clears it, validation skips every currency and amount check
     * and requests omit remarks and amounts.
     */
    private boolean isOptInEnable = true;
    private boolean isPasswordRequired = false;
    /**
     * Static, so a value set through any instance is seen by all instances.
     */
    private static boolean isTwoFARequired;


    /**
     * The context is kept for resource strings, the app cache and device details used in every
     * request.
     */
    public StockOnlineFormsModel(IStockOnlineFormsViewPresenter view, Context context) {
        this.iStockOnlineFormsViewPresenter = view;
        this.mContext = context;
    }

    /**
     * Builds the currency conversion form info request
     */
    @Override
    public void sendCurrencyInfoRequest() {
        StocksCurrencyConversionFormInfoRequest request = new StocksCurrencyConversionFormInfoRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        Headers headers = new Headers();
        headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
        request.setHeaders(headers);

        new OnlineFormsReqImpl();
    }

    /***
     * Handles the responce and displays to the UI
     * @param responce
     */
    private void handlResponse(StocksCurrencyConversionFormInfoResponse responce) {

        // Stored before the opt-in branch so the empty-password check in validation applies in
        // both modes.
        setPasswordRequired(responce.getPasswordRequire());
        iStockOnlineFormsViewPresenter.setPassword(responce.getPasswordRequire());
        processDates=responce.getProcessDates();

        /* If opt in is true go for the multi currency screen,
        otherwise set up the currency, conversion type and process date drop downs */

        if (responce.getOptIn() != null && responce.getOptIn()) {
            setIsOptInEnable(true);
            iStockOnlineFormsViewPresenter.setUpMultiCurrencyConversionScreen(responce);
            // In opt-in mode the conversion type defaults to the first server entry's value.
            setOptInConvertType(responce);
        } else {
            setIsOptInEnable(false);
            // Both defaults stay 0 when a currency is missing. For example, [USD, SGD, HKD] gives
            // from-position 1 and to-position 0, while [SGD, HKD] gives 0 for both.
            int defaultPosition = 0;
            int seconddefaultPosition = 0;
            // The currency list must be non-null here, or contains throws a NullPointerException.
            List<String> accountcurencies = responce.getCurrencies();
            if (accountcurencies.contains("SGD"))
                defaultPosition = accountcurencies.indexOf("SGD");
            if (accountcurencies.contains("USD"))
                seconddefaultPosition = accountcurencies.indexOf("USD");
            // Two adapters over the same list, so each spinner has its own adapter.
            SpinnerAdapter<String> accountFromAdapter = new SpinnerAdapter<String>(mContext, accountcurencies);
            accountFromAdapter.setPopulationListener(null, null);
            SpinnerAdapter<String> accountToAdapter = new SpinnerAdapter<String>(mContext, accountcurencies);
            accountFromAdapter.setPopulationListener(null, null);
            iStockOnlineFormsViewPresenter.setUpCurrencySpinnerAdapter(accountFromAdapter, defaultPosition, seconddefaultPosition);
            iStockOnlineFormsViewPresenter.setUpCurrencySpinnerAdapterToConverter(accountToAdapter, seconddefaultPosition);
            // The conversion type is set before the dates, which the view receives last.
            setUpConversionType(responce);
            setUpProcessDates(responce);
        }

    }

    private void setOptInConvertType(StocksCurrencyConversionFormInfoResponse responce) {
        if (responce.getConversionType() != null && responce.getConversionType().size() > 0) {
            List<String> spinnerdata = new ArrayList<String>();
            for (int i = 0; i < responce.getConversionType().size(); i++) {
                spinnerdata.add(responce.getConversionType().get(i).getText());
                withdrawalTypehashMap.put(responce.getConversionType().get(i).getText(), responce.getConversionType().get(i).getValue());
            }
            // The first entry wins regardless of the map's contents; for entries ("Convert
            // amount", A) and ("Offset", B) the type becomes A.
            setConvertType(responce.getConversionType().get(0).getValue());
        }
    }

    /**
     * Every date is appended in server order whichever branch runs, so the view receives the dates
     * unchanged. Because maxDate is re-parsed from today at the top of each pass, every date is
     * compared with today.
     */
    private void setUpProcessDates(StocksCurrencyConversionFormInfoResponse responce) {
        if (responce.getProcessDates() != null && responce.getProcessDates().size() > 0) {
            List<String> accountTodata = new ArrayList<String>();

            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
            // Formatting and re-parsing today as yyyyMMdd drops the time of day, giving midnight.
            String currentDate = df.format(c.getTime());

            Date maxDate = null;
            Date currentDatetoformat = null;
            for (int i = 0; i < responce.getProcessDates().size(); i++) {
                try {
                    maxDate = df.parse(currentDate);
                    // A date that fails to parse is only logged. currentDatetoformat then keeps
                    // the previous date, or stays null on the first pass, where after() throws a
                    // NullPointerException.
                    currentDatetoformat =df.parse(responce.getProcessDates().get(i));
                } catch (ParseException e) {
                    MSFLog.error(Log.getStackTraceString(e));
                }

                if(currentDatetoformat.after(maxDate)){
                    accountTodata.add(responce.getProcessDates().get(i));
                    maxDate=currentDatetoformat;

                }else{
                    accountTodata.add(responce.getProcessDates().get(i));

                }

            }
            iStockOnlineFormsViewPresenter.setUpProcessDate(accountTodata);
        }
    }

    /**
     * Fills the text-to-value map, then asks setUpCovertType to select the "Convert amount" entry
     * as the default type.
     */
    private void setUpConversionType(StocksCurrencyConversionFormInfoResponse responce) {
        if (responce.getConversionType() != null && responce.getConversionType().size() > 0) {
            List<String> spinnerdata = new ArrayList<String>();
            for (int i = 0; i < responce.getConversionType().size(); i++) {
                spinnerdata.add(responce.getConversionType().get(i).getText());
                withdrawalTypehashMap.put(responce.getConversionType().get(i).getText(), responce.getConversionType().get(i).getValue());
            }
            setUpCovertType(true);
        }
    }

    /**
     * Validates the input and builds the validation request
     */
    @Override
    public void sendCurrencyValidateRequest(String fromValue, String fromCurrency, String toValue,
                                            String toCurrency, String pIN2, String processDate, boolean isFromTofinalListOfCurrencies, String remarks) {

        // Currency and amount checks run only in single-conversion mode; each failure reports or
        // toasts a message and returns without building a request.
        if (!isOptInEnable) {
            // Same currency on both sides, ignoring case, is reported through the view's
            // validate-error callback rather than a toast.
            if (fromCurrency != null && toCurrency != null && fromCurrency.equalsIgnoreCase(toCurrency)) {
                iStockOnlineFormsViewPresenter.updateValidateError(mContext.getResources().getString(R.string.OFCURRENCYERROR));
                return;
            }
            if (isFromTofinalListOfCurrencies) {
                // Both null, or fromValue equal to the POEMS_EMPTY resource, gives the
                // empty-amount toast. The else-if compares exact text, so "0" is rejected but
                // "0.00" passes.
                if ((toValue == null && fromValue == null) || (fromValue != null && mContext.getResources().getString(com.renvivo.b2b.R.string.POEMS_EMPTY).equalsIgnoreCase(fromValue))) {
                    MSFToast.showToast(mContext, mContext.getResources().getString(R.string.OF_AMOUNTEMPTYERRORMSG));
                    return;
                } else if ((fromValue == null && toValue == null) || (fromValue != null && "0".equalsIgnoreCase(fromValue))) {

                    MSFToast.showToast(mContext, mContext.getResources().getString(R.string.VALIDATION_ENTER_ZERO));
                    return;
                }
                // The same two checks repeat for toValue, so with the flag set both amounts must
                // be present and not "0".
                if ((toValue == null && fromValue == null) || (toValue != null && mContext.getResources().getString(com.renvivo.b2b.R.string.POEMS_EMPTY).equalsIgnoreCase(toValue))) {
                    MSFToast.showToast(mContext, mContext.getResources().getString(R.string.OF_AMOUNTEMPTYERRORMSG));
                    return;
                } else if ((fromValue == null && toValue == null) || (toValue != null && "0".equalsIgnoreCase(toValue))) {
                    MSFToast.showToast(mContext, mContext.getResources().getString(R.string.VALIDATION_ENTER_ZERO));
                    return;
                }
            }
        }

        // Only a non-null PIN equal to the POEMS_EMPTY resource is rejected; a null PIN passes
        // this check.
        if (isPasswordRequired() && pIN2 != null && mContext.getResources().getString(com.renvivo.b2b.R.string.POEMS_EMPTY).equalsIgnoreCase(pIN2)) {
            MSFToast.showToast(mContext, mContext.getResources().getString(R.string.EMPTY_PASSWORD));
            return;
        }

        StocksCurrencyConversionValidateRequest request = new StocksCurrencyConversionValidateRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setConversionType(getConvertType());
        // Remarks are sent only in single-conversion mode.
        if (!isOptInEnable)
            request.setRemarks(remarks);
        // When no date is passed, the first server-supplied process date is used. An empty list
        // leaves the date unset.
        if (processDate == null && processDates != null && !processDates.isEmpty())
            request.setProcessDate(processDates.get(0));


        // For "ST" the passed date always overwrites the fallback, even when it is null. For
        // example, a null date with product "ST" ends up with no process date.
        if (!isOptInEnable) {
            if ("ST".equalsIgnoreCase(productType)) {
                request.setProcessDate(processDate);
            }
            // A source amount takes priority over a target amount; commas are stripped, so
            // "1,250.50" is sent as "1250.50".
            if (fromValue != null && fromCurrency != null && toCurrency != null) {
                request.setSourceAmount(fromValue.replace(",", ""));
                request.setSourceCurrency(fromCurrency);
                request.setTargetCurrency(toCurrency);
            } else if (toValue != null && toCurrency != null && fromCurrency != null) {
                request.setTargetAmount(toValue.replace(",", ""));
                request.setTargetCurrency(toCurrency);
                request.setSourceCurrency(fromCurrency);
            } else if (fromCurrency != null && toCurrency != null) {
                if ("CFD".equalsIgnoreCase(productType)) {
                    request.setTargetCurrency(toCurrency);
                    request.setSourceCurrency(fromCurrency);
                    request.setSourceAmount("");
                    request.setTargetAmount("");
                } else {
                    request.setOffsetSourceCurrency(fromCurrency);
                    request.setOffsetTargetCurrency(toCurrency);
                }
            }
        }

        com.brivibex.poems.stockscurrencyconversionvalidate.Headers headers = new com.brivibex.poems.stockscurrencyconversionvalidate.Headers();
        headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
        // The encrypted PIN is null whenever encryption throws.
        headers.setEncryptedPIN(encryptPIN(pIN2));
        request.setHeaders(headers);
        new OnlineFormsReqImpl();
    }

    /***
     * Encypts password using public key
     * @param pIN2
     * @return
     */
    private String encryptPIN(String pIN2) {
        // Needs PUBLIC_KEY and RANDOM_NO already in the app cache. Any exception, including a
        // missing or non-String value, is logged and null is returned.
        SncE2EEClient clients = new SncE2EEClient();
        String content = null;

        try {
            content = clients.encryptPIN1((String) AppCache.getInstance(mContext).get("PUBLIC_KEY"), (String) AppCache.getInstance(mContext).get("RANDOM_NO"), pIN2);
        } catch (Exception e) {
            MSFLog.error(Log.getStackTraceString(e));
        }
        return content;
    }

    /**
     * Builds the submit request
     */
    @Override
    public void sendSubmitRequest(String fromValue, String fromCurrency, String toValue,
                                  String toCurrency, String pIN2, String twofactorAuthToken, String processDate, String remarks) {
        // Unlike validation, nothing is checked here. Remarks are always sent, and the headers
        // carry the 2FA token instead of an encrypted PIN.
        StocksCurrencyConversionSubmitRequest request = new StocksCurrencyConversionSubmitRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        request.setConversionType(getConvertType());
        request.setRemarks(remarks);
        if (!isOptInEnable) {
            request.setProcessDate(processDate);
            if (fromValue != null && fromCurrency != null && toCurrency != null) {
                request.setSourceAmount(fromValue.replace(",", ""));
                request.setSourceCurrency(fromCurrency);
                request.setTargetCurrency(toCurrency);
            } else if (toValue != null && toCurrency != null && fromCurrency != null) {
                request.setTargetAmount(toValue.replace(",", ""));
                request.setTargetCurrency(toCurrency);
                request.setSourceCurrency(fromCurrency);
            } else {
                if ("CFD".equalsIgnoreCase(productType)) {
                    request.setTargetCurrency(toCurrency);
                    request.setSourceCurrency(fromCurrency);
                    request.setSourceAmount("");
                    request.setTargetAmount("");
                } else {
                    request.setOffsetSourceCurrency(fromCurrency);
                    request.setOffsetTargetCurrency(toCurrency);
                }
            }
        }
        // Runs after the mode-specific branch, so the first server date fills in only when no date
        // was passed.
        if (processDate == null && processDates != null && !processDates.isEmpty())
            request.setProcessDate(processDates.get(0));


        com.brivibex.poems.stockscurrencyconversionsubmit.Headers headers = new com.brivibex.poems.stockscurrencyconversionsubmit.Headers();
        headers.setAuthToken(twofactorAuthToken);
        headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));

        request.setHeaders(headers);
        new OnlineFormsReqImpl();
    }

    @Override
    public void setProductType(String productType) {
        this.productType = productType;
    }

    /***
     * Seting covert Type Depending upon the model.
     * @param isConvertAmount
     */
    @Override
    public void setUpCovertType(boolean isConvertAmount) {
        // HashMap iteration order is undefined, so when several keys match, the last one visited
        // decides the type. CFD accepts the localized OF_CONVERTAMOUNT text or "convert amount" in
        // any case; other products accept only the latter.
        if (isConvertAmount) {
            for (String key : withdrawalTypehashMap.keySet()) {
                if ("CFD".equalsIgnoreCase(productType)) {
                    if (key.equals(mContext.getResources().getString(R.string.OF_CONVERTAMOUNT)) || key.toLowerCase().equalsIgnoreCase("Convert amount".toLowerCase())) {
                        setConvertType(withdrawalTypehashMap.get(key));
                    }
                } else {
                    if (key.toLowerCase().equalsIgnoreCase("Convert amount".toLowerCase())) {
                        setConvertType(withdrawalTypehashMap.get(key));
                    }
                }
            }
        } else {
            // Picks a type whose text is not convert amount. For example, a map of {Convert
            // amount→A, Convert to offset debit balance→B} selects B. With two or more other keys,
            // iteration order decides.
            for (String key : withdrawalTypehashMap.keySet()) {
                if ("CFD".equalsIgnoreCase(productType)) {
                    if (!key.equalsIgnoreCase(mContext.getResources().getString(R.string.OF_CONVERTAMOUNT))) {
                        setConvertType(withdrawalTypehashMap.get(key));
                    }
                } else {
                    if (!key.equalsIgnoreCase("Convert amount".toLowerCase()) || key.equalsIgnoreCase("Convert to offset debit balance")) {
                        setConvertType(withdrawalTypehashMap.get(key));
                    }
                }

            }
        }
    }

    @Override
    public String convertStringToDate(String processDate) {
        // Parses day, abbreviated month and year using the default locale's month names and
        // returns the date as yyyyMMdd; if parsing fails it returns a single space.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        Date date = null;
        try {
            date = sdf.parse(processDate);
            SimpleDateFormat sdfnewformat = new SimpleDateFormat("yyyyMMdd");
            processDate = sdfnewformat.format(date);
        } catch (ParseException e) {
            MSFLog.error(Log.getStackTraceString(e));
            processDate = " ";
        }
        return processDate;
    }

    public String getConvertType() {
        return convertType;
    }

    public void setConvertType(String convertType) {
        this.convertType = convertType;
    }

    @Override
    public boolean isOptInEnable() {
        return isOptInEnable;
    }

    public void setIsOptInEnable(boolean isOptInEnable) {
        this.isOptInEnable = isOptInEnable;
    }

    @Override
    public boolean isPasswordRequired() {
        return isPasswordRequired;
    }

    @Override
    public boolean getIsTwoFARequired(){
        return isTwoFARequired;
    }

    public void setPasswordRequired(boolean isPasswordRequired) {
        this.isPasswordRequired = isPasswordRequired;
    }

    /**
     * Writes the static field, so this affects every instance.
     */
    public void setTwoFARequired(boolean is2FARequired) {
        StockOnlineFormsModel.isTwoFARequired = is2FARequired;
    }
}
