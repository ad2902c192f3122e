package com.fenlaza.pmobile3.extensions

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.CurrencyFlag
import com.fenlaza.pmobile3.constant.FinancialStatement
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.constant.TypeTargetValueTabIdeal
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.min

fun TextView.setDrawableByDataAndSign(data: String?) {
    var drawStatus = R.drawable.btn_trade_dashboard_stock
    data.convertStringToNumber().let {
        when {
            it < 0 -> drawStatus = R.drawable.btn_trade_dashboard_stock_negative
            it == 0F -> drawStatus = R.drawable.btn_trade_dashboard_stock_normal
            it > 0 -> drawStatus = R.drawable.btn_trade_dashboard_stock
        }

        // Positive values get a "+" unless one is present; null data leaves the text null.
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
    setOnFocusChangeListener { view, b ->
        if (b.not()) {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        } else {
            // Posted so the cursor lands at the end after focus handling has placed it.
            post {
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

    // Calendar is lenient, so a negative month rolls into the previous year, e.g. March minus 6
    // gives the previous September.
    calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 6)

    while (true) {
        // Each pass advances one month before recording, so the start month is skipped and the
        // current month is the last entry, six in total (October through March).
        if (calendar.get(Calendar.MONTH) < month || calendar.get(Calendar.YEAR) < year) {
            calendar.add(Calendar.MONTH, 1)
            list.add(calendar.timeInMillis)
        } else {
            // Reversed so the current month comes first.
            return ArrayList(list.reversed())
        }
    }
}

fun String.reformatDownLine(): String {
    // Turns literal backslash-n sequences into real line breaks.
    return this.replace("\\n", "\n")
}

fun String.reFormatDisclaimerCFDString(): String {
    return this.replace("\\r", "")
}

fun String.reformatDownLineDouble(): String {
    return this.replace("\n", "\n\n")
}

fun TextView.setTextColorValueTargetIdeal(valueItem: String?, data: String?) {
    val status = when (data?.upperCase()) {
        TypeTargetValueTabIdeal.BUY_LABEL.type,
        TypeTargetValueTabIdeal.ACCUMULATE_LABEL.type -> R.color.colorPositive

        TypeTargetValueTabIdeal.SELL_LABEL.type,
        TypeTargetValueTabIdeal.REDUCE_LABEL.type -> R.color.colorNegative

        else -> R.color.colorRegular
    }
    // Empty or null values show "-" in the regular color regardless of the label.
    text = valueItem.takeIf { !it.isNullOrEmpty() } ?: run { "-" }
    setTextColor(
        ContextCompat.getColor(
            context,
            if (valueItem.isNullOrEmpty()) R.color.colorRegular else status
        )
    )
}

fun TextView.setTextColorBackgroundBuySell(data: String) {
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
    return "http://messaging.example/api/v4/files/$value/preview"
}


fun NavController.checkInsFragmentBackStack(destinationId: Int): Boolean {
    return try {
        // getBackStackEntry throws when the destination is not on the back stack; that becomes
        // false.
        this.getBackStackEntry(destinationId)
        true
    } catch (e: Exception) {
        false
    }
}
fun Context.getColorLegend(cssString: String?): Int {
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
    val tW = object : TextWatcher {
        var selectionStart = 0
        var selectionEnd = 0
        var beforeInput: String = ""

        fun Context.getUrlLoadImageMemberInChat(value: String?): String {
            return "http://messaging.example/api/v4/users/$value/image"
        }

        override fun afterTextChanged(s: Editable?) {
            // The selection is read before setText, which moves the cursor, so the original
            // position can be restored afterwards.
            selectionStart = this@formatInputToIntegerPlaces.selectionStart
            selectionEnd = this@formatInputToIntegerPlaces.selectionEnd
            val text = s.toString()
            // Detach before setText so the programmatic change does not re-enter afterTextChanged
            // and loop; the watcher is attached again right after.
            this@formatInputToIntegerPlaces.removeTextChangedListener(this)
            // Locale.ENGLISH keeps the grouping separator a comma on every device, matching the
            // ',' checks in handleDeleteComma.
            val formatter = DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            val formatted = when {
                // Input longer than the limit is reverted to the text captured in
                // beforeTextChanged.
                text.length > (limitQuantity ?: Int.MAX_VALUE) -> {
                    beforeInput
                }

                text.isNotEmpty() -> {
                    handleDeleteComma(beforeInput, text, formatter, s)
                }

                else -> text
            }
            this@formatInputToIntegerPlaces.setText(formatted)
            this@formatInputToIntegerPlaces.addTextChangedListener(this)
            val distance = 1
            // Clamp to the new length so setSelection stays in range when formatting shortened the
            // text.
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
            beforeInput = s.toString()
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    }
    // The caller gets the watcher, e.g. to remove it later.
    callbackTw?.invoke(tW)
    this.addTextChangedListener(tW)
}

fun EditText.drawableRight(right: Int) {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0)
}

fun EditText.initPopupSuggest(context: Context, callback: ((Int) -> Unit)): ListPopupWindow {
    return ListPopupWindow(context).also {
        it.anchorView = this@initPopupSuggest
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
    // The popup is hidden when there is nothing to suggest or the only suggestion equals the
    // current text.
    if (listSuggest.isNullOrEmpty() ||
        (listSuggest.size == 1 && listSuggest[0] == text.toString())
    ) {
        listPopupWindow?.dismiss()
    } else {
        listPopupWindow?.anchorView = this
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
        // Capitalizes the first character and lowercases the rest, e.g. "hELLO" gives "Hello"; an
        // empty string throws in substring and yields "".
        this.substring(0, 1).toString().toUpperCase() + this.substring(1)
            .toLowerCase()
    } catch (ex: Exception) {
        ""
    }

}

fun getColorWithNumber(context: Context, valueNumber: String?) = ContextCompat.getColor(
    context, when {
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
    if (textBefore.length > textLater.length) {
        // Deleted comma
        for (i in 0..textLater.length - 1) {
            // The first differing index where the old text had a comma means the comma was
            // deleted; the digit to its left is then removed too, e.g. "1,234" becomes "1234" at i
            // = 1, then "234".
            if (textLater[i] != textBefore[i] && textBefore[i] == ',') {
                var textCopy = textLater.toString()
                textCopy = textCopy.removeRange(i - 1, i)
                return formatter.format(textCopy.toString().convertStringToDouble())
            }
        }
    }
    // Any other edit is reformatted as a whole, e.g. a parsed 12345.0 becomes "12,345".
    return formatter.format(editable.toString().convertStringToDouble())
}

fun String.isPDFUrlExist() = contains(".pdf", true) && !contains("docs.google.com", true)

fun String.validateCharNumber(): String {
    val sb = StringBuilder()
    // Check Patterns over input and append it if found match
    // and returning edited input string
    val ma = Pattern.compile("[a-zA-Z0-9]+").matcher(this)
    // Only ASCII letters and digits are kept, e.g. "a-b 1" gives "ab1".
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
                // Line count is only known after layout, so the size is chosen inside the layout
                // callback.
                mTextSize = textView.getLineCount()
                if (mTextSize > 1) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                } else {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)

                }
                // Removed after the first layout so the size is set once and resizing does not
                // retrigger it.
                textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        })
}
