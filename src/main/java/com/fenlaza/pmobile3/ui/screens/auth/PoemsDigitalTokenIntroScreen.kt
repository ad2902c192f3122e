/*
 * Shows the intro screen for setting up a two-factor digital token and routes the user on from it.
 * onViewCreated calls initViews, initListener and initObservable in that order, so the token model
 * and labels are set before any click can happen. "Set up now" swaps in the two-factor setup
 * graph. "Set up later" either leaves the screen or asks for confirmation and calls
 * getAcknowledge; initObservable watches the success result and sends the user to terms and
 * conditions or to the dashboard. The binding and the token model loaded in initViews are shared
 * across these steps.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.TWOFANavigateScreen
import com.fenlaza.pmobile3.databinding.FragmentPoemDigitalTokenIntroBinding
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showDialogConfirm
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel

class PoemsDigitalTokenIntroScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so calls after
     * the view is gone do nothing.
     */
    private var mPoemDigitalTokenIntroBinding: FragmentPoemDigitalTokenIntroBinding? = null

    /**
     * Holds the confirmation dialog from "set up later" so dismissDialogFromAppsFlyers can close
     * it.
     */
    private var dialogGlobal : Dialog? = null

    /**
     * Built once, on first use, from the activity's application; it stays null if that application
     * is not an AppApplication, in which case no result is observed and no acknowledge call is
     * made.
     */
    private val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        (activity?.application as? AppApplication)?.let {
            AuthenticateViewModel(
                it
            )
        }
    }

    /**
     * Loaded from PrefUser in initViews and passed on as BUNDLE_TWO_FA when moving to terms and
     * conditions.
     */
    private var poemsTokenTwoFALinkModel: PoemsTokenTwoFALinkModel? = null
    /**
     * Read once from the arguments; null only when there are no arguments, and getBoolean gives
     * false when the key is missing.
     */
    private val mIsRecreateToken: Boolean? by lazy {
        arguments?.getBoolean(AGR_IS_RECREATE_TOKEN)
    }

    companion object {
        const val AGR_IS_RECREATE_TOKEN = "AGR_IS_RECREATE_TOKEN"
    }

    private val isFromSettingScreen: Boolean? by lazy {
        arguments?.getBoolean("IS_FROM_SETTING_SCREEN")
    }

    /**
     * Forwarded to the two-factor terms screen and used after acknowledge to choose between the
     * terms screen and the dashboard.
     */
    private val isShowTermsCondition: Boolean? by lazy {
        arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mPoemDigitalTokenIntroBinding = FragmentPoemDigitalTokenIntroBinding.inflate(inflater)
        return mPoemDigitalTokenIntroBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListener()
        initObservable()
    }

    private fun initObservable() {
        // Runs once getAcknowledge reports a result; the block only navigates when isSuccess() is
        // true.
        mAuthenticateViewModel?.mIsSuccess?.observe(viewLifecycleOwner) { event ->
            handleResult(event) {
                if (it?.isSuccess() == true) {
                    activity?.run {
                        // With the flag true the user goes to terms and conditions; when it is
                        // false or there are no arguments, the user goes to the dashboard.
                        if (isShowTermsCondition == true) {
                            moveToTermsAndCondition()
                        } else {
                            findNavController().apply {
                                // The graph is replaced before navigating so the destination id
                                // resolves in the home graph; popping up to loginScreen removes
                                // the login entry from the back stack.
                                setGraph(R.navigation.nav_graph_home)
                                navigateWithAnim(R.id.toDashBoardScreen, popupToId = R.id.loginScreen)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun moveToTermsAndCondition() {
        // The token model is included only if initViews loaded one; SET_UP_TOKEN tells the
        // receiving screen that it was reached from token setup.
        val bundle = bundleOf(
            "BUNDLE_TWO_FA" to poemsTokenTwoFALinkModel,
            TWOFANavigateScreen.SET_UP_TOKEN.name to true
        )
        findNavController().apply {
            setGraph(R.navigation.nav_graph_home)
            navigateWithAnim(R.id.action_loginScreen_to_termsAndConditionFragment, bundle)
        }
    }

    private fun initListener() {
        mPoemDigitalTokenIntroBinding?.apply {
            btnSetUpNow.setOnClickListener(this@PoemsDigitalTokenIntroScreen)
            btnSetUpLater.setOnClickListener(this@PoemsDigitalTokenIntroScreen)
            containerNavbar.btnBack.setOnClickListener(this@PoemsDigitalTokenIntroScreen)
        }
        // The listener is tied to the view lifecycle, so it is removed when the view is destroyed.
        // It repeats the settings layout from initViews when another screen reports that the user
        // came from settings.
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_FROM_SETTINGS_SCREEN", viewLifecycleOwner) { _, bundle ->
            val result = bundle.getBoolean("IS_FROM_SETTING_SCREEN", false)
            if(result) {
                mPoemDigitalTokenIntroBinding?.apply {
                    containerNavbar.root.visibility = View.VISIBLE
                    containerNavbar.root.setBackgroundResource(R.color.black0B0F1B)
                    containerNavbar.tvNotifyTitle.text = ""
                    containerNavbar.ivSearch.visibility = View.GONE
                    containerNavbar.ivSetting.visibility = View.GONE
                    btnSetUpLater.visibility = View.GONE
                    tvSetUpNow.text = getString(R.string.setUpWithSpaceLabel)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mPoemDigitalTokenIntroBinding?.apply {
            when (v) {
                btnSetUpNow -> {
                    // Derived from the label text, which only the two settings branches change; so
                    // this is true only after one of them has run.
                    val isFromMeScreen = tvSetUpNow.text.equals(getString(R.string.setUpWithSpaceLabel))
                    findNavController().apply {
                        setGraph(R.navigation.nav_twofa_setup)
                        navigateWithAnim(R.id.twoTermsOfServiceScreen, bundle = bundleOf(
                            "IS_SHOW_TERMS_AND_CONDITION" to isShowTermsCondition,
                            "IS_FROM_SETTING_SCREEN" to isFromMeScreen
                        ))
                    }
                }
                btnSetUpLater -> {
                    // When the token is being recreated, this button reads as logout and leaves
                    // through the same path as back.
                    if (mIsRecreateToken == true) {
                        onBackPressed()
                    } else {
                        dialogGlobal =  this@PoemsDigitalTokenIntroScreen.context?.showDialogConfirm(
                            getString(R.string.confirmationSetUpDigitalLabel)
                        ) {
                            // Only a non-null callback value saves the preference flag and
                            // triggers the acknowledge call that initObservable watches.
                            if (it != null) {
                                PrefUtil.getInstance().putValue("KEY_TOTP_CHECKED", true)
                                mAuthenticateViewModel?.getAcknowledge()
                            }
                        }
                    }
                }
                containerNavbar.btnBack -> {
                    onBackPressNavigation()
                }
            }
        }
    }

    /**
     * Both system back and the navbar back button lead into the me-setting graph at its digital
     * token destination.
     */
    override fun onBackPressed() {
        onBackPressNavigation()
    }

    private fun onBackPressNavigation() {
        findNavController().apply {
            setGraph(R.navigation.nav_graph_me_setting)
            navigateWithAnim(R.id.toMeSettingPoemsDigitalToken)
        }
    }

    private fun initViews() {
        mPoemDigitalTokenIntroBinding?.apply {
            tvClickMe.highlightText(getString(R.string.clickHereHighLightLabel))
            poemsTokenTwoFALinkModel = PrefUser.getPoemsTokenTwoFALinkModel()
            poemsTokenTwoFALinkModel?.apply {
                // When two-factor is mandatory, the user cannot postpone setup, so the later
                // option is hidden.
                if (twoFAMandatory == true) {
                    btnSetUpLater.visibility = View.GONE
                }
            }

            // Coming from settings shows the navbar, hides the search and setting icons and the
            // later option, and swaps the setup label; onClick later reads that label.
            if (mainActivity?.mIsFromSettingScreen == true) {
                containerNavbar.root.visibility = View.VISIBLE
                containerNavbar.root.setBackgroundResource(R.color.black0B0F1B)
                containerNavbar.tvNotifyTitle.text = ""
                containerNavbar.ivSearch.visibility = View.GONE
                containerNavbar.ivSetting.visibility = View.GONE
                btnSetUpLater.visibility = View.GONE
                tvSetUpNow.text = getString(R.string.setUpWithSpaceLabel)
            }

            // The recreate case relabels the later button as logout and highlights it, matching
            // the onBackPressed path in onClick.
            if (mIsRecreateToken == true) {
                tvSetUpLater.text = getString(R.string.logoutUpperCaseLabel)
                tvTagAll.text = getString(R.string.twoFaRecreateText1)
                tvPlatforms.text = getString(R.string.twoFaRecreateText2)
                context?.also {
                    btnSetUpLater.setCardBackgroundColor(
                        ContextCompat.getColor(
                            it,
                            R.color.colorHighLight
                        )
                    )
                }
            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view; the fragment itself
        // can outlive its view.
        mPoemDigitalTokenIntroBinding = null

    }
}
