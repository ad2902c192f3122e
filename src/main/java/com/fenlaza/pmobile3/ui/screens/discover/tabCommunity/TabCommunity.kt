/*
 * A fragment that shows the community tab layout through view binding, keeping the binding only
 * while its view exists.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.databinding.FragmentTabCommunityBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment

class TabCommunity : BaseFragment() {
    /**
     * This is null before onCreateView and after onDestroyView.
     */
    private var mTabCommunityBinding: FragmentTabCommunityBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mTabCommunityBinding = FragmentTabCommunityBinding.inflate(inflater)
        return mTabCommunityBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so dropping the
        // binding lets the old views be freed.
        mTabCommunityBinding = null
    }


    companion object {
        @JvmStatic
        fun newInstance(): TabCommunity {
            return TabCommunity()
        }
    }
}
