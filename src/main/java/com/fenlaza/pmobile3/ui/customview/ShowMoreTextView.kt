/*
 * A text view that shows its content cut down to a line limit with a colored read-more label and
 * icon, or in full with a view-less label, and switches between the two on click. setContent must
 * be called first: it stores the labels, icons and limit, shows the plain content, and waits for a
 * layout to learn how many lines that content takes. That count decides in showLessText whether
 * collapsing is needed at all. Each state installs a click listener that briefly repaints the
 * label in a press color and then builds the other state. The string currently built is kept in
 * secondContent so the press repaint can reuse it.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The three constructors cover creation from code and inflation from XML, with or without a
 * default style attribute.
 */
class ShowMoreTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Line count of the plain content, measured once after the first layout; showLessText and
     * showMoreText compare against it.
     */
    private var lineNumber: Int = 0
    private var mainContent: String? = null
    private var iconReadmore = 0
    private var iconViewless = 0
    internal var readMoreText: String? = null
    private var functionalTextColor: Int = 0
    private var viewLessText: String? = null
    private var limitLine: Int = 0
    /**
     * The string shown in the current state, label included; span offsets and the press repaint
     * are computed from it.
     */
    internal var secondContent: String? = null

    /**
     * The plain content is shown first so that the measured line count describes the full text
     * rather than a collapsed one.
     */
    fun setContent(
            content: String,
            readMoreText: String,
            viewLessText: String,
            functionalTextColor: Int,
            readmoreIcon: Int,
            viewlessIcon: Int,
            limitLine: Int = LIMIT_LINE
    ) {
        this.mainContent = content
        this.readMoreText = readMoreText
        this.viewLessText = viewLessText
        this.iconReadmore = readmoreIcon
        this.iconViewless = viewlessIcon
        this.functionalTextColor = functionalTextColor
        this.limitLine = limitLine
        text = mainContent
        getLineNumber()
    }

    /**
     * Line counts exist only after layout, so the listener runs on each global layout until one
     * reports lines, then removes itself. Without the removal, later relayouts such as the one
     * after expanding would collapse the text again.
     */
    private fun getLineNumber() {
        this.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @Override
            override fun onGlobalLayout() {
                lineNumber = lineCount
                if (lineNumber > 0) {
                    showLessText()
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    internal fun showLessText() {
        // If the content fits within limitLine, nothing changes: no label, no icon and no click
        // listener are added.
        if (limitLine < lineNumber) {
            // Offset where the last allowed line ends. With lastCharShown 120 and a 4-character
            // label, the text is cut to 112 characters and then gets " label ", for 118 in total.
            // A cut index below zero is clamped to zero.
            val lastCharShown = layout.getLineEnd(limitLine - 1)
            //-3 ... reserves 3 extra characters to exclude from shown characters
            //-1 ... is where you get a space at the end of line
            secondContent = mainContent!!.substring(
                0,
                (lastCharShown - readMoreText!!.length - 1 - 3).coerceAtLeast(0)
            ) + " " + readMoreText + " "
            // With secondContent 118 long and a 4-character label, the label sits at 113–116 and
            // the trailing space at 117. The color covers 113–118, the icon replaces only the
            // trailing space at 117, and the click span covers just the label, 113–117.
            val spannableString = SpannableString(secondContent)
            val textSpan =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorHighLight))
            spannableString.setSpan(
                textSpan,
                secondContent!!.length - readMoreText!!.length - 1,
                secondContent!!.length,
                0
            )
            val iconSpan = ImageSpan(context, iconReadmore, ImageSpan.ALIGN_BOTTOM)
            spannableString.setSpan(iconSpan, spannableString.length-1, spannableString.length, 0)
            val clickableSpan = viewLessText?.let { MyClickableSpan(it) { showMoreText() } }
            spannableString.setSpan(
                clickableSpan,
                secondContent!!.length - readMoreText!!.length - 1,
                secondContent!!.length - 1,
                0
            )
            text = spannableString
            setHighlightColor(Color.TRANSPARENT)
            // The listener is on the whole view, so a tap anywhere toggles. The press repaint
            // rebuilds the string without the icon span, so the icon disappears during the flash.
            setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    val pressSpannableString = SpannableString(secondContent)
                    val pressClickableSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, R.color.colorPressHighlight
                        )
                    )
                    pressSpannableString.setSpan(
                        pressClickableSpan,
                        secondContent!!.length - readMoreText!!.length - 1,
                        secondContent!!.length,
                        0
                    )
                    text = pressSpannableString
                    // Holds the press color on screen for 200 ms before switching state; each tap
                    // starts this in a new coroutine scope on the main dispatcher.
                    delay(200)
                    showMoreText()
                }
            }
        }
    }

    internal fun showMoreText() {
        // Ends with two spaces so the last one can carry the icon. For "abc" and "Less", the
        // string "abc Less  " is 10 long. The color covers 4–10, the icon covers 9–10, and the
        // click span covers 4–9, which is the label plus one space.
        secondContent = "$mainContent $viewLessText  "
        val spannableString = SpannableString(secondContent)
        val textSpan = ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorHighLight))
        spannableString.setSpan(
            textSpan,
            secondContent!!.length - viewLessText!!.length - 2,
            secondContent!!.length,
            0
        )
        val iconSpan = ImageSpan(context, iconViewless, ImageSpan.ALIGN_BOTTOM)
        spannableString.setSpan(iconSpan, spannableString.length-1, spannableString.length, 0)
        val clickableSpan = readMoreText?.let { MyClickableSpan(it) { showLessText() } }
        spannableString.setSpan(
            clickableSpan,
            secondContent!!.length - viewLessText!!.length - 2,
            secondContent!!.length - 1,
            0
        )
        setHighlightColor(Color.TRANSPARENT)
        text = spannableString
        setOnClickListener {
            CoroutineScope(Dispatchers.Main).launch {
                val pressSpannableString = SpannableString(secondContent)
                val pressClickableSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        context, R.color.colorPressHighlight
                    )
                )
                pressSpannableString.setSpan(
                    pressClickableSpan,
                    secondContent!!.length - viewLessText!!.length - 2,
                    secondContent!!.length,
                    0
                )
                text = pressSpannableString
                delay(200)
                showLessText()
            }
        }
        // If the expanded text now takes more lines than the plain content did, it is rebuilt with
        // a line break instead of a space before the label, so the label starts its own line. The
        // offsets are unchanged because both separators are one character.
        if (lineCount > lineNumber) {
            //newline and add viewless are here
            secondContent = "$mainContent\n$viewLessText  "
            val spannableString1 = SpannableString(secondContent)
            val textSpan =
                ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorHighLight))
            spannableString1.setSpan(
                textSpan,
                secondContent!!.length - viewLessText!!.length - 2,
                secondContent!!.length,
                0
            )
            val iconSpan = ImageSpan(context, iconViewless, ImageSpan.ALIGN_BOTTOM)
            spannableString1.setSpan(iconSpan, spannableString1.length-1, spannableString1.length, 0)
            val clickableSpan = readMoreText?.let { MyClickableSpan(it) { showLessText() } }
            spannableString1.setSpan(
                clickableSpan,
                secondContent!!.length - viewLessText!!.length - 2,
                secondContent!!.length - 1,
                0
            )
            setHighlightColor(Color.TRANSPARENT)
            text = spannableString1
            setOnClickListener {
                CoroutineScope(Dispatchers.Main).launch {
                    val pressSpannableString = SpannableString(secondContent)
                    val pressClickableSpan = ForegroundColorSpan(
                        ContextCompat.getColor(
                            context, R.color.colorPressHighlight
                        )
                    )
                    pressSpannableString.setSpan(
                        pressClickableSpan,
                        secondContent!!.length - viewLessText!!.length - 2,
                        secondContent!!.length,
                        0
                    )
                    text = pressSpannableString
                    delay(200)
                    showLessText()
                }
            }
        }
    }
    companion object {
        /**
         * Default number of lines kept in the collapsed state when setContent gets no limitLine.
         */
        const val LIMIT_LINE = 6
    }
}
