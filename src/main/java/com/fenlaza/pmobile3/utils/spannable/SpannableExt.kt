package com.fenlaza.pmobile3.utils.spannable

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.inSpans
import com.fenlaza.pmobile3.R

/** Shows text with clickable spans: links take taps, pressed spans show their pressed colour. */
infix fun TextView.setLinkSpanText(builder: CharSequence) {
    text = builder
    highlightColor = Color.TRANSPARENT
    movementMethod = PressedLinkMovementMethod
}

/** LinkMovementMethod that marks the ClickableStateSpan under the finger as pressed. */
private object PressedLinkMovementMethod : LinkMovementMethod() {
    private var pressed: ClickableStateSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                val layout = widget.layout
                if (layout != null) {
                    val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
                    val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
                    pressed = buffer.getSpans(offset, offset, ClickableStateSpan::class.java).firstOrNull()
                    pressed?.isPressed = true
                    widget.invalidate()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                pressed?.isPressed = false
                pressed = null
                widget.invalidate()
                Selection.removeSelection(buffer)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}

fun SpannableStringBuilder.appendSpace(): SpannableStringBuilder = append(" ")

fun SpannableStringBuilder.appendThreeSpace(): SpannableStringBuilder = append("   ")

/** Appends the drawable, [size] pixels square, as an image in the text. */
fun SpannableStringBuilder.appendIcon(context: Context, @DrawableRes drawableId: Int, size: Int): SpannableStringBuilder {
    val drawable = ContextCompat.getDrawable(context, drawableId) ?: return this
    drawable.setBounds(0, 0, size, size)
    return inSpans(ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM)) { append(" ") }
}

private fun SpannableStringBuilder.inSpans(spans: List<Any>, text: CharSequence): SpannableStringBuilder =
    inSpans(*spans.toTypedArray()) { append(text) }

fun SpannableStringBuilder.withStyleSpan(text: CharSequence, style: StyleSpans): SpannableStringBuilder =
    inSpans(style.spans, text)

/** Clickable text whose look comes from [style] alone. */
fun SpannableStringBuilder.withClickSpan(text: CharSequence, style: StyleSpans, onClick: () -> Unit): SpannableStringBuilder =
    inSpans(style.spans + object : ClickableSpan() {
        override fun onClick(widget: View) = onClick()
        override fun updateDrawState(ds: TextPaint) = Unit
    }, text)

/** Text in [color] with [style], clickable without any change of look. */
fun SpannableStringBuilder.withClickLinkSpanAnnouncements(
    text: CharSequence,
    style: StyleSpans,
    @ColorInt color: Int,
    onClick: () -> Unit = {}
): SpannableStringBuilder = inSpans(style.spans + ClickableStateSpan(color, listener = onClick), text)

/** Clickable text in [colorOfContent], [colorOfContentPressed] while pressed. */
fun SpannableStringBuilder.withClickStateSpan(
    content: CharSequence,
    @ColorInt colorOfContent: Int,
    @ColorInt colorOfContentPressed: Int = colorOfContent,
    action: () -> Unit
): SpannableStringBuilder = inSpans(listOf(ClickableStateSpan(colorOfContent, colorOfContentPressed, listener = action)), content)

private fun SpannableStringBuilder.withClickLink(
    context: Context,
    text: CharSequence,
    colorRes: Int,
    pressedColorRes: Int,
    isUnderline: Boolean = false,
    isBold: Boolean = false,
    onClick: () -> Unit
): SpannableStringBuilder {
    val span = ClickableStateSpan(
        ContextCompat.getColor(context, colorRes), ContextCompat.getColor(context, pressedColorRes), isUnderline, onClick
    )
    return inSpans(if (isBold) listOf(span, StyleSpan(Typeface.BOLD)) else listOf(span), text)
}

/** A link in the highlight (light blue) colour. */
fun SpannableStringBuilder.withClickLinkSpanBlueLight(context: Context, text: CharSequence, onClick: () -> Unit = {}) =
    withClickLink(context, text, R.color.colorHighLight, R.color.colorPressHighlight, onClick = onClick)

/** A link in the highlight colour that does not change when pressed. */
fun SpannableStringBuilder.withClickLinkSpanBlueLightNoEffect(context: Context, text: CharSequence, onClickText: () -> Unit = {}) =
    withClickLink(context, text, R.color.colorHighLight, R.color.colorHighLight, onClick = onClickText)

/** An underlined link in the highlight colour. */
fun SpannableStringBuilder.withClickLinkSpanBlue(context: Context, text: CharSequence, onClick: () -> Unit = {}) =
    withClickLink(context, text, R.color.colorHighLight, R.color.colorPressHighlight, isUnderline = true, onClick = onClick)

/** An underlined white link, for dark backgrounds. */
fun SpannableStringBuilder.withClickLinkSpanWhite(context: Context, text: CharSequence, onClick: () -> Unit = {}) =
    withClickLink(context, text, android.R.color.white, R.color.colorPressHighlight, isUnderline = true, onClick = onClick)

/** A name in bold regular text. */
fun SpannableStringBuilder.withClickLinkNameGroup(context: Context, text: CharSequence, onClick: () -> Unit = {}) =
    withClickLink(context, text, R.color.colorRegular, R.color.colorRegular, isBold = true, onClick = onClick)

/** The digital token link: underlined, in the highlight colour. */
fun SpannableStringBuilder.withClickLinkDigitalToken(context: Context, text: CharSequence, onClick: () -> Unit = {}) =
    withClickLink(context, text, R.color.colorHighLight, R.color.colorPressHighlight, isUnderline = true, onClick = onClick)

/** The alerts settings link, in the highlight colour. */
fun SpannableStringBuilder.withLinkAlertsSetting(context: Context, text: CharSequence, onClick: () -> Unit = {}) =
    withClickLink(context, text, R.color.colorHighLight, R.color.colorPressHighlight, onClick = onClick)

/**
 * Justifies the text (Android 8 and later). The styles of [spanData] are set again on the first
 * occurrence of their text, so clickable parts stay in place.
 */
fun TextView.justify(spanData: List<Pair<String, CharacterStyle>> = emptyList()) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
    }
    if (spanData.isEmpty()) return
    val spannable = text as? Spannable ?: SpannableString(text)
    spanData.forEach { (part, style) ->
        val start = spannable.indexOf(part)
        if (start >= 0) spannable.setSpan(style, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    setLinkSpanText(spannable)
}
