/*
 * Shows a bottom sheet whose title and body come from the fragment arguments written by
 * newInstance; the body is parsed as legacy-mode HTML, and the OK button dismisses the sheet. The
 * arguments are stored at creation and read back in onViewCreated, after onCreateView has inflated
 * the binding, so the texts come back when the system recreates the fragment.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import com.fenlaza.pmobile3.databinding.DialogBottomSheetNoteBinding

/**
 * Bottom sheet with the note of the bank account information screens: a title and a text (may
 * hold simple HTML), closed by its OK button.
 */
class DialogBankACInfoHeader : BaseBottomSheetDialog() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    private lateinit var mBinding: DialogBottomSheetNoteBinding

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_CONTENT = "KEY_CONTENT"

        /**
         * Either value may be null; a null title leaves the title view empty.
         */
        fun newInstance(title: String?, content: String?): DialogBankACInfoHeader {
            return DialogBankACInfoHeader().apply {
                arguments = bundleOf(KEY_TITLE to title, KEY_CONTENT to content)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = DialogBottomSheetNoteBinding.inflate(inflater, container, false)
        mBinding.btnOkDialog.setOnClickListener { dismiss() }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvNote.text = arguments?.getString(KEY_TITLE)
        // A missing content becomes an empty string so fromHtml always gets input, which leaves
        // the body blank.
        mBinding.tvContent.text = HtmlCompat.fromHtml(arguments?.getString(KEY_CONTENT).orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
    }
}
