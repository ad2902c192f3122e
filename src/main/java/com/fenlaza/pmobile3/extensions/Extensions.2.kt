package com.fenlaza.pmobile3.extensions

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.AccountID
import com.fenlaza.pmobile3.constant.AmountColor
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.databinding.LayoutTooltipCounterPartyBinding
import com.fenlaza.pmobile3.databinding.LayoutTooltipTradeTicketBinding
import java.text.DecimalFormat
import java.util.Locale

/**
 * Format decimal
 */
fun Context.formatNumberDecimal(number: Float): String {
    // NaN is formatted as 0, giving "0.00". Other values are rounded to two decimals, so 3.456f
    // gives "3.46".
    return DecimalFormat("0.00").format(if (number.isNaN()) 0 else number)
}

fun Context.formatNumberDecimalWithCommma(number: Float): String {
    // Groups thousands and drops the fraction with rounding, so 12345.6f gives "12,346". The
    // separator follows the default locale.
    return DecimalFormat("#,###").format(number)
}

/**
 * Get flag from AccountID: 7 for cash plus, prepaid and margin accounts, otherwise 1
 */
fun Context.getFlagFromAccountID(accountID: String) =
    if (accountID == AccountID.CASH_PLUS.value || accountID == AccountID.PREPAID.value || accountID == AccountID.MARGIN.value)
        7
    else
        1
/**
 * Set Background PMP Fields
 */
fun View.setBackGroundPMPFields(isIncrease: Boolean?) {
    // Resource id 0 removes the background, so a null trend clears any earlier highlight.
    setBackgroundResource(
        if (isIncrease == true)
            R.drawable.bg_shape_green
        else if (isIncrease == false)
            R.drawable.bg_shape_red
        else
            0
    )
}

/**
 * Set Text Color PMP Fields
 */
fun TextView.setTextColorPMPFields(valueOld: String, valueNew: String) {
    // Equal values count as an increase and are shown in green.
    val isIncrease = valueNew.convertStringToNumber() >= valueOld.convertStringToNumber()
    setTextColor(ContextCompat.getColor(context,
        if (isIncrease)
            R.color.green28DF18
        else
            R.color.redFF1A1A
    ))
}

fun TextView.setTextPlusPMPFields(textValue: String, valueOld: String, valueNew: String) {
    // Equal values get "+". textValue is expected to carry no sign of its own.
    text = "${
        if(valueNew.convertStringToNumber() >= valueOld.convertStringToNumber())
            "+"
        else
            "-"
    }$textValue"
}

fun setBackGroundText(view: TextView, valueOld: String, value: String) {
    // Strictly greater means increase. Equal values return below without any change.
    val isIncrease = value.convertStringToNumber() > valueOld.convertStringToNumber()
    val colorId = if(isIncrease)
        R.color.colorPositive
    else R.color.colorNegative
    // Unchanged values leave the view as it is, with no blink and no colour reset.
    if (value.convertStringToNumber() == valueOld.convertStringToNumber()) return
    view.setBackGroundPMPFields(isIncrease)
    view.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
    // After 500 ms the background becomes transparent rather than the one it had before, and the
    // text takes the trend colour.
    Handler(Looper.getMainLooper()).postDelayed({
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setTextColor(ContextCompat.getColor(view.context, colorId))
    }, 500)
}

fun setBackGroundTextPMP(
    view: TextView,
    valueOld: String,
    value: String,
    colorDefault: Int = R.color.colorRegular,
    isPremarket: Boolean = false
) {
    // colorDefault is a colour resource id, not a colour int.
    val isIncrease = value.convertStringToNumber() > valueOld.convertStringToNumber()
    if (value.convertStringToNumber() == valueOld.convertStringToNumber()) return
    view.setBackGroundPMPFields(isIncrease)
    view.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
    Handler(Looper.getMainLooper()).postDelayed({
        view.setBackgroundColor(Color.TRANSPARENT)
        // In premarket the text stays white after the blink.
        if (!isPremarket)
            view.setTextColor(ContextCompat.getColor(view.context, colorDefault))
    }, 500)
}

fun TextView.setBackGroundTextPMPUSMarket(oldValueBG: String, newValueBG: String, valueText: String) {
    val isIncrease = newValueBG.convertStringToNumber() > oldValueBG.convertStringToNumber()
    if (newValueBG.convertStringToNumber() == oldValueBG.convertStringToNumber()) return
    setBackGroundPMPFields(isIncrease)
    setTextColor(ContextCompat.getColor(context, android.R.color.white))
    Handler(Looper.getMainLooper()).postDelayed({
        setBackgroundColor(Color.TRANSPARENT)
        // The text colour after the blink comes from valueText, not from the two values compared.
        setColorMarketWithPMP(valueText, true)
    }, 500)
}

fun TextView.blinkChangePMPFields(valueOld: String, value: String, isChangeColorZeroValue: Boolean) {
    val isIncrease = value.convertStringToNumber() > valueOld.convertStringToNumber()
    if (value.convertStringToNumber() == valueOld.convertStringToNumber()) return
    setBackGroundPMPFields(isIncrease)
    setTextColor(ContextCompat.getColor(context, android.R.color.white))
    Handler(Looper.getMainLooper()).postDelayed({
        setBackgroundColor(Color.TRANSPARENT)
        setColorTextByPMP(value, isChangeColorZeroValue)
    }, 500)
}

fun View?.setBackGroundTextPMPUSSO(valueOld: Double?, value: Double?) {
    if (valueOld != null && value != null){
        // Unlike the String variants, equal values count as an increase and still blink green.
        val isIncrease = value >= valueOld
        this?.setBackGroundPMPFields(isIncrease)
        Handler(Looper.getMainLooper()).postDelayed({
            this?.setBackgroundColor(Color.TRANSPARENT)
        }, 500)
    }else{
        // A missing value clears the background and does not blink.
        this?.setBackGroundPMPFields(null)
    }
}

fun Context.showSyntheticTooltip(anchor: View, content: String, xoff: Int, yoff: Int) {
    val binding =
        LayoutTooltipTradeTicketBinding.inflate(LayoutInflater.from(this))
    binding.apply {
        tvContent.text = content
        ivArrow.setImageDrawable(
            ContextCompat.getDrawable(
                this@showSyntheticTooltip,
                R.drawable.ic_arrow_up_tool_tip_counter_party
            )
        )
        layoutContent.background =
            ContextCompat.getDrawable(this@showSyntheticTooltip, R.drawable.bg_tooltip_counter_party)
    }

    // A focusable popup takes focus, so the back key dismisses it first.
    val window = PopupWindow(
        binding.tooltip,
        WRAP_CONTENT,
        WRAP_CONTENT,
        true
    )
    window.elevation = 10f
    window.showAsDropDown(anchor, xoff, yoff)
}

fun Context.showInfoCounterParty(anchor: View, content: String, xoff: Int, yoff: Int, xItem: Float) {
    val binding =
        LayoutTooltipCounterPartyBinding.inflate(LayoutInflater.from(this))
    binding.apply {
        tvContent.text = content
        ivArrow.setImageDrawable(
            ContextCompat.getDrawable(
                this@showInfoCounterParty,
                R.drawable.ic_arrow_up_tool_tip_counter_party
            )
        )
        layoutContent.background =
            ContextCompat.getDrawable(this@showInfoCounterParty, R.drawable.bg_tooltip_counter_party)

        // Moves the arrow to the horizontal position of the tapped item.
        ivArrow.x = xItem
    }

    // Full width keeps xItem measured against the screen width rather than the content width.
    val window = PopupWindow(
        binding.tooltip,
        MATCH_PARENT,
        WRAP_CONTENT,
        true
    )
    window.elevation = 10f
    window.showAsDropDown(anchor, xoff, yoff)
}

fun setBackGroundTextPMPFXInvest(view: TextView, valueOld: String, value: String) {
    val isIncrease = value.convertStringToNumber() > valueOld.convertStringToNumber()
    val colorId = if(isIncrease)
        R.color.colorPositive
    else R.color.colorNegative

    if (value.convertStringToNumber() == valueOld.convertStringToNumber()) return
    view.setBackGroundPMPFields(isIncrease)
    view.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
    Handler(Looper.getMainLooper()).postDelayed({
        view.setBackgroundColor(Color.TRANSPARENT)
        view.setTextColor(ContextCompat.getColor(view.context, colorId))
    }, 500)
}

fun getColorDefaultPMP(data: String?, colorZero: Int = R.color.colorRegular): Int {
    val amount = data.convertStringToNumber()
    return when {
        // A negative amount gets the negative colour. Any other non-zero amount, NaN included,
        // gets the positive colour. Only zero gets colorZero.
        amount < 0 -> R.color.colorNegative
        amount != 0f -> R.color.colorPositive
        else -> colorZero
    }
}

fun String?.setTextAmountColor(textView: TextView) {
    // Any exception while resolving the colour is swallowed and the text colour is left unchanged.
    runCatching {
        textView.setTextColor(ContextCompat.getColor(textView.context, getTextAmountColorId()))
    }
}

fun String?.getTextAmountColorId(): Int {
    return when {
        // Matching ignores case. Null or any other value gets the regular colour.
        this?.lowercase() == AmountColor.RED.value.lowercase() -> {
            R.color.colorNegative
        }
        this?.lowercase() == AmountColor.GREEN.value.lowercase() -> {
            R.color.colorPositive
        }
        else -> {
            R.color.colorRegular
        }
    }
}

fun translateWidgetTitle(context: Context?, lang: String, langCode: Int): String {
    // Only titles equal to the English text of a known label are translated. Any other title, or a
    // null context, is returned unchanged.
    var titleLabel = lang
    // Each branch builds a fresh locale context, so a title that matches none of them costs eight
    // context creations.
    if (context != null) when {
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.myPortfolioLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode).locale
            ).getString(R.string.myPortfolioLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.watchListLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode).locale
            ).getString(R.string.watchListLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.latestNewsLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode).locale
            ).getString(R.string.latestNewsLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.calendarLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode).locale
            ).getString(R.string.calendarLabel)
        }
        titleLabel == localeContext(context, Locale.ENGLISH).getString(R.string.ordersLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode).locale
            ).getString(R.string.ordersLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.seminarsLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode).locale
            ).getString(R.string.seminarsLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.educationLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode).locale
            ).getString(R.string.educationLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.communityLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode).locale
            ).getString(R.string.communityLabel)
        }
    }
    return titleLabel
}

fun localeContext(context: Context, locale: Locale): Context {
    // Works on a copy, so the configuration of the given context is not changed.
    val configuration: Configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration)
}
