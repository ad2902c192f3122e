/*
 * Serves as the history page of the withdraw tab pager. It inflates its layout through view
 * binding and attaches no data or listeners. The pager screen creates it with its constructor
 * rather than through newInstance.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefuturefx.tradewithdraw

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenlaza.pmobile3.databinding.FragmentTabHistoryFeatureBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class TabHistoryFeature : BaseFragment() {

    private var mTabHistoryFeatureBinding: FragmentTabHistoryFeatureBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mTabHistoryFeatureBinding = FragmentTabHistoryFeatureBinding.inflate(inflater)
        return mTabHistoryFeatureBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the destroyed view hierarchy is not kept alive by the fragment.
        mTabHistoryFeatureBinding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): TabHistoryFeature {
            return TabHistoryFeature()
        }
    }
}
