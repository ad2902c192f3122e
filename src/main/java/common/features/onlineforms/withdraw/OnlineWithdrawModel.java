/*
 * Validates user input for stock, CFD and FX withdrawal forms, builds the matching service request
 * objects, and turns form-info responses into spinner adapters for the view presenter. The
 * response handlers read the stored form-info responses through getters and fill lookup maps that
 * link display text to codes: withdrawal type, reward, other account, FX type and FX bank. The
 * later send methods read those maps and the remisier and spel codes stored by
 * getAccountRemisierId, so spinners must be loaded and an account picked before a submit. Each
 * send method checks fields in a fixed order and stops at the first failure with a toast.
 * Otherwise it builds a validate request carrying an encrypted PIN, or a submit request carrying
 * the OTP as auth token.
 */
package common.features.onlineforms.withdraw;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.brivibex.poems.onlineformsstocknote.OnlineFormsStockNoteRequest;
import com.brivibex.poems.onlinefxwithdrawalledger.OnlineFXWithdrawalLedgerRequest;
import com.brivibex.poems.onlinefxwithdrawalledger.OnlineFXWithdrawalLedgerResponse;
import com.brivibex.poems.onlinefxwithdrawbanklist.OnlineFXWithdrawBankListResponse;
import com.brivibex.poems.onlinegetwithdrawaltypes.OnlineGetWithdrawalTypesRequest;
import com.brivibex.poems.onlinegetwithdrawaltypes.OnlineGetWithdrawalTypesResponse;
import com.brivibex.poems.onlinewithdrawalform.OnlineWithdrawalFormRequest;
import com.brivibex.poems.onlinewithdrawalinterestrates.OnlineWithdrawalInterestRatesResponse;
import com.brivibex.poems.stockswithdrawalforminfo.Headers;
import com.brivibex.poems.stockswithdrawalforminfo.StocksWithdrawalFormInfoRequest;
import com.brivibex.poems.stockswithdrawalforminfo.StocksWithdrawalFormInfoResponse;
import com.brivibex.poems.stockwithdrawalformsubmit.StockWithdrawalFormSubmitRequest;
import com.brivibex.poems.stockwithdrawalformvalidate.StockWithdrawalFormValidateRequest;
import com.brivibex.poems.stwithdrawalforminfo.RewardOption;
import com.brivibex.poems.stwithdrawalforminfo.STWithdrawalFormInfoResponse;
import com.renvivo.b2b.R;
import com.sunnic.e2ee.client.SncE2EEClient;

import common.features.adapter.SpinnerAdapter;
import common.features.base.BaseModel;
import common.features.commonviews.CommonActivity;
import common.features.orderstatus.TodayOrdersSorting;
import common.features.ui.MSFToast;
import common.ui.MSFDialog;
import common.utils.PoemsMobileUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import requests.onlineforms.OnlineFormsReqImpl;

import utils.AppCache;
import utils.MSFLog;
import utils.PoemsUtils;

/**
 * <h1>OnlineWithdrawModel</h1>
 * <p>Presenter actions it also sends service requests and recives the response
 *
 */

public class OnlineWithdrawModel extends BaseModel implements IOnlineWithdrawModelPresenter {

    /**
     * Context used for resource strings, toasts and adapters; fxWithDrawImplmentation also casts
     * it to CommonActivity.
     */
    private Context mContext = null;
    /**
     * View side that receives every adapter, progress change and view switch that this model
     * produces.
     */
    private IOnlineWithdrawViewPresenter iOnlineWithdrawViewPresenter = null;
    /**
     * Stocks form-info response; getters on it are consulted before the ST one when building the
     * other-account spinner or resolving remisier codes.
     */
    private StocksWithdrawalFormInfoResponse stocksWithdrawalFormInfoResponse = null;
    /**
     * ST form-info response, read back by setUpCurrencySpinner, setUpRewardAdapter,
     * getRewardAmount and setUpActionBasedOnCurrency, which all dereference it.
     */
    private STWithdrawalFormInfoResponse stWithdrawalFormInfoResponse = null;
    /**
     * remisierCd and spelCd are filled by getAccountRemisierId and copied into another-account
     * requests; productType set to "ST" enables the process-date check and the ST branch of
     * setUpViewsBasedOnAction.
     */
    private String remisierCd, spelCd,productType;
    /**
     * Withdrawal type display text to type value; setUpCurrencySpinner clears it before refilling,
     * setUpWithdrawalTypeSpinner only adds; read by setUpViewsBasedOnAction and getWithdrawalCode.
     */
    private HashMap<String, String> withdrawalTypehashMap = new HashMap<String, String>();
    /**
     * Reward option text to reward code, rebuilt by setUpRewardAdapter and looked up in
     * sendRewardValidate to fill the request's rpCode.
     */
    private HashMap<String, String> withdrawalRewardhashMap = new HashMap<String, String>();
    /**
     * FX withdrawal type display text to numeric id, rebuilt on each types response; lookups unbox
     * the Integer, so a key must exist before it is read.
     */
    private HashMap<String, Integer> fxWithdrawalTypeActionMap = new HashMap<String, Integer>();
    /**
     * FX bank code, which the bank spinner shows, to the bank's display name that getBankName
     * returns.
     */
    private HashMap<String, String> fxBankNameMap = new HashMap<String, String>();
    /**
     * Other-account display text to account number, rebuilt by setUpAnotherAccountSpinner and used
     * to fill the transfer account number on another-account requests.
     */
    private HashMap<String, String> bankAccountNumberMap = new HashMap<String, String>();

    /**
     * Set from the incoming bundle; handleFxInfoRequest honours it on the next ledger response
     * only and then resets it to false.
     */
    private boolean isFromFXInvest = false;
    /**
     * Starts true so the password-empty check applies until a form-info or ledger response says
     * otherwise.
     */
    private boolean passwordRequire = true;
    /**
     * False until an FX ledger response sets it.
     */
    private boolean twoFARequired = false;
    /**
     * Balance and currency taken from the launching bundle; mCurrency picks the preselected FX
     * currency when arriving from FX invest.
     */
    private String mBalance, mCurrency;


    /**
     * Stores the view presenter and context; nothing is loaded here, so the form-info responses
     * and maps stay empty until handlers run.
     */
    public OnlineWithdrawModel(IOnlineWithdrawViewPresenter iOnlineWithdrawViewPresenter, Context mContext) {
        this.iOnlineWithdrawViewPresenter = iOnlineWithdrawViewPresenter;
        this.mContext = mContext;
    }

    /**
     * stock withdrawl request initialization
     */

    @Override
    public void sendStockWithDrawlRequest(String productOSelected) {
        // Info request carries OS version, language and, in its headers, the account type from
        // PoemsMobileUtils.
        StocksWithdrawalFormInfoRequest request = new StocksWithdrawalFormInfoRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        Headers headers = new Headers();
        headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
        request.setHeaders(headers);

        // "ST".toLowerCase() yields "st" and the comparison ignores case, so "ST", "st" or "St"
        // all take this branch.
        if ("ST".toLowerCase().equalsIgnoreCase(productOSelected)) {
            new OnlineFormsReqImpl();
        }
    }



    /**
     * Service response
     * when calling ST withdraw form info service
     * set up the currency spinner and ProcessDate
     * update the Ledger spinner
     *
     * @param response
     */
    private void handleWithDrawInfoResponse(STWithdrawalFormInfoResponse response) {
        // The password flag is stored first so the send methods and the view agree on whether an
        // empty password blocks submission.
        setPasswordRequire(response.getPasswordRequire());
        List<String> withdrawalCodeList = new ArrayList<>();
        // One currency per withdrawal type entry, kept in response order so a spinner position
        // equals the index setUpCurrencySpinner later uses.
        if (response.getWithdrawalTypes() != null && response.getWithdrawalTypes().size() > 0) {
            for (int lCount = 0; lCount < response.getWithdrawalTypes().size(); lCount++) {
                withdrawalCodeList.add(response.getWithdrawalTypes().get(lCount).getCurrency());
            }
            SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, withdrawalCodeList);
            mCurrencyArrayAdapter.setPopulationListener(null, null);
            iOnlineWithdrawViewPresenter.setUpCurrencySpinnerAdapter(mCurrencyArrayAdapter);
            // Preselects the first currency and loads its actions with index 0;
            // setUpCurrencySpinner reads the stored ST response, so it must already hold this same
            // response.
            String currency = withdrawalCodeList.get(0);
            setUpCurrencySpinner(currency, 0);
        }
        if (response.getProcessDates() != null && response.getProcessDates().size() > 0) {
            List processDateList = response.getProcessDates();
            // Process dates are ordered by the SORT_BY_PROCESSDATE comparator before the view gets
            // them; an empty or null list leaves the view's dates unchanged.
            Collections.sort(processDateList, TodayOrdersSorting.SORT_BY_PROCESSDATE);
            iOnlineWithdrawViewPresenter.updateProcessDate(processDateList);
        }
        // Passes the same password flag to the view so it can show or hide the password field.
        iOnlineWithdrawViewPresenter.setPassword(response.getPasswordRequire());
    }

    /**
     *
     * @param currency Type of currency selected inside the spinner
     * @param lCount   Count used to get the positon of the array list
     */
    private void setUpCurrencySpinner(String currency, int lCount) {
        // Cleared so action texts from the previously chosen currency cannot map to codes.
        // Example: types [SGD with actions A,B; USD with action C] and lCount 1 give the spinner
        // [C] and a map holding only C.
        withdrawalTypehashMap.clear();
        //create an action spinner and set it to the iOnlineWithdrawViewPresenter
        STWithdrawalFormInfoResponse stResponse = getStWithdrawalFormInfoResponse();
        List<String> actionList = new ArrayList<>();
        // lCount must be a valid index into the stored response's withdrawalTypes; callers pass
        // either 0 or a position found by matching currency.
        for (int i = 0; i < stResponse.getWithdrawalTypes().get(lCount).getSupportedWithdrawalType().size(); i++) {
            actionList.add(stResponse.getWithdrawalTypes().get(lCount).getSupportedWithdrawalType().get(i).getText());
            withdrawalTypehashMap.put(stResponse.getWithdrawalTypes().get(lCount).getSupportedWithdrawalType().get(i).getText(),
                    stResponse.getWithdrawalTypes().get(lCount).getSupportedWithdrawalType().get(i).getValue());
        }
        SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, actionList);
        mCurrencyArrayAdapter.setPopulationListener(null, null);
        iOnlineWithdrawViewPresenter.setUpActionSpinnerAdapter(mCurrencyArrayAdapter);
    }




    /**
     * Service response
     * when calling Stocks Withdraw form info service
     * set up the currency spinner and withdraw type spinner and ProcessDate
     *
     * @param response
     */
    private void handleWithDrawInfoResponse(StocksWithdrawalFormInfoResponse response) {
        // Password flag goes to both the model and the view before any spinner is set up.
        setPasswordRequire(response.getPasswordRequire());
        iOnlineWithdrawViewPresenter.setPassword(response.getPasswordRequire());

        if (response.getCurrencies() != null && response.getCurrencies().size() > 0) {
            // Currencies come straight from the response list, unlike the ST path, which derives
            // them from withdrawal types.
            SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, response.getCurrencies());
            mCurrencyArrayAdapter.setPopulationListener(null, null);
            iOnlineWithdrawViewPresenter.setUpCurrencySpinnerAdapter(mCurrencyArrayAdapter);
        }
        // Withdrawal types are loaded before process dates; both helpers skip their view update
        // when their list is null or empty.
        setUpWithdrawalTypeSpinner(response);
        setUpStocksProcessDateSpinner(response);
    }

    private void setUpStocksProcessDateSpinner(StocksWithdrawalFormInfoResponse response) {
        // Null or empty process dates send nothing to the view.
        if (response.getProcessDates() != null && response.getProcessDates().size() > 0) {
            List processDateList = response.getProcessDates();
            Collections.sort(processDateList, TodayOrdersSorting.SORT_BY_PROCESSDATE);
            iOnlineWithdrawViewPresenter.updateProcessDate(processDateList);
        }
    }

    private void setUpWithdrawalTypeSpinner(StocksWithdrawalFormInfoResponse response) {
        // Adds entries to withdrawalTypehashMap without clearing it, so texts from an earlier load
        // stay mapped until the same text is written again.
        if (response.getWithdrawalType() != null && response.getWithdrawalType().size() > 0) {
            List<String> actionList = new ArrayList<>();
            for (int i = 0; i < response.getWithdrawalType().size(); i++) {
                actionList.add(response.getWithdrawalType().get(i).getText());
                withdrawalTypehashMap.put(response.getWithdrawalType().get(i).getText(), response.getWithdrawalType().get(i).getValue());
            }
            SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, actionList);
            mCurrencyArrayAdapter.setPopulationListener(null, null);
            iOnlineWithdrawViewPresenter.setUpActionSpinnerAdapter(mCurrencyArrayAdapter);
        }
    }

    /**
     * Shows the views that belong to the selected withdrawal action for the current product
     */
    @Override
    public void setUpViewsBasedOnAction(String actionText) {
        // Converts the selected display text to its type code; an unknown text gives null, no
        // resource comparison then matches, ST falls to removeActionViews and CFD changes nothing.
        String text = withdrawalTypehashMap.get(actionText);
        // Codes are matched against localized resource strings case-insensitively, so they must
        // equal those resources apart from case.
        if ("ST".equalsIgnoreCase(productType)) {
            if (mContext.getResources().getString(R.string.OF_POEMS_REWARDS).equalsIgnoreCase(text)) {
                // Rewards need a second spinner, built from the stored ST response's reward
                // options.
                setUpRewardAdapter(text);
            } else if (mContext.getResources().getString(R.string.OF_TRANSFER_ACCOUNT).equalsIgnoreCase(text)) {
                // Transfer-account and cheque-deposit codes call updateBankName with a null
                // adapter, which signals that no reward spinner applies.
                iOnlineWithdrawViewPresenter.updateBankName(text, null);
            } else if (mContext.getResources().getString(R.string.OF_TELEGRAPHIC_TRANSFER).equalsIgnoreCase(text)) {
                iOnlineWithdrawViewPresenter.setUpTelegraphicViews();
            } else if (mContext.getResources().getString(R.string.OF_CHEQUE_DEPOSIT).equalsIgnoreCase(text)) {
                iOnlineWithdrawViewPresenter.updateBankName(text, null);
            } else {
                // Any other ST code, including null, clears the action-specific views.
                iOnlineWithdrawViewPresenter.removeActionViews();
            }
        } else if ("CFD".equalsIgnoreCase(productType)) {
            if (mContext.getResources().getString(R.string.OF_CFD_COLLECTCHEQUE).equalsIgnoreCase(text)) {
                iOnlineWithdrawViewPresenter.removeActionViews();
            } else if (mContext.getResources().getString(R.string.OF_CFD_QUICKCHEQUEDEPOSIT).equalsIgnoreCase(text)) {
                iOnlineWithdrawViewPresenter.updateBankName(text, null);
            } else if (mContext.getResources().getString(R.string.OF_CFD_DepositAccountNo).equalsIgnoreCase(text)) {
                iOnlineWithdrawViewPresenter.removeActionViews();
            } else if (mContext.getResources().getString(R.string.OF_CFD_TransferanotherPOEMSAccount).equalsIgnoreCase(text)) {
                iOnlineWithdrawViewPresenter.updateBankName(text, null);
            }
        }
    }


    /**
     * This method is used to set up the reward code as per the value selected from the ui
     *
     * @param actionText
     */
    private void setUpRewardAdapter(String actionText) {
        // Requires the stored ST response and its reward options list to be non-null.
        List<RewardOption> rewardOptions = getStWithdrawalFormInfoResponse().getRewardOptions();
        List<String> rewardText = new ArrayList<>();
        // Rebuilt on every call so the reward codes always match the spinner's current texts;
        // duplicate texts keep the last code.
        withdrawalRewardhashMap.clear();
        for (int i = 0; i < rewardOptions.size(); i++) {
            rewardText.add(rewardOptions.get(i).getText());
            withdrawalRewardhashMap.put(rewardOptions.get(i).getText(), rewardOptions.get(i).getCode());
        }
        SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, rewardText);
        mCurrencyArrayAdapter.setPopulationListener(null, null);
        // The reward adapter reaches the view through updateBankName together with the action
        // code, unlike the other action branches, which pass null.
        iOnlineWithdrawViewPresenter.updateBankName(actionText, mCurrencyArrayAdapter);
    }

    /**
     * This Method is used to convert the Date
     *
     * @param txnDate
     */
    @Override
    public String convertStringToDate(String txnDate) {
        // Parses a two-digit day, month abbreviation and four-digit year, then reformats as year,
        // month and day digits with no separators; month names follow the default locale.
        SimpleDateFormat srcDateFormat = new SimpleDateFormat("dd MMM yyyy");
        Date txnDateInFormat;
        String destDateFormat;
        try {
            txnDateInFormat = srcDateFormat.parse(txnDate);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
            destDateFormat = format.format(txnDateInFormat);
        } catch (ParseException e) {
            MSFLog.error(Log.getStackTraceString(e));
            // A parse failure is logged and returns a single space rather than null, so callers
            // always receive a string.
            destDateFormat = " ";
        }
        return destDateFormat;

    }

    /**
     * against this account you need to transfer your currency
     */
    @Override
    public void setUpAnotherAccountSpinner() {
        // Cleared first so an empty result leaves no stale account numbers behind.
        bankAccountNumberMap.clear();
        StocksWithdrawalFormInfoResponse response = getStocksWithdrawalFormInfoResponse();
        STWithdrawalFormInfoResponse stResponse = getStWithdrawalFormInfoResponse();
        // The stocks response wins whenever it is non-null with other accounts; the ST response is
        // used only otherwise, and the present response must have a non-null otherAccounts list.
        if (response != null && response.getOtherAccounts().size() > 0) {
            List<String> accountNoList = new ArrayList<>();
            for (int i = 0; i < response.getOtherAccounts().size(); i++) {
                accountNoList.add(response.getOtherAccounts().get(i).getText());
                bankAccountNumberMap.put(response.getOtherAccounts().get(i).getText(), response.getOtherAccounts().get(i).getAcctNo());
            }
            // The spinner shows account texts, while the map keeps the real account numbers for
            // the request.
            SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, accountNoList);
            mCurrencyArrayAdapter.setPopulationListener(null, null);
            iOnlineWithdrawViewPresenter.setUpAnotherAccountSpinner(mCurrencyArrayAdapter);
        } else if (stResponse != null && stResponse.getOtherAccounts().size() > 0) {
            List<String> accountNoList = new ArrayList<>();
            for (int i = 0; i < stResponse.getOtherAccounts().size(); i++) {
                accountNoList.add(stResponse.getOtherAccounts().get(i).getText());
                bankAccountNumberMap.put(stResponse.getOtherAccounts().get(i).getText(), stResponse.getOtherAccounts().get(i).getAcctNo());
            }
            SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, accountNoList);
            mCurrencyArrayAdapter.setPopulationListener(null, null);
            iOnlineWithdrawViewPresenter.setUpAnotherAccountSpinner(mCurrencyArrayAdapter);
        }
    }


    /**
     * Stores the remisier and spel codes of the other account whose text matches
     */
    @Override
    public void getAccountRemisierId(String accountNoText) {
        // Uses the same precedence as setUpAnotherAccountSpinner, so both read the accounts of the
        // same response.
        StocksWithdrawalFormInfoResponse response = getStocksWithdrawalFormInfoResponse();
        STWithdrawalFormInfoResponse stResponse = getStWithdrawalFormInfoResponse();
        if (response != null && response.getOtherAccounts().size() > 0) {
            for (int i = 0; i < response.getOtherAccounts().size(); i++) {
                // Every entry is scanned, so when texts repeat the last match sets the codes; no
                // match leaves the earlier remisier and spel codes in place.
                if (accountNoText.equalsIgnoreCase(response.getOtherAccounts().get(i).getText())) {
                    setSelectedRemisierCd(response.getOtherAccounts().get(i).getRemisierCd());
                    setSelectedSpelCd(response.getOtherAccounts().get(i).getSpelCd());
                }
            }
        } else if (stResponse != null && stResponse.getOtherAccounts().size() > 0) {
            for (int i = 0; i < stResponse.getOtherAccounts().size(); i++) {
                if (accountNoText.equalsIgnoreCase(stResponse.getOtherAccounts().get(i).getText())) {
                    setSelectedRemisierCd(stResponse.getOtherAccounts().get(i).getRemisierCd());
                    setSelectedSpelCd(stResponse.getOtherAccounts().get(i).getSpelCd());
                }
            }
        }
    }

    /**
     * send withdrawl request
     *
     * @param actionType
     * @param amount
     * @param currency
     * @param processDate
     * @param remarks
     * @param rewardsType
     * @param rewardOthers
     * @param password
     * @param OTP
     */
    @Override
    public void sendRewardValidate(String actionType, String amount, String currency, String processDate, String remarks, String rewardsType, String rewardOthers, String password, String OTP) {

        // Commas are stripped before checking, e.g. "1,250.50" becomes "1250.50"; amount must be
        // non-null because replace dereferences it.
        amount = amount.replace(",", "");
        // Checks run in a fixed order: amount, currency, process date for ST, then password when
        // required; the first failure hides progress with false, shows its toast and returns
        // without sending.
        if (amount != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if(amount != null && ".".equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if((amount != null && "0".equalsIgnoreCase(amount)) || (amount != null && "0.".equalsIgnoreCase(amount) )) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.VALIDATION_ENTER_ZERO));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(processDate) && "ST".equalsIgnoreCase(productType)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.OF_PROCESSNO) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire())
        {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        }else {

        // Null when rewardsType is not a key of the reward map, for example before the reward
        // spinner was built; the request then carries a null rpCode.
        String rewardsCd = withdrawalRewardhashMap.get(rewardsType);

        /* if OTP has not been generated by password authentication then call
        * stockWithdrawalFormValidate else call StockWithdrawalFormSubmit  */
        if (OTP != null) {
            // Submit request sends the OTP as auth token and no PIN; the else branch sends an
            // encrypted PIN and no token.
            StockWithdrawalFormSubmitRequest request = new StockWithdrawalFormSubmitRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setWithdrawalType(actionType);
            request.setAmount(amount);
            request.setCurrency(currency);
            request.setProcessDate(processDate);
            request.setRemarks(remarks);
            request.setRpCode(rewardsCd);
            // rewardOthers must be non-null; an empty string leaves rpOthers unset.
            if (!rewardOthers.equalsIgnoreCase(""))
                request.setRpOthers(rewardOthers);
            com.brivibex.poems.stockwithdrawalformsubmit.Headers headers = new com.brivibex.poems.stockwithdrawalformsubmit.Headers();
            headers.setAuthToken(OTP);
            headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
            request.setHeaders(headers);
            sendWithdrawRequestImplmentaion(request);
        } else {
            StockWithdrawalFormValidateRequest request = new StockWithdrawalFormValidateRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setWithdrawalType(actionType);
            request.setAmount(amount);
            request.setCurrency(currency);
            request.setProcessDate(processDate);
            request.setRemarks(remarks);
            request.setRpCode(rewardsCd);
            if (!rewardOthers.equalsIgnoreCase(""))
                request.setRpOthers(rewardOthers);
            com.brivibex.poems.stockwithdrawalformvalidate.Headers headers = new com.brivibex.poems.stockwithdrawalformvalidate.Headers();
            // A null password leaves the encrypted PIN header unset, which is how validation goes
            // through when no password is required.
            if (!(password == null)) {
                // encryptPIN returns null on any encryption failure, and that null is placed in
                // the header.
                String mEncryptedPin = encryptPIN(password);
                headers.setEncryptedPIN(mEncryptedPin);
            }
            headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
            request.setHeaders(headers);
            // requestImplmentation checks the amount once more and shows an alert instead of
            // sending when it is empty.
            requestImplmentation(request);
        }
        }
    }

    /**
     * @param actionText
     * @param amount
     * @param currency
     * @param processDate
     * @param remarks
     * @param anotherAcc
     * @param actualAccount
     * @param remisierdID
     * @param transactionDetails
     * @param password
     * @param OTP
     */
    @Override
    public void sendAnotherAccountValidate(String actionText, String amount,
                                           String currency, String processDate, String remarks,
                                           String anotherAcc, String actualAccount, String remisierdID, String transactionDetails, String password, String OTP) {

        // Same comma stripping and amount checks as the reward path; amount must be non-null.
        amount = amount.replace(",", "");
        if (amount != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if(amount != null && ".".equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }
        else if((amount != null && "0".equalsIgnoreCase(amount)) || (amount != null && "0.".equalsIgnoreCase(amount) )) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.VALIDATION_ENTER_ZERO));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        } else if (anotherAcc != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(anotherAcc)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ACCOUNT_NUMBER));
            return;
        } else if (transactionDetails != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(transactionDetails)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PURPOSE_EMPTY));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(processDate) && "ST".equalsIgnoreCase(productType)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.OF_PROCESSNO) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire())
        {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        }else{

        /* if OTP has not been generated by password authentication then call
         * stockWithdrawalFormValidate else call StockWithdrawalFormSubmit  */
        if (OTP != null) {
            StockWithdrawalFormSubmitRequest request = new StockWithdrawalFormSubmitRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setWithdrawalType(actionText);
            request.setAmount(amount);
            request.setCurrency(currency);
            request.setProcessDate(processDate);
            request.setRemarks(remarks);
            // The account number is looked up from the displayed text, so
            // setUpAnotherAccountSpinner must have run; getAccountRemisierId must have stored
            // matching spel and remisier codes.
            request.setTaAcctNo(bankAccountNumberMap.get(anotherAcc));
            request.setTaSpelCd(getSelectedSpelCd());
            request.setTaRemisierCd(getSelectedRemisierCd());
            request.setTaDetails(transactionDetails);
            com.brivibex.poems.stockwithdrawalformsubmit.Headers headers = new com.brivibex.poems.stockwithdrawalformsubmit.Headers();
            headers.setAuthToken(OTP);
            headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
            request.setHeaders(headers);
            sendWithdrawRequestImplmentaion(request);
        } else {
            StockWithdrawalFormValidateRequest request = new StockWithdrawalFormValidateRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setWithdrawalType(actionText);
            request.setAmount(amount);
            request.setCurrency(currency);
            request.setProcessDate(processDate);
            request.setRemarks(remarks);
            // Validate request carries the same transfer fields as the submit request, so both
            // stages describe one transfer.
            request.setTaAcctNo(bankAccountNumberMap.get(anotherAcc));
            request.setTaSpelCd(getSelectedSpelCd());
            request.setTaRemisierCd(getSelectedRemisierCd());
            request.setTaDetails(transactionDetails);
            com.brivibex.poems.stockwithdrawalformvalidate.Headers headers = new com.brivibex.poems.stockwithdrawalformvalidate.Headers();
            if (!(password == null)) {
                String mEncryptedPin = encryptPIN(password);
                headers.setEncryptedPIN(mEncryptedPin);
            }
            headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
            request.setHeaders(headers);
            requestImplmentation(request);
        }
        }
    }


    /**
     * @param actionText
     * @param amount
     * @param currency
     * @param processDate
     * @param remarks
     * @param accountName
     * @param bankName
     * @param branchName
     * @param bankAccount
     * @param swiftCode
     * @param intermediaryBank
     * @param interBankSwiftCode
     * @param otherDetails
     * @param password
     * @param OTP
     */
    @Override
    public void sendTeleGraphicWithdrawValidate(String actionText, String amount, String currency, String processDate, String remarks, String accountName,
                                                String bankName, String branchName, String bankAccount, String swiftCode, String intermediaryBank,
                                                String interBankSwiftCode, String otherDetails, String password, String OTP) {
        // Telegraphic form checks amount and currency, then each bank detail in turn; a null field
        // is treated as not shown and skipped.
        amount = amount.replace(",", "");
        if (amount != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if(amount != null && ".".equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if((amount != null && "0".equalsIgnoreCase(amount)) || (amount != null && "0.".equalsIgnoreCase(amount) )) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.VALIDATION_ENTER_ZERO));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        } else if (accountName != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(accountName)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_ACCOUNT_HOLDER));
            return;
        } else if (bankName != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(bankName)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_BANK_NAME_EMPTY));
            return;
        } else if (branchName != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(branchName)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_BRANCH_NAME_EMPTY));
            return;
        } else if (bankAccount != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(bankAccount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.BANK_AC_EMPTY));
            return;
        } else if (swiftCode != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(swiftCode)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_SWIFT_CODE_EMPTY));
            return;
        } else if (intermediaryBank != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(intermediaryBank)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_INTERMEDIARY_EMPTY));
            return;
        } else if (interBankSwiftCode != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(interBankSwiftCode)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_INTER_BANK__EMPTY));
            return;
        } else if (otherDetails != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(otherDetails)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_OTHER_DETAILS_EMPTY));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(processDate) && "ST".equalsIgnoreCase(productType)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.OF_PROCESSNO) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire())
        {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        }else {
        /* if OTP has not been generated by password authentication then call
         * stockWithdrawalFormValidate else call StockWithdrawalFormSubmit  */
        if (OTP != null) {
            StockWithdrawalFormSubmitRequest request = new StockWithdrawalFormSubmitRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setWithdrawalType(actionText);
            request.setAmount(amount);
            request.setCurrency(currency);
            request.setProcessDate(processDate);
            request.setRemarks(remarks);
            // Telegraphic fields are copied unchanged into the tt-prefixed request fields; both
            // request types get the same set.
            request.setTtAcctNo(bankAccount);
            request.setTtAcctName(accountName);
            request.setTtBank_(bankName);
            request.setTtDetail(otherDetails);
            request.setTtBranch(branchName);
            request.setTtSwiftCd(swiftCode);
            request.setTtInterBank(intermediaryBank);
            request.setTtInterSwiftCd(interBankSwiftCode);
            com.brivibex.poems.stockwithdrawalformsubmit.Headers headers = new com.brivibex.poems.stockwithdrawalformsubmit.Headers();
            headers.setAuthToken(OTP);
            headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
            request.setHeaders(headers);
            sendWithdrawRequestImplmentaion(request);
        } else {
            StockWithdrawalFormValidateRequest request = new StockWithdrawalFormValidateRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setWithdrawalType(actionText);
            request.setAmount(amount);
            request.setCurrency(currency);
            request.setProcessDate(processDate);
            request.setRemarks(remarks);
            request.setTtAcctNo(bankAccount);
            request.setTtAcctName(accountName);
            request.setTtBank_(bankName);
            request.setTtDetail(otherDetails);
            request.setTtBranch(branchName);
            request.setTtSwiftCd(swiftCode);
            request.setTtInterBank(intermediaryBank);
            request.setTtInterSwiftCd(interBankSwiftCode);
            com.brivibex.poems.stockwithdrawalformvalidate.Headers headers = new com.brivibex.poems.stockwithdrawalformvalidate.Headers();
            if (!(password == null)) {
                String mEncryptedPin = encryptPIN(password);
                headers.setEncryptedPIN(mEncryptedPin);
            }
            headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
            request.setHeaders(headers);
            requestImplmentation(request);
        }
        }
    }


    @Override
    public void sendDirectCreditWithdrawValidate(String actionText, String amount, String currency,
                                                 String processDate, String remarks, String bankName,
                                                 String bankAccount, String password, String OTP) {
        // Amount must be non-null; commas are removed before the checks.
        amount = amount.replace(",", "");


        if(amount != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(amount)){
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if(amount != null && ".".equalsIgnoreCase(amount) ) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if((amount != null && "0".equalsIgnoreCase(amount)) || (amount != null && "0.".equalsIgnoreCase(amount) )) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.VALIDATION_ENTER_ZERO));
            return;
        }else if(mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)){
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        }else if(bankAccount != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(bankAccount)){
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.BANK_AC_EMPTY));
            return;
        }
        else if(bankName != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(bankName)){
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_BANK_NAME_EMPTY));
            return;
        }
        else if(mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(processDate) && "ST".equalsIgnoreCase(productType)){
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.OF_PROCESSNO)+ "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        }
        else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire()) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        }
        else {

        /* if OTP has not been generated by password authentication then call
         * stockWithdrawalFormValidate else call StockWithdrawalFormSubmit  */
            if (OTP != null) {
                StockWithdrawalFormSubmitRequest request = new StockWithdrawalFormSubmitRequest();
                request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
                request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
                request.setWithdrawalType(actionText);
                request.setAmount(amount);
                request.setCurrency(currency);
                request.setProcessDate(processDate);
                request.setRemarks(remarks);
                // Direct-credit requests carry only bank name and account number beyond the common
                // fields.
                request.setDcBank(bankName);
                request.setDcAcctNo(bankAccount);
                com.brivibex.poems.stockwithdrawalformsubmit.Headers headers = new com.brivibex.poems.stockwithdrawalformsubmit.Headers();
                headers.setAuthToken(OTP);
                headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
                request.setHeaders(headers);
                sendWithdrawRequestImplmentaion(request);
            } else {
                StockWithdrawalFormValidateRequest request = new StockWithdrawalFormValidateRequest();
                request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
                request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
                request.setWithdrawalType(actionText);
                request.setAmount(amount);
                request.setCurrency(currency);
                request.setProcessDate(processDate);
                request.setRemarks(remarks);
                request.setDcBank(bankName);
                request.setDcAcctNo(bankAccount);
                com.brivibex.poems.stockwithdrawalformvalidate.Headers headers = new com.brivibex.poems.stockwithdrawalformvalidate.Headers();
                if (!(password == null)) {
                    String mEncryptedPin = encryptPIN(password);
                    headers.setEncryptedPIN(mEncryptedPin);
                }
                headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
                request.setHeaders(headers);
                requestImplmentation(request);
            }
        }
    }

    private void validateAmount(String amount, String currencyText) {
        if ((amount != null && amount.isEmpty()) || (amount != null && "0".equalsIgnoreCase(amount))) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currencyText)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        }
    }


    @Override
    public void withDrawValidate(String actionText, String amount, String currency,
                                 String processDate, String remarks, String password, String OTP) {
        // Comma stripping requires a non-null amount.
        amount = amount.replace(",", "");


        if (amount != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        } else if (amount != null && ".".equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        } else if ((amount != null && "0".equalsIgnoreCase(amount)) || (amount != null && "0.".equalsIgnoreCase(amount))) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.VALIDATION_ENTER_ZERO));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(processDate) && "ST".equalsIgnoreCase(productType)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.OF_PROCESSNO) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        } else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire()) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        } else {

        /* if OTP has not been generated by password authentication then call
         * stockWithdrawalFormValidate else call StockWithdrawalFormSubmit  */
            if (OTP != null) {
                StockWithdrawalFormSubmitRequest request = new StockWithdrawalFormSubmitRequest();
                request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
                request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
                request.setWithdrawalType(actionText);
                request.setAmount(amount);
                request.setCurrency(currency);
                request.setProcessDate(processDate);
                request.setRemarks(remarks);
                com.brivibex.poems.stockwithdrawalformsubmit.Headers headers = new com.brivibex.poems.stockwithdrawalformsubmit.Headers();
                headers.setAuthToken(OTP);
                headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
                request.setHeaders(headers);
                sendWithdrawRequestImplmentaion(request);
            } else {
                StockWithdrawalFormValidateRequest request = new StockWithdrawalFormValidateRequest();
                request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
                request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
                request.setWithdrawalType(actionText);
                request.setAmount(amount);
                request.setCurrency(currency);
                request.setProcessDate(processDate);
                request.setRemarks(remarks);
                com.brivibex.poems.stockwithdrawalformvalidate.Headers headers = new com.brivibex.poems.stockwithdrawalformvalidate.Headers();
                if (!(password == null)) {
                    String mEncryptedPin = encryptPIN(password);
                    headers.setEncryptedPIN(mEncryptedPin);
                }
                headers.setAccountType(PoemsMobileUtils.getAccountType(mContext));
                request.setHeaders(headers);
                requestImplmentation(request);
            }
        }
    }

    /**
     * this method is used to get the action Code from the map
     * @param actionText
     * @return
     */
    @Override
    public String getWithdrawalCode(String actionText) {
        // An empty map gives an empty string, while a filled map with an unknown text gives null;
        // callers must handle both.
        if (withdrawalTypehashMap.size() > 0)
            return withdrawalTypehashMap.get(actionText);
        else
            return "";
    }

    /**
     *
     * @param request
     * This parameter reuest type a StockWithdrawalFormSubmitRequest class
     */
    private void sendWithdrawRequestImplmentaion(StockWithdrawalFormSubmitRequest request) {
        new OnlineFormsReqImpl();
    }




    /**
     * Encrypts the PIN with the cached server public key and random number
     */
    private String encryptPIN(String strEncrypt) {
        // Stays null if encryption throws, so callers can receive null.
        String strEncryptPinResult = null;
        SncE2EEClient objBncE2EEClient = new SncE2EEClient();
        try {
            // Needs the server public key and random number already stored in AppCache under these
            // keys; a missing entry or wrong type ends in the catch.
            String serverPublicKey = (String) AppCache.getInstance(mContext).get("PUBLIC_KEY");
            String randomNumber = (String) AppCache.getInstance(mContext).get("RANDOM_NO");
            strEncryptPinResult = objBncE2EEClient.encryptPIN1(serverPublicKey, randomNumber, strEncrypt);
        } catch (Exception aE2EEException) {
            MSFLog.error(Log.getStackTraceString(aE2EEException));
        }
        return strEncryptPinResult;
    }




    /**
     * This is used for calling stockWithdrawal form validate api
     * @param request
     * This parameter request type is StockWithdrawalFormValidateRequest
     */
    private void requestImplmentation(StockWithdrawalFormValidateRequest request) {

        // Rejects a null or empty amount, even though the callers have already checked it.
        boolean isValid = request.getAmount() != null && !request.getAmount().isEmpty();

        if (isValid) {

            new OnlineFormsReqImpl();
        } else {
            // On rejection, progress is hidden and an alert dialog with the invalid-price message
            // is shown in place of a toast.
            iOnlineWithdrawViewPresenter.hideProgress();
            MSFDialog.alertDialogOnly(mContext, "ITS".equalsIgnoreCase("b2b") ? mContext.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE) : mContext.getString(com.brivibex.core.R.string.POEMS_LBL_TITLE_ITS), mContext.getString(com.brivibex.core.R.string.INVALID_PRICE_ABOVE_ZERO));
        }
    }
    


    /***********  FX withdraw request goes Here *************/


    /**
     * This Method Sending request for Ledger info
     * @param productOSelected
     * this parameter used to determine the product type
     */
    @Override
    public void sendFxWithdrawInfoRequest(String productOSelected) {
        // Ledger request carries only OS version and language.
        OnlineFXWithdrawalLedgerRequest request = new OnlineFXWithdrawalLedgerRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        fxRequestImplmentation(request);

    }

    /**
     *
     * @param request
     * this parameter type of OnlineFXWithdrawalLedgerRequest class
     */
    private void fxRequestImplmentation(OnlineFXWithdrawalLedgerRequest request) {
        new OnlineFormsReqImpl();
    }

    /**
     *
     * @param response
     * response type is OnlineFXWithdrawalLedgerResponse
     */
    private void handleFxInfoRequest(OnlineFXWithdrawalLedgerResponse response) {
        // Password and two-factor flags come from the ledger data and are stored before the
        // currency list is built.
        setPasswordRequire(response.getData().getPasswordRequired());
        setTwoFARequired(response.getData().getTwoFARequired());
        iOnlineWithdrawViewPresenter.setPassword(response.getData().getPasswordRequired());
        List<String> currencyArray = new ArrayList<>();
        for (int i = 0; i < response.getData().getLedgers().size(); i++) {
            // Only ledgers marked withdrawable supply currencies, in ledger order.
            if (response.getData().getLedgers().get(i).getWithdrawable()) {
                currencyArray.add(response.getData().getLedgers().get(i).getCurrency());
            }
        }
        SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, currencyArray);
        mCurrencyArrayAdapter.setPopulationListener(null, null);
        int mPosition = 0;
        // Coming from FX invest selects the bundle currency once and clears the flag; indexOf
        // returns -1 when that currency is not withdrawable, and the -1 goes to the view.
        if(isFromFXInvest) {
            isFromFXInvest = false;
            mPosition = currencyArray.indexOf(mCurrency);
        }else if (currencyArray.contains("SGD")) {
            mPosition = currencyArray.indexOf("SGD");
        }
        iOnlineWithdrawViewPresenter.updateFxcurrencySpinner(mCurrencyArrayAdapter, mPosition);
    }

    private void handleFxBankInterestResponse(OnlineWithdrawalInterestRatesResponse response) {
     //Unused method
    }

    @Override

    public void sendFxNoteRequest() {
        // Shows progress before the ledger request is built.
        iOnlineWithdrawViewPresenter.showProgress();
        OnlineFXWithdrawalLedgerRequest request = new OnlineFXWithdrawalLedgerRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        new OnlineFormsReqImpl();
    }

    @Override
    public void handleBundles(Bundle mBundle) {
        // A null bundle keeps the earlier values; absent keys give null strings and a false
        // FX_INVEST flag.
        if(mBundle != null) {
            mCurrency = mBundle.getString("CURRENCY");
            mBalance = mBundle.getString("BALANCE");
            setmBalance(mBalance);
            isFromFXInvest = mBundle.getBoolean("FX_INVEST");
        }
    }

    @Override
    public void getWithFXDrawalType(String mSelectedCurrency) {
        // Types request carries OS version and language.
        OnlineGetWithdrawalTypesRequest request = new OnlineGetWithdrawalTypesRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        new OnlineFormsReqImpl();
    }

    private void handleFxWithDrawalRequest(OnlineGetWithdrawalTypesResponse response) {
        // Cleared and rebuilt per response; when display texts repeat, the spinner lists both and
        // the map keeps the last id.
        fxWithdrawalTypeActionMap.clear();
        List<String> FxWithdrawalTypes = new ArrayList<String>();
        for (int i = 0; i < response.getData().size(); i++) {
            FxWithdrawalTypes.add(response.getData().get(i).getDisplay());
            fxWithdrawalTypeActionMap.put(response.getData().get(i).getDisplay(), response.getData().get(i).getId());
        }
        SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, FxWithdrawalTypes);
        mCurrencyArrayAdapter.setPopulationListener(null, null);
        iOnlineWithdrawViewPresenter.updateFXWithDrawalTypeAdapter(mCurrencyArrayAdapter);
    }

    private void handleFxBankResponse(OnlineFXWithdrawBankListResponse response) {
        List<String> bankNameLists = new ArrayList<>();
        fxBankNameMap.clear();
        for (int i = 0; i < response.getData().size(); i++) {
            // The spinner shows bank codes; the map turns a chosen code into its display name
            // through getBankName.
            bankNameLists.add(response.getData().get(i).getCode());
            fxBankNameMap.put(response.getData().get(i).getCode(), response.getData().get(i).getDisplayName());
        }
        SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, bankNameLists);
        mCurrencyArrayAdapter.setPopulationListener(null, null);
        iOnlineWithdrawViewPresenter.updateFXBankAdapter(mCurrencyArrayAdapter);
    }

    public void sendWithdrawalInterestRates() {
        // Builds the same ledger request type as the info and note requests, with OS version and
        // language.
        OnlineFXWithdrawalLedgerRequest request = new OnlineFXWithdrawalLedgerRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        new OnlineFormsReqImpl();

    }

    @Override
    public void GetPhillipGroupList() {
        // Builds a ledger-type request with OS version and language.
        OnlineFXWithdrawalLedgerRequest request = new OnlineFXWithdrawalLedgerRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
        new OnlineFormsReqImpl();
    }

    @Override
    public void setProductType(String mSelectedProduct) {
        // Stored as given; only an "ST" value, ignoring case, changes validation and action
        // handling in this class.
        productType = mSelectedProduct;
    }
    @Override
    public String getProductType() {
        return productType;
    }

    private void handleFxPhilipGroupResponse(OnlineFXWithdrawBankListResponse response) {
        // Only display names are listed, so no code map is kept for this spinner.
        List<String> fxPhilipGroupList = new ArrayList<>();
        for (int i = 0; i < response.getData().size(); i++) {
            fxPhilipGroupList.add(response.getData().get(i).getDisplayName());
        }
        SpinnerAdapter mCurrencyArrayAdapter = new SpinnerAdapter<>(mContext, fxPhilipGroupList);
        mCurrencyArrayAdapter.setPopulationListener(null, null);
        iOnlineWithdrawViewPresenter.updatePhilipGroupAdapter(mCurrencyArrayAdapter);
    }

    /**
     * this method used to get the bank display name based on the bank code
     * @return
     */
    @Override
    public String getBankName(String display) {
        // An empty map returns the POEMS_EMPTY resource string; a filled map with an unknown code
        // returns null.
        if (fxBankNameMap.size() > 0)
            return fxBankNameMap.get(display);
        else
            return mContext.getResources().getString(R.string.POEMS_EMPTY);
    }
    @Override
    public int getWithFXDrawalTypeCode(String display) {
        // An empty map returns 0; with entries, display must be a key, because the Integer is
        // unboxed to int.
        if (fxWithdrawalTypeActionMap.size() > 0)
            return fxWithdrawalTypeActionMap.get(display);
        else
            return 0;
    }

    /**
     * Shows the activity's progress loader, so mContext must be a CommonActivity when any FX
     * submit passes validation.
     */
    private void fxWithDrawImplmentation(OnlineWithdrawalFormRequest request, String password, String Otp) {
        ((CommonActivity) mContext).showProgressLoader();
        com.brivibex.poems.onlinewithdrawalform.Headers headers = new com.brivibex.poems.onlinewithdrawalform.Headers();
        // The PIN is encrypted on every FX submit, and the OTP token is added alongside it when
        // present, unlike the stock path, which sends one or the other.
        String mEncryptedPin = encryptPIN(password);
        headers.setEncryptedPIN(mEncryptedPin);
        if (Otp != null) {
            headers.setAuthToken(Otp);
        }
        request.setHeaders(headers);
        new OnlineFormsReqImpl();

    }


    @Override
    public void fxWithdrawalRemittanceformSubmitRequest(String currency, String amount, String action, String textBankName, String bankAccountNo,
                                                        String swiftCode, String beneficiaryDetails, String otherDetails, String password, String Otp) {
        // Commas removed first; amount must be non-null.
        amount = amount.replace(",", "");
        if (amount != null && ".".equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if("".equalsIgnoreCase(amount) || "0".equalsIgnoreCase(amount) || Double.parseDouble(amount) <= 0){
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        }  else if(textBankName != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(textBankName)){
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_BANK_NAME_EMPTY));
            return;
        }
        else if (bankAccountNo != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(bankAccountNo)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AC_NO_EMPTY));
            return;
        }else if (swiftCode != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(swiftCode)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINE_FORMS_SWIFT_CODE_EMPTY));
            return;
        }else if (beneficiaryDetails != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(beneficiaryDetails)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.BENEFICIARY_EMPTY));
            return;
        }
         else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire()) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        }else {
            OnlineWithdrawalFormRequest request = new OnlineWithdrawalFormRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setCurrency(currency);
            request.setAmountWithdrawn(amount);
            // action must be an integer string, such as an id from the FX type map, because
            // Integer.valueOf throws on anything else.
            request.setWithdrawalType(Integer.valueOf(action));
            request.setBankName(textBankName);
            request.setBankAccountNo(bankAccountNo);
            request.setSwiftCode(swiftCode);
            request.setBeneficiary(beneficiaryDetails);
            request.setOtherInfo(otherDetails);
            fxWithDrawImplmentation(request,password,Otp);
        }
    }

    /**
     * Shared shortcut that hides the progress bar with false, the same call the stock paths make
     * directly.
     */
    private void hideProgressBar() {
        iOnlineWithdrawViewPresenter.hideProgressBar(false);
    }

    @Override
    public void fxWithdrawalformSubmitPhillipFuturesRequest(String currency, String amount, String action, String textAccountName, String bankAccountNo, String password, String Otp) {
        // Same amount rules as the remittance form: "." first, then empty, "0" or a parsed value
        // of zero or less.
        amount = amount.replace(",", "");
        if (amount != null && ".".equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if("".equalsIgnoreCase(amount) || "0".equalsIgnoreCase(amount) || Double.parseDouble(amount) <= 0){
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        }
        else if (bankAccountNo != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(bankAccountNo)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AC_NO_EMPTY));
            return;
        }else if (textAccountName != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(textAccountName)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.NAME_EMPTY));
            return;
        }
        else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire()) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        } else {
            OnlineWithdrawalFormRequest request = new OnlineWithdrawalFormRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setCurrency(currency);
            request.setAmountWithdrawn(amount);
            request.setWithdrawalType(Integer.valueOf(action));
            // Phillip futures requests carry account number and name only, not bank or SWIFT
            // fields.
            request.setAccountNo(bankAccountNo);
            request.setName(textAccountName);
            fxWithDrawImplmentation(request, password, Otp);


        }
    }
    @Override
    public void fxWithdrawalformSubmitPhillipgroupRequest(String currency, String amount, String action, String textAccountNo, String otherInfo, String password, String Otp) {
        // Same comma stripping and amount rules as the other FX forms.
        amount = amount.replace(",", "");
        if (amount != null && ".".equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if("".equalsIgnoreCase(amount) || "0".equalsIgnoreCase(amount) || Double.parseDouble(amount) <= 0){
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }
        else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        }
        else if (textAccountNo != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(textAccountNo)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AC_NO_EMPTY));
            return;
        }else if (otherInfo != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(otherInfo)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AC_NO_EMPTY));
            return;
        }
        else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire()) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        }
        else {
            OnlineWithdrawalFormRequest request = new OnlineWithdrawalFormRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setCurrency(currency);
            request.setAmountWithdrawn(amount);
            request.setWithdrawalType(Integer.valueOf(action));
            request.setAccountNo(textAccountNo);
            // A null otherInfo leaves the request field unset.
            if (otherInfo != null)
                request.setOtherInfo(otherInfo);
            fxWithDrawImplmentation(request, password, Otp);
        }
    }

    /**
     * This method is used to implement the FX withdrawal form submit real time
     * @param currency
     * @param amount
     * @param action
     * @param password
     * @param Otp
     */
    @Override
    public void fxChequeCollectedSubmitRequest(String currency, String amount, String action, String password, String Otp) {
        // Amount is validated like the other FX forms before the currency and type checks.
        amount = amount.replace(",", "");
        if (amount != null && ".".equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if("".equalsIgnoreCase(amount) || "0".equalsIgnoreCase(amount) || Double.parseDouble(amount) <= 0){
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }
        else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        } else if (action != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(action)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.OF_TYPEERROR));
            return;
        }
        else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire()) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        }
        else {
            // Cheque collection needs only currency, amount and type.
            OnlineWithdrawalFormRequest request = new OnlineWithdrawalFormRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setCurrency(currency);
            request.setAmountWithdrawn(amount);
            request.setWithdrawalType(Integer.valueOf(action));
            fxWithDrawImplmentation(request, password, Otp);
        }

    }

    @Override
    public void fxQuickChequeDepositSubmitRequest(String currency, String amount, String action, String textBankName, String bankAccntNo, String password, String Otp) {
        // Same amount rules; commas stripped first.
        amount = amount.replace(",", "");
        if (amount != null && ".".equalsIgnoreCase(amount) ){
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if("".equalsIgnoreCase(amount) || "0".equalsIgnoreCase(amount) || Double.parseDouble(amount) <= 0){
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }
        else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        }else if (textBankName != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(textBankName)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.BANK_CODE_EMPTY));
            return;
        }else if (bankAccntNo != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(bankAccntNo)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.BANK_AC_EMPTY));
            return;
        }
        else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire()) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        } else {
            OnlineWithdrawalFormRequest request = new OnlineWithdrawalFormRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setCurrency(currency);
            request.setAmountWithdrawn(amount);
            request.setWithdrawalType(Integer.valueOf(action));


            // Bank name and account number go into the same fields the remittance form uses.
            request.setBankName(textBankName);
            request.setBankAccountNo(bankAccntNo);
            fxWithDrawImplmentation(request, password, Otp);
        }
    }

    /**
     *
     * @param code
     * This method is used to get the action id based on TypeID
     * @return
     */
    @Override
    public int fxWithDrawalType(String code) {
        // No empty-map guard here: code must be a key, since the Integer is unboxed.
        return fxWithdrawalTypeActionMap.get(code);
    }

    @Override
    public void fxAuthorisationChequeCollectionRequest(String currency, String amount, String action, String textName, String editAuthChequeNricNo, String password, String Otp) {
        // amount.isEmpty() behaves like the "".equalsIgnoreCase check in the other FX forms.
        amount = amount.replace(",", "");
        if (amount != null && ".".equalsIgnoreCase(amount)) {
            iOnlineWithdrawViewPresenter.hideProgressBar(false);
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if(amount.isEmpty() || "0".equalsIgnoreCase(amount) || Double.parseDouble(amount) <= 0){
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.AMOUNT_FIELD_EMPTY));
            return;
        }else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(currency)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.CURRENCY) + "  " + mContext.getResources().getString(com.brivibex.core.R.string.POEMSEMPTY));
            return;
        }
        else if (textName != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(textName)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.NAME_EMPTY));
            return;
        }else if (editAuthChequeNricNo != null && mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(editAuthChequeNricNo)) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.NRIC_PASSWORD_NO_EMPTY));
            return;
        }
        else if (mContext.getResources().getString(R.string.POEMS_EMPTY).equalsIgnoreCase(password) && isPasswordRequire()) {
            hideProgressBar();
            MSFToast.showToast(mContext, mContext.getResources().getString(com.brivibex.core.R.string.ONLINEFORMS_PASSWORD_EMPTY));
            return;
        } else {
            OnlineWithdrawalFormRequest request = new OnlineWithdrawalFormRequest();
            request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
            request.setLanguage_Query(PoemsMobileUtils.getLanguage(mContext));
            request.setCurrency(currency);
            request.setAmountWithdrawn(amount);
            request.setWithdrawalType(Integer.valueOf(action));
            // The authorised collector's name and NRIC/passport number go into the request with
            // the common FX fields.
            request.setName(textName);
            request.setNricPassport(editAuthChequeNricNo);
            fxWithDrawImplmentation(request, password, Otp);
        }
    }


    @Override
    public void getCfdNote(String withdrawalType, String currency) {
        // Shows progress, then builds a note request carrying the selected currency and withdrawal
        // type.
        iOnlineWithdrawViewPresenter.showProgress();
        com.brivibex.poems.onlineformsstocknote.OnlineFormsStockNoteRequest request = new com.brivibex.poems.onlineformsstocknote.OnlineFormsStockNoteRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(String.valueOf(PoemsMobileUtils.getLanguage(mContext)));
        request.setCurrency(currency);
        request.setWithdrawalType(withdrawalType);
        new OnlineFormsReqImpl();
    }

    @Override
    public void getStockNote(String withdrawalType, String currency) {
        // Same note request as the CFD one, with the currency and withdrawal type applied.
        iOnlineWithdrawViewPresenter.showProgress();
        OnlineFormsStockNoteRequest request = new OnlineFormsStockNoteRequest();
        request.setOsVersion_Query(PoemsUtils.getOSVersion(mContext));
        request.setLanguage_Query(String.valueOf(PoemsMobileUtils.getLanguage(mContext)));
        request.setCurrency(currency);
        request.setWithdrawalType(withdrawalType);
        new OnlineFormsReqImpl();
    }

    /**
     *
     * @param currentReward
     * this parameter for getting the text-amount from reward Options
     * @return
     */
    @Override
    public String getRewardAmount(String currentReward) {
        // Requires the stored ST response; the first reward whose text matches, ignoring case,
        // wins, and its amount must be non-null for toString.
        for (int i = 0; i < getStWithdrawalFormInfoResponse().getRewardOptions().size(); i++) {
            if (currentReward.equalsIgnoreCase(getStWithdrawalFormInfoResponse().getRewardOptions().get(i).getText())) {
                Object object = getStWithdrawalFormInfoResponse().getRewardOptions().get(i).getAmount();
                return object.toString();
            }
        }
        // No matching reward text returns an empty string.
        return "";
    }

    @Override
    public void setUpActionBasedOnCurrency(String data) {
        // A null stored ST response leaves the action spinner unchanged.
        STWithdrawalFormInfoResponse stResponse = getStWithdrawalFormInfoResponse();
        if (stResponse != null) {
            for (int i = 0; i < stResponse.getWithdrawalTypes().size(); i++) {
                // Each matching currency rebuilds the action spinner from its index, so with
                // repeated currencies the last match decides the final actions.
                if (data.equalsIgnoreCase(stResponse.getWithdrawalTypes().get(i).getCurrency())) {
                    setUpCurrencySpinner(data, i);
                }
            }
        }
    }

    public boolean isPasswordRequire() {
        // Read by every send method to decide whether an empty password blocks the request.
        return passwordRequire;
    }

    public void setPasswordRequire(boolean passwordRequire) {
        // Written by each form-info and ledger handler, so the latest response decides.
        this.passwordRequire = passwordRequire;
    }

    public String getSelectedRemisierCd() {
        return remisierCd;
    }

    public void setSelectedRemisierCd(String remisierCd) {
        // Set by getAccountRemisierId and read when building another-account requests.
        this.remisierCd = remisierCd;
    }

    public String getSelectedSpelCd() {
        return spelCd;
    }

    public void setSelectedSpelCd(String spelCd) {
        // Paired with the remisier code; both come from the same matched account.
        this.spelCd = spelCd;
    }

    public StocksWithdrawalFormInfoResponse getStocksWithdrawalFormInfoResponse() {
        return stocksWithdrawalFormInfoResponse;
    }

    public void setStocksWithdrawalFormInfoResponse(StocksWithdrawalFormInfoResponse stocksWithdrawalFormInfoResponse) {
        // Must be set with a response before setUpAnotherAccountSpinner or getAccountRemisierId
        // can use it; a non-null value takes precedence over the ST response.
        this.stocksWithdrawalFormInfoResponse = stocksWithdrawalFormInfoResponse;
    }

    public STWithdrawalFormInfoResponse getStWithdrawalFormInfoResponse() {
        return stWithdrawalFormInfoResponse;
    }

    public void setStWithdrawalFormInfoResponse(STWithdrawalFormInfoResponse stWithdrawalFormInfoResponse) {
        // Must hold the response before handleWithDrawInfoResponse runs, because
        // setUpCurrencySpinner reads it through the getter rather than the handler's parameter.
        this.stWithdrawalFormInfoResponse = stWithdrawalFormInfoResponse;
    }

    @Override
    public String getmBalance() {
        // Balance from the launching bundle, or null when none was supplied.
        return mBalance;
    }

    public void setmBalance(String mBalance) {
        this.mBalance = mBalance;
    }

    @Override
    public boolean isTwoFARequired() {
        // Reflects the latest FX ledger response; false before one arrives.
        return twoFARequired;
    }

    public void setTwoFARequired(boolean twoFARequired) {
        this.twoFARequired = twoFARequired;
    }

}
