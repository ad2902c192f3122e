/*
 * Finishes sign-up by sending the entered password, together with the phone, country code, e-mail,
 * OTP, auth token and type from the fragment arguments, through SignupViewModel. On success it
 * moves to market setup with the returned user ID and sends an AppsFlyer event built from hashed
 * identifiers.
 */
package com.fenlaza.pmobile3.ui.screens.auth.signup

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.extensions.hashSha256
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.screens.auth.base.BaseSetPasswordScreen
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel
import com.fenlaza.pmobile3.viewmodels.auth.start.StartAppViewModel

class SignUpSetPasswordScreen : BaseSetPasswordScreen() {
    /**
     * A missing argument is null here, and its toString later sends the text "null", not an empty
     * string.
     */
    private val mAuthToken by lazy { arguments?.get("ARG_AUTH_TOKEN") }
    private val mHandPhone by lazy { arguments?.get("ARG_PHONE") }
    private val mCountryPhone by lazy { arguments?.get("ARG_COUNTRY_CODE") }
    val mEmail by lazy { arguments?.get("ARG_EMAIL") }
    val mOTP by lazy { arguments?.get("ARG_OTP") }
    private val mType by lazy { arguments?.get("ARG_TYPE") }

    private val mStartAppViewModel by viewModels<StartAppViewModel>()
    private val mSignupViewModel by viewModels<SignupViewModel>()

    override fun initViews() {
        mBinding?.run {
            iclPasswordPolicy.setViewDefault()
            toolbar.tvToolbarTitle.visibility = View.GONE
        }
    }

    /**
     * Nothing is sent while the fragment has no context; type 2 is sent when the type argument is
     * 0, otherwise 1.
     */
    override fun onSetPassword() {
        context?.let {
            mSignupViewModel.doSignup(
                context = it,
                otp = mOTP.toString(),
                password = mBinding?.edtPassWord?.text?.toString()?.trim() ?: "",
                handPhone = mHandPhone.toString(),
                countryCode = mCountryPhone.toString(),
                email = mEmail.toString(),
                authToken = mAuthToken.toString(),
                type = if (isTypeMobile) 2 else 1
            ) {
                // Runs only in the success callback, navigating before the analytics event is
                // sent.
                val bundle = bundleOf("ARG_USER_ID" to it.userID)
                findNavController().navigateWithAnim(R.id.moveToSetupMarket, bundle)
                sendAppsflyerEvent(it.userID)
            }
        }
    }

    private fun sendAppsflyerEvent(userID: String?) {
        val eventAF = HashMap<String, Any>()
        // An absent user ID is sent as an empty string rather than hashed.
        eventAF["pid"] = userID?.hashSha256() ?: ""
        // The event name stays empty when neither a phone nor an e-mail argument was passed
        var eventName = ""
        mHandPhone?.toString()?.let {
            if (it.isNotNullOrEmpty()) {
                // Country code and phone are joined before hashing, so "84" and "912345678" hash
                // "84912345678".
                eventAF["mid"] = "${mCountryPhone}$it".hashSha256()
            }
            // The event is named "signup" whenever the argument exists, even if its text is empty.
            eventName = "signup"
        }
        mEmail?.toString()?.let {
            if (it.isNotNullOrEmpty()) {
                eventAF["eid"] = it.lowerCase().hashSha256()
            }
            eventName = "signup"
        }
        AppsflyerManager.sendEvent(context, eventName, eventAF)
    }

    // Type 0 means sign-up by mobile phone
    private val isTypeMobile get() = mType == 0
}
