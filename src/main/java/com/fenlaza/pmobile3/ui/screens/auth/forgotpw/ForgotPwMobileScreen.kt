/*
 * Collects a country code and phone number, enables the reset button only when both are non-blank,
 * and on click runs a captcha before asking ForgotPasswordViewModel to send a reset request. The
 * country model is read once in onCreate and can later be replaced by a fragment result posted
 * under "KEY_REQUEST_FORGOT_PASSWORD". The reset response either opens AuthOtpScreen or, when the
 * response's account flag is true, fetches questions through ResetPasswordViewModel. The code of
 * that second result chooses between the verification screen, an unable screen or an alert. View
 * access goes through the nullable binding, which exists only between onCreateView and
 * onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.auth.forgotpw

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.utils.CaptchaUtils
import com.fenlaza.pmobile3.constant.AnomationDialog
import com.fenlaza.pmobile3.constant.ResetPasswordCode
import com.fenlaza.pmobile3.databinding.FragmentForgotPwMobileBinding
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.dialog.showCommonDialogFragment
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.model.DialogInput
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.auth.base.AuthOtpScreen
import com.fenlaza.pmobile3.ui.screens.auth.base.FromType
import com.fenlaza.pmobile3.viewmodels.auth.ForgotPasswordViewModel
import com.fenlaza.pmobile3.viewmodels.auth.ResetPasswordViewModel

class ForgotPwMobileScreen : BaseFragment() {

    /**
     * Nullable so onDestroyView can drop it; every view access uses safe calls and does nothing
     * once it is null.
     */
    private var binding: FragmentForgotPwMobileBinding? = null
    private val mForgotPasswordVM: ForgotPasswordViewModel by viewModels()
    internal val mResetPasswordVM: ResetPasswordViewModel by viewModels()
    /**
     * These three fields are rewritten by validateBtnResetPw on each text change; onResetPwClick
     * reads the views again instead of using them.
     */
    private var mCountryCode = ""
    private var phoneNumber = ""
    private var fullPhoneNumber = ""
    private var countryModel: CountryCodeModel? = null
    /**
     * Taken from each reset response and later put into the bundle for the verification screen
     * when the question result is SUCCESS.
     */
    internal var mAccountNo: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent's argument wins; otherwise the activity's model is used; if both are missing
        // the country label stays empty.
        countryModel =
            parentFragment?.arguments?.getParcelable("ARG_COUNTRY_MODEL") ?: mainActivity?.countryCodeModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotPwMobileBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.let {
            CaptchaUtils.initCaptCha(it)
        }

        initViews()
        initListener()
        initObserver()
        initFragmentListener()
    }

    private fun initFragmentListener() {
        // Bound to viewLifecycleOwner so the listener is dropped with the view and re-added in
        // each onViewCreated.
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_REQUEST_FORGOT_PASSWORD", viewLifecycleOwner) { _, bundle ->
            val initialPos = bundle.getInt("ARG_INITIAL_POS",-1)
            // -1 is the default for a missing key, so the parent position is changed only when the
            // sender supplied one.
            if (initialPos != -1) {
                (parentFragment as? ForgotPasswordScreen)?.setInitialPosition(initialPos)
            }
            countryModel = bundle.getParcelable("ARG_COUNTRY_MODEL")
            // Rerun so the label shows the newly received country code, which in turn triggers
            // revalidation through the label's watcher.
            initViews()
        }
    }

    private fun initViews() {
        binding?.apply {
            // Setting this text fires the watcher added in initListener, so the button state
            // follows programmatic changes too.
            layoutPhone.tvCountryCode.text = countryModel?.countryCode
        }
    }

    private fun initListener() {
        binding?.apply {
            root.setHideKeyboardOnTouchOutside()
            layoutPhone.tvCountryCode.setOnClickListener {
                moveToCountrySelect()
            }

            // The country code is never typed, so this watcher is what reacts to initViews
            // changing the label.
            layoutPhone.tvCountryCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // no impl
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // no impl
                }

                override fun afterTextChanged(p0: Editable?) {
                    validateBtnResetPw()
                }

            })

            layoutPhone.edtPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // no impl
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    // no impl
                }

                override fun afterTextChanged(p0: Editable?) {
                    validateBtnResetPw()
                }

            })

            btnResetPassword.setOnClickListener {
                // Local to one click, so the failure count restarts each time the button is
                // pressed.
                var countFalseCaptcha = 0
                // The first lambda gets the captcha token on success; the trailing lambda runs on
                // each failed captcha.
                CaptchaUtils.onValidateWithCaptcha({ captchaModel ->
                    onResetPwClick(captchaModel)
                }) {
                    countFalseCaptcha++
                    if (countFalseCaptcha >= 5) {
                        CaptchaUtils.dismissCaptcha()
                        activity.showCustomToast(getString(R.string.plsTryAgainLaterLabel), true)
                    }
                }
            }
        }

    }

    fun initObserver() {
        // Country code and mobile are read from the views when the response arrives, not from when
        // the request was sent.
        mForgotPasswordVM.mResetPassWordModelLiveData.observe(viewLifecycleOwner) { it ->
            val countryCode = binding?.layoutPhone?.tvCountryCode?.text.toString()
            val mobile = binding?.layoutPhone?.edtPhone?.text.toString()
            handleResult(it) { resData ->
                mAccountNo = resData?.accountNo
                resData?.apply {
                    if (hasPhillipAcct == true){
                        // The question request needs a Context; if the fragment is detached,
                        // nothing happens.
                        this@ForgotPwMobileScreen.context?.let {
                            mResetPasswordVM.getQuestionForResetPW(
                                it, accountNo.orEmpty()
                            )
                        }
                    } else {
                        AuthOtpScreen.navigateFrom(
                            this@ForgotPwMobileScreen,
                            9,
                            2, null, mobile, countryCode, authToken, userID, false
                        )
                    }
                }

            }
        }

        mResetPasswordVM.mQuestionLiveData.observe(viewLifecycleOwner) {
            // A null result or an unlisted code matches no branch and is ignored.
            when (it?.code) {
                ResetPasswordCode.SUCCESS.value -> {
                    findNavController().navigateWithAnim(
                        R.id.resetPwVerifyIdentityScreen, bundleOf(
                            "RESET_PASSWORD_QUESTIONS" to it.questionList,
                            "ARG_ACCOUNT_NO" to mAccountNo
                        )
                    )
                }
                // Both codes show the same alert with the server message, or an empty message if
                // it is null.
                ResetPasswordCode.ERROR.value, ResetPasswordCode.NOT_ELIGIBLE.value -> {
                    context?.let { ctx ->
                        ctx.showAlertDialog(
                            it.msg.orEmpty(),
                            getString(R.string.okLabel),
                            title = getString(R.string.missingParticularsLabel)
                        )
                    }
                }
                ResetPasswordCode.NOT_REGISTERED_EMAIL.value -> {
                    // The unable screen is reached with a title chosen per code and the server
                    // message as content.
                    findNavController().navigateWithAnim(
                        R.id.resetPwUnableScreen,
                        bundleOf(
                            "ARGS_TITLE" to getString(R.string.unableResetPasswordEmailLabel),
                            "ARGS_CONTENT" to it.msg
                        )
                    )
                }
                ResetPasswordCode.BLOCKED.value -> {
                    findNavController().navigateWithAnim(
                        R.id.resetPwUnableScreen,
                        bundleOf(
                            "ARGS_TITLE" to getString(R.string.blockResetPasswordEmailLabel),
                            "ARGS_CONTENT" to it.msg
                        )
                    )
                }
                ResetPasswordCode.CORPORATE.value -> {
                    context?.let { ctx ->
                        ctx.showAlertDialog(
                            it.msg.orEmpty(),
                            title = getString(R.string.labelCorporateAccountResetPassword),
                            buttonText = getString(R.string.okLabel),
                        )
                    }
                }
            }
        }
    }

    /**
     * Overrides the base handler: onHandleError and onRetry are never called, and a plain dialog
     * always shows the error message, falling back to wrongLabel when it is blank or null.
     */
    override fun handleError(throwable: Throwable, onHandleError: (AppException?) -> Boolean, onRetry: (() -> Unit)?) {
        activity?.let {
            showCommonDialogFragment(
                it.supportFragmentManager,
                dialogInput = DialogInput(
                    message = throwable.message.ifBlankOrNull {
                        getString(R.string.wrongLabel)
                    },
                    animationDialog = AnomationDialog.NONE
                )
            )
        }
    }

    private fun validateBtnResetPw() {
        mCountryCode = binding?.layoutPhone?.tvCountryCode?.text.toString()
        // Only the phone is trimmed, e.g. label "+65" and input " 91234567 " enable the button and
        // give "+6591234567".
        phoneNumber = binding?.layoutPhone?.edtPhone?.text?.toString()?.trim() ?: ""
        // A phone of only spaces trims to "", so the button stays disabled.
        binding?.btnResetPassword?.isEnabled = mCountryCode.isNotBlank() && phoneNumber.isNotBlank()
        fullPhoneNumber = "$mCountryCode$phoneNumber"
    }

    private fun moveToCountrySelect() {
        findNavController().navigateWithAnim(
            R.id.moveToCountry, bundleOf(
                "ARG_FROM" to FromType.FORGOT_PW_MOBILE
            )
        )
    }

    private fun onResetPwClick(captchaModel: String) {
        context?.let {
            val countryCode = binding?.layoutPhone?.tvCountryCode?.text.toString()
            val phone = binding?.layoutPhone?.edtPhone?.text?.toString()?.trim() ?: ""
            fullPhoneNumber = "$countryCode$phone"
            // The number is rebuilt from the views so it matches what is on screen at the moment
            // the captcha succeeds.
            mForgotPasswordVM.sendResetPwEmailAndMobile(fullPhoneNumber, "", 2, captchaModel)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so no view is held after the view is destroyed; the ViewModels and
        // their LiveData outlive this.
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Captcha cleanup happens once, when the fragment itself is destroyed, not on each view
        // teardown.
        CaptchaUtils.onDestroyCaptcha()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The captcha receives configuration changes that reach this fragment.
        CaptchaUtils.onConfigurationChangedCaptcha(newConfig)
    }
}
