package com.fenlaza.pmobile3.viewmodels.trade

import android.view.View
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.constant.TradeTicketForceKey
import com.fenlaza.pmobile3.constant.TradeTicketValidity
import com.fenlaza.pmobile3.databinding.FragmentTabTicketFuturesBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTicketScreenBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTradeTicketFxBinding
import com.fenlaza.pmobile3.databinding.ItemChildTradeTicketBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.convertStringToNumberToLong
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.TradeModifyFX
import com.fenlaza.pmobile3.model.TradeTicketModifyFutures
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.utils.wheelpicker.utils.DateUtils
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class TradeTicketViewModel : ViewModel() {
    private var mTradeTicketInfoFuturesLiveData: MutableLiveData<TradeInfoFuturesModel> = MutableLiveData()
    private var mGrossValueLiveData: MutableLiveData<BigDecimal> = MutableLiveData()
    val mTradeTicketModifyLiveData = MutableLiveData<TradeTicketModifyModel>()
    val mTradeTicketFuturesLiveData = MutableLiveData<TradeTicketModifyFutures>()
    val mTradeTicketFXLiveData = MutableLiveData<TradeModifyFX>()

    private fun handleFuturesFromUI(
        binding: FragmentTabTicketFuturesBinding?,
        orderType: Int,
        action: Int
    ) {
        binding?.apply {
            val limitPrice = iclLimitPrice.edtTriggerPrice.text.toString()
            // The trigger price is sent only while its field is shown. Otherwise it is null rather
            // than an empty string.
            val topPrice = if (iclTopPrice.root.isVisible) {
                convertStringToDouble(iclTopPrice.edtTriggerPrice.text.toString()).toString()
            } else {
                null
            }
            val quantity = convertStringToNumberToLong(iclQuantity.edtTriggerPrice.text.toString())
                .toString()
            val validity =
                iclValidityFx.llContentEQ.children.find { (it as CustomMaterialToggleButton).isChecked } as? CustomMaterialToggleButton
            // Gross value comes from the LiveData, not from the fields. It stays null until
            // something sets that LiveData.
            val orderAmountCashStringValue = mGrossValueLiveData.value?.toPlainString()
            val transactionType = action
            val maintenanceMargin = ctContent.tvMaintenance.text.toString()
            // The margin currency comes from the loaded futures info. It is null until that info
            // is present.
            val baseAmount = mTradeTicketInfoFuturesLiveData.value?.data?.marginCurrency
            // This reads the same field as the trigger price, but always as raw text, even while
            // the field is hidden.
            val triggerPriceStopLoss = iclTopPrice.edtTriggerPrice.text.toString()
            val pin = edtEnterPassword.text.toString()
            val margin = ctContent.tvInitialMargin.text.toString()

            mTradeTicketFuturesLiveData.value = TradeTicketModifyFutures(
                orderType = orderType,
                limitPrice = limitPrice,
                triggerPrice = topPrice,
                quantity = quantity,
                validity = MapModel(
                    name = validity?.text.toString(),
                    value = validity?.value
                ),
                grossValue = orderAmountCashStringValue,
                transactionType = transactionType,
                maintenance = maintenanceMargin,
                baseAmount = baseAmount,
                triggerPriceStopLoss = triggerPriceStopLoss,
                triggerPriceType = "",
                currencySetting = "",
                pinSelectAccFx = pin,
                initialMargin = margin,
            )
        }
    }

    private fun handleFXFromUI(
        binding: FragmentTabTradeTicketFxBinding?,
        orderType: Int,
        action: Int,
        symbol: String,
        exchange: String,
        orderNo: String
    ) {
        binding?.apply {
            val limitPrice = iclLimitPrice.edtTriggerPrice.text.toString()
            val topPrice = iclTopPrice.edtTriggerPrice.text.toString()
            val quantity = convertStringToNumberToLong(iclQuantity.edtTriggerPrice.text.toString())
                .toString()
            val validity = iclValidityFx.llContentEQ.children.find {
                it is CustomMaterialToggleButton && it.isChecked
            } as? CustomMaterialToggleButton

            val orderAmountCashStringValue = mGrossValueLiveData.value?.toPlainString()
            val transactionType = action
            val maintenanceMargin = ctContent.tvMaintenance.text.toString()
            val baseAmount = mTradeTicketInfoFuturesLiveData.value?.data?.marginCurrency
            val triggerPriceStopLoss = iclLimitPriceSecond.edtTriggerPrice.text.toString()
            val pin = edtEnterPassword.text.toString()
            val unallocatedAmount = mTradeTicketInfoFuturesLiveData.value?.data?.displayLotSizeAndUnit
            val orderAmountCash = ctContent.tvMaintenance.text.toString()
            // Drops the last three characters of the maintenance text, keeping only the amount.
            // Text shorter than three characters throws StringIndexOutOfBoundsException.
            val orderAmountCashD =  orderAmountCash.substring(0, ctContent.tvMaintenance.text.length - 3)
            val margin = ctContent.tvInitialMargin.text.toString()
            // Same trim as the maintenance amount: the last three characters of the initial-margin
            // text are cut off. Text shorter than three characters throws.
            val marginWithBaseCurrency = margin.substring(0, ctContent.tvInitialMargin.text.length - 3)
            // If the info or its value is null, this becomes the text "null".
            val decimalsDisplay = mTradeTicketInfoFuturesLiveData.value?.data?.noOfDecimalsDisplay.toString()
            // The arguments are positional. Their order must match the TradeModifyFX constructor
            // exactly, because several adjacent ones are Strings and a swap would not fail to
            // compile.
            mTradeTicketFXLiveData.value = TradeModifyFX(
                orderType,
                limitPrice,
                topPrice,
                quantity,
                symbol,
                exchange,
                MapModel(
                    name = validity?.text.toString(),
                    value = validity?.value
                ),
                orderAmountCashStringValue,
                transactionType,
                maintenanceMargin,
                baseAmount,
                "",
                triggerPriceStopLoss,
                orderNo,
                pin,
                unallocatedAmount,
                orderAmountCashD,
                marginWithBaseCurrency,
                decimalsDisplay
                )
        }
    }

    fun handleMarketSGFromUI(
        binding: FragmentTabTicketScreenBinding?,
        orderType: CharSequence,
        limitOrder: MapModel,
        isSkipBinding: Boolean? = null,
        defaultValue: TradeTicketModifyModel? = null
    ) {
        // Any non-null flag skips the binding, even false. The given default, possibly null, is
        // then published as is and every field is ignored.
        if (isSkipBinding != null) {
            mTradeTicketModifyLiveData.value = defaultValue
            return
        }

        binding?.apply {
            // These four lookups cast every child unchecked, so a child of another type throws.
            // Each keeps the first checked child only, or null when none is checked.
            val currencySetting = iclCurrency.llContentEQ.children.find {
                (it as CustomMaterialToggleButton).isChecked
            }

            val pinSelectAccFx = iclPayment.llContentEQ.children.find {
                (it as CustomMaterialToggleButton).isChecked
            }

            val service = iclTriggerBaseOn.llContentEQ.children.find {
                (it as CustomMaterialToggleButton).isChecked
            }

            val validity = iclValidity.llContentEQ.children.find {
                (it as CustomMaterialToggleButton).isChecked
            }

            // Normalised through BigDecimal, so the text sent to the model and to the gross value
            // calculation is the parsed number, not the raw input.
            val limitPriceStringValue = iclLimitPrice.edtTriggerPrice.text.toString()
                .convertStringToBigDecimalNumber()
                .toString()
            val triggerPriceStringValue = iclTrigger.edtTriggerPrice.text.toString()
                .convertStringToBigDecimalNumber()
                .toString()
            val quantityStringValue = iclQuantity.edtTriggerPrice.text.toString()
                .convertStringToBigDecimalNumber()
                .toString()

            val currencySettingBinding: ItemChildTradeTicketBinding? =
                if (currencySetting != null) ItemChildTradeTicketBinding.bind(currencySetting) else null
            val pinSelectAccFxBinding: ItemChildTradeTicketBinding? =
                if (pinSelectAccFx != null) ItemChildTradeTicketBinding.bind(pinSelectAccFx) else null
            val serviceBinding: ItemChildTradeTicketBinding? =
                if (service != null) ItemChildTradeTicketBinding.bind(service) else null
            val mValidityFxBinding: ItemChildTradeTicketBinding? =
                if (validity != null) ItemChildTradeTicketBinding.bind(validity) else null

            // Parsed before we know whether it is needed. The result is used only when the
            // validity is not GTC and the picker is visible.
            val dateStringValue = iclDatePicker.tvDate.text.toString().parseDate("dd MMM yyyy")
            // GTC orders take the month date; otherwise the picked date, or today when the picker is hidden
            val date: String =
                if (mValidityFxBinding?.root?.value?.toInt() == TradeTicketValidity.GTC_TYPE.type) {
                    DateUtils.getDateOfMonth()
                } else {
                    // The date is sent as yyyy-MM-dd in the default locale. For example, a picked
                    // "05 Mar 2024" is sent as "2024-03-05".
                    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(
                        if (iclDatePicker.root.visibility == View.GONE) Calendar.getInstance().time else dateStringValue
                    )
                }

            limitOrder.name
            // The arguments are positional, in TradeTicketModifyModel constructor order. The force
            // key is sent as the type of TRUE or FALSE.
            mTradeTicketModifyLiveData.value = TradeTicketModifyModel(
                limitOrder,
                orderType,
                limitPriceStringValue,
                triggerPriceStringValue,
                quantityStringValue,
                if (currencySetting != null) {
                    MapModel(
                        name = currencySettingBinding?.tvItemChildTradeTicket?.text.toString(),
                        value = currencySettingBinding?.tvItemChildTradeTicket?.value
                    )
                } else {
                    null
                },
                if (pinSelectAccFx != null) {
                    MapModel(
                        name = pinSelectAccFxBinding?.tvItemChildTradeTicket?.text.toString(),
                        value = pinSelectAccFxBinding?.tvItemChildTradeTicket?.value
                    )
                } else {
                    null
                },
                getTriggerPriceType(
                    if (iclTriggerBaseOn.root.isVisible) {
                        serviceBinding?.tvItemChildTradeTicket?.value.toString()
                    } else {
                        ""
                    }
                ),
                MapModel(
                    name = mValidityFxBinding?.tvItemChildTradeTicket?.text.toString(),
                    value = mValidityFxBinding?.tvItemChildTradeTicket?.value
                ),
                (if (swForceKey.isChecked) TradeTicketForceKey.TRUE else TradeTicketForceKey.FALSE).type,
                "",
                String.format("%.4f", calculateGrossValue(limitPriceStringValue, quantityStringValue)),
                date
            )
        }
    }

    /**
     * Both strings go through convertStringToDouble, so its handling of blank or malformed input
     * decides the result. The product is computed in double, not BigDecimal.
     */
    fun calculateGrossValue(limitPrice: String, quantity: String): Double {
        return convertStringToDouble(limitPrice) * convertStringToDouble(quantity)
    }
}
