package com.fenlaza.pmobile3.extensions

import android.content.Context
import android.text.Spanned
import android.text.format.DateUtils
import android.util.Patterns
import androidx.core.text.HtmlCompat
import com.fenlaza.pmobile3.constant.ChartPMPWebView
import com.fenlaza.pmobile3.constant.TagType
import com.fenlaza.pmobile3.model.responseapimodel.posts.TagContent
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.parseAnnouncementDate
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(value: CharSequence?): Boolean {
    contract { returns(true) implies (value != null) }
    return !value.isNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
fun Collection<*>?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return !isNullOrEmpty()
}

fun String.upperCase(): String = uppercase(Locale.ROOT)

@JvmName("upperCaseOf")
fun upperCase(value: String): String = value.upperCase()

fun String.lowerCase(): String = lowercase(Locale.ROOT)

@JvmName("lowerCaseOf")
fun lowerCase(value: String): String = value.lowerCase()

/** Null, empty or blank text gives the default. */
inline fun String?.ifBlankOrNull(defaultValue: () -> String): String =
    if (isNullOrBlank()) defaultValue() else this

@JvmName("ifBlankOrNullOf")
inline fun ifBlankOrNull(value: String?, defaultValue: () -> String): String = value.ifBlankOrNull(defaultValue)

fun String.removeBreakLine(): String = replace("\n", "")

fun String.removeBreakLineAndSpaces(): String = replace("\n", "").replace(" ", "")

fun String?.removeSpaces(): String = this?.replace(" ", "").orEmpty()

fun String.removeAllSpaces(): String = replace(Regex("\\s+"), "")

fun String.removeAllPercentStr(): String = replace("%", "")

/** Drops the currency code (letters) from an amount such as "SGD 1,000.00". */
fun String.removeCurrency(): String = replace(Regex("[A-Za-z]"), "").trim()

/** Thousands separators are dropped before parsing; text that is no number gives null. */
fun String?.convertStringToBigDecimal(): BigDecimal? = this?.replace(",", "")?.trim()?.toBigDecimalOrNull()

/** "1.500000" -> "1.5", "2.00" -> "2". */
fun BigDecimal.formatStringRemoLast0(): String = stripTrailingZeros().toPlainString()

/** "12.00" -> "12", "12.50" -> "12.5": the trailing zero decimals are dropped. */
fun String?.removeTwoLastNumberZero(): String {
    val value = this ?: return ""
    return if (value.contains(".")) value.trimEnd('0').trimEnd('.') else value
}

@JvmName("removeTwoLastNumberZeroOf")
fun removeTwoLastNumberZero(value: String?): String = value.removeTwoLastNumberZero()

/** Screener values come as "1.2K", "3.4M", "5B", "6T"; the unit letter is multiplied out. */
fun String.getValueMobileUnit(): Float {
    val text = trim().replace(",", "")
    val multiplier = when (text.lastOrNull()?.uppercaseChar()) {
        'K' -> 1e3f
        'M' -> 1e6f
        'B' -> 1e9f
        'T' -> 1e12f
        else -> return text.removeAllPercentStr().toFloatOrNull() ?: 0f
    }
    return (text.dropLast(1).toFloatOrNull() ?: 0f) * multiplier
}

@get:JvmName("valueMobileUnitOf")
val String.valueMobileUnit: Float get() = getValueMobileUnit()

fun String.isFloat(): Boolean = replace(",", "").toFloatOrNull() != null

/** Null gives "-"; any other text is kept. */
fun String.getNullOrEmpty(): String = ifEmpty { "-" }

/** Empty text gives "0". */
fun String.getNullOrEmptyZero(): String = ifEmpty { "0" }

/** A zero value ("0", "0.00") gives an empty string. */
fun convertZeroToEmpty(value: String?): String =
    if (value?.replace(",", "")?.toBigDecimalOrNull()?.signum() == 0) "" else value.orEmpty()

fun String?.orEmptyPMP(): String = ifBlankOrNull { "-" }

fun Any?.toStringOrEmpty(): String = this?.toString() ?: ""

fun String.wrapByParenthesis(): String = "($this)"

fun String.toBold(): String = "<b>$this</b>"

fun String.addSpaceToChar(): String = toCharArray().joinToString(" ")

fun String.firstLetterUpperCase(): String = replaceFirstChar { it.uppercase(Locale.ROOT) }

fun String?.containLowerCase(keyword: String?): Boolean =
    this?.lowercase(Locale.ROOT)?.contains(keyword.orEmpty().lowercase(Locale.ROOT)) == true

fun String.isMatchesRegex(regex: String): Boolean = matches(Regex(regex))

fun String?.isEmailValid(): Boolean = !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

fun String?.isPhoneValid(): Boolean = !isNullOrBlank() && Patterns.PHONE.matcher(this).matches()

/** The email as sent to the server: trimmed and lower case. */
fun String.validateEmail(): String = trim().lowercase(Locale.ROOT)

/** Text the server sent as UTF-8 bytes read as Latin-1 is read again as UTF-8. */
fun String.convertStringToUTF8(): String = String(toByteArray(Charsets.ISO_8859_1), Charsets.UTF_8)

/** The reverse of [convertStringToUTF8]: UTF-8 bytes carried in a Latin-1 string. */
fun String?.encodeStringToUTF8(): String? = this?.let { String(it.toByteArray(Charsets.UTF_8), Charsets.ISO_8859_1) }

fun String?.isYoutubeUrl(): Boolean =
    this != null && (contains("youtube.com", true) || contains("youtu.be", true))

fun String.isImageUrl(): Boolean =
    substringBefore("?").lowercase(Locale.ROOT).let { url ->
        listOf(".png", ".jpg", ".jpeg", ".gif", ".webp", ".bmp").any { url.endsWith(it) }
    }

/** Blank gives null; a link without a scheme gets "http://". */
fun String?.appendHttp(): String? = when {
    isNullOrBlank() -> null
    startsWith("http://", true) || startsWith("https://", true) -> this
    else -> "http://$this"
}

/** The first link in the text: an href target, else the first web address. */
fun String?.getUrlLink(): String {
    val text = this ?: return ""
    Regex("href=[\"']([^\"']*)[\"']").find(text)?.let { return it.groupValues[1] }
    val matcher = Patterns.WEB_URL.matcher(text)
    return if (matcher.find()) matcher.group() else ""
}

/** A hyperlink tag "[[[{json}]]]" holds the address in its id. */
fun String.getLinkFromStringObject(): String? = try {
    Gson().fromJson(removePrefix("[[[").removeSuffix("]]]"), TagContent::class.java)?.id
} catch (e: Exception) {
    null
}

/** The path of a link after its host, "" when it has none. */
fun String?.getPathLink(): String? = this?.let { android.net.Uri.parse(appendHttp()).path?.trim('/') }

/** The tags of a post: "[[[{json}]]]" tags as type + title, then the #hashtags. */
fun String.getTag(context: Context): List<String> {
    val tags = Regex("\\[\\[\\[(.*?)]]]").findAll(this).mapNotNull {
        try {
            Gson().fromJson(it.groupValues[1], TagContent::class.java)?.let { tag -> "${tag.type}${tag.title}" }
        } catch (e: Exception) {
            null
        }
    }.toMutableList()
    tags += Regex("${TagType.TOPIC.value}\\w+").findAll(replace(Regex("\\[\\[\\[(.*?)]]]"), "")).map { it.value }
    return tags
}

fun String.loadByHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

fun String.replaceHtmlSpace(): String = replace("&nbsp;", " ")

/** Each <img> is wrapped in a link to its own source, so a tap on it reaches the WebViewClient. */
fun String.clickAbleImageHtml(): String =
    replace(Regex("(<img[^>]*src=[\"']([^\"']*)[\"'][^>]*>)")) { "<a href=\"${it.groupValues[2]}\">${it.groupValues[1]}</a>" }

/** The links are taken out: each <a ...>text</a> keeps only its text; [breakLine] stands for "\n". */
fun String.hiddenHrefHtm(breakLine: String): String =
    replace(Regex("<a[^>]*>(.*?)</a>", RegexOption.DOT_MATCHES_ALL), "$1").replace("\n", breakLine)

/** An inbox time ("dd MMM yyyy KK:mm aa") as time ago ("5 minutes ago"); the text as it is when it does not parse. */
fun String.convertFullDateTimeToTimeAgo(context: Context): String {
    val time = parseAnnouncementDate()?.time ?: return this
    return DateUtils.getRelativeTimeSpanString(time, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS).toString()
}

/**
 * The address of the chart page: [this] base address with the counter, the encrypted token and
 * the chart's options as query parameters.
 */
fun String.getUrlChartWebView(
    contractCode: String?,
    exchangeCode: String?,
    token: String?,
    chartContex: String = ChartPMPWebView.SUB_SCREEN.value,
    productType: String? = null,
    isCounterDelay: String? = null,
    marketCode: String? = null
): String = android.net.Uri.parse(this).buildUpon()
    .appendQueryParameter("contractCode", contractCode.orEmpty())
    .appendQueryParameter("exchangeCode", exchangeCode.orEmpty())
    .appendQueryParameter("token", token.orEmpty())
    .appendQueryParameter("chartContext", chartContex)
    .appendQueryParameter("productType", productType.orEmpty())
    .appendQueryParameter("isCounterDelay", isCounterDelay.orEmpty())
    .appendQueryParameter("marketCode", marketCode.orEmpty())
    .build().toString()

/**
 * The chart token as the chart page takes it: AES/CBC/PKCS5 with a key made from the presession
 * id (the first 16 bytes of its SHA-256), a random IV before the cipher text, URL-safe Base64.
 */
fun String.aesEncrypt(): String {
    val sessionId = EncryptUtil.decryptData(key = "SESSION_ID")
    val key = java.security.MessageDigest.getInstance("SHA-256").digest(sessionId.toByteArray(Charsets.UTF_8)).copyOf(16)
    val iv = ByteArray(16).also { java.security.SecureRandom().nextBytes(it) }
    val cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5Padding")
    cipher.init(javax.crypto.Cipher.ENCRYPT_MODE, javax.crypto.spec.SecretKeySpec(key, "AES"), javax.crypto.spec.IvParameterSpec(iv))
    val bytes = iv + cipher.doFinal(toByteArray(Charsets.UTF_8))
    return android.util.Base64.encodeToString(bytes, android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP)
}
