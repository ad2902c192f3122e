/*
 * A fragment with a single back button. Its click goes through the activity's back dispatcher, so
 * the same callbacks run as for a system back press.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.FragmentInvalidLinkBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

/**
 * Shown when a deep link cannot be opened; back leaves it.
 */
class InvalidLinkScreen : BaseFragment() {
    private var mBinding: FragmentInvalidLinkBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a container, so the layout's root parameters come from the fragment's
        // parent when it is attached.
        mBinding = FragmentInvalidLinkBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding?.btBack?.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        if (view == mBinding?.btBack) {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view hierarchy is not kept alive.
        mBinding = null
    }
}
