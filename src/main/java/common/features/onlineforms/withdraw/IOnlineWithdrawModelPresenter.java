/*
 * Declares what the withdrawal form screen asks of its presenter: reading the launch Bundle,
 * filling spinners for accounts, currencies and actions, fetching notes, and validating or
 * submitting each kind of withdrawal. Most methods return void, so any result must reach the
 * screen by some route other than a return value. A handful of getters return strings or codes at
 * once, from whatever the implementation can answer when called. Every form value, amounts and
 * passwords included, travels as a String, so parsing and checks are left to the implementation.
 */
package common.features.onlineforms.withdraw;

import android.os.Bundle;

public interface IOnlineWithdrawModelPresenter {

    void handleBundles(Bundle bundle);

    /**
     * Each field goes through as raw text; an empty or malformed amount is not rejected by this
     * signature and must be handled by the implementation.
     */
    void sendDirectCreditWithdrawValidate(String bankAccount, String currency, String amount,
                                          String bankName, String branch, String beneficiaryName,
                                          String beneficiaryAccountNumber, String remarks, String password);

    void setUpAnotherAccountSpinner();

    void getCfdNote(String mCurrency, String mAction);

    void sendAnotherAccountValidate(String account, String action, String currency,
                                    String amount, String bankName, String branch, String swiftCode,
                                    String beneficiaryName, String beneficiaryAccountNumber, String remarks,
                                    String password);

    void setUpActionBasedOnCurrency(String currency);

    void setUpViewsBasedOnAction(String action);

    void getStockNote(String mAction, String mCurrency);

    /**
     * The final modifiers on some parameters here are not part of the method signature, so they
     * bind neither callers nor implementations; the same holds for the other methods below that
     * use them.
     */
    void sendRewardValidate(String accountNumber, final String bankName, String rewardId,
                            final String bankNumber, String currency,
                            String Amount, String password,
                            String date, String remarks);

    void sendTeleGraphicWithdrawValidate(String bankAccount, String currency, String amount, String bankName, String bankBranchAddress,
                                         String bankSwiftCode, String beneficiaryName, String beneficiaryAddress,
                                         String beneficiaryAccountNo, String intermediaryBankName,
                                         String intermediaryBankSwiftCode, String purpose, String remarks,
                                         String date, String password);

    /**
     * Unlike the void request methods, this returns its answer directly, so the value is available
     * as soon as the call returns.
     */
    String getBankName(String bankAccount);

    void GetPhillipGroupList();

    //FX
    int getWithFXDrawalTypeCode(String mWithdrawType);

    /**
     * Returns a primitive int, so an implementation must pick some int even for an unknown
     * currency; it cannot signal absence with null.
     */
    int fxWithDrawalType(String currency);

    void sendStockWithDrawlRequest(String accountNumber);

    void sendFxNoteRequest();

    void fxWithdrawalformSubmitPhillipFuturesRequest(String beneficiaryAccountNumber, String beneficiaryBankName, String amount, String currency, String remarks, String date, String password);

    void fxWithdrawalRemittanceformSubmitRequest(final String accountNumber, final String in_currency,
                                                 final String in_amount, final String mBankNumber,
                                                 final String in_currentDate, final String bankSwiftCode,
                                                 final String beneficiaryName, final String beneficiaryAddress,
                                                 final String remark, final String password);

    void fxQuickChequeDepositSubmitRequest(final String accountNumber, String currencyType,
                                           String withdrawAmount, String chequeNumber,
                                           final String currentDate, String remark, String serviceProvider);

    void fxAuthorisationChequeCollectionRequest(final String accountNumber, String currencyType, String withdrawAmount,
                                                final String fullNric, String issuingBank, String chequeNumber,
                                                final String currentDate);

    void fxChequeCollectedSubmitRequest(final String accountNumber, String currencyType,
                                        String mAmount, String fullNric,
                                        final String currentDate);

    void fxWithdrawalformSubmitPhillipgroupRequest(String accountNumber, String equivalentCurrency, String equivalentAmount, String bankName, String bankNumber, String reasonCode, String password);

    void sendFxWithdrawInfoRequest(String symbol);

    /**
     * Shares its input with fxWithDrawalType but returns nothing, so its outcome has to be
     * delivered by another route.
     */
    void getWithFXDrawalType(String currency);

    void getAccountRemisierId(String accountNumber);

    void setProductType(String productType);

    String getProductType();

    String getRewardAmount(String mRewardid);

    String convertStringToDate(String mProcesingDate);

    String getWithdrawalCode(String mBankNumber);

    /**
     * Takes both the raw bank account and a display form of it, so callers supply the two
     * separately rather than having one derived from the other.
     */
    void withDrawValidate(String bankAccount, String mCurrencyCode, String amount,
                          String bankAccountDisplay, String nric, String currentDate,
                          String password);

    String getmBalance();

    /**
     * Returns a primitive boolean, so there is no third state for an unknown answer.
     */
    boolean isTwoFARequired();
}
