/*
 * Edit text that reads a highlight colour and a character limit from styled attributes. On each
 * draw it paints rectangles behind every character past the limit, before the text itself is
 * drawn.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import com.fenlaza.pmobile3.R

class LimitCharCountEdittext @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.editTextStyle) :
    SuggestionTextView(context, attrs, defStyleAttr) {

    private val rect = Rect()
    private val paintLine = Paint()
    private var highLightColor: Int = 0
    private var maxCharacter: Int = 0

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.LimitCharCountEditText)
        highLightColor = typeArray.getColor(0, 0)
        maxCharacter = typeArray.getInt(1, 0)
        typeArray.recycle()
        paintLine.color = highLightColor
    }

    // Highlights the text beyond maxCharacter, line by line.
    override fun onDraw(canvas: Canvas) {
        // A limit of 0, the attribute default, turns the highlight off.
        if (length() > maxCharacter && maxCharacter != 0) {
            val line = layout.getLineForOffset(maxCharacter)
            val maxLine: Int =
                lineCount
            for (i in line..maxLine - 1) {
                rect.top = layout.getLineTop(i) + totalPaddingTop
                rect.left =
                    if (i == line) layout.getPrimaryHorizontal(maxCharacter)
                        .toInt() + totalPaddingStart else layout.getLineLeft(i).toInt() + totalPaddingStart
                rect.right = layout.getLineRight(i)
                    .toInt() + totalPaddingStart
                rect.bottom = layout.getLineBottom(i) + totalPaddingTop
                canvas.drawRect(rect, paintLine)
            }
        }
        // super runs after the rectangles so the text is painted on top of them.
        super.onDraw(canvas)
    }
}
