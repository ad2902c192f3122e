/*
 * Groups stateless UI helpers that share no state and can be called in any order. They build a
 * readable device name from Build fields, validate and format money amounts given as strings, and
 * turn a color resource into a six-digit hex string. They also resize a ViewPager2 to a page's
 * measured height and check a tag against the PriorityTag values. Only getDeviceName calls another
 * member, the private capitalize.
 */
package com.fenlaza.pmobile3.ui.common

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.fenlaza.pmobile3.constant.PriorityTag
import com.fenlaza.pmobile3.extensions.convertStringToDouble

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object CommonUtils {

    fun getDeviceName(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // startsWith is case-sensitive; manufacturer acme with model X1 gives Acme X1, while Acme
        // with model Acme X1 gives Acme X1 without repeating the maker.
        return if (model.startsWith(manufacturer)) {
            capitalize(model)
        } else {
            capitalize(manufacturer) + " " + model
        }
    }

    // Upper-cases the first letter of every whitespace-separated word
    private fun capitalize(str: String): String {
        if (TextUtils.isEmpty(str)) {
            return str
        }
        val arr = str.toCharArray()
        // capitalizeNext is cleared only by a letter, so leading digits or symbols do not use it
        // up: 1abc becomes 1Abc.
        var capitalizeNext = true
        var phrase = ""
        for (c in arr) {
            if (capitalizeNext && Character.isLetter(c)) {
                phrase += Character.toUpperCase(c)
                capitalizeNext = false
            } else {
                if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase += c
            }
        }
        return phrase
    }

    fun checkIsValidAmount(amount: String): Boolean {
        val amountInteger = amount.convertStringToDouble()
        // Both bounds are exclusive: 300 and Int.MAX_VALUE are rejected, while 300.01 passes.
        return amountInteger > 300.0 && amountInteger < Int.MAX_VALUE
    }

    /**
     * Input that toBigDecimalOrNull cannot parse, such as 1,000, comes back unchanged.
     */
    fun roundUpAmountToInvest(amount: String): String {
        // Forcing the separator means output like 12.50 uses a dot even where the locale's
        // separator is a comma.
        val symbols = DecimalFormatSymbols(Locale.getDefault())
        symbols.decimalSeparator = '.'

        //define DecimalFormat and convert amount (string) to (big decimal)
        val value = amount.toBigDecimalOrNull() ?: return amount
        // DecimalFormat rounds HALF_EVEN by default, and the leading # drops a zero integer part:
        // 12.345 gives 12.34, 12.355 gives 12.36, and 0.5 gives .50.
        return DecimalFormat("#.00", symbols).format(value)

    }

    fun getHexColorFromResource(context: Context, colorId: Int): String {
        val hexColor = context.resources.getString(colorId)
        //get hex color from string color (#0xFFd6d6d6) -> (#d6d6d6)
        return "#${hexColor.takeLast(6)}"
    }

    fun updatePagerHeightForChild(view: View, pager: ViewPager2) {
        // Posted so that the page has been laid out and view.width holds its real width before
        // measuring.
        view.post {
            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.width, View.MeasureSpec.EXACTLY)
            val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            // Measures at the exact width with unbounded height to get the content's natural
            // height.
            view.measure(wMeasureSpec, hMeasureSpec)

            // Reassigning layoutParams requests a new layout, and this check skips that when the
            // height already matches.
            if (pager.layoutParams.height != view.measuredHeight) {
                pager.layoutParams = (pager.layoutParams)
                    .also { lp ->
                        lp.height = view.measuredHeight
                    }
            }
        }
    }

    fun isPermitTag(tag: String?): Boolean {
        // Rebuilds the list of PriorityTag values on each call. The result is true only when tag
        // equals one of them, so a null tag returns false unless some value is null.
        val listTag = PriorityTag.values().map { it.value }
        return listTag.contains(tag)
    }
}
