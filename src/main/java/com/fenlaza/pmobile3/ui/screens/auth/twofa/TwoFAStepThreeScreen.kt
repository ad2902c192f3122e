/*
 * Runs the third two-factor step: an edit field collects the code, and each of its characters is
 * mirrored into the display cells of an auto-fill container. Pressing activate with exactly six
 * characters sends the code, a URL-encoded device name and the stored auth token to the view
 * model, while back defers to the activity's back dispatcher. The view model's two-factor result
 * is observed for the view's lifetime. On success, a boolean argument decides whether navigation
 * goes to the terms page or to the dashboard.
 */
package com.fenlaza.pmobile3.ui.screens.auth.twofa

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentTwofaStepThreeBinding
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.CommonUtils
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class TwoFAStepThreeScreen : BaseFragment()  {
    private var fragmentTwofaStepThreeBinding: FragmentTwofaStepThreeBinding? = null

    /**
     * Built directly from the application, once per fragment object. It is null when there is no
     * activity or the application is not an AppApplication, and then every call made through it
     * does nothing.
     */
    private val mAuthenticateViewModel : AuthenticateViewModel? by lazy {
        (activity?.application as? AppApplication)?.let {
            AuthenticateViewModel(it)
        }
    }

    /**
     * Null without arguments and false when the key is absent, so only an explicit true leads to
     * the terms page.
     */
    private val isShowTermsCondition: Boolean? by lazy {
        arguments?.getBoolean("IS_SHOW_TERMS_AND_CONDITION", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        fragmentTwofaStepThreeBinding = FragmentTwofaStepThreeBinding.inflate(inflater)

        return fragmentTwofaStepThreeBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Views and listeners need the binding made in onCreateView, and the observer needs
        // viewLifecycleOwner, which exists only once the view is created.
        initViews()
        initListeners()
        initObserver()
    }

    private fun initViews() {
        fragmentTwofaStepThreeBinding?.run {
            layoutInputOtpPoemsToken.edtAutoFillCode.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(oTPNumber: Editable?) {
                    if (oTPNumber != null) {
                        // Mirror each typed digit into the matching display cell
                        layoutInputOtpPoemsToken.layoutContainerAutoFill.children.forEachIndexed { index, view ->
                            if (view is TextView) {
                                // Typing "123" fills cells 0 to 2 and blanks the rest, so deleting
                                // a character clears its cell. Children that are not TextViews are
                                // skipped but still use up an index.
                                view.text = if(index in 0..oTPNumber.lastIndex) {
                                    oTPNumber[index].toString()
                                } else {
                                    ""
                                }
                            }
                        }
                    }
                }
            })
        }
    }

    private fun initListeners() {
        fragmentTwofaStepThreeBinding?.run {
            btnActivate.setOnClickListener(this@TwoFAStepThreeScreen)
            btnBack.setOnClickListener(this@TwoFAStepThreeScreen)
        }
    }

    private fun initObserver() {
        mAuthenticateViewModel?.apply {
            mIsSuccessAuthenticTwoFA?.observe(viewLifecycleOwner){
                // The success branch runs only when the delivered data reports isSuccess as true.
                handleResult(resource = it){ data ->
                    if(data?.isSuccess() == true) {
                            if(isShowTermsCondition == true) {
                                moveToTermsAndCondition()
                            } else {
                                moveToDashBoard()
                            }
                    }
                }
            }
        }
    }

    private fun moveToTermsAndCondition() {
        findNavController().apply {
            // nav_graph_home replaces the graph with the terms page as its start, so its start page
            // (which sends a user not yet marked logged in to log-in) is never created; the previous
            // auth back stack no longer applies.
            graph = navInflater.inflate(R.navigation.nav_graph_home).apply { setStartDestination(R.id.termsAndConditionFragment) }
        }
    }

    override fun onClick(v: View?) {
        fragmentTwofaStepThreeBinding?.run {
            when(v) {
                btnActivate -> {
                    layoutInputOtpPoemsToken.edtAutoFillCode.text.apply {
                        // Codes shorter or longer than six characters are ignored without any
                        // feedback.
                        if (this != null && length == 6) {
                            // URL-encoding as UTF-8 turns characters such as spaces into '+'
                            // before the name is passed on.
                            val encodedDeviceName = URLEncoder.encode(CommonUtils.getDeviceName(), StandardCharsets.UTF_8.name())
                            val token = PrefUser.getAuthToken()
                            val otp = this.toString()
                            mAuthenticateViewModel?.getAuthenticateTwoFAOtp(otp, encodedDeviceName, token, 1)
                            activity?.hideKeyboard()
                        }
                    }
                }
                btnBack -> {
                    // Routing through the dispatcher lets any registered back callbacks run before
                    // the default back action.
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }
    }
}
