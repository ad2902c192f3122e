/*
 * Collects shared Android helpers used across the app's screens: animated navigation, keyboard
 * control, lenient text-to-number parsing, formatting of numbers typed into EditText fields,
 * choice of colours and drawables by sign or product code, short price-change "blink" effects,
 * tooltip popups and layout measurement. Most helpers keep no state of their own. The
 * convertStringTo* parsers strip every character except digits, '.' and '-' before parsing and
 * fall back to zero, and the colouring, blink and formatting helpers call them to compare old and
 * new values. The EditText formatters follow one order: remove their own TextWatcher, rewrite the
 * text, re-add the watcher, then move the cursor, so the rewrite does not re-enter the watcher.
 * Each blink helper sets a coloured background and white text, then posts a 500 ms main-thread
 * callback that clears the background and applies a final text colour.
 */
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
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow
import com.fenlaza.pmobile3.constant.AccountID
import com.fenlaza.pmobile3.constant.AmountColor
import com.fenlaza.pmobile3.constant.LanguageApp
import com.fenlaza.pmobile3.databinding.LayoutTooltipCounterPartyBinding
import com.fenlaza.pmobile3.databinding.LayoutTooltipTradeTicketBinding
import java.text.DecimalFormat
import java.util.Locale
import android.content.Intent
import android.text.InputType
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.utils.USSOSession
import java.text.DecimalFormatSymbols
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import com.fenlaza.pmobile3.constant.EnetTransactionStatus
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import kotlin.Pair
import android.view.ViewTreeObserver
import android.widget.ArrayAdapter
import android.widget.ListPopupWindow
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.constant.FinancialStatement
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.constant.TypeTargetValueTabIdeal
import java.util.regex.Pattern
import kotlin.math.min
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.core.content.ContextCompat.getColor
import androidx.core.content.ContextCompat.getDrawable
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import com.appsflyer.CreateOneLinkHttpTask
import com.appsflyer.share.LinkGenerator
import com.github.mikephil.charting.data.LineDataSet
import com.fenlaza.pmobile3.BuildConfig
import com.fenlaza.pmobile3.appsflyer.AppsFlyerKey
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.databinding.LayoutTooltipFontChangeBinding
import com.fenlaza.pmobile3.extensions.dialog.ProgressDialogFragment
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.LinkShareDataModel
import kotlin.math.roundToInt
import android.content.ClipData
import android.content.ClipboardManager
import android.text.Layout
import android.text.StaticLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.LayoutTooltipTradeUnitShareTicketBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText
import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Navigates to idDestination using the enter/exit options configured by NavigateBottomAnimBuilder.
 * When popupToId is given, the back stack is also popped to that destination, with
 * NavigateBottomPopUpTo configuring the pop.
 */
fun NavController.navigateBottomWithAnim(
    idDestination: Int,
    bundle: Bundle? = null,
    popupToId: Int? = null
) {
    this.navigate(idDestination, bundle, navOptions {
        anim {
            NavigateBottomAnimBuilder(this)
        }
        // popUpTo is added only when an id is given. With a null popupToId the new destination is
        // pushed on top of the existing back stack.
        popupToId?.let {
            this.popUpTo(popupToId) {
                NavigateBottomPopUpTo(this)
            }
        }
    })
}

/**
 * Same flow as navigateBottomWithAnim, but the animation and pop options come from
 * NavigateBackAnimBuilder and NavigateBackPopUpTo.
 */
fun NavController.navigateBackWithAnim(
    idDestination: Int,
    bundle: Bundle? = null,
    popupToId: Int? = null
) {
    this.navigate(idDestination, bundle, navOptions {
        anim {
            NavigateBackAnimBuilder(this)
        }
        popupToId?.let {
            this.popUpTo(popupToId) {
                NavigateBackPopUpTo(this)
            }
        }
    })
}

// extension hideSoftKeyboard
fun Activity?.hideKeyboard() {
    // Works only when the activity has a focused view, because hiding the keyboard needs that
    // view's window token. A null activity or one with no focused view is left untouched.
    val view = this?.currentFocus
    // HIDE_NOT_ALWAYS asks the input method to keep the keyboard if the user opened it explicitly,
    // so this call may leave it visible.
    view?.let { v ->
        val imm = this?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, HIDE_NOT_ALWAYS)
    }
}

fun Activity.getNavigationBarHeight(): Int {
    // Looks up the platform's own dimen resource by name, because it has no public R constant.
    // getIdentifier returns 0 when no such resource exists, so the height falls back to 0 instead
    // of throwing.
    val resourceId = resources.getIdentifier(
        "navigation_bar_height",
        "dimen", "android"
    )
    if (resourceId > 0) {
        return resources.getDimensionPixelSize(resourceId)
    }
    return 0
}

@ColorInt
fun Context.getColorResourcesByName(nameColor: String?): Int {
    // Matches nameColor against localized label strings, so the result depends on the app's
    // current language: a name sent in another language falls through to colorRegular. White maps
    // to colorRegular rather than a literal white, and null or unknown names also give
    // colorRegular.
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
    // Same mapping as getColorResourcesByName, but keyed on enum constant names, so the match does
    // not change with the app language. Matching is exact and case-sensitive; anything else gives
    // colorRegular.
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
    // Same mapping again, keyed on whatever ColorTypeOrder's toString returns for each constant.
    // Null or unmatched names give colorRegular.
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
    // Casting to a nullable type means a missing service skips the call instead of throwing.
    // SHOW_IMPLICIT marks the request as not user-initiated, and the view normally needs focus for
    // the keyboard to appear.
    val inputM = (this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?)
    inputM?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun TextView.setSizeText(
    @DimenRes textSize: Int
) {
    // getDimension already returns scaled pixels, so the size is applied as PX. Passing it with
    // the default SP unit would scale the value a second time.
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(textSize))
}

fun Guideline.setPercentForGuideline(value: Float) {
    // The cast holds because a Guideline only works inside a ConstraintLayout. guidePercent is a
    // fraction of the parent, e.g. 0.5f for the middle.
    val params = this.layoutParams as ConstraintLayout.LayoutParams
    params.guidePercent = value
    // Assigning layoutParams back requests a new layout; changing the field alone would not move
    // the guideline until something else triggered a layout pass.
    this.layoutParams = params
}

fun Calendar.clearTime() {
    // Zeroes the time-of-day fields so the calendar points at midnight of the same date in its own
    // time zone. Year, month and day are left unchanged, and set() gives the same result in any
    // order.
    this.set(Calendar.MINUTE, 0)
    this.set(Calendar.HOUR_OF_DAY, 0)
    this.set(Calendar.SECOND, 0)
    this.set(Calendar.MILLISECOND, 0)
}

fun Context.getOTPFromSecretKey(): String {
    // Reads the stored key, passes it through OtpProvider.getEncryptedSecretKey, then asks
    // getPhillipOTP for a code from that key, the encoded user id, the constant 6 and the
    // server-corrected time from getTime. Any exception on the way gives an empty string, so
    // callers must handle that rather than a crash.
    return try {
        // The local value is named like the class, so every OtpProvider.* call below goes to this
        // instance, not to the class's static members.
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

fun Context.getTime(): Long {
    // KEY_SERVER_TIME holds an offset in seconds that is added to the device clock, defaulting to
    // 0 when nothing is stored.
    val servertimeCorrect = PrefUtil.getInstance(this).getValue(
        "KEY_SERVER_TIME",
        0L
    )
    // Integer division truncates to whole seconds. Example: a device clock of 1,700,000,000,900 ms
    // gives 1,700,000,000 s, and an offset of -30 returns 1,699,999,970.
    return (System.currentTimeMillis() / 1000) + servertimeCorrect
}

fun EditText.watchText(
    afterTextChanged: (() -> Unit)? = null,
    onTextChanged: (text: CharSequence) -> Unit
) {
    // A new watcher is added on every call and is never returned, so calling watchText twice on
    // one field fires both callbacks and neither can be removed later.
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
            // Receives the full current text on each edit, including programmatic setText calls.
            onTextChanged(s)
        }

        override fun afterTextChanged(editable: Editable?) {
            afterTextChanged?.invoke()
        }

    })
}

fun String?.convertStringToNumber(): Float {
    return try {
        // Strips everything but digits, '.' and '-' first, so "$1,234.50" parses as 1234.5f. Null
        // input gives 0f. Text that still fails to parse, such as "1.2.3", "5-3" or text with no
        // digits, raises NumberFormatException and also gives 0f.
        return this?.replace("[^\\d.-]".toRegex(), "")?.toFloat() ?: 0f
    } catch (e: NumberFormatException) {
        return 0f
    }
}

/**
 * The extension and this top-level function would both compile to a static
 * convertStringToNumber(String) method in the same JVM class. JvmName renames this one so the two
 * signatures do not clash.
 */
@JvmName("convertStringToNumberOf")
fun convertStringToNumber(value: String?): Float = value.convertStringToNumber()

fun String?.convertStringToBigDecimalNumber(scale: Int? = null): BigDecimal {
    val original = try {
        // Uses the same stripping and zero fallback as convertStringToNumber, but keeps exact
        // decimal digits instead of binary float precision.
        this?.replace("[^\\d.-]".toRegex(), "")?.toBigDecimal() ?: BigDecimal("0")
    } catch (e: NumberFormatException) {
        BigDecimal("0")
    }
    // The scale is only ever widened. setScale without a rounding mode throws when it would drop
    // non-zero digits, so a smaller scale is ignored. Example: "1,234.5" with scale 2 gives
    // 1234.50; with scale 0 it stays 1234.5.
    return if (scale != null && scale >= original.scale()) {
        original.setScale(scale)
    } else {
        original
    }
}

@JvmName("convertStringToBigDecimalNumberOf")
fun convertStringToBigDecimalNumber(value: String?, scale: Int? = null): BigDecimal = value.convertStringToBigDecimalNumber(scale)

fun String?.convertStringToInt(): Int {
    return try {
        // '.' survives the stripping, so "12.5" fails toInt and gives 0, not 12. Values outside
        // the Int range also give 0.
        return this?.replace("[^\\d.-]".toRegex(), "")?.toInt() ?: 0
    } catch (e: NumberFormatException) {
        return 0
    }
}

@JvmName("convertStringToIntOf")
fun convertStringToInt(value: String?): Int = value.convertStringToInt()

fun String?.convertStringToNumberToLong(): Long {
    return try {
        // Same rule as convertStringToInt: any decimal point, as in "1.0", makes the parse fail
        // and returns 0. Values beyond the Long range also give 0.
        return this?.replace("[^\\d.-]".toRegex(), "")?.toLong() ?: 0
    } catch (e: NumberFormatException) {
        return 0
    }
}

@JvmName("convertStringToNumberToLongOf")
fun convertStringToNumberToLong(value: String?): Long = value.convertStringToNumberToLong()

fun String?.convertStringToDouble(): Double {
    return try {
        // Null input, text with no digits, or text that still fails to parse after stripping all
        // give 0.0.
        return this?.replace("[^\\d.-]".toRegex(), "")?.toDouble() ?: 0.0
    } catch (e: NumberFormatException) {
        return 0.0
    }
}

@JvmName("convertStringToDoubleOf")
fun convertStringToDouble(value: String?): Double = value.convertStringToDouble()

fun String?.convertStringToDoubleOrNull(): Double? {
    return try {
        // Unlike convertStringToDouble, null input and unparsable text both give null, so callers
        // can tell "missing" from a real zero.
        return this?.replace("[^\\d.-]".toRegex(), "")?.toDouble()
    } catch (e: NumberFormatException) {
        return null
    }
}

fun String?.formatZero(): String {
    // Drops the first character, whatever it is, and tests whether the remainder is zero. Example:
    // "+0.00%" gives "0.00%", while "-1.5%" has the non-zero remainder 1.5 and is returned
    // unchanged.
    val input = this?.drop(1)?.removeAllPercentStr()
    return if (input.isNotNullOrEmpty() && input.convertStringToNumber() == 0f
    ) {
        this?.substring(1).toString()
    } else {
        this.toString()
    }
}

fun String?.getCompanyId(): String {
    // Splits on '/' and keeps the fourth segment (index 3) plus every later segment joined back
    // with '/'. Example: "a/b/c/D/E" gives "D/E". get(3) expects at least four segments and throws
    // IndexOutOfBoundsException on a shorter list.
    val extractedId = this?.split("/")
    var displayedId = extractedId?.get(3).toString()
    if (extractedId != null && extractedId.size > 4) {
        for (i in 4 until extractedId.size) {
            displayedId += "/" + extractedId[i]
        }
    }
    return displayedId
}

fun Context.getTimeRemaining(tokenLifespan: Int): Long {
    // Uses the same server-corrected seconds as getTime.
    val servertime = System.currentTimeMillis() / 1000
    val now =
        servertime + PrefUtil.getInstance(this).getValue("KEY_SERVER_TIME", 0L)
    // Returns the seconds left in the current window of length tokenLifespan. Example: lifespan 30
    // and now ending in ...015 gives 30 - 15 = 15. At an exact boundary the result is
    // tokenLifespan, never 0, and a lifespan of 0 makes the modulo throw ArithmeticException.
    return tokenLifespan - (now % tokenLifespan)
}

fun TextView.setClickableTextView(isClick: Boolean, context: Context) {
    this.isClickable = isClick
    // Tints the existing background drawable, so the view must already have one. The tint and
    // isClickable always follow the same isClick flag.
    this.background.setColorFilter(
        if (isClick) ContextCompat.getColor(
            context, R.color.colorSecondary
        ) else ContextCompat.getColor(context, R.color.colorSecondaryVariant5), PorterDuff.Mode.SRC_IN
    )
}

/**
 * Clamps both indexes into 0..size and keeps from no greater than to, so it never throws. Examples
 * with size 5: (3, 10) gives subList(3, 5), (-2, 2) gives (0, 2), and (4, 1) gives the empty (1,
 * 1). The result is a view backed by this list, not a copy.
 */
fun <T> List<T>.safeSublist(fromIndex: Int, toIndex: Int): List<T> =
        this.subList(fromIndex.coerceAtLeast(0).coerceAtMost(toIndex.coerceAtLeast(0).coerceAtMost(this.size)) , toIndex.coerceAtLeast(0).coerceAtMost(this.size))

fun TabLayout.getOnTabSelected(onTabSelected: (position: Int) -> Unit) {
    this.addOnTabSelectedListener(object :
        TabLayout.OnTabSelectedListener {
        // Only selection reports a position. Reselecting the current tab and unselecting a tab do
        // nothing.
        override fun onTabSelected(tab: TabLayout.Tab) {
            onTabSelected(tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }
    })
}

fun EditText.isValidEmail(): Boolean {
    // matches() must cover the whole text, so leading or trailing spaces make an otherwise valid
    // address fail. The emptiness check returns false before the pattern runs.
    return this.text.isNotEmpty() && android.util.Patterns.EMAIL_ADDRESS.matcher(this.text.toString()).matches()
}

fun Spinner.onItemSelected(callback : (id : Int) -> Unit) {
    // Assigning the listener replaces any listener already set on the spinner.
    this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            // Passes the adapter position, not the row id, despite the callback parameter's name.
            callback(position)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) { }
    }
}

/**
 * Format decimal
 */
fun Context.formatNumberDecimal(number: Float): String {
    // NaN is replaced by 0 so the output is "0.00" rather than the NaN symbol. The format uses the
    // device's default locale, so the decimal separator can be ',' on some devices. Example: 1.5f
    // gives "1.50".
    return DecimalFormat("0.00").format(if (number.isNaN()) 0 else number)
}

fun Context.formatNumberDecimalWithCommma(number: Float): String {
    // The pattern has no fraction part, so the value is rounded with DecimalFormat's default
    // HALF_EVEN mode. Example: 1234.5f gives "1,234", while 1235.5f gives "1,236". Grouping
    // symbols come from the default locale.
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
    // Resource id 0 removes the background, so a null isIncrease clears it rather than keeping the
    // previous drawable.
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
    // Equal values count as an increase, so an unchanged value is coloured green.
    val isIncrease = valueNew.convertStringToNumber() >= valueOld.convertStringToNumber()
    setTextColor(ContextCompat.getColor(context,
        if (isIncrease)
            R.color.green28DF18
        else
            R.color.redFF1A1A
    ))
}

fun TextView.setTextPlusPMPFields(textValue: String, valueOld: String, valueNew: String) {
    // Uses the same comparison, so equal values get "+". textValue is prefixed as given, so a
    // value that already carries a sign ends up with two.
    text = "${
        if(valueNew.convertStringToNumber() >= valueOld.convertStringToNumber())
            "+"
        else
            "-"
    }$textValue"
}

fun setBackGroundText(view: TextView, valueOld: String, value: String) {
    // Strictly greater counts as an increase here, so a fall chooses colorNegative.
    val isIncrease = value.convertStringToNumber() > valueOld.convertStringToNumber()
    val colorId = if(isIncrease)
        R.color.colorPositive
    else R.color.colorNegative
    // Equal values return before any change, so the view keeps its current background and colour.
    if (value.convertStringToNumber() == valueOld.convertStringToNumber()) return
    view.setBackGroundPMPFields(isIncrease)
    view.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
    // After 500 ms the background becomes transparent, not the previous drawable, and the text
    // takes the direction colour. Posts are never cancelled, so rapid updates queue several
    // callbacks that run in posting order, and the last one decides the final look.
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
    // Same blink as setBackGroundText, but the final colour is the colorDefault resource rather
    // than the direction colour.
    val isIncrease = value.convertStringToNumber() > valueOld.convertStringToNumber()
    if (value.convertStringToNumber() == valueOld.convertStringToNumber()) return
    view.setBackGroundPMPFields(isIncrease)
    view.setTextColor(ContextCompat.getColor(view.context, android.R.color.white))
    Handler(Looper.getMainLooper()).postDelayed({
        view.setBackgroundColor(Color.TRANSPARENT)
        // When isPremarket is true, the delayed step only clears the background and keeps the
        // white text colour set at the start of the blink.
        if (!isPremarket)
            view.setTextColor(ContextCompat.getColor(view.context, colorDefault))
    }, 500)
}

fun TextView.setBackGroundTextPMPUSMarket(oldValueBG: String, newValueBG: String, valueText: String) {
    // The flash direction comes from the two background values, while the final colour comes from
    // setColorMarketWithPMP applied to valueText.
    val isIncrease = newValueBG.convertStringToNumber() > oldValueBG.convertStringToNumber()
    if (newValueBG.convertStringToNumber() == oldValueBG.convertStringToNumber()) return
    setBackGroundPMPFields(isIncrease)
    setTextColor(ContextCompat.getColor(context, android.R.color.white))
    Handler(Looper.getMainLooper()).postDelayed({
        setBackgroundColor(Color.TRANSPARENT)
        setColorMarketWithPMP(valueText, true)
    }, 500)
}

fun TextView.blinkChangePMPFields(valueOld: String, value: String, isChangeColorZeroValue: Boolean) {
    // After the flash, setColorTextByPMP picks the colour from the sign characters in value, not
    // from the comparison made here.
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
    // Unlike the String-based blink helpers, equal values count as an increase and still flash
    // green. If either value is null, the background is cleared at once. The text colour is never
    // changed here.
    if (valueOld != null && value != null){
        val isIncrease = value >= valueOld
        this?.setBackGroundPMPFields(isIncrease)
        Handler(Looper.getMainLooper()).postDelayed({
            this?.setBackgroundColor(Color.TRANSPARENT)
        }, 500)
    }else{
        this?.setBackGroundPMPFields(null)
    }
}

fun Context.showSyntheticTooltip(anchor: View, content: String, xoff: Int, yoff: Int) {
    // Inflates the trade-ticket tooltip layout and fills it with content plus the counter-party
    // arrow and background drawables.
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

    // The last constructor argument makes the popup focusable. The window is not returned, so
    // callers cannot dismiss it themselves.
    val window = PopupWindow(
        binding.tooltip,
        WRAP_CONTENT,
        WRAP_CONTENT,
        true
    )
    window.elevation = 10f
    // Shows below the anchor, shifted by xoff and yoff pixels.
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

        // The popup spans the full width, so xItem places the arrow horizontally within it to
        // point at the tapped item; x is in pixels relative to the arrow's parent.
        ivArrow.x = xItem
    }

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
    // Same steps and colours as setBackGroundText: strictly greater flashes green, equal values
    // return early, and the text ends in the direction colour.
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
    // Returns a colour resource id, not a resolved colour. Negative gives colorNegative, and
    // because negatives are handled first, any other non-zero value is positive. Zero, including
    // unparsable or null text, gives colorZero.
    val amount = data.convertStringToNumber()
    return when {
        amount < 0 -> R.color.colorNegative
        amount != 0f -> R.color.colorPositive
        else -> colorZero
    }
}

fun String?.setTextAmountColor(textView: TextView) {
    // runCatching swallows any failure of the lookup, leaving the text colour unchanged.
    runCatching {
        textView.setTextColor(ContextCompat.getColor(textView.context, getTextAmountColorId()))
    }
}

fun String?.getTextAmountColorId(): Int {
    return when {
        // Compares case-insensitively with the AmountColor values. Null or any other text gives
        // colorRegular.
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
    var titleLabel = lang
    // Treats lang as a widget title: if it equals the English text of one of eight label
    // resources, it is replaced by the same resource in the locale for langCode. Other titles, and
    // any title when context is null, come back unchanged. Each branch builds a new English
    // context until one matches, so a call can create up to eight of them.
    if (context != null) when {
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.myPortfolioLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode)!!.locale
            ).getString(R.string.myPortfolioLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.watchListLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode)!!.locale
            ).getString(R.string.watchListLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.latestNewsLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode)!!.locale
            ).getString(R.string.latestNewsLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.calendarLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode)!!.locale
            ).getString(R.string.calendarLabel)
        }
        titleLabel == localeContext(context, Locale.ENGLISH).getString(R.string.ordersLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode)!!.locale
            ).getString(R.string.ordersLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.seminarsLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode)!!.locale
            ).getString(R.string.seminarsLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.educationLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode)!!.locale
            ).getString(R.string.educationLabel)
        }
        titleLabel == localeContext(
            context,
            Locale.ENGLISH
        ).getString(R.string.communityLabel) -> {
            titleLabel = localeContext(
                context,
                LanguageApp.getOrDefault(langCode)!!.locale
            ).getString(R.string.communityLabel)
        }
    }
    return titleLabel
}

fun localeContext(context: Context, locale: Locale): Context {
    // Copies the configuration so the original context's configuration is not modified.
    // createConfigurationContext returns a new context whose resources resolve strings in the
    // given locale.
    val configuration: Configuration = Configuration(context.resources.configuration)
    configuration.setLocale(locale)
    return context.createConfigurationContext(configuration)
}

/**
 * Set Color for Text Value Change in PMP Field (USSO Field)
 */
fun TextView?.setBackGroundTextPMPUSSOBigValue(valueOld: Double?, value: Double?, valueColorText: Double) {
    // The elvis branch runs when either value is null: with valueOld non-null but value null, the
    // inner let yields null and the background is cleared.
    valueOld?.let { te_nav ->
        value?.let {valNAV ->
        val isIncrease = valNAV >= te_nav
        this?.setBackGroundPMPFields(isIncrease)
        this?.setTextColor(ContextCompat.getColor(this.context, android.R.color.white))
        Handler(Looper.getMainLooper()).postDelayed({
            this?.setBackgroundColor(Color.TRANSPARENT)
            // The final colour comes from valueColorText, a third value independent of the two
            // compared above.
            this?.setTextColorUSSOPMPField(valueColorText)
        }, 500)
    }
    }?: kotlin.run {
        this?.setBackGroundPMPFields(null)
    }
}

/**
 * Set Color for Text Value in PMP Field (USSO Field)
 */
fun TextView.setTextColorUSSOPMPField(value: Double? = null) {
    setTextColor(when {
        // Null and exactly zero give colorRegular, negatives colorNegative, and everything else
        // colorPositive.
        value == null || value == 0.0 -> ContextCompat.getColor(context, R.color.colorRegular)
        value < 0.0 -> ContextCompat.getColor(context, R.color.colorNegative)
        else -> ContextCompat.getColor(context, R.color.colorPositive)
    })
}

/**
 *  Check Status Status to change font Rewards
 */
fun TextView.setFontFamilyStatusRewards(isCheck : Boolean) {
    // Bold when isCheck is true, medium otherwise.
    typeface = if (isCheck) {
        ResourcesCompat.getFont(context, R.font.d_din_pro_bold)
    }
    else{
        ResourcesCompat.getFont(context, R.font.d_din_pro_medium)
    }
}

/**
 *  Funcion show or hide password
 * */

fun TextView.switchInputType(isShowPassword: Boolean? = null) {
    // Assigning inputType replaces the whole value, so any other class or variation set in XML is
    // lost. A null flag counts as hidden.
    inputType = if (isShowPassword == true) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}

/**
 * Restart Main Activity
 */
fun Activity.restartApp() {
    // Clears the stored session and login state before starting the new activity, so the new
    // MainActivity starts logged out. resetSession runs only when this activity is a MainActivity.
    USSOSession.clear()
    SessionPrefData.setLoginState(this, false)
    PrefData.clearAllGroupWLData()
    (this as? MainActivity)?.resetSession()

    val intent = Intent(this, MainActivity::class.java)
    // NEW_TASK combined with CLEAR_TASK finishes every activity in the current task before
    // MainActivity starts as the new root.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
}

/**
 *  Set Color for Text Value in Fields
 */
fun View?.setBackGroundTextIPOPMP(value : String) {
    // Green when value contains '+', red otherwise, including unsigned values, because contains
    // gives false rather than null. The background is cleared after 500 ms, and the text colour is
    // untouched.
    val valueLeft = value.contains("+")
    this?.setBackGroundPMPFields(valueLeft)
    Handler(Looper.getMainLooper()).postDelayed({
        this?.setBackgroundColor(Color.TRANSPARENT)
    }, 500)
}

/**
 *  Set Color for Text Value in Fields
 */
fun TextView.setTextColorIPOPMPField(value: String) {
    // Any '-' in the text gives red; unsigned values and zero give green.
    this.setTextColor(ContextCompat.getColor(context, if (value.contains('-')) R.color.redB71010 else R.color.green00D796))
}

fun formatEdittext(editable: EditText, textWatcher: TextWatcher) {
    // The watcher is detached while the text is rewritten, otherwise setText would call it again
    // and recurse.
    editable.removeTextChangedListener(textWatcher)
    // Only the first 13 characters, including commas already present, are parsed, which keeps the
    // digits within Long range. A '.' makes the Long parse fail, so "12.5" becomes "0". Example:
    // "1234567" becomes "1,234,567".
    val format = String.format(Locale.ENGLISH, "%,d", if (editable.text.length <= 13) editable.text.toString().convertStringToNumberToLong() else (editable.text.toString().substring(0, 13)).convertStringToNumberToLong())
    editable.setText(format)
    editable.addTextChangedListener(textWatcher)
    // The cursor goes to the end, since the inserted commas shift every earlier position.
    editable.setSelection(editable.text.length)
}

fun Activity.logOut() {
    USSOSession.clear()
    SessionPrefData.setLoginState(this, false)
    PrefData.clearAllGroupWLData()
    (this as? MainActivity)?.resetSession()

    val intent = Intent(this, MainActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
}

/**
 * Funcion format for TextView
 *
 * @param currency   Currency text appended after the value
 * @param format     Example: #,##0.############
 */

fun TextView.formatTextView(d: Double, currency: String? = "", format: String? = "#,##0.00") {
    // English symbols keep ',' for grouping and '.' for decimals whatever the device locale. trim
    // removes the trailing space left when currency is empty.
    var formatter = DecimalFormat(format , DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    text = "${formatter.format(d)} $currency".trim()
}

/**
 * Format with up to [positionDecimal] decimal places, e.g. "4" gives #,###.####
 */
fun TextView.formatTextViewByDecimal(value: Double, currency: String? = "", positionDecimal : String? = "4") {
    // Null or empty falls back to 4 decimal places. The count comes from a nine-character '#'
    // string, so only 0..9 are valid; a larger count makes subSequence throw
    // IndexOutOfBoundsException.
    var position = if (positionDecimal.isNullOrEmpty())  "4" else positionDecimal
    var length = position.convertStringToInt()
    // Example: positionDecimal "2" gives "#,###.##", so 1234.567 shows as "1,234.57". '#' digits
    // drop trailing zeros, so 1234.5 shows as "1,234.5".
    val decimalPattern ="#,###.${"#########".subSequence(0, length)}"
    var formatter = DecimalFormat(decimalPattern , DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    text = "${formatter.format(value)} $currency".trim()
}

fun TextView.formatTextToInt(string: String?) {
    var formatter = DecimalFormat("#,###" , DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    // No fraction digits, so values round HALF_EVEN: "1234.5" gives "1,234". Null or unparsable
    // text gives "0".
    text = formatter.format(string.convertStringToDouble()).toString()
}

fun String.formatCommonDecimal(): String {
    // Always two decimals with English symbols. Example: "1234.5" gives "1,234.50", and unparsable
    // text gives "0.00".
    return DecimalFormat("#,##0.00" , DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(this.convertStringToDouble())
}

fun formatEdittextTradeTicket(editable: EditText, textWatcher: TextWatcher, format: String? = "#,###.###", noOfDecimal: Int = 5) {
    editable.removeTextChangedListener(textWatcher)
    val formatter = DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    var validFormat = editable.text.toString()
    val text = editable.text.toString()
    // Rules are checked in order. A trailing '.' is left as typed so the user can keep entering
    // decimals, and empty text stays empty.
    if (text.isNotEmpty()) {
        val latString = text.substring(text.length - 1)
        val firString = text.substring(0, 1)
        val substring = text.substring(1)
        if (latString != ".") {
            validFormat = when {
                // A leading '.' gets a "0" in front, e.g. ".5" becomes "0.5".
                firString == "." -> "0.$substring"
                // Fires once there are noOfDecimal digits after the point, and drops the last one.
                // Example with the default 5: "1.23456" becomes "1.2345", so at most noOfDecimal -
                // 1 decimals stay.
                text.contains(".") && text.indexOf(".") < (text.length - noOfDecimal) -> text.substring(0, text.length - 1)
                // A trailing '0' after the point keeps the raw text, since the '#' pattern would
                // erase it, e.g. "1.50" would become "1.5". Without a point, the text is formatted
                // as usual.
                latString == "0" -> if (!text.contains(".")) formatter.format(text.convertStringToBigDecimal()) else text
                else -> formatter.format(editable.text.toString().convertStringToBigDecimal())
            }
        }
    }else{
        validFormat = ""
    }
    editable.setText(validFormat)
    editable.addTextChangedListener(textWatcher)
    editable.setSelection(editable.text.length)
}

fun EditText.formatInputTowDecimal(onTextChanged: ((text: CharSequence) -> Unit)) {
    addTextChangedListener(object : TextWatcher {
        // Runs inside onTextChanged and detaches itself (captured as watcher) while rewriting, so
        // setText does not re-enter it.
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val watcher = this
            removeTextChangedListener(watcher)
            val formatter = DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            var validFormat = s.toString()
            val text = s.toString()
            // Uses the same ordered rules as formatEdittextTradeTicket, with a fixed two-decimal
            // pattern.
            if (text.isNotEmpty()) {
                val latString = text.substring(text.length - 1)
                val firString = text.substring(0, 1)
                val substring = text.substring(1)
                if (latString != ".") {
                    validFormat = when {
                        firString == "." -> "0.$substring"
                        // Trims the last character once three digits follow the point, keeping at
                        // most two decimals.
                        text.contains(".") && text.indexOf(".") < (text.length - 3) -> text.substring(0, text.length - 1)
                        latString == "0" -> if (!text.contains(".")) formatter.format(s.toString().convertStringToDouble()) else text
                        else -> formatter.format(s.toString().convertStringToDouble())
                    }
                }
            } else {
                validFormat = ""
            }
            setText(validFormat)
            addTextChangedListener(watcher)
            setSelection(validFormat.length)
            // The callback receives the rewritten text, not the raw input.
            onTextChanged.invoke(validFormat)
        }

        override fun afterTextChanged(p0: Editable?) {

        }

        override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
        }

    })
}

fun EditText.formatEditText(textInput: (text: String) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            val watcher = this
            // Reformats the whole field after every edit into a grouped two-decimal number, with
            // the watcher detached during the rewrite.
            this@formatEditText.removeTextChangedListener(watcher)
            // Locale.ENGLISH keeps ',' for grouping and '.' for decimals, matching the parse of the
            // text.
            val st = String.format(Locale.ENGLISH, "%,.2f", this@formatEditText.text.toString().convertStringToBigDecimalNumber())
            this@formatEditText.setText(st)
            this@formatEditText.addTextChangedListener(watcher)
            // Places the cursor just before the last three characters, the ".00" part, so new
            // digits go into the whole-number part.
            this@formatEditText.setSelection(this@formatEditText.text.length - 3)
            // The callback receives s.toString(), the text from the Editable passed into this
            // call.
            textInput(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

    })
}

fun TabLayout.setFontForTab() {
    this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabReselected(tab: TabLayout.Tab?) {
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            // Only direct TextView children of the tab view are restyled, using each child's own
            // isActivated state.
            tab?.view?.children?.forEach {
                if (it is TextView) {
                    it.setFontFamilyTabLayout(it.isActivated)
                }
            }
        }

        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.view?.children?.forEach {
                if (it is TextView) {
                   it.setFontFamilyTabLayout(it.isActivated)
                }
            }
        }

    })
}

fun TextView.setFontFamilyTabLayout(isActivated : Boolean) {
    // Medium when activated, regular otherwise.
    typeface = if (isActivated) {
        ResourcesCompat.getFont(context, R.font.d_din_pro_medium)

    }
    else{
        ResourcesCompat.getFont(context, R.font.d_din_pro_regular)
    }
}

fun TextView.setFontFamilySelectedText(isCheck: Boolean) {
    // Same font mapping as setFontFamilyTabLayout, keyed on isCheck.
    typeface = if (isCheck) {
        ResourcesCompat.getFont(context, R.font.d_din_pro_medium)
    } else {
        ResourcesCompat.getFont(context, R.font.d_din_pro_regular)
    }
}

fun TextView.setTextColorSelectedText(isCheck: Boolean) {
    // White text when checked, colorSubText otherwise.
    setTextColor(if (isCheck) ContextCompat.getColor(
        context,
        android.R.color.white
    ) else ContextCompat.getColor(context, R.color.colorSubText))
}

fun EditText.formatEditTextFund() {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // Uses the same trailing-dot, leading-dot, two-decimal and trailing-zero rules as
            // formatInputTowDecimal, but reads the view's current text and reports nothing back.
            removeTextChangedListener(this)
            val df = DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            var nameFund = text.toString()
            if (nameFund.isNotEmpty()) {
                val lastTexSubString = nameFund.substring(nameFund.length - 1) //last text
                val fistTextSubString = nameFund.substring(0, 1)  //first text
                val charAfterTextSubString = nameFund.substring(1) //other text
                if (lastTexSubString == ".") {
                    // a trailing dot is kept as typed

                } else if (fistTextSubString == ".") {
                    nameFund = "0.$charAfterTextSubString"

                } else if (nameFund.contains(".") && (nameFund.indexOf(".") < nameFund.length - 3)) {
                    // Once three digits follow the point, the last one is dropped.
                    nameFund = nameFund.substring(0, nameFund.length - 1)
                } else if (lastTexSubString == "0") {
                    // A trailing zero after a point is kept as typed, because "#,##0.00" would
                    // reformat it; without a point the text is formatted as usual.
                    if (!nameFund.contains("."))
                        nameFund = df.format(text.toString().convertStringToDouble())

                } else {
                    nameFund = df.format(text.toString().convertStringToDouble())
                }


            } else {
                nameFund = ""
            }
            setText(nameFund)
            addTextChangedListener(this)
            setSelection(text.length)
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

    })
}

fun TextView.textViewChange(callback: () -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Fires on every change, including programmatic setText, and receives no text.
            callback()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

    })
}

fun Activity.addChildToView(layout: LayoutFundSourceBinding, fundSources: List<FundSource>?) {
    // Clears old rows first, so repeated calls rebuild the list instead of appending to it. A null
    // list leaves the container empty.
    layout.llContentEQ.removeAllViews()
    fundSources?.forEachIndexed { index, fundSource ->
        val layoutChild = ItemChildTextTradeBinding.inflate(this.layoutInflater)
        layoutChild.tvItemChildTradeTicket.text = fundSource.text
        layoutChild.tvItemChildTradeTicket.value = fundSource.value
        // Each row's click goes through setCheckItemChild, which gives the rows single-choice
        // behaviour.
        layoutChild.root.setOnClickListener {
            setCheckItemChild(it, layout)
        }
        // The first row starts checked, so exactly one row is selected after building.
        if (index == 0) layoutChild.root.setChecked(true)
        layout.llContentEQ.addView(layoutChild.root)
    }
}

fun setCheckItemChild(view: View, layout: LayoutFundSourceBinding) {

    // Checks the clicked row and unchecks every other toggle that is currently checked, like a
    // radio group. Rows that are already unchecked are skipped. For children that are not
    // CustomMaterialToggleButton the condition is true, but the safe call makes setChecked a
    // no-op.
    layout.llContentEQ.children.forEach { child ->
        if (child == view || (child as? CustomMaterialToggleButton)?.isChecked != false) {
            (child as? CustomMaterialToggleButton)?.setChecked(child == view)
        }
    }
}

fun getBackgroundProductIcon(context: Context, product: String): Drawable? {
    return when {
        // Exact, case-sensitive match on the product code. RED_FX and MINI_FX share the futures
        // background, while FUTURE_FX uses the fx one. Unknown codes get the plain icon
        // background.
        product == ProductFlag.FUNDS.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.bg_text_product_fund
        )
        product == ProductFlag.CFD.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.bg_text_product_icon_cfd
        )
        product == ProductFlag.CFD_DMA.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.bg_text_product_icon_cfd_dma
        )
        product == ProductFlag.RED_FX.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.bg_production_futures
        )
        product == ProductFlag.MINI_FX.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.bg_production_futures
        )
        product == ProductFlag.FUTURE_FX.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.bg_production_fx
        )
        product == ProductFlag.BONDS.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.bg_production_bo
        )
        product == ProductFlag.ETF.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.bg_product_etf
        )
        else -> ContextCompat.getDrawable(
            context,
            R.drawable.bg_text_product_icon
        )
    }
}

fun getBackgroundProductIconRound(context: Context, product: String): Drawable? {
    return when {
        // Round-badge version. Unlike getBackgroundProductIcon, it also covers FUNDS_RSP. RED_FX
        // and MINI_FX share the red badge.
        product == ProductFlag.FUNDS.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable_green_fund
        )
        product == ProductFlag.CFD.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable_green_cfd
        )
        product == ProductFlag.CFD_DMA.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable_green_cfd_dma
        )
        product == ProductFlag.FUTURE_FX.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable_yellow_future_fx
        )
        product == ProductFlag.RED_FX.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable_red_future_fx
        )
        product == ProductFlag.MINI_FX.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable_red_future_fx
        )
        product == ProductFlag.FUNDS_RSP.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable_fund_rsp
        )
        product == ProductFlag.ETF.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable_etf
        )
        product == ProductFlag.BONDS.nameID.product -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable_bond
        )
        else -> ContextCompat.getDrawable(
            context,
            R.drawable.badge_drawable
        )
    }
}

fun getColorForCardViewIcon(context: Context, product: String): Int {
    return when {
        // Returns a resolved colour int, unlike the helpers here that return resource ids.
        // MINI_FX, ETF and FUNDS_RSP are not listed and fall back to the default blue.
        product == ProductFlag.FUNDS.nameID.product -> ContextCompat.getColor(
            context,
            R.color.blue6FA8DC
        )
        product == ProductFlag.CFD.nameID.product -> ContextCompat.getColor(
            context,
            R.color.green009E0F
        )
        product == ProductFlag.CFD_DMA.nameID.product -> ContextCompat.getColor(
            context,
            R.color.green09581A
        )
        product == ProductFlag.FUTURE_FX.nameID.product -> ContextCompat.getColor(
            context,
            R.color.yellowFFA43A
        )
        product == ProductFlag.RED_FX.nameID.product -> ContextCompat.getColor(
            context,
            R.color.colorRedD02B2B
        )
        product == ProductFlag.BONDS.nameID.product -> ContextCompat.getColor(
            context,
            R.color.colorRedD30F47
        )
        else -> ContextCompat.getColor(
            context,
            R.color.blue01417B
        )
    }

}


fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>) {
    // Spans are set on a copy of the current text, which is then applied with setText below.
    val spannableString = SpannableString(this.text)
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                // use this to change the link color
                textPaint.color = ContextCompat.getColor(this@makeLinks.context, R.color.colorSecondary)
                // toggle below value to enable/disable
                // the underline shown below the clickable text
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Clears the selection highlight that LinkMovementMethod leaves on the tapped span
                // before the caller's listener runs. The cast holds because the text is set as
                // SPANNABLE below.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search starts one past the previous match, so links must be listed in text order,
        // and a repeated phrase matches its next occurrence. A phrase that isn't found sets the
        // index back to -1, so the next search starts from the beginning.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink == -1) continue
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod =
        LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    // BufferType.SPANNABLE keeps the text a Spannable, which the cast in onClick needs.
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextPercentByPMP(data: String) {
    // Appends '%' unless the text is empty, the "-" placeholder, or already has '%'. Example:
    // "1.5" becomes "1.5%".
    val dataResult = if (!TextUtils.isEmpty(data) && !TextUtils.equals(data, "-") && !data.contains("%"))
        "$data%"
    else
        data
    this.text = dataResult
}

fun TextView.setColorTextByPMP(data: String, isShowingChangeOption: Boolean) {
    // Checks run in order: any '-' in text longer than one character gives negative, so a bare "-"
    // placeholder stays regular. Then '+' gives positive, and exactly "0" with the flag set gives
    // the unchanged colour. "0.00" does not match "0" and gets colorRegular.
    val colorCode =
        if (data.contains("-") && data.length > 1) R.color.colorNegative
        else if (data.contains("+")) R.color.colorPositive
        else if (data.equals("0", true) && isShowingChangeOption) R.color.colorChartUnChanged
        else R.color.colorRegular

    this.setTextColor(ContextCompat.getColor(context, colorCode))
}

fun getTextNullDefault(text: String?): String {
    // Null, empty and whitespace-only text all show as "-".
    return if (text.isNullOrBlank()) "-" else text
}

/**
 * Renamed for the JVM because the extension and the top-level function would otherwise compile to
 * the same static signature.
 */
@JvmName("getTextNullDefaultExt")
fun String?.getTextNullDefault(): String = getTextNullDefault(this)

fun getSortDrawableID(isCurrentSortType: Boolean, mSortType: Int): Int {
    // Columns that are not the current sort always show the neutral icon. For the current one,
    // NORMAL is neutral, ASC_SORT ascending, and any other value descending.
    if (isCurrentSortType) {
        if (mSortType == SortType.NORMAL.value) return R.drawable.ic_tab_control
        if (mSortType == SortType.ASC_SORT.value) return R.drawable.ic_ascending
        return R.drawable.ic_descending
    } else {
        return R.drawable.ic_tab_control
    }
}

fun getColorTextAction(value: String?): Int {
    // Uppercases before comparing, so the OrderDetailType values are matched by their uppercase
    // form. Null and unknown actions get colorRegular. Returns a resource id.
    val valueUpperCase = value?.uppercase()
    return when {
        valueUpperCase == OrderDetailType.BUY.type || valueUpperCase == OrderDetailType.DONE.type -> R.color.colorPositive
        valueUpperCase == OrderDetailType.SWITCH_OUT.type || valueUpperCase == OrderDetailType.SWITCH_IN.type -> R.color.colorSecondaryVariant2
        valueUpperCase == OrderDetailType.RSP_MONTHLY.type || valueUpperCase == OrderDetailType.NEW_PLAN.type -> R.color.blue6FA8DC
        valueUpperCase == OrderDetailType.REJECTED.type || valueUpperCase == OrderDetailType.SELL.type -> R.color.colorNegative

        else -> R.color.colorRegular
    }
}

fun getTransactionStatusMsg(statusCode: String): String {
    // "0" maps to the success status and "9" to cancel; any other code, including unknown ones, is
    // reported as failure.
    return when (statusCode) {
        "0" -> EnetTransactionStatus.ENET_TRANSACTION_SUCCESS.status
        "9" -> EnetTransactionStatus.ENET_TRANSACTION_CANCEL.status
        else -> EnetTransactionStatus.ENET_TRANSACTION_FAIL.status
    }
}

fun String.formatStringToDecimal(): String {
    var new = this
    // The "-" placeholder passes through. Anything else is parsed and shown with two decimals in
    // the default locale, and unparsable text becomes "0.00".
    if (!TextUtils.equals(this, "-")) {
        val df = DecimalFormat("0.00")
        new = df.format(this.convertStringToNumber())

    }
    return new
}

fun EditText.disableSpace() {
    // Rejects only a single inserted whitespace character: returning "" drops it, and null accepts
    // the input. Pasted text longer than one character passes through with its spaces.
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        //Don't allow space cursor.
        if (end == 1 && Character.isWhitespace(source?.get(0)!!)) {
            return@InputFilter ""
        }
        null
    }
    // Assigning filters replaces every existing InputFilter, including a maxLength set in XML.
    this.filters = arrayOf(filter)
}

fun Context?.getPassWordWithPolicy(password: String): String {
    var newPassWord = password
    // A null context returns the password unchanged. The flag defaults to true, so the length cut
    // below applies only when it has been stored as false.
    val enforcePolicy = PrefUtil.getInstance(this ?: return newPassWord)
        .getValue("KEY_ENFORCE_POLICY", true)
    //pwd policy: false and pwd length is at least 8
    if (!enforcePolicy && password.length >= 8) {
        // Keeps the first eight characters, e.g. "abcdefghij" becomes "abcdefgh".
        newPassWord = password.substring(0, 8)
    }
    return newPassWord
}

fun TextView.setTextColorByDataAndSign(data: String?) {
    // Null or unparsable data counts as zero and gets colorRegular.
    val dataNumber = data.convertStringToNumber()
    val textColor =
        if (dataNumber < 0) R.color.colorNegative
        else if (dataNumber > 0) R.color.colorPositive
        else R.color.colorRegular

    // A positive value without a '+' gets one, e.g. "2.5" becomes "+2.5" in green. Negative values
    // keep their own '-'.
    val dataResult = if (dataNumber > 0 && data != null && !data.contains("+"))
        "+$data"
    else
        data

    this.text = dataResult
    this.setTextColor(ContextCompat.getColor(context, textColor))
}

fun TextView.setDrawableByDataAndSign(data: String?) {
    var drawStatus = R.drawable.btn_trade_dashboard_stock
    // Same sign rule as setTextColorByDataAndSign, choosing a background drawable: unparsable text
    // counts as zero and gets the normal drawable.
    data.convertStringToNumber().let {
        when {
            it < 0 -> drawStatus = R.drawable.btn_trade_dashboard_stock_negative
            it == 0F -> drawStatus = R.drawable.btn_trade_dashboard_stock_normal
            it > 0 -> drawStatus = R.drawable.btn_trade_dashboard_stock
        }

        // Adds '+' to positive values that lack one. Null data sets the text to null.
        text = if (it > 0 && data?.contains("+") == false) "+$data" else data
        background = ContextCompat.getDrawable(context, drawStatus)
    }
}

fun String.getRegionCodes() =
    FlagCountry.values().find {
        it.country?.currency == this
    }?.country?.countryResource

fun String.getCurrencyFlag() =
    CurrencyFlag.values().find {
        it.country?.currency == this
    }?.country?.countryResource

fun EditText.hideKeyBoardOnTouch(context: Context) {
    // Replaces any existing focus listener on the field.
    setOnFocusChangeListener { view, b ->
        if (b.not()) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // Hides the keyboard when the field loses focus.
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            post {
                // Posted so the cursor moves to the end after the current event is processed, not
                // during the focus change itself.
                this.setSelection(text.length)
            }
        }
    }
}

fun getList6MonthAgoHistory(): ArrayList<Long> {
    val list = arrayListOf<Long>()
    val calendar = Calendar.getInstance()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)

    // Adding a negative month moves into the previous year when needed, e.g. March minus 6
    // gives the previous September, and the day is clamped to the length of the month.
    calendar.add(Calendar.MONTH, -6)

    // Starts six months back and steps forward one month at a time, adding each timestamp, until
    // it reaches the current month and year. Example: in August it adds February through August,
    // six entries. The current time of day is kept, and once the day is clamped to a shorter
    // month, later months keep the smaller day.
    while (true) {
        // The year test handles the wrap: from March, September of the previous year passes
        // through the year check, then January and February pass through the month check.
        if (calendar.get(Calendar.MONTH) < month || calendar.get(Calendar.YEAR) < year) {
            calendar.add(Calendar.MONTH, 1)
            list.add(calendar.timeInMillis)
        } else {
            // Reversed, so the newest month comes first.
            return ArrayList(list.reversed())
        }
    }
}

fun String.reformatDownLine(): String {
    // Replaces the two-character sequence backslash-n with a real line break.
    return this.replace("\\n", "\n")
}

fun String.reFormatDisclaimerCFDString(): String {
    // Removes the two-character sequence backslash-r, not real carriage-return characters.
    return this.replace("\\r", "")
}

fun String.reformatDownLineDouble(): String {
    // Doubles every real line break, so each line is followed by a blank line.
    return this.replace("\n", "\n\n")
}

fun TextView.setTextColorValueTargetIdeal(valueItem: String?, data: String?) {
    // Buy and accumulate ratings are positive, sell and reduce negative, and any other or null
    // rating regular.
    val status = when (data?.upperCase()) {
        TypeTargetValueTabIdeal.BUY_LABEL.type,
        TypeTargetValueTabIdeal.ACCUMULATE_LABEL.type -> R.color.colorPositive

        TypeTargetValueTabIdeal.SELL_LABEL.type,
        TypeTargetValueTabIdeal.REDUCE_LABEL.type -> R.color.colorNegative

        else -> R.color.colorRegular
    }
    // Null or empty valueItem shows "-" in colorRegular, whatever the rating.
    text = valueItem.takeIf { !it.isNullOrEmpty() } ?: run { "-" }
    setTextColor(
        ContextCompat.getColor(
            context,
            if (valueItem.isNullOrEmpty()) R.color.colorRegular else status
        )
    )
}

fun TextView.setTextColorBackgroundBuySell(data: String) {
    // Same rating groups as setTextColorValueTargetIdeal, mapped to green, red or gray
    // backgrounds.
    val status = when (data.upperCase()) {
        TypeTargetValueTabIdeal.BUY_LABEL.type, TypeTargetValueTabIdeal.ACCUMULATE_LABEL.type ->
            R.drawable.back_status_target_green
        TypeTargetValueTabIdeal.SELL_LABEL.type, TypeTargetValueTabIdeal.REDUCE_LABEL.type ->
            R.drawable.back_status_target_red
        else -> R.drawable.back_status_target_gray
    }
    setBackgroundResource(status)
}

fun Context.getUrlLoadImagePreview(value: String?): String {
    // Puts value into a fixed path as given, without encoding it.
    return "https://messaging.example/api/v4/files/$value/preview"
}


fun NavController.checkInsFragmentBackStack(destinationId: Int): Boolean {
    // getBackStackEntry throws when the destination is not on the back stack, and the catch turns
    // that into false.
    return try {
        this.getBackStackEntry(destinationId)
        true
    } catch (e: Exception) {
        false
    }
}
fun Context.getColorLegend(cssString: String?): Int {
    // Returns a colour resource id: four statement types share blue, four share green, ROE is red,
    // and every other or null type is orange.
    return when {
        cssString == FinancialStatement.TOTAL_REVENUE.type
                || cssString == FinancialStatement.TOTAL_ASSETS.type
                || cssString == FinancialStatement.EPS.type
                || cssString == FinancialStatement.OPERATING.type -> R.color.blue2685DB
        cssString == FinancialStatement.NET_INCOME.type
                || cssString == FinancialStatement.TOTAL_LIABILITIES.type
                || cssString == FinancialStatement.DPS.type
                || cssString == FinancialStatement.INVESTING.type -> R.color.green2DD0D0
        cssString == FinancialStatement.ROE.type -> R.color.redEF2828
        else -> R.color.orangeF5973F
    }
}

fun EditText.formatInputToIntegerPlaces(
    limitQuantity: Int? = Int.MAX_VALUE,
    callback: (() -> Unit)? = null,
    callbackTw: ((TextWatcher) -> Unit)? = null
) {
    // Adds a watcher that regroups integer input with commas while keeping the cursor near where
    // the user was typing.
    val tW = object : TextWatcher {
        var selectionStart = 0
        var selectionEnd = 0
        // Text from before the latest user edit, used to revert over-long input and to detect a
        // deleted comma.
        var beforeInput: String = ""

        fun Context.getUrlLoadImageMemberInChat(value: String?): String {
            return "https://messaging.example/api/v4/users/$value/image"
        }

        override fun afterTextChanged(s: Editable?) {
            // The selection is read before setText, because setText moves the cursor.
            selectionStart = this@formatInputToIntegerPlaces.selectionStart
            selectionEnd = this@formatInputToIntegerPlaces.selectionEnd
            val text = s.toString()
            this@formatInputToIntegerPlaces.removeTextChangedListener(this)
            val formatter = DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            val formatted = when {
                // The limit counts every character, commas included. Input that goes over it is
                // replaced by the previous text.
                text.length > (limitQuantity ?: Int.MAX_VALUE) -> {
                    beforeInput
                }

                text.isNotEmpty() -> {
                    // handleDeleteComma reformats the text and handles a backspaced comma.
                    handleDeleteComma(beforeInput, text, formatter, s)
                }

                else -> text
            }
            this@formatInputToIntegerPlaces.setText(formatted)
            this@formatInputToIntegerPlaces.addTextChangedListener(this)
            val distance = 1
            // Both positions are clamped to the new length so setSelection stays in range.
            var finalPositionEnd = min(selectionEnd, formatted.length)
            var finalPositionStart = min(selectionStart, formatted.length)
            // Formatting inserted a comma
            if (text.length < formatted.length) {
                finalPositionStart += distance
                finalPositionEnd += distance
            }
            // Formatting removed a comma
            if (text.length > formatted.length && selectionEnd != text.length && selectionEnd != 0) {
                finalPositionEnd -= distance
                finalPositionStart -= distance
            }
            this@formatInputToIntegerPlaces.setSelection(finalPositionStart, finalPositionEnd)
            callback?.invoke()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            // Not updated by the watcher's own setText, because the watcher is detached during
            // that rewrite.
            beforeInput = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
    // The watcher is handed to the caller before it is attached, so the caller can keep it and
    // remove it later.
    callbackTw?.invoke(tW)
    this.addTextChangedListener(tW)
}

fun EditText.drawableRight(right: Int) {
    // right is a drawable resource id. Passing 0 for the other sides removes any left, top or
    // bottom drawable.
    setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0)
}

fun EditText.initPopupSuggest(context: Context, callback: ((Int) -> Unit)): ListPopupWindow {
    // The popup is anchored to this field but has no adapter yet; showPopupSuggest supplies one.
    return ListPopupWindow(context).also {
        it.anchorView = this@initPopupSuggest
        // The popup is dismissed before the callback, which receives the adapter position.
        it.setOnItemClickListener { parent, view, position, id ->
            it.dismiss()
            callback.invoke(position)
        }
    }
}

inline fun EditText.showPopupSuggest(
    context: Context,
    listPopupWindow: ListPopupWindow?,
    listSuggest: List<String>?,
) {
    // Hides the popup when there are no suggestions, or when the only suggestion equals the text
    // already typed.
    if (listSuggest.isNullOrEmpty() ||
        (listSuggest.size == 1 && listSuggest[0] == text.toString())
    ) {
        listPopupWindow?.dismiss()
    } else {
        listPopupWindow?.anchorView = this
        // A new adapter is built on every call, so the list always reflects listSuggest. A null
        // popup makes every step a no-op.
        listPopupWindow?.setAdapter(
            ArrayAdapter<String>(
                context, R.layout.item_auto_complete_text_view,
                R.id.tvAutoCompleteAccountNo, listSuggest
            )
        )
        listPopupWindow?.show()
    }
}

fun String.toLowerCaseFirst(): String {
    return try {
        // Uppercases the first character and lowercases the rest in the default locale, e.g.
        // "hELLO" becomes "Hello". An empty string makes substring throw, and the catch returns
        // "".
        this.substring(0, 1).toString().toUpperCase() + this.substring(1)
            .toLowerCase()
    } catch (ex: Exception) {
        ""
    }

}

fun getColorWithNumber(context: Context, valueNumber: String?) = ContextCompat.getColor(
    context, when {
        // Returns a resolved colour: positive green, zero (including null or unparsable text)
        // regular, negative red.
        valueNumber.convertStringToNumber() > 0 -> R.color.colorPositive
        valueNumber.convertStringToNumber() == 0.toFloat() -> R.color.colorRegular
        else -> R.color.colorNegative
    }
)

fun handleDeleteComma(
    textBefore: String,
    textLater: String,
    formatter: DecimalFormat,
    editable: Editable?
): String {
    // Runs only when the text got shorter. It finds the first position where the old text had a
    // comma and the new text differs, which means the user backspaced a comma that reformatting
    // would otherwise put back, leaving the cursor stuck.
    if (textBefore.length > textLater.length) {
        // Deleted comma
        for (i in 0..textLater.length - 1) {
            if (textLater[i] != textBefore[i] && textBefore[i] == ',') {
                var textCopy = textLater.toString()
                // Removes the digit left of the deleted comma instead. Example: deleting the comma
                // in "1,234" gives "1234"; the mismatch is at index 1, so index 0 is removed and
                // the result "234" is formatted.
                textCopy = textCopy.removeRange(i - 1, i)
                return formatter.format(textCopy.toString().convertStringToDouble())
            }
        }
    }
    // Any other edit just regroups the whole text, dropping any fraction, since the pattern has no
    // decimals.
    return formatter.format(editable.toString().convertStringToDouble())
}

/**
 * Plain substring tests ignoring case: '.pdf' anywhere counts, including inside a query string,
 * unless the second substring is also present.
 */
fun String.isPDFUrlExist() = contains(".pdf", true) && !contains("docs.google.com", true)

fun String.validateCharNumber(): String {
    val sb = StringBuilder()
    // Check Patterns over input and append it if found match
    // and returning edited input string
    val ma = Pattern.compile("[a-zA-Z0-9]+").matcher(this)
    while (ma.find()) {
        sb.append(ma.group())
    }
    return sb.toString()
}

fun adjustTextSize(textView: TextView) {
    var mTextSize = 0
    textView.getViewTreeObserver()
        .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                mTextSize = textView.getLineCount()
                if (mTextSize > 1) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                }
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        })
}

/**
 * requireAll = false lets XML set any subset of the five attributes, and unset ones arrive as
 * null. The attributes map to the parameters in order.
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
    // Without exchangeDisplays the prefix comes from counterID.getExchangeDisplay(); otherwise the
    // given value is used. Labels read "EXCHANGE: SYMBOL", preferring symbolDisplay over symbol.
    // The ETF case matches product against nameID.name, while the others use nameID.product.
    text = when {
        exchangeDisplays.isNullOrEmpty() -> when (product) {
            ProductFlag.ETF.nameID.name -> "${counterID.getExchangeDisplay()}: ${symbolDisplay?:symbol}"
            ProductFlag.RED_FX.nameID.product,
            ProductFlag.MINI_FX.nameID.product -> if (symbol.isNullOrEmpty().not() || symbolDisplay.isNullOrEmpty().not()) symbolDisplay?:symbol else "-"
            ProductFlag.FUNDS.nameID.product,
            ProductFlag.FUNDS_RSP.nameID.product -> symbol?: "-"

            ProductFlag.STOCK.nameID.product -> {
                if (symbol.isNotNullOrEmpty()) {
                    "${counterID.getExchangeDisplay()}: ${symbolDisplay?:symbol}"
                } else {
                    "-"
                }
            }

            else -> {
                if (symbol.isNotNullOrEmpty() && counterID.getExchangeDisplay().isNotNullOrEmpty()) {
                    "${counterID.getExchangeDisplay()}: ${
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
    // Funds and the two FX products show the symbol alone. Every other product shows "EXCHANGE:
    // SYMBOL", taking the exchange from counterID when exchangeDisplays is empty.
    text = if (product == ProductFlag.FUNDS.nameID.product ||
        product == ProductFlag.RED_FX.nameID.product ||
        product == ProductFlag.MINI_FX.nameID.product
    ) {
        symbol ?: "-"
    } else {
        "${if (exchangeDisplays.isNullOrEmpty()) counterID.getExchangeDisplay() else exchangeDisplays}: ${
            if (counterID.isCdfIndex()) getSymbolCFDIndex(counterID) else symbolDisplay ?: symbol
        }"
    }
}

fun String?.isCdfIndex(): Boolean =
    if (this == null) false else this.contains(CFDMarket.INDEX_MARKET.type) && this.contains(
        CFDMarket.INDEX_EXCHANGE.type
    )

fun getSymbolCFDIndex(counterId: String?): String {
    if (counterId == null) return ""
    // Takes the last '/' segment, e.g. "A/B/C" gives "C". Text without '/' comes back whole.
    return counterId.split("/").last()
}

fun String?.getProduct(): String {
    if (this == null) return ""
    // Takes the first '/' segment, e.g. "A/B/C" gives "A".
    return this.split("/").getOrNull(0).toString()
}

fun String?.getMarket(): String {
    if (this == null) return ""
    // Takes the second '/' segment, e.g. "A/B/C" gives "B". With no second segment, getOrNull
    // gives null and toString turns it into the text "null".
    return this.split("/").getOrNull(1).toString()
}

fun String?.formatUnderlinedInCounterID(): String {
    // Replaces every '_' with '/', e.g. "A_B_C" becomes "A/B/C".
    return this?.replace("_", "/", ignoreCase = true).toString()
}

fun Window?.setSoftInputModeWithNoChangeColorStatusBar(inputMode: Int = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN) {
    this?.apply {
        // Changing the soft input mode is followed by reapplying the status bar appearance.
        setSoftInputMode(inputMode)
        applyStatusBarColor()
    }
}

fun Window?.applyStatusBarColor() {
    this?.apply {
        // The light theme asks for dark status bar icons; any other theme asks for light ones.
        if (context.getSettingGeneralApp().theme == ThemeApp.Light) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30+ the second argument is a mask, so only the light-status-bar bit
                // changes.
                decorView.windowInsetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                // Before API 30 this assigns the whole visibility value, clearing any other system
                // UI flags that were set.
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                decorView.windowInsetsController?.setSystemBarsAppearance(
                    0,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                // Zero clears every system UI flag, not only the light-status-bar one.
                decorView.systemUiVisibility = 0
            }
        }
    }
}

/**
 * Gives chart code a non-null data set with no entries and an empty label.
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
    // isDefaultBg picks the alternate arrow and background pair for the tooltip.
    tooltip.ivArrow.setImageDrawable(getDrawable(this, if (isDefaultBg) R.drawable.ic_arrow_up_tool_tip_default else R.drawable.ic_arrow_up_tool_tip))
    tooltip.layoutContent.background = if (isDefaultBg) getDrawable(
        this,
        R.drawable.bg_tooltip_trade_ticket_default
    ) else getDrawable(this, R.drawable.bg_tooltip_trade_ticket)
    val window =
        PopupWindow(tooltip.tooltip, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    // A transparent window background lets the layout's own background shape show.
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.elevation = 10f
    window.showAsDropDown(anchor, xoff, yoff)
}

fun Context.showFontChangeTooltip(
    anchor: View, width: Int, height: Int, xoff: Int, yoff: Int, currentTextSize: Float,
    onTextSizeSelected: (newSize: Float) -> Unit
) {
    val tooltip = LayoutTooltipFontChangeBinding.inflate(LayoutInflater.from(this))
    // Highlights the option whose pixel text size exactly equals currentTextSize. The value must
    // come from a TextView's textSize in pixels; if none matches, all three keep their layout
    // colours.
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
    // Each option reports its own pixel size and then closes the popup.
    tooltip.tv14.setOnClickListener {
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

fun String.formatAccountDetailTopBoard() =
    if (this.isEmpty()) "-" else if (this == "0") "0.00" else this

fun String.formatAccountDetailWithoutFormat() =
    if (this.isEmpty()) "-" else if (this == "0") "0" else this

fun Fragment.onGenerateLink(data: LinkShareDataModel, onGenLink: (String) -> Unit) {
    // A new dialog is never visible yet, so show always runs. The same dialog is dismissed by
    // either response path.
    val progressDiaLog = ProgressDialogFragment()
    if (!progressDiaLog.isVisible) {
        progressDiaLog.show(childFragmentManager)
    }
    val generator = LinkGenerator("User_invite")
    generator.addParameter(AppsFlyerKey.SCREEN_NAME.value, data.screenName)
    generator.addParameter(AppsFlyerKey.GROUP_ID.value, data.groupId)
    // The post id is added only when present. Description and title fall back to string resources
    // when blank or null.
    data.postId?.let { generator.addParameter(AppsFlyerKey.POST_ID.value, it) }
    generator.addParameter(
        AppsFlyerKey.AF_IMAGE.value,
        data.imageUrl ?: "https://www.broker.example/images/m3/m3logo.jpg"
    )
    generator.addParameter(
        AppsFlyerKey.AF_DESCRIPTION.value,
        data.description.ifBlankOrNull { getString(R.string.share_description, "-") }
    )
    generator.addParameter(
        AppsFlyerKey.AF_TITLE.value,
        data.title.ifBlankOrNull { getString(R.string.share_default_title) }
    )
    // The branded link domain is not used on the sandbox flavor
    if (BuildConfig.FLAVOR != "sanbox") {
        generator.setBrandDomain("app.broker.example")
    }

    val listener: CreateOneLinkHttpTask.ResponseListener =
        object : CreateOneLinkHttpTask.ResponseListener {
            // On success the dialog is closed and the generated link is passed to onGenLink.
            override fun onResponse(response: String) {
                if (progressDiaLog.isVisible) {
                    progressDiaLog.dismiss()
                }
                onGenLink(response)
            }

            // On error the dialog is closed, and onGenLink is never called.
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
    // Scales by xdpi, the horizontal pixels per inch, divided by DENSITY_DEFAULT (160), then
    // rounds. Example: xdpi 320 turns 10 dp into 20 px.
    return (dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)).roundToInt()
}

/**
 * Renamed for the JVM so the extension and the two-argument function do not clash.
 */
@JvmName("dpToPxExt")
fun Context.dpToPx(dp: Int): Int = dpToPx(this, dp)

/**
 * Hashing string with Hash256 type.
 * @return SHA-256 hash.
 */
fun String.hashSha256(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hashBytes = digest.digest(this.toByteArray(Charsets.UTF_8))
    // BigInteger(1, ...) reads the digest as positive, and toString(16) drops leading zeros, so
    // padStart restores the full 64 lowercase hex characters.
    return BigInteger(1, hashBytes).toString(16).padStart(64, '0')
}

fun getAppString(@StringRes stringId: Int, context: Context? = AppApplication.getInstance()): String {
    // The default context is the application instance; a null context gives "".
    return context?.getString(stringId) ?: ""
}

fun getAppDrawable(@DrawableRes drawableId: Int, context: Context? = AppApplication.getInstance()): Drawable? {
    // A null context gives null.
    return context?.let { ContextCompat.getDrawable(it, drawableId) }
}

fun getAppColor(@ColorRes colorRes: Int, context: Context? = AppApplication.getInstance()): Int {
    // A null context gives 0, the fully transparent colour.
    return context?.let { ContextCompat.getColor(it, colorRes) } ?: 0
}

/**
 * Counts the characters after the last '.' in the argument, e.g. "12.345" gives 3.
 */
fun String.getAmountNumberAfterDotsOfString(string: String) = string.substringAfterLast(".", ",")
.let { string -> string.length }

fun setDecimalForFormatEditText(etFromValue: AutoFormatEditText, limit: Int, decimalScale: Int?) {
    // Precision is set before scale; a null decimalScale becomes 0.
    etFromValue.setPrecision(limit)
    etFromValue.setScale(decimalScale ?: 0)
}

fun Fragment.navigateToCounterDetailBonds(counterID: String?) {
    // counterID is passed to the destination under the COUNTER_DETAIL_ID_ARG key.
    findNavController().navigateWithAnim(R.id.moveToCounterDetailScreenBonds, bundleOf("COUNTER_DETAIL_ID_ARG" to counterID))
}

/**
 * Copies the given [text] to the clipboard.
 *
 * @param text The text to be copied to the clipboard.
 */
fun Context.copyToClipboard(text: CharSequence) {
    val clipboard = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    val clip = ClipData.newPlainText("clipboard_label", text)
    // Replaces whatever the clipboard held with a plain-text clip.
    clipboard.setPrimaryClip(clip)
}

/**
 * Executes the given [block] if [condition] is true, This function is equivalent to an if statement,
 * but the logic is stored in the block parameter.
 * @param condition The condition to check.
 * @param block The block to be executed if the condition is true.
 * @return A unit representing the success of the operation, or null if nothing was performed.
 */
fun runIf(condition: Boolean, block: () -> Unit = { }): Unit? {
    // Returns Unit when the block ran and null otherwise, so "runIf(x) { ... } ?: other()" acts as
    // if/else.
    return if (condition) block() else null
}

inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    // API 33+ uses the type-checked lookup. Older versions use the untyped call with a safe cast,
    // so both return null for a missing key or a value of another type.
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

fun Context.showInfoTooltipFullScreen(anchor: View, content: String, xoff: Int, yoff: Int, xItem: Float, showDefault: Boolean = true) {
    val binding = LayoutTooltipTradeUnitShareTicketBinding.inflate(LayoutInflater.from(this))
    // The content is parsed as HTML, so tags such as bold render in the tooltip.
    val processedString  = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.tvContent.text = processedString
    // showDefault shows the up arrow and hides the down one, or the reverse. Both arrows move to
    // the same xItem.
    binding.ivArrowUp.visibility = if (showDefault) View.VISIBLE else View.GONE
    binding.ivArrowDown.visibility = if (!showDefault) View.VISIBLE else View.GONE
    binding.ivArrowUp.x = xItem
    binding.ivArrowDown.x = xItem
    val window = PopupWindow(binding.tooltip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.elevation = 10f
    window.showAsDropDown(anchor, xoff, yoff)
}

fun Context.getFileCss(isFromGuide: Boolean): String {
    var isLargeFont = false
    // A fontScale of 1.33 or more counts as large, e.g. 1.3 uses the normal sheet and 1.5 the
    // large one.
    this.resources?.configuration?.fontScale?.let { fontScale ->
        if (fontScale >= 1.33f) {
            isLargeFont = true
        }
    }

    // Four stylesheet names come from two choices: guide or not, and large font or not.
    return if (isFromGuide) {
        if (isLargeFont) {
            "styleGuideLarge.css"
        } else {
            "styleGuide.css"
        }
    } else {
        if (isLargeFont) {
            "styleLarge.css"
        } else {
            "style.css"
        }
    }
}

// Returns how many lines [text] takes with the max and the min text paint, in units of one character's height.
private fun AppCompatTextView.calculateLineHeight(text: String): Pair<Float, Float> {
    // Subtracts padding, one compoundDrawablePadding and every compound drawable's width. The
    // result is clamped at 0, because StaticLayout rejects a negative width.
    val availableWidth = this.width - this.paddingStart - this.paddingEnd - this.compoundDrawablePadding
    val drawableWidth = this.compoundDrawables.sumOf { it?.intrinsicWidth ?: 0 }
    val adjustedWidth = (availableWidth - drawableWidth).coerceAtLeast(0)
    val alignment = Layout.Alignment.ALIGN_NORMAL
    // One line's height is measured from a layout holding only the first character, with the max
    // paint and with the min paint.
    val lineHeightMax = StaticLayout(text.firstOrNull().toString(), textPaintMax, adjustedWidth, alignment, 1f, 0f, false)
        .height
    val lineHeightMin = StaticLayout(text.firstOrNull().toString(), textPaintMin, adjustedWidth, alignment, 1f, 0f, false)
        .height
    val staticLayoutMax = StaticLayout(text, textPaintMax, adjustedWidth, alignment, 1f, 0f, false)
    val staticLayoutMin = StaticLayout(text, textPaintMin, adjustedWidth, alignment, 1f, 0f, false)
    // Total height divided by one line's height gives the line count as a float, e.g. 120 px / 40
    // px = 3.0.
    val totalLinesMax = staticLayoutMax.height.toFloat() / lineHeightMax
    val totalLinesMin = staticLayoutMin.height.toFloat() / lineHeightMin
    return Pair(totalLinesMax, totalLinesMin)
}

fun AppCompatTextView.setMaxLinesForControlBar(titles: String? = null) {
    val newTitle = titles ?: this.text
    var maxLines = 0
    // Measures each '\n'-separated part on its own and adds up the line counts.
    for (title in newTitle.split("\n")) {
        val (totalLinesMax, totalLinesMin) = this.calculateLineHeight(title)
        val lineCountMax = when {
            // When the max paint needs exactly two lines but the min paint fits one, the min count
            // is used; when the max needs more than two, the min count capped at two. Otherwise
            // the max count is capped at two.
            totalLinesMax == 2.0f && totalLinesMin == 1.0f -> totalLinesMin.coerceAtMost(2.0f)
            (totalLinesMax) > 2.0f -> totalLinesMin.coerceAtMost(2.0f)
            else -> totalLinesMax.coerceAtMost(2.0f)
        }
        // toInt truncates, so a fractional count such as 1.5 counts as one line. Example: parts
        // counting 1 and 2 give maxLines 3.
        maxLines += lineCountMax.toInt()
    }
    this.maxLines = maxLines
}

fun LayoutTradeControlBarBinding.setMaxLinesForControlBar() {
    // Widths are 0 before layout, so measuring waits until the bar is laid out with no layout
    // pending.
    if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
        tvTradeFirstControlBar.setMaxLinesForControlBar()
        tvTradeSecondControlBar.setMaxLinesForControlBar()
        tvTradeThirdControlBar.setMaxLinesForControlBar()
    } else {
        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                // The listener removes itself first, so the three labels are measured once, after
                // the next layout.
                view.removeOnLayoutChangeListener(this)
                tvTradeFirstControlBar.setMaxLinesForControlBar()
                tvTradeSecondControlBar.setMaxLinesForControlBar()
                tvTradeThirdControlBar.setMaxLinesForControlBar()
            }
        })
    }
}

fun <T> List<T>?.toListOrEmpty(): List<T> = this ?: emptyList()

fun ViewPager2.registerOnPageChangeCallbackNeedCalculateHeight(fragments: List<Any>) {
    // Posted to the root view so setup runs after the current frame's work.
    this.rootView.post {
        if (fragments.isNotEmpty()) {
            // Keeps every page alive so each fragment's view exists when its page is selected. An
            // empty list keeps the current limit, because ViewPager2 rejects a limit of 0.
            this.offscreenPageLimit = fragments.size
        }
        this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Indexes past the list, items that aren't Fragments, and fragments without a view
                // are skipped.
                if (fragments.size <= position) return
                (fragments[position] as? Fragment)?.view?.updatePagerHeightForChild(this@registerOnPageChangeCallbackNeedCalculateHeight)
            }
        })
    }
}

fun View.updatePagerHeightForChild(pager: ViewPager2) {
    post {
        // Measures the page at its exact current width with unbounded height. Posting lets the
        // page's width be known first.
        val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(wMeasureSpec, hMeasureSpec)
        // layoutParams is reassigned only when the height changed, since reassigning requests a
        // new layout.
        if (pager.layoutParams.height != measuredHeight) {
            pager.layoutParams = (pager.layoutParams)
                .also { lp -> lp.height = measuredHeight }
        }
    }
}

fun getColorBg(change: Float): Int {
    // Returns a colour resource id for a percent change. Zero is checked first and gets gray. The
    // ranges are closed, so a boundary goes to the first bucket that holds it: 2.5 gives
    // colorGreen4, 5 gives colorGreen3, and -2.5 gives colorRed4. Only NaN fails every test and
    // reaches the else branch.
    return when {
        change == 0f -> R.color.colorGray
        change in 0f..2.5f -> R.color.colorGreen4
        change in 2.5f..5f -> R.color.colorGreen3
        change in 5f..7.5f -> R.color.colorGreen2
        change > 7.5f -> R.color.colorGreen1
        change in -2.5f..0f -> R.color.colorRed4
        change in -5f..-2.5f -> R.color.colorRed3
        change in -7.5f..-5f -> R.color.colorRed2
        change < -7.5f -> R.color.colorRed1
        else -> R.color.red950000
    }
}

/**
 * True only for the four negative codes listed; any other value, including 0 and positive numbers,
 * gives false.
 */
fun Int.isMainAPIError() = this == -348
        || this == -339
        || this == -42
        || this == -2
