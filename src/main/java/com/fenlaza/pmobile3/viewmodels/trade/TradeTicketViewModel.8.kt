package com.fenlaza.pmobile3.viewmodels.trade

import android.app.Dialog
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicket
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.constant.TriggerPriceTypeST
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.getMarketOrderDisplay
import com.fenlaza.pmobile3.extensions.orEmptyPMP
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.ItemDialogTBSCeil
import com.fenlaza.pmobile3.model.Market
import com.fenlaza.pmobile3.model.OrderTypeTrade
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.network.BuildClient
import com.fenlaza.pmobile3.network.enqueueWithLog
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.formatDecimal
import com.fenlaza.pmobile3.utils.wheelpicker.utils.DateUtils
import java.math.BigDecimal
import java.util.Calendar

class TradeTicketViewModel : ViewModel() {
    private var dialogGlobal: Dialog? = null
    private val mTradeSettingLiveData: MutableLiveData<ArrayList<Market>> = MutableLiveData()
    private var _orderType: MutableLiveData<TradeTicketType> =
        MutableLiveData(TradeTicketType.BUY)


    fun acknowledgeRDS(context: Context, acknowledge: String, callBack: () -> Unit) {
        BuildClient.getTradeService(context)
            .acknowledgeRDS(acknowledge = acknowledge)
            .enqueueWithLog(
                context,
                { callBack() },
                errorAction = { },
                retryAction = { acknowledgeRDS(context, acknowledge, callBack) }
            )
    }


    fun getOrderHKList(context: Context, exchange: String?): List<OrderTypeTrade>? {
        // The exchange match here is case-sensitive, while getOrderExchangeHKList ignores case.
        // The same code can find a market there and return null here.
        return mTradeSettingLiveData.value?.firstOrNull { it.exchange == exchange }?.orderTypes?.sortedBy {
            it.order
        }?.map {
            it.copy(
                name = it.name.getMarketOrderDisplay(context)
            )
        }?.toMutableList()?.let {
            // the last "MO" entry is moved to the top of the list
            val orderTypeMKTIndex = it.indexOfLast {
                it.value.equals("MO", true)
            }
            if (orderTypeMKTIndex != -1) {
                val mktItem = it[orderTypeMKTIndex]
                it.removeAt(orderTypeMKTIndex)
                it.add(0, mktItem)
            }
            it.toList()
        }
    }

    fun getOrderExchangeHKList(exchange: String?): Market? {
        return mTradeSettingLiveData.value?.firstOrNull { it.exchange.equals(exchange, true) }
    }

    /**
     * Each side goes through convertStringToBigDecimalNumber before multiplying, so null or
     * default arguments are handled by that conversion and not here. For example, "1000" × "2.5"
     * gives 2500.0.
     */
    fun getGrossValue(quantity: String? = null, price: String? = null): BigDecimal {
        return quantity.convertStringToBigDecimalNumber().multiply(
            price.convertStringToBigDecimalNumber()
        )
    }

    private fun getDateTime(dateStr: String?): String {
        // Falls back to today's date in yyyy-MM-dd format only when dateStr is null. A non-null
        // value is reformatted with the same pattern.
        return dateStr?.convertToDateStr("yyyy-MM-dd", "yyyy-MM-dd")
            ?: Calendar.getInstance().time.formatDateStr("yyyy-MM-dd")
    }

    private fun formatDecimalSTHK(
        data: String?,
        fieldDecimal: FieldDecimal = FieldDecimal.PRICE
    ): String {
        // Prices are always formatted with the HK stock decimal rules for the trade screen,
        // whatever the order's own market is. A null value becomes "-".
        return data?.formatDecimal(
            productDecimal = ProductDecimal.mappingProduct(ProductDecimal.ST.product),
            module = ModuleDecimal.TRADE_SCREEN,
            exchangeCode = ProductMarket.HK.value,
            field = fieldDecimal
        ) ?: "-"
    }

    fun getListColumnDialogHK(
        context: Context,
        data: TradeTicketModifyModel
    ): List<ItemDialogTBSCeil> {
        // column 1
        val itemTradeType =
            ItemDialogTBSCeil(data.priceDisplay, formatDecimalSTHK(data.limitPriceDisplay))
        val itemQuantity =
            ItemDialogTBSCeil(
                context.getString(R.string.quantitySingleLabel),
                data.quantity?.formatDecimal("#,###.###").orEmptyPMP()
            )
        val itemTriggerPrice = ItemDialogTBSCeil(
            context.getString(R.string.triggerPriceDataLabel, data.currency?.name),
            data.triggerPrice.orEmptyPMP()
        )
        val itemTriggerBaseOn = ItemDialogTBSCeil(
            context.getString(R.string.triggerBaseOnLabel),
            getTriggerNameByValue(context, data.triggerPriceType)
        )
        val itemOrderType: ItemDialogTBSCeil = ItemDialogTBSCeil(
            context.getString(R.string.orderTypeLabel),
            data.orderTypeDisplay.orEmptyPMP()
        )
        val itemValidity: ItemDialogTBSCeil = ItemDialogTBSCeil(
            context.getString(R.string.validityLabel),
            if (data.validity?.name?.toLowerCase().equals("day")) data.validity?.name.orEmptyPMP() else "${data.validity?.name.orEmptyPMP()} \n(${
                DateUtils.getGTDDateFormat(
                    data.gtd
                )
            })"
        )
        // column 2
        val itemAccountNo = ItemDialogTBSCeil(
            context.getString(R.string.accountNoHint), (PrefUser.getAccountNo(context)).orEmptyPMP()
        )
        val itemPaymentType: ItemDialogTBSCeil =
            ItemDialogTBSCeil(
                context.getString(R.string.paymentTypeTradeLabel),
                data.payment?.name.orEmptyPMP()
            )
        val itemSettlementCCY = ItemDialogTBSCeil(
            context.getString(R.string.settlementCCYLabel), data.settlement.orEmptyPMP(),
            R.color.colorHighLight
        )

        // Limit orders show price and validity, and the market order types show neither. Any other
        // order type falls through to the trigger-based layout below.
        return when (data.orderType) {
            OrderTypeTradeTicket.LIMIT_ORDER.type -> {
                listOf(
                    itemTradeType,
                    itemQuantity,
                    itemOrderType,
                    itemValidity,
                    itemSettlementCCY
                )
            }

            OrderTypeTradeTicket.MARKET_ORDER.type,
            OrderTypeTradeTicket.MARKET_ON_CLOSE.type,
            OrderTypeTradeTicket.MARKET_ON_OPEN.type -> {
                listOf(
                    itemQuantity,
                    itemOrderType,
                    itemSettlementCCY
                )
            }

            else -> {
                // If there is no usable trigger price ("-", "0" or an empty label), the
                // limit-order layout is used. Otherwise the trigger rows come first and validity
                // is moved to the end.
                if (itemTriggerPrice.value.equals("-") || itemTriggerPrice.text.isNullOrEmpty() || itemTriggerPrice.value.equals(
                        "0"
                    )
                ) {
                    listOf(
                        itemTradeType,
                        itemQuantity,
                        itemOrderType,
                        itemValidity,
                        itemSettlementCCY
                    )
                } else listOf(
                    itemTriggerPrice,
                    itemTriggerBaseOn,
                    itemOrderType,
                    itemTradeType,
                    itemQuantity,
                    itemSettlementCCY,
                    itemValidity
                )
            }

        }

    }

    private fun getTriggerNameByValue(context: Context, type: Int?): String? {
        return when (type) {
            TriggerPriceTypeST.ASK_TYPE.type -> context.getString(R.string.AskLabel)
            TriggerPriceTypeST.BID_TYPE.type -> context.getString(R.string.BidLabel)
            TriggerPriceTypeST.LAST_DONE_TYPE.type -> context.getString(R.string.lastDoneLabel)
            else -> TriggerPriceTypeST.DEFAULT_TYPE.value
        }
    }

    /**
     * Validity applies to every tab except the three market order types. A null or unknown
     * tabValue counts as having validity.
     */
    fun isValidityExist(tabValue: String?): Boolean {
        return listOf(
            OrderTypeTradeTicket.MARKET_ORDER.type,
            OrderTypeTradeTicket.MARKET_ON_OPEN.type,
            OrderTypeTradeTicket.MARKET_ON_CLOSE.type
        ).contains(tabValue).not()
    }

    override fun onCleared() {
        super.onCleared()
        // Dismissing here keeps a dialog shown through this ViewModel from outliving it.
        dialogGlobal?.dismiss()
    }

    fun setOrderType(type: TradeTicketType) {
        // postValue lets this be called off the main thread. Several calls made before the main
        // thread runs keep only the last value.
        _orderType.postValue(type)
    }

    private fun checkPrice(price: Double, tickSize: Double): Boolean {
        val a = 1000000000.0
        // Returns true when the price is not a whole multiple of the tick size. Both values are
        // scaled by 1e9 first so the remainder is taken on larger numbers, e.g. 1.05 and 0.05
        // become 1.05e9 and 5.0e7. The result still depends on exact Double equality with 0.0.
        return !(price * a % (tickSize * a) == 0.0)
    }

    companion object
}
