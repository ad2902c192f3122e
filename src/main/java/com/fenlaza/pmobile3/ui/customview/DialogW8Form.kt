/*
 * A dialog that shows a message, a remember-account checkbox and an OK button; pressing OK closes
 * it and reports the checkbox state to mOnClick. Each constructor inflates the binding and wires
 * the button, but the inflated root becomes the content view only in onCreate. Because the binding
 * exists from construction, msg can be set before or after the dialog is shown.
 */
package com.fenlaza.pmobile3.ui.customview

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogW8formBinding

class DialogW8Form : Dialog {
    private val binding: DialogW8formBinding
    var msg: String = ""
        set(value) {
            field = value
            binding.tvDescription.text = field
        }
    /**
     * Receives true when the checkbox was ticked at the moment OK was pressed; if left null, OK
     * only dismisses.
     */
    var mOnClick : ((Boolean) -> Unit)? = null

    constructor (context: Context) : super(context) {
        binding = DialogW8formBinding.inflate(LayoutInflater.from(context), findViewById<ConstraintLayout>(R.id.parent), false)
        binding.btnOk.setOnClickListener {
            // The dialog is dismissed before the callback runs, and the checkbox is read
            // afterwards from the same binding.
            dismiss()
            mOnClick?.invoke(binding.cbRememberAccount.isChecked)
        }
    }

    constructor (context: Context, themeResId: Int) : super(context, themeResId) {
        binding = DialogW8formBinding.inflate(LayoutInflater.from(context), findViewById<ConstraintLayout>(R.id.parent), false)
        binding.btnOk.setOnClickListener {
            dismiss()
            mOnClick?.invoke(binding.cbRememberAccount.isChecked)
        }
    }

    constructor (context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener?) : super(context, cancelable, cancelListener) {
        binding = DialogW8formBinding.inflate(LayoutInflater.from(context), findViewById<ConstraintLayout>(R.id.parent), false)
        binding.btnOk.setOnClickListener {
            dismiss()
            mOnClick?.invoke(binding.cbRememberAccount.isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpView()
    }

    private fun setUpView() {
        setContentView(binding.root)
        val window = window ?: return
        // A transparent window background lets only the layout's own drawing show, and wrapping
        // content in both directions sizes the window to the layout.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

}
