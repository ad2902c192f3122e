/*
 * A text view that caps its text at a character limit, taken from the LimitCharacterView styleable
 * or set in code, and replaces overflow with three dots.
 */
package com.fenlaza.pmobile3.ui.customview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenlaza.pmobile3.R

class LimitCharacterView @JvmOverloads constructor(
    context: Context,
    attrsSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrsSet, defStyleAttr) {

    companion object {
        const val DOTS_STRING_CONST = "..."
    }

    private var maxCharacter = 0

    init {
        initViews(
            context,
            attrsSet
        )
    }

    private fun initViews(
        context: Context,
        attrsSet: AttributeSet?
    ) {
        val typeArray = context.obtainStyledAttributes(attrsSet, R.styleable.LimitCharacterView)
        // Reads the styleable's first entry; a missing value leaves 0, which turns truncation off.
        maxCharacter = typeArray.getInteger(
            0,
            0
        )
        typeArray.recycle()
    }

    fun setMaxCharacter(max: Int) {
        // Applies only from the next text change onward.
        this@LimitCharacterView.maxCharacter = max
    }

    // Truncates the text to maxCharacter, ending with dots.
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        if (maxCharacter == 0) return

        val currentText = getText()
        if (currentText.length > maxCharacter) {
            // With limit 10 and 15 characters, keeps 7 plus three dots, giving 10; setText
            // re-enters here but stops, since the length no longer exceeds the limit.
            setText(currentText.subSequence(0, maxCharacter - DOTS_STRING_CONST.length).toString() + DOTS_STRING_CONST);
        }

        super.onTextChanged(text, start, lengthBefore, lengthAfter)
    }
}
