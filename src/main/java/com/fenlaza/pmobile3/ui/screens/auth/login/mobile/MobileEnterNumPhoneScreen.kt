/*
 * Phone-number login screen that inflates its view binding, registers itself as click listener on
 * three views and routes taps in onClick. The verify button moves to the OTP screen only when the
 * number field passes validate with the invalid-number message. The country code text navigates
 * through the activity's host controller, and the password link pops the mobile graph. The binding
 * exists only between onCreateView and onDestroyView, and every access goes through ?. so calls
 * outside that window do nothing.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentMobileEnterNumPhoneScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.validate
import com.fenlaza.pmobile3.ui.common.BaseFragment

class MobileEnterNumPhoneScreen : BaseFragment() {
    /**
     * Null before onCreateView and after onDestroyView, so the fragment holds no views while its
     * view is gone.
     */
    private var mMobileEnterNumPhoneScreenBinding: FragmentMobileEnterNumPhoneScreenBinding? =
        null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View? {
        mMobileEnterNumPhoneScreenBinding =
            FragmentMobileEnterNumPhoneScreenBinding.inflate(inflater)
        return mMobileEnterNumPhoneScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    private fun initListener() {
        mMobileEnterNumPhoneScreenBinding?.apply {
            // The fragment itself is the listener, so all three taps arrive in onClick below.
            btnLoginWithVerifyMobile.setOnClickListener(this@MobileEnterNumPhoneScreen)
            tvCountryCode.setOnClickListener(this@MobileEnterNumPhoneScreen)
            tvLoginWithPassWord.setOnClickListener(this@MobileEnterNumPhoneScreen)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mMobileEnterNumPhoneScreenBinding?.apply {
            when (v) {
                btnLoginWithVerifyMobile -> {
                    // Navigation happens only when validate returns true for the entered number.
                    if (edtInputPhoneNumber.validate(getString(R.string.invalidPhoneNumberLabel))) {
                        findNavController().navigate(R.id.action_mobileEnterNumPhoneScreen_to_mobileOtpScreen)
                    }
                }
                tvCountryCode -> {
                    // Uses the activity's nav_host_fragment controller rather than this
                    // fragment's, and skips the tap when the fragment is detached and activity is
                    // null.
                    activity?.let {
                        Navigation.findNavController(it, R.id.nav_host_fragment).navigateWithAnim(
                            R.id.action_loginScreen_to_countryRegionScreen
                        )
                    }
                }
                tvLoginWithPassWord -> {
                    findNavController().navigate(R.id.action_nav_graph_mobile_pop)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment instance may
        // live on.
        mMobileEnterNumPhoneScreenBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = MobileEnterNumPhoneScreen()
    }

}
