/*
 * Gives three EditText extensions a plain-function form: each function takes the EditText as its
 * first argument and passes it, with the other arguments unchanged, to the extension of the same
 * name, which does all the work. Nothing is stored and no call order is needed. The first function
 * declares its own defaults, Int.MAX_VALUE for limitValue and a null callback, and always passes
 * them on, so calls through it never use the extension's defaults.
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

/*
 * The calls that pass the receiver of an extension of EditTextExt.kt as the first argument.
 */

fun formatInputToDecimalPlaces(receiver: EditText, decimalNumber: String, limitValue: Int = Int.MAX_VALUE, callback: ((String) -> Unit)? = null) = receiver.formatInputToDecimalPlaces(decimalNumber, limitValue, callback)

/**
 * The nullable data reaches the extension as given, with no null check here, and the result type
 * is whatever the extension returns.
 */
fun setCursorToEnd(receiver: EditText, data: String?) = receiver.setCursorToEnd(data)

fun setOnlyShowDigits(receiver: EditText) = receiver.setOnlyShowDigits()
