/*
 * Shows the token setup progress screen, highlights a text link and wires three taps. Log out goes
 * through a LoginViewModel and then restarts the app, while both the setup button and the link
 * open the terms of service. onCreateView inflates the binding, and onViewCreated then highlights
 * the text before attaching the listeners, so both steps depend on the binding being set first.
 */
package com.fenlaza.pmobile3.ui.screens.auth

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.SetupProcessScreenBinding
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.restartApp
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.login.LoginViewModel

/** A Fragment who view layout to show process set token */
class SetupProcessTokenScreen : BaseFragment() {
    private var mSetupProcessScreenBinding: SetupProcessScreenBinding? = null

    /**
     * Each fragment instance builds its own LoginViewModel by direct construction, and it is first
     * created when log out is tapped.
     */
    private val mLoginViewModel: LoginViewModel by lazy {
        LoginViewModel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initEvents()
    }

    private fun initEvents() {
        mSetupProcessScreenBinding?.apply {
            btLogOut.setOnClickListener {
                // Log out runs only while the fragment has an activity, and the lambda passed to
                // logOutAccount restarts the app from that activity.
                activity?.let { it1 ->
                    mLoginViewModel.logOutAccount(it1) {
                        (activity as? Activity)?.restartApp()
                    }
                }
            }
            btnSetUpNowProcess.setOnClickListener {
                findNavController().navigateWithAnim(R.id.termOfService)
            }
            tvClickHerePoems.setOnClickListener {
                findNavController().navigateWithAnim(R.id.termOfService)
            }
        }
    }

    private fun initViews() {
        mSetupProcessScreenBinding?.apply {
            tvClickHerePoems.highlightText(
                getString(R.string.clickHereHighLightLabel)
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mSetupProcessScreenBinding = SetupProcessScreenBinding.inflate(inflater)

        return mSetupProcessScreenBinding?.root
    }
}
