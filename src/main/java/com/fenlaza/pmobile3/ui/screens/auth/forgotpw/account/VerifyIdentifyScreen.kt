/*
 * Lets a user in the forgot-password flow confirm who they are by entering an identity value and
 * picking a birth date. The continue button stays disabled until both fields have text. Tapping it
 * passes the identity, the picked date and the ARG_ACCOUNT_NO argument to ForgotPasswordViewModel.
 * When the view model reports a result on mIsVerifySuccess, handleResult receives it, and on
 * success the screen moves to the verification code screen. The two arguments this screen received
 * are passed on unchanged.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw.account

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentVerifyIdentityBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showDatePickerSpinner
import com.fenlaza.pmobile3.utils.formatDateToddMMYYYY
import com.fenlaza.pmobile3.utils.formatDateYYYYMMdd
import com.fenlaza.pmobile3.viewmodels.auth.ForgotPasswordViewModel
import java.util.Date

class VerifyIdentifyScreen : BaseFragment() {

    companion object {
        /**
         * Stores the given token under the ARG_ACCOUNT_NO key and the caller's tag under
         * FROM_SCREEN. This screen reads both keys back later.
         */
        fun navigateFrom(fragment: Fragment, authToken: String, from: String) {
            fragment.findNavController().navigateWithAnim(
                R.id.verifyIdentityScreen,
                bundleOf(
                    "ARG_ACCOUNT_NO" to authToken,
                    "FROM_SCREEN" to from
                )
            )
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses a safe call and does
     * nothing while no view exists.
     */
    private var binding: FragmentVerifyIdentityBinding? = null
    private val mForgotPasswordVM: ForgotPasswordViewModel by viewModels()
    /**
     * Birth date in the year-month-day form sent to the view model. It stays null until the user
     * picks a date.
     */
    private var mDateBOD: String? = null
    /**
     * Seeds the date picker: the current date at first, then the last date the user picked.
     */
    private var currentBirthdayDate: Date = Date()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentVerifyIdentityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed along with the view and cannot
        // navigate after the view is gone.
        mForgotPasswordVM.mIsVerifySuccess.observe(viewLifecycleOwner) {
            handleResult(it) {
                findNavController().navigateWithAnim(
                    R.id.verificationCodeScreen,
                    bundleOf(
                        "ARG_ACCOUNT_NO" to arguments?.getString("ARG_ACCOUNT_NO"),
                        "FROM_SCREEN" to arguments?.getString("FROM_SCREEN")
                    )
                )
            }
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun initListener() {
        binding?.apply {
            root.setHideKeyboardOnTouchOutside()
            // Validation runs again after every edit, so the button follows the field's content.
            edtIdentity.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    validateBtnContinue()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit
            })
            // This field changes only through the date picker, and each change runs validation
            // again.
            tvBirthDayValue.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    validateBtnContinue()
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit
            })

            tvBirthDayValue.setOnClickListener {
                showDatePicker()
            }

            btnContinue.setOnClickListener {
                onBtnContinueClick()
            }

            toolbar.btnBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun showDatePicker() {
        binding?.apply {
            // One pick updates three things: the seed date, the shown text in day-month-year form,
            // and mDateBOD. The new text fires the watcher above, which runs validation.
            context?.showDatePickerSpinner(currentBirthdayDate) { date ->
                currentBirthdayDate = date
                tvBirthDayValue.setText(date.formatDateToddMMYYYY())
                mDateBOD = date.formatDateYYYYMMdd()
            }
        }
    }

    private fun validateBtnContinue() {
        val identity = binding?.edtIdentity?.text?.toString()?.trim() ?: ""
        val date = binding?.tvBirthDayValue?.text ?: ""
        // Enabled only when the trimmed identity and the birth date text are both non-blank. For
        // example, an identity of three spaces keeps the button disabled.
        binding?.btnContinue?.isEnabled = !identity.isBlank() && !date.isBlank()
    }

    private fun onBtnContinueClick() {
        // Nothing is sent while the fragment has no context.
        context?.let {
            // The identity is sent as typed, without the trim used in validation. The date sent is
            // mDateBOD, not the displayed text.
            mForgotPasswordVM.sendResetPwWithAccount(
                it,
                binding?.edtIdentity?.editableText.toString(),
                mDateBOD,
                arguments?.getString("ARG_ACCOUNT_NO")
            )
        }
    }
}
