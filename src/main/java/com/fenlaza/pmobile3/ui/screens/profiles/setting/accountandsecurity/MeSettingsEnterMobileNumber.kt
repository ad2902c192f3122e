/*
 * Runs a screen where the user types a country code and phone number, either to activate mobile
 * login or to change the account's number. Arguments read in onCreate pick the mode, and
 * onViewCreated wires listeners and views before it either fetches the stored number (change mode,
 * not returning from the country picker) or fills the fields from arguments and the activity's
 * country model. Text watchers call validateBtnContinue, which keeps phoneNumber, countryCode and
 * fullPhoneNumber in step with the inputs and enables Continue only when both are non-blank.
 * Continue asks a view model for an OTP and, in its callback, passes the auth token to
 * AuthOtpScreen; the country picker returns here through navigateBackFrom.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.setting.accountandsecurity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.MainActivity
import com.fenlaza.pmobile3.constant.StatusSensitive
import com.fenlaza.pmobile3.constant.TypeSettingSEnterMobile
import com.fenlaza.pmobile3.databinding.LayoutEnterMobileNumberBinding
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.navigateBackWithAnim
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setDrawableEnd
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.showKeyBoard
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.CountryCodeModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.auth.base.AuthOtpScreen
import com.fenlaza.pmobile3.ui.screens.auth.base.FromType
import com.fenlaza.pmobile3.viewmodels.profile.settings.ActiveMobileViewModel
import com.fenlaza.pmobile3.viewmodels.settings.MeSettingEnterChangeMobileNumberViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * A simple [Fragment] subclass.
 */
class MeSettingsEnterMobileNumber : BaseFragment() {
    /**
     * Set in onCreateView; every use goes through a null-safe call, so helpers do nothing while it
     * is null.
     */
    private var mBinding: LayoutEnterMobileNumberBinding? = null
    /**
     * Holds the value read from "ARG_FROM" in onCreate, which defaults to 1 when the key is
     * absent; 5 sends Continue down the change path whatever mType says.
     */
    private var mFromScreen = 0
    /**
     * Holds the name of a TypeSettingSEnterMobile entry and is compared by string against
     * TYPE_ACTIVE_MOBILE and TYPE_CHANGE_MOBILE; a null value matches neither.
     */
    private var mType: String? = null
    /**
     * Picks the VALUE_500 delay for the first forceShowKeyboard call and VALUE_200 after that; it
     * is cleared once the first delayed show has run.
     */
    private var firstForceShow = true

    // value send to API
    private lateinit var countryCode: String
    /**
     * Assigned only in validateBtnContinue, so that method must run before activeByMobile or
     * changeMobile reads this field.
     */
    private lateinit var phoneNumber: String
    /**
     * Assigned together with phoneNumber, and sent by changeMobile as the number to verify.
     */
    private lateinit var fullPhoneNumber: String
    /**
     * Comes from the "ARG_COUNTRY_MODEL" argument, or from the activity's countryCodeModel when
     * that argument is missing.
     */
    private var countryModel: CountryCodeModel? = null
    /**
     * Trimmed phone text, kept up to date by the phone watcher and handed to the country picker so
     * the typed number comes back in ARG_STATE_MOBILE.
     */
    private var stateMobile = ""


    companion object {
        const val ARG_STATE_MOBILE = "ARG_STATE_MOBILE"

        const val MIN_COUNTRY_NUMBER = 2
        const val MAX_COUNTRY_NUMBER = 5

        /**
         * Millisecond delays that forceShowKeyboard waits before it shows the keyboard.
         */
        const val VALUE_500 = 500L
        const val VALUE_200 = 500L
        /**
         * Argument key that navigateBackFrom sets to true only when fromScreen is 5; onViewCreated
         * then uses the chosen country instead of fetching the stored number again.
         */
        const val IS_SELECT_COUNTRY = "is_select_country"

        /**
         * navigate back to this screen with the selected country
         */
        fun navigateBackFrom(
            fragment: Fragment,
            initialPos: Int,
            model: CountryCodeModel,
            fromScreen: Int,
            stateMobile: String
        ) {
            // Builds the return bundle for this screen: fromScreen 4 maps to TYPE_ACTIVE_MOBILE
            // and 5 to TYPE_CHANGE_MOBILE. For example, fromScreen 5 gives the change type and
            // IS_SELECT_COUNTRY true, so onViewCreated takes the initData branch.
            fragment.findNavController().navigateBackWithAnim(
                R.id.toMeSettingActivateLoginMobile,
                bundleOf(
                    "ARG_INITIAL_POS" to initialPos,
                    "ARG_COUNTRY_MODEL" to model,
                    "ARG_FROM" to fromScreen,
                    "ARG_TYPE_ENTER_MOBILE" to when (fromScreen) {
                        4 -> {
                            TypeSettingSEnterMobile.TYPE_ACTIVE_MOBILE.name
                        }

                        5 -> {
                            TypeSettingSEnterMobile.TYPE_CHANGE_MOBILE.name
                        }

                        else -> {
                            -1
                        }
                    },
                    IS_SELECT_COUNTRY to (fromScreen == 5),
                    ARG_STATE_MOBILE to stateMobile
                ),
                R.id.meSettingsEnterMobile
            )
        }
    }

    /**
     * Both view models use viewModels(), so they belong to this fragment instance.
     */
    private val sendMobileActiveViewModel: ActiveMobileViewModel by viewModels()
    private val mChangeMobileNumberViewModel: MeSettingEnterChangeMobileNumberViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there are no arguments, mType stays null and mFromScreen stays 0.
        arguments?.let {
            mType = it.getString("ARG_TYPE_ENTER_MOBILE")
            mFromScreen = it.getInt("ARG_FROM", 1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mBinding = LayoutEnterMobileNumberBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached before any field gets text, so the setText calls in initData and
        // fillPhoneNumber fire the watchers and revalidate Continue.
        initEvents()
        initView()
        // getBoolean returns false for a missing key, so in change mode the stored number is
        // fetched unless the country picker set IS_SELECT_COUNTRY to true; null arguments give
        // null, which is not false, so initData runs.
        if (mType == TypeSettingSEnterMobile.TYPE_CHANGE_MOBILE.name && arguments?.getBoolean(
                IS_SELECT_COUNTRY
            ) == false
        ) {
            loadNumberPhone()
        } else {
            initData()
        }
    }

    /**
     * init method used to init all views
     */
    private fun initView() {
        mBinding?.let { binding ->

            binding.btnContinue.setEnableButton(false)

            // Any mType other than the active name, null included, gets the update title.
            if (mType == TypeSettingSEnterMobile.TYPE_ACTIVE_MOBILE.name) {
                binding.tvTitle.setText(R.string.enterMobileLabel)
            } else {
                binding.tvTitle.setText(R.string.updateMobileNumberLabel)

                binding.layoutPhone.edtPhone.setDrawableEnd(0)
            }

            // The clear icon is managed only in change mode, because setVisibilityDeleteIcon
            // returns early otherwise.
            setVisibilityDeleteIcon(isUpdateScreen = mType == TypeSettingSEnterMobile.TYPE_CHANGE_MOBILE.name)
        }
    }

    /**
     * method used to register events callback
     */
    private fun initEvents() {
        mBinding?.let { binding ->
            binding.imgBack.setOnClickListener(this)
            binding.btnContinue.setOnClickListener(this)
            binding.layoutPhone.tvCountryCode.setOnClickListener(this)
            binding.layoutPhone.ivIconClear.setOnClickListener(this)

            // After every edit, refreshes the clear icon, revalidates Continue and records the
            // trimmed text in stateMobile for the picker round trip.
            binding.layoutPhone.edtPhone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    setVisibilityDeleteIcon(isUpdateScreen = mType == TypeSettingSEnterMobile.TYPE_CHANGE_MOBILE.name)
                    validateBtnContinue()
                    stateMobile = binding.layoutPhone.edtPhone.text?.toString()?.trim() ?: ""
                }

            })

            // Revalidates when the country code text changes, for example from the activity
            // callback set in initData or from fillPhoneNumber.
            binding.layoutPhone.tvCountryCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    validateBtnContinue()
                }

            })
        }
    }

    /**
     * method to update delete icon Visibility
     * @param isUpdateScreen: true -> update screen; false -> active screen
     */
    private fun setVisibilityDeleteIcon(isUpdateScreen: Boolean = false) {
        // In active mode the icon keeps whatever visibility the layout gives it.
        if (!isUpdateScreen) return
        // Shows the clear icon only while the field holds non-blank text; whitespace alone hides
        // it.
        mBinding?.let { binding ->
            binding.layoutPhone.ivIconClear.visibility =
                if (!binding.layoutPhone.edtPhone.text.isNullOrBlank()) View.VISIBLE
                else View.GONE
        }
    }

    /**
     * init all data for screen from the arguments and the activity.
     */
    private fun initData() {
        mBinding?.let { binding ->
            val state = arguments?.getString(ARG_STATE_MOBILE)
            countryModel = arguments?.getParcelable("ARG_COUNTRY_MODEL")
            if (countryModel == null) {
                countryModel = (context as? MainActivity)?.countryCodeModel
            }

            binding.layoutPhone.tvCountryCode.setText(countryModel?.countryCode)
            binding.layoutPhone.edtPhone.setText(state)

            (context as MainActivity).setCallbackCountryCodeModel {
                binding.layoutPhone.tvCountryCode.setText(it.countryCode)
            }
            forceShowKeyboard()
        }
    }

    /**
     * force show keyboad on this screen
     */
    private fun forceShowKeyboard() {
        mBinding?.layoutPhone?.edtPhone?.apply {
            // Focus is requested at once, but the keyboard is shown only after the delay, inside
            // the fragment's lifecycleScope, so the pending show is dropped if that scope ends
            // first.
            requestFocus()
            lifecycleScope.launch {
                delay(if (firstForceShow) VALUE_500 else VALUE_200)
                this@apply.showKeyBoard()
                if (firstForceShow) {
                    firstForceShow = false
                }
            }
        }
    }

    /**
     * method used to get phone number from data
     */
    private fun loadNumberPhone() {
        // load number phone user
        context?.let {
            // Fetches the saved mobile number for the current user id; the callback fills both
            // fields and seeds stateMobile.
            sendMobileActiveViewModel.getMobileAccountAndSecurity(
                it,
                PrefUser.getUserId()
            ) { sa ->
                fillPhoneNumber(sa.countrycode.orEmpty(), sa.handPhNumber.orEmpty())
                stateMobile = sa.handPhNumber.toString()
            }
        }

        // These run right away, before the fetch callback has filled the field.
        forceShowKeyboard()
        setVisibilityDeleteIcon(isUpdateScreen = mType == TypeSettingSEnterMobile.TYPE_CHANGE_MOBILE.name)
    }

    /**
     * Autofill information to input
     * @param: countryCode
     * @param: phoneNumber
     */
    private fun fillPhoneNumber(countryCode: String, phoneNumber: String) {
        mBinding?.layoutPhone?.let { layoutPhone ->
            layoutPhone.tvCountryCode.text = countryCode
            // The field is cleared first so the fetched number replaces any restored text.
            layoutPhone.edtPhone.setText("")
            layoutPhone.edtPhone.append(phoneNumber)
            // Called directly as well as through the watchers, so the cached values and the button
            // match the filled text.
            validateBtnContinue()
        }
    }

    /**
     * method used to validate button continue
     */
    private fun validateBtnContinue() {
        mBinding?.let { binding ->
            // phone number
            phoneNumber = binding.layoutPhone.edtPhone.text?.toString()?.trim() ?: ""
            // country code
            countryCode = binding.layoutPhone.tvCountryCode.text?.toString()?.trim() ?: ""

            // For example, code "+1" and number "5550100" enable the button and give
            // fullPhoneNumber "+15550100"; a blank field on either side disables it.
            binding.btnContinue.setEnableButton(
                phoneNumber.isNotBlank() && countryCode.isNotBlank()
            )
            fullPhoneNumber = String.format("%s%s", countryCode, phoneNumber)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let { binding ->
            if (v == binding.btnContinue) {
                // Update
                if (mType == TypeSettingSEnterMobile.TYPE_CHANGE_MOBILE.name || mFromScreen == 5) {
                    changeMobile()
                } else {    // Active mobile
                    activeByMobile()
                }
            } else if (v == binding.imgBack) {
                // The keyboard is hidden and focus cleared after the back press is dispatched.
                activity?.onBackPressed()

                // hide keyboard
                binding.layoutPhone.edtPhone.apply {
                    this@MeSettingsEnterMobileNumber.context?.hideKeyboard(this)
                    clearFocus()
                }
            } else if (v == binding.layoutPhone.ivIconClear) {
                // Clearing fires the phone watcher, which hides the clear icon and disables
                // Continue.
                binding.layoutPhone.edtPhone.setText("")
                forceShowKeyboard()
            } else if(v == binding.layoutPhone.tvCountryCode) {
                activity?.let { activity ->
                    val navController = Navigation.findNavController(
                        activity,
                        R.id.nav_host_fragment
                    )
                    // Opens the picker with a source type: mFromScreen 5 gives
                    // ACTIVATE_CHANGE_NUMBER_MOBILE; otherwise the active type gives
                    // ACTIVATE_LOGIN_MOBILE and any other type gives LOGIN_MOBILE.
                    navController.navigateWithAnim(
                        R.id.moveToCountry, bundleOf(
                            "ARG_FROM" to when(mFromScreen) {
                                5 -> FromType.ACTIVATE_CHANGE_NUMBER_MOBILE
                                else -> {
                                    if (mType == TypeSettingSEnterMobile.TYPE_ACTIVE_MOBILE.name){
                                        FromType.ACTIVATE_LOGIN_MOBILE
                                    }
                                    else{
                                        FromType.LOGIN_MOBILE
                                    }
                                }
                            },
                            ARG_STATE_MOBILE to stateMobile

                        )
                    )
                }
            }
        }
    }


    /**
     * method used to active mobile number
     */
    private fun activeByMobile() {
        // phone number
        val phone = mBinding?.layoutPhone?.edtPhone?.text?.toString()?.trim() ?: ""

        // country code
        val countryCodeActive = mBinding?.layoutPhone?.tvCountryCode?.text?.toString()?.trim() ?: ""

        // Built from the fields as they are now, not from the cached fullPhoneNumber.
        val fullNumber = String.format("%s%s", countryCodeActive, phone)

        context?.let {
            val userId = PrefUser.getUserId()
            // On success the callback forwards the returned authToken and the same userId to
            // AuthOtpScreen.navigateFrom.
            sendMobileActiveViewModel.getOTPActiveMobile(
                it,
                fullNumber,
                userId
            ) { sendOtp ->

                // navigate next
                AuthOtpScreen.navigateFrom(
                    this,
                    10,
                    4,
                    null,
                    phoneNumber,
                    countryCodeActive,
                    sendOtp.authToken,
                    userId,
                    false
                )

            }
        }
    }

    /**
     * method used to change mobile number
     */
    private fun changeMobile() {
        mBinding?.let { binding ->
            binding.layoutPhone?.let { layoutPhone ->

                val userId = PrefUser.getUserId()
                context?.let {
                    // Sends the cached fullPhoneNumber in sensitive mode with two empty string
                    // arguments; the callback passes the authToken on to AuthOtpScreen with a null
                    // user id.
                    mChangeMobileNumberViewModel.sendCodeChangeMobile(
                        it,
                        StatusSensitive.MODE_API_SENSITIVE.value,
                        "",
                        fullPhoneNumber,
                        userId,
                        ""
                    ) { sendOtp ->
                        // navigate next
                        AuthOtpScreen.navigateFrom(
                            this,
                            2,
                            5,
                            null,
                            phoneNumber,
                            countryCode,
                            sendOtp.authToken,
                            null,
                            false
                        )
                    }
                }
            }
        }
    }

}
