package com.fenlaza.pmobile3.model.usso.response

import android.content.Context
import android.os.Parcelable
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import java.text.DecimalFormat
import kotlinx.parcelize.Parcelize

/**
 * One option contract of an option chain, with its streamed prices. The numbers are kept as numbers
 * (0 when absent); the *Display texts and *Color ids are what the option lists show, filled as
 * prices arrive.
 */
@Parcelize
data class CounterOptionsItemModel(
    var counterId: String? = null,
    var contractCode: String? = null,
    var mainFeedCode: String? = null,
    var feedCode: String? = null,
    var product: String? = null,
    var market: String? = null,
    var pmpTopic: String? = null,
    var delayIndicator: String? = null,
    var priceAccess: String? = null,
    var optionType: String? = null,
    var cp: Int? = null,
    var strikePrice: Double = 0.0,
    var expiredDate: String = "",
    var interestRate: Double? = null,
    var lastDone: Double? = null,
    var change: Double? = null,
    var perChange: Double? = null,
    var bidPrice: Double? = null,
    var bidSize: Double? = null,
    var askPrice: Double? = null,
    var askSize: Double? = null,
    // The previous prices, to tell whether a streamed price went up or down
    var bidPriceLast: Double? = null,
    var bidSizeLast: Double? = null,
    var askPriceLast: Double? = null,
    var askSizeLast: Double? = null,
    var openInterest: Double? = null,
    var dayHigh: Double? = null,
    var dayLow: Double? = null,
    var closingPrice: Double? = null,
    var cummVol: Double? = null,
    var iv: Double = 0.0,
    var gamma: Double = 0.0,
    var delta: Double = 0.0,
    var lastDoneDisplay: String = "-",
    var changeDisplay: String = "-",
    var perChangeDisplay: String = "-",
    var bidPriceDisplay: String = "-",
    var bidSizeDisplay: String = "-",
    var askPriceDisplay: String = "-",
    var askSizeDisplay: String = "-",
    var cummVolDisplay: String = "-",
    var openInterestDisplay: String = "-",
    var ivDisplay: String = "-",
    var deltaDisplay: String = "-",
    var gammaDisplay: String = "-",
    var dayHighDisplay: String = "-",
    var dayLowDisplay: String = "-",
    var closingPriceDisplay: String = "-",
    var bidPriceColor: Int = R.color.colorRegular,
    var bidSizeColor: Int = R.color.colorRegular,
    var askPriceColor: Int = R.color.colorRegular,
    var askSizeColor: Int = R.color.colorRegular,
    /** Set once IV, delta and gamma were computed from non-zero inputs. */
    var hasCalculateIvDeltaGamma: Boolean = false,
    // Filled by the option screens before a new order: the underlying's name, the snapshot's
    // contract size, the RDS sub-account and the chart's exchange; priceMode 1 when not set.
    var counterName: String? = null,
    var contractSize: Int = 0,
    var subAccountNo: String? = null,
    var exchange: String? = null,
    var priceMode: Int? = null
) : Parcelable {
    /** The price access as a flag: "1" grants live prices ("0", the default of the screens, is delayed). */
    val priceAccessBoolean: Boolean get() = priceAccess == "1"

    /** The price-streaming topic of this contract ("" when none). */
    fun getPMPTopic(): String = pmpTopic.orEmpty()

    /** The change as the option lists show it; "-" when absent. */
    val valueChange: String get() = change?.let { DecimalFormat("#,##0.000").format(it) } ?: "-"

    /** The change in percent as the option lists show it; "-" when absent. */
    val valueChangePercent: String get() = perChange?.let { DecimalFormat("#,##0.00").format(it) + "%" } ?: "-"

    /** The colour of the last price and its change: positive, negative, or regular when unchanged. */
    fun getTextColor(context: Context): Int = ContextCompat.getColor(
        context,
        when {
            (change ?: 0.0) > 0 -> R.color.colorPositive
            (change ?: 0.0) < 0 -> R.color.colorNegative
            else -> R.color.colorRegular
        }
    )
}
