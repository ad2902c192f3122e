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

private val textPaintMax = TextPaint().apply {
    isAntiAlias = true
    textSize = 12.px.toFloat()
}

private val textPaintMin = TextPaint().apply {
    isAntiAlias = true
    textSize = 9.px.toFloat()
}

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
    this.setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        null,
        if (isSelected) drawableLine else null
    )
}

fun String.getFundSource(): Int {
    // The first entry whose fundSource equals this string wins. An unknown string maps to 0.
    return FundSourceUT.values().find { fundSource ->
        fundSource.fundSource == this
    }?.value ?: 0
}

fun String.highlightText(highLightText: String, colorZ: Int): SpannableString {
    // Both sides are lowercased with Locale.ROOT so the match ignores case and does not depend on
    // the device locale. Only the first occurrence is coloured.
    val index = this.toLowerCase(Locale.ROOT).indexOf(highLightText.toLowerCase(Locale.ROOT))
    // If there is no match, the text comes back as a plain SpannableString with no span.
    if (index < 0) return SpannableString(this)
    val colorSpan = ForegroundColorSpan(colorZ)
    return SpannableString(this).apply {
        setSpan(colorSpan, index, index + highLightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.highlightText(highLightText: String) {
    // Matching is case-sensitive and colours only the first occurrence.
    val index = text.indexOf(highLightText)
    if (index < 0) return
    val colorSpan = context?.let {
        ContextCompat.getColor(
            it,
            R.color.colorHighLight
        )
    }?.let { ForegroundColorSpan(it) }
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
        // The highlighted part is drawn at 1.33 times the current size, so 15sp text shows the
        // match at about 20sp.
        setSpan(RelativeSizeSpan(1.33f), index, index + highLightText.length, 0)
        setSpan(StyleSpan(Typeface.BOLD), index, index + highLightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(colorSpan, index, index + highLightText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun TextView.underlineText(underLineText: String) {
    val index = text.indexOf(underLineText)
    if (index < 0) return
    text = SpannableString(text).apply {
        setSpan(UnderlineSpan(), index, index + underLineText.length, 0)
    }
}

fun TextView.highLightTypeFaceText(highLightText: String) {
    val index = text.indexOf(highLightText)
    if (index < 0) return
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

fun TextView.setDrawableToText(text: String?, drawableID: Int) {
    // A null text leaves only the spacing followed by the icon.
    val oldText: CharSequence = text ?: ""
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
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

fun EditText.drawableRightClick(callback: () -> Unit) {
    this.setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_UP) {
            // Index 2 of compoundDrawables is the right-hand drawable. If it is absent, the chain
            // yields null and the touch falls through unhandled.
            this.compoundDrawables.getOrNull(2)?.bounds?.width()?.let { width ->
                if (event.rawX >= (view.right - width)) {
                    callback()
                    // Returning true consumes the ACTION_UP, so the normal click handling does not
                    // also run for a tap on the icon.
                    return@setOnTouchListener true
                }
            }
        }
        // Every other touch returns false, so the EditText still handles focus, cursor placement
        // and selection.
        return@setOnTouchListener false
    }
}

fun TextView.drawableRightClickTextView(callback: () -> Unit) {
    this.setOnTouchListener { view, event ->
        if (event.action == MotionEvent.ACTION_DOWN) {
            // This fires on ACTION_DOWN, as soon as the finger lands, unlike the EditText variant,
            // which waits for ACTION_UP.
            if (event.rawX >= (view.right - this.compoundDrawables[2].bounds.width())) {
                callback()
                return@setOnTouchListener true
            }
        }
        return@setOnTouchListener false
    }
}

fun Context.getDeviceID(): String {
    return EncryptUtil.decryptData(this, "DEVICE_ID")
}

fun Context?.isPortTraitScreen(): Boolean {
    return this?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT
}

fun Context?.isLandScapeScreen(): Boolean {
    return this?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE
}

fun Activity?.rotateScreen() {
    // A null Activity is skipped. Any orientation that is not portrait, including undefined,
    // switches to portrait; portrait switches to landscape.
    this?.requestedOrientation = if (!(this.isPortTraitScreen())) {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    } else {
        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
    }
}

fun Activity.setPortTraitOrientation() {
    // UNSPECIFIED clears any forced orientation and lets the system choose again.
    this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
}

fun Context.isNetworkAvailable(): Boolean {
    (this.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager)?.let { connectivityManager ->
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // On API 29 and later only the active network is checked, and only for a declared
            // internet capability.
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
        } else {
            // Before API 29 any connected network counts, not just the active one.
            connectivityManager.allNetworks.any { network ->
                connectivityManager.getNetworkInfo(network)?.isConnected ?: false
            }
        }
    }
    // Reached only when no ConnectivityManager is available.
    return false
}

fun EditText.validate(message: String) = run {
    // An empty field shows the message, and a non-empty field clears any earlier error.
    error = if (this.text.isNullOrEmpty()) {
        message
    } else {
        null
    }
    // Returns true when the field is valid.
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
        anim {
            enter = R.anim.enter_from_bottom
            exit = R.anim.exit_to_bottom
            popEnter = R.anim.enter_from_top
            popExit = R.anim.exit_to_top
        }
        // popUpTo is applied only when popupToId is given; otherwise the back stack is left as is.
        popupToId?.let { id ->
            popUpTo(id) {
                setUpPopAnim()
            }
        }
    })

fun NavController.lifeCycleNavigate(
    lifecycle: LifecycleCoroutineScope,
    resId: Int
): Job = lifecycle.launchWhenResumed { navigateWithAnim(resId) }
