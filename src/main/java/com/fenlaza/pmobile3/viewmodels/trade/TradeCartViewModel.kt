package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.BasketOrderModel
import com.fenlaza.pmobile3.model.DeclarationOption
import com.fenlaza.pmobile3.model.TradeFundValidateModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeBasketOrderDataModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeBasketOrderModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.network.helper.ResourceLiveData
import com.fenlaza.pmobile3.network.helper.success
import com.fenlaza.pmobile3.utils.EncryptUtil

/**
 * The unit trust cart (basket): the basket grouped by payment currency, its update and delete,
 * validation before ordering and the submit of the whole basket.
 */
class TradeCartViewModel : ViewModel() {

    val mListBasketOrderLiveData = MutableLiveData<TradeBasketOrderModel>()
    val mValidateBasketFundLiveData = MutableLiveData<TradeFundValidateModel>()
    val mToastMessageLiveData = ResourceLiveData<String>()

    /**
     * Set when the basket changed from another screen, so the cart reloads when shown again.
     */
    var mIsReload = false

    fun getListCart(context: Context, isShowProgress: Boolean, onLoading: ((Boolean) -> Unit)? = null) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cart]/ut/trade/basket/getbygroup")
        BuildClient.getTradeService(context).getTradeBasketByGroup().enqueueWithLog(
            context,
            { response ->
                response.body()?.let { mListBasketOrderLiveData.value = it }
                mIsReload = false
            },
            onLoading = onLoading,
            isShowDialogProgress = isShowProgress,
            keyLogPerformance = "[api_loading][trade_cart]/ut/trade/basket/getbygroup",
            onRecallApi = { getListCart(context, isShowProgress, onLoading) }
        )
    }

    /**
     * Flattens the currency groups into rows: each group's orders, then a total row for that
     * currency holding the sum of the group's amounts.
     */
    fun getListBasketOrder(
        context: Context,
        basketOrders: ArrayList<TradeBasketOrderDataModel>?
    ): ArrayList<BasketOrderModel> {
        val list = arrayListOf<BasketOrderModel>()
        basketOrders?.forEach { group ->
            val orders = group.orders.orEmpty()
            list.addAll(orders)
            val total = orders.sumOf { it.invAmount?.replace(",", "")?.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO }
            list.add(
                BasketOrderModel(
                    fundName = context.getString(R.string.totalAmountLabel),
                    paymentCurrency = group.currency,
                    invAmount = total.toPlainString(),
                    isTotal = true
                )
            )
        }
        return list
    }

    fun deleteCartBasketOrder(context: Context, basketIds: String, onSuccess: () -> Unit) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cart]/ut/trade/basket/delete")
        BuildClient.getTradeService(context).deleteBaskeOrder(basketIds).enqueueWithLog(
            context,
            { onSuccess() },
            keyLogPerformance = "[api_loading][trade_cart]/ut/trade/basket/delete",
            onRecallApi = { deleteCartBasketOrder(context, basketIds, onSuccess) }
        )
    }

    /**
     * updateEntry is the JSON list of the edited rows. The basket is read again afterwards, and
     * isShowToast posts the answer's message to mToastMessageLiveData.
     */
    fun updateCartBasketOrder(
        context: Context,
        updateEntry: String,
        isShowToast: Boolean,
        isReload: Boolean,
        onLoading: ((Boolean) -> Unit)? = null
    ) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cart]/ut/trade/basket/update")
        BuildClient.getTradeService(context).updateBaskOrder(updateEntry).enqueueWithLog(
            context,
            { response ->
                if (isShowToast) response.body()?.msg?.let { mToastMessageLiveData.success(it) }
                mIsReload = isReload
                getListCart(context, false, onLoading)
            },
            onLoading = onLoading,
            keyLogPerformance = "[api_loading][trade_cart]/ut/trade/basket/update",
            onRecallApi = { updateCartBasketOrder(context, updateEntry, isShowToast, isReload, onLoading) }
        )
    }

    fun validateBasket(context: Context, onSuccess: () -> Unit) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cart]/ut/trade/basket/validate")
        BuildClient.getTradeService(context).validateBasketFund().enqueueWithLog(
            context,
            { response ->
                response.body()?.let {
                    // The confirm dialog's last rows, as the fund ticket's ValidateTradeFundResponseHandler
                    // adds them: "send me an email" (its choice goes with the submit) and the agreement.
                    it.declarationOptions?.add(
                        DeclarationOption(allowTrade = true, title = context.getString(R.string.sendMeEmailLabel), isCbSendEmail = true)
                    )
                    it.declarationOptions?.add(DeclarationOption(allowTrade = true, title = context.getString(R.string.agreeCheckBoxLabel)))
                    mValidateBasketFundLiveData.value = it
                    onSuccess()
                }
            },
            keyLogPerformance = "[api_loading][trade_cart]/ut/trade/basket/validate",
            onRecallApi = { validateBasket(context, onSuccess) }
        )
    }

    /**
     * Submits the validated basket with the encrypted password and the validation's auth token;
     * the declarations were all accepted in the confirm dialog.
     */
    fun confirmCartBasketOrder(context: Context, password: String, isEmailNotify: String?, onSuccess: () -> Unit) {
        FirebasePerformanceManager.createAndStartTracePerformance("[api_loading][trade_cart]/ut/trade/basket/submit")
        BuildClient.getTradeService(context).confirmOrderBasket(
            encryptedPIN = EncryptUtil.encryptPassWord(context, password) ?: "",
            authToken = mValidateBasketFundLiveData.value?.authToken ?: "",
            emailNotification = isEmailNotify,
            declaration = 1,
            termCondition = true.toString()
        ).enqueueWithLog(
            context,
            { response ->
                response.body()?.let {
                    mListBasketOrderLiveData.value = it
                    onSuccess()
                }
            },
            keyLogPerformance = "[api_loading][trade_cart]/ut/trade/basket/submit"
        )
    }
}
