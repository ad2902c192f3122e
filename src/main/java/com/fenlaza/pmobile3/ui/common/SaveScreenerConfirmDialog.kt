/*
 * A dialog that collects a name and a description for a screener, prefilled from the model passed
 * to newInstance, and hands the trimmed text to confirmCallBack. Text watchers and focus listeners
 * run checkError on each field, and both fields share one error label, so the label shows only the
 * result of the most recent check. The positive button validates only while that label is hidden.
 * It then checks both fields, dismisses the dialog and invokes the callback.
 */
package com.fenlaza.pmobile3.ui.common

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import androidx.core.view.isVisible
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutSaveScreenerDialogBinding
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel

class SaveScreenerConfirmDialog : BaseDialogFragment() {

    private var mBinding: LayoutSaveScreenerDialogBinding? = null
    /**
     * Starts false and turns true on the first text change or positive click. The focus listeners
     * check a field only after that, so focusing an untouched field shows no error.
     */
    private var isUserHasEdit = false

    var confirmCallBack: ((name: String, desc: String) -> Unit)? = null

    /**
     * Read once, on first access in initView. It is null when the arguments lack the model, which
     * is the case unless the dialog was built through newInstance.
     */
    private val modelScreenEdit by lazy {
        arguments?.getParcelable<ScreenerInfoResModel>(ARG_MODEL_SCREENER)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LayoutSaveScreenerDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // initView runs before initListener, so the prefilled text is set before any watcher
        // exists and does not set isUserHasEdit or show an error.
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding?.let { binding ->
            binding.editTextDes.setText(modelScreenEdit?.screenerDesc)
            binding.editTextName.setText(modelScreenEdit?.screenerName)
            binding.tvError.isVisible = false
            binding.editTextName.requestFocus()
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    private fun initListener() {
        mBinding?.let { binding ->
            binding.btnNegative.setOnClickListener {
                dismiss()
            }

            binding.btnPositive.setOnClickListener {
                isUserHasEdit = true
                // While an error is visible the click does nothing more than set the flag. The
                // user must first edit the field so a watcher hides the label.
                if (!binding.tvError.isVisible) {
                    if (checkValidate()) {
                        // The dialog is dismissed before the callback runs, and the callback
                        // receives the trimmed text, the same text whose length validation
                        // measured.
                        dismiss()
                        confirmCallBack?.invoke(
                            binding.editTextName.text.trim().toString(),
                            binding.editTextDes.text.trim().toString()
                        )
                    }
                }
            }

            binding.editTextName.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && isUserHasEdit) checkError(
                    (v as EditText).text.trim().length,
                    true
                )
            }
            binding.editTextDes.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && isUserHasEdit) checkError(
                    (v as EditText).text.trim().length,
                    false
                )
            }

            binding.editTextName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isUserHasEdit = true

                    checkError(s?.trim()?.length ?: 0, true)
                }
            })

            binding.editTextDes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isUserHasEdit = true

                    checkError(s?.trim()?.length ?: 0, false)
                }
            })
        }
    }

    /**
     * return true if error occur
     */
    private fun checkError(length: Int, isForName: Boolean): Boolean {
        // Reports no error once the binding is gone.
        val binding = mBinding ?: return false

        // An empty name is an error, but an empty description is accepted and clears the label.
        return if (length == 0) {
            if (isForName) {
                binding.tvError.text = getString(R.string.notEnterNameLabel)
                binding.tvError.isVisible = true
                true
            } else {
                binding.tvError.text = ""
                binding.tvError.isVisible = false
                false
            }
        } else {
            val maxLength = if (isForName) MAX_LENGTH_NAME else MAX_LENGTH_DESCRIPTION

            // The limit itself counts as too long. A name must be 1 to 49 trimmed characters, so
            // 50 fails, and a description 0 to 149, so 150 fails.
            if (length >= maxLength) {
                binding.tvError.text =
                    if (isForName) getString(R.string.nameTooLongErrorLabel, maxLength) else getString(
                        R.string.descTooLongErrorLabel,
                        maxLength
                    )
                binding.tvError.isVisible = true
                true
            } else {
                binding.tvError.text = ""
                binding.tvError.isVisible = false
                false
            }
        }
    }

    private fun checkValidate(): Boolean {
        // The && stops at the first error, so a bad name leaves its message showing and the
        // description goes unchecked. When the name passes, its check hides the label before the
        // description check may show it again. With no binding the result is false.
        return mBinding?.let { binding ->
            !checkError(binding.editTextName.text.trim().length, true) && !checkError(
                binding.editTextDes.text.trim().length,
                false
            )
        } ?: false
    }

    companion object {
        private const val ARG_MODEL_SCREENER = "ARG_MODEL_SCREENER"

        private const val MAX_LENGTH_DESCRIPTION = 150
        private const val MAX_LENGTH_NAME = 50

        @JvmStatic
        fun newInstance(model: ScreenerInfoResModel) = SaveScreenerConfirmDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MODEL_SCREENER, model)
            }
        }
    }
}
