/*
 * Extends EditText and TextInputLayout with helpers for debounced search callbacks, live numeric
 * formatting, input restrictions, a clearable search icon and highlighting of text past a length
 * limit. Each formatting helper installs a TextWatcher that detaches itself, rebuilds the text
 * with a DecimalFormat using English symbols (comma grouping, dot decimals), writes it back,
 * re-attaches, then restores the caret and passes the result to an optional callback. Detaching
 * before setText is what stops a watcher from reacting to its own write. The three debounced
 * search helpers share TIME_SEARCH_DEFAULT as their delay.
 */
package com.fenlaza.pmobile3.extensions

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.DataCapacityLimitParameter
import com.fenlaza.pmobile3.constant.InputEditText
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.min

/**
 * Debounced search: every text change cancels the pending run and posts a new one, so onSearch
 * fires once, TIME_SEARCH_DEFAULT ms after the last change. Blank text only cancels, so clearing
 * the field never calls onSearch.
 */
fun EditText.onSearch(onSearch: (String?) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    // The runnable reads the text when it runs, not when it was posted, so it always sees the
    // latest input, trimmed.
    val run = Runnable {
        onSearch(text.toString().trim())
    }
    this.watchText(
        onTextChanged = {
            handler.removeCallbacks(run)
            if (it.isNotBlank()) handler.postDelayed(run, TIME_SEARCH_DEFAULT)
        })
}

/**
 * Same debounce as onSearch, but blank text still schedules a call, so clearing the field reports
 * an empty string, and the text is passed untrimmed.
 */
fun EditText.onSearchWithBlank(onSearch: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    val run = Runnable {
        onSearch(text.toString())
    }
    this.watchText(
        onTextChanged = {
            handler.removeCallbacks(run)
            handler.postDelayed(run, TIME_SEARCH_DEFAULT)
        })
}

fun EditText.onSearchNotTrim(onSearch: (String) -> Unit) {
    val handler = Handler(Looper.getMainLooper())
    val run = Runnable {
        onSearch(text.toString())
    }
    this.watchText(
        onTextChanged = {
            handler.removeCallbacks(run)
            handler.postDelayed(run, TIME_SEARCH_DEFAULT)
        })
}

/**
 * Triggers doSearch both from the soft keyboard's search action and from a hardware Enter key,
 * returning true to consume the event in either case.
 */
fun EditText.setOnKeySearchListener(doSearch: (view: View?) -> Unit) {
    setOnEditorActionListener { view, actionId, _ ->
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            doSearch(view)
            true
        } else
            false
    }
    // Only ACTION_DOWN is matched, so a single Enter press does not also fire on its key-up event.
    setOnKeyListener { v, keyCode, event ->
        if ((event.action == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER)) {
            doSearch(v)
            true
        } else
            false
    }
}

/**
 * Reformats on every change and moves the caret to the end. Example with noOfDecimalFormat 2:
 * "1234" becomes "1,234", "12.345" becomes "12.34", and "1.50" is kept as typed.
 */
fun EditText.formatInputTowDecimalPlaces(noOfDecimalFormat: Int, callback: ((String) -> Unit)? = null) {
    this.addTextChangedListener(object : TextWatcher {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val root = this@formatInputTowDecimalPlaces

            // Detached before setText below and re-attached after, so this rewrite does not
            // re-enter onTextChanged.
            root.removeTextChangedListener(this)
            val numberOfDecimals: Long = noOfDecimalFormat.toString().convertStringToNumberToLong()

            // strDecimals = #,###.## with one # per decimal place
            var counter = 1L
            // With noOfDecimalFormat 3 the loop builds "#,###.###". Optional '#' digits mean
            // format drops trailing fractional zeros and omits the dot when there is no fraction.
            var strDecimals = "#,###."

            while (counter <= numberOfDecimals) {
                strDecimals += "#"
                counter ++
            }
            val decimalFormat = DecimalFormat(strDecimals, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            var inputText = s.toString()

            if (inputText.isNotEmpty()) {
                val lastString = inputText.substring(inputText.length - 1)
                val firstString = inputText.substring(0,1)
                val remainString = inputText.substring(1)
                // A trailing dot is left alone so the user can go on typing decimals; formatting
                // now would strip it.
                if (lastString == ".") {
                    // keep the trailing dot as typed
                } else if (firstString == ".") {

                    // A leading dot gets a zero in front: ".5" becomes "0.5".
                    inputText = "0.$remainString"
                } else if (inputText.contains(".") && (inputText.indexOf(".") < (inputText.length - noOfDecimalFormat - 1))) {
                    // check if the . was placed over numberOfDecimals places.
                    inputText = inputText.substring(0, inputText.length - 1)
                } else if (lastString == "0") {
                    // A trailing zero after the dot is kept as typed, because formatting would
                    // drop it ("1.50" would become "1.5"); without a dot the text is formatted for
                    // grouping.
                    inputText = if (!inputText.contains(".")) decimalFormat.format(s.toString().convertStringToDouble()) else inputText
                } else {
                    inputText = decimalFormat.format(s.toString().convertStringToDouble())
                }
            } else {
                inputText = ""
            }
            // Every branch writes the text back, including an empty string for empty input.
            root.setText(inputText)

            root.addTextChangedListener(this)

            // The caret is always put at the end, wherever the user was editing.
            root.setSelection(inputText.length)
            callback?.invoke(inputText)
        }


        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(s: Editable?) {

        }
    })
}


/**
 * decimalNumber is a string giving the decimal places; a value of zero makes the field
 * integer-only. limitValue caps the length of the text before the dot; an edit that exceeds it is
 * undone by restoring inputBefore.
 */
fun EditText.formatInputToDecimalPlaces(decimalNumber: String, limitValue: Int = Int.MAX_VALUE, callback: ((String) -> Unit)? = null) {
    this.addTextChangedListener(object : TextWatcher {
        // Holds the text as it was before this edit, captured in beforeTextChanged; several
        // branches fall back to it to reject an edit.
        var inputBefore = ""
        var selectionStart: Int = 0
        var selectionEnd: Int = 0

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            inputBefore = s.toString()
        }

        override fun afterTextChanged(editable: Editable?) {
            // Caret positions are read after the user's edit but before the rewrite, then shifted
            // below to follow inserted or removed commas.
            selectionStart = this@formatInputToDecimalPlaces.selectionStart
            selectionEnd = this@formatInputToDecimalPlaces.selectionEnd
            val isInteger = decimalNumber.convertStringToNumber().toInt() == 0
            val root = this@formatInputToDecimalPlaces

            root.removeTextChangedListener(this)
            val numberOfDecimals: Long = decimalNumber.convertStringToNumberToLong()

            val integerPlaces = "#,###"
            val decimalPlaces = "#,###."
            // strDecimals = #,###.## with one # per decimal place
            val strDecimals = when {
                isInteger -> integerPlaces
                else -> decimalPlaces
            }.plus("#".repeat(numberOfDecimals.coerceAtLeast(0L).toInt()))
            val decimalFormat = DecimalFormat(strDecimals, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            var inputText = editable.toString()
            val inputInteger: String = inputText.substringBefore(".")
            // The length counted is the raw text before the first dot, so grouping commas and a
            // minus sign count towards limitValue.
            if(inputInteger.length > limitValue) {
                inputText = inputBefore
            }
            // The minus sign is removed here and put back at the front after formatting, so the
            // branches below see only digits, commas and dots.
            val negativeSign = when (inputText.contains("-")) {
                true -> "-"
                else -> ""
            }
            inputText = inputText.replace("-", "")
            if (inputText.isNotEmpty()) {
                val lastString = inputText.substring(inputText.length - 1)
                val firstString = inputText.substring(0,1)
                val remainString = inputText.substring(1)
                val decimalSeparatorIndex = inputText.indexOf(".")
                inputText = when {
                    // Handles a comma typed after the dot: the last comma is cut out and the rest
                    // is formatted, so "12.5," becomes "12.5".
                    inputText.lastIndexOf(",") > decimalSeparatorIndex && decimalSeparatorIndex != -1 -> {
                        decimalFormat.format((inputText.substringBeforeLast(",") + inputText.substringAfterLast(",")).convertStringToDouble())
                    }
                    lastString == "." && !isInteger -> {
                        inputText
                    }
                    // In an integer field a typed dot is rejected by restoring the previous text.
                    lastString == "." && isInteger -> {
                        inputBefore
                    }
                    firstString == "-" -> {
                        inputText
                    }
                    firstString == "." -> {

                        // A leading dot is accepted only if the digits after it do not exceed the
                        // allowed places: with "2", ".5" becomes "0.5", while ".567" falls back to
                        // inputBefore.
                        when (remainString.convertStringToNumberToLong().toString().length <= decimalNumber.convertStringToNumber()) {
                            true -> decimalFormat.format("0.${remainString}".convertStringToDouble())
                            else -> inputBefore
                        }
                    }
                    // Too many decimals are cut to the allowed count: with "2", "12.345" has its
                    // dot at 2 < 6 - 2 - 1, so it becomes substring(0, 5), "12.34".
                    inputText.contains(".") && (inputText.indexOf(".") < (inputText.length - decimalNumber.convertStringToNumberToLong() - 1)) -> {
                        // check if the . was placed over numberOfDecimals places.
                        inputText.substring(0, decimalSeparatorIndex + decimalNumber.convertStringToNumber().toInt() + 1)
                    }
                    // With a dot and a trailing zero, only the integer part is formatted and the
                    // fraction is appended as typed, so "1234.50" becomes "1,234.50" instead of
                    // losing its zero.
                    lastString == "0" && inputText.contains(".") -> {
                        val inputInteger = inputText.substring(0, decimalSeparatorIndex)
                        val numberAfterDot = inputText.subSequence(decimalSeparatorIndex + 1, inputText.length)
                        val formatInteger = decimalFormat.format(inputInteger.convertStringToDouble())
                        "$formatInteger.$numberAfterDot"
                    }
                    else -> {

                        decimalFormat.format(inputText.convertStringToBigDecimalNumber())

                    }
                }
            }

            inputText = negativeSign.plus(inputText)

            root.setText(inputText)
            root.addTextChangedListener(this)

            // Clamp the old caret so it cannot point past the new, possibly shorter, text.
            val selectStart = min(selectionStart, inputText.length)
            val selectEnd = min(selectionEnd, inputText.length)
            var selectionFixStart = selectStart
            var selectionFixEnd = selectEnd
            // The rewrite shifts the caret by at most one position: +1 when a grouping comma was
            // added ("1234" with caret 4 becomes "1,234" with caret 5), -1 when text shrank and
            // the caret was neither at the start nor at the end.
            if (editable.toString().length < inputText.length) {
                selectionFixStart += 1
                selectionFixEnd += 1
            }
            if (editable.toString().length > inputText.length && selectionEnd != editable.toString().length && selectionEnd != 0) {
                selectionFixStart -= 1
                selectionFixEnd -= 1
            }
            selectionFixStart = min(selectionFixStart, inputText.length)
            selectionFixEnd = min(selectionFixEnd, inputText.length)
            root.setSelection(selectionFixStart, selectionFixEnd)
            // The callback receives the formatted text, sign included.
            callback?.invoke(inputText)
        }
    })
}

/**
 * decimalNumber is the number of decimal places, 0 meaning whole numbers only. limitValue caps the
 * number of digits in the whole text, counted with getOnlyNumber, so decimal digits count too.
 */
fun EditText.formatInputNumberToDecimal(decimalNumber: Int, limitValue: Int = Int.MAX_VALUE, callback: ((String) -> Unit)? = null) {
    this.addTextChangedListener(object : TextWatcher {
        var inputBefore = ""
        var selectionStart: Int = 0
        var selectionEnd: Int = 0

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            inputBefore = p0.toString()
        }

        override fun afterTextChanged(editable: Editable?) {
            selectionStart = this@formatInputNumberToDecimal.selectionStart
            selectionEnd = this@formatInputNumberToDecimal.selectionEnd
            val root = this@formatInputNumberToDecimal

            root.removeTextChangedListener(this)
            // 0 gives "#,###"; 2 gives "#,###.##". Negative counts are coerced to zero added '#'s.
            var strDecimals = when {
                decimalNumber == 0 -> {
                    "#,###"
                }
                else -> {
                    var decimalPlaces = "#,###."
                    decimalPlaces = decimalPlaces.plus("#".repeat(decimalNumber.coerceAtLeast(0)))
                    decimalPlaces
                }
            }

            val decimalFormat = DecimalFormat(strDecimals, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            var inputText = editable.toString()            
            val inputInteger: String = inputText.getOnlyNumber()
            if(inputInteger.length > limitValue) {
                inputText = inputBefore
            }
            if (inputText.isNotEmpty()) {
                val firstString: String?
                val remainString: String
                // When a '-' appears anywhere, the first character is split off as a prefix, the
                // rest is formatted, and the prefix is put back at the front after formatting.
                if(inputText.contains("-")) {
                    firstString = inputText.substring(0, 1)
                    remainString = inputText.substring(1)
                    inputText = remainString
                } else {
                    firstString = ""
                }
                if (inputText.isNotEmpty()) {
                    if (inputText.contains(".")) {
                        val firstString = inputText.substring(0, 1)
                        val endString = inputText.substring(1)
                        // A leading dot becomes "0." on its own, or "0." followed by the digits
                        // typed after it, run through the format.
                        if (firstString == ".") {
                            inputText = "0."
                            if (endString.isNotEmpty()) {
                                val endStringNumeric = endString.getOnlyNumber()
                                inputText = decimalFormat.format("0.${endStringNumeric}".convertStringToDouble())
                            }
                        } else {
                            var numericText = inputText.substringAfterLast(".")
                            numericText = numericText.getOnlyNumber()
                            // Nothing after the dot yet: the integer part is formatted and the dot
                            // re-added, unless the digit count is already at limitValue, in which
                            // case the dot is dropped. With limit 4, "1234." becomes "1,234".
                            if (numericText.isEmpty()) {
                                if(inputInteger.length >= limitValue) { // Disable "." when value limit
                                    inputText = decimalFormat.format(inputText.substringBeforeLast(".").getOnlyNumber().convertStringToDouble())
                                } else {
                                    inputText = decimalFormat.format(inputText.substringBeforeLast(".").getOnlyNumber().convertStringToDouble()) + "."
                                }
                            } else {
                                // Extra decimals are cut to decimalNumber digits and appended
                                // unformatted, so trailing zeros survive: with 2, "1234.567"
                                // becomes "1,234.56" and "1.50" stays "1.50".
                                if (numericText.getOnlyNumber().length > decimalNumber) {
                                    numericText = numericText.substring(0, decimalNumber)
                                }
                                val inputString = inputText.substringBeforeLast(".").getOnlyNumber()
                                val numericValue = inputString.convertStringToDouble()
                                val numericStringFormat = decimalFormat.format(numericValue)
                                inputText = "$numericStringFormat.$numericText"
                            }
                        }
                    } else {
                        // Without a dot the whole text is formatted with grouping, e.g. "1234"
                        // becomes "1,234".
                        inputText = decimalFormat.format(inputText.convertStringToDouble())
                    }
                }
                inputText = firstString + inputText
            }
            root.setText(inputText)
            root.addTextChangedListener(this)
            val selectStart = min(selectionStart, inputText.length)
            val selectEnd = min(selectionEnd, inputText.length)
            var selectionFixStart = selectStart
            var selectionFixEnd = selectEnd
            // Same one-position caret correction as in formatInputToDecimalPlaces, clamped to the
            // new length.
            if (editable.toString().length < inputText.length) {
                selectionFixStart += 1
                selectionFixEnd += 1
            }
            if (editable.toString().length > inputText.length && selectionEnd != editable.toString().length && selectionEnd != 0) {
                selectionFixStart -= 1
                selectionFixEnd -= 1
            }
            selectionFixStart = min(selectionFixStart, inputText.length)
            selectionFixEnd = min(selectionFixEnd, inputText.length)
            root.setSelection(selectionFixStart, selectionFixEnd)
            callback?.invoke(inputText)
        }
    })
}

/**
 * Removes every character that is not a digit, including '-', '.' and ',', so "-1,234.5" becomes
 * "12345".
 */
fun String.getOnlyNumber(): String {
    return Regex("[^\\d]").replace(this, "")
}

/**
 * Formats as the user types with at most decimalNumber decimals. If the text before the dot grows
 * longer than limitValue, the previous text is restored. No minus-sign handling is done here.
 */
fun EditText.autoFormatInputToDecimal(decimalNumber: Int, limitValue: Int = Int.MAX_VALUE, callback: ((String) -> Unit)? = null) {
    this.addTextChangedListener(object : TextWatcher {
        var inputBefore = ""
        var selectionStart: Int = 0
        var selectionEnd: Int = 0

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            inputBefore = s.toString()
        }

        override fun afterTextChanged(editable: Editable?) {
            selectionStart = this@autoFormatInputToDecimal.selectionStart
            selectionEnd = this@autoFormatInputToDecimal.selectionEnd
            val root = this@autoFormatInputToDecimal
            root.removeTextChangedListener(this)
            val numberOfDecimals: Int = decimalNumber
            // strDecimals = #,###.## with one # per decimal place
            var counter = 1
            var strDecimals = "#,###."
            while (counter <= numberOfDecimals) {
                strDecimals += "#"
                counter++
            }
            val decimalFormat = DecimalFormat(strDecimals, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            // Pattern without decimals, used to format only the integer part when the fraction is
            // appended by hand.
            val decimalFormatPostFix = DecimalFormat("#,###", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            val inputInteger: String = editable.toString().substringBefore(".")
            var inputText = if(inputInteger.length > limitValue) {
                inputBefore
            } else {
                editable.toString()
            }

            if (inputText.isNotEmpty()) {
                val lastString = inputText.substring(inputText.length - 1)
                val firstString = inputText.substring(0,1)
                val remainString = inputText.substring(1)
                val decimalSeparatorIndex = inputText.indexOf(".")
                inputText = when {
                    // A comma typed after the dot is removed by joining the text around the last
                    // comma and formatting the result.
                    inputText.lastIndexOf(",") > decimalSeparatorIndex && decimalSeparatorIndex != -1 -> {
                        decimalFormat.format((inputText.substringBeforeLast(",") + inputText.substringAfterLast(",")).convertStringToDouble())
                    }
                    lastString == "." -> {
                        inputText
                    }
                    firstString == "." -> {
                        // A leading dot is accepted only when the digits after it fit in
                        // decimalNumber: with 2, ".5" becomes "0.5" and ".567" falls back to
                        // inputBefore.
                        when (remainString.convertStringToNumberToLong().toString().length <= decimalNumber) {
                            true -> decimalFormat.format("0.${remainString}".convertStringToDouble())
                            else -> inputBefore
                        }
                    }
                    inputText.contains(".") -> {
                        val startIndex = decimalSeparatorIndex + 1
                        val inputDecimal = inputText.substring(startIndex);
                        // Over-long fractions are cut to decimalNumber digits next to a formatted
                        // integer part: with 2, "1234.567" becomes "1,234.56". Shorter fractions
                        // go through the full format, so "1234.50" becomes "1,234.5".
                        when(inputDecimal.length > decimalNumber) {
                            true -> {
                                val formatInteger = decimalFormatPostFix.format(inputText.substringBefore(".").convertStringToDouble())
                                val inputDecimalLimit = inputText.substring(startIndex, startIndex + decimalNumber)
                                "$formatInteger.$inputDecimalLimit"
                            }
                            else -> {
                                decimalFormat.format(inputText.convertStringToDouble())
                            }
                        }


                    }                   
                    else -> {
                        decimalFormat.format(inputText.convertStringToDouble())
                    }
                }
            }else {
                inputText = ""
            }
            root.setText(inputText)
            root.addTextChangedListener(this)
            val selectStart = min(selectionStart, inputText.length)
            val selectEnd = min(selectionEnd, inputText.length)
            var selectionFixStart = selectStart
            var selectionFixEnd = selectEnd
            // Same one-position caret correction as the other formatters, clamped to the new
            // length.
            if (editable.toString().length < inputText.length) {
                selectionFixStart += 1
                selectionFixEnd += 1
            }
            if (editable.toString().length > inputText.length && selectionEnd != editable.toString().length && selectionEnd != 0) {
                selectionFixStart -= 1
                selectionFixEnd -= 1
            }
            selectionFixStart = min(selectionFixStart, inputText.length)
            selectionFixEnd = min(selectionFixEnd, inputText.length)
            root.setSelection(selectionFixStart, selectionFixEnd)
            // The callback receives the string of the editable passed to this method, not the
            // local inputText.
            callback?.invoke(editable.toString())
        }
    })
}

/**
 * Appends " *" to the existing hint and colours only those two appended characters red; the span
 * is exclusive at both ends, so text added next to it is not coloured.
 */
fun TextInputLayout.addRedAsterisk() {
    val text = hint.toString()
    val builder = SpannableStringBuilder()
    builder.append(text)
    val start = builder.length
    builder.append(" *")
    val end = builder.length

    builder.setSpan(
        ForegroundColorSpan(Color.RED), start, end,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    hint = builder
}

/**
 * Only the characters in digits are accepted. setRawInputType is called after the key listener
 * because it changes the keyboard type without replacing that listener.
 */
fun EditText.setDigits(digits: String) {
    this.keyListener = DigitsKeyListener.getInstance(digits)
    this.setRawInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
}

/**
 * Sets a numeric password input type, applies the d_din_pro_medium font, then calls showPass.
 */
fun EditText.setOnlyShowDigits() {
    this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
    typeface = context?.let { ResourcesCompat.getFont(it, R.font.d_din_pro_medium) }
    this.showPass()
}

/**
 * Sets the text and puts the caret after its last character; for null data the text is empty and
 * the caret goes to 0.
 */
fun EditText.setCursorToEnd(data: String?) {
    this.setText(data)
    this.setSelection(this.text.length)
}

/**
 * Only NUMBER_DECIMAL and NUMBER_SIGNAL change the input type; any other value leaves the field as
 * it is.
 */
fun EditText.setInputType(input: InputEditText) {
    when (input) {
        InputEditText.NUMBER_DECIMAL -> this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        InputEditText.NUMBER_SIGNAL -> this.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_SIGNED or InputType.TYPE_NUMBER_FLAG_DECIMAL
        else -> {
        }
    }
}

/**
 * Delay in milliseconds between the last text change and the debounced search callback.
 */
const val TIME_SEARCH_DEFAULT = 500L

fun EditText.turnOnNormalSearchBehavior(beforeTextChangedCallBack: (text: CharSequence?, start: Int, count: Int, after: Int) -> Unit = { _, _, _, _ -> },
                                        onTextChangedCallBack: (text: CharSequence?, start: Int, before: Int, count: Int) -> Unit = { _, _, _, _ -> },
                                        afterTextChangedCallBack: (s: Editable?) -> Unit = { }) {
    // Index 2 is the end drawable: a search icon while the field is empty, a close icon once it
    // has text.
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (text.isNullOrEmpty()) R.drawable.ic_search_screener else R.drawable.ic_close_search, 0)
    this.setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_UP -> {
                // An ACTION_UP whose x-position falls within the end drawable's width (plus end
                // padding) of the right edge clears the text. Reading compoundDrawables[2] relies
                // on the drawable set above.
                if (event.rawX >= (v.right - this.compoundDrawables[2].bounds.width() - v.paddingEnd)) {
                    if (this.text.isNotEmpty()) {
                        this.setText("")
                    }
                }
            }
        }
        // Returning false lets the touch continue to normal handling, so focus and caret placement
        // still work.
        false
    }
    this.addTextChangedListener(beforeTextChangedCallBack, onTextChangedCallBack) {
        // The icon is refreshed on every change before the caller's afterTextChangedCallBack runs,
        // so clearing the text switches it back to the search icon.
        this.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (it.isNullOrEmpty()) R.drawable.ic_search_screener else R.drawable.ic_close_search, 0)
        afterTextChangedCallBack(it)

    }
}

/**
 * Changes the field's behaviour on focus change: with focus it uses a no-suggestions input type
 * and, after a 50 ms delay, re-sets the text with the caret at the end; without focus it blocks
 * input, puts the caret at the start and removes the key listener.
 */
fun EditText.turnOnIOSBehavior() {
    this.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            // Move out the keyboard:
            this.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
            // Place cursor at the end of the text:
            Handler(Looper.getMainLooper()).postDelayed({
                this.setText(this.text)
                this.setSelection(this.text.length)
            }, 50)
        } else {
            // Keep the keyboard away:
            this.inputType = InputType.TYPE_NULL
            this.setText(this.text)
            this.setSelection(0)
            this.keyListener = null
        }
    }
}

/**
 * Read/write shortcut: reading gives the current text as a plain String, assigning calls setText.
 */
var EditText.value: String
    set(value) {
        this.setText(value)
    }
    get() = this.text.toString()

/**
 * Reports on every change how far the text is over limitSize. When over, the text is rewritten
 * with the excess highlighted and the callback gets the overflow count and true; otherwise it gets
 * (0, false). Example with a limit of 10 and 13 characters: the span covers 10..13 and the
 * callback gets (3, true).
 */
fun EditText.onLimitText(limitSize: Int = DataCapacityLimitParameter.NUM_LIMIT_TEXT_COMMENT_POST.value, @ColorRes colorIdRes: Int = R.color.colorNegative, limitCallback: (Int, Boolean) -> Unit) {
    this.addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (this@onLimitText.length() > limitSize) {
                val root = this@onLimitText
                // The length is saved before the rewrite so the caret can be put back at the end
                // of the same text afterwards.
                val len = root.length()
                // Detaching the watcher around setLimitText stops this rewrite from calling
                // onTextChanged again.
                root.removeTextChangedListener(this)
                root.setLimitText(s.toString(), limitSize, ContextCompat.getColor(root.context, colorIdRes))
                root.setSelection(len)
                root.addTextChangedListener(this)
                limitCallback(len - limitSize, true)
            } else limitCallback(0, false)
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }
    })
}

/**
 * Requires limitSize to be at most s.length, as setSpan rejects a start past the end; the only
 * caller meets this by checking length > limitSize first. Because it is built from a plain String,
 * earlier spans are dropped and only this highlight remains.
 */
private fun EditText.setLimitText(s: String, limitSize: Int, @ColorInt color: Int) {
    val spannable = SpannableString(s)
    spannable.setSpan(BackgroundColorSpan(color), limitSize, s.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    this.setText(spannable)
}
