package com.fenlaza.pmobile3.extensions

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.children
import com.google.android.material.tabs.TabLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.SessionPrefData
import com.fenlaza.pmobile3.utils.USSOSession
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Set Color for Text Value Change in PMP Field (USSO Field)
 */
fun TextView?.setBackGroundTextPMPUSSOBigValue(valueOld: Double?, value: Double?, valueColorText: Double) {
    // The fallback runs when either valueOld or value is null, because a null value makes the
    // inner let, and so the whole chain, yield null.
    valueOld?.let { te_nav ->
        value?.let {valNAV ->
        val isIncrease = valNAV >= te_nav
        this?.setBackGroundPMPFields(isIncrease)
        this?.setTextColor(ContextCompat.getColor(this.context, android.R.color.white))
        // After 500 ms the flash is undone: the background goes transparent and the text colour
        // follows the sign of valueColorText. Each call posts its own reset, so quick updates each
        // clear the background on their own delay.
        Handler(Looper.getMainLooper()).postDelayed({
            this?.setBackgroundColor(Color.TRANSPARENT)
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
        // Null and exactly zero share the neutral colour.
        value == null || value == 0.0 -> ContextCompat.getColor(context, R.color.colorRegular)
        value < 0.0 -> ContextCompat.getColor(context, R.color.colorNegative)
        else -> ContextCompat.getColor(context, R.color.colorPositive)
    })
}

/**
 *  Check Status Status to change font Rewards
 */
fun TextView.setFontFamilyStatusRewards(isCheck : Boolean) {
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
    // Null is treated like false, so the field stays masked unless true is passed.
    inputType = if (isShowPassword == true) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
}

/**
 * Restart Main Activity
 */
fun Activity.restartApp() {
    // Session, login flag and stored group data are cleared before the new activity starts, so it
    // never sees the old session.
    USSOSession.clear()
    SessionPrefData.setLoginState(this, false)
    PrefData.clearAllGroupWLData()
    (this as? MainActivity)?.resetSession()

    val intent = Intent(this, MainActivity::class.java)
    // CLEAR_TASK with NEW_TASK drops the existing back stack, so the new MainActivity becomes the
    // only screen.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
    startActivity(intent)
    finish()
}

/**
 *  Set Color for Text Value in Fields
 */
fun View?.setBackGroundTextIPOPMP(value : String) {
    // Any "+" anywhere in the string marks an increase. Otherwise false is passed.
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
    // Any '-' anywhere in the string turns the text red.
    this.setTextColor(ContextCompat.getColor(context, if (value.contains('-')) R.color.redB71010 else R.color.green00D796))
}

fun formatEdittext(editable: EditText, textWatcher: TextWatcher) {
    // The watcher is detached so setText does not re-enter it. It is reattached before moving the
    // cursor.
    editable.removeTextChangedListener(textWatcher)
    // Only the first 13 characters are kept. Separators already in the text count toward that
    // limit, e.g. "1,234,567,890" is exactly 13.
    val format = String.format(Locale.ENGLISH, "%,d", if (editable.text.length <= 13) editable.text.toString().convertStringToNumberToLong() else (editable.text.toString().substring(0, 13)).convertStringToNumberToLong())
    editable.setText(format)
    editable.addTextChangedListener(textWatcher)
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
    // Locale.ENGLISH fixes '.' as the decimal mark and ',' as the grouping mark on every device.
    var formatter = DecimalFormat(format , DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    text = "${formatter.format(d)} $currency".trim()
}

/**
 * Format with up to [positionDecimal] decimal places, e.g. "4" gives #,###.####
 */
fun TextView.formatTextViewByDecimal(value: Double, currency: String? = "", positionDecimal : String? = "4") {
    var position = if (positionDecimal.isNullOrEmpty())  "4" else positionDecimal
    var length = position.convertStringToInt()
    // length must be 0..9, or subSequence throws. For example, "4" gives "#,###.####".
    val decimalPattern ="#,###.${"#########".subSequence(0, length)}"
    var formatter = DecimalFormat(decimalPattern , DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    text = "${formatter.format(value)} $currency".trim()
}

fun TextView.formatTextToInt(string: String?) {
    var formatter = DecimalFormat("#,###" , DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    text = formatter.format(string.convertStringToDouble()).toString()
}

fun String.formatCommonDecimal(): String {
    return DecimalFormat("#,##0.00" , DecimalFormatSymbols.getInstance(Locale.ENGLISH)).format(this.convertStringToDouble())
}

fun formatEdittextTradeTicket(editable: EditText, textWatcher: TextWatcher, format: String? = "#,###.###", noOfDecimal: Int = 5) {
    editable.removeTextChangedListener(textWatcher)
    val formatter = DecimalFormat(format, DecimalFormatSymbols.getInstance(Locale.ENGLISH))
    var validFormat = editable.text.toString()
    val text = editable.text.toString()
    if (text.isNotEmpty()) {
        val latString = text.substring(text.length - 1)
        val firString = text.substring(0, 1)
        val substring = text.substring(1)
        // A trailing '.' leaves the text as typed so the user can go on entering decimals.
        if (latString != ".") {
            validFormat = when {
                firString == "." -> "0.$substring"
                // A decimal point more than noOfDecimal places from the end drops the last
                // keystroke. With noOfDecimal = 5, "1.23456" becomes "1.2345", so at most four
                // decimals are kept.
                text.contains(".") && text.indexOf(".") < (text.length - noOfDecimal) -> text.substring(0, text.length - 1)
                // Once a '.' is present, a trailing zero is left unformatted so "1.50" is not
                // collapsed to "1.5".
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
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            val watcher = this
            removeTextChangedListener(watcher)
            val formatter = DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            var validFormat = s.toString()
            val text = s.toString()
            if (text.isNotEmpty()) {
                val latString = text.substring(text.length - 1)
                val firString = text.substring(0, 1)
                val substring = text.substring(1)
                if (latString != ".") {
                    validFormat = when {
                        firString == "." -> "0.$substring"
                        // Caps input at two decimals: "1.234" (point at index 1, less than 5 - 3)
                        // becomes "1.23".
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
            // The callback receives the formatted text, not the raw keystrokes.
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
            this@formatEditText.removeTextChangedListener(watcher)
            // Unlike the other formatters here, this String.format call uses the device's default
            // locale for its separators.
            val st = String.format("%,.2f", this@formatEditText.text.toString().convertStringToNumber())
            this@formatEditText.setText(st)
            this@formatEditText.addTextChangedListener(watcher)
            // The cursor is placed before the last three characters, the ".00" suffix, so typing
            // continues in the whole-number part.
            this@formatEditText.setSelection(this@formatEditText.text.length - 3)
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
            // The font follows each TextView child's activated state, not which callback fired.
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
    typeface = if (isActivated) {
        ResourcesCompat.getFont(context, R.font.d_din_pro_medium)

    }
    else{
        ResourcesCompat.getFont(context, R.font.d_din_pro_regular)
    }
}

fun TextView.setFontFamilySelectedText(isCheck: Boolean) {
    typeface = if (isCheck) {
        ResourcesCompat.getFont(context, R.font.d_din_pro_medium)
    } else {
        ResourcesCompat.getFont(context, R.font.d_din_pro_regular)
    }
}

fun TextView.setTextColorSelectedText(isCheck: Boolean) {
    setTextColor(if (isCheck) ContextCompat.getColor(
        context,
        android.R.color.white
    ) else ContextCompat.getColor(context, R.color.colorSubText))
}
