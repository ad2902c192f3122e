/*
 * Shows a confirmation dialog that offers to continue or quit a quiz. `newInstance` stores the
 * quit action, and `onCreateDialog` builds the dialog. Continue only dismisses the dialog; quit
 * dismisses it and then runs the stored action.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogCloseQuizBinding

class DialogShowCloseQuiz: BaseDialogFragment(), View.OnClickListener {
    private var binding: DialogCloseQuizBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(callBack: () -> Unit): DialogShowCloseQuiz {
            return DialogShowCloseQuiz().apply {
                // The action is kept in a plain field and runs only when the quit button is
                // pressed.
                this.callBack = callBack
            }
        }
    }
    private var callBack: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext()).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        binding = DialogCloseQuizBinding.inflate(layoutInflater)
        dialog.setContentView(binding!!.root)
        // Touches outside the dialog do not close it, so a tap elsewhere never quits or continues
        // the quiz.
        dialog.setCanceledOnTouchOutside(false)
        // The binding must be assigned first, because both setup methods reach the views through
        // it and do nothing while it is null.
        initView()
        initListener()
        return dialog
    }

    private fun initView() {
        binding?.continueQuiz?.apply {
            buttonPlaceholder.text = getString(R.string.continueQuizLabel)
            buttonPlaceholder.alpha = 1f
        }
    }

    private fun initListener() {
        binding?.apply {
            continueQuiz.buttonPlaceholder.setOnClickListener(this@DialogShowCloseQuiz)
            quitQuiz.setOnClickListener(this@DialogShowCloseQuiz)
        }
    }

    override fun onClick(view: View) {
        binding?.apply {
            // Each branch matches the clicked view against the binding's views; a click on any
            // other view changes nothing.
            when(view) {
                continueQuiz.buttonPlaceholder -> {
                    hideView()
                }
                quitQuiz -> {
                    // The dialog is dismissed before the quit action runs.
                    hideView()
                    callBack?.invoke()
                }
            }
        }
    }

    private fun hideView() {
        dialog?.dismiss()
    }
}
