/*
 * Collects a country code and phone number so the parent RegisterPoemsTouchIDScreen can register a
 * mobile-number Touch ID login, with the password section hidden and the button relabelled.
 * onViewCreated runs the setup in a fixed order: button state, country code, UI mode, listeners,
 * observers, and then the Touch ID prefill. The prefill comes last so that its setText calls reach
 * the text watchers. Pressing the button joins code and phone with "?" and passes them to the
 * parent. Observers navigate to the dashboard after a successful two-factor result and cache the
 * account lists.
 */
package com.fenlaza.pmobile3.ui.screens.auth.touchid

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.Navigation
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.LoginType
import com.fenlaza.pmobile3.databinding.FragmentLoginMobileScreenBinding
import com.fenlaza.pmobile3.extensions.drawableRight
import com.fenlaza.pmobile3.extensions.drawableRightClick
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.model.TouchIDLoginModel
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.auth.base.FromType
import com.fenlaza.pmobile3.viewmodels.accountdetails.LinkedAccountViewModel
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel

class TouchIdMobileScreen : BaseFragment() {

    companion object {
        /**
         * Splits the stored touchIDValue at its first "?", so "+84?912345678" gives "+84" and
         * "912345678". With no "?", substringBefore and substringAfter both return the whole
         * string.
         */
        const val SEPARATE_MOBILE_CODE = "?"
        /**
         * Bundle key that carries typeActiveRegister() to the country picker.
         */
        const val KEY_TYPE_REGISTER_SEND_COUNTRY_SCREEN = "KEY_TYPE_REGISTER_SEND_COUNTRY_SCREEN"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every use goes through ?. or an early
     * return, so calls made after the view is gone do nothing.
     */
    private var mBinding: FragmentLoginMobileScreenBinding? = null

    /**
     * Evaluated once. It prefers the parent fragment's "ARG_COUNTRY_MODEL" parcelable and falls
     * back to MainActivity's model; the cast throws if the context is not MainActivity. A country
     * picked later reaches the view through the callback in initData, not through this value.
     */
    private val mCountryModel: CountryCodeModel by lazy {
        (parentFragment?.arguments?.getParcelable("ARG_COUNTRY_MODEL")
            ?: (context as MainActivity).countryCodeModel)
    }

    /**
     * Stays null when the application is not AppApplication; every observer registration is then
     * skipped.
     */
    private val mLinkerAccountViewModel: LinkedAccountViewModel? by lazy {
        (activity?.application as? AppApplication)?.run {
            LinkedAccountViewModel(this)
        }
    }
    private val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        (activity?.application as? AppApplication)?.run {
            AuthenticateViewModel(this)
        }
    }

    private var mIsShowPassword = false
    private var mListAccount2FALocal: List<LinkedAccount>? = null
    private var mListLinkedAccount: ArrayList<LinkedAccount>? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentLoginMobileScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The button is evaluated before any listener exists. Later field changes re-evaluate it
        // through the text watchers.
        setEnableLogin()
        initData()
        changeUiLoginMode()
        initListener()
        initObservable()
        // Runs after initListener, so the setText calls below fire the watchers and refresh the
        // button's enabled state.
        initDataTouchID()
    }

    private fun initDataTouchID() {
        val binding = mBinding ?: return
        val layoutPhoneBinding = binding.layoutPhone
        val isMobileLoginTypeTouchId = mLoginData.touchIDType == LoginType.MOBILE_LOGIN.value
        // Only a non-pre-login mobile-type record locks the fields. The else branch re-enables the
        // phone field but leaves the country code's enabled state as it is.
        if (!mPreLogin && isMobileLoginTypeTouchId) {
            layoutPhoneBinding.edtPhone.isEnabled = false
            layoutPhoneBinding.tvCountryCode.isEnabled = false
            // Stored value has the form "<countryCode>?<phoneNumber>"
            mLoginData.touchIDValue?.let { countryCodeNumberPhone ->
                val countryCode = countryCodeNumberPhone.substringBefore(SEPARATE_MOBILE_CODE)
                val numberPhone = countryCodeNumberPhone.substringAfter(SEPARATE_MOBILE_CODE)
                layoutPhoneBinding.edtPhone.setText(numberPhone)
                layoutPhoneBinding.tvCountryCode.setText(countryCode)
            }
        } else {
            layoutPhoneBinding.edtPhone.isEnabled = true
        }
    }

    private fun initObservable() {
        mAuthenticateViewModel?.run {
            // Navigates only when the response reports success. It clears the back stack up to
            // loginScreen, so Back does not return to login.
            mIsSuccessAuthenticTwoFA?.observe(viewLifecycleOwner) {
                handleResult(it) { response ->
                    if (response?.isSuccess() == true) {
                        context?.let { ctx ->
                            Navigation.findNavController(
                                ctx as Activity, R.id.nav_host_fragment
                            )
                                .navigateWithAnim(
                                    idDestination = R.id.toDashBoardScreen, popupToId = R.id.loginScreen
                                )
                        }
                    }
                }
            }
        }
        // Keeps the latest list emitted by each view model in the fields above.
        mAuthenticateViewModel?.mListAccountLiveData?.observe(viewLifecycleOwner) {
            mListAccount2FALocal = it
        }

        mLinkerAccountViewModel?.mListAccountLiveData?.observe(viewLifecycleOwner) { listAccount ->
            if (listAccount != null) {
                mListLinkedAccount = listAccount as ArrayList<LinkedAccount>
            }
        }
    }

    private fun initData() {
        mBinding?.layoutPhone?.run {
            // Shows the initial country code, then registers a callback that updates the label
            // whenever a country is picked.
            tvCountryCode.text = mCountryModel.countryCode
            (context as MainActivity).setCallbackCountryCodeModel { countryCodeModel ->
                mBinding?.layoutPhone?.tvCountryCode?.text = countryCodeModel.countryCode
            }
        }
    }

    private fun changeUiLoginMode() {
        mBinding?.run {
            layoutLoginPassword.visibility = View.GONE
            tvLoginWithPassWord.visibility = View.GONE
            // The password layout stays hidden, so only code and phone gate the button.
            layoutButtonLogin.buttonPlaceholder.text = getString(R.string.nextLabel)
        }
    }

    private fun initListener() {
        mBinding?.run {
            // The fragment is the click listener, and onClick dispatches by view identity. Taps on
            // the verification-code and forgot-password views reach only super.onClick, because
            // the when has no branch for them.
            layoutButtonLogin.buttonPlaceholder.setOnClickListener(this@TouchIdMobileScreen)
            tvLoginWithVerificationCode.setOnClickListener(this@TouchIdMobileScreen)
            layoutPhone.tvCountryCode.setOnClickListener(this@TouchIdMobileScreen)
            tvForgotPassword.setOnClickListener(this@TouchIdMobileScreen)

            layoutPhone.edtPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    setEnableLogin()
                }
            })
            layoutPhone.tvCountryCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    setEnableLogin()
                }
            })

            iclInputPassword.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun onTextChanged(
                    p0: CharSequence?, p1: Int, p2: Int, p3: Int
                ) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    setEnableLogin()
                }
            })

            // Tapping the field's right drawable toggles password visibility.
            iclInputPassword.drawableRightClick {
                setSwitchPassword()
            }
        }
    }

    private fun setEnableLogin() {
        mBinding?.run {
            val countryCode = layoutPhone.tvCountryCode.text
            // Phone is trimmed, so whitespace-only input counts as empty; the country code is
            // checked untrimmed.
            val numberPhone = layoutPhone.edtPhone.text?.trim()
            // Password is not required because changeUiLoginMode hides the password layout.
            val isEnable =
                !countryCode.isNullOrEmpty() && !numberPhone.isNullOrEmpty()
            // For example, code "+84" with phone "   " trims to empty, so the button stays
            // disabled.
            layoutButtonLogin.buttonPlaceholder.setEnableButton(isEnable = isEnable)
        }
    }

    private fun setSwitchPassword() {
        mBinding?.run {
            // Registered again on every toggle, with imvEye passed as an ignored id.
            root.setHideKeyboardOnTouchOutside(ignoredIds = listOf(R.id.imvEye))
            // Flips the state first; the icon and the input mode below both read the new value.
            mIsShowPassword = !mIsShowPassword
            iclInputPassword.drawableRight(
                if (mIsShowPassword) R.drawable.ic_show_eye_ababab
                else R.drawable.ic_hide_eye_ababab
            )
            iclInputPassword.showPass(show = mIsShowPassword)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        mBinding?.run {
            when (view) {
                layoutButtonLogin.buttonPlaceholder -> {
                    val countryCode = layoutPhone.tvCountryCode.text
                    val numberPhone = layoutPhone.edtPhone.text
                    // A null password text aborts without registering. An empty string still goes
                    // through, since the field is hidden.
                    val password = iclInputPassword.text?.toString() ?: return@run
                    // The literal "?" in the format must match SEPARATE_MOBILE_CODE for
                    // initDataTouchID to split it back; "+84" and "912" give "+84?912". A parent
                    // of another type makes the safe cast null, so nothing happens.
                    val touchIDModel = TouchIDLoginModel(
                        touchIDType = LoginType.MOBILE_LOGIN.value,
                        touchIDValue = String.format("%s?%s", countryCode, numberPhone)
                    )
                    (parentFragment as? RegisterPoemsTouchIDScreen)?.touchIDRegister(
                        touchIDModel, password, mPreLogin = mPreLogin
                    )
                }
                layoutPhone.tvCountryCode -> {
                    // Opens the country picker, telling it the request comes from this screen and
                    // which register type is active.
                    activity?.let { act ->
                        Navigation.findNavController(
                            act, R.id.nav_host_fragment
                        ).navigateWithAnim(
                            R.id.moveToCountry, bundleOf(
                                "ARG_FROM" to FromType.TOUCH_ID_MOBILE,
                                KEY_TYPE_REGISTER_SEND_COUNTRY_SCREEN to typeActiveRegister()
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Hard cast: it throws if the parent is not RegisterPoemsTouchIDScreen. The button branch
     * instead uses a safe cast that silently skips.
     */
    fun typeActiveRegister() =
        (parentFragment as RegisterPoemsTouchIDScreen).typeActiveRegister

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold views past their lifecycle. The country
        // callback and the observers then find mBinding null.
        mBinding = null
    }
}
