package com.fenlaza.pmobile3.extensions

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

// Re-formats the entered number with grouping separators while the user types.
fun EditText.formatInputTradeTicket(onTextChanged: (price: CharSequence) -> Unit) {
	this.addTextChangedListener(object : TextWatcher {
		override fun afterTextChanged(s: Editable?) {
		}

		override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
		}

		override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
			// Detach this watcher before setText, or the rewrite would fire onTextChanged again
			// and recurse. It is re-attached only after the new text is set.
			this@formatInputTradeTicket.removeTextChangedListener(this)
			// Locale.ENGLISH fixes "," as the grouping mark and "." as the decimal point whatever
			// the device locale is. For example, 12345 formats as "12,345".
			val formatter = DecimalFormat("#,###.###", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
			val text = if (s.toString().isNotEmpty()) {
				val temp = s.toString()
				val end = temp.substring(temp.length - 1)
				val start = temp.substring(0, 1)
				val mid = temp.substring(1)
				when {
					// A trailing point is kept as typed, because formatting would drop it before
					// the user enters decimals.
					end == "." -> temp
					// A leading point gets a zero in front, so ".5" becomes "0.5".
					start == "." -> "0.$mid"
					// This trims the last digit once more than four follow the point. For
					// "1.23456", the point is at 1 and 7 - 5 = 2, so the text becomes "1.2345".
					s.contains(".") && s.indexOf(".") < temp.length - 5 -> {
						temp.substring(0, temp.length - 1)
					}
					// Text ending in zero is kept verbatim when it has a point, so "1.50" is not
					// collapsed while typing. Without a point it is grouped, e.g. "1000" becomes
					// "1,000".
					end == "0" -> {
						if (!s.contains(".")) {
							formatter.format(s.toString().convertStringToDouble())
						} else {
							temp
						}
					}
					else -> {
						formatter.format(s.toString().convertStringToDouble())
					}
				}
			} else ""

			this@formatInputTradeTicket.setText(text)
			this@formatInputTradeTicket.addTextChangedListener(this)
			// setText moves the caret, so it is placed back at the end.
			this@formatInputTradeTicket.setSelection(text.length)
			onTextChanged.invoke(text)
		}
	})
}

fun formatEdittextFloat(editable: EditText, textWatcher: TextWatcher) {
	editable.removeTextChangedListener(textWatcher)
	// String.format uses the default locale and always yields two decimals. For example, 1234
	// becomes "1,234.00".
	val str = String.format("%,.2f", editable.text.toString().convertStringToNumber())
	editable.setText(str)
	editable.addTextChangedListener(textWatcher)
	// Three characters from the end puts the caret just before ".00", in the integer part.
	editable.setSelection(editable.text.length - 3)
}

fun Spinner.setupData(data: List<*>, offset: Int? = null) {
	val adapter = ArrayAdapter<Any>(this.context, R.layout.item_spinner_currency, data)
	this.adapter = adapter
	this.post(Runnable {
		this.setPadding(0, 0, 0, 0)
	})

	offset?.let {
		dropDownVerticalOffset = offset
	}
}

fun TextView.upToCaseFirstCharacter(text: String) {
	// text must be non-empty, because substring(0, 1) throws on "".
	this.text = "${text.substring(0, 1).upperCase()}${text.substring(1).toLowerCase()}"
}

fun BottomSheetDialog.setHeightBottomSheetDialog(context: Context, heightPercent: Int = 80) {
	this.setOnShowListener {
		context.setupHeight(it as BottomSheetDialog, heightPercent)
	}
}

fun Context.setupHeight(bottomSheetDialog: BottomSheetDialog, heightPercent: Int) {
	// If the sheet view is missing or is not a FrameLayout, nothing is resized.
	val bottomSheet =
		bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout ?: return
	val behavior = BottomSheetBehavior.from(bottomSheet)
	val lp = bottomSheet.layoutParams
	// 100 or more fills the parent. Otherwise the height is a share of the window, e.g. 2000 px at
	// 80 gives 1600 px.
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
		number != 0f -> R.color.colorPositive
		else -> colorZero
	}
	this.setTextColor(ContextCompat.getColor(this.context, colorId))
}

fun String?.formatUnrealisedPLValue(defaultValue: String): String {
	return if (isNotNullOrEmpty()) formatWithPlus() else defaultValue
}

fun addTextSign(data: String? = null): String {
	if (!data.isNullOrEmpty()) {
		val number = data.convertStringToNumber()
		// Only positive values get "+"; zero and negatives are returned unchanged.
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

	// A null value is shown as "0".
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
	pillBackground.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
		ContextCompat.getColor(this.context, color),
		BlendModeCompat.SRC_ATOP)
}

fun TextView.setColorMarketWithPMP(data: String?, preMarket: Boolean = false) {
	// The zero colour depends on preMarket; non-zero values override it.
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

fun TextView.setTextHasDataOrNull(data: String?) {
	this.text = if (data.isNullOrEmpty()) {
		this.context.getString(com.fenlaza.pmobile3.R.string.defaultEmptyLabel)
	} else {
		data
	}
}

fun TextView.setTextFormatHasDataOrNull(data: String?) {
	this.text = if (data.isNullOrEmpty()) {
		this.context.getString(com.fenlaza.pmobile3.R.string.defaultEmptyLabel)
	} else {
		data.formatDecimal()
	}
}

fun getTextHasDataOrNull(context: Context, data: String?): String {
	// Only null falls back to the label; an empty string is returned as is.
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
	// The tag keeps the drawable id so it can be read back from the view.
	this.tag = drawableId
	this.setCompoundDrawablesWithIntrinsicBounds(null, null,
		this.context?.let { ContextCompat.getDrawable(it, drawableId) }, null)
}

fun TextView.setTopDrawable(drawableId: Int) {
	this.setCompoundDrawablesWithIntrinsicBounds(null,
		this.context?.let { ContextCompat.getDrawable(it, drawableId) }, null, null)
}

fun formatTextToNumber(data: String): String {
	// The input is scaled down by 1000, so "1500" shows as "1.50".
	val percent: Double = data.convertStringToDouble() / 1000
	val percent1 = percent.toString().convertStringToNumber()
	return String.format("%,.2f", percent1)
}

fun String.formatTextDownTheLine(): String {
	// Escaped "\n" sequences must become line breaks before the backslashes are stripped.
	// Otherwise they would turn into a plain "n".
	return this.replace("\\n", System.getProperty("line.separator") ?: "\\n")
		.replace("\\", "")
}

fun String.formatHtmlTextBreakDown(): String {
	return this.replace("\n", "<br>")
}
