/*
 * Enables the digital token by chaining requests. Loading data asks for the secret key, and a
 * successful key result triggers a server-time request. The server-time result yields an OTP,
 * which is sent for two-factor authentication together with the device name and auth token. On
 * success the account is saved as a linked account with its encrypted key and the check-mark
 * animation finishes, whose callback picks the next screen; on failure the screen goes back. Each
 * observer is bound to the view lifecycle, and the view models hold the state shared between
 * steps.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.sg.renvivo.philliptotp.otp.OtpProvider
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentPoemsDigitalEnablingBinding
import com.fenlaza.pmobile3.extensions.getOTPFromSecretKey
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.CommonUtils
import com.fenlaza.pmobile3.viewmodels.accountdetails.LinkedAccountViewModel
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.settings.PoemsDigitalTokenSettingViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class PoemsDigitalTokenEnablingScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through safe calls, so
     * callbacks arriving after the view is gone do nothing.
     */
    var mPoemsDigitalEnablingBinding: FragmentPoemsDigitalEnablingBinding? = null
    private val mPoemsDigitalTokenSettingViewModel by viewModels<PoemsDigitalTokenSettingViewModel>()
    /**
     * Built directly from the application, so it is owned by this fragment alone. Because it is
     * lazy, it stays null for good if first read while detached or when the application is not an
     * AppApplication.
     */
    private val mLinkerAccountViewModel by lazy {
        activity?.application?.let { (it as? AppApplication)?.let { it1 ->
            LinkedAccountViewModel(
                it1
            )
        } }
    }
    /**
     * Null when there are no arguments; callers compare against true, so null behaves as false.
     */
    private val isShowTermsCondition by lazy {
        arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false)
    }

    /**
     * Same construction and null rule as the linked-account view model above.
     */
    private val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        activity?.application?.let { (it as? AppApplication)?.let { app -> AuthenticateViewModel(app) } }
    }

    override fun loadData() {
        super.loadData()

        // Starts the chain; the response is delivered to mSercretKeyLiveData, observed in
        // initObservables.
        mAuthenticateViewModel?.getSecretKey()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        mPoemsDigitalEnablingBinding = FragmentPoemsDigitalEnablingBinding.inflate(inflater)

        return mPoemsDigitalEnablingBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        initObservables()
    }

    private fun initView() {
        mPoemsDigitalEnablingBinding?.checkMarkLoadingView?.setLoadingCallback {

            // The callback body is posted to the UI thread because it touches views and
            // navigation.
            activity?.runOnUiThread {
                mPoemsDigitalEnablingBinding?.tvEnablingDigitalToken?.setText(context?.getString(R.string.digitalTokenEnabledLabel))

                // Navigation needs an attached fragment, so a callback after removal only updates
                // the label.
                if (isAdded) {
                    // Precedence: the terms page first, then the settings flow, otherwise the
                    // dashboard.
                    if (isShowTermsCondition == true) {
                        moveToTermsAndCondition()
                    } else if (mainActivity?.mIsFromSettingScreen == true) {
                        checkGotoNextScreen()
                    } else {
                        moveToDashBoard()
                    }
                }
            }

        }
    }

    private fun initObservables() {
        mAuthenticateViewModel?.mSercretKeyLiveData?.observe(viewLifecycleOwner, Observer { result ->
            handleResult(result, onSuccess = {

                // success
                if (it?.isSuccess() == true) {
                    // Only a successful key response continues; any other result ends the chain
                    // here.
                    mPoemsDigitalTokenSettingViewModel.getServerTime()
                }

            })
        })

        // time server
        val serverTimeLiveData = mPoemsDigitalTokenSettingViewModel.mServerTimeModel
        serverTimeLiveData.observe(viewLifecycleOwner, Observer { it ->

            handleSuccessResult(it, onSuccess = { _ ->
                context?.let {
                    // Any existing linked-account row for this account, keyed by the encoded
                    // account number, is deleted before authenticating. Nothing is deleted when no
                    // account number is stored.
                    PrefUser.getAccountNo()?.run {
                        val otpProvider = OtpProvider.getInstance(it)
                        mLinkerAccountViewModel?.deleteLinkedAccount(otpProvider.encodeString(this))
                    }

                    // Spaces and other reserved characters are escaped; for example, a space
                    // becomes "+".
                    val deviceName = URLEncoder.encode(CommonUtils.getDeviceName(), StandardCharsets.UTF_8.name())

                    val otpNumber =
                        it.getOTPFromSecretKey()

                    // Runs only while a context exists, so a detached fragment never sends the
                    // request.
                    mAuthenticateViewModel?.getAuthenticateTwoFAOtp(otpNumber, deviceName, PrefUser.getAuthToken(),
                        1)

                }
            })

        })

        mAuthenticateViewModel?.mIsSuccessAuthenticTwoFA?.observe(viewLifecycleOwner, Observer {
            handleResult(it, onSuccess = { result ->

                activity?.let { fragmentActivity ->
                    result?.run {
                        if (isSuccess()) {

                            // Stores the new linked account before the animation completes, so the
                            // next screen can find it.
                            insertAccountToDB()

                            mPoemsDigitalTokenSettingViewModel.mIsSuccessRegisterTwoFA.value = null

                            // Finishing the check-mark animation triggers the loading callback set
                            // in initView, which updates the label and moves to the next screen.
                            mPoemsDigitalEnablingBinding?.checkMarkLoadingView?.loadDone()
                        } else {
                            // A failed authentication leaves this screen through the back
                            // dispatcher instead of finishing the animation.
                            fragmentActivity.onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }

            })
        })
    }

    internal fun moveToTermsAndCondition() {
        findNavController().let { navController ->
            // The terms page is the new graph's start, so the graph's own start page (which sends a
            // user not yet marked logged in to log-in) is never created on top of it.
            navController.graph = navController.navInflater.inflate(R.navigation.nav_graph_home).apply { setStartDestination(R.id.termsAndConditionFragment) }
        }
    }

    /** Navigates to the next screen once enabling is complete. */
    private fun checkGotoNextScreen() {
        if (activity != null) {
            activity?.runOnUiThread {
                mainActivity?.run {
                    if (mIsFromSettingScreen == true) {
                        findNavController().also { navController ->
                            if (mIsClickActiveToken == true) {
                                navController.navigateWithAnim(
                                    idDestination = R.id.poemsAccountDeviceScreen,
                                    popupToId = R.id.setUpToken
                                )
                            } else {
                                navController.navigateWithAnim(
                                    idDestination = R.id.managerToken,
                                    popupToId = if (mIsFromLoginScreen == true) R.id.managerToken else R.id.setUpToken
                                )
                            }

                        }
                    } else {
                        // Replaces the whole graph with the dashboard graph, passing
                        // bundleAppsflyer as its start arguments, then clears the bundle so it is
                        // used once.
                        Navigation.findNavController(this@run, R.id.nav_host_fragment).also { navController ->
                            navController.setGraph(
                                R.navigation.nav_graph_dash_board,
                                mainActivity?.bundleAppsflyer
                            )
                            mainActivity?.bundleAppsflyer = null
                        }
                    }
                }

            }

        }
    }

    /**
     * Reads the secret key saved under KEY_SECRET_KEY (empty by default), encrypts it with
     * OtpProvider and inserts it with the encoded account number. Does nothing when detached or
     * when no account number is stored.
     */
    internal fun insertAccountToDB() {
        context?.let {
            PrefUser.getAccountNo()?.run {
                OtpProvider.getInstance(it).let { otpProvider ->
                    val encryptedSecretKey = otpProvider.getEncryptedSecretKey(
                        PrefUtil.getInstance(it).getValue("KEY_SECRET_KEY", ""))

                    mLinkerAccountViewModel?.insertLinkedAccount(
                        LinkedAccount(
                            account = otpProvider.encodeString(this),
                            secretKey = encryptedSecretKey
                        )
                    )

                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        mPoemsDigitalEnablingBinding = null
    }
}
