/*
 * Extension and helper functions for Android views, text spans, navigation, input formatting,
 * sign-based coloring, dialogs and the symbol and exchange strings shown for orders. Most coloring
 * and drawable helpers read the string through convertStringToNumber and choose a resource by the
 * sign of the result. The span helpers find the first occurrence of a substring and replace the
 * view's text with a new SpannableString that carries the span. The input formatters detach their
 * TextWatcher before calling setText and attach it again afterwards. The password toggles keep
 * their shown or hidden flag in a variable captured by the click lambda.
 */
package com.fenlaza.pmobile3.extensions

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.text.style.UnderlineSpan
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FundSourceUT
import com.fenlaza.pmobile3.ui.common.SafeClickListener
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.spannable.appendIcon
import com.fenlaza.pmobile3.utils.spannable.appendThreeSpace
import java.util.Locale
import kotlinx.coroutines.Job
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.Spinner
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import android.app.Dialog
import android.widget.ImageView
import androidx.core.text.HtmlCompat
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

// The paints setMaxLinesForControlBar (Extensions.kt) measures the control bar's titles with.
internal val textPaintMax = TextPaint().apply {
    isAntiAlias = true
    // The only difference between the two paints is text size: 12 here and 9 below, each passed
    // through the px extension.
    textSize = 12.px.toFloat()
}

internal val textPaintMin = TextPaint().apply {
    isAntiAlias = true
    textSize = 9.px.toFloat()
}

/**
 * SafeClickListener wraps the lambda and passes the clicked view on to it. Any gating of clicks is
 * decided by SafeClickListener, not here.
 */
fun View.setOnSafeclickListener(onSafeClick: (View) -> Unit) {
    setOnClickListener(
        SafeClickListener {
            onSafeClick(it)
        }
    )
}

fun TextView.setIsSelected(isSelected: Boolean) {
    this.setTextColor(
        ContextCompat.getColor(
            context,
            if (isSelected) R.color.colorHighLight else R.color.colorRegular
        )
    )
    val drawableLine =
            ContextCompat.getDrawable(context, R.drawable.under_line_tab_button)
    // The bottom compound-drawable slot holds the underline. Passing null when the view is
    // unselected removes the underline, even though the drawable is loaded in both cases.
    this.setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        null,
        if (isSelected) drawableLine else null
    )
}

/**
 * Searches the FundSourceUT entries linearly, using an exact, case-sensitive match on fundSource.
 * It returns that entry's value, or 0 when nothing matches, including for an empty receiver.
 */
fun String.getFundSource(): Int {
    return FundSourceUT.values().find { fundSource ->
        fundSource.fundSource == this
    }?.value ?: 0
}

fun String.highlightText(highLightText: String, colorZ: Int): SpannableString {
    // The match ignores case because both sides are lowered with Locale.ROOT, but the span is
    // placed on the original string. For example, "Apple Inc".highlightText("inc", c) finds index
    // 6 and colors characters 6 to 9.
    val index = this.toLowerCase(Locale.ROOT).indexOf(highLightText.toLowerCase(Locale.ROOT))
    if (index < 0) return SpannableString(this)
    val colorSpan = ForegroundColorSpan(colorZ)
    return SpannableString(this).apply {
        setSpan(colorSpan, index, index + highLightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.highlightText(highLightText: String) {
    // Unlike the String overload, this match is case-sensitive, and only the first occurrence in
    // the current text is colored.
    val index = text.indexOf(highLightText)
    if (index < 0) return
    val colorSpan = context?.let {
        ContextCompat.getColor(
            it,
            R.color.colorHighLight
        )
    }?.let { ForegroundColorSpan(it) }
    // The text is swapped for a new SpannableString built from the current text, so repeated calls
    // with different substrings each add one span.
    text = SpannableString(text).apply {
        setSpan(colorSpan, index, index + highLightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.setColorAPartOfText(highLightText: String, colorText: Int = R.color.colorF89520) {
    val index = text.indexOf(highLightText)
    if (index < 0) return
    val colorSpan = context?.let {
        ContextCompat.getColor(
            it,
            colorText
        )
    }?.let { ForegroundColorSpan(it) }
    text = SpannableString(text).apply {
        setSpan(colorSpan, index, index + highLightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Styles the first match three ways: 1.33 times the size, bold, and the given color. For example,
 * in "Score 8/10" the substring "8/10" covers indexes 6 to 10.
 */
fun TextView.setColorAPartOfTextQuiz(highLightText: String, colorText: Int = R.color.colorF89520) {
    val index = text.indexOf(highLightText)
    if (index < 0) return
    val colorSpan = context?.let {
        ContextCompat.getColor(
            it,
            colorText
        )
    }?.let { ForegroundColorSpan(it) }
    text = SpannableString(text).apply {
        setSpan(RelativeSizeSpan(1.33f), index, index + highLightText.length, 0)
        setSpan(StyleSpan(Typeface.BOLD), index, index + highLightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(colorSpan, index, index + highLightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.underlineText(underLineText: String) {
    val index = text.indexOf(underLineText)
    if (index < 0) return
    text = SpannableString(text).apply {
        // Flags 0 are used here instead of SPAN_EXCLUSIVE_EXCLUSIVE. The span still covers only
        // the first occurrence.
        setSpan(UnderlineSpan(), index, index + underLineText.length, 0)
    }
}

fun TextView.highLightTypeFaceText(highLightText: String) {
    val index = text.indexOf(highLightText)
    if (index < 0) return
    // The typeface family is given as a name string to TypefaceSpan. No Typeface object is loaded
    // here.
    val typeFaceSpan = TypefaceSpan("d_din_pro_bold.otf")
    text = SpannableString(text).apply {
        setSpan(
            typeFaceSpan,
            index,
            index + highLightText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

/**
 * The text parameter shadows the TextView property, which is why the assignment below uses
 * this.text. A null text becomes empty, so only the spacer and the icon are shown.
 */
fun TextView.setDrawableToText(text: String?, drawableID: Int) {
    val oldText: CharSequence = text ?: ""
    // The result is built as the text, then three spaces from appendThreeSpace, then the icon from
    // appendIcon sized by the dp8 dimension.
    this.text = SpannableStringBuilder().append(
        oldText
    )
        .appendThreeSpace()
        .appendIcon(
            context, drawableID, context.resources.getDimensionPixelSize(R.dimen.dp8)
        )
}

fun Context.hideKeyboard(view: View) {
    val inputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Takes its window token from the given view, so that view must be attached to a window for
    // the keyboard to close.
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Replaces any touch listener already set on the EditText.
 */
fun EditText.drawableRightClick(callback: () -> Unit) {
    this.setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // compoundDrawables is ordered left, top, right, bottom, so index 2 is the right
            // drawable. With no right drawable, getOrNull and the safe calls end in null and the
            // touch is not consumed. For example, with right at 1000 and a 48-pixel-wide icon, a
            // release at rawX 952 or more fires the callback.
            this.compoundDrawables.getOrNull(2)?.bounds?.width()?.let { width ->
                if (event.rawX >= (view.right - width)) {
                    callback()
                    return@setOnTouchListener true
                }
            }
        }
        // Returning false leaves the touch to the EditText's normal handling, such as placing the
        // cursor and focusing.
        return@setOnTouchListener false
    }
}

/**
 * This version reacts on ACTION_DOWN rather than ACTION_UP and indexes the right drawable
 * directly.
 */
fun TextView.drawableRightClickTextView(callback: () -> Unit) {
    this.setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (event.rawX >= (view.right - this.compoundDrawables[2].bounds.width())) {
                callback()
                return@setOnTouchListener true
            }
        }
        return@setOnTouchListener false
    }
}

fun Context.getDeviceID(): String {
    // The device id comes from EncryptUtil.decryptData using the fixed key "DEVICE_ID".
    return EncryptUtil.decryptData(this, "DEVICE_ID")
}

fun Context?.isPortTraitScreen(): Boolean {
    // A null context, or an orientation that is undefined or square, returns false from both this
    // check and the landscape check.
    return this?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
}

fun Context?.isLandScapeScreen(): Boolean {
    return this?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun Activity?.rotateScreen() {
    // Any state other than portrait, including landscape and a null receiver, leads to a portrait
    // request. Only portrait switches to landscape. With a null Activity, the safe call skips the
    // assignment.
    this?.requestedOrientation = if (!(this.isPortTraitScreen())) {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } else {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}

fun Activity.setPortTraitOrientation() {
    // Despite the name, this clears the requested orientation to UNSPECIFIED, which leaves the
    // orientation choice to the system.
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}

fun Context.isNetworkAvailable(): Boolean {
    (this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { connectivityManager ->
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On Android Q and later, only the active network is checked, and only for the
            // INTERNET capability. Older versions accept any network that reports isConnected. A
            // missing ConnectivityManager falls through to false.
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } else {
            connectivityManager.allNetworks.any { network ->
                connectivityManager.getNetworkInfo(network)?.isConnected ?: false
            }
        }
    }
    return false
}

fun EditText.validate(message: String) = run {
    // Sets the field's error when the text is null or empty, and clears it otherwise. The run
    // block returns true exactly when no error was set.
    error = if (this.text.isNullOrEmpty()) {
        message
    } else {
        null
    }
    error == null
}

/**
 * Navigate tới [idDestination] trước với options Anim từ bottom lên, khi pop thì next animation
 * đi từ trên xuống dưới nếu trong [NavOptionsBuilder] không có sử dụng [NavOptionsBuilder.popUpTo]
 *
 * Mặc định là sẽ không [NavOptionsBuilder.popUpTo] bất kì ddestination nào lên top
 *
 * Nếu muốn sử dụng thì gán giá trị [popupToId] khác null, khi đó màn hình nhận sẽ được [NavOptionsBuilder.popUpTo]
 * lên top
 */
fun NavController.navigateWithAnim(
    idDestination: Int,
    bundle: Bundle? = null,
    popupToId: Int? = null // gán giá trị khác null nếu có nhu cầu nav tới màn cũ.
) =
    navigate(idDestination, bundle, navOptions {
        // Entering slides the screen in from the bottom. Popping uses the top-based pair, so the
        // screen leaves in the opposite direction from how it arrived.
        anim {
            enter = R.anim.enter_from_bottom
            exit = R.anim.exit_to_bottom
            popEnter = R.anim.enter_from_top
            popExit = R.anim.exit_to_top
        }
        // popUpTo is added only when popupToId is given. Otherwise the back stack is left as it
        // is.
        popupToId?.let { id ->
            popUpTo(id) {
                NavigatePopUpTo(this)
            }
        }
    })

/**
 * launchWhenResumed suspends until the lifecycle reaches RESUMED and then navigates with the
 * default animation and no bundle. The returned Job can be cancelled before that happens.
 */
fun NavController.lifeCycleNavigate(
    lifecycle: LifecycleCoroutineScope,
    resId: Int
): Job = lifecycle.launchWhenResumed { navigateWithAnim(resId) }

// Re-formats the entered number with grouping separators while the user types.
fun EditText.formatInputTradeTicket(onTextChanged: (price: CharSequence) -> Unit) {
	this.addTextChangedListener(object : TextWatcher {
		override fun afterTextChanged(s: Editable?) {
		}

		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
		}

		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			// The watcher detaches itself before setText, otherwise setText would call
			// onTextChanged again and recurse. It is attached again once the new text is in place.
			this@formatInputTradeTicket.removeTextChangedListener(this)
			// This pattern uses comma grouping and a dot decimal point, with English symbols
			// whatever the device locale, and keeps at most four fraction digits.
			val formatter = DecimalFormat("#,###.####", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
			val text = if (s.toString().isNotEmpty()) {
				val temp = s.toString()
				val end = temp.substring(temp.length - 1)
				val start = temp.substring(0, 1)
				val mid = temp.substring(1)
				when {
					// A trailing dot is kept as typed so the user can go on entering decimals.
					// Formatting "12." would drop the dot.
					end == "." -> temp
					// A leading dot gets a zero in front, so ".5" becomes "0.5".
					start == "." -> "0.$mid"
					// This case applies when more than four digits follow the dot, and it drops
					// the last one typed. For example, "1.23456" has length 7 and the dot at index
					// 1, which is below 2, so the result is "1.2345".
					s.contains(".") && s.indexOf(".") < temp.length - 5 -> {
						temp.substring(0, temp.length - 1)
					}
					end == "0" -> {
						// A trailing zero after the dot is left alone so "1.50" does not collapse
						// to "1.5" while the user is typing. Without a dot, the number is
						// regrouped, so "1000" becomes "1,000".
						if (!s.contains(".")) {
							formatter.format(s.toString().convertStringToDouble())
						} else {
							temp
						}
					}
					else -> {
						// The text passed to convertStringToDouble already holds the grouping
						// commas added on earlier passes, and it is regrouped from that. For
						// example, "12345" becomes "12,345".
						formatter.format(s.toString().convertStringToDouble())
					}
				}
			} else ""

			this@formatInputTradeTicket.setText(text)
			this@formatInputTradeTicket.addTextChangedListener(this)
			// The cursor always moves to the end, because the length of the text changes when
			// separators are added.
			this@formatInputTradeTicket.setSelection(text.length)
			onTextChanged.invoke(text)
		}
	})
}

/**
 * The caller passes the watcher that is currently running, so that setText here does not trigger
 * it again.
 */
fun formatEdittextFloat(editable: EditText, textWatcher: TextWatcher) {
	editable.removeTextChangedListener(textWatcher)
	// String.format with no explicit locale uses the default locale, so the separators follow the
	// device. For example, "1234" becomes "1,234.00" in an English locale.
	val str = String.format("%,.2f", editable.text.toString().convertStringToNumber())
	editable.setText(str)
	editable.addTextChangedListener(textWatcher)
	// The cursor is placed before the final three characters, which is just before ".00" in the
	// example above, so typing continues in the integer part.
	editable.setSelection(editable.text.length - 3)
}

fun Spinner.setupData(data: List<*>, offset: Int? = null) {
	// Each item is shown in the item_spinner_currency layout, and ArrayAdapter renders items that
	// are not CharSequence through toString.
	val adapter = ArrayAdapter<Any>(this.context, R.layout.item_spinner_currency, data)
	this.adapter = adapter
	// The padding reset is posted to run after work already queued on the view, such as its
	// layout. When offset is null, the dropdown offset stays as it was.
	this.post(Runnable {
		this.setPadding(0, 0, 0, 0)
	})

	offset?.let {
		dropDownVerticalOffset = offset
	}
}

fun TextView.upToCaseFirstCharacter(text: String) {
	// The text must not be empty, because substring(0, 1) needs one character. For example,
	// "hELLO" becomes "Hello".
	this.text = "${text.substring(0, 1).upperCase()}${text.substring(1).toLowerCase()}"
}

fun BottomSheetDialog.setHeightBottomSheetDialog(context: Context, heightPercent: Int = 80) {
	// Sizing waits for the show listener, so the bottom sheet container is looked up once the
	// dialog is showing.
	this.setOnShowListener {
		context.setupHeight(it as BottomSheetDialog, heightPercent)
	}
}

fun Context.setupHeight(bottomSheetDialog: BottomSheetDialog, heightPercent: Int) {
	val bottomSheet =
		bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout ?: return
	val behavior = BottomSheetBehavior.from(bottomSheet)
	val lp = bottomSheet.layoutParams
	// 100 or more means MATCH_PARENT. Anything smaller is a share of the window height. For
	// example, a 2000-pixel window at 80 gives 1600 pixels. Setting the state to expanded then
	// opens the sheet at that height.
	lp.height = if (heightPercent >= 100) ViewGroup.LayoutParams.MATCH_PARENT else
		this.getWindowHeight() * heightPercent / 100
	bottomSheet.layoutParams = lp
	behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

fun Context.getWindowHeight(): Int {
	val displayMetrics = DisplayMetrics()
	(this as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
	return displayMetrics.heightPixels
}

fun Context.getWindowWidth(): Int {
	val displayMetrics = DisplayMetrics()
	(this as? Activity)?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
	return displayMetrics.widthPixels
}

fun TextView.setTextColorByData(data: String?) {
	// The color follows the sign of the parsed value, and the raw string is shown unchanged.
	val number = data.convertStringToNumber()
	val colorId = when {
		number < 0f -> R.color.colorNegative
		number > 0f -> R.color.colorPositive
		else -> R.color.colorRegular
	}
	this.text = data
	this.setTextColor(ContextCompat.getColor(this.context, colorId))
}

fun TextView.setTextColorOnlyNegativeData(data: String?) {
	val number = data.convertStringToNumber()
	val colorId = when {
		// Only negative values are colored. Zero and positive values share the regular color.
		number < 0f -> R.color.colorNegative
		else -> R.color.colorRegular
	}
	this.text = data
	this.setTextColor(ContextCompat.getColor(this.context, colorId))
}

fun TextView.setColorText(data: String?, colorZero: Int = R.color.colorRegular) {
	val number = data.convertStringToNumber()
	val colorId = when {
		number < 0f -> R.color.colorNegative
		// This function colors the view without changing its text. Zero uses colorZero, which
		// callers can override.
		number != 0f -> R.color.colorPositive
		else -> colorZero
	}
	this.setTextColor(ContextCompat.getColor(this.context, colorId))
}

fun String?.formatUnrealisedPLValue(defaultValue: String): String {
	// Non-empty values are passed to formatWithPlus. Null or empty values return defaultValue.
	return if (isNotNullOrEmpty()) formatWithPlus() else defaultValue
}

fun addTextSign(data: String? = null): String {
	if (!data.isNullOrEmpty()) {
		val number = data.convertStringToNumber()
		// Only positive values get a "+" prefix. For example, "12.5" becomes "+12.5", while "-3"
		// and "0" are returned as they are, and a null or empty value gives "".
		return if (number > 0f) {
			"+$data"
		} else data
	}

	return ""
}

fun TextView.setDrawableByData(data: String?) {
	val number = data.convertStringToNumber()
	val draw = when {
		number < 0f -> com.fenlaza.pmobile3.R.drawable.btn_trade_dashboard_stock_negative
		number == 0f -> com.fenlaza.pmobile3.R.drawable.zero_value_portfolio
		else -> com.fenlaza.pmobile3.R.drawable.btn_trade_dashboard_stock
	}

	// Null data is shown as "0", alongside the drawable chosen for the zero value.
	this.text = data ?: "0"
	this.background = ContextCompat.getDrawable(this.context, draw)
}

fun View.setBackgroundWithPMP(data: String?) {
	val number = data.convertStringToNumber()
	val color = when {
		number > 0f -> com.fenlaza.pmobile3.R.color.colorOpacity00D796
		number < 0f -> com.fenlaza.pmobile3.R.color.colorRedOpacityFF0000
		else -> com.fenlaza.pmobile3.R.color.colorPurpleOpacity7992E1 // zero
	}

	val pillBackground = this.background
	// This tints the view's existing background with SRC_ATOP in the color chosen by sign, so the
	// view must already have a background.
	pillBackground.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
		ContextCompat.getColor(this.context, color),
		BlendModeCompat.SRC_ATOP)
}

fun TextView.setColorMarketWithPMP(data: String?, preMarket: Boolean = false) {
	// For zero, the color depends on preMarket: the regular color during pre-market, and the
	// unchanged-chart color otherwise.
	var color = if (preMarket) R.color.colorRegular else R.color.colorChartUnChanged
	val number = data.convertStringToNumber()
	color = when {
		number > 0f -> com.fenlaza.pmobile3.R.color.colorPositive
		number < 0f -> com.fenlaza.pmobile3.R.color.colorNegative
		else -> color // zero
	}

	this.setTextColor(ContextCompat.getColor(this.context, color))
}

fun TextView.setColorHasDataOrNull(data: String?, colorId: Int) {
	this.setTextColor(
		ContextCompat.getColor(
			this.context,
			if (data.isNotNullOrEmpty()) colorId else R.color.colorRegular
		)
	)
}

infix fun TextView.setTextHasDataOrNull(data: String?) {
	this.text = if (data.isNullOrEmpty()) {
		// Null or empty data shows the default empty label.
		this.context.getString(com.fenlaza.pmobile3.R.string.defaultEmptyLabel)
	} else {
		data
	}
}

fun TextView.setTextFormatHasDataOrNull(data: String?) {
	this.text = if (data.isNullOrEmpty()) {
		this.context.getString(com.fenlaza.pmobile3.R.string.defaultEmptyLabel)
	} else {
		// Non-empty data is run through formatDecimal before it is shown.
		data.formatDecimal()
	}
}

fun getTextHasDataOrNull(context: Context, data: String?): String {
	// Only null is replaced by the empty label. An empty string is returned as it is, unlike the
	// TextView setters above.
	return data ?: context.getString(com.fenlaza.pmobile3.R.string.defaultEmptyLabel)
}

inline fun TextView.setLeftDrawable(drawableID: Int) {
	this.setCompoundDrawablesWithIntrinsicBounds(ContextCompat
		.getDrawable(this.context, drawableID), null, null, null)
}

fun TextView.setDrawableRightByArrow(
	isExpand: Boolean,
	iconExpand: Int = com.fenlaza.pmobile3.R.drawable.ic_arrow_up,
	iconDefault: Int = com.fenlaza.pmobile3.R.drawable.ic_arrow_down_sm
) {
	// The relative API fills the end slot, which is on the right in left-to-right layouts and on
	// the left in right-to-left ones.
	this.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
		null, if (isExpand) {
			ContextCompat.getDrawable(this.context, iconExpand)
		} else {
			ContextCompat.getDrawable(this.context, iconDefault)
		}, null)
}

fun TextView.setDrawableRightByArrowWhite(
	isExpand: Boolean,
	iconExpand: Int = com.fenlaza.pmobile3.R.drawable.ic_arrow_up_white,
	iconDefault: Int = com.fenlaza.pmobile3.R.drawable.ic_arrow_down_white
) {
	this.setCompoundDrawablesRelativeWithIntrinsicBounds(null,
		null, if (isExpand) {
			ContextCompat.getDrawable(this.context, iconExpand)
		} else {
			ContextCompat.getDrawable(this.context, iconDefault)
		}, null)
}

fun TextView.setRightDrawable(drawableId: Int) {
	// Records the drawable id in the view's tag, replacing any earlier tag, so the current icon
	// can be read back.
	this.tag = drawableId
	this.setCompoundDrawablesWithIntrinsicBounds(null, null,
		this.context?.let { ContextCompat.getDrawable(it, drawableId) }, null)
}

fun TextView.setTopDrawable(drawableId: Int) {
	this.setCompoundDrawablesWithIntrinsicBounds(null,
		this.context?.let { ContextCompat.getDrawable(it, drawableId) }, null, null)
}

fun formatTextToNumber(data: String): String {
	// The value is divided by 1000, and %,.2f rounds half up. For example, "123456" gives 123.456
	// and then "123.46".
	val percent: Double = data.convertStringToDouble() / 1000
	val percent1 = percent.toString().convertStringToNumber()
	return String.format("%,.2f", percent1)
}

fun String.formatTextDownTheLine(): String {
	// Turns each literal backslash-n pair into the system line separator, then removes any other
	// backslashes. For example, a\nb written with a real backslash becomes two lines.
	return this.replace("\\n", System.getProperty("line.separator") ?: "\\n")
		.replace("\\", "")
}

fun String.formatHtmlTextBreakDown(): String {
	// Each real newline becomes <br> so the text keeps its line breaks when it is rendered as
	// HTML.
	return this.replace("\n", "<br>")
}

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
    // Text that HTMLHelper does not see as HTML goes through fromHtml and back to plain text. In
    // every case, target="_blank" is then replaced by target="" without regard to case.
    return (if(!HTMLHelper.isHtmlString(this)) HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString() else this).replace(
        "target=\"_blank\"",
        "target=\"\"",
        true
    )
}

fun Context.getSettingsConfig(): ConfigSettingModel {
    // The configuration is read as JSON from the stored setting. When JsonHelper.getObject returns
    // null, a default ConfigSettingModel is used.
    return JsonHelper.getObject(
        PrefUtil.getInstance(this).getValue("KEY_SETTING_CONFIG", ""),
        ConfigSettingModel::class.java
    ) ?: ConfigSettingModel()
}

fun EditText.setSwitchPasswordDialog(iconIsShow: Int = R.drawable.ic_show_eye_dialog_confirm, iconHide: Int = R.drawable.ic_hide_eye_dialog_confirm, isShowPassWord: Boolean = false) {
    // isShow is captured by the click lambda, so each tap on the right drawable flips the same
    // flag. drawableRightClick replaces any touch listener already on the field.
    var isShow = isShowPassWord
    setSwitchPasswordDrawable(isShow, iconIsShow, iconHide)
    this.drawableRightClick {
        isShow = !isShow
        setSwitchPasswordDrawable(isShow, iconIsShow, iconHide)
    }
}

private fun EditText.setSwitchPasswordDrawable(isShow: Boolean, iconIsShow: Int, iconHide: Int) {
    // The "show" icon goes with visible text, and showPass is updated in the same step so the icon
    // and the field stay in sync.
    val checkValue = if (!isShow) iconHide else iconIsShow
    this.drawableRight(checkValue)
    this.showPass(isShow)
}

fun TextView.setTextDescription(content: String) {
    this.text =  HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
}

fun ImageView.isShowPassword(edtPassword: EditText, iconIsShow: Int = R.drawable.ic_show_eye_dialog_confirm, iconHide: Int = R.drawable.ic_hide_eye_dialog_confirm, isShowPassWord: Boolean = false) {
    // This works the same way as the EditText toggle, but the icon sits in a separate ImageView
    // and the click listener is on that view.
    var isShow = isShowPassWord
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
    // The receiver must be an Activity, because the cast is needed to get its layoutInflater.
    val binding = DialogAlertBinding.inflate((this as Activity).layoutInflater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCanceledOnTouchOutside(isCancelable)
    dialog.setCancelable(isCancelable)
    dialog.setOnDismissListener { if (null != onDismiss) onDismiss() }
    // The dialog width is 70 percent of the window width in portrait and 30 percent otherwise. For
    // example, a 1080-pixel portrait window gives 756. Setting both minWidth and maxWidth fixes
    // the width.
    val w = (binding.root.context.getWindowWidth() * if (binding.root.context.isPortTraitScreen()) 0.7 else 0.3).toInt()
    with(binding.containerDialogAlert) {
        minWidth = w
        maxWidth = w
    }
    if(null != title) binding.tvTitleAlert.text = title
    // A null title leaves the layout's text but hides the view, and an empty title is hidden as
    // well.
    binding.tvTitleAlert.visibility = if(title.isNullOrEmpty()) View.GONE else View.VISIBLE
    binding.tvMessageAlert.text = mess
    if(null != buttonText) binding.btnOkDialog.text = buttonText
    if(null != buttonNegativeText) binding.btnCancelDialog.text = buttonNegativeText
    // The confirm button runs the callback before dismissing. The cancel button dismisses first
    // and then runs cancelListener. Either way, onDismiss runs through the dismiss listener.
    binding.btnOkDialog.setOnClickListener {
        callBack?.invoke()
        dialog.dismiss()
    }
    // The negative button is wired up and made visible only when requested. Otherwise its
    // visibility stays as set in the layout.
    if (isShowNegativeBtn) {
        binding.btnCancelDialog.setOnClickListener {
            dialog.dismiss()
            cancelListener?.invoke()
        }
        binding.btnCancelDialog.visibility = View.VISIBLE
    }
    dialog.setContentView(binding.root)
    // The dialog is returned without being shown, so the caller must call show().
    return dialog
}
fun Double.convertDoubleToBigDecimal(): BigDecimal? {
    return try {
        // BigDecimal(Double) keeps the exact binary value, so 0.1 becomes
        // 0.1000000000000000055511151231257827021181583404541015625. NaN and infinite values throw
        // NumberFormatException, which leads to null.
        BigDecimal(this)
    } catch (nfe: NumberFormatException) {
        null
    }
}

fun JSONObject.getStringValue(key: String): String? {
    return try {
        // A missing key or any other exception gives null. Values that are not strings are coerced
        // to text by getString.
        getString(key)
    } catch (error: Exception) {
        null
    }
}
fun OrderStatusDetailModel.getDataSymbolDisplay(isFxOrder: Boolean = false): String {
    // The product is upper-cased before it is compared with the ProductFlag products. Funds show
    // only the symbol. FUTURE_FX uses the raw exchange, STOCK prefers the display exchange, and
    // other products fall back to the exchange taken from counterID.
    val product: String? = product?.upperCase()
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
    // For non-FX records, the result is "exchange: symbol" only when both parts are non-empty.
    // Otherwise it is "".
    return if (isFxOrder) data?.symbol.toString() else if (exchangeDisplay.isNotNullOrEmpty() && data?.symbol.isNotNullOrEmpty()) "${
        counterId?.getExchangeDisplay()
    }: ${data?.symbol}" else ""
}
fun OrderStatusDetailModel.getDataSymbolDisplayBonds(context: Context): String {
    var date: String? = null

    // A missing maturity date shows the perpetual label. Otherwise the date is parsed with
    // parseBondDate and reformatted for display.
    if (maturityDate.isNullOrEmpty()) {
        date = context.getString(R.string.perpLabel)
    }else {
        date = maturityDate?.parseBondDate()?.let {
            it.formatDateBondDetail()
        }
    }
    return "$counterCurrency $couponRate $date"
}

/**
 * A call with no arguments resolves to this overload rather than the one with a default isFxOrder.
 * RED_FX and MINI_FX show only the symbol, and other products show "market: symbol".
 */
fun TransactionHistoryFxModel.getDataSymbol(): String {
    val product: String? = data?.product?.upperCase()

    return if (product == ProductFlag.RED_FX.nameID.product || product == ProductFlag.MINI_FX.nameID.product) data?.symbol
        ?: "" else "${
        data?.market
    }: ${data?.symbol}"

}

fun String?.getExchangeDisplay(): String {
    // Takes the third "/"-separated segment, so "a/b/c" gives "c". A null receiver gives "".
    return if (this != null) split("/").getOrNull(2).toString() else ""
}

fun isExchangeOrExchangeDisplay(exchange: String?, exchangeDisplay: String?): String? {
    // The display value wins whenever it is non-empty. Otherwise the raw exchange is returned,
    // even if it is null.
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
    var exchangeDisplay = exchangeDisplays
    var symbol = symbol
    // When no exchange display is passed in, it is taken from the third segment of counterID.
    if (exchangeDisplay.isNullOrEmpty()) {
        exchangeDisplay = counterID.getExchangeDisplay()
    }
    if (counterID.isNotNullOrEmpty()) counterID.getMarket()

    // Unlike getDataSymbolDisplay, product is compared here without upper-casing. FX products show
    // "-" only when both symbols are empty. Funds with a null symbol show "" from the outstanding
    // detail and "-" elsewhere. Other products show "exchange: symbol", using getSymbolCFDIndex
    // for CFD index counters.
    this.text =
        if (product == ProductFlag.RED_FX.nameID.product || product == ProductFlag.MINI_FX.nameID.product)
            (if (symbol.isNullOrEmpty() && symbolDisplay.isNullOrEmpty()) "-" else symbolDisplay ?: symbol)
        else if (product == ProductFlag.FUNDS.nameID.product || product == ProductFlag.FUNDS_RSP.nameID.product)
        {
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
