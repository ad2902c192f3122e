package com.fenlaza.pmobile3.extensions

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.DialogAlertBinding
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.ConfigSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.utils.HTMLHelper
import com.fenlaza.pmobile3.utils.formatDateBondDetail
import com.fenlaza.pmobile3.utils.parseBondDate
import java.math.BigDecimal
import org.json.JSONObject

// This file holds part of the extension functions of this package. This part covers HTML text
// helpers, password-visibility toggles, alert dialogs, number and JSON conversions, and the
// symbol and exchange display strings. It uses these members declared elsewhere in the file set:
// fun EditText.drawableRightClick(callback: () -> Unit)
// fun Context.isPortTraitScreen(): Boolean
// fun Context.getWindowWidth(): Int
// fun EditText.drawableRight(right: Int)
// fun String?.isCdfIndex(): Boolean
// fun getSymbolCFDIndex(counterId: String?): String
// fun String?.getMarket(): String
fun String.getCorrectHTMLString(): String {
    // Text that HTMLHelper does not flag as HTML is parsed and flattened to plain text. Either
    // way, target="_blank" is then replaced with an empty target, ignoring case.
    return (if(!HTMLHelper.isHtmlString(this)) HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() else this).replace(
        "target=\"_blank\"",
        "target=\"\"",
        true
    )
}

fun Context.getSettingsConfig(): ConfigSettingModel {
    return JsonHelper.getObject(
        PrefUtil.getInstance(this).getValue("KEY_SETTING_CONFIG", ""),
        ConfigSettingModel::class.java
    )
}

fun EditText.setSwitchPasswordDialog(iconIsShow: Int = R.drawable.ic_show_eye_dialog_confirm, iconHide: Int = R.drawable.ic_hide_eye_dialog_confirm, isShowPassWord: Boolean = false) {
    var isShow = isShowPassWord
    // Applies the starting state first. Each tap on the right drawable then flips the captured
    // flag, so every field keeps its own state.
    setSwitchPasswordDrawable(isShow, iconIsShow, iconHide)
    this.drawableRightClick {
        isShow = !isShow
        setSwitchPasswordDrawable(isShow, iconIsShow, iconHide)
    }
}

private fun EditText.setSwitchPasswordDrawable(isShow: Boolean, iconIsShow: Int, iconHide: Int) {
    val checkValue = if (!isShow) iconHide else iconIsShow
    this.drawableRight(checkValue)
    this.showPass(isShow)
}

fun TextView.setTextDescription(content: String) {
    this.text =  HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun ImageView.isShowPassword(edtPassword: EditText, iconIsShow: Int = R.drawable.ic_show_eye_dialog_confirm, iconHide: Int = R.drawable.ic_hide_eye_dialog_confirm, isShowPassWord: Boolean = false) {
    var isShow = isShowPassWord
    // Same toggle as the EditText version, but driven by taps on this ImageView instead of the
    // field's drawable.
    setPasswordIconDrawable(isShow, iconIsShow, iconHide, edtPassword)
    this.setOnClickListener {
        isShow = !isShow
        setPasswordIconDrawable(isShow, iconIsShow, iconHide, edtPassword)
    }
}

private fun ImageView.setPasswordIconDrawable(isShow: Boolean, iconIsShow: Int, iconHide: Int, text: EditText) {
    val checkValue = if (!isShow) iconHide else iconIsShow
    this.setImageResource(checkValue)
    text.showPass(isShow)
}

fun Context.getAlertDialog(
    mess: String,
    buttonText: String? = null,
    isShowNegativeBtn: Boolean = false,
    title: String? = getString(R.string.priceAlertTitleLabel),
    buttonNegativeText: String? = null,
    isCancelable: Boolean = true,
    cancelListener: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    callBack: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    // The receiver must be an Activity, or this cast throws ClassCastException.
    val binding = DialogAlertBinding.inflate((this as Activity).layoutInflater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCanceledOnTouchOutside(isCancelable)
    dialog.setCancelable(isCancelable)
    dialog.setOnDismissListener { if (null != onDismiss) onDismiss() }
    // Portrait uses 70% of the window width, otherwise 30%. For example, a 1080 px portrait window
    // gives 756.
    val w = (binding.root.context.getWindowWidth() * if (binding.root.context.isPortTraitScreen()) 0.7 else 0.3).toInt()
    with(binding.containerDialogAlert) {
        minWidth = w
        maxWidth = w
    }
    // A null title keeps the layout's text. Null or empty also hides the title view.
    if(null != title) binding.tvTitleAlert.text = title
    binding.tvTitleAlert.visibility = if(title.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.tvMessageAlert.text = mess
    if(null != buttonText) binding.btnOkDialog.text = buttonText
    if(null != buttonNegativeText) binding.btnCancelDialog.text = buttonNegativeText
    // OK runs the callback before dismissing the dialog.
    binding.btnOkDialog.setOnClickListener {
        callBack?.invoke()
        dialog.dismiss()
    }
    // The negative button is wired and shown only when requested. Otherwise its layout visibility
    // stays as it is.
    if (isShowNegativeBtn) {
        binding.btnCancelDialog.setOnClickListener {
            // Cancel dismisses first, then runs the listener.
            dialog.dismiss()
            cancelListener?.invoke()
        }
        binding.btnCancelDialog.visibility = View.VISIBLE
    }
    dialog.setContentView(binding.root)
    return dialog
}
fun Double.convertDoubleToBigDecimal(): BigDecimal? {
    return try {
        // BigDecimal(Double) keeps the exact binary value, so 0.1 gives
        // 0.1000000000000000055511151231257827... NaN and infinity throw and give null.
        BigDecimal(this)
    } catch (nfe: NumberFormatException) {
        null
    }
}

fun JSONObject.getStringValue(key: String): String? {
    return try {
        // A missing key throws inside getString, which gives null here.
        getString(key)
    } catch (error: Exception) {
        null
    }
}
fun OrderStatusDetailModel.getDataSymbolDisplay(isFxOrder: Boolean = false): String {
    val product: String? = product?.upperCase()
    // Funds show only the symbol. FUTURE_FX uses the raw exchange. STOCK prefers exchangeDisplay.
    // FX orders drop the exchange. Any other order falls back to the counter ID's exchange segment
    // when exchange is empty.
    return if (product == ProductFlag.FUNDS.nameID.product || product == ProductFlag.FUNDS_RSP.nameID.product)
        isSymbolOrSymbolDisplay(symbol, symbolDisplay) ?: ""
    else if (product == ProductFlag.FUTURE_FX.nameID.product) {
        "${exchange}: ${isSymbolOrSymbolDisplay(symbol, symbolDisplay)}"
    } else if (product == ProductFlag.STOCK.nameID.product) {
        "${
            isExchangeOrExchangeDisplay(exchange, exchangeDisplay)
        }: ${isSymbolOrSymbolDisplay(symbol, symbolDisplay)}"
    } else if (isFxOrder) isSymbolOrSymbolDisplay(symbol, symbolDisplay).toString() else "${
        if (exchange.isNullOrEmpty()) counterID?.getExchangeDisplay() else exchange
    }: ${isSymbolOrSymbolDisplay(symbol, symbolDisplay)}"
}
fun TransactionHistoryFxModel.getDataSymbol(isFxOrder: Boolean = false): String {
    val exchangeDisplay = counterId?.getExchangeDisplay()
    // Outside FX, the result is empty unless both the exchange segment and the symbol are
    // non-empty.
    return if (isFxOrder) data?.symbol.toString() else if (exchangeDisplay.isNotNullOrEmpty() && data?.symbol.isNotNullOrEmpty()) "${
        counterId?.getExchangeDisplay()
    }: ${data?.symbol}" else ""
}
fun OrderStatusDetailModel.getDataSymbolDisplayBonds(context: Context): String {
    var date: String? = null

    // An empty maturity date shows the perpetual label. Otherwise the date is parsed and then
    // formatted.
    if (maturityDate.isNullOrEmpty()) {
        date = context.getString(R.string.perpLabel)
    }else {
        date = parseBondDate(maturityDate)?.let {
            formatDateBondDetail(it)
        }
    }
    return "$counterCurrency $couponRate $date"
}

fun TransactionHistoryFxModel.getDataSymbol(): String {
    val product: String? = data?.product?.upperCase()

    // RED_FX and MINI_FX show the symbol alone. Other products show "market: symbol".
    return if (product == ProductFlag.RED_FX.nameID.product || product == ProductFlag.MINI_FX.nameID.product) data?.symbol
        ?: "" else "${
        data?.market
    }: ${data?.symbol}"

}

fun String?.getExchangeDisplay(): String {
    // Takes the third "/" segment, so "A/B/C" gives "C". With fewer segments it gives the text
    // "null". A null receiver gives "".
    return if (this != null) split("/").getOrNull(2).toString() else ""
}

fun isExchangeOrExchangeDisplay(exchange: String?, exchangeDisplay: String?): String? {
    return if (exchangeDisplay.isNullOrEmpty()) exchange else exchangeDisplay
}

fun isSymbolOrSymbolDisplay(symbol: String?, symbolDisplay: String?): String? {
    return if (symbolDisplay.isNullOrEmpty()) symbol else symbolDisplay
}

fun TextView.setTextSymbolCounter(
    product: String? = null,
    counterID: String? = null,
    symbol: String? = null,
    symbolDisplay: String? = null,
    exchangeDisplays: String? = null,
    isFromOutStandingDetail: Boolean = false
) {
    // The exchange comes from counterID only when no display value is passed.
    var exchangeDisplay = exchangeDisplays
    var symbol = symbol
    if (exchangeDisplay.isNullOrEmpty()) {
        exchangeDisplay = counterID.getExchangeDisplay()
    }
    if (counterID.isNotNullOrEmpty()) counterID.getMarket()

    // Unlike getDataSymbol, the product here is compared exactly as passed, without upperCase.
    this.text =
        if (product == ProductFlag.RED_FX.nameID.product || product == ProductFlag.MINI_FX.nameID.product)
            (if (symbol.isNullOrEmpty() && symbolDisplay.isNullOrEmpty()) "-" else symbolDisplay ?: symbol)
        else if (product == ProductFlag.FUNDS.nameID.product || product == ProductFlag.FUNDS_RSP.nameID.product)
        {
            // For funds, only a null symbol is replaced: "" from outstanding detail, "-"
            // elsewhere. An empty symbol is kept.
            if (symbol == null) {
                symbol = if (isFromOutStandingDetail) "" else "-"
            }
            symbol
        }
        else if (symbol.isNotNullOrEmpty() || exchangeDisplay.isNotNullOrEmpty()) {

            "$exchangeDisplay: ${if (counterID.isCdfIndex()) getSymbolCFDIndex(
                counterID
            ) else symbolDisplay ?: symbol ?: ""}"
        } else "-"
}
