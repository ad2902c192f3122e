/*
 * Login step that asks for a password, lists the account numbers passed in the fragment arguments,
 * and submits the password for the given account number. onCreate reads the arguments before the
 * view exists, and initViews later builds the account list from them. onViewCreated subscribes to
 * the cached linked accounts and to the signup result. Each signup result triggers a two-factor
 * lookup whose callback decides the next screen: dashboard, token setup, token screen, or an OTP
 * request.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.extensions.getDeviceID
import com.fenlaza.pmobile3.extensions.getOTPFromSecretKey
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.model.databasemodel.LinkedAccount
import com.fenlaza.pmobile3.ui.screens.auth.base.BaseSetPasswordScreen
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import com.fenlaza.pmobile3.viewmodels.auth.signup.SignupViewModel

class LogInSetPasswordScreen : BaseSetPasswordScreen() {

    private var mListAccount: List<String>? = null
    private var mListAccount2FALocal: List<LinkedAccount>? = null
    /**
     * Stays "-" when the argument is absent, and that value is then sent to doSignupAccount.
     */
    private var mAccountNo: String = "-"
    private val mSignupViewModel : SignupViewModel by viewModels()
    /**
     * Created lazily by hand instead of through viewModels(), so it is null if the application is
     * not AppApplication, and every call on it is then skipped silently.
     */
    private val mAuthenticateViewModel : AuthenticateViewModel? by lazy { AuthenticateViewModel((activity?.application as? AppApplication) ?: return@lazy null) }

    override fun initViews() {
        mBinding?.apply {
            toolbar.tvToolbarTitle.visibility = View.GONE
            tvNote1.setText(R.string.setPwNote1LogIn)
            tvNote2.visibility = View.GONE
            rcvAccountNumber.visibility = View.VISIBLE
            // The adapter is attached only when ARG_ACCOUNT_LIST was present; otherwise the list
            // is shown but stays empty.
            mListAccount?.let { initRcvAccountNo(it) }
            iclPasswordPolicy.setViewDefault()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        initObservable()
    }

    private fun initObservable() {
        // Only the latest emission is kept; if a signup result arrives before this first emits,
        // the two-factor lookup receives an empty list.
        mAuthenticateViewModel?.mListAccountLiveData?.observe(viewLifecycleOwner) { lsAcc ->
            mListAccount2FALocal = lsAcc
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getStringArrayList can return null, which leaves the account list without an
            // adapter.
            mListAccount = it.getStringArrayList("ARG_ACCOUNT_LIST")
            mAccountNo = it.getString("ARG_ACCOUNT_NO", "-")
        }
    }

    private fun initRcvAccountNo(list: List<String>) {
        mBinding?.apply {
            rcvAccountNumber.setHasFixedSize(true)
            // Up to six off-screen rows stay bound, so scrolling back does not rebind them.
            rcvAccountNumber.setItemViewCacheSize(6)
            rcvAccountNumber.layoutManager = LinearLayoutManager(rcvAccountNumber.context, RecyclerView.VERTICAL, false)
            rcvAccountNumber.itemAnimator = ReuseItemAnimator()
            val adapter = AccountNumberAdapter(list)
            rcvAccountNumber.adapter = adapter
        }
    }

    private fun initListener() {
        mBinding?.apply {
            // Every emission starts a fresh lookup; isAuthSuccess is false when the model is null,
            // and listOfNotNull() with no arguments yields an empty list.
            mSignupViewModel.mAuthenticateModel.observe(viewLifecycleOwner) { authModel ->
                mAuthenticateViewModel?.getTwoFALink(context?.let { getDeviceID(it) }, context = context, isAuthSuccess = authModel?.isSuccess() == true, listLinkedAccountModel = mListAccount2FALocal ?: listOfNotNull()) { navigateScreen, model ->
                    if (authModel?.twoFARequired == true) {
                        // The next screen is matched by enum name, so a value that matches no
                        // branch leaves the user on this screen.
                        if (navigateScreen == TWOFANavigateScreen.DASH_BOARD.name) {
                            moveToDashBoard()
                        } else if (navigateScreen == TWOFANavigateScreen.SET_UP_PROCESS.name
                            || navigateScreen == TWOFANavigateScreen.SET_UP_TOKEN.name) {
                            findNavController().navigateWithAnim(
                                R.id.setUpToken,
                                bundleOf("BUNDLE_TWO_FA" to model)
                            )
                        } else if (navigateScreen == TWOFANavigateScreen.POEMS_TOKEN.name) {
                            findNavController().navigateWithAnim(
                                R.id.poemsTokenScreen,
                                bundleOf("BUNDLE_TWO_FA" to model)
                            )
                        } else if (navigateScreen == TWOFANavigateScreen.AUTHENTICATE_TWO_FA.name) {
                            // This branch sends an OTP derived from the secret key without
                            // navigating, and sends an empty string when the fragment has no
                            // context.
                            mAuthenticateViewModel?.getAuthenticateTwoFAOtp(context?.let { getOTPFromSecretKey(it) } ?: "")
                        } else if (navigateScreen == TWOFANavigateScreen.SET_UP_RECREATE_TOKEN.name) {
                            findNavController().navigateWithAnim(
                                R.id.setUpToken,
                                bundleOf("BUNDLE_TWO_FA" to model, "AGR_IS_RECREATE_TOKEN" to true)
                            )
                        }
                    } else {
                        // Token setup is offered only when bypass and deviceOpt are both false and
                        // showReg is true; for example, bypass=false, deviceOpt=true goes to the
                        // dashboard.
                        if (!model.bypass && !model.deviceOpt && model.showReg) {
                            findNavController().navigateWithAnim(
                                R.id.setUpToken,
                                bundleOf("BUNDLE_TWO_FA" to model)
                            )
                        } else {
                            moveToDashBoard()
                        }
                    }
                }
            }
        }
    }

    override fun onSetPassword() {
        context?.let {
            // The password is trimmed and falls back to an empty string, and nothing is submitted
            // while the fragment is detached.
            val password = mBinding?.edtPassWord?.text?.toString()?.trim() ?: ""
            mSignupViewModel.doSignupAccount(it, mAccountNo, password)
        }
    }
}
