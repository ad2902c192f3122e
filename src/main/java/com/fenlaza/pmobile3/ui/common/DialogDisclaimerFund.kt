/*
 * Shows disclaimer text as plain text in a BottomSheetDialog that is built in onCreateDialog
 * rather than in onCreateView. newInstance stores the string in the arguments. onCreateDialog
 * inflates the binding, sets it as the content, sizes the sheet with setHeightBottomSheetDialog
 * and then fills the text, so initViews needs the binding assigned first.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.databinding.DialogDisclaimerFundBinding
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import androidx.fragment.app.DialogFragment

class DialogDisclaimerFund : DialogFragment() {
    private var mDialogDisclaimerFundBinding: DialogDisclaimerFundBinding? = null

    companion object {
        private const val BUNDLE_CONTENT_DISCLAIMER = "BUNDLE_CONTENT_DISCLAIMER"

        @JvmStatic
        fun newInstance(string: String) = DialogDisclaimerFund().apply {
            arguments = Bundle().apply {
                putString(BUNDLE_CONTENT_DISCLAIMER, string)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext()).apply {
            mDialogDisclaimerFundBinding = DialogDisclaimerFundBinding.inflate(this@DialogDisclaimerFund.layoutInflater)
            mDialogDisclaimerFundBinding?.root?.let(::setContentView)
            setHeightBottomSheetDialog(requireContext())
            initViews()
        }
    }

    private fun initViews() {
        mDialogDisclaimerFundBinding?.let {
            // A missing argument sets the text to null, which shows an empty TextView.
            it.tvContentDisClaimer.text = arguments?.getString(BUNDLE_CONTENT_DISCLAIMER)
        }
    }
}
