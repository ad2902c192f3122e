package com.fenlaza.pmobile3.extensions

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.LayoutTooltipTradeUnitShareTicketBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.ui.customview.AutoFormatEditText

import java.io.Serializable
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Both paints must be assigned before setMaxLinesForControlBar runs. Reading either one earlier
 * throws UninitializedPropertyAccessException.
 */
private lateinit var textPaintMax: TextPaint
private lateinit var textPaintMin: TextPaint

/**
 * Hashing string with Hash256 type.
 * @return SHA-256 hash.
 */
fun String.hashSha256(): String {
    val digest = MessageDigest.getInstance("SHA-256")
    val hashBytes = digest.digest(this.toByteArray(Charsets.UTF_8))
    // toString(16) drops leading zero digits, so padStart keeps the result at 64 hex characters. A
    // digest beginning with byte 0x00 would otherwise come out 62 characters long. The signum 1
    // makes BigInteger read the bytes as positive, so no minus sign appears.
    val hashString = BigInteger(1, hashBytes).toString(16).padStart(64, '0')
    return hashString
}

fun getAppString(@StringRes stringId: Int, context: Context? = AppApplication.getInstance()): String {
    // With a null context this returns "", getAppDrawable returns null, and getAppColor returns 0.
    return context?.getString(stringId) ?: ""
}

fun getAppDrawable(@DrawableRes drawableId: Int, context: Context? = AppApplication.getInstance()): Drawable? {
    return context?.let { ContextCompat.getDrawable(it, drawableId) }
}

fun getAppColor(@ColorRes colorRes: Int, context: Context? = AppApplication.getInstance()): Int {
    return context?.let { ContextCompat.getColor(it, colorRes) } ?: 0
}

/**
 * With no ".", substringAfterLast returns "," and the count is 1. "12.345" gives 3.
 */
fun String.getAmountNumberAfterDotsOfString(string: String) = string.substringAfterLast(".", ",")
.let { string -> string.length }

fun setDecimalForFormatEditText(etFromValue: AutoFormatEditText, limit: Int, decimalScale: Int?) {
    etFromValue.setPrecision(limit)
    etFromValue.setScale(decimalScale ?: 0)
}

fun Fragment.navigateToCounterDetailBonds(counterID: String?) {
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
    // Returns Unit when block ran and null when it was skipped.
    return if (condition) block() else null
}

/**
 * API 33 and above use the typed getter. Older versions use a safe cast, so a value of the wrong
 * type yields null.
 */
inline fun <reified T : Serializable> Bundle.serializable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> getSerializable(key, T::class.java)
    else -> @Suppress("DEPRECATION") getSerializable(key) as? T
}

fun Context.showInfoTooltipFullScreen(anchor: View, content: String, xoff: Int, yoff: Int, xItem: Float, showDefault: Boolean = true) {
    val binding = LayoutTooltipTradeUnitShareTicketBinding.inflate(LayoutInflater.from(this))
    val processedString  = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_LEGACY)
    binding.tvContent.text = processedString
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
    this.resources?.configuration?.fontScale?.let { fontScale ->
        if (fontScale >= 1.33f) {
            isLargeFont = true
        }
    }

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
    val availableWidth = this.width - this.paddingStart - this.paddingEnd - this.compoundDrawablePadding
    val drawableWidth = this.compoundDrawables.sumOf { it?.intrinsicWidth ?: 0 }
    // Before layout the width can be 0, and subtracting padding can make it negative. StaticLayout
    // rejects a negative width, so the value is clamped to 0.
    val adjustedWidth = (availableWidth - drawableWidth).coerceAtLeast(0)
    val alignment = Layout.Alignment.ALIGN_NORMAL
    // The height of a one-character layout is the unit that turns the full layout height into a
    // line count.
    val lineHeightMax = StaticLayout(text.firstOrNull().toString(), textPaintMax, adjustedWidth, alignment, 1f, 0f, false)
        .height
    val lineHeightMin = StaticLayout(text.firstOrNull().toString(), textPaintMin, adjustedWidth, alignment, 1f, 0f, false)
        .height
    val staticLayoutMax = StaticLayout(text, textPaintMax, adjustedWidth, alignment, 1f, 0f, false)
    val staticLayoutMin = StaticLayout(text, textPaintMin, adjustedWidth, alignment, 1f, 0f, false)
    val totalLinesMax = staticLayoutMax.height.toFloat() / lineHeightMax
    val totalLinesMin = staticLayoutMin.height.toFloat() / lineHeightMin
    return Pair(totalLinesMax, totalLinesMin)
}

fun AppCompatTextView.setMaxLinesForControlBar(titles: String? = null) {
    val newTitle = titles ?: this.text
    var maxLines = 0
    for (title in newTitle.split("\n")) {
        val (totalLinesMax, totalLinesMin) = this.calculateLineHeight(title)
        val lineCountMax = when {
            // Each "\n" segment adds at most 2 lines. When the max paint wraps to exactly 2 lines
            // but the min paint fits in 1, or the max paint needs more than 2, the min-paint count
            // is used. Fractions are truncated, so 1.5 lines adds 1. For example, "Buy\nSell" with
            // one line per segment gives maxLines 2.
            totalLinesMax == 2.0f && totalLinesMin == 1.0f -> totalLinesMin.coerceAtMost(2.0f)
            (totalLinesMax) > 2.0f -> totalLinesMin.coerceAtMost(2.0f)
            else -> totalLinesMax.coerceAtMost(2.0f)
        }
        maxLines += lineCountMax.toInt()
    }
    this.maxLines = maxLines
}

fun LayoutTradeControlBarBinding.setMaxLinesForControlBar() {
    // Line counts depend on the measured width, so they are computed only after layout. The
    // listener removes itself so it runs for one layout pass only.
    if (ViewCompat.isLaidOut(root) && !root.isLayoutRequested) {
        tvTradeFirstControlBar.setMaxLinesForControlBar()
        tvTradeSecondControlBar.setMaxLinesForControlBar()
        tvTradeThirdControlBar.setMaxLinesForControlBar()
    } else {
        root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(view: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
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
    this.rootView.post {
        // offscreenPageLimit must be at least 1, so an empty list leaves it unchanged. Keeping
        // every page alive means each page's view exists and can be measured when it is selected.
        if (fragments.isNotEmpty()) {
            this.offscreenPageLimit = fragments.size
        }
        this.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions beyond the list are ignored rather than throwing
                // IndexOutOfBoundsException.
                if (fragments.size <= position) return
                (fragments[position] as? Fragment)?.view?.updatePagerHeightForChild(this@registerOnPageChangeCallbackNeedCalculateHeight)
            }
        })
    }
}

fun View.updatePagerHeightForChild(pager: ViewPager2) {
    post {
        // The child is measured at its exact width with an unbounded height, which yields its full
        // content height.
        val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val hMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        measure(wMeasureSpec, hMeasureSpec)
        // Height is reassigned only when it changes, which avoids a new layout request on every
        // selection.
        if (pager.layoutParams.height != measuredHeight) {
            pager.layoutParams = (pager.layoutParams)
                .also { lp -> lp.height = measuredHeight }
        }
    }
}

fun getColorBg(change: Float): Int {
    // Ranges are closed and checked in order, so a boundary goes to the first match: 2.5 gives
    // colorGreen4, 5 gives colorGreen3, and -2.5 gives colorRed4. Only NaN reaches else.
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

fun Int.isMainAPIError() = this == -348
        || this == -339
        || this == -42
        || this == -2
