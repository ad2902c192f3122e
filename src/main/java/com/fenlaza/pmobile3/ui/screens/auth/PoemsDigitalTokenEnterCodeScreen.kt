/*
 * Fragment where the user types a six-digit one-time code sent by email or SMS, verifies it, and
 * moves on to token setup or a delink call. On view creation it reads the stored link model and
 * wires the views, listeners and view-model observers; loadData starts the 60-second resend
 * countdown. The send type from the arguments decides which contact the code goes to, which title
 * and toast are shown, and which contact is forwarded. Both verification and a successful delink
 * end in navigateToSetup. The binding is nulled in onDestroyView, so later callbacks reach views
 * only through safe calls.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentPoemsDigitalTokenScreenBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenOneTimeOTP
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenParticular
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.CommonUtils
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.auth.twofa.TwoFASecurityQuestionViewModel
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel

import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class PoemsDigitalTokenEnterCodeScreen : BaseFragment() {

    companion object {
        /**
         * Total countdown length in milliseconds before the resend link is enabled again;
         * INTERVAL_TIME is the tick period.
         */
        private const val OTP_VALID_TIME = 60000L
        private const val INTERVAL_TIME = 1000L
        /**
         * These three keys name the bundle entries that navigateToSetup passes to the enabling
         * screen: the typed code, the auth token and the email or phone number.
         */
        const val ARG_VALUE_OTP = "ARG_VALUE_OTP"
        const val ARG_AUTHENTIC_TOKEN = "ARG_AUTHENTIC_TOKEN"
        const val ARG_EMAIL_OTP = "ARG_EMAIL_OTP"
        const val CONTACTKEY_EMAIL = "email"
        const val CONTACTKEY_MOBILE = "handPhNumber"
        @JvmStatic
        fun newInstance() = PoemsDigitalTokenEnterCodeScreen()
    }

    internal var mPoemsDigitalTokenScreenBinding: FragmentPoemsDigitalTokenScreenBinding? = null

    private val mPoemsDigitalTokenSettingViewModel by lazy {
        PoemsDigitalTokenSettingViewModel()
    }

    private val mTwoFASecurityQuestionViewModel by viewModels<TwoFASecurityQuestionViewModel>()

    /**
     * Set from "ARG_TYPE_SELECT". 1 means email and any other value means SMS. Bundle.getInt
     * returns 0 for a missing key, so a missing argument takes the SMS path.
     */
    private var mTypeSendCode: Int? = null

    /**
     * Filled by the particulars observer. Resending is skipped while it is still null.
     */
    internal var mPoemsTokenParticular: PoemsTokenParticular? = null

    private var mTimer: CountDownTimer? = null

    private var poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel? = null

    private var contactKey: String? = null

    /**
     * Stays false unless the arguments contain "ISDELINK". When true, successful verification runs
     * the delink call instead of navigating directly.
     */
    private var isDelink : Boolean? = false

    /**
     * Read once from the arguments and forwarded unchanged to whichever setup screen is opened. It
     * is null when the fragment has no arguments.
     */
    private val isShowTermsCondition: Boolean? by lazy {
        arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mPoemsDigitalTokenScreenBinding = FragmentPoemsDigitalTokenScreenBinding.inflate(inflater)
        return mPoemsDigitalTokenScreenBinding!!.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTypeSendCode = it.getInt("ARG_TYPE_SELECT")
            contactKey = it.getString("")
            if (it.containsKey("ISDELINK")) {
                isDelink = it.getBoolean("ISDELINK")
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // start the resend countdown
        reSendCode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObservable()
    }

    private fun initObservable() {
        // Keeps the latest contact particulars so the resend link knows which email or phone
        // number to use.
        mPoemsDigitalTokenSettingViewModel.mPoemsTokenParticularLiveDate.observe(viewLifecycleOwner) {
            handleResult(it) { data ->
                data?.let { model ->
                    this.mPoemsTokenParticular = model
                }
            }
        }

        mPoemsDigitalTokenSettingViewModel.mIsSuccessAuthenticTwoFA.observe(viewLifecycleOwner){
            handleResult(it){
            }
        }

        //Observer delink call
        mTwoFASecurityQuestionViewModel.mDelinkLiveDate.observe(viewLifecycleOwner) { result ->
            handleResult(result, false) {
                // After a successful delink, proceeds with whatever code is still in the input
                // field and the stored auth token.
                if (it?.isSuccess() == true) {
                    navigateToSetup(mPoemsDigitalTokenScreenBinding?.layoutInputOtpPoemsToken?.edtAutoFillCode?.text.toString(), PrefUser.getAuthToken())
                }
            }
        }

    }

    private fun resendOTPFromMobileEmail(pt: PoemsTokenParticular?) {
        if (context != null) {
            var email = ""
            var handPh = ""
            // Only one contact is filled in and the other stays an empty string. For example, type
            // 2 sends handPh with email "".
            if (mTypeSendCode != 1) {
                //sms
                handPh = pt?.handPhNumber.toString()
            } else {
                email = pt?.email.toString()
            }
            mPoemsDigitalTokenSettingViewModel.sendOneTimeOTPB2B(email, handPh, mTypeSendCode ?: 0, 2)
        }
    }

    private fun initViewsWithTokenOneTime(it: PoemsTokenOneTimeOTP) {
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mPoemsDigitalTokenScreenBinding?.let { binding ->
            when (v) {
                binding.tvResendCode -> {
                    // The countdown restarts on every tap, even when the particulars are not
                    // loaded yet and no request is sent.
                    reSendCode()
                    val mSuccessMsg = if (mTypeSendCode == 1) {
                        getString(R.string.msgSentNewOTP)
                    } else {
                        getString(R.string.msgSentNewOTPMobile)
                    }
                    if (mPoemsTokenParticular != null) {
                        activity?.showCustomToast(message = mSuccessMsg)
                        resendOTPFromMobileEmail(mPoemsTokenParticular)
                    }
                }
                binding.btnRightArrow -> {
                    val otp = binding.layoutInputOtpPoemsToken?.edtAutoFillCode?.text.toString()
                    // The device name is URL-encoded as UTF-8 before it goes to the authentication
                    // request.
                    val device = URLEncoder.encode(CommonUtils.getDeviceName(), StandardCharsets.UTF_8.name())
                    val authToken = PrefUser.getAuthToken().orEmpty()
                    // The callback chooses the next step. Without delink it goes straight to setup
                    // with this code and token; with delink, navigation waits for the delink
                    // observer.
                    mPoemsDigitalTokenSettingViewModel.getAuthenticateTwoFAOtpB2B(otp, device, authToken, this.contactKey.orEmpty()){
                        if(!isDelink!!){
                            navigateToSetup(otp, authToken)
                        }else {
                            callDeLink()
                        }
                    }
                    // Runs right after the request is dispatched, without waiting for its result.
                    activity?.hideKeyboard()
                }
            }
        }
    }

    private fun callDeLink() {
        // The boolean passed to the callback toggles the progress indicator: true shows it and
        // false dismisses it.
        this.mTwoFASecurityQuestionViewModel.initDelinkCall{
            if(it){
                showProgress()
            }else {
                dismissProgress()
            }
        }
    }

    fun navigateToSetup(digit: String, authToken: String?) {
        // Only an explicit false in the stored link model leads to the first 2FA setup step. True,
        // or a missing model, opens the enabling screen.
        when {
            poemsTokenTwoFALinkModel?.twoFAPOEMSToken == false -> {
                //Go to setup 2FA
                findNavController().navigateWithAnim(R.id.twoFAStepOneScreen, bundleOf("IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition))
            }
            else -> {
                findNavController().navigateWithAnim(R.id.poemDigitalTokenActionEnabling,
                        bundleOf(ARG_VALUE_OTP to digit,
                                ARG_AUTHENTIC_TOKEN to authToken.let {
                                    // An empty or null token falls back to the authToken from the
                                    // one-time OTP response held in the view model.
                                    if (it.isNullOrEmpty()) mPoemsDigitalTokenSettingViewModel.mPoemsTokenOneTimeOTPLiveData.value?.data()?.authToken
                                    else it
                                },
                                ARG_EMAIL_OTP to
                                        if (arguments?.getInt("ARG_TYPE_SELECT") == 1)
                                            mPoemsDigitalTokenSettingViewModel.mPoemsTokenParticularLiveDate.value?.data()?.email
                                        else
                                            mPoemsDigitalTokenSettingViewModel.mPoemsTokenParticularLiveDate.value?.data()?.handPhNumber,
                        "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition)
                )
            }
        }
    }

    private fun initListener() {
        mPoemsDigitalTokenScreenBinding?.let { binding ->
            binding.tvResendCode.clickLink(this)
            binding.btnRightArrow.setOnClickListener(this)
            binding.layoutInputOtpPoemsToken.edtAutoFillCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.let {
                        // Copies each character of the hidden input into the matching TextView
                        // box. Boxes past the typed length are blanked. For example, "123" fills
                        // the first three boxes and clears the rest.
                        binding.layoutInputOtpPoemsToken.layoutContainerAutoFill.children.forEachIndexed { index, view ->
                            (view as? TextView)?.let { textView ->
                                textView.text = if (index in 0..s.lastIndex) s[index].toString() else ""
                            }
                        }
                        // The arrow is enabled only at exactly six characters, so five or seven
                        // characters both leave it disabled.
                        enableRightButton(it.toString().length == 6)
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

            })

            binding.iclEnterCode.btnBack.setOnClickListener {
                activity?.onBackPressed()
            }
        }

    }

    private fun initViews() {
        poemsTokenTwoFALinkModel = PrefUser.getPoemsTokenTwoFALinkModel()
        // Type 2 switches the title to the mobile wording. Every other type keeps the layout's
        // default title.
        if (mTypeSendCode == 2) {
            mPoemsDigitalTokenScreenBinding?.tvTitle?.text = getString(R.string.otpSentToMobile)
        }
        mPoemsDigitalTokenScreenBinding?.let {
            it.iclEnterCode.imgRightCommon.visibility = View.GONE
            it.iclEnterCode.imgLeftCommon.visibility = View.GONE
            it.iclEnterCode.tvTitleCommon.text = ""
            it.iclEnterCode.root.setBackgroundResource(R.color.black0B0F1B)
            // The arrow starts greyed out until six digits are typed.
            enableRightButton(false)
        }
    }

    private fun reSendCode() {
        if (context != null) {
            mTimer?.cancel()
            // Any running timer is cancelled first, so repeated taps never leave two countdowns
            // writing to the same label.
            mTimer = object : CountDownTimer(OTP_VALID_TIME, INTERVAL_TIME) {
                override fun onTick(millisUntilFinished: Long) {
                    mPoemsDigitalTokenScreenBinding?.tvResendCode?.let {
                        // Shows whole seconds by integer division. A first tick of 59999 ms reads
                        // "in 59 sec".
                        it.text = getString(R.string.resendCodeLabel) + " in " + millisUntilFinished / 1000 + " sec"
                        // The resend link stays disabled for the whole countdown and is re-enabled
                        // in onFinish.
                        it.isEnabled = false
                    }
                }

                override fun onFinish() {
                    mPoemsDigitalTokenScreenBinding?.tvResendCode?.let {
                        it.text = getString(R.string.resendCodeNormalLabel)
                        it.isEnabled = true
                    }
                }
            }.apply { start() }
        }
    }

    /**
     * Looks the arrow up through the fragment's view rather than the binding. It greys the
     * background with a colorSecondary50 SRC_IN filter and clears the filter to restore it,
     * toggling isClickable along with it.
     */
    fun enableRightButton(isEnable: Boolean) {
        if (mPoemsDigitalTokenScreenBinding != null) {
            if (isEnable) {
                view?.findViewById<AppCompatImageView>(R.id.btnRightArrow)?.apply {
                    background.clearColorFilter()
                    isClickable = true
                }
            } else {
                view?.findViewById<AppCompatImageView>(R.id.btnRightArrow)?.apply {
                    background.setColorFilter(ContextCompat.getColor(requireContext(), R.color.colorSecondary50), PorterDuff.Mode.SRC_IN)
                    isClickable = false
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        // Clearing the field fires the TextWatcher, which blanks every box and disables the arrow,
        // so a returning user starts with an empty code.
        mPoemsDigitalTokenScreenBinding?.layoutInputOtpPoemsToken?.edtAutoFillCode?.setText("")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mPoemsDigitalTokenScreenBinding = null
    }

    override fun onDestroy() {
        // The timer can outlive the view. Cancelling it here stops its ticks, which in the
        // meantime find a null binding and change nothing.
        mTimer?.cancel()
        super.onDestroy()
    }


}
