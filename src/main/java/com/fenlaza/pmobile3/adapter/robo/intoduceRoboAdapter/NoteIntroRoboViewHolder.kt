/*
 * Renders a note paragraph from the noteRoboScreen string resource, in which two fixed substrings,
 * a callback phone number and a contact email, are made bold, highlighted and tappable.
 * getTextNoteBottom builds the styled text and routes taps to the item's optional callbackPhone
 * and callbackEmail lambdas. bindView sets that text on tvNote together with LinkMovementMethod,
 * which ClickableSpan taps need in order to fire.
 */
package com.fenlaza.pmobile3.adapter.robo.intoduceRoboAdapter

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutNoteIntroRoboBinding
import com.fenlaza.pmobile3.model.uiState.robo.NoteIntroduceRoboUiSate

class NoteIntroRoboViewHolder(val mBinding: LayoutNoteIntroRoboBinding) :
    IntroduceRoboScreenAdapter.ViewHolder(mBinding) {

    override fun bindView(item: Any) {
        if (item !is NoteIntroduceRoboUiSate) return
        mBinding.apply {
            tvNote.text = getTextNoteBottom(item, root.context)
            tvNote.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    private fun getTextNoteBottom(data: NoteIntroduceRoboUiSate,
        context: Context): SpannableStringBuilder {
        val spannableBuilder =
            SpannableStringBuilder(context.getString(R.string.noteRoboScreen))
        // The range is found by searching for the literal number text, so the resource string must
        // contain it verbatim; indexOf returns -1 when it is absent.
        val callbackPhoneStart = spannableBuilder.indexOf("5550 0100")
        val callbackPhoneEnd = callbackPhoneStart + "5550 0100".length
        // The bold and clickable spans cover the same range, so the tappable area matches the bold
        // text exactly.
        spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), callbackPhoneStart,
            callbackPhoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                // The safe call means a tap does nothing when no callback was supplied.
                data.callbackPhone?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Replaces the default link color with colorHighLight and removes the underline;
                // super runs first so its other styling still applies before these two values are
                // overwritten.
                ds.color = ContextCompat.getColor(context, R.color.colorHighLight)
                ds.isUnderlineText = false
            }
        }, callbackPhoneStart, callbackPhoneEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        val emailRoboScreen = "contact@broker-app.example"
        val emailRoboScreenStart =
            spannableBuilder.indexOf(emailRoboScreen)
        val emailRoboScreenEnd = emailRoboScreenStart + emailRoboScreen.length
        spannableBuilder.setSpan(StyleSpan(Typeface.BOLD), emailRoboScreenStart,
            emailRoboScreenEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBuilder.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                data.callbackEmail?.invoke()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(context, R.color.colorHighLight)
                ds.isUnderlineText = false
            }
        }, emailRoboScreenStart, emailRoboScreenEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableBuilder
    }

    companion object {
        fun createViewHolder(parent: ViewGroup) = NoteIntroRoboViewHolder(
            LayoutNoteIntroRoboBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
