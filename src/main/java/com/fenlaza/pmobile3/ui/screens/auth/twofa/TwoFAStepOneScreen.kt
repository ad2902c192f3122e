/*
 * Shows the first step of two-factor setup, where the user is pointed to an authenticator app.
 * initViews runs before initListeners, so the info text and store link are set before any click
 * can be handled. All three clickable views share the fragment's single onClick. Next passes the
 * terms flag on to step two, and the store image tries a market URI before the web link.
 */
package com.fenlaza.pmobile3.ui.screens.auth.twofa

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTwofaStepOneBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment

class TwoFAStepOneScreen : BaseFragment() {
    companion object

    private var fragmentTwofaStepOneBinding: FragmentTwofaStepOneBinding? = null
    /**
     * Default web store page; initViews overwrites it with the stored sysApp1Url whenever a link
     * model exists, even when that value is null.
     */
    private var googleAuthStoreLink: String?="https://play.google.com/store/apps/details?id=com.google.android.apps.authenticator2"
    /**
     * Read once, on first access, from the fragment arguments; null when no arguments were set,
     * false when the key is absent.
     */
    private val isShowTermsCondition: Boolean? by lazy {
        arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION",false)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding lives in a nullable field, so every later use goes through ?. and does
        // nothing while it is null.
        fragmentTwofaStepOneBinding = FragmentTwofaStepOneBinding.inflate(inflater)
        return fragmentTwofaStepOneBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
    }


    private fun initListeners() {
        fragmentTwofaStepOneBinding?.apply {
            // The fragment itself is the listener, so onClick tells the views apart by comparing
            // the clicked view.
            btnNext.setOnClickListener(this@TwoFAStepOneScreen)
            btnBack.setOnClickListener(this@TwoFAStepOneScreen)
            imgGooglePlay.setOnClickListener(this@TwoFAStepOneScreen)
        }

    }

    override fun onClick(v: View?) {
        fragmentTwofaStepOneBinding?.apply {
            if (v == btnNext) {
                // Forwards the flag under the same key; a null flag is put into the bundle as
                // null.
                findNavController().navigateWithAnim(
                    R.id.twoFAStepTwoScreen,bundleOf(Pair("IS_SHOW_TERMS_AND_CONDITION",isShowTermsCondition))
                )
            } else if (v == btnBack) {
                // Routes through the activity's dispatcher, the same path as the system back
                // button.
                activity?.onBackPressedDispatcher?.onBackPressed()
            }else if (v == imgGooglePlay){
                // The market scheme opens a store app directly and throws
                // ActivityNotFoundException when none is installed, which leads to the web
                // fallback.
                try {
                    startActivity(
                            Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=com.google.android.apps.authenticator2")
                        )
                    )
                } catch (anfe: ActivityNotFoundException) {
                    // googleAuthStoreLink may have been replaced by the server's sysApp1Url, which
                    // can be null; then, or when no app handles the link, nothing is opened.
                    googleAuthStoreLink?.let { link ->
                        try {
                            startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse(link)
                                )
                            )
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    private fun initViews() {
        fragmentTwofaStepOneBinding?.apply {
            val poemsTokenTwoFALinkModel = PrefUser.getPoemsTokenTwoFALinkModel()
            poemsTokenTwoFALinkModel?.let {
                // The display name fills all three format arguments of the prompt; a null
                // linkUserB2B passes null for each.
                tvStepOneInfo.text = getString(R.string.register_2fa_step_one_prompt,it.linkUserB2B?.sysDisplayName,it.linkUserB2B?.sysDisplayName,it.linkUserB2B?.sysDisplayName)
                googleAuthStoreLink = it.linkUserB2B?.sysApp1Url
            }
        }
    }
}
