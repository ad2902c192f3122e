package com.fenlaza.pmobile3.extensions

import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.view.inputmethod.InputMethodManager.HIDE_NOT_ALWAYS
import android.widget.AdapterView
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.google.android.material.tabs.TabLayout
import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ColorResourcesByNameWithSingleLanguage
import com.fenlaza.pmobile3.constant.ColorTypeOrder
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import java.math.BigDecimal
import java.util.Calendar

fun NavController.navigateBottomWithAnim(
    idDestination: Int,
    bundle: Bundle? = null,
    popupToId: Int? = null
) {
    this.navigate(idDestination, bundle, navOptions {
        anim {
            bottomAnimBuilder()
        }
        // popUpTo is applied only when an id is given.
        popupToId?.let {
            this.popUpTo(popupToId) {
                backPopUpToBuilder()
            }
        }
    })
}

fun NavController.navigateBackWithAnim(
    idDestination: Int,
    bundle: Bundle? = null,
    popupToId: Int? = null
) {
    this.navigate(idDestination, bundle, navOptions {
        anim {
            backAnimBuilder()
        }
        popupToId?.let {
            this.popUpTo(popupToId) {
                backPopUpToBuilder()
            }
        }
    })
}

// extension hideSoftKeyboard
fun Activity?.hideKeyboard() {
    val view = this?.currentFocus
    view?.let { v ->
        val imm = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, HIDE_NOT_ALWAYS)
    }
}

fun Activity.getNavigationBarHeight(): Int {
    val resourceId = resources.getIdentifier(
        "navigation_bar_height",
        "dimen", "android"
    )
    // getIdentifier returns 0 when the platform has no such dimen.
    if (resourceId > 0) {
        return resources.getDimensionPixelSize(resourceId)
    }
    return 0
}

/**
 * Matches against localized labels. Null or unknown names fall back to colorRegular, and the next
 * two functions do the same.
 */
@ColorInt
fun Context.getColorResourcesByName(nameColor: String?): Int {
    val colorId = when (nameColor) {
        getString(R.string.blackColorLabel) -> {
            R.color.black
        }
        getString(R.string.whiteColorLabel) -> {
            R.color.colorRegular
        }
        getString(R.string.greenColorLabel) -> {
            R.color.colorPositive
        }
        getString(R.string.redColorLabel) -> {
            R.color.colorNegative
        }
        getString(R.string.grayColorLabel) -> {
            R.color.colorSubText
        }
        else -> {
            R.color.colorRegular
        }
    }
    return ContextCompat.getColor(this, colorId)
}

@ColorInt
fun Context.getColorResourcesByNameWithSingleLanguage(nameColor: String?): Int {
    val colorId = when (nameColor) {
        ColorResourcesByNameWithSingleLanguage.BLACK.name -> {
            R.color.black
        }
        ColorResourcesByNameWithSingleLanguage.WHITE.name -> {
            R.color.colorRegular
        }
        ColorResourcesByNameWithSingleLanguage.GREEN.name -> {
            R.color.colorPositive
        }
        ColorResourcesByNameWithSingleLanguage.RED.name -> {
            R.color.colorNegative
        }
        ColorResourcesByNameWithSingleLanguage.GRAY.name -> {
            R.color.colorSubText
        }
        else -> {
            R.color.colorRegular
        }
    }
    return ContextCompat.getColor(this, colorId)
}

@ColorInt
fun Context.getColorResourcesByNameEnglish(nameColor: String?): Int {
    val colorId = when (nameColor) {
        ColorTypeOrder.BLACK.toString() -> {
            R.color.black
        }
        ColorTypeOrder.WHITE.toString() -> {
            R.color.colorRegular
        }
        ColorTypeOrder.GREEN.toString() -> {
            R.color.colorPositive
        }
        ColorTypeOrder.RED.toString() -> {
            R.color.colorNegative
        }
        ColorTypeOrder.GRAY.toString() -> {
            R.color.colorSubText
        }
        else -> {
            R.color.colorRegular
        }
    }
    return ContextCompat.getColor(this, colorId)
}

fun Context.showKeyboard(view: View) {
    val inputM = (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
    inputM?.showSoftInput(view, HIDE_NOT_ALWAYS)
}

fun TextView.setSizeText(
    @DimenRes textSize: Int
) {
    // getDimension already returns pixels, so PX is used to avoid scaling a second time.
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
}

fun Guideline.setPercentForGuideline(value: Float) {
    val params = this.layoutParams as ConstraintLayout.LayoutParams
    params.guidePercent = value
    // Assigning the params back is what makes the view lay itself out again.
    this.layoutParams = params
}

/**
 * Sets the time to midnight and leaves the date as it is.
 */
fun Calendar.clearTime() {
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
}

/**
 * Builds a 6-digit code from the stored key, the user id and the corrected time. Any failure
 * returns an empty string.
 */
fun Context.getOTPFromSecretKey(): String {
    return try {
        val OtpProvider = OtpProvider.getInstance(this)
        val encryptedSecretKey = OtpProvider.getEncryptedSecretKey(
            PrefUtil.getInstance(this).getValue(
                "KEY_SECRET_KEY",
                ""
            )
        )
        OtpProvider.getPhillipOTP(
            encryptedSecretKey,
            OtpProvider.encodeString(PrefUser.getUserId(this)),
            6, this.getTime()
        )
    } catch (e: Exception) {
        ""
    }
}

/**
 * Device time in epoch seconds plus the stored server offset. When no offset is stored, the device
 * clock is used as it is.
 */
fun Context.getTime(): Long {
    val servertimeCorrect = PrefUtil.getInstance(this).getValue(
        "KEY_SERVER_TIME",
        0L
    )
    return (System.currentTimeMillis() / 1000) + servertimeCorrect
}

fun EditText.watchText(
    afterTextChanged: (() -> Unit)? = null,
    onTextChanged: (text: CharSequence) -> Unit
) {
    this.addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            count: Int,
            after: Int
        ) {

        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
            onTextChanged(s)
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged?.invoke()
        }

    })
}

fun String?.convertStringToNumber(): Float {
    return try {
        return this?.replace("[^\\d.-]".toRegex(), "")?.toFloat() ?: 0f
    } catch (e: NumberFormatException) {
        return 0f
    }
}

/**
 * Only digits, '.' and '-' are kept, so "1,234.5" parses as 1234.5. Unparseable leftovers such as
 * "12-3" or "1.2.3" give 0.
 */
fun String?.convertStringToBigDecimalNumber(scale: Int? = null): BigDecimal {
    val original = try {
        this?.replace("[^\\d.-]".toRegex(), "")?.toBigDecimal() ?: BigDecimal("0")
    } catch (e: NumberFormatException) {
        BigDecimal("0")
    }
    // The scale is only ever raised, because setScale without a rounding mode throws when digits
    // would be dropped. For example, "1,234.5" with scale 2 gives 1234.50, while scale 0 returns
    // 1234.5 unchanged.
    return if (scale != null && scale >= original.scale()) {
        original.setScale(scale)
    } else {
        original
    }
}

/**
 * Input with a decimal point fails to parse as Int, so "1.5" gives 0.
 */
fun String?.convertStringToInt(): Int {
    return try {
        return this?.replace("[^\\d.-]".toRegex(), "")?.toInt() ?: 0
    } catch (e: NumberFormatException) {
        return 0
    }
}

fun String?.convertStringToNumberToLong(): Long {
    return try {
        return this?.replace("[^\\d.-]".toRegex(), "")?.toLong() ?: 0
    } catch (e: NumberFormatException) {
        return 0
    }
}

fun String?.convertStringToDouble(): Double {
    return try {
        return this?.replace("[^\\d.-]".toRegex(), "")?.toDouble() ?: 0.0
    } catch (e: NumberFormatException) {
        return 0.0
    }
}

fun String?.convertStringToDoubleOrNull(): Double? {
    return try {
        return this?.replace("[^\\d.-]".toRegex(), "")?.toDouble()
    } catch (e: NumberFormatException) {
        return null
    }
}

/**
 * Drops the first character when the rest, after removeAllPercentStr, is zero, so "-0.00" gives
 * "0.00".
 */
fun String?.formatZero(): String {
    val input = this?.substring(1)?.removeAllPercentStr()
    return if (input.isNotNullOrEmpty() && input.convertStringToNumber() == 0f
    ) {
        this?.substring(1).toString()
    } else {
        this.toString()
    }
}

/**
 * Keeps the fourth '/'-separated segment and everything after it, so "a/b/c/d/e" gives "d/e". It
 * needs at least four segments.
 */
fun String?.getCompanyId(): String {
    val extractedId = this?.split("/")
    var displayedId = extractedId?.get(3).toString()
    if (extractedId != null && extractedId.size > 4) {
        for (i in 4 until extractedId.size) {
            displayedId += "/" + extractedId[i]
        }
    }
    return displayedId
}

/**
 * Returns the seconds left in the current token window on the corrected clock. With a lifespan of
 * 30 and a time of 1000, 1000 % 30 = 10, so 20 is returned. tokenLifespan must be positive.
 */
fun Context.getTimeRemaining(tokenLifespan: Int): Long {
    val servertime = System.currentTimeMillis() / 1000
    val now =
        servertime + PrefUtil.getInstance(this).getValue("KEY_SERVER_TIME", 0L)
    return tokenLifespan - (now % tokenLifespan)
}

fun TextView.setClickableTextView(isClick: Boolean, context: Context) {
    this.isClickable = isClick
    this.background.setColorFilter(
        if (isClick) ContextCompat.getColor(
            context, R.color.colorSecondary
        ) else ContextCompat.getColor(context, R.color.colorSecondaryVariant5), PorterDuff.Mode.SRC_IN
    )
}

/**
 * Both indices are clamped to [0, size] and fromIndex to at most toIndex, so out-of-range bounds
 * give a shorter or empty list. For example, on 5 items (-2, 10) gives all of them and (4, 2)
 * gives none.
 */
fun <T> List<T>.safeSublist(fromIndex: Int, toIndex: Int): List<T> =
        this.subList(fromIndex.coerceAtLeast(0).coerceAtMost(toIndex.coerceAtLeast(0).coerceAtMost(this.size)) , toIndex.coerceAtLeast(0).coerceAtMost(this.size))

fun TabLayout.getOnTabSelected(onTabSelected: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object :
        TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected(tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    })
}

/**
 * A blank field is rejected before the pattern is run.
 */
fun EditText.isValidEmail(): Boolean {
    return this.text.isNotEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(this.text.toString()).matches()
}

/**
 * The callback receives the position, not the row id.
 */
fun Spinner.onItemSelected(callback : (id : Int) -> Unit) {
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            callback(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) { }
    }
}
