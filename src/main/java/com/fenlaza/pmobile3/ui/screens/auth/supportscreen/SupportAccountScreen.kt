/*
 * Shows a support screen whose content sits in a view pager with a single page holding the hotline
 * fragment. The binding is created in onCreateView, used in onViewCreated to fill the pager and
 * wire the back button and radio group, and cleared in onDestroyView.
 */
package com.fenlaza.pmobile3.ui.screens.auth.supportscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.LayoutSupportAccountScreenBinding
import com.fenlaza.pmobile3.extensions.setFixedAdapter
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.profiles.help.CallHotLineScreen
import kotlin.collections.arrayListOf

class SupportAccountScreen:BaseFragment() {
    /**
     * Only non-null between onCreateView and onDestroyView; callers use let so they do nothing
     * outside that window.
     */
    private var mBinding: LayoutSupportAccountScreenBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LayoutSupportAccountScreenBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPagerWithTabLayout()
        initListener()
    }

    private fun initListener(){
        mBinding?.let { binding ->
            binding.ivBackSupportAccount.setOnClickListener {
                activity?.onBackPressed()
            }
            // Only the hotline button moves the pager; any other checked id leaves the page
            // unchanged.
            binding.rdSupportAccount.setOnCheckedChangeListener { _, i ->
                if (i == R.id.rdCallHotline) {
                    binding.vpgSupportAccount.currentItem = TAB_CALL_HOTLINE
                }
            }
        }
    }

    private fun initViewPagerWithTabLayout() {
        mBinding?.let { binding ->
            val _mPagerAdapter = ViewPagerAdapter(this)
            // The list holds one fragment, so index 0 (TAB_CALL_HOTLINE) is the only page.
            _mPagerAdapter.setListFragment(arrayListOf(CallHotLineScreen.newInstance(true)))
            binding.vpgSupportAccount.setFixedAdapter(_mPagerAdapter)
            // Swiping is turned off, so the page changes only through the radio group.
            binding.vpgSupportAccount.isUserInputEnabled = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    companion object {
        private const val TAB_CALL_HOTLINE = 0
    }
}
