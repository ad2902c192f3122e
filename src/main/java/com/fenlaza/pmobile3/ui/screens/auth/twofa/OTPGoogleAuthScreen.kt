/*
 * Handles two-factor sign-in by having the user type a six-digit authenticator code. onViewCreated
 * first sets up a text watcher that copies each typed character into a row of display boxes, then
 * routes the three buttons to onClick, then observes the view model's two-factor result. Activate
 * sends the code, the URL-encoded device name and the stored auth token to the view model. When
 * the observed result reports success, moveToDashBoard is called. Relink replaces the navigation
 * graph with the setup graph and picks the first setup screen from a stored flag.
 */
package com.fenlaza.pmobile3.ui.screens.auth.twofa

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.databinding.FragmentEmbeddedPoemDigitalTokenBinding
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.CommonUtils
import com.fenlaza.pmobile3.viewmodels.auth.AuthenticateViewModel
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

class OTPGoogleAuthScreen : BaseFragment() {
    /**
     * Built on first use from the application. If there is no activity or the application is not
     * an AppApplication, it stays null for good, and every request and observer call through it is
     * silently skipped.
     */
    private val authenticateViewModel by lazy {
        (activity?.application as? AppApplication)?.let { AuthenticateViewModel(it) }
    }
    /**
     * Set in onCreateView. Every use goes through binding?.let, so nothing runs before inflation.
     */
    private var binding: FragmentEmbeddedPoemDigitalTokenBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEmbeddedPoemDigitalTokenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        initObserver()
    }

    override fun onClick(v: View?) {
        binding?.let {
            when (v) {
                it.btnActivate -> {
                    // A null text leaves onClick at once. Only exactly six characters send a
                    // request: five digits do nothing and show no error.
                    if ((it.layoutInputOtpPoemsToken.edtAutoFillCode.text?.length
                            ?: return) == 6
                    ) {
                        // Encoded with UTF-8 form encoding, so a name such as "Pixel 7" is sent as
                        // "Pixel+7".
                        val deviceName = URLEncoder.encode(
                            CommonUtils.getDeviceName(),
                            StandardCharsets.UTF_8.name()
                        )
                        val token = PrefUser.getAuthToken()
                        val code = it.layoutInputOtpPoemsToken.edtAutoFillCode.text.toString()
                        authenticateViewModel?.getAuthenticateTwoFAOtp(code, deviceName, token, 0)
                        activity?.hideKeyboard()
                    }
                }
                it.tvRelinkClick -> {
                    val nav = findNavController()
                    // The setup graph must be set before navigating so that the destination IDs
                    // resolve in it. Both targets receive ISDELINK set to true.
                    nav.setGraph(R.navigation.nav_twofa_setup)
                    // If the stored link model is missing or its flag is not true, the
                    // email/mobile selection screen is used instead.
                    if (PrefUser.getPoemsTokenTwoFALinkModel()?.twoFASecurityQ == true) {
                        nav.navigateWithAnim(R.id.twoFASecurityQuestionScreen,
                            bundleOf(ISDELINK to true))
                    } else {
                        nav.navigateWithAnim(
                            R.id.poemDigitalTokenSelectEmailMobileScreen,
                            bundleOf(ISDELINK to true)
                        )
                    }
                }
                it.btnBack -> activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    private fun initViews() {
        binding?.let {
            it.layoutInputOtpPoemsToken.edtAutoFillCode.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                    // Không làm gì cả
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Không làm gì cả
                }

                // Each child of the container is treated as one box, and children that are not
                // TextViews are skipped. With text "123" and six boxes, boxes 0 to 2 show 1, 2 and
                // 3, and boxes 3 to 5 are cleared.
                override fun afterTextChanged(s: Editable?) {
                    s?.let { text ->
                        it.layoutInputOtpPoemsToken.layoutContainerAutoFill.children.forEachIndexed { index, view ->
                            val textView = view as? TextView
                            textView?.text = if (index in text.indices) {
                                text[index].toString() // Hiển thị ký tự tương ứng
                            } else {
                                "" // Ô trống nếu không có ký tự ở vị trí đó
                            }
                        }
                    }

                }
            })
        }
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Only a success
        // result leads on, and everything else is left to handleResult.
        authenticateViewModel?.mIsSuccessAuthenticTwoFA?.observe(viewLifecycleOwner) { resource ->
            handleResult(resource) { it ->
                if (it?.isSuccess() == true) {
                    moveToDashBoard()
                }
            }
        }
    }

    /**
     * All three views share this fragment's onClick, which tells them apart by comparing the
     * clicked view.
     */
    private fun initListeners() {
        binding?.let {
            it.btnActivate.setOnClickListener(this)
            it.tvRelinkClick.setOnClickListener(this)
            it.btnBack.setOnClickListener(this)
        }
    }

    companion object {
        /**
         * Bundle key that marks the setup flow as a relink.
         */
        const val ISDELINK = "ISDELINK"
    }
}
