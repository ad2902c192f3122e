/*
 * Binding adapters and view extensions that format values for display in data-binding layouts. The
 * show/hide adapters first call changePassMode to pick a transformation method, then write either
 * the real value or a fixed-length placeholder, and finally set the color. The hidden state always
 * ends with the regular color, so a masked field never keeps a gain/loss color. Other adapters
 * build date ranges, clickable links, gross and margin amounts, account labels, reward rows and
 * compound drawables, and create PopupWindow tooltips anchored to the bound view. Each adapter
 * writes directly to the view it is bound to and keeps no state between calls.
 */
package com.fenlaza.pmobile3.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountType
import com.fenlaza.pmobile3.constant.CategoryCd
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.constant.TypeReward
import com.fenlaza.pmobile3.databinding.LayoutItemTooltipBinding
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.GrossValueAndMargin
import com.fenlaza.pmobile3.model.profileModel.RewardModel
import com.fenlaza.pmobile3.utils.convertToDateStr
import java.math.RoundingMode
import java.util.regex.Pattern

/**
 * These placeholders are written as the text while a value is hidden, so the real value never
 * reaches the view. Their length sets how many masked characters appear.
 */
const val HIDE_3_CHAR = "000"
const val PASSWORD_CHAR_STYLE_DOT = '\u2022'
const val PASSWORD_CHAR_STYLE_STAR = '*'
const val PASSWORD_CHAR_STYLE_X = 'X'
const val PASSWORD_HIDE = "00000"
const val PASSWORD_HIDE_7_CHAR = "0000000"

@BindingAdapter("showPass")
fun TextView.showPass(show: Boolean = true, data: String? = null, applyColor: Boolean? = false) {
    changePassMode(show)
    if (show) {
        text = data.isNullOrEmpty().let { if (it) "0" else data }
    } else {
        text = PASSWORD_HIDE
    }
    if (applyColor == true)
        setColorText(data)
    // Runs after setColorText so the regular color wins whenever the value is hidden.
    if (!show)
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorRegular
            )
        )
}

@BindingAdapter("showInfoUnrealized")
fun TextView.showInfoUnrealized(
    show: Boolean = true,
    value: String? = null,
    percent: String? = null,
    color: Int? = null
) {
    if (show) {
        // Both arguments go into the same format string in both branches, so the masked form keeps
        // the layout of the visible one: five dots for the value and three for the percent.
        text = context.getString(R.string.myPortfolioUnrealizedValue, value, percent)
    } else {
        var valuePw = ""
        var percentPw = ""
        repeat(5) {
            valuePw += PASSWORD_CHAR_STYLE_DOT
        }
        repeat(3) {
            percentPw += PASSWORD_CHAR_STYLE_DOT
        }
        text = context.getString(R.string.myPortfolioUnrealizedValue, valuePw, percentPw)
    }
    // A null color falls back to the regular color, and this happens in both the visible and the
    // hidden state.
    setTextColor(color ?: ContextCompat.getColor(context, R.color.colorRegular))
}

@BindingAdapter("showPass7Char")
fun TextView.showPass7Char(
    show: Boolean = true, data: String? = null,
    applyColor: Boolean? = false, isBankAccNo: Boolean = false
) {
    changePassMode(show)
    if (show) {
        // An empty value shows "-" for bank account numbers and "0" for everything else.
        text = data.isNullOrEmpty().let { if (it) if (isBankAccNo) "-" else "0" else data }
    } else {
        text = PASSWORD_HIDE_7_CHAR
    }
    if (applyColor == true)
        setColorText(data)

    if (!show)
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorRegular
            )
        )
}

/**
 * Works like showPass, but the hidden placeholder is three characters instead of five.
 */
@BindingAdapter("showPass3Char")
fun TextView.showPass3Char(show: Boolean = true, data: String? = null, applyColor: Boolean? = false) {
    changePassMode(show)
    if (show) {
        text = data.isNullOrEmpty().let { if (it) "0" else data }
    } else {
        text = HIDE_3_CHAR
    }
    if (applyColor == true)
        setColorText(data)

    if (!show)
        setTextColor(
            ContextCompat.getColor(
                context,
                R.color.colorRegular
            )
        )
}

@BindingAdapter("showPassWithColor")
fun TextView.showPassWithColor(show: Boolean = true, data: String?, changeColor: Boolean = true) {
    changePassMode(show)
    // setTextColorByData receives the real data only when show and changeColor are both true. In
    // every other case it gets the placeholder, so showing with changeColor false still displays
    // the placeholder.
    setTextColorByData(if (show && changeColor) data ?: "0" else PASSWORD_HIDE)
}

/**
 * Replacing the transformation method can move the cursor, so the selection is captured first and
 * restored afterwards. A null hideCharStyle falls back to the platform's default password masking.
 */
fun EditText.showPass(show: Boolean = true, hideCharStyle: Char? = PASSWORD_CHAR_STYLE_DOT) {
    val cursorStartEnd = Pair(selectionStart, selectionEnd)
    transformationMethod = if (show) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        hideCharStyle?.let {
            CustomPasswordTransformationMethod(
                it
            )
        } ?: PasswordTransformationMethod.getInstance()
    }
    setSelection(cursorStartEnd.first, cursorStartEnd.second)
}

/**
 * Used by every show/hide adapter in this file. show installs HideReturnsTransformationMethod, and
 * hidden uses the custom mask character unless hideCharStyle is null.
 */
fun TextView.changePassMode(show: Boolean = true, hideCharStyle: Char? = PASSWORD_CHAR_STYLE_DOT) {
    transformationMethod = if (show) {
        HideReturnsTransformationMethod.getInstance()
    } else {
        hideCharStyle?.let {
            CustomPasswordTransformationMethod(
                it
            )
        } ?: PasswordTransformationMethod.getInstance()
    }
}

@BindingAdapter(
    *["setTextWithData", "setCurrencyWithData"],
    requireAll = true
)
/**
 * Both attributes are required. Null or empty data gives "- " followed by the currency, e.g. "-
 * USD". With data "12" and no currency, the result is "12 " with a trailing space.
 */
fun TextView.setTextWithData(data: String?, currency: String = "") {
    val valueStr = StringBuilder()
    if (data.isNullOrEmpty()) valueStr.append("- ") else valueStr.append("$data ")
    valueStr.append(currency)
    text = valueStr.toString()
}


@BindingAdapter("convertDateSameDay")
fun TextView.convertDateSameDay(startTime: String, endTime: String, isSameDay: Boolean, isLowerCaseMeridiem: Boolean = false) {

    // Both times are parsed with the same input pattern. Only the end time drops its day part on a
    // same-day range.
    val start = startTime.convertToDateStr(
        "yyyy-MM-dd HH:mm:ss",
        "d MMM, EEE hh:mma"
    )

    val end = endTime.convertToDateStr(
        "yyyy-MM-dd HH:mm:ss",
        if (isSameDay) "hh:mmaa"
        else "d MMM, EEE hh:mma"
    )
    // The lowercase form joins the two times without spaces, e.g. "…09:00am-11:00am". The other
    // form joins them with " - " and keeps AM/PM.
    text = if (isLowerCaseMeridiem) {
        start.plus("-").plus(end).replace("AM", "am").replace("PM", "pm")
    } else {
        start.plus(" - ").plus(end)
    }
}

@BindingAdapter("setDrawableEnd")
fun TextView.setDrawableEnd(drawableId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableId, 0)
}

@BindingAdapter("setDrawableCalendarEnd")
fun TextView.setDrawableCalendarEnd(drawableId: Int) {
    // setCompoundDrawables, unlike the intrinsic-bounds variants, needs explicit bounds. The icon
    // is sized to context.dpToPx(8) on both sides, and a missing drawable leaves the end slot
    // empty.
    val drawable = ContextCompat.getDrawable(context, drawableId)
    drawable?.setBounds(0, 0, context.dpToPx(8), context.dpToPx(8))
    setCompoundDrawables(null, null, drawable, null)
}

@BindingAdapter("setDrawableStart")
fun TextView.setDrawableStart(drawableId: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0)
}

@BindingAdapter("setColorFromHexCode")
fun TextView.setColorFromHexCode(color: String?) {
    // Null values, values without '#', and pure black or white (only all-lowercase or
    // all-uppercase "ffffff") are replaced by the theme's text color: black on the light theme,
    // white otherwise. Any other string starting with '#' goes straight to Color.parseColor, which
    // throws for malformed hex.
    val colorHex = if (color == null || !color.startsWith("#") || color == "#000000" || color == "#ffffff" || color == "#FFFFFF") {
        if (context.getSettingGeneralApp().theme == ThemeApp.Light) {
            "#000000"
        } else {
            "#ffffff"
        }
    } else {
        color
    }
    setTextColor(Color.parseColor(colorHex))
}

@BindingAdapter("setIconPrivacyGroup")
fun TextView.setIconPrivacyGroup(isPublic: Boolean = true) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(if (isPublic) R.drawable.ic_earth else R.drawable.ic_private, 0, 0, 0)
}

@BindingAdapter("textViewEnable")
fun TextView.setTextViewEnable(isCheck: Boolean) {
    isEnabled = isCheck
    // The disabled state is shown by fading the view to 45% opacity.
    alpha = if (isCheck) 1f else 0.45f
}

@BindingAdapter("showPageNotData")
fun TextView.showPageNotData(message: String, icon: Int, isVisibleUI: Boolean) {
    visibility = if (isVisibleUI) View.VISIBLE else View.GONE
    // The icon is placed above the message as the top compound drawable.
    setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0)
    text = message
}

@BindingAdapter("showToolTip")
fun TextView.showToolTip(message: String) {
    // Each binding creates and shows a new popup. Focusable plus outside-touchable lets a tap
    // outside dismiss it.
    val audioTooltip = PopupWindow(context)
    val layoutTooltip: LayoutItemTooltipBinding = LayoutItemTooltipBinding.inflate(LayoutInflater.from(context))
    layoutTooltip.tvToolTip.text = message
    audioTooltip.contentView = layoutTooltip.root
    audioTooltip.height = ViewGroup.LayoutParams.WRAP_CONTENT
    audioTooltip.width = ViewGroup.LayoutParams.WRAP_CONTENT
    audioTooltip.isOutsideTouchable = true
    audioTooltip.isFocusable = true
    audioTooltip.setBackgroundDrawable(null)
    audioTooltip.showAsDropDown(this, -70, 0)
}

@BindingAdapter(
    *["toolTip", "bgLayout", "textColor"],
    requireAll = false
)
/**
 * Returns the popup so the caller can dismiss it later. requireAll is false, so idBg and textColor
 * fall back to their defaults when unset. The popup is non-focusable and ignores outside touches,
 * so it stays until dismissed.
 */
fun View.showToolTip(
    message: String,
    idBg: Int = R.drawable.bg_tooltip_trade,
    textColor: Int = android.R.color.white
): PopupWindow {
    val popup = PopupWindow(context)
    val textview = TextView(context).apply {
        text = message
        background = ContextCompat.getDrawable(context, idBg)
        setTextColor(ContextCompat.getColor(context, textColor))
        setTypeface(typeface, Typeface.BOLD)
    }
    popup.contentView = textview
    popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
    popup.width = ViewGroup.LayoutParams.WRAP_CONTENT
    popup.isOutsideTouchable = false
    popup.isFocusable = false
    popup.setBackgroundDrawable(null)
    val contentView = popup.contentView
    // The offsets need the measured size of the popup content. If it is not laid out yet,
    // repositioning waits for the first layout pass.
    if (ViewCompat.isLaidOut(contentView) && !contentView.isLayoutRequested) {
        popup.dismiss()
        // The x offset centers the popup over the anchor and the y offset lifts it above. For
        // example, an anchor of 100x40 with content of 80x20 gives x = -40+50 = 10 and y = -40-20
        // = -60.
        popup.showAsDropDown(this, -contentView.width / 2 + this.width / 2, -this.height - contentView.height)
    } else {
        contentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself first so that later layouts do not reposition the
                // popup again.
                v.removeOnLayoutChangeListener(this)
                popup.dismiss()
                popup.showAsDropDown(this@showToolTip, -v.width / 2 + this@showToolTip.width / 2, -this@showToolTip.height - v.height)
            }
        })
    }
    // Showing at the window origin triggers the first layout, which fires the listener above and
    // moves the popup over the anchor.
    popup.showAtLocation(this, Gravity.NO_GRAVITY, 0, 0)
    return popup
}

@BindingAdapter("delayIndicator")
fun TextView.showDelayIndicator(show: Boolean) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, if (show) R.drawable.ic_delay_indicator_more_gray else 0, 0)
    // The padding is cleared together with the icon so that hidden indicators leave no gap.
    compoundDrawablePadding = if (show) context.resources.getDimensionPixelSize(R.dimen.dp4) else 0
}

@BindingAdapter("timeUpperCase")
fun TextView.timeUpperCase(context: Context, time: String) {
    // The last two characters are uppercased and the rest is kept, e.g. "10:30am" becomes
    // "10:30AM". A non-empty time shorter than two characters makes substring throw.
    val result = if (time.isNotEmpty()) {
        val hourMinute = time.substring(0, time.length - 2)
        val hourUpperCase = time.substring(time.length - 2, time.length).uppercase()
        hourMinute + hourUpperCase
    } else {
        ""
    }
    text = context.getString(R.string.lastUpdateFormatLabel, result)
}

@BindingAdapter(
    *["clickableLink", "onClickableLinkCallback"],
    requireAll = false
)
/**
 * A null content leaves the view untouched. Only matched URLs get a span, and a tap passes the
 * matched text to the callback instead of opening it.
 */
fun TextView.setClickableLink(content: String?, callback: ((String) -> Unit)? = null) {
    content?.let { contentText ->
        val spannableString = SpannableString(contentText)
        contentText.extractUrl()?.forEach { str ->
            (URLSpan(str)).also {
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        callback?.invoke(str)
                    }
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        ds.isUnderlineText = false
                    }
                }.run {
                    // The span range comes from indexOf, so a URL that appears twice gets its span
                    // on its first occurrence each time.
                    spannableString.setSpan(
                        this,
                        contentText.indexOf(str),
                        contentText.indexOf(str) + str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        // LinkMovementMethod is required for ClickableSpan taps to reach onClick.
        movementMethod = LinkMovementMethod.getInstance()
        text = spannableString
        setLinkTextColor(resources.getColor(R.color.colorHighLight))
    }
}

/**
 * Returns null rather than an empty list when nothing matches, so the caller's ?.forEach is simply
 * skipped.
 */
private fun String.extractUrl(): List<String>? {
    val result = mutableListOf<String>()
    val regex = "(ftp:\\/\\/|www\\.|https?:\\/\\/){1}[a-zA-Z0-9u00a1-\\uffff0-]{1,}\\.[a-zA-Z0-9u00a1-\\uffff0-]{1,}(\\S*)"
        .toPattern(Pattern.CASE_INSENSITIVE)
    val matcher = regex.matcher(this)
    while (matcher.find()) {
        result.add(matcher.group())
    }
    if (result.size == 0)
        return null
    return result
}

@BindingAdapter("setGrossValue")
fun TextView?.setGrossValue(data: GrossValueAndMargin) {
    val roundScale = data.roundScale
    // Gross value = price × quantity × multiplier. For example, price 10, quantity 5 and
    // multiplier 1 give 50. The product is computed even when the receiver is null.
    val grossValue = convertStringToBigDecimalNumber(
        data.price,
        roundScale
    ).multiply(convertStringToBigDecimalNumber(data.quantity, roundScale))
        .multiply(convertStringToBigDecimalNumber(data.multiplier, roundScale))
    this?.text = this?.context?.getString(
        R.string.grossValueFormatLabel,
        grossValue.toString().formatDecimalGrossMarginValue(
            data.roundScale
        ),
        data.currency
    )
}

@BindingAdapter("setMarginValue")
fun TextView?.setMarginValue(data: GrossValueAndMargin) {
    val roundScale = data.roundScale
    val grossValue = convertStringToBigDecimalNumber(
        data.price,
        roundScale
    ).multiply(convertStringToBigDecimalNumber(data.quantity, roundScale))
        .multiply(convertStringToBigDecimalNumber(data.multiplier, roundScale))
    // Margin = gross × requireMargin / 100, rounded HALF_EVEN at the gross value's scale. For
    // example, gross 50 with margin 20 gives 10.
    val marginValue = grossValue.multiply(convertStringToBigDecimalNumber(data.requireMargin, roundScale))
        .divide(convertStringToBigDecimalNumber("100", roundScale), RoundingMode.HALF_EVEN)
    // Market orders show only the percentage. A null requireMargin then reads "-%", while the
    // non-market branch shows "-" in its place.
    this?.text = if (data.isMarketOrder) {
        StringBuilder().append(data.requireMargin ?: "-").append('%').toString()
    } else {
        this?.context?.getString(
            R.string.dataMarginRequirementLabel,
            marginValue.toString().formatDecimalGrossMarginValue(
                data.roundScale
            ),
            data.currency,
            data.requireMargin?.plus("%") ?: "-"
        )
    }
}

@BindingAdapter("setAccountInfoValue")
fun TextView?.setAccountInfoValue(accountId: String) {
    // A null receiver returns early, before PrefUser is read.
    val context = this?.context ?: return
    // The label and the stored account number are joined by a space. An unmatched accountId maps
    // to the empty string resource, so the text then begins with that space.
    text = StringBuilder().append(
        context.getString(
            when {
                accountId == AccountType.CASH_PLUS.accountType -> R.string.cashPlusAccountLabel
                accountId == AccountType.PREPAID.accountType -> R.string.prepaidLabel
                accountId == AccountType.MARGIN.accountType -> R.string.marginLabel
                accountId == AccountType.SHARE_FINANCING.accountType -> R.string.shareFinancingLabel
                accountId == AccountType.CASH_TRADING.accountType -> R.string.cashTradingLabel
                accountId == AccountType.CUSTODIAN.accountType -> R.string.custodianLabel
                accountId == AccountType.CASH_MANAGEMENT.accountType -> R.string.cashManagerLabel
                accountId == AccountType.F_ACCOUNT.accountType -> R.string.futureFXLabelTradeTicket
                else -> R.string.emptyString
            }
        )
    ).append(' ')
        .append(
            PrefUser.getAccountNo(context)?.upperCase() ?: ""
        ).toString()
}

@BindingAdapter(
    *["colorDataActual", "colorDataConsensus"],
    requireAll = true
)
fun TextView.setColorDataActual(dataActual: String, dataConsensus: String, context: Context) {
    val color = when {
        // The N/A check comes first so that N/A strings never reach convertStringToNumber. Equal
        // values are neutral, a higher actual is positive and a lower actual is negative.
        dataActual == context.getString(R.string.naLabel) || dataConsensus == context.getString(R.string.naLabel) -> R.color.colorNeutral3
        convertStringToNumber(dataActual) == convertStringToNumber(dataConsensus) -> R.color.colorNeutral3
        convertStringToNumber(dataActual) > convertStringToNumber(dataConsensus) -> R.color.colorPositive
        else -> R.color.colorNegative
    }
    setTextColor(ContextCompat.getColor(context, color))
}

@BindingAdapter("setVersionApp")
fun TextView.setVersionApp() {
    text = context.getString(R.string.versionLabel).plus(" 2.0.1")
}

@BindingAdapter(
    *["setIconDrawable", "setIsDrawableStart"],
    requireAll = false
)
/**
 * A null or NORMAL code (case-insensitive) and any unlisted code all map to 0, which clears the
 * drawable. The listed codes themselves are compared case-sensitively.
 */
fun TextView.setVisualCues(categoryCd: String?, isDrawableStart: Boolean = false) {
    val drawableRes = when {
        categoryCd != null && !categoryCd.equals(CategoryCd.NORMAL.value, ignoreCase = true) -> {
            when {
                categoryCd == CategoryCd.TRADING_REPRESENTATIVE.value -> R.drawable.ic_visual_cues_tr
                categoryCd == CategoryCd.PHILLIP_CAPITAL_STAFF.value -> R.drawable.ic_visual_cues_staff
                categoryCd == CategoryCd.VERIFIED_USER.value -> R.drawable.ic_visual_cues_verified
                else -> 0
            }
        }
        else -> 0
    }
    // isDrawableStart chooses the start slot or the end slot. Passing 0 for the other slots also
    // clears any icon already there.
    if (isDrawableStart) {
        setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
    } else {
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawableRes, 0)
    }
}

@BindingAdapter(
    *["typeItemReward", "dataItemReward", "freeReward"],
    requireAll = true
)
/**
 * Not-yet-redeemed rows show the point value at dp16 in the regular color, with a coin icon unless
 * the reward is free. Other rows show the status in the sub-text color, at dp20 or at dp15 when
 * free, with no icon.
 */
fun TextView.bindStatusItem(typeReward: TypeReward, data: RewardModel, isFreeReward: Boolean) {
    text = when (typeReward) {
        TypeReward.NOT_YET_REDEEMED -> {
            data.pointValue
        }
        else -> {
            data.status
        }
    }
    setFontFamilyStatusRewards(
        if (typeReward == TypeReward.NOT_YET_REDEEMED) {
            isFreeReward
        } else {
            false
        }
    )
    setSizeText(
        if (typeReward == TypeReward.NOT_YET_REDEEMED) {
            R.dimen.dp16
        } else {
            if (!isFreeReward) {
                R.dimen.dp20
            } else {
                R.dimen.dp15
            }
        }
    )
    setTextColorItemReward(typeReward == TypeReward.NOT_YET_REDEEMED)
    setCompoundDrawablesWithIntrinsicBounds(
        if (!isFreeReward)
            if (typeReward == TypeReward.NOT_YET_REDEEMED) ContextCompat.getDrawable(context, R.drawable.icon_coins)
            else null
        else
            null, null, null, null
    )
    // Checked after the text is set, so a row whose chosen field is null or empty is hidden.
    visibility = if (this.text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

@BindingAdapter("setTextColorItemReward")
fun TextView.setTextColorItemReward(isNotRedeemed: Boolean) {
    setTextColor(
        ContextCompat.getColor(
            context,
            if (isNotRedeemed) R.color.colorRegular else R.color.colorSubText
        )
    )
}
