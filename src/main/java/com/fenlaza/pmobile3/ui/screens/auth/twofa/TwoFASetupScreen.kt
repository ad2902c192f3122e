/*
 * Shows the first two-factor setup prompt and lets the user either start setup or postpone it.
 * initViews loads the stored two-factor link model from PrefUser, which onClick then forwards to
 * the terms screen. When that model marks two-factor as mandatory, the postpone button is hidden.
 * Postponing shows a dialog whose confirmation logs the account out, while a back press logs out
 * at once.
 */
package com.fenlaza.pmobile3.ui.screens.auth.twofa

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTwofaInitSetupBinding
import com.fenlaza.pmobile3.extensions.logOut
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel

class TwoFASetupScreen : BaseFragment() {
    companion object

    private var fragmentTwofaInitSetupBinding: FragmentTwofaInitSetupBinding? = null
    /**
     * Filled by initViews before any click can happen; if PrefUser holds nothing it stays null and
     * null is what the terms screen receives.
     */
    private var poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel? = null
    /**
     * Built on first use, which only happens when a logout is requested.
     */
    private val mLoginViewModel: LoginViewModel by lazy { LoginViewModel() }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentTwofaInitSetupBinding = FragmentTwofaInitSetupBinding.inflate(inflater)
        return fragmentTwofaInitSetupBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }


    private fun initListeners() {
        fragmentTwofaInitSetupBinding?.apply {
            btnSetUpNow.setOnClickListener(this@TwoFASetupScreen)
            btnSetUpLater.setOnClickListener(this@TwoFASetupScreen)
        }

    }

    /**
     * The fragment registered itself as the listener for both buttons, so a click is matched by
     * comparing the clicked view with each binding button.
     */
    override fun onClick(v: View?) {
        fragmentTwofaInitSetupBinding?.apply {
            if (v == btnSetUpNow) {
                // The terms flag is read from this screen's own arguments, defaulting to false,
                // and passed through unchanged.
                findNavController().navigateWithAnim(
                    R.id.twoTermsOfServiceScreen,
                    bundleOf(Pair("BUNDLE_TWO_FA", poemsTokenTwoFALinkModel), Pair("IS_SHOW_TERMS_AND_CONDITION", arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false)))
                )
            } else if (v == btnSetUpLater) {
                // Logout runs only from the dialog callback, so dismissing the dialog keeps the
                // user on this screen.
                context?.showAlertDialog(getString(R.string.register_2fa_setup_prompt),
                    getString(R.string.okLabel),
                    true, callBack = {
                        backToLoginScreen()
                    })
            }
        }

    }

    /**
     * Does nothing when the fragment has no activity; otherwise the view model's callback receives
     * that activity and ends the session through logOut.
     */
    private fun backToLoginScreen() {
        activity?.let {
            mLoginViewModel.logOutAccount(it, callback = { logout(it) })
        }
    }


    private fun logout(it: Activity) {
        it.logOut()
    }

    private fun initViews() {
        poemsTokenTwoFALinkModel = PrefUser.getPoemsTokenTwoFALinkModel()
        poemsTokenTwoFALinkModel?.apply {
            // With the postpone option gone, setting up now or pressing back (which logs out) are
            // the only exits.
            if (twoFAMandatory) {
                fragmentTwofaInitSetupBinding?.btnSetUpLater?.visibility = View.GONE
            }
        }
    }

    /**
     * Unlike the postpone button, back skips the confirmation dialog and logs out directly.
     */
    override fun onBackPressed() {
        backToLoginScreen()
    }
}
