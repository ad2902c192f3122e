/*
 * A DialogFragment that shows a title, a message, a positive button and an optional cancel button,
 * all described by a DialogInput passed in the fragment arguments. newInstance puts the
 * DialogInput in the argument bundle and keeps the three callbacks in plain fields. onAttach reads
 * the input back, onCreateView makes the window transparent and inflates the binding, and
 * onViewCreated fills the views and applies cancelability. show and dismiss both allow state loss.
 */
package com.fenlaza.pmobile3.extensions.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fenlaza.pmobile3.databinding.DialogAlertBinding
import com.fenlaza.pmobile3.model.DialogInput

class CommonDialogFragment : DialogFragment() {

    private var binding: DialogAlertBinding? = null

    /**
     * Set in onAttach from the arguments. A fragment not built through newInstance has no
     * arguments, so the cast fails.
     */
    lateinit var dialogInput: DialogInput

    /**
     * The callbacks are kept only in fields and not in the bundle, so a fragment the system
     * recreates has them null. Every call site uses ?.invoke to handle that.
     */
    private var onCancel: (() -> Unit)? = null
    private var onOk: (() -> Unit)? = null
    private var onDismiss: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        dialogInput = arguments?.get(DIALOG_INPUT) as DialogInput
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The window background is set before inflation. DialogFragment has already created its
        // dialog by the time onCreateView runs.
        setupDialog()
        binding = DialogAlertBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // Cancelability comes from the input and is applied after the views are filled.
        isCancelable = dialogInput.isCancelable
    }

    private fun setupDialog() {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun setupView() {
        binding?.apply {
            // The title view is hidden when the title is null or blank.
            tvTitleAlert.isVisible = !dialogInput.title.isNullOrBlank()
            btnOkDialog.setText(dialogInput.positiveMessageId)
            tvTitleAlert.text = dialogInput.title
            tvMessageAlert.text = dialogInput.message
            btnOkDialog.setOnClickListener {
                // When isDismissOnOK is false, the dialog stays open, and every tap calls onOk
                // again.
                if (dialogInput.isDismissOnOK) {
                    dismiss()
                }
                this@CommonDialogFragment.onOk?.invoke()
            }
            // The cancel button is shown and wired only when cancelMessageId is not null.
            dialogInput.cancelMessageId?.let {
                btnCancelDialog.isVisible = true
                btnCancelDialog.setText(it)
                btnCancelDialog.setOnClickListener {
                    // A cancel tap dismisses the dialog, which also triggers the onDismiss
                    // callback, so both onDismiss and onCancel run.
                    dismiss()
                    this@CommonDialogFragment.onCancel?.invoke()
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        this.onDismiss?.invoke()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Committing while allowing state loss avoids an exception when the dialog is shown after
        // the host's state has been saved.
        val transaction = manager.beginTransaction()
        transaction.add(this, tag)
        transaction.commitAllowingStateLoss()
    }

    override fun dismiss() {
        // Every dismissal, including the button handlers, goes through dismissAllowingStateLoss.
        super.dismissAllowingStateLoss()
    }

    companion object {
        private const val DIALOG_INPUT = "DIALOG_INPUT"
        fun newInstance(
            onCancel: (() -> Unit)?,
            onDismiss: (() -> Unit)?,
            onOk: (() -> Unit)?,
            dialogInput: DialogInput
        ): CommonDialogFragment {
            val fragment = CommonDialogFragment()
            val bundle = bundleOf(DIALOG_INPUT to dialogInput)
            fragment.arguments = bundle
            fragment.onCancel = onCancel
            fragment.onOk = onOk
            fragment.onDismiss = onDismiss
            return fragment
        }
    }

}
