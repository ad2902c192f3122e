package com.fenlaza.pmobile3.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.LinkGenerator
import com.github.mikephil.charting.data.LineDataSet
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.databinding.LayoutTooltipFontChangeBinding
import com.fenlaza.pmobile3.databinding.LayoutTooltipTradeTicketBinding
import com.fenlaza.pmobile3.extensions.dialog.ProgressDialogFragment
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.LinkShareDataModel
import kotlin.math.roundToInt

/**
 * With requireAll false, any subset of attributes may be bound, and unbound ones arrive as null.
 */
@BindingAdapter(
    value = ["productFlag", "exchangeCode", "counterSymbol", "symbolDisplay","exchangeDisplay"],
    requireAll = false
)
fun TextView.setSymbolCounterDetailScreener(
    product: String? = null,
    counterID: String? = null,
    symbol: String? = null,
    symbolDisplay: String? = null,
    exchangeDisplays: String? = null
) {
    text = when {
        // A supplied exchangeDisplays wins; otherwise the exchange label is derived from
        // counterID.
        exchangeDisplays.isNullOrEmpty() -> when (product) {
            ProductFlag.ETF.nameID.name -> "${getExchangeDisplay(counterID)}: ${symbolDisplay?:symbol}"
            ProductFlag.RED_FX.nameID.product,
            ProductFlag.MINI_FX.nameID.product -> if (symbol.isNullOrEmpty().not() || symbolDisplay.isNullOrEmpty().not()) symbolDisplay?:symbol else "-"
            // Only a null symbol shows "-"; an empty symbol is shown as empty text.
            ProductFlag.FUNDS.nameID.product,
            ProductFlag.FUNDS_RSP.nameID.product -> symbol?: "-"

            ProductFlag.STOCK.nameID.product -> {
                if (symbol.isNotNullOrEmpty()) {
                    "${getExchangeDisplay(counterID)}: ${symbolDisplay?:symbol}"
                } else {
                    "-"
                }
            }

            else -> {
                // Needs both a symbol and a derived exchange label. CFD indices show the last
                // counterID segment instead of the symbol.
                if (symbol.isNotNullOrEmpty() && getExchangeDisplay(counterID).isNotNullOrEmpty()) {
                    "${getExchangeDisplay(counterID)}: ${
                        if (counterID.isCdfIndex()) getSymbolCFDIndex(counterID) else symbolDisplay?:symbol
                    }"
                } else {
                    "-"
                }
            }
        }
        else ->
            when (product) {
                ProductFlag.ETF.nameID.name -> "${exchangeDisplays}: ${symbolDisplay?:symbol}"
                ProductFlag.RED_FX.nameID.product,
                ProductFlag.MINI_FX.nameID.product -> if (symbol.isNullOrEmpty() && symbolDisplay.isNullOrEmpty()) "-" else symbolDisplay?:symbol
                ProductFlag.FUNDS.nameID.product,
                ProductFlag.FUNDS_RSP.nameID.product -> symbol?: "-"

                ProductFlag.STOCK.nameID.product -> {
                    if (symbol.isNotNullOrEmpty()) {
                        "${exchangeDisplays}: ${symbolDisplay?:symbol}"
                    } else {
                        "-"
                    }
                }

                else -> {
                    if (symbol.isNotNullOrEmpty() && exchangeDisplays.isNullOrEmpty().not()) {
                        "${exchangeDisplays}: ${
                            if (counterID.isCdfIndex()) getSymbolCFDIndex(counterID) else symbolDisplay?:symbol
                        }"
                    } else {
                        "-"
                    }
                }
            }
    }
}

fun TextView.setSymbolCounterSearchScreener(
    product: String? = null,
    counterID: String? = null,
    symbol: String? = null,
    exchangeDisplays: String? = null,
    symbolDisplay:String?=null
) {
    text = if (product == ProductFlag.FUNDS.nameID.product ||
        product == ProductFlag.RED_FX.nameID.product ||
        product == ProductFlag.MINI_FX.nameID.product
    ) {
        // These products show the bare symbol with no exchange prefix.
        symbol ?: "-"
    } else {
        "${if (exchangeDisplays.isNullOrEmpty()) getExchangeDisplay(counterID) else exchangeDisplays}: ${
            if (counterID.isCdfIndex()) getSymbolCFDIndex(counterID) else symbolDisplay
        }"
    }
}

/**
 * Both the index market and index exchange markers must appear. A null id is never an index.
 */
fun String?.isCdfIndex(): Boolean =
    if (this == null) false else this.contains(CFDMarket.INDEX_MARKET.type) && this.contains(
        CFDMarket.INDEX_EXCHANGE.type
    )

fun getSymbolCFDIndex(counterId: String?): String {
    if (counterId == null) return ""
    // Returns the part after the last "/", or the whole id if it has none. "A/B/C" gives "C".
    return counterId.split("/").last()
}

fun String?.getProduct(): String {
    if (this == null) return ""
    // split always returns at least one element, so index 0 is never null. "STOCK/SGX" gives
    // "STOCK", and an empty input gives "".
    return this.split("/").getOrNull(0).toString()
}

fun String?.getMarket(): String {
    if (this == null) return ""
    // Without a "/", index 1 is null and toString() returns the text "null". "STOCK/SGX" gives
    // "SGX".
    return this.split("/").getOrNull(1).toString()
}

fun String?.formatUnderlinedInCounterID(): String {
    // A null receiver yields the text "null", not null. "STOCK_SGX" becomes "STOCK/SGX".
    return this?.replace("_", "/", ignoreCase = true).toString()
}

/**
 * Changing the soft input mode is followed by reapplying the status bar icon appearance for the
 * current theme.
 */
fun Window?.setSoftInputModeWithNoChangeColorStatusBar(inputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
    this?.apply {
        setSoftInputMode(inputMode)
        applyStatusBarColor()
    }
}

fun Window?.applyStatusBarColor() {
    this?.apply {
        // A light theme needs dark status bar icons, so the light-status-bar appearance is set.
        if (context.getSettingGeneralApp().theme == ThemeApp.Light) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                // This assignment replaces all other system UI visibility flags.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Passing 0 with this mask clears only the light-status-bar bit.
                decorView.windowInsetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                decorView.systemUiVisibility = 0
            }
        }
    }
}

/**
 * Gives callers an empty, unlabelled data set instead of null.
 */
fun LineDataSet?.orEmptyLineDataSet() = this ?: LineDataSet(listOf(), "")

fun Context.showInfoTooltip(
    anchor: View,
    content: String,
    xoff: Int,
    yoff: Int,
    isDefaultBg: Boolean = false
) {
    val tooltip = LayoutTooltipTradeTicketBinding.inflate(LayoutInflater.from(this))
    tooltip.tvContent.setText(content)
    tooltip.ivArrow.setImageDrawable(getDrawable(this, if (isDefaultBg) R.drawable.ic_arrow_up_tool_tip_default else R.drawable.ic_arrow_up_tool_tip))
    tooltip.layoutContent.background = if (isDefaultBg) getDrawable(
        this,
        R.drawable.bg_tooltip_trade_ticket_default
    ) else getDrawable(this, R.drawable.bg_tooltip_trade_ticket)
    // Focusable, so the popup takes key input such as back.
    val window =
        PopupWindow(tooltip.tooltip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    // A transparent background keeps the layout's own drawable visible.
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.elevation = 10f
    window.showAsDropDown(anchor, xoff, yoff)
}

fun Context.showFontChangeTooltip(
    anchor: View, width: Int, height: Int, xoff: Int, yoff: Int, currentTextSize: Float,
    onTextSizeSelected: (newSize: Float) -> Unit
) {
    val tooltip = LayoutTooltipFontChangeBinding.inflate(LayoutInflater.from(this))
    // Text sizes are compared as exact pixel floats from the inflated layout. If none match, every
    // option keeps its layout colour.
    if (currentTextSize == tooltip.tv14.textSize) {
        tooltip.tv14.setTextColor(getColor(this, R.color.colorHighLight))
        tooltip.tv16.setTextColor(getColor(this, R.color.colorRegular))
        tooltip.tv18.setTextColor(getColor(this, R.color.colorRegular))
    } else if (currentTextSize == tooltip.tv16.textSize) {
        tooltip.tv14.setTextColor(getColor(this, R.color.colorRegular))
        tooltip.tv16.setTextColor(getColor(this, R.color.colorHighLight))
        tooltip.tv18.setTextColor(getColor(this, R.color.colorRegular))
    } else if (currentTextSize == tooltip.tv18.textSize) {
        tooltip.tv14.setTextColor(getColor(this, R.color.colorRegular))
        tooltip.tv16.setTextColor(getColor(this, R.color.colorRegular))
        tooltip.tv18.setTextColor(getColor(this, R.color.colorHighLight))
    }

    val window =
        PopupWindow(tooltip.tooltip, width, height, true)
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.elevation = 10f
    window.showAsDropDown(anchor, xoff, yoff)
    tooltip.tv14.setOnClickListener {
        // The callback receives the size in pixels, as read from the view.
        onTextSizeSelected(tooltip.tv14.textSize)
        window.dismiss()
    }
    tooltip.tv16.setOnClickListener {
        onTextSizeSelected(tooltip.tv16.textSize)
        window.dismiss()
    }
    tooltip.tv18.setOnClickListener {
        onTextSizeSelected(tooltip.tv18.textSize)
        window.dismiss()
    }
}

/**
 * Empty becomes "-", and exactly "0" becomes "0.00". Other zero forms such as "0.0" pass through
 * unchanged.
 */
fun String.formatAccountDetailTopBoard() =
    if (this.isEmpty()) "-" else if (this == "0") "0.00" else this

fun String.formatAccountDetailWithoutFormat() =
    if (this.isEmpty()) "-" else if (this == "0") "0" else this

fun Fragment.onGenerateLink(data: LinkShareDataModel, onGenLink: (String) -> Unit) {
    val progressDiaLog = ProgressDialogFragment()
    if (!progressDiaLog.isVisible) {
        progressDiaLog.show(childFragmentManager)
    }
    val generator = LinkGenerator("User_invite")
    generator.addParameter(AppsFlyerKey.SCREEN_NAME.value, data.screenName)
    generator.addParameter(AppsFlyerKey.GROUP_ID.value, data.groupId)
    // The post id is added only when present.
    data.postId?.let { generator.addParameter(AppsFlyerKey.POST_ID.value, it) }
    generator.addParameter(
        AppsFlyerKey.AF_IMAGE.value,
        data.imageUrl ?: "https://www.broker.example/images/m3/m3logo.jpg"
    )
    generator.addParameter(
        AppsFlyerKey.AF_DESCRIPTION.value,
        ifBlankOrNull(data.description) { defaultDescription }
    )
    generator.addParameter(
        AppsFlyerKey.AF_TITLE.value,
        ifBlankOrNull(data.title) { getString(R.string.share_default_title) }
    )
    // The branded link domain is not used on the sandbox flavor
    if (BuildConfig.FLAVOR != "sanbox") {
        generator.setBrandDomain("app.broker.example")
    }

    val listener: CreateOneLinkHttpTask.ResponseListener =
        object : CreateOneLinkHttpTask.ResponseListener {
            override fun onResponse(response: String) {
                // Dismiss only when shown, so a dialog that never appeared is not dismissed.
                if (progressDiaLog.isVisible) {
                    progressDiaLog.dismiss()
                }
                onGenLink(response)
            }

            // On error the dialog is closed, but onGenLink is not called.
            override fun onResponseError(error: String) {
                if (progressDiaLog.isVisible) {
                    progressDiaLog.dismiss()
                }
            }
        }
    generator.generateLink(context, listener)
}

fun dpToPx(context: Context, dp: Int): Int {
    val displayMetrics = context.resources.displayMetrics
    // xdpi is the measured horizontal pixel density, not the density bucket, so results track the
    // physical screen. With xdpi 320, 10 dp gives 10 × 320 / 160 = 20 px, rounded to the nearest
    // int.
    return (dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
}
