/*
 * Shows one disclaimer text as HTML and waits for the agree button. showDialog puts the content
 * into the fragment arguments and keeps the callback in a field. It turns off cancelling, so back
 * presses and outside touches leave the dialog open. A dialog recreated from its arguments shows
 * the same text, but its callback field starts out null.
 */
package com.fenlaza.pmobile3.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fenlaza.pmobile3.databinding.DisclaimerDialogBinding

/**
 * Disclaimer text (may hold simple HTML) with an "I agree" button; only that button closes it and
 * calls the agree callback.
 */
class DisclaimerDialog : DialogFragment() {

    /**
     * Cleared in onDestroyView, because the view can go away while the fragment stays.
     */
    private var mBinding: DisclaimerDialogBinding? = null
    private var onAgree: (() -> Unit)? = null

    companion object {
        private const val TAG = "DisclaimerDialog"
        private const val KEY_CONTENT = "KEY_CONTENT"

        fun showDialog(fm: FragmentManager, content: String?, onAgree: () -> Unit): DisclaimerDialog {
            return DisclaimerDialog().apply {
                arguments = bundleOf(KEY_CONTENT to content)
                this.onAgree = onAgree
                // Back presses and outside touches no longer dismiss the dialog.
                isCancelable = false
                show(fm, TAG)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return DisclaimerDialogBinding.inflate(inflater, container, false).also { mBinding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.apply {
            // A missing content gives an empty message, not the text "null".
            tvMessageAlert.text = HtmlCompat.fromHtml(arguments?.getString(KEY_CONTENT).orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            btnIAgree.setOnClickListener {
                // The callback runs before the dismiss.
                onAgree?.invoke()
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
