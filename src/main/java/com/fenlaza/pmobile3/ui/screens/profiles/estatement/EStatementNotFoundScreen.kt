/*
 * A dead-end screen that always leads back to the dashboard. The system back press and both back
 * controls call moveToDashboardScreen. That pops the navigation stack down to the dashboard
 * destination and keeps the dashboard itself.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.estatement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentEStatementNotFoundScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

/**
 * Shown when the account has no e-statement; going back returns to the dashboard.
 */
class EStatementNotFoundScreen : BaseFragment() {
    private var binding: FragmentEStatementNotFoundScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEStatementNotFoundScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.ivBack?.setOnClickListener(this)
        binding?.tvBack?.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // Replaces the default one-step back with a return to the dashboard.
        moveToDashboardScreen()
    }

    private fun moveToDashboardScreen() {
        // Navigation happens only while the fragment is attached to an activity.
        activity?.let {
            // Passing false as inclusive pops the screens above the dashboard but keeps the
            // dashboard itself.
            findNavController().popBackStack(R.id.dashBoardScreen, false)
        }
    }

    override fun onClick(v: View?) {
        // The icon and the text act the same.
        if (v == binding?.ivBack || v == binding?.tvBack) {
            moveToDashboardScreen()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
