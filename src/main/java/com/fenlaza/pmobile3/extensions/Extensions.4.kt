package com.fenlaza.pmobile3.extensions

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.EnetTransactionStatus
import com.fenlaza.pmobile3.constant.OrderDetailType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.ItemChildTextTradeBinding
import com.fenlaza.pmobile3.databinding.LayoutFundSourceBinding
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.FundSource
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.Pair

fun EditText.formatEditTextFund() {
    addTextChangedListener(object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            // The watcher detaches itself before setText and re-attaches afterwards; otherwise
            // setText would call onTextChanged again and recurse.
            removeTextChangedListener(this)
            // A fixed English locale keeps "," for grouping and "." for decimals whatever the
            // device locale, matching the "." checks below; 1234 formats as "1,234.00".
            val df = DecimalFormat("#,##0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH))
            var nameFund = text.toString()
            if (nameFund.isNotEmpty()) {
                val lastTexSubString = nameFund.substring(nameFund.length - 1) //last text
                val fistTextSubString = nameFund.substring(0, 1)  //first text
                val charAfterTextSubString = nameFund.substring(1) //other text
                if (lastTexSubString == ".") {
                    // a trailing dot is kept as typed

                } else if (fistTextSubString == ".") {
                    // ".5" becomes "0.5".
                    nameFund = "0.$charAfterTextSubString"

                } else if (nameFund.contains(".") && (nameFund.indexOf(".") < nameFund.length - 3)) {
                    // Three or more characters after the dot means a third decimal was typed, so
                    // the last character is dropped: "1.234" becomes "1.23".
                    nameFund = nameFund.substring(0, nameFund.length - 1)
                } else if (lastTexSubString == "0") {
                    // A trailing zero after the dot is left as typed so "1.0" can still grow into
                    // "1.05"; without a dot the value is reformatted.
                    if (!nameFund.contains("."))
                        nameFund = df.format(text.toString().convertStringToDouble())

                } else {
                    nameFund = df.format(text.toString().convertStringToDouble())
                }


            } else {
                // An emptied field stays empty instead of showing "0.00".
                nameFund = ""
            }
            setText(nameFund)
            addTextChangedListener(this)
            // After setText the cursor is moved to the end, so typing continues after the
            // formatted text.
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
            // Runs on every change, including setText called from code.
            callback()
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

    })
}

fun Activity.addChildToView(layout: LayoutFundSourceBinding, fundSources: List<FundSource>?) {
    // Earlier children are cleared so repeated calls do not stack items; a null list leaves the
    // container empty.
    layout.llContentEQ.removeAllViews()
    fundSources?.forEachIndexed { index, fundSource ->
        val layoutChild = ItemChildTextTradeBinding.inflate(this.layoutInflater)
        layoutChild.tvItemChildTradeTicket.text = fundSource.text
        layoutChild.tvItemChildTradeTicket.value = fundSource.value
        layoutChild.root.setOnClickListener {
            setCheckItemChild(it, layout)
        }
        // The first source starts checked.
        if (index == 0) layoutChild.root.setChecked(true)
        layout.llContentEQ.addView(layoutChild.root)
    }
}

fun setCheckItemChild(view: View, layout: LayoutFundSourceBinding) {

    // Only the tapped child ends up checked; the others are unchecked, and children that are not
    // toggle buttons are left alone.
    layout.llContentEQ.children.forEach { child ->
        if (child == view || (child as? CustomMaterialToggleButton)?.isChecked != false) {
            (child as? CustomMaterialToggleButton)?.setChecked(child == view)
        }
    }
}

fun getBackgroundProductIcon(context: Context, product: String): Drawable? {
    return when {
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
        // RED_FX and MINI_FX share one background; unmatched products get the default.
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

/**
 * MINI_FX, ETF and FUNDS_RSP have no case here and get the default color.
 */
fun getColorForCardViewIcon(context: Context, product: String): Int {
    return when {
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
                // The cast needs the text to be Spannable, which the SPANNABLE buffer type set
                // below provides; moving the selection to 0 clears the highlight left on the
                // tapped link.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                link.second.onClick(view)
            }
        }
        // Each search starts just after the previous match, so links should be passed in the order
        // they appear in the text; a link that is not found sets the index back to -1, and the
        // next search restarts from the beginning.
        startIndexOfLink = this.text.toString().indexOf(link.first, startIndexOfLink + 1)
        if (startIndexOfLink == -1) continue
        spannableString.setSpan(
            clickableSpan, startIndexOfLink, startIndexOfLink + link.first.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    this.movementMethod =
        LinkMovementMethod.getInstance() // without LinkMovementMethod, link can not click
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}

fun TextView.setTextPercentByPMP(data: String) {
    // "%" is appended unless the text is empty, the "-" placeholder, or already has one: "12.5"
    // becomes "12.5%".
    val dataResult = if (!TextUtils.isEmpty(data) && !TextUtils.equals(data, "-") && !data.contains("%"))
        "$data%"
    else
        data
    this.text = dataResult
}

fun TextView.setColorTextByPMP(data: String, isShowingChangeOption: Boolean) {
    // A lone "-" is a placeholder, so it takes the regular color; "0" gets the unchanged color
    // only when the change option is shown.
    val colorCode =
        if (data.contains("-") && data.length > 1) R.color.colorNegative
        else if (data.contains("+")) R.color.colorPositive
        else if (data.equals("0", true) && isShowingChangeOption) R.color.colorChartUnChanged
        else R.color.colorRegular

    this.setTextColor(ContextCompat.getColor(context, colorCode))
}

fun getTextNullDefault(text: String?): String {
    // Null, empty and blank text all show as "-".
    return if (text.isNullOrBlank()) "-" else text
}

fun getSortDrawableID(isCurrentSortType: Boolean, mSortType: Int): Int {
    if (isCurrentSortType) {
        if (mSortType == SortType.NORMAL.value) return R.drawable.ic_tab_control
        if (mSortType == SortType.ASC_SORT.value) return R.drawable.ic_ascending
        // Any value other than NORMAL or ASC_SORT shows the descending icon.
        return R.drawable.ic_descending
    } else {
        return R.drawable.ic_tab_control
    }
}

fun getColorTextAction(value: String?): Int {
    // The value is uppercased before matching; null falls through to the regular color.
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
    // Any code other than "0" or "9", including an empty one, is reported as a failure.
    return when (statusCode) {
        "0" -> EnetTransactionStatus.ENET_TRANSACTION_SUCCESS.status
        "9" -> EnetTransactionStatus.ENET_TRANSACTION_CANCEL.status
        else -> EnetTransactionStatus.ENET_TRANSACTION_FAIL.status
    }
}

fun String.formatStringToDecimal(): String {
    var new = this
    // "-" is a placeholder and passes through unformatted.
    if (!TextUtils.equals(this, "-")) {
        // This pattern follows the device locale for the decimal separator, has no grouping, and
        // always shows two decimals, so 1234.5 gives "1234.50" in an English locale.
        val df = DecimalFormat("0.00")
        new = df.format(this.convertStringToNumber())

    }
    return new
}

fun EditText.disableSpace() {
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        //Don't allow space cursor.
        if (end == 1 && Character.isWhitespace(source?.get(0)!!)) {
            return@InputFilter ""
        }
        null
    }
    // Assigning the array replaces any filters already set on this field.
    this.filters = arrayOf(filter)
}

fun Context?.getPassWordWithPolicy(password: String): String {
    var newPassWord = password
    // A null context returns the password unchanged; the policy defaults to enforced when the key
    // is not stored.
    val enforcePolicy = PrefUtil.getInstance(this ?: return newPassWord)
        .getValue("KEY_ENFORCE_POLICY", true)
    //pwd policy: false and pwd length is at least 8
    if (!enforcePolicy && password.length >= 8) {
        // Only the first 8 characters are kept when the policy is off: "abcdefghij" becomes
        // "abcdefgh". Shorter passwords are unchanged.
        newPassWord = password.substring(0, 8)
    }
    return newPassWord
}

fun TextView.setTextColorByDataAndSign(data: String?) {
    val dataNumber = data.convertStringToNumber()
    val textColor =
        if (dataNumber < 0) R.color.colorNegative
        else if (dataNumber > 0) R.color.colorPositive
        else R.color.colorRegular

    // Only positive values get a "+" prefix; negative values, zero and null keep their text.
    val dataResult = if (dataNumber > 0 && data != null && !data.contains("+"))
        "+$data"
    else
        data

    this.text = dataResult
    this.setTextColor(ContextCompat.getColor(context, textColor))
}
