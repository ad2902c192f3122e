/*
 * Enforces the comment length limit as the user types. Once the field's length exceeds the limit,
 * it reformats the text, disables the send button and shows how many characters are over the
 * limit.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.ui.customview.SuggestionTextView

class CommentLimitTextWatcher(
    private val suggestionView: SuggestionTextView,
    private val limitCommentPost: Int,
    private val screen: PostDetailScreen,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val length = suggestionView.length()
        if (length > limitCommentPost) {
            suggestionView.run {
                // The watcher is detached while the text is rewritten so the changes made by
                // setLimitText do not re-enter onTextChanged, and it is reattached right after.
                removeTextChangedListener(this@CommentLimitTextWatcher)
                context?.let { context ->
                    setLimitText(text.toString(), limitCommentPost,
                        ContextCompat.getColor(context, R.color.colorNegative))
                    setSelection(length)
                }
                addTextChangedListener(this@CommentLimitTextWatcher)
            }
            screen.mBinding?.btnSendComment?.isEnabled = false
            // For a limit of 500 and a length of 520, the label reports 20.
            val exceededTextLength = length - limitCommentPost
            screen.mBinding?.tvExceeded?.text =
                screen.getString(R.string.exceededText, exceededTextLength)
        }
        // This runs on every change, so the label hides again once the length drops to the limit
        // or below.
        screen.mBinding?.tvExceeded?.visibility =
            if (length <= limitCommentPost) View.GONE else View.VISIBLE
    }

    override fun afterTextChanged(s: Editable?) = Unit
}
