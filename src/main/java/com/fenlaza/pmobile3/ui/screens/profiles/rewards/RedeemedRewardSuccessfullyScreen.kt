/*
 * Shows the redeemed-reward confirmation. The fragment is the click listener of the Done text, and
 * a click on it pops one entry off the back stack.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.databinding.FragmentRedeemedRewardSuccessfullyScreenBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

/**
 * Confirms a redeemed reward; "Done" returns to the reward it was redeemed from.
 */
class RedeemedRewardSuccessfullyScreen : BaseFragment() {
    /**
     * Holds a value only while the view exists; it is cleared in onDestroyView.
     */
    private var mBinding: FragmentRedeemedRewardSuccessfullyScreenBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentRedeemedRewardSuccessfullyScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.tvDone?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        // Compares by identity with the bound view, so any other click only reaches BaseFragment's
        // onClick.
        if (view == mBinding?.tvDone) {
            findNavController().popBackStack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
}
