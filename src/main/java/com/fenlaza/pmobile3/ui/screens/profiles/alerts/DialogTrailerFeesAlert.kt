/*
 * Shows a bottom sheet with a caller-supplied title and a fixed body text followed by a tappable
 * link that runs the caller's callback. onCreateDialog inflates the binding, sets it as the
 * sheet's content, and then fills the views through initView, so initView depends on the binding
 * already existing. Callers build it with newInstance and can close it with onDialogDismiss.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.alerts

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogTrailerFeesBinding
import com.fenlaza.pmobile3.ui.common.BaseBottomSheetDialog
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanBlueLight

class DialogTrailerFeesAlert(
    val title: String? = null,
    val content: String? = null,
    val onTrailerFeesPress: () -> Unit = {}
) : BaseBottomSheetDialog() {
    // Kept so onDialogDismiss can close the sheet; it is null until onCreateDialog runs, and until
    // then onDialogDismiss does nothing.
    private var dialog: BottomSheetDialog? = null
    private var dialogTrailerFeesBinding: DialogTrailerFeesBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dismissAllowingStateLoss does not throw when the fragment's state has already been
        // saved.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class returns anything other than a
        // BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialogTrailerFeesBinding = DialogTrailerFeesBinding.inflate(layoutInflater)
        dialogTrailerFeesBinding?.root?.let { dialog?.setContentView(it) }
        initView()
        return dialog as BottomSheetDialog
    }

    fun onDialogDismiss() {
        dialog?.dismiss()
    }

    private fun initView() {
        dialogTrailerFeesBinding?.let { dialogTrailerFeesBinding ->
            with(dialogTrailerFeesBinding) {
                tvTitle.text = title

                // The body is the string resource, a space, then the link span; tapping the link
                // runs onTrailerFeesPress.
                tvContent.setLinkSpanText(
                    SpannableStringBuilder()
                        .append(getString(R.string.trailerFeesContent))
                        .appendSpace()
                        .withClickLinkSpanBlueLight(root.context, "https://www.cpf.gov.sg/member/faq/growing-your-savings/cpf-investment-schemes/what-are-trailer-fees") {
                            onTrailerFeesPress()
                        }
                )
            }
        }

    }

    companion object {
        /**
         * create an instance of this fragment.
         */
        fun newInstance(
            title: String? = null,
            content: String? = null,
            onTrailerFeesPress: () -> Unit
        ): DialogTrailerFeesAlert {
            // Constructor arguments are not saved in the fragment's arguments, so a dialog the
            // system recreates is closed in onCreate.
            return DialogTrailerFeesAlert(
                title = title,
                content = content,
                onTrailerFeesPress = onTrailerFeesPress
            )
        }
    }
}
