/*
 * Drives a unit trust trade ticket. It fetches fund info, documents, sales charges, counter search
 * results and trailer fees from the trade service and publishes them through LiveData for screens
 * to observe. Lump-sum orders go through setValidateTradeFundBuy or setValidateTradeFundSell,
 * which store a TradeTicketFundModifyModel in mTradeTicketFundModifyLiveData and validate its
 * fields; submitOrder then reads that same stored model together with the authToken in
 * mValidateFundLiveData. Regular savings plans go through validateTradeRSP and then
 * submitTradeRSP. Every network call except getDocuments passes an onRecallApi lambda that calls
 * the same method again.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.app.Dialog
import android.content.Context
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ActionTradeFund
import com.fenlaza.pmobile3.databinding.FragmentSearchCounterFundScreenBinding
import com.fenlaza.pmobile3.databinding.FragmentSellScreenBinding
import com.fenlaza.pmobile3.databinding.FragmentTopDetailUTCounterBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.model.SalesChargeModel
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.TradeFundValidateModel
import com.fenlaza.pmobile3.model.TradeTicketFundModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.CPFTrailerFeeModel
import com.fenlaza.pmobile3.model.responseapimodel.Counter
import com.fenlaza.pmobile3.model.responseapimodel.DeclarationOptionsModel
import com.fenlaza.pmobile3.model.responseapimodel.Document
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.extensions.dialog.weakDialog

/**
 * Holds ticket state across calls, so the stored modify model and validation result must be set
 * before submitOrder can send anything.
 */
class TradeTicketFundViewModel : ViewModel() {
    val mTradeFundInfoLiveData = MutableLiveData<TradeFundInfoModel>()
    val mListDocumentLiveData = MutableLiveData<ArrayList<Document>>()
    val mSalesChargeLiveData = MutableLiveData<SalesChargeModel>()
    val mListCounterFundLiveData = MutableLiveData<ArrayList<Counter>>()
    val mSalesChargeSwitchLiveData = MutableLiveData<String?>()
    /**
     * Written by setValidateTradeFundBuy and handleTradeFundSell and read back by validation and
     * by submitOrder; a null here makes submitOrder return without a request.
     */
    val mTradeTicketFundModifyLiveData = MutableLiveData<TradeTicketFundModifyModel?>()
    var mValueFundSourceSell = ""
    var mValueFundSource: FundSource? = null
    /**
     * submitOrder takes its authToken from here and sends an empty string when this is null.
     */
    val mValidateFundLiveData = MutableLiveData<TradeFundValidateModel?>()
    val mValidateFundRSPLiveData = MutableLiveData<UnitTrustRspInstructionModel?>()

    var mValueFundSourceRSP: FundSource? = null

    val mTrailerFeeLiveData =
        MutableLiveData<List<CPFTrailerFeeModel?>?>()

    var selectedFrequency = 0
    /**
     * Delegated through weakDialog(); it keeps the last alert raised for missing input so
     * onCleared can dismiss it.
     */
    private var dialogGlobal: Dialog? by weakDialog()

    /**
     * Starts a performance trace under the same key that is passed as keyLogPerformance. On
     * success, a non-null body goes through updateDataValidateSuccess before callBack runs.
     */
    fun validateTradeRSP(
        context: Context,
        validateEntry: String,
        callBack: () -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ut/savings/validate")
        val tradeService = BuildClient.getTradeService(context)

        tradeService.validateRSPInstruction(validateEntry = validateEntry).enqueueWithLog(
            context,
            { response ->
                response.body()?.let { updateDataValidateSuccess(context, it) }
                // Runs even when the body is null, so the caller cannot assume
                // mValidateFundRSPLiveData was updated.
                callBack()
            },
            onNonSuccess = { },
            keyLogPerformance = "[api_loading][trade_ticket]/ut/savings/validate",
            onRecallApi = {
                validateTradeRSP(context, validateEntry, callBack)
            }
        )
    }

    /**
     * Rebuilds the declaration list for display. When at least one declaration needs disclosure,
     * the published list holds only those declarations plus an agree entry. For example, [A
     * required, B not, C required] becomes [A, agree, C], and [A required] becomes [A, agree].
     */
    fun updateDataValidateSuccess(
        context: Context,
        model: UnitTrustRspInstructionModel
    ) {

        // Only entries whose disclosureRequired is exactly true are kept, so a null flag counts as
        // not required.
        val mDeclaration: MutableList<DeclarationOptionsModel>? =
            model.declarationOptions?.filter { it.disclosureRequired == true }
                ?.let { ArrayList(it) }

        // Without any declaration that requires disclosure, the model is published as received,
        // with no agree checkbox added.
        if (mDeclaration.isNullOrEmpty()) {
            mValidateFundRSPLiveData.value = model
            return
        }

        val mDeclarationLink = arrayListOf<DeclarationOptionsModel>().apply {
            addAll(mDeclaration)

            // A synthetic entry that carries the localized agree checkbox label as its second
            // argument and fills the other arguments with fixed values.
            val mModel = DeclarationOptionsModel(
                true,
                context.getString(R.string.agreeCheckBoxLabel),
                null,
                null,
                null,
                true
            )

            // Index 1 is always valid here because the list has at least one entry after the empty
            // check. The agree entry therefore always follows the first required declaration.
            add(1, mModel)
        }

        // Mutates the received model in place before publishing it, so any other holder of this
        // instance sees the rewritten list.
        model.declarationOptions = mDeclarationLink
        mValidateFundRSPLiveData.value = model
    }

    /**
     * A null password is sent as an empty string. callBack fires only for a non-null body, and a
     * null thirdPartyKey becomes an empty string.
     */
    fun submitTradeRSP(
        context: Context,
        password: String?,
        updateEntry: String,
        callBack: (thirdPartyKey: String) -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ut/savings/submit")
        val tradeService = BuildClient.getTradeService(context)

        // The fixed arguments true, "1" and true are sent unchanged on every call.
        tradeService.submitTradeRSP(password ?: "", true, "1", true, updateEntry).enqueueWithLog(
            context,
            { response ->
                response.body()?.let { callBack(it.thirdPartyKey.orEmpty()) }
            },
            onNonSuccess = { },
            keyLogPerformance = "[api_loading][trade_ticket]/ut/savings/submit",
            onRecallApi = {
                submitTradeRSP(context, password, updateEntry, callBack)
            }
        )
    }

    /**
     * Queries the sales charge for moving units out of one fund into another. Only a non-null
     * salesCharge is published; otherwise the previous value stays in mSalesChargeSwitchLiveData.
     */
    fun getSalesChargeSwitch(
        context: Context,
        sIFundCode: String,
        sIFundSource: String,
        sOFundCode: String,
        sOFundSource: String,
        sOUnit: String,
        showLoading: Boolean = true
    ) {
        val tradeService = BuildClient.getTradeService(context)

        // The service takes the switch-in code and source first, then the switch-out code, source
        // and unit count, in the same order as this method's parameters.
        tradeService.getSaleChargeSwitchin(
            sIFundCode, sIFundSource, sOFundCode, sOFundSource, sOUnit
        ).enqueueWithLog(
            context,
            { response ->
                response.body()?.let { data ->
                    data.salesCharge?.let { mSalesChargeSwitchLiveData.value = it }
                }
            },
            onNonSuccess = { },
            isShowDialogProgress = showLoading,
            onRecallApi = {
                getSalesChargeSwitch(
                    context,
                    sIFundCode,
                    sIFundSource,
                    sOFundCode,
                    sOFundSource,
                    sOUnit
                )
            }
        )
    }

    /**
     * A null counterList leaves the earlier search results in place, so observers may keep showing
     * stale results for a new keyword.
     */
    fun searchCounterFund(
        context: Context,
        keyword: String,
        fundSource: Int,
        showLoading: Boolean = true,
        onLoading: (status: Boolean) -> Unit = {}
    ) {
        val tradeService = BuildClient.getTradeService(context)

        tradeService.searchListCounterFund(keyword, fundSource).enqueueWithLog(
            context,
            { response ->
                response.body()?.let {
                    // Copies the list into a new ArrayList to match the LiveData's type.
                    it.counterList?.let { data -> mListCounterFundLiveData.value = ArrayList(data) }
                }
            },
            onLoading,
            onNonSuccess = { },
            isShowDialogProgress = showLoading,
            onRecallApi = {
                searchCounterFund(context, keyword, fundSource)
            }
        )
    }

    /**
     * A null screenMode is sent as an empty string. callBack is handed to enqueueWithLog in the
     * slot after onLoading, and callBackSuccess runs only from the success handler.
     */
    fun getTradeFundInfo(
        context: Context,
        counterID: String,
        callBack: () -> Unit,
        showLoading: Boolean = true,
        screenMode: String? = null,
        onLoading: (status: Boolean) -> Unit = {},
        callBackSuccess: () -> Unit
    ) {
        val tradeService = BuildClient.getTradeService(context)

        // The body is published even when it is null, so observers of mTradeFundInfoLiveData must
        // handle null.
        tradeService.getOrderTradeInfo(counterID, screenMode ?: "").enqueueWithLog(
            context,
            { response ->
                mTradeFundInfoLiveData.value = response.body()
                callBackSuccess()
            },
            onLoading,
            { callBack() },
            { },
            isShowDialogProgress = showLoading,
            onRecallApi = {
                getTradeFundInfo(
                    context,
                    counterID,
                    callBack,
                    showLoading,
                    screenMode,
                    onLoading,
                    callBackSuccess
                )
            }
        )
    }

    /**
     * No onRecallApi is passed, so this request is not re-issued through that path as the other
     * calls are.
     */
    fun getDocuments(
        context: Context,
        counterID: String,
        showLoading: Boolean = true,
        onLoading: (status: Boolean) -> Unit = {}
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ut/counter/documents")
        val tradeService = BuildClient.getTradeService(context)

        tradeService.getListDocument(counterID).enqueueWithLog(
            context,
            { response ->
                response.body()?.let {
                    // Wraps the documents in a new ArrayList before publishing.
                    mListDocumentLiveData.value = ArrayList(it.documents)
                }
            },
            onLoading,
            onNonSuccess = { },
            isShowDialogProgress = showLoading,
            keyLogPerformance = "[api_loading][trade_ticket]/ut/counter/documents"
        )
    }

    /**
     * The service expects invAmount first, then counterID and fundSource. This differs from this
     * method's parameter order.
     */
    fun getSaleChargeBuy(
        context: Context,
        counterID: String,
        fundSource: String,
        invAmount: String
    ) {
        val tradeService = BuildClient.getTradeService(context)

        // Whatever body comes back, null included, replaces mSalesChargeLiveData.
        tradeService.getSalesChargeBuy(
            invAmount,
            counterID,
            fundSource
        ).enqueueWithLog(
            context,
            { response ->
                mSalesChargeLiveData.value = response.body()
            },
            onNonSuccess = { },
            onRecallApi = {
                getSaleChargeBuy(context, counterID, fundSource, invAmount)
            }
        )
    }

    /**
     * Sends the order that validation stored. The password is encrypted with EncryptUtil, and the
     * amount, units, currency, switch-in ID and dividend option come from
     * mTradeTicketFundModifyLiveData, not from parameters.
     */
    fun submitOrder(
        context: Context,
        counterID: String,
        action: String,
        fundSource: String?,
        password: String?,
        emailNotification: String?,
        callBack: (thirdPartyKey: String) -> Unit
    ) {
        val paramEncrypt = EncryptUtil.encryptPassWord(context, password ?: "")
        val tradeTicketFundModel = mTradeTicketFundModifyLiveData.value

        // Returns silently, with no trace, request or callback, when no model has been stored or
        // encryption gives null.
        if (tradeTicketFundModel == null || paramEncrypt == null) return

        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ut/trade/submit")
        // Uses the BuildClientPhase1 client with fixed flags, unlike the validation calls that use
        // BuildClient.
        val tradeService = BuildClientPhase1.getTradeService(context, false, false, true)
        tradeService.submitOrderFund(
            mValidateFundLiveData.value?.authToken ?: "",
            paramEncrypt,
            counterID,
            action,
            fundSource ?: "",
            tradeTicketFundModel.paymentCurrency ?: "",
            tradeTicketFundModel.invAmount ?: "",
            tradeTicketFundModel.unit ?: "",
            tradeTicketFundModel.switchInID ?: "",
            emailNotification.orEmpty(),
            1,
            "true",
            tradeTicketFundModel.dividendOption ?: ""
        ).enqueueWithLog(
            context,
            { response ->
                response.body()?.let { callBack(it.thirdPartyKey.orEmpty()) }
            },
            onNonSuccess = { },
            keyLogPerformance = "[api_loading][trade_ticket]/ut/trade/submit",
            onRecallApi = {
                submitOrder(
                    context,
                    counterID,
                    action,
                    fundSource,
                    password,
                    emailNotification,
                    callBack
                )
            }
        )
    }

    /**
     * Adds a buy to the basket. The success handler ignores the response body and only calls
     * callBack.
     */
    fun addToCart(
        context: Context,
        counterID: String,
        fundSource: String,
        paymentCurrency: String,
        invAmount: String,
        dividendOption: String,
        callBack: () -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ut/trade/basket/add")

        val tradeService = BuildClient.getTradeService(context)
        tradeService.addToCart(
            counterID,
            fundSource,
            paymentCurrency,
            invAmount,
            dividendOption
        ).enqueueWithLog(
            context,
            { callBack() },
            onNonSuccess = { },
            keyLogPerformance = "[api_loading][trade_ticket]/ut/trade/basket/add",
            onRecallApi = {
                addToCart(
                    context,
                    counterID,
                    fundSource,
                    paymentCurrency,
                    invAmount,
                    dividendOption,
                    callBack
                )
            }
        )
    }

    /**
     * Requires an investment amount before adding to the basket. A null tradeFund also fails this
     * check because the safe call yields null.
     */
    fun setAddToCart(
        context: Context,
        tradeFund: TradeTicketFundModifyModel?,
        counterID: String,
        callBack: () -> Unit
    ) {
        if (tradeFund?.invAmount.isNullOrEmpty()) {
            // The alert is kept in dialogGlobal so onCleared can dismiss it.
            dialogGlobal = context.showAlertDialog(
                context.getString(
                    R.string.messValidateTradeFundlabel,
                    context.getString(R.string.investmentAmountLabel)
                )
            )
            return
        }

        // Each remaining field falls back to an empty string when absent.
        val fundSource = tradeFund?.fundSource ?: ""
        val paymentCurrency = tradeFund?.paymentCurrency ?: ""
        val invAmount = tradeFund?.invAmount ?: ""
        val dividendOption = tradeFund?.dividendOption ?: ""

        addToCart(
            context,
            counterID,
            fundSource,
            paymentCurrency,
            invAmount,
            dividendOption,
            callBack
        )
    }

    /**
     * Sends the ticket fields for server-side validation; each null argument becomes an empty
     * string. The response goes to ValidateTradeFundResponseHandler, which receives callBack, the
     * context and this view model.
     */
    fun validateTradeFund(
        context: Context,
        counterID: String,
        action: String?,
        fundSource: String?,
        paymentCurrency: String?,
        invAmount: String?,
        unit: String?,
        switchInID: String?,
        dividendOption: String?,
        callBack: () -> Unit
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/ut/trade/validate")
        val tradeService = BuildClient.getTradeService(context)

        tradeService.validateTradeFund(
            counterID,
            action ?: "",
            fundSource ?: "",
            paymentCurrency ?: "",
            invAmount ?: "",
            unit ?: "",
            switchInID ?: "",
            dividendOption ?: ""
        ).enqueueWithLog(
            context,
            ValidateTradeFundResponseHandler(callBack, context, this),
            onNonSuccess = { },
            keyLogPerformance = "[api_loading][trade_ticket]/ut/trade/validate",
            onRecallApi = {
                validateTradeFund(
                    context,
                    counterID,
                    action,
                    fundSource,
                    paymentCurrency,
                    invAmount,
                    unit,
                    switchInID,
                    dividendOption,
                    callBack
                )
            }
        )
    }

    /**
     * Checks the investment amount only when the action equals ActionTradeFund.BUY. Other actions,
     * or a null tradeFund, skip straight to storing.
     */
    fun setValidateTradeFundBuy(
        tradeFund: TradeTicketFundModifyModel?,
        counterID: String,
        context: Context,
        callBack: () -> Unit
    ) {
        if (tradeFund?.action == ActionTradeFund.BUY.value) {
            if (tradeFund.invAmount.isNullOrEmpty()) {
                dialogGlobal = context.showAlertDialog(
                    context.getString(
                        R.string.messValidateTradeFundlabel,
                        context.getString(R.string.investmentAmountLabel)
                    )
                )
                return
            }
        }

        // Storing happens before validation so that submitOrder can read the same model later. A
        // null tradeFund clears the stored model, and the let below then skips validation.
        mTradeTicketFundModifyLiveData.value = tradeFund

        mTradeTicketFundModifyLiveData.value?.let {
            validateTradeFund(
                context, counterID, it.action, it.fundSource, it.paymentCurrency,
                it.invAmount, it.unit, it.switchInID, it.dividendOption, callBack
            )
        }
    }

    /**
     * Needs a number of units before anything else runs. A null tabSell also counts as empty and
     * shows the alert.
     */
    fun setValidateTradeFundSell(
        tabSell: FragmentSellScreenBinding?,
        frmSearch: FragmentSearchCounterFundScreenBinding?,
        counterID: String,
        context: Context,
        action: String,
        fundSource: String?,
        switchInID: String?,
        frmTopCounter: FragmentTopDetailUTCounterBinding?,
        callBack: () -> Unit
    ) {
        if (tabSell?.iclNoOfUnit?.edtTriggerPrice?.text.isNullOrEmpty()) {
            dialogGlobal = context.showAlertDialog(
                context.getString(
                    R.string.messValidateTradeFundlabel,
                    context.getString(R.string.noOfUnitsLabel)
                )
            )
        } else {
            // Builds and stores the ticket model from the screen bindings, so the validation below
            // uses what is currently on screen.
            handleTradeFundSell(
                tabSell,
                action,
                fundSource,
                switchInID,
                context,
                frmSearch,
                frmTopCounter,
            )

            // Reads the model back from LiveData instead of from a local value, which keeps
            // validation and submitOrder working from the same stored instance.
            mTradeTicketFundModifyLiveData.value?.let {
                validateTradeFund(
                    context, counterID, it.action, it.fundSource, it.paymentCurrency,
                    it.invAmount, it.unit, it.switchInID, it.dividendOption, callBack
                )
            }
        }
    }

    /**
     * Formats a sales charge for display. A value that convertStringToNumber turns into 0.0f
     * becomes "0%", and any other value is returned unchanged.
     */
    fun getSaleCharge(data: String?): String? {
        return if (data.convertStringToNumber() == 0.0f) {
            ZERO_PERCENT_VALUE
        } else {
            data
        }
    }

    /**
     * Reads the current ticket inputs out of the view bindings and stores them as a
     * TradeTicketFundModifyModel. When action equals SELL, the currency and fund source come from
     * the sell tab. Otherwise they come from the search screen used to pick the fund being
     * switched into. Nothing happens when tabSell is null.
     */
    fun handleTradeFundSell(
        tabSell: FragmentSellScreenBinding?,
        action: String,
        fundSource: String?,
        switchInID: String?,
        context: Context,
        frmSearch: FragmentSearchCounterFundScreenBinding?,
        frmTopCounter: FragmentTopDetailUTCounterBinding?,
    ) {
        if (tabSell != null) {
            val paymentCurrency =
                if (action == ActionTradeFund.SELL.value) {
                    // Takes the first checked toggle button in the container. If none is checked,
                    // or frmSearch is null, the trailing toString() gives the literal text "null".
                    tabSell.iclPaymentCurrency.llContentEQ.children?.filterIsInstance<CustomMaterialToggleButton>()
                        ?.firstOrNull { button ->
                            button.isChecked
                        }
                } else {
                    frmSearch?.iclPaymentSearch?.llContentEQ?.children?.filterIsInstance<CustomMaterialToggleButton>()
                        ?.firstOrNull { button ->
                            button.isChecked
                        }
                }?.text.toString()

            // Parses the typed units and turns them back into Double text, so an entry of 100 is
            // stored as 100.0 if convertStringToDouble reads it as 100.
            val noOfUnit = tabSell.iclNoOfUnit.edtTriggerPrice.text.toString()
                .convertStringToDouble().toString()

            // Sale Charge
            val saleCharge =
                if (action == ActionTradeFund.SELL.value) {
                    // On this branch a null text stays null. The other branch calls toString() on
                    // a nullable value and so yields "null" instead.
                    tabSell.iclMinInvestField.iclSAleCharge.tvMinInvestmentValue.text?.toString()
                } else {
                    frmSearch?.iclMinInvestSearch?.iclSAleCharge?.tvMinInvestmentValue?.text.toString()
                }

            // Fund Source
            val fundSourceS =
                if (action == ActionTradeFund.SELL.value) {
                    tabSell.iclFundSource.llContentEQ.children?.filterIsInstance<CustomMaterialToggleButton>()
                        ?.firstOrNull { button ->
                            button.isChecked
                        }?.text.toString()
                } else {
                    // For non-sell actions, the fund source is the text of the search screen's
                    // selector, not a toggle button.
                    frmSearch?.iclFundSourceSearch?.tvSelectOrderNo?.text.toString()
                }

            // Dividend Option
            val dividendOption =
                frmSearch?.iclDividendSearch?.llContentEQ?.children?.filterIsInstance<CustomMaterialToggleButton>()
                    ?.firstOrNull { button ->
                        button.isChecked
                    }?.value

            // Fund Info
            val strTriggerIcon = tabSell.layoutStockSearch.tvProductIcon.text.toString()
            // The name, icon and symbol shown in the sell tab's stock search layout are stored as
            // the switch-in fields below.
            val strTriggerFullName = tabSell.layoutStockSearch.tvStockName.text.toString()
            val strTriggerID = tabSell.layoutStockSearch.tvSymbol.text.toString()

            // Last Done
            val strLastDone = frmSearch?.iclTopCounter?.tvLastDoneCounterUT?.text.toString()
            // The top counter's last-done text is stored as the switch-out indicative NAV. The
            // search screen's value becomes the switch-in NAV.
            val labelLastDone = frmTopCounter?.tvLastDoneCounterUT?.text.toString()

            // The checked payment currency is also stored as fundCurrency.
            val strFund = paymentCurrency

            // Selling goes by number of units, so no investment amount is set
            mTradeTicketFundModifyLiveData.value = TradeTicketFundModifyModel(
                action,
                fundSource,
                paymentCurrency,
                null,
                noOfUnit,
                switchInID,
                dividendOption,
                saleCharge,
                fundSourceS,
                fundCurrency = strFund,
                titleSwitchIn = strTriggerFullName,
                productIconSwitchIn = strTriggerIcon,
                symbolSwitchIn = strTriggerID,
                indicativeNAVSwitchOut = labelLastDone,
                indicativeNAVSwitchIn = strLastDone
            )
        }
    }

    /**
     * Builds the service without a context, unlike the other calls. A null cpfTrailerFee leaves
     * the previous list in mTrailerFeeLiveData.
     */
    fun getTrailerFee(
        context: Context,
        showLoading: Boolean = true,
        onLoading: (status: Boolean) -> Unit = {}
    ) {
        val tradeService = BuildClientPhase1.getTradeService()

        tradeService.getTrailerFee().enqueueWithLog(
            context,
            { response ->
                response.body()?.let {
                    it.cpfTrailerFee?.let { data -> mTrailerFeeLiveData.value = data }
                }
            },
            onLoading,
            onNonSuccess = { },
            isShowDialogProgress = showLoading,
            onRecallApi = {
                getTrailerFee(context)
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Dismisses any alert still held, so a dialog raised by a validation step does not outlive
        // the view model.
        dialogGlobal?.dismiss()
    }

    companion object {
        /**
         * Returned by getSaleCharge whenever the charge parses to zero.
         */
        private const val ZERO_PERCENT_VALUE = "0%"
    }
}
