package com.fenlaza.pmobile3.viewmodels.trade

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.databinding.DetailCounterTopPriceFxBinding
import com.fenlaza.pmobile3.databinding.FragmentMarketOrderScreenBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTicketFuturesBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTicketScreenBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTradeTicketFxBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.TradeModifyFX
import com.fenlaza.pmobile3.model.TradeTicketModifyFutures
import com.fenlaza.pmobile3.model.ValidateOrderModel
import com.fenlaza.pmobile3.model.ValidateOrderRequest
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.ui.common.showAlertDialog

class TradeTicketViewModel : ViewModel() {
    companion object {

    }

    /**
     * Holds the most recent validation alert. Each failing check replaces it.
     */
    private var dialogGlobal: Dialog? = null
    private var mTradeTicketInfoFuturesLiveData = MutableLiveData<TradeInfoFuturesModel>()

    private val mTradeTicketModifyLiveData: MutableLiveData<TradeTicketModifyModel> =
        MutableLiveData<TradeTicketModifyModel>()

    private val mTradeTicketFuturesLiveData: MutableLiveData<TradeTicketModifyFutures> =
        MutableLiveData<TradeTicketModifyFutures>()

    private val mTradeTicketFXLiveData: MutableLiveData<TradeModifyFX> =
        MutableLiveData<TradeModifyFX>()

    fun getMaxPurchaseBalance(
        context: Context,
        counterID: String,
        market: String,
        accountType: String,
        showLoading: Boolean,
        onLoading: (isLoading: Boolean) -> Unit
    ) {
        // This trace name is also passed as logContentRequest below, so the two strings match.
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_ticket]/st/trade/maxpurchasebalance")
        // The trading account number is read from preferences on every call. If it is missing, an
        // empty string is sent.
        BuildClient.getTradeService(context).getMaxPurchaseBalance(
            PrefUtil.getInstance(context).getValue("TRADING_ACCOUNT_NUMBER", ""),
            counterID, market, accountType
        ).enqueueWithLog(
            context,
            {
                // Only a response with a body replaces the stored balance, so an empty body keeps
                // the last value.
                if (it.body() != null)
                    mMaxPurchaseBalance.value = it.body()
            },
            onLoading,
            onLogicalError = {},
            showProgressDialog = showLoading,
            logContentRequest = "[api_loading][trade_ticket]/st/trade/maxpurchasebalance",
            onRefreshTokenSuccess = {
                getMaxPurchaseBalance(
                    context,
                    counterID,
                    market,
                    accountType,
                    showLoading,
                    onLoading
                )
            }
        )
    }

    fun setValidateMarketUS(
        binding: FragmentMarketOrderScreenBinding?,
        counterID: String,
        context: Context,
        action: Int,
        orderType: CharSequence,
        isPreMarket: Boolean,
        limitOrder: MapModel,
        limitPriceDefault: String,
        password: String,
        tradingAcct: String,
        isSkipBinding: Boolean? = null,
        defaultValue: TradeTicketModifyModel? = null,
        onNonSuccess: ((data: ValidateOrderModel) -> Unit)? = null,
        callback: (() -> Unit),
    ) {
        // When isSkipBinding is set, the values can come from defaultValue instead of the form.
        // Both the check and the fill step receive the flag.
        val isValid = handleCheckValidOrderUS(context, binding, isSkipBinding)
        if (isValid) {
            handleMarketUSFromUI(
                context,
                binding,
                orderType,
                limitOrder,
                limitPriceDefault,
                isSkipBinding,
                defaultValue
            )
            // The modify LiveData is read only after handleMarketUSFromUI has filled it. If it is
            // still empty, no validation request is sent and the callback is not called.
            mTradeTicketModifyLiveData.value?.apply {
                validateOrder(
                    context, ValidateOrderRequest(
                        counterID,
                        action,
                        orderType,
                        limitPrice ?: "0",
                        triggerPrice ?: "0",
                        quantity ?: "",
                        currency?.name ?: "",
                        triggerPriceType ?: 0,
                        validity?.value?.toInt(),
                        usedForceKey ?: 0,
                        allowFillDuring ?: "",
                        gtd ?: ""
                    ), isPreMarket, orderType, password, tradingAcct, onNonSuccess, callback
                )
            }
        }
    }

    fun setValidateMarketSG(
        binding: FragmentTabTicketScreenBinding?,
        counterID: String,
        context: Context,
        action: Int,
        orderType: CharSequence,
        isPreMarket: Boolean,
        limitOrder: MapModel,
        password: String,
        tradingAcct: String,
        isSkipBinding: Boolean? = null,
        defaultValue: TradeTicketModifyModel? = null,
        onNonSuccess: ((data: ValidateOrderModel) -> Unit)? = null,
        callBack: (() -> Unit)
    ) {
        val isValid = handleCheckValidOrderSG(context, binding, isSkipBinding)
        if (isValid) {
            // Unlike the US path, the SG fill step takes no context and no default limit price.
            handleMarketSGFromUI(binding, orderType, limitOrder, isSkipBinding, defaultValue)
            mTradeTicketModifyLiveData.value?.apply {
                validateOrder(
                    context, ValidateOrderRequest(
                        counterID,
                        action,
                        orderType,
                        limitPrice ?: "0",
                        triggerPrice ?: "0",
                        quantity ?: "",
                        currency?.name ?: "",
                        triggerPriceType ?: 0,
                        validity?.value?.toInt(),
                        usedForceKey ?: 0,
                        allowFillDuring ?: "",
                        gtd ?: ""
                    ), isPreMarket, orderType, password, tradingAcct, onNonSuccess, callBack
                )
            }
        }
    }

    fun setValidateFX(
        binding: FragmentTabTradeTicketFxBinding?,
        typeTab: String,
        context: Context,
        accountNo: String,
        action: Int,
        orderType: Int,
        symbol: String,
        exchange: String,
        expriry: Int,
        ocoType: String,
        ocoPrice: String,
        product: String,
        topPrice: DetailCounterTopPriceFxBinding?,
        callBack: (model: TradeModifyFX) -> Unit
    ) {
        val isValid = handleCheckValidOrderFX(
            binding, typeTab, context, accountNo, action, orderType, symbol,
            exchange, expriry, ocoType, ocoPrice, product, topPrice, callBack
        )

        if (isValid) {
            validateFX(
                context,
                binding,
                orderType,
                action,
                symbol,
                exchange,
                accountNo,
                product,
                expriry,
                ocoType,
                ocoPrice,
                callBack
            )
        }
    }

    private fun validateFX(
        context: Context,
        binding: FragmentTabTradeTicketFxBinding?,
        orderType: Int,
        action: Int,
        symbol: String,
        exchange: String,
        accountNo: String,
        product: String,
        expriry: Int,
        ocoType: String,
        ocoPrice: String,
        callBack: (model: TradeModifyFX) -> Unit
    ) {
        // The LiveData is filled from the form before it is read below. If it holds no value, no
        // request is made and the callback never fires.
        handleFXFromUI(binding, orderType, action, symbol, exchange, accountNo)
        mTradeTicketFXLiveData.value?.apply {
            // The RED_FX product goes to validateOrderFX with the account number and passes the
            // stop price through the double conversion. Every other product goes to
            // validateOrderFXMN without an account number and sends the stop price with toString
            // as it stands.
            if (product == ProductFlag.RED_FX.nameID.product) {
                validateOrderFX(
                    context,
                    accountNo,
                    action,
                    orderType,
                    symbol,
                    exchange,
                    expriry,
                    convertStringToDouble(limitPrice).toString(),
                    quantity ?: "",
                    convertStringToDouble(stopPrice).toString(),
                    ocoType,
                    ocoPrice,
                    password ?: "",
                    callBack
                )

            } else {
                validateOrderFXMN(
                    context = context,
                    action = action,
                    orderType = orderType,
                    symbol = symbol,
                    exchange = exchange,
                    expiry = expriry,
                    price = convertStringToDouble(limitPrice).toString(),
                    qty = quantity ?: "",
                    stopLimitPrice = stopPrice.toString(),
                    ocoType = ocoType,
                    ocoPrice = ocoPrice,
                    password = password ?: "",
                    callBack = callBack
                )
            }
        }
    }

    fun setValidateFutures(
        binding: FragmentTabTicketFuturesBinding?,
        typeTab: String,
        context: Context,
        action: Int,
        orderType: Int,
        symbol: String,
        exchange: String,
        expriry: Int,
        callBack: (model: TradeTicketModifyFutures) -> Unit
    ) {
        // Futures checks take the tab type and the form but no action. The form values are copied
        // into the futures LiveData only after the check passes.
        val isValid = handleCheckValidOrderFutures(context, typeTab, binding)
        if (isValid) {
            handleFuturesFromUI(binding, orderType, action)
            mTradeTicketFuturesLiveData.value?.apply {
                validateOrderFT(
                    context,
                    action,
                    orderType,
                    symbol,
                    exchange,
                    expriry,
                    convertStringToDouble(limitPrice).toString(),
                    quantity ?: "",
                    convertStringToDouble(stopPrice).toString(),
                    password ?: "",
                    callBack
                )
            }
        }
    }

    private fun handleCheckValidOrderFX(
        binding: FragmentTabTradeTicketFxBinding?,
        typeTab: String,
        context: Context,
        accountNo: String,
        action: Int,
        orderType: Int,
        symbol: String,
        exchange: String,
        expriry: Int,
        ocoType: String,
        ocoPrice: String,
        product: String,
        topPrice: DetailCounterTopPriceFxBinding?,
        callBack: (model: TradeModifyFX) -> Unit
    ): Boolean {
        // This expression reads the password field's visibility and throws the result away.
        binding?.edtEnterPassword?.visibility
        binding?.let {
            val txtTriggerPrice = it.iclLimitPrice.edtTriggerPrice
            var txtSecond = it.iclLimitPriceSecond.edtTriggerPrice
            // The tick size comes from the futures info LiveData even for FX. If nothing has been
            // loaded yet it stays null and is still passed to the tick-size check after
            // conversion.
            var tickSize = mTradeTicketInfoFuturesLiveData.value?.data?.tickSize
            val txtQuantity = it.iclQuantity.edtTriggerPrice

            // The checks run in order and the first failing one shows its own alert and stops, so
            // the user sees one problem at a time. A valid buy or sell is passed on to the
            // action-specific check, whose result becomes this method's result.
            when {
                // A zero quantity only blocks the order while the quantity row is visible, so
                // order types that hide that row skip this check.
                convertStringToNumber(txtQuantity.text.toString()).toFloat() == 0f && it.iclQuantity.root.visibility == View.VISIBLE -> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validateQuantityLabel)
                    )
                    txtQuantity.requestFocus()
                    return false
                }
                // Unlike the quantity check, this one ignores visibility, so the first price field
                // must always hold a non-zero value.
                convertStringToDouble(txtTriggerPrice.text.toString()) == 0.0 -> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validatePriceLabel)
                    )
                    txtTriggerPrice.requestFocus()
                    return false
                }

                // checkPrice returns true when the price fails the tick-size rule, so a true
                // result stops the order. The tick size is also put into the alert text.
                checkPrice(
                    convertStringToDouble(txtTriggerPrice.text.toString()),
                    convertStringToDouble(tickSize)
                ) -> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validatePriceWithTickSizeLabel, tickSize.toString())
                    )
                    return false
                }

                // The second price field is checked only while its row is visible, which covers
                // order types that take two prices.
                convertStringToDouble(txtSecond.text.toString()) == 0.0
                        && it.iclLimitPriceSecond.root.visibility == View.VISIBLE-> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validatePriceLabel)
                    )
                    return false
                }

                it.iclLimitPriceSecond.root.visibility == View.VISIBLE && checkPrice(
                    convertStringToDouble(txtSecond.text.toString()),
                    convertStringToDouble(tickSize)
                ) -> {
                    dialogGlobal = context.showAlertDialog(
                        context.getString(R.string.validatePriceWithTickSizeLabel, tickSize.toString())
                    )
                    return false
                }

                // Buy and sell each run a further check that gets every order parameter and the
                // callback, and that result decides validity. Any other action passes at this
                // point.
                action == TradeTicketAction.ACTION_BUY.type -> {
                    return validateDataWithActionBuy(
                        it,
                        typeTab,
                        context,
                        accountNo,
                        action,
                        orderType,
                        symbol,
                        exchange,
                        expriry,
                        ocoType,
                        ocoPrice,
                        product,
                        topPrice,
                        callBack
                    )
                }

                // Sell is matched on the FX-specific sell constant, not on a general sell action.
                action == TradeTicketAction.ACTION_SELL_FX.type -> {
                    return validateDataWithActionSell(
                        it,
                        typeTab,
                        context,
                        accountNo,
                        action,
                        orderType,
                        symbol,
                        exchange,
                        expriry,
                        ocoType,
                        ocoPrice,
                        product,
                        topPrice,
                        callBack
                    )
                }

                else -> {
                    return true
                }
            }

        }
        // Reached only when binding is null, so with no form bound the FX order is always reported
        // invalid and nothing is sent.
        return false
    }

}
