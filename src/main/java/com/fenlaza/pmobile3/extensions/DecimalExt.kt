package com.fenlaza.pmobile3.extensions

import android.content.Context
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderTypeTradeOrder
import com.fenlaza.pmobile3.constant.ProductDecimal
import com.fenlaza.pmobile3.constant.TypeTabTradeFX
import com.fenlaza.pmobile3.model.DecimalFormatModel
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * The display rule of a number (thousands separator, fewest and most decimals) for a product,
 * screen (module), market and field. Counts, volumes and bond nominal amounts (read back as whole
 * numbers) have no decimals, percentages and money amounts two; prices keep the precision of their
 * product: FX and CFD quotes up to 5 decimals, fund prices 4, stock and bond prices 2 to 4 (SG and
 * HK stocks trade in 3).
 */
fun decimalRuleOf(
    productDecimal: ProductDecimal?,
    module: ModuleDecimal?,
    market: String?,
    field: FieldDecimal
): DecimalFormatModel = when (field) {
    FieldDecimal.QUANTITY, FieldDecimal.VOL, FieldDecimal.NOMINAL_AMOUNT -> DecimalFormatModel(",", "0", "0")
    FieldDecimal.VOLUME_K -> DecimalFormatModel(",", "0", "3")
    FieldDecimal.CHANGE_PERCENT -> DecimalFormatModel(",", "2", "2")
    FieldDecimal.PRICE, FieldDecimal.PRICE_CHANGE -> when (productDecimal) {
        ProductDecimal.FX, ProductDecimal.CFD -> DecimalFormatModel(",", "2", "5")
        ProductDecimal.UT -> DecimalFormatModel(",", "4", "4")
        ProductDecimal.BO -> DecimalFormatModel(",", "2", "4")
        else -> if (market.equals("SG", true) || market.equals("HK", true)) DecimalFormatModel(",", "3", "3")
        else DecimalFormatModel(",", "2", "4")
    }
    else -> if (module == ModuleDecimal.TRADE_SCREEN && productDecimal == ProductDecimal.UT)
        DecimalFormatModel(",", "2", "4") else DecimalFormatModel(",", "2", "2")
}

/** Formats by a rule; text that is no number is returned as it is, null stays null. */
fun String?.formatDecimalByRule(rule: DecimalFormatModel, roundingMode: RoundingMode = RoundingMode.HALF_EVEN): String? {
    val value = this?.trim()?.replace(",", "")?.toBigDecimalOrNull() ?: return this
    val format = DecimalFormat(if (rule.thousand.isNullOrEmpty()) "0" else "#,##0", DecimalFormatSymbols(Locale.US))
    format.minimumFractionDigits = rule.min?.toIntOrNull() ?: 0
    format.maximumFractionDigits = rule.max?.toIntOrNull() ?: format.minimumFractionDigits
    format.roundingMode = roundingMode
    return format.format(value)
}

fun String?.formatDecimal(
    productDecimal: ProductDecimal?,
    module: ModuleDecimal,
    market: String?,
    field: FieldDecimal = FieldDecimal.PRICE,
    roundingMode: RoundingMode = RoundingMode.HALF_EVEN
): String? = formatDecimalByRule(decimalRuleOf(productDecimal, module, market, field), roundingMode)

/** Thousands-separated with [minDecimal] to [maxDecimal] decimals (2 by default); null gives "". */
fun String?.formatDecimal(minDecimal: Int = 2, maxDecimal: Int = minDecimal): String =
    formatDecimalByRule(DecimalFormatModel(",", "$minDecimal", "$maxDecimal")).orEmpty()

fun String?.formatDecimalBO(moduleDecimal: ModuleDecimal, fieldDecimal: FieldDecimal = FieldDecimal.PRICE): String? =
    formatDecimal(ProductDecimal.BO, moduleDecimal, null, fieldDecimal)

fun String?.formatDecimalST(module: ModuleDecimal, country: String?, field: FieldDecimal = FieldDecimal.PRICE): String? =
    formatDecimal(ProductDecimal.ST, module, country, field)

@JvmName("formatDecimalSTOf")
fun formatDecimalST(value: String?, module: ModuleDecimal, country: String?, field: FieldDecimal = FieldDecimal.PRICE) =
    value.formatDecimalST(module, country, field)

fun String?.formatDecimalCFD(module: ModuleDecimal, exchange: String?, field: FieldDecimal = FieldDecimal.PRICE): String? =
    formatDecimal(ProductDecimal.CFD, module, exchange, field)

@JvmName("formatDecimalCFDOf")
fun formatDecimalCFD(value: String?, module: ModuleDecimal, exchange: String?, field: FieldDecimal = FieldDecimal.PRICE) =
    value.formatDecimalCFD(module, exchange, field)

/** Top movers are stocks of [market]. */
fun String?.formatTopMove(field: FieldDecimal, market: String?): String? =
    formatDecimal(ProductDecimal.ST, ModuleDecimal.TOP_MOVER, market, field)

/** Two decimals, with "+" before a positive value; a "%" at the end is kept. */
fun String?.formatWithPlus(): String {
    val isPercent = this?.trim()?.endsWith("%") == true
    val number = this?.removeAllPercentStr()?.replace(",", "")?.trim()?.toBigDecimalOrNull() ?: return this.orEmpty()
    val text = number.toPlainString().formatDecimal()
    return (if (number.signum() > 0) "+$text" else text.orEmpty()) + if (isPercent) "%" else ""
}

/** "+" before a positive value, the value as it is otherwise; null stays null. */
fun String?.addPlusToString(): String? =
    this?.let { if ((it.replace(",", "").removeAllPercentStr().toBigDecimalOrNull()?.signum() ?: 0) > 0) "+$it" else it }

@JvmName("addPlusToStringOf")
fun addPlusToString(value: String?): String? = value.addPlusToString()

/** The colour of a gain or loss: positive, negative, or regular for zero and no number. */
fun String?.getColorStatus(): Int = when (this?.replace(",", "")?.removeAllPercentStr()?.toBigDecimalOrNull()?.signum()) {
    1 -> R.color.colorPositive
    -1 -> R.color.colorNegative
    else -> R.color.colorRegular
}

@JvmName("getColorStatusOf")
fun getColorStatus(value: String?): Int = value.getColorStatus()

/** "value (percent%)", both signed, by the rules of the product and market. */
fun Context?.formatUnrealizedValue(value: String?, percent: String?, product: String? = null, market: String? = null): String {
    val productDecimal = ProductDecimal.mappingProduct(product)
    val valueText = value.formatDecimal(productDecimal, ModuleDecimal.ACCOUNT_MANAGER_PORTFOLIO, market, FieldDecimal.AMOUNT)
    val percentText = percent?.removeAllPercentStr().formatDecimal(productDecimal, ModuleDecimal.ACCOUNT_MANAGER_PORTFOLIO, market, FieldDecimal.CHANGE_PERCENT)
    val formattedValue = valueText?.removePrefix("+").addPlusToString() ?: "-"
    val formattedPercent = percentText?.addPlusToString()?.let { "$it%" } ?: "-"
    return this?.getString(R.string.myPortfolioUnrealizedValue, formattedValue, formattedPercent)
        ?: "$formattedValue ($formattedPercent)"
}

@JvmName("formatUnrealizedValueOf")
fun formatUnrealizedValue(context: Context?, value: String?, percent: String?, product: String? = null, market: String? = null) =
    context.formatUnrealizedValue(value, percent, product, market)

/** "1,234.00 SGD": two decimals, then the currency. */
fun String?.formatMarketValueTotal(currency: String?): String =
    "${formatDecimal(ProductDecimal.ST, ModuleDecimal.ACCOUNT_MANAGER_PORTFOLIO, null, FieldDecimal.TOTALS) ?: "-"} ${currency.orEmpty()}".trim()

@JvmName("formatMarketValueTotalOf")
fun formatMarketValueTotal(value: String?, currency: String?) = value.formatMarketValueTotal(currency)

/** An amount with two decimals; "-" stays "-". */
fun String?.formatAmount(): String = formatDecimal(ProductDecimal.UT, ModuleDecimal.TRANSACTION_HISTORY, null, FieldDecimal.AMOUNT) ?: "-"

@JvmName("formatAmountOf")
fun formatAmount(value: String?) = value.formatAmount()

/** Numbers inside a funding history description get thousands separators and two decimals. */
fun String?.formatDescriptionAmountHistory(): String? =
    this?.replace(Regex("(?<![\\w/.#]|\\w-|\\d,)(?:\\d{1,3}(?:,\\d{3})+|\\d+)(?:\\.\\d+)?(?![\\w/]|-\\w|[.,]\\d)")) { it.value.formatDecimal() ?: it.value }

/** The display name of an order type code ("LIMIT_ORDER", "Market", 2...). */
fun String?.getMarketOrderDisplay(context: Context?): String? {
    if (this == null) return null
    OrderTypeTradeOrder.values().firstOrNull { it.name.equals(this, true) || it.type.equals(this, true) }?.let { return it.type }
    return TypeTabTradeFX.values().firstOrNull { it.name.equals(this, true) || it.value.toString() == this }?.nameType ?: this
}

@JvmName("getMarketOrderDisplayOf")
fun getMarketOrderDisplay(value: String?, context: Context?) = value.getMarketOrderDisplay(context)

fun getOrderTypeDisplay(value: String): String = value.getMarketOrderDisplay(null) ?: value

/** The order detail path of a fund order: "<product>/order/<orderNo>", as "ut/order/{orderNo}". */
fun getUrlOrderDetailByProduct(product: String?, orderNo: String?): String =
    "${(if (product.equals("RSP", true)) "UT" else product.orEmpty()).lowercase(Locale.ROOT)}/order/${orderNo.orEmpty()}"

/** A gross value or margin with thousands separators and [roundScale] decimals ("roundScale" = number of decimals). */
fun String?.formatDecimalGrossMarginValue(roundScale: Int): String = formatDecimal(roundScale, roundScale)
