/*
 * Shows a bottom sheet asking for a trading password and passes the typed text to a callback when
 * the trade button is tapped. setCallBack must be called before that tap, because mCallback is
 * lateinit and reading it while unset throws.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R

class DialogAskPasswordTrade : BottomSheetDialogFragment() {

    private lateinit var mCallback: (String) -> Unit
    private var dialog: BottomSheetDialog? = null

    companion object {
        @JvmStatic
        fun newInstance() = DialogAskPasswordTrade()
    }

    fun setCallBack(callback: (String) -> Unit) {
        mCallback = callback
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The framework's dialog is cast to BottomSheetDialog so its findViewById can reach the
        // inflated layout; listeners are attached only when the cast result is non-null.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog?
        dialog?.setContentView(R.layout.dialog_ask_password_trade)
        if (dialog != null) {
            initListener()
        }
        return dialog ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.material.bottomsheet.BottomSheetDialog")
    }

    private fun initListener() {
        dialog?.findViewById<TextView?>(R.id.buttonTrade)?.apply {
            setOnClickListener {
                mCallback(dialog?.findViewById<EditText?>(R.id.edtPassword)?.text.toString())
                dialog?.dismiss()
            }
        }
    }

}
