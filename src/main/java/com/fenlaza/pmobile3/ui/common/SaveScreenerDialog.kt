/*
 * Shows a dialog for entering a screener's title and description, with the fields prefilled from
 * the ScreenerModel passed to newInstance. The fields are filled in initView before initListener
 * attaches the watchers, so the prefill does not show an error. Typing, focus gained after the
 * user has edited, and the positive button all validate through checkError, which controls the one
 * tvError label that both fields share, so whichever check ran last decides what it shows. The
 * callback, set through setConfirmCallBack, fires only after a successful validation has closed
 * the dialog.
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
import com.fenlaza.pmobile3.model.screener.ScreenerModel

class SaveScreenerDialog : BaseDialogFragment() {
    private var mBinding: LayoutSaveScreenerDialogBinding? = null
    /**
     * Becomes true on the first keystroke or press of the positive button. Until then, focus
     * changes do not validate, so no error appears when the dialog opens.
     */
    private var isUserHasEdit = false

    /**
     * Receives the name and description text as typed. It is set only through setConfirmCallBack.
     */
    private var confirmCallBack: ((name: String, desc: String) -> Unit)? = null

    /**
     * Resolved from the arguments on first access. It is null when the dialog was created without
     * a stored model.
     */
    private val modelScreenEdit by lazy {
        arguments?.getParcelable<ScreenerModel>(ARG_MODEL_SCREENER)
    }

    fun setConfirmCallBack(callBack: ((name: String, desc: String) -> Unit)?) {
        confirmCallBack = callBack
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LayoutSaveScreenerDialogBinding.inflate(inflater, container, false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Outside taps do not close the dialog, so the user leaves it through the two buttons.
        dialog?.setCanceledOnTouchOutside(false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding?.let { binding ->
            binding.editTextDes.setText(modelScreenEdit?.des)
            binding.editTextName.setText(modelScreenEdit?.title)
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
                // While an error is visible, the press does nothing. The user has to fix the field
                // first, which clears the label through the watchers.
                if (!binding.tvError.isVisible) {
                    if (checkValidate()) {
                        // The dialog is dismissed before the callback is invoked with the current
                        // field text.
                        dismiss()
                        confirmCallBack?.invoke(
                            binding.editTextName.text.toString(),
                            binding.editTextDes.text.toString()
                        )
                    }
                }
            }

            binding.editTextName.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && isUserHasEdit) checkError((v as EditText).text.length, true)
            }
            binding.editTextDes.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus && isUserHasEdit) checkError((v as EditText).text.length, false)
            }

            binding.editTextName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isUserHasEdit = true

                    // The raw length is used, so spaces count: a name of three spaces passes the
                    // empty check.
                    checkError(s?.length ?: 0, true)
                }
            })

            binding.editTextDes.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    isUserHasEdit = true

                    checkError(s?.length ?: 0, false)
                }
            })
        }
    }

    /**
     * return true if error occur
     */
    private fun checkError(length: Int, isForName: Boolean): Boolean {
        val binding = mBinding ?: return false

        // Only the name is required. An empty description is valid and hides the label.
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

            // The check is inclusive, so exactly 50 characters in the name, or 150 in the
            // description, already shows the too-long message. Accepted lengths are 1 to 49 for
            // the name and 0 to 149 for the description.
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

    /**
     * Because of &&, the description is validated only when the name passes, so a name error is
     * not overwritten. The result is false when the binding is null.
     */
    private fun checkValidate(): Boolean {
        return mBinding?.let { binding ->
            !checkError(binding.editTextName.text.length, true) && !checkError(
                binding.editTextDes.text.length,
                false
            )
        } ?: false
    }

    companion object {
        private const val ARG_MODEL_SCREENER = "ARG_MODEL_SCREENER"

        private const val MAX_LENGTH_DESCRIPTION = 150
        private const val MAX_LENGTH_NAME = 50

        @JvmStatic
        fun newInstance(model: ScreenerModel) = SaveScreenerDialog().apply {
            arguments = Bundle().apply {
                putParcelable(ARG_MODEL_SCREENER, model)
            }
        }
    }
}
