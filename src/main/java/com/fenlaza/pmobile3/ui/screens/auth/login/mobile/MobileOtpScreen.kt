/*
 * OTP entry screen that copies the text typed into edtAutoFillCode onto the TextView children of
 * layoutContainerAutoFill, one character per child, and routes clicks on the confirm button and
 * password link. The binding is set in onCreateView, cleared in onDestroyView and accessed only
 * through ?.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.mobile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.doAfterTextChanged
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentMobileOtpScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment

class MobileOtpScreen : BaseFragment() {
    private var binding: FragmentMobileOtpScreenBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMobileOtpScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun initListener() {
        binding?.apply {
            btnOtpMobile.setOnClickListener(this@MobileOtpScreen)
            tvLoginWithPassWord.setOnClickListener(this@MobileOtpScreen)

            // After each change, child index i shows character i or is cleared; with four children
            // and text "42", they show "4", "2", "", "". Characters beyond the child count are not
            // shown, and children that are not TextView are skipped.
            layoutInputOtpMobile.edtAutoFillCode.doAfterTextChanged {
                it?.let { s ->
                    layoutInputOtpMobile.layoutContainerAutoFill.children.forEachIndexed { index, view ->
                        (view as? TextView)?.text =
                            if (index in s.indices) s[index].toString() else ""
                    }
                }
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        binding?.apply {
            when (v) {
                btnOtpMobile -> {
                    // Goes through the activity's host controller, so the tap is ignored while
                    // activity is null.
                    activity?.let {
                        Navigation.findNavController(it, R.id.nav_host_fragment)
                            .navigateWithAnim(R.id.action_loginScreen_to_setupEmailScreen)
                    }
                }
                tvLoginWithPassWord -> {
                    // Same pop action as the phone screen, returning out of the mobile graph.
                    findNavController().navigate(R.id.action_nav_graph_mobile_pop)
                }
            }
        }
    }

}
