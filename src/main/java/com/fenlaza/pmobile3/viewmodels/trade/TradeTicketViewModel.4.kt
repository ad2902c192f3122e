package com.fenlaza.pmobile3.viewmodels.trade

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FillDuring
import com.fenlaza.pmobile3.databinding.FragmentMarketOrderScreenBinding
import com.fenlaza.pmobile3.databinding.ItemChildTradeTicketBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.formatNumberDecimalWithCommma
import com.fenlaza.pmobile3.extensions.getAmountNumberAfterDotsOfString
import com.fenlaza.pmobile3.model.MapModel
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.utils.parseDate
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.max

/**
 * Holds trade-ticket form state as LiveData fields; clearData swaps in fresh LiveData objects
 * instead of resetting values, so observers attached before a reset keep watching the old
 * instances.
 */
class TradeTicketViewModel: ViewModel() {
    private var mapModelValidityLiveData = MutableLiveData<MapModel>()
    private var mapModelExpiresOnLiveData = MutableLiveData<MapModel>()
    private var mapModelFillExactlyLiveData = MutableLiveData<MapModel>()
    var isLimitPriceFlagLiveData = MutableLiveData(false)
    var isTriggerPriceFlagLiveData = MutableLiveData(false)
    var isQuantityFlagLiveData = MutableLiveData(false)
    var isValidityLiveData = MutableLiveData(false)
    private var totalCurrencyLiveData = MutableLiveData("0.00")
    private var mTradeTicketInfoLiveData = MutableLiveData<TradeInfoModel>()
    private val mTradeTicketModifyLiveData = MutableLiveData<TradeTicketModifyModel>()
    var triggerPriceLiveData = MutableLiveData<TriggerPriceDataModel>()
    var mRootView:View? = null
    var mIsTradeToggle:Boolean? = false
    private var mFillDuring:String? = null
    private var dialogGlobal: Dialog? = null

    /*
    * Returns the bid size of the price band containing the price, or of the last band
    */
    private fun getBidSize(price: BigDecimal): String {
        val bidSizes = mTradeTicketInfoLiveData.value?.bidSizes
        // With no band data the size is "0", which makes the multiple check in
        // handleCheckValidOrderUS divide by zero.
        if (bidSizes.isNullOrEmpty()) return "0"
        for (size in bidSizes) {
            // A band covers prices from strProceed inclusive up to endProceed exclusive; the first
            // matching band in list order wins.
            if (size.strProceed.convertStringToBigDecimalNumber() <= price &&
                size.endProceed.convertStringToBigDecimalNumber() > price) {
                return size.bidSize ?: "0"
            }
        }
        // A price below the first band or at or above every band's end falls back to the last
        // band's size.
        return bidSizes[bidSizes.size - 1].bidSize ?: "0"
    }

    fun handleCheckValidOrderUS(
        context: Context,
        binding: FragmentMarketOrderScreenBinding?,
        isSkipBinding:Boolean? = null
    ):Boolean {
        // A non-null flag bypasses every check and is returned as the result.
        if(isSkipBinding != null) return isSkipBinding
        var isValidOrder = false
        binding?.let {
            // Checks run in order and only the first matching branch fires, so an empty field is
            // reported before any bid-size check. Only one of the two bid-size checks can ever
            // run: when a limit price is visible and filled, the trigger price is never checked
            // against its band.
            when {
                //Quantity null
                (it.iclQuantity.edtTriggerPrice.text.isNullOrEmpty() &&
                        (it.iclQuantity.root.visibility == View.VISIBLE)) -> {
                    dialogGlobal = context.showAlertDialog(
                        message = context.getString(R.string.quantityNotNullLabel)
                    )
                    it.iclQuantity.edtTriggerPrice.requestFocus()
                }
                //Quantity too large
                (it.iclQuantity.edtTriggerPrice.text.toString().convertStringToDouble() > 1_000_000_000) -> {
                    dialogGlobal = context.showAlertDialog(
                        message = context.getString(R.string.quantityTooLarge,
                            formatNumberDecimalWithCommma(context, 1_000_000_000F)),
                        positiveButtonTitle = context.getString(R.string.okLabel)
                    )
                    it.iclQuantity.edtTriggerPrice.requestFocus()
                }
                //Limit price null
                (it.iclLimitPrice.edtTriggerPrice.text.isNullOrEmpty() &&
                        (it.iclLimitPrice.root.visibility == View.VISIBLE)) -> {
                    dialogGlobal = context.showAlertDialog(
                        message = context.getString(R.string.limitPriceNotNullLabel)
                    )
                    it.iclLimitPrice.edtTriggerPrice.requestFocus()
                }
                //Trigger price null
                (it.iclTrigger.edtTriggerPrice.text.isNullOrEmpty() &&
                        (it.iclTrigger.root.visibility == View.VISIBLE)) -> {
                    dialogGlobal = context.showAlertDialog(
                        message = context.getString(R.string.triggerPriceNotNullLabel)
                    )
                    it.iclTrigger.edtTriggerPrice.requestFocus()
                }
                //Limit price not multiple bid size
                ((!it.iclLimitPrice.edtTriggerPrice.text.isNullOrEmpty()) &&
                        (it.iclLimitPrice.root.visibility == View.VISIBLE)) -> {
                    val bidSize = getBidSize(it.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())
                    val limitPrice = it.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber()
                    val bidSizeBigDecimal = bidSize.convertStringToBigDecimalNumber()
                    // Takes the larger count of decimal digits between the typed price and the
                    // band's bid size, so both scaled values become whole numbers.
                    val maxPrecision = max(getAmountNumberAfterDotsOfString(it.iclLimitPrice.edtTriggerPrice.text.toString(), it.iclLimitPrice.edtTriggerPrice.text.toString()),
                        getAmountNumberAfterDotsOfString(bidSize, bidSizeBigDecimal.toString()))
                    // The factor goes through Int, so a precision above nine digits overflows it.
                    val factor = Math.pow(10.0, maxPrecision.toDouble()).toInt().toBigDecimal()
                    // Scaling both values by the same power of ten leaves the quotient unchanged;
                    // any fractional digit left after stripTrailingZeros means the price is not a
                    // whole multiple. Example: price 10.15, bid size 0.05 gives factor 100, 1015 /
                    // 5 = 203, scale 0, accepted; price 10.12 gives 1012 / 5 = 202.4, scale 1,
                    // rejected. A bid size of zero makes divide throw, and a quotient with no
                    // terminating decimal also makes divide throw.
                    if ((limitPrice * factor).divide(bidSizeBigDecimal * factor).stripTrailingZeros().scale() > 0) {
                        isValidOrder = false
                        val mssg = context.getString(R.string.limitPriceShouldMultipleOfBidSizeLabel, bidSizeBigDecimal.toDouble().toString())
                        context.showAlertDialog(
                            message = mssg
                        )
                        // On a price that is not a multiple, the method returns false at once and
                        // shows the alert without keeping it in dialogGlobal.
                        return isValidOrder
                    }
                    isValidOrder = true
                }
                //Trigger price not multiple bid size
                ((!it.iclTrigger.edtTriggerPrice.text.isNullOrEmpty()) &&
                        (it.iclTrigger.root.visibility == View.VISIBLE)) -> {
                    val bidSize = getBidSize(it.iclTrigger.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())
                    val triggerPrice = it.iclTrigger.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber()
                    val bidSizeBigDecimal = bidSize.convertStringToBigDecimalNumber()
                    val maxPrecision = max(getAmountNumberAfterDotsOfString(it.iclTrigger.edtTriggerPrice.text.toString(), it.iclTrigger.edtTriggerPrice.text.toString()),
                        getAmountNumberAfterDotsOfString(bidSize, bidSizeBigDecimal.toString()))
                    val factor = Math.pow(10.0, maxPrecision.toDouble()).toInt().toBigDecimal()
                    if ((triggerPrice * factor).divide(bidSizeBigDecimal * factor).stripTrailingZeros().scale() > 0) {
                        val mssg = context.getString(R.string.limitPriceShouldMultipleOfBidSizeLabel, bidSizeBigDecimal.toString())
                        context.showAlertDialog(
                            message = mssg
                        )
                        return isValidOrder
                    }
                    isValidOrder = true
                }
                else -> isValidOrder = true
            }
        }
        return isValidOrder
    }

    /*
    * Function handle market order from ui
    */
    fun handleMarketUSFromUI(
        context: Context,
        binding: FragmentMarketOrderScreenBinding?,
        orderType: CharSequence,
        limitOrder: MapModel,
        limitPriceDefault:String,
        isSkipBinding:Boolean? = null,
        defaultValue: TradeTicketModifyModel? = null
    ) {
        // A non-null flag publishes the given default model, possibly null, and reads nothing from
        // the screen.
        if(isSkipBinding != null) {
            mTradeTicketModifyLiveData.value = defaultValue
            return
        }
        binding?.let {
            // Each option group's children are cast to CustomMaterialToggleButton, so any other
            // view type in these containers throws. When no option is checked, the field ends up
            // null.
            val currencySelected =
                (it.iclCurrency.llContentEQ.children.firstOrNull { child ->
                    (child as CustomMaterialToggleButton).isChecked
                })
            val paymentSelected =
                (it.iclPayment.llContentEQ.children.firstOrNull { child ->
                    (child as CustomMaterialToggleButton).isChecked
                })
            val tranBaseOnSelected =
                (it.iclTriggerBaseOn.llContentEQ.children.firstOrNull { child ->
                    (child as CustomMaterialToggleButton).isChecked
                })
            val expiresOnSelected =
                (it.iclValidity.llContentEQ.children.firstOrNull { child ->
                    (child as CustomMaterialToggleButton).isChecked
                })
            val limitPrice = it.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber().toString()
            val triggerPrice = it.iclTrigger.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber().toString()
            val quantity = it.iclQuantity.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber().toString()
            val currencyBinding = currencySelected?.let {
                ItemChildTradeTicketBinding.bind(currencySelected) }
            val paymentBinding = paymentSelected?.let {
                ItemChildTradeTicketBinding.bind(paymentSelected) }
            val triggerBaseBinding = tranBaseOnSelected?.let {
                ItemChildTradeTicketBinding.bind(tranBaseOnSelected) }
            val validityBinding = expiresOnSelected?.let {
                ItemChildTradeTicketBinding.bind(expiresOnSelected) }
            // The date text must match "dd MMM yyyy"; it is parsed even when the picker is hidden.
            val calendar = binding.iclDatePicker.tvDate.text.toString().parseDate("dd MMM yyyy")
            // A hidden date picker means the expiry date is today, formatted as yyyy-MM-dd.
            val expiresDate = if(binding.iclDatePicker.root.visibility == View.GONE)
                SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().time)
                else SimpleDateFormat("yyyy-MM-dd").format(calendar)

            // The pre-market session is chosen only when the row is visible and its text equals
            // that label exactly; every other case means regular trading hours.
            mFillDuring = if(binding.iclFillDuring.root.visibility == View.VISIBLE) {
                if(binding.iclFillDuring.tvSelectOrderNo.text ==
                    context.getString(R.string.preMarketSessionRTHLabel)){
                    FillDuring.PRE_MARKET_SESSION.type
                } else FillDuring.REGULAR_TRADING_HOUR.type
            } else FillDuring.REGULAR_TRADING_HOUR.type

            mTradeTicketModifyLiveData.value = TradeTicketModifyModel(
                priceType = limitOrder,
                strTypeValue = orderType,
                entryPrice = if(it.iclLimitPrice.root.visibility == View.VISIBLE) limitPrice else limitPriceDefault,
                triggerPrice = triggerPrice,
                quantity = quantity,
                currency = currencyBinding?.let { _ ->
                    MapModel(currencyBinding.tvItemChildTradeTicket.text.toString(), currencyBinding.tvItemChildTradeTicket.value)
                },
                payment = paymentBinding?.let { _ ->
                    MapModel(paymentBinding.tvItemChildTradeTicket.text.toString(), paymentBinding.tvItemChildTradeTicket.value)
                },
                tradingBaseOn = getTriggerPriceType((if(binding.iclTriggerBaseOn.root.visibility == View.VISIBLE)
                    triggerBaseBinding?.tvItemChildTradeTicket?.value.toString() else "")),
                expiresOn = MapModel(validityBinding?.tvItemChildTradeTicket?.text.toString(),
                    validityBinding?.tvItemChildTradeTicket?.value),
                fillExactly = 0,
                fillDuring = mFillDuring ?: "",
                total = String.format("%.4f", calculateGrossValue(
                    limitPrice,
                    quantity
                )),
                expiresDate = expiresDate
            )
        }
    }

    fun clearData() {
        // Replaces the LiveData objects rather than resetting their values, so a fragment must
        // observe again after a reset.
        mapModelValidityLiveData = MutableLiveData()
        mapModelExpiresOnLiveData = MutableLiveData()
        mapModelFillExactlyLiveData = MutableLiveData()
        isLimitPriceFlagLiveData = MutableLiveData(false)
        isTriggerPriceFlagLiveData = MutableLiveData(false)
        isQuantityFlagLiveData = MutableLiveData(false)
        isValidityLiveData = MutableLiveData(false)
        totalCurrencyLiveData = MutableLiveData("0.00")
        mIsTradeToggle = false
        mRootView = null
        clearVariableExtra()
    }

    /**
     * Resets buy/sell direction to buy and drops trade info, so getBidSize reports "0" until new
     * info is posted.
     */
    private fun clearVariableExtra() {
        mItemPriceModelItemMarket.clear()
        orderNoLiveData = MutableLiveData()
        isTradeStatus = false
        isBuy = true
        isCheckValidOrderLiveData = MutableLiveData(false)
        mAmendOrderInfoLiveData = MutableLiveData()
        triggerPriceLiveData = MutableLiveData()
        isCheckValidOrderFromUIUSLiveData = MutableLiveData()
        isCheckValidOrderFromUIVNLiveData = MutableLiveData()
        mTradeTicketInfoLiveData = MutableLiveData<TradeInfoModel>()
        mSettingInfoLiveData = MutableLiveData()
        mPriceTypeEditPositionLiveData = MutableLiveData()
        isSellLiveData = MutableLiveData(false)
        isEnableButtonLiveData = MutableLiveData(false)
        isInnerJoinLiveData = MutableLiveData()
    }
}
