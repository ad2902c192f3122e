package com.fenlaza.pmobile3.extensions

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import com.facebook.shimmer.ShimmerFrameLayout
import java.lang.ref.WeakReference
import java.util.WeakHashMap

private const val ALPHA_ENABLE = 1f
private const val ALPHA_DISABLE = 0.5f
private const val ALPHA_PRESSED = 0.5f
private const val SAFE_CLICK_INTERVAL = 600L

/** Shows the shimmer (running) or hides it (stopped). */
infix fun View.setShowShimmer(isVisible: Boolean) {
    this.isVisible = isVisible
    if (this is ShimmerFrameLayout) {
        if (isVisible) startShimmer() else stopShimmer()
    }
}

/** The product card takes the colour of its product (or of the ETF icon). */
fun CardView.setBackGroundProductIcon(product: String) {
    setCardBackgroundColor(getColorForCardViewIcon(context, product))
}

@JvmName("setBackGroundProductIconOf")
fun setBackGroundProductIcon(cardView: CardView, product: String) = cardView.setBackGroundProductIcon(product)

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.invisibleIf(isInvisible: Boolean) {
    visibility = if (isInvisible) View.INVISIBLE else View.VISIBLE
}

val View.showing: Boolean get() = visibility == View.VISIBLE

fun View.updateMargin(left: Int? = null, top: Int? = null, right: Int? = null, bottom: Int? = null) {
    updateLayoutParams<ViewGroup.MarginLayoutParams> {
        setMargins(left ?: leftMargin, top ?: topMargin, right ?: rightMargin, bottom ?: bottomMargin)
    }
}

/** Enabled views are opaque, disabled ones half transparent (or [alphaDisable]). */
fun View.setEnableWithAlpha(isEnable: Boolean, alphaDisable: Float = ALPHA_DISABLE) {
    isEnabled = isEnable
    alpha = if (isEnable) ALPHA_ENABLE else alphaDisable
}

fun View.isEnableWithAlpha(): Boolean = alpha == ALPHA_ENABLE

fun View.setEnableButton(isEnable: Boolean, alphaDisable: Float = ALPHA_DISABLE) = setEnableWithAlpha(isEnable, alphaDisable)

fun View.setOpacityEnable(isEnable: Boolean) = setEnableWithAlpha(isEnable)

/** A click; with [debounceTime] (ms), clicks that come sooner after the last one are dropped. */
fun View.click(debounceTime: Long = 0, onClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (debounceTime > 0 && now - lastClickTime < debounceTime) return@setOnClickListener
        lastClickTime = now
        onClick(it)
    }
}

/** Clicks that come within 600 ms of the last accepted one are dropped. */
fun View.setOnSafeClick(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener {
        val now = android.os.SystemClock.elapsedRealtime()
        if (now - lastClickTime < SAFE_CLICK_INTERVAL) return@setOnClickListener
        lastClickTime = now
        onSafeClick(it)
    }
}

/** The view takes one click until it is laid out again: the listener is cleared after the first click. */
fun View.setOneTimeClickListener(onClick: (View) -> Unit) {
    setOnClickListener {
        isClickable = false
        onClick(it)
        postDelayed({ isClickable = true }, SAFE_CLICK_INTERVAL)
    }
}

/** A link-like click: the view dims while pressed. */
@SuppressLint("ClickableViewAccessibility")
fun View.clickLink(listener: View.OnClickListener) {
    setOnTouchListener { v, event ->
        when (event.action) {
            MotionEvent.ACTION_DOWN -> v.alpha = ALPHA_PRESSED
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = ALPHA_ENABLE
        }
        false
    }
    setOnClickListener(listener)
}

fun View.clickLinkOpacity(listener: View.OnClickListener) = clickLink(listener)

/** A link-like click on a text: it takes [pressedColor] while pressed and [normalColor] after. */
@SuppressLint("ClickableViewAccessibility")
fun View.clickLinkMore(@ColorRes pressedColor: Int, @ColorRes normalColor: Int, onClick: (View) -> Unit) {
    setOnTouchListener { v, event ->
        if (v is TextView) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.setTextColor(ContextCompat.getColor(v.context, pressedColor))
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL ->
                    v.setTextColor(ContextCompat.getColor(v.context, normalColor))
            }
        }
        false
    }
    setOnClickListener { onClick(it) }
}

fun View.hideKeyBoard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(windowToken, 0)
}

fun View.showKeyBoard() {
    requestFocus()
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * A touch on this view (outside any input) hides the keyboard and clears the input's focus;
 * [onTouchOutside], when given, runs instead of the default hiding.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setHideKeyboardOnTouchOutside(onTouchOutside: (() -> Unit)? = null) {
    if (this !is EditText) {
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                if (onTouchOutside != null) onTouchOutside() else v.hideKeyBoard()
                v.rootView.findFocus()?.clearFocus()
            }
            false
        }
    }
}

/**
 * As above, except that a touch landing on a view whose id is in [ignoredIds] (an eye toggle, say)
 * leaves the keyboard and focus as they are.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.setHideKeyboardOnTouchOutside(ignoredIds: List<Int>) {
    if (this !is EditText) {
        setOnTouchListener { v, event ->
            val rect = Rect()
            val onIgnored = ignoredIds.any { id ->
                v.findViewById<View>(id)?.let {
                    it.getGlobalVisibleRect(rect) && rect.contains(event.rawX.toInt(), event.rawY.toInt())
                } == true
            }
            if (event.action == MotionEvent.ACTION_DOWN && !onIgnored) {
                v.hideKeyBoard()
                v.rootView.findFocus()?.clearFocus()
            }
            false
        }
    }
}

fun View.hideKeyBoardWhenClickOutSide() = setHideKeyboardOnTouchOutside()

private val keyboardListeners = WeakHashMap<View, WeakReference<ViewTreeObserver.OnGlobalLayoutListener>>()

/**
 * Watches the window for the soft keyboard: [onKeyboardChange] gets whether it shows and its height
 * less [navigationBarHeight]. Called with isAttach = false it removes the watcher.
 */
fun View.attachKeyboardListeners(
    navigationBarHeight: Int?,
    onKeyboardChange: ((isShow: Boolean, keyboardHeight: Int) -> Unit)?,
    isAttach: Boolean = true
) {
    keyboardListeners.remove(this)?.get()?.let { viewTreeObserver.removeOnGlobalLayoutListener(it) }
    if (!isAttach) return
    val listener = ViewTreeObserver.OnGlobalLayoutListener {
        val rect = Rect()
        getWindowVisibleDisplayFrame(rect)
        val keyboardHeight = (rootView.height - rect.bottom - (navigationBarHeight ?: 0)).coerceAtLeast(0)
        onKeyboardChange?.invoke(keyboardHeight > rootView.height / 6, keyboardHeight)
    }
    keyboardListeners[this] = WeakReference(listener)
    viewTreeObserver.addOnGlobalLayoutListener(listener)
}

fun EditText.setValue(value: String) {
    setText(value)
    setSelection(text?.length ?: 0)
}

/** The PTP reminder: the message as HTML, its link running [onClickLink]. */
fun TextView.setTextPtpMessage(message: String?, onClickLink: () -> Unit) {
    text = message.orEmpty().loadByHtml()
    setOnClickListener { onClickLink() }
}

fun Fragment.getContextZ(): Context = requireContext()

fun getPx(dp: Number): Float = dp.toFloat() * Resources.getSystem().displayMetrics.density

fun getDp(px: Number): Float = px.toFloat() / Resources.getSystem().displayMetrics.density
