package com.fenlaza.pmobile3.viewmodels.trade

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketFutures
import com.fenlaza.pmobile3.constant.TypeTabTradeFX
import com.fenlaza.pmobile3.databinding.DetailCounterTopPriceFxBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTicketFuturesBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTicketScreenBinding
import com.fenlaza.pmobile3.databinding.FragmentTabTradeTicketFxBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.formatNumberDecimalWithCommma
import com.fenlaza.pmobile3.extensions.getAmountNumberAfterDotsOfString
import com.fenlaza.pmobile3.model.TradeModifyFX
import com.fenlaza.pmobile3.model.responseapimodel.TradeInfoFuturesModel
import com.fenlaza.pmobile3.ui.common.dialogConfirmFuturesFx
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import java.math.BigDecimal
import kotlin.math.pow

class TradeTicketViewModel : ViewModel() {

    /**
     * Holds the most recently shown alert or confirm dialog. Each new dialog replaces the
     * reference to the previous one.
     */
    private var dialogGlobal: Dialog? = null
    /**
     * Supplies the futures tickSize used by handleCheckValidOrderFutures. It is empty until
     * filled.
     */
    private var mTradeTicketInfoFuturesLiveData = MutableLiveData<TradeInfoFuturesModel>()

    private fun validateDataWithActionSell(binding: FragmentTabTradeTicketFxBinding,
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
                                           callBack: (TradeModifyFX) -> Unit) : Boolean {
        val limitPrice = binding.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToDouble()
        val limitPriceSecond = binding.iclLimitPriceSecond.edtTriggerPrice.text.toString().convertStringToDouble()
        // A missing topPrice turns into the text "null" before conversion, so bid and ask fall
        // back to whatever convertStringToDouble returns for that text.
        val bidValue = topPrice?.tvBidValue?.text.toString().convertStringToDouble()
        val askValue = topPrice?.tvAskValue?.text.toString().convertStringToDouble()

        // Each branch either shows a dialog and returns false, or falls through to the final else
        // and returns true. The first matching condition wins, so the order of these checks
        // matters. The two confirm branches only defer the order: validateFX runs after the user
        // confirms.
        if (typeTab == TypeTabTradeFX.LIMIT.nameType && limitPrice < bidValue) {
            // A sell limit below the current bid asks for confirmation before sending instead of
            // rejecting the order.
            showDialogConfirmPrice(binding, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
        } else if (typeTab == TypeTabTradeFX.STOP_ON_BID.nameType && limitPrice >= bidValue) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
        } else if (typeTab == TypeTabTradeFX.STOP_ON_OFFER.nameType && limitPrice >= askValue) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
        } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_BID.nameType && limitPrice > bidValue) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
        } else if (limitPriceSecond < bidValue && typeTab == TypeTabTradeFX.OCO_STOP_ON_BID.nameType) {
            showDialogConfirmPrice(binding, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
        } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType && limitPrice > askValue) {
            dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
        } else if (limitPriceSecond < bidValue && typeTab == TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType) {
            showDialogConfirmPrice(binding, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
        } else {
            return true
        }
        return false
    }

    private fun validateDataWithActionBuy(binding: FragmentTabTradeTicketFxBinding?,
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
                                          callBack: (TradeModifyFX) -> Unit) : Boolean {
        // A null binding makes the order invalid without showing any dialog.
        binding?.let {
            val limitPrice = it.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToDouble()
            val limitPriceSecond = it.iclLimitPriceSecond.edtTriggerPrice.text.toString().convertStringToDouble()
            val bidValue = topPrice?.tvBidValue?.text.toString().convertStringToDouble()
            val askValue = topPrice?.tvAskValue?.text.toString().convertStringToDouble()

            // This mirrors the sell checks with the directions reversed: a buy limit above the ask
            // asks for confirmation. Stop prices at or below the market are rejected.
            if (typeTab == TypeTabTradeFX.LIMIT.nameType && limitPrice > askValue) {
                showDialogConfirmPrice(it, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
            } else if (typeTab == TypeTabTradeFX.STOP_ON_BID.nameType && limitPrice <= bidValue) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
            } else if (typeTab == TypeTabTradeFX.STOP_ON_OFFER.nameType && limitPrice <= askValue) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
            } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_BID.nameType && limitPrice < bidValue) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
            } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_BID.nameType && limitPriceSecond > askValue) {
                showDialogConfirmPrice(it, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
            } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType && limitPrice < askValue) {
                dialogGlobal = context.showAlertDialog(context.getString(R.string.validatePriceStopOnBid))
            } else if (typeTab == TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType && limitPriceSecond > askValue) {
                showDialogConfirmPrice(it, context, accountNo, action, orderType, symbol, exchange, expriry, ocoType, ocoPrice, product, callBack)
            } else {
                return true
            }
        }

        return false
    }

    private fun showDialogConfirmPrice(binding: FragmentTabTradeTicketFxBinding,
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
                                       callBack: (TradeModifyFX) -> Unit) {
        val contentDialog = context.getString(R.string.validatePriceWithPricePMP)
        // The dialog is kept in dialogGlobal. The order only goes on to validateFX if the user
        // accepts the confirmation.
        dialogGlobal = context.dialogConfirmFuturesFx(contentDialog) {
            validateFX(context, binding, orderType, action, symbol, exchange, accountNo, product, expriry, ocoType, ocoPrice, callBack)
        }
    }

    private fun handleCheckValidOrderFutures(
        context: Context,
        typeTab: String,
        binding: FragmentTabTicketFuturesBinding?
    ): Boolean {
        // A null binding makes the order invalid.
        binding?.let { bindingView ->
            val limitPriceValue = bindingView.iclLimitPrice.edtTriggerPrice.text
            val topPriceValue = bindingView.iclTopPrice.edtTriggerPrice.text
            // tickSize is null until the futures info LiveData holds data, and the same null value
            // is formatted into the alert message.
            val tickSize = mTradeTicketInfoFuturesLiveData.value?.data?.tickSize
            val quantityValue = bindingView.iclQuantity.edtTriggerPrice.text

            // An empty quantity only fails validation when its row is visible, so hidden rows do
            // not block the order.
            if (quantityValue.isNullOrEmpty() && bindingView.iclQuantity.root.visibility == View.VISIBLE) {
                dialogGlobal = context.showAlertDialog(
                    content = context.getString(R.string.validateQuantityLabel)
                )
                bindingView.iclQuantity.edtTriggerPrice.requestFocus()
                return false
            }

            // The limit price is required on every tab, whether or not its row is visible.
            if (limitPriceValue.isNullOrEmpty()) {
                dialogGlobal = context.showAlertDialog(
                    content = context.getString(R.string.validatePriceLabel)
                )
                bindingView.iclLimitPrice.edtTriggerPrice.requestFocus()
                return false
            } else {
                val isInvalidPrice = checkPrice(
                    limitPriceValue.toString().convertStringToDouble(),
                    tickSize.convertStringToDouble()
                )

                if (isInvalidPrice) {
                    dialogGlobal = context.showAlertDialog(
                        content = context.getString(R.string.validatePriceWithTickSizeLabel, tickSize)
                    )
                    return false
                }
            }

            // An empty top price is only an error on the STOP_LIMIT tab. On other tabs an empty
            // value skips the tick-size check, while a filled value is always checked.
            if (topPriceValue.isNullOrEmpty()) {
                if (typeTab == OrderTypeTradeTicketFutures.STOP_LIMIT.tabName) {
                    dialogGlobal = context.showAlertDialog(
                        content = context.getString(R.string.validatePriceLabel)
                    )
                    bindingView.iclTopPrice.edtTriggerPrice.requestFocus()
                    return false
                }
            } else {
                val isInvalidPrice = checkPrice(
                    topPriceValue.toString().convertStringToDouble(),
                    tickSize.convertStringToDouble()
                )

                if (isInvalidPrice) {
                    dialogGlobal = context.showAlertDialog(
                        content = context.getString(R.string.validatePriceWithTickSizeLabel, tickSize)
                    )
                    return false
                }
            }

            return true
        }

        return false
    }

    fun handleCheckValidOrderSG(context: Context, binding: FragmentTabTicketScreenBinding?, isSkipBinding: Boolean? = null): Boolean {
        // A non-null isSkipBinding bypasses every check and is returned as the result, so passing
        // false blocks the order without showing any dialog.
        if (isSkipBinding != null) return isSkipBinding
        binding?.let { bindingView ->

            if (bindingView.iclTrigger.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclTrigger.root.isVisible) {
                // This alert is not stored in dialogGlobal, unlike most others here.
                context.showAlertDialog(
                    content = context.getString(R.string.triggerPriceNotNullLabel))
                bindingView.iclTrigger.edtTriggerPrice.requestFocus()
                return false
            }

            if (bindingView.iclQuantity.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclQuantity.root.isVisible) {
                dialogGlobal = context.showAlertDialog(
                    content = context.getString(R.string.quantityNotNullLabel)
                )
                bindingView.iclQuantity.edtTriggerPrice.requestFocus()
                return false
            }

            // This runs after the empty check, so the text is present whenever the quantity row is
            // visible. A hidden, empty row is converted as it stands.
            val quantity = bindingView.iclQuantity.edtTriggerPrice.text.toString().convertStringToDouble()
            // Quantities above one billion are rejected. The same limit is passed as a Float, only
            // to format the number in the message.
            if (quantity > 1e9) {
                dialogGlobal = context.showAlertDialog(
                    content = context.getString(R.string.quantityTooLarge, context.formatNumberDecimalWithCommma(1e9f)),
                    titleBtnRight = context.getString(R.string.okLabel)
                )
                bindingView.iclQuantity.edtTriggerPrice.requestFocus()
                return false
            }

            if (bindingView.iclLimitPrice.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclLimitPrice.root.isVisible) {
                dialogGlobal = context.showAlertDialog(
                    content = context.getString(R.string.limitPriceNotNullLabel)
                )
                bindingView.iclLimitPrice.edtTriggerPrice.requestFocus()
                return false
            }

            if (bindingView.iclTrigger.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclTrigger.root.isVisible) {
                context.showAlertDialog(
                    content = context.getString(R.string.triggerPriceNotNullLabel)
                )
                bindingView.iclTrigger.edtTriggerPrice.requestFocus()
                return false
            }

            if (!bindingView.iclLimitPrice.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclLimitPrice.root.isVisible) {
                // The bid size is derived from the entered price itself, so the step that the
                // price must match depends on the price level.
                val bidSizeTemp = getBidSize(bindingView.iclLimitPrice.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())

                with(bindingView.iclLimitPrice.edtTriggerPrice) {
                    val priceBigDecimal = text.toString().convertStringToBigDecimalNumber()
                    val bidSizeBigDecimal = bidSizeTemp.convertStringToBigDecimalNumber()

                    // Scale both values to whole numbers so the divisibility check is exact
                    val pricePrecision = text.toString().getAmountNumberAfterDotsOfString(text.toString())
                    val bidSizePrecision = bidSizeTemp.getAmountNumberAfterDotsOfString(bidSizeBigDecimal.toString())
                    val maxPrecision = maxOf(pricePrecision, bidSizePrecision)
                    // The power of ten goes through Double and then Int, so the multiplier only
                    // stays exact while maxPrecision is at most 9. Beyond that, toInt clamps the
                    // value to Int.MAX_VALUE. For example, a price of 1.25 with a bid size of
                    // 0.005 gives a maxPrecision of 3 and a multiplier of 1000.
                    val multiplier = BigDecimal.valueOf(10.0.pow(maxPrecision.toDouble()).toInt().toLong())

                    val scaledPriceBigDecimal = priceBigDecimal.multiply(multiplier)
                    val scaledBidSizeBigDecimal = bidSizeBigDecimal.multiply(multiplier)

                    // BigDecimal.divide without a MathContext throws ArithmeticException when the
                    // exact quotient has a non-terminating decimal expansion, and it throws on a
                    // zero divisor as well. Both values have already been scaled to whole numbers
                    // here, so the quotient is exact whenever the price is a multiple of the bid
                    // size.
                    val result = scaledPriceBigDecimal.divide(scaledBidSizeBigDecimal)
                    val number = result.stripTrailingZeros()

                    // A positive scale after stripping trailing zeros means the quotient has a
                    // fractional part, so the price is not a whole multiple of the bid size. For
                    // example, 10.25 / 0.05 gives 205 with scale 0 and passes, while 10.27 / 0.05
                    // gives 205.4 with scale 1 and is rejected.
                    if (number.scale() > 0) {
                        context.showAlertDialog(
                            content = context.getString(R.string.limitPriceShouldMultipleOfBidSizeLabel, bidSizeBigDecimal.toDouble().toString())
                        )
                        return false
                    }
                }

            } else if (!bindingView.iclTrigger.edtTriggerPrice.text.isNullOrEmpty() && bindingView.iclTrigger.root.isVisible) {
                val bidSizeTemp = getBidSize(bindingView.iclTrigger.edtTriggerPrice.text.toString().convertStringToBigDecimalNumber())

                with(bindingView.iclTrigger.edtTriggerPrice) {
                    val priceBigDecimal = text.toString().convertStringToBigDecimalNumber()
                    val bidSizeBigDecimal = bidSizeTemp.convertStringToBigDecimalNumber()

                    val pricePrecision = text.toString().getAmountNumberAfterDotsOfString(text.toString())
                    val bidSizePrecision = bidSizeTemp.getAmountNumberAfterDotsOfString(bidSizeBigDecimal.toString())
                    val maxPrecision = maxOf(pricePrecision, bidSizePrecision)
                    val multiplier = BigDecimal.valueOf(10.0.pow(maxPrecision.toDouble()).toInt().toLong())

                    val scaledPriceBigDecimal = priceBigDecimal.multiply(multiplier)
                    val scaledBidSizeBigDecimal = bidSizeBigDecimal.multiply(multiplier)

                    val result = scaledPriceBigDecimal.divide(scaledBidSizeBigDecimal)
                    val number = result.stripTrailingZeros()

                    if (number.scale() > 0) {
                        dialogGlobal = context.showAlertDialog(
                            content = context.getString(R.string.limitPriceShouldMultipleOfBidSizeLabel, bidSizeBigDecimal.toString())
                        )
                        return false
                    }
                }
            }

            return true
        }

        return false
    }
}
