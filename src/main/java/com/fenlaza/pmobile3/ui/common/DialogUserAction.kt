/*
 * Shows a bottom sheet with a report row and a block row, and passes each tap to the matching
 * constructor callback before closing the sheet. onCreate sets the style, onCreateDialog builds
 * the dialog and inflates the binding into it, and both rows then report clicks to onClick.
 */
package com.fenlaza.pmobile3.ui.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogUserActionBinding

/**
 * Both callbacks default to doing nothing, so a tap on either row then only closes the sheet.
 */
class DialogUserAction (
    val callbackReport: () -> Unit = {},
    val callbackBlock: () -> Unit = {}
) : BottomSheetDialogFragment(), View.OnClickListener {

    private var dialog : BottomSheetDialog? = null
    private var dialogUserActionBinding: DialogUserActionBinding? = null

    @SuppressLint("RestrictedApi")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialogUserActionBinding = DialogUserActionBinding.inflate(layoutInflater)
        dialogUserActionBinding?.root?.let { dialog?.setContentView(it) }
        if (dialog != null) {
            initListener()
        }
        return dialog as BottomSheetDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here because onCreateDialog runs after onCreate and builds the
        // dialog with it.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogStyle)
    }

    private fun initListener() {
        dialogUserActionBinding?.apply {
            llReportUser.setOnClickListener(this@DialogUserAction)
            llBlockUser.setOnClickListener(this@DialogUserAction)
        }
    }

    override fun onClick(v: View) {
        dialogUserActionBinding?.apply {
            // Rows are matched by reference against the bound views, and a click from any other
            // view does nothing.
            when(v) {
                llReportUser -> {
                    callbackReport.invoke()
                    this@DialogUserAction.dialog?.dismiss()
                }
                llBlockUser -> {
                    callbackBlock.invoke()
                    this@DialogUserAction.dialog?.dismiss()
                }
            }
        }
    }

}
