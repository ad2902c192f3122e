/*
 * Shows terms and conditions fetched through AuthenticateViewModel as styled HTML in a WebView
 * and, unless opened from settings, lets the user accept them. loadData requests the terms; on
 * success each title and content pair is joined into HTML, restyled by string replacement,
 * base64-encoded and loaded into the WebView, and applyBgColorJS recolors the page once it
 * finishes loading. onViewCreated wires the recycler view and listeners, then initView reads the
 * IS_FROM_SETTING argument, which hides the checkbox and button row and shows the back arrow.
 * Proceed sends the acceptance and calls moveToDashBoard on success, or shows an alert on failure.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.termsandcondition

import android.app.Dialog
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TermsAndConditionAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentTermsAndConditionBinding
import com.fenlaza.pmobile3.extensions.applyBgColorJS
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.PoemsTokenTwoFALinkModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel

class TermsAndConditionFragment : BaseFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. so callbacks that
     * arrive after the view is gone do nothing.
     */
    private var binding: FragmentTermsAndConditionBinding? = null

    /**
     * Null when there is no activity or its application is not AppApplication; all call sites use
     * ?. so no request is made then.
     */
    private val mAuthenticateViewModel: AuthenticateViewModel? by lazy {
        (activity?.application as? AppApplication)?.let { AuthenticateViewModel(it) }
    }

    private val mTermsAndConditionAdapter: TermsAndConditionAdapter by lazy {
        TermsAndConditionAdapter()
    }

    private var dialogGlobal: Dialog? = null
    /**
     * Stays false unless the arguments carry IS_FROM_SETTING as true; assigned in initView.
     */
    private var mIsFromSetting: Boolean = false
    /**
     * Read from PrefUser in initView and passed as the BUNDLE_TWO_FA argument in
     * moveToSetupScreen.
     */
    private var mTwoFALinkToken: PoemsTokenTwoFALinkModel? = null

    companion object {
        const val IS_FROM_SETTING = "IS_FROM_SETTING"

        @JvmStatic
        fun newInstance(isFromSetting: Boolean) = TermsAndConditionFragment().apply {
            arguments = Bundle().apply {
                putBoolean(IS_FROM_SETTING, isFromSetting)
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTermsAndConditionBinding.inflate(inflater)
        return binding?.root
    }

    override fun loadData() {
        super.loadData()
        context?.let { con ->
            mAuthenticateViewModel?.getTermsAndCondition(
                    con,
                    callBackSuccess =
                    {
                        if (it.termsConditions.isNotEmpty()) {
                            // Example: items (A, "x") and (B, "y") give
                            // "<h4>A</h4><p>x</p><h4>B</h4><p>y</p>". An empty list skips this
                            // block, so the WebView is left untouched.
                            var termAndCondition = ""
                            it.termsConditions.forEach { model ->
                                val li = "<h4>${model.title}</h4><p>${model.content}</p>"
                                termAndCondition += li
                            }

                            // ignoreCase is false, so only lowercase, attribute-free "<p>" tags
                            // match, including any inside the content, and they get 13px text,
                            // left padding and justified alignment.
                            termAndCondition = termAndCondition.replace(
                                    "<p>",
                                    "<p style=\"font-size:13px; padding-left:10px;\" align=\"justify\">",
                                    false
                            )
                            setupWebView(termAndCondition)
                        }
                    },
                    callBackNonSuccess =
                    {
                    }
            )
        }
    }

    private fun setupWebView(termsAndConditionText: String) {
        binding?.apply {
            wvTermsAndCondition.setBackgroundColor(
                    ContextCompat.getColor(
                            requireContext(),
                            R.color.black0F1527
                    )
            )

            // Matches only the exact lowercase "<li>"; list items that already carry attributes
            // keep their own style.
            val data =
                    termsAndConditionText.replace(
                            "<li>",
                            "<li style=\"font-size:13px; \">",
                            false
                    )

            wvTermsAndCondition.apply {
                // The HTML is passed base64-encoded with the "base64" encoding argument, so
                // characters such as # or % in the content are not read as URL syntax.
                loadData(
                        Base64.encodeToString(data.toByteArray(), Base64.NO_PADDING),
                        "text/html",
                        "base64"
                )
                webViewClient = object : WebViewClient() {
                    override fun onPageFinished(view: WebView?, url: String?) {
                        wvTermsAndCondition.apply {
                            applyBgColorJS(R.color.black0F1527, R.color.colorRegular)
                        }
                        super.onPageFinished(view, url)
                    }
                }
                settings.javaScriptEnabled = true
            }
        }
    }

    /**
     * Listeners are attached before initView runs, so they exist even for controls that initView
     * later hides.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        initListener()
        initObserver()
        initView()
    }

    private fun initView() {

        val bundle = this.arguments
        // Missing arguments leave the default false, which keeps the acceptance controls visible.
        bundle?.let { mIsFromSetting = it.getBoolean(IS_FROM_SETTING) }

        if (mIsFromSetting) {
            binding?.apply {
                cbTNCProceed.hide()
                // The button row is looked up by id from the root view rather than through the
                // binding.
                requireView().findViewById<LinearLayoutCompat>(R.id.ll_button).hide()
                ipoHeaderTNC.ivBack.show()
            }
        }
        mTwoFALinkToken = PrefUser.getPoemsTokenTwoFALinkModel()
    }

    private fun initObserver() {
    }

    private fun setupRecyclerView() {
        binding?.rvTermsAndCondition?.apply {
            adapter = mTermsAndConditionAdapter
            layoutManager = LinearLayoutManager(activity)
            itemAnimator = null
            isNestedScrollingEnabled = false
        }
    }

    private fun initListener() {
        binding?.apply {
            // Detect event of check checkbox
            cbTNCProceed.setOnCheckedChangeListener { _, checked ->
                if (checked) {
                    tvProceed.setEnableButton(true)
                } else {
                    tvProceed.setEnableButton(false)
                }
            }

            // Call API when click proceed
            tvProceed.setOnClickListener {
                callUpdateTermsAndCondition()
            }

            // Back to dashboard screen
            tvCancel.setOnClickListener {
                moveToDashBoard()
            }

            ipoHeaderTNC.apply {
                setOnClickBackListener {
                    activity?.onBackPressed()
                }
            }
        }
    }

    private fun callUpdateTermsAndCondition() {
        context?.let {
            // Sends tncAgree as "1". On failure the user stays on this screen and the alert dialog
            // is kept in dialogGlobal.
            mAuthenticateViewModel?.updateTermsAndCondition(it,
                    tncAgree = "1",
                    callBackSuccess = {
                        moveToDashBoard()
                    },
                    callBackNonSuccess = { errorMsg ->
                        dialogGlobal = context?.showAlertDialog(errorMsg)
                    })
        }
    }

    /**
     * Replaces the current navigation graph with the 2FA setup graph, then opens its first screen.
     * mTwoFALinkToken is null until initView has run.
     */
    private fun moveToSetupScreen() {
        val navCtr = findNavController()
        navCtr.setGraph(R.navigation.nav_twofa_setup)
        navCtr.navigateWithAnim(R.id.initTwoFASetupScreen, bundleOf("BUNDLE_TWO_FA" to mTwoFALinkToken))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to views that have been destroyed.
        binding = null
    }
}
