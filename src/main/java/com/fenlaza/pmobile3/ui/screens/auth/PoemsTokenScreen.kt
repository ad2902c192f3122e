/*
 * A fragment screen where the user types a six-digit one-time code to finish two-factor login.
 * Labels are filled from a parcelable passed in the arguments, and each typed digit is mirrored
 * into its own box. Once six characters are present, the code, a URL-encoded device name and the
 * stored auth token go to AuthenticateViewModel. A success result from the view model navigates to
 * the dashboard, and link info from the view model replaces the account label. A tappable link
 * swaps in the two-factor setup graph and routes on the cached link model's security-question
 * flag.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentPoemsTokenScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToUTF8
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.CommonUtils
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class PoemsTokenScreen : BaseFragment() {

    companion object {

        /**
         * Compared against the full text length, so a seventh character does not resubmit (7 !=
         * 6), but deleting back to five and typing again does.
         */
        const val ENTER_DIGIT_OTP_FROM_DEVICE = 6

        const val ISDELINK = "ISDELINK"

        @JvmStatic
        fun newInstance(): PoemsTokenScreen {
            return PoemsTokenScreen()
        }
    }

    private var mPoemsTokenScreenBinding: FragmentPoemsTokenScreenBinding? = null


    /**
     * Created directly from the application on first access; it is null when the application is
     * not AppApplication, and every `?.` call on it is then skipped.
     */
    private val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        activity?.application?.let { if (it is AppApplication) AuthenticateViewModel(it) else null }
    }

    private var isGaToken: Boolean? = false

    /**
     * Null when there are no arguments, and then forwarded as null in the bundles built in
     * initListener.
     */
    private val isShowTermsCondition: Boolean? by lazy { arguments?.let { it.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false) } }

    /**
     * Both requests are made only while a context is available; their results arrive through the
     * LiveData observed in initObservable.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            mAuthenticateViewModel?.getSecretKey()
            mAuthenticateViewModel?.getTwoFALinkInfo(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the key, isGaToken keeps its initial false.
        if (arguments != null && requireArguments().containsKey("BUNDLE_IS_GA_TOKEN")) {
            isGaToken =
                requireArguments().getBoolean("BUNDLE_IS_GA_TOKEN", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPoemsTokenScreenBinding = FragmentPoemsTokenScreenBinding.inflate(inflater)

        return mPoemsTokenScreenBinding?.root
    }


    /**
     * initViews sets tvPoemAccountNo from the arguments first, and the link-info observer added
     * next may overwrite it later.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
        initObservable()
        initListener()
    }


    private fun initListener() {
        mPoemsTokenScreenBinding?.apply {
            tvBack.setOnClickListener {
                activity?.onBackPressed()
            }

            tvPoemsToken.setOnClickListener {
                findNavController().apply {

                    // The destination IDs used below are looked up in this replaced graph rather
                    // than the one this fragment was reached through.
                    setGraph(R.navigation.nav_twofa_setup)

                    // Reads the cached model from PrefUser, not the one in the arguments; a null
                    // model or a flag that is not true leads to the email/mobile selection screen.
                    val twoFALinkModel = PrefUser.getPoemsTokenTwoFALinkModel()

                    if (twoFALinkModel?.twoFASecurityQ == true) {
                        navigateWithAnim(
                            R.id.twoFASecurityQuestionScreen,
                            bundleOf(
                                ISDELINK to true,
                                "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
                            )
                        )
                    } else {
                        navigateWithAnim(
                            R.id.poemDigitalTokenSelectEmailMobileScreen,
                            bundleOf(
                                ISDELINK to true,
                                "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition
                            )
                        )
                    }
                }
            }
        }
    }

    private fun initObservable() {
        mAuthenticateViewModel?.mIsSuccessAuthenticTwoFA?.observe(
            viewLifecycleOwner,
            Observer {
                handleResult(it) {
                    // Only a success result navigates; other outcomes are left to handleResult.
                    if (it?.isSuccess() == true) {

                        context?.let { context ->
                            mainActivity?.mIsFromLoginScreen = true
                            // Casting the context to Activity assumes the fragment's context is
                            // its hosting activity.
                            Navigation.findNavController(context as Activity, R.id.nav_host_fragment)
                                .navigateWithAnim(
                                    R.id.toDashBoardScreen,
                                    mainActivity?.bundleAppsflyer,
                                    R.id.loginScreen
                                )
                            // Cleared after being handed to navigation, so the same bundle is
                            // passed only once.
                            mainActivity?.bundleAppsflyer = null
                        }
                    }
                }
            }
        )

        mAuthenticateViewModel?.mSercretKeyLiveData?.observe(viewLifecycleOwner, Observer {
            // The block is empty, so the secret-key result is only routed through handleResult.
            handleResult(it) {
            }
        })

        mAuthenticateViewModel?.mTwoFALinkInfoLivaData?.observe(
            viewLifecycleOwner,
            Observer { model ->
                mPoemsTokenScreenBinding?.tvPoemAccountNo?.text =
                    model?.twoFAOtpMsg?.convertStringToUTF8()
            }
        )
    }

    private fun initViews() {
        mPoemsTokenScreenBinding?.apply {
            // When "BUNDLE_TWO_FA" is absent, the model is null: the lost-token message stays
            // hidden and null is formatted into both strings.
            val twoFALinkModel: PoemsTokenTwoFALinkModel? = arguments?.let {
                it.getParcelable(
                    "BUNDLE_TWO_FA"
                )
            }
            // Only an explicit false shows the message; null leaves it as it was.
            if (twoFALinkModel?.twoFAPOEMSToken == false) {
                tvLostOrBrokenMsg.visibility = View.VISIBLE
            }
            tvPoemAccountNo.text = getString(
                R.string.one_time_pin_label,
                twoFALinkModel?.linkUserB2B?.sysDisplayName?.convertStringToUTF8()
            )

            // The same display name fills both placeholders of this string.
            tvLostOrBrokenMsg.text = getString(
                R.string.TOTP_LOGIN_RELINK_INFO,
                twoFALinkModel?.linkUserB2B?.sysDisplayName?.convertStringToUTF8(),
                twoFALinkModel?.linkUserB2B?.sysDisplayName?.convertStringToUTF8()
            )

            tvPoemsToken.highlightText(getString(R.string.clickHereHighLightLabel))

            layoutInputOtpPoemsToken.edtAutoFillCode.addTextChangedListener(object :
                TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    p0?.let { code ->
                        // Show each typed digit in its own box
                        layoutInputOtpPoemsToken.layoutContainerAutoFill.children.forEachIndexed { index, e ->
                            if (e is TextView) {
                                // With code "123" and six boxes, boxes 0–2 show 1, 2 and 3, and
                                // boxes 3–5 are cleared. Children that are not TextViews still
                                // take up an index.
                                e.text = if (index in 0..code.lastIndex) code[index].toString() else ""
                            }
                        }

                        if (code.toString().length == ENTER_DIGIT_OTP_FROM_DEVICE) {
                            // The device name is URL-encoded as UTF-8 before sending, so a space
                            // becomes "+".
                            val twoFADeviceName = URLEncoder.encode(
                                CommonUtils.getDeviceName(),
                                StandardCharsets.UTF_8.name()
                            )
                            val authToken =
                                PrefUser.getAuthToken()
                            mAuthenticateViewModel?.getAuthenticateTwoFAOtp(
                                code.toString(),
                                twoFADeviceName,
                                authToken,
                                0
                            )
                            // The keyboard is hidden only after a full-length code has been
                            // submitted.
                            activity?.hideKeyboard()
                        }
                    }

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
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the fragment from holding the destroyed view; later `?.` uses
        // of the binding do nothing.
        mPoemsTokenScreenBinding = null
    }
}
