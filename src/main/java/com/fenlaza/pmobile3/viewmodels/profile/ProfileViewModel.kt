/*
 * Builds the menus for the profile screen and loads account data for it over the network,
 * publishing the results through LiveData fields. getProfileItem fetches product access and sets
 * the flags isActivatedFD, isEnableOptions and isEnableCFDMT5. It then calls initProfileItem,
 * which reads those flags plus isEnableScreener to decide which items appear and how they are
 * numbered. Within this class only getEnableStatusScreener sets isEnableScreener, so it must
 * finish before initProfileItem runs for the screener item to show. getAccountOpening and
 * getEquityBalance push their responses into LiveData, while getListActivityProfile and
 * getFPXPaymentData return results directly or through callbacks.
 */
package com.fenlaza.pmobile3.viewmodels.profile

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountID
import com.fenlaza.pmobile3.constant.ProfileItemType
import com.fenlaza.pmobile3.extensions.getAppString
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.AccountOpeningModel
import com.fenlaza.pmobile3.model.EquityBalanceModel
import com.fenlaza.pmobile3.model.ProductAccessScreenerModel
import com.fenlaza.pmobile3.model.ProfileItemModel
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.EncryptUtil

class ProfileViewModel : ViewModel() {
    /**
     * Rebuilt on every initProfileItem call from the CFD, CFDDMA, ST, UT and ETF entries; each
     * entry is null when initProfileItem gets no product access.
     */
    var mProductAccess: ProductAccessScreenerModel? = null
    /**
     * These flags outlive a single fetch. A failed product-access call does not reset
     * isActivatedFD, isEnableOptions or isEnableCFDMT5, so the list built afterwards still uses
     * the values from the last successful call.
     */
    var isEnableCFDMT5 = false
    var isActivatedFD = false
    var isEnableOptions = false
    var isEnableScreener = false
    /**
     * Each initProfileItem call replaces the whole list with a newly built one rather than
     * changing the previous list.
     */
    val mProfileLiveData = MutableLiveData<ArrayList<ProfileItemModel>>()
    val mEquityBalanceLiveData = MutableLiveData<EquityBalanceModel>()
    val mAccountOpening = MutableLiveData<AccountOpeningModel>()

    /**
     * Builds the list synchronously, with every position set to 0. With the round-2 gamification
     * setting on, it returns four items, Task Centre among them, with profile-style icons.
     * Otherwise it returns three items with a different notification label and icons.
     */
    fun getListActivityProfile(context: Context): ArrayList<ProfileItemModel> {
        val isOnRound2Gamification = context.getSettingGeneralApp().isOnRound2Gamification
        val listActivity: ArrayList<ProfileItemModel> = arrayListOf()
        if (isOnRound2Gamification) {
            listActivity.add(
                ProfileItemModel(0,
                    R.drawable.ic_notification_profile,
                    context.getString(R.string.notificationLabel),
                    ProfileItemType.NOTIFICATION_CENTRE))
            listActivity.add(
                ProfileItemModel(0,
                    R.drawable.ic_task_center_profile,
                    context.getString(R.string.taskCentreLabel),
                    ProfileItemType.TASK_CENTRE))
            listActivity.add(
                ProfileItemModel(0,
                    R.drawable.ic_rewards_profile,
                    context.getString(R.string.rewardLabel),
                    ProfileItemType.REWARDS))
            listActivity.add(
                ProfileItemModel(0,
                    R.drawable.ic_promotion_new,
                    context.getString(R.string.promotionsLabel),
                    ProfileItemType.PROMOTIONS))
        } else {
            listActivity.add(
                ProfileItemModel(0,
                    R.drawable.ic_notification_centre,
                    context.getString(R.string.notificationLineCentreLabel),
                    ProfileItemType.NOTIFICATION_CENTRE))
            listActivity.add(
                ProfileItemModel(0,
                    R.drawable.ic_icon_rewards,
                    context.getString(R.string.rewardLabel),
                    ProfileItemType.REWARDS))
            listActivity.add(
                ProfileItemModel(0,
                    R.drawable.ic_promotion_new,
                    context.getString(R.string.promotionsLabel),
                    ProfileItemType.PROMOTIONS))
        }
        return listActivity
    }

    fun getAccountOpening(context: Context) {
        // Starts the trace under the same key string that is passed as keyLogPerformance below.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me]/cfd/onlineforms/accountopening")

        BuildClient.getMeService(context).getAccountOpening().enqueueWithLog(
            context = context,
            keyLogPerformance = "[api_loading][me]/cfd/onlineforms/accountopening",
            onSuccess = {
                mAccountOpening.value = it.body()
            },
            onNonSuccess = {}
        )
    }

    /**
     * A null isShowProgress is treated as true. onRecallApi repeats the call with the same
     * arguments and the same onLoading callback.
     */
    fun getEquityBalance(
        context: Context,
        isShowProgress: Boolean? = true,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me]/global/portfolio/equitybalance")

        BuildClient.getMeService(context).getEquityBalance().enqueueWithLog(
            context = context,
            keyLogPerformance = "[api_loading][me]/global/portfolio/equitybalance",
            onSuccess = {
                if (it.body() != null) {
                    // Only assigned when a body exists, so observers keep the last balance after
                    // an empty response.
                    mEquityBalanceLiveData.value = it.body()
                }
            },
            onNonSuccess = {},
            isShowDialogProgress = isShowProgress ?: true,
            onRecallApi = {
                getEquityBalance(context, isShowProgress, onLoading)
            },
            onLoading = onLoading
        )
    }

    fun getProfileItem(context: Context, onLoading: ((Boolean) -> Unit)? = null) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][me]/global/settings/productaccess")

        BuildClientPhase1.getTradeService(context).getProductAccess(BaseMapRequest().toMap())
            .enqueueWithLog(context = context,
                keyLogPerformance = "[api_loading][me]/global/settings/productaccess",
                onSuccess = {
                    isActivatedFD =
                        it.body()?.CFD?.access ?: false || it.body()?.CFDDMA?.access ?: false
                    isEnableOptions = it.body()?.OPT?.access ?: false
                    val modules = it.body()?.modules

                    isEnableCFDMT5 = false
                    modules?.run {
                        if (this.isNotEmpty()) {
                            // Compares module names with a localized string resource via
                            // getAppString and takes the first match; its null enable counts as
                            // false.
                            val moduleCFDMT5 =
                                this.firstOrNull { module ->
                                    module.name == getAppString(R.string.cfdmt5)
                                }
                            moduleCFDMT5?.let {
                                isEnableCFDMT5 = it.enable ?: false
                            }
                        }
                    }

                    initProfileItem(context, it.body())
                },
                isShowDialogProgress = false,
                onNonSuccess = {
                    initProfileItem(context, null)
                },
                onFailure = {
                    initProfileItem(context, null)
                },
                onLoading = onLoading)
    }

    /**
     * Numbers items in display order with a running counter. For a non-F account without CFD
     * access: Portfolio 1, Holdings 2, E-Statements 3, Deposit 4, Withdraw 5, Convert 6, eNETS 7,
     * Transactions 8, Outstanding 9, Realized 10, CFD activation 11, then optional FX, Options,
     * Forms, optional MT5, Bank info and optional Screener. For an F account with no optional
     * items: Portfolio 1, Holdings 2, Withdraw 3, Forms 4, Bank info 5.
     */
    fun initProfileItem(context: Context, productAccess: ProductAccess? = null) {
        mProductAccess = ProductAccessScreenerModel(
            productAccess?.CFD,
            productAccess?.CFDDMA,
            productAccess?.ST,
            productAccess?.UT,
            productAccess?.ETF
        )
        // The decrypted session value is compared as a string with AccountID.F_ACCOUNT.value; any
        // other value gets the fuller menu.
        val accountType = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION").toString()

        val mProfileItem: ArrayList<ProfileItemModel> = arrayListOf()

        mProfileItem.add(
            ProfileItemModel(
                1, R.drawable.ic_deposit_funds, context.getString(R.string.portfolioLabel),
                ProfileItemType.PORTFOLIO
            )
        )
        mProfileItem.add(
            ProfileItemModel(
                2,
                R.drawable.ic_portfolio_brown, context.getString(R.string.holdingsLabel),
                ProfileItemType.HOLDINGS
            )
        )

        // Each following item takes the next position number in display order
        var mPositionValue = 2
        // E-Statements appear only for non-F accounts and move the counter from 2 to 3.
        if (accountType != AccountID.F_ACCOUNT.value) {
            mProfileItem.add(
                ProfileItemModel(
                    3,
                    R.drawable.ic_e_statements_new, context.getString(R.string.EStatementsLabel),
                    ProfileItemType.E_STATEMENTS
                )
            )
            mPositionValue = 3
        }

        // Deposit is also limited to non-F accounts; the counter becomes 4 there and stays 2 for
        // an F account.
        mPositionValue = if (accountType != AccountID.F_ACCOUNT.value) {
            mProfileItem.add(
                ProfileItemModel(
                    mPositionValue + 1,
                    R.drawable.ic_deposit_funds, context.getString(R.string.depositFundLabel),
                    ProfileItemType.DEPOSIT_FUNDS
                )
            )
            mPositionValue + 1
        } else mPositionValue

        // Withdraw is added for every account type, at position 5 for non-F accounts and 3 for F
        // accounts.
        mProfileItem.add(
            ProfileItemModel(
                mPositionValue + 1,
                R.drawable.ic_withdraw_funds, context.getString(R.string.withdrawFundLabel),
                ProfileItemType.WITHDRAW_FUNDS
            )
        )
        mPositionValue += 1

        when (accountType) {
            // F accounts get none of the currency, history, position or CFD activation items.
            AccountID.F_ACCOUNT.value -> {

            }
            else -> {
                mProfileItem.add(
                    ProfileItemModel(
                        mPositionValue + 1,
                        R.drawable.ic_convert_currency,
                        context.getString(R.string.convertCurrencyLabel),
                        ProfileItemType.CONVERT_CURRENCY
                    )
                )
                mPositionValue += 1

                mProfileItem.add(
                    ProfileItemModel(
                        mPositionValue + 1,
                        R.drawable.ic_enets_new,
                        context.getString(R.string.enetHistoryLabel),
                        ProfileItemType.ENETS_HISTORY
                    )
                )
                mPositionValue += 1

                mProfileItem.add(
                    ProfileItemModel(
                        mPositionValue + 1,
                        R.drawable.ic_transaction_history,
                        context.getString(R.string.transactionLineHistoryLabel),
                        ProfileItemType.TRANSACTION_HISTORY
                    )
                )
                mPositionValue += 1

                mProfileItem.add(
                    ProfileItemModel(
                        mPositionValue + 1,
                        R.drawable.ic_oustanding_positions,
                        context.getString(R.string.outstandingPositions),
                        ProfileItemType.OUTSTANDING_POSITIONS
                    )
                )

                // Realized takes counter + 2 because Outstanding took counter + 1 just above; the
                // counter then moves by 2 once for both items.
                mProfileItem.add(
                    ProfileItemModel(
                        mPositionValue + 2,
                        R.drawable.ic_realized,
                        context.getString(R.string.realized),
                        ProfileItemType.REALIZED_PL
                    )
                )
                mPositionValue += 2

                // CFD activation is offered only while neither CFD nor CFDDMA access is granted.
                if (!isActivatedFD) {
                    mProfileItem.add(
                        ProfileItemModel(
                            mPositionValue + 1,
                            R.drawable.ic_cfd_activation,
                            context.getString(R.string.cfdActivationLineLabel),
                            ProfileItemType.CFD_ACTIVATION
                        )
                    )
                    mPositionValue += 1
                }
            }
        }

        // Read from the passed response rather than a stored flag, so FX Invest is absent whenever
        // this method is called with null.
        if (productAccess?.FT?.access == true || productAccess?.FX?.access == true) {
            mProfileItem.add(
                ProfileItemModel(
                    mPositionValue + 1,
                    R.drawable.ic_fx_invest_new,
                    context.getString(R.string.fxInvestLabel),
                    ProfileItemType.FX_INVEST
                )
            )
            mPositionValue += 1
        }

        if (isEnableOptions) {
            mProfileItem.add(
                ProfileItemModel(
                    mPositionValue + 1,
                    R.drawable.ic_option_activation,
                    context.getString(R.string.optionActivationLabel),
                    ProfileItemType.OPTION_ACTIVATION
                )
            )
            mPositionValue += 1
        }

        mProfileItem.add(
            ProfileItemModel(
                mPositionValue + 1,
                R.drawable.ic_form_document,
                context.getString(R.string.formsLabel),
                ProfileItemType.FORMS
            )
        )
        mPositionValue += 1

        // MT5 CFD needs CFD access and an enabled MT5 module together.
        if (isActivatedFD && isEnableCFDMT5) {
            mProfileItem.add(
                ProfileItemModel(
                    mPositionValue + 1,
                    R.drawable.ic_mt5_cfd,
                    context.getString(R.string.mt5CfdLabel),
                    ProfileItemType.MT5_CFD
                )
            )
            mPositionValue += 1
        }

        // Bank info takes counter + 1 but the counter is not advanced afterwards, which is why the
        // screener item below uses + 2.
        mProfileItem.add(
            ProfileItemModel(
                mPositionValue + 1,
                R.drawable.ic_debit_card,
                context.getString(R.string.bankACInfoLabelIcon),
                ProfileItemType.BANK_AC_INFO
            )
        )

        // Uses the flag as last set by getEnableStatusScreener; it stays false until that call
        // succeeds with a body.
        if (isEnableScreener)
            mProfileItem.add(
                ProfileItemModel(
                    mPositionValue + 2,
                    R.drawable.ic_screener,
                    context.getString(R.string.screener),
                    ProfileItemType.SCREENER
                )
            )

        // Setting value is main-thread only, so this must run on the main thread.
        mProfileLiveData.value = mProfileItem
    }

    /**
     * onSuccess is called after a successful response that has a body and after a non-successful
     * response, so the caller can continue either way. A successful response with a null body
     * invokes nothing and leaves isEnableScreener unchanged.
     */
    fun getEnableStatusScreener(context: Context, onSuccess: () -> Unit) {
        BuildClientPhase1.getScreenerService(context).getScreenerEnableStatus().enqueueWithLog(
            context = context,
            onSuccess = {
                it.body()?.let {
                    isEnableScreener = it.enable
                    onSuccess()
                }
            },
            onNonSuccess = {
                onSuccess()
            },
            isShowDialogProgress = false
        )
    }

    fun getFPXPaymentData(
        context: Context,
        onSuccess: ((String?) -> Unit)?,
        onNonSuccess: ((String?) -> Unit)?,
    ) {

        // The trading account number comes from preferences and is an empty string when none is
        // stored.
        BuildClientPhase1.getFpxPaymentService(context)
            .getFPXPayment(
                PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", "")
            )
            .enqueueWithLog(
                context = context,
                onSuccess = {
                    it.body()?.run {
                        // Passes the url from the response body; a null body means neither
                        // callback is invoked.
                        onSuccess?.invoke(url)
                    }
                },
                onNonSuccess = {
                    onNonSuccess?.invoke(it.message())
                },
                isShowDialogProgress = false
            )
    }
}
