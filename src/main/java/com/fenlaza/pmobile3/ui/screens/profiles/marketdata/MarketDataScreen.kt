/*
 * Hosts two market data lists in a view pager, with the non-professional list on page 0 and the
 * professional list on page 1, switched only through a radio group. The fragment itself handles
 * clicks on the back title and the subscribe button, either pressing back or navigating with an
 * animation.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.marketdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.ViewPagerAdapter
import com.fenlaza.pmobile3.databinding.FragmentMarketDataBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.ui.common.BaseFragment

class MarketDataScreen : BaseFragment() {

	private var mBinding: FragmentMarketDataBinding? = null

	companion object {
		const val PRE_SELECTED_MARKET_KEY = "PRE_SELECTED_MARKET_KEY"
		const val DEFAULT_INDEX = 0
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		mBinding = FragmentMarketDataBinding.inflate(inflater)
		return mBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		initListener()
		initViewPager()
	}

	private fun initViewPager() {
		mBinding?.let {
			val adapter = ViewPagerAdapter(this)
			// The order of this list fixes the page indexes the radio listener maps to: false at
			// 0, true at 1.
			adapter.setListFragment(arrayListOf<BaseFragment>(
				MarketDataProfessional.newInstance(false),
				MarketDataProfessional.newInstance(true)
			))
			it.vpProfessional.adapter = adapter
			// Swiping is off, so only the radio group changes pages and the checked tab stays in
			// step with the visible page.
			it.vpProfessional.isUserInputEnabled = false
		}
	}

	private fun initListener() {
		mBinding?.let {
			it.tvTitleBack.setOnClickListener(this)
			it.btnSubscriber.setOnClickListener(this)
			it.radioTabLayout.setOnCheckedChangeListener { _, checkedId ->
				val index = if (checkedId == R.id.rdNonProfessional) 0 else 1
				if (index == it.vpProfessional.currentItem) return@setOnCheckedChangeListener
				it.vpProfessional.setCurrentItem(index, true)
			}
		}
	}

	private fun setNavigate(id: Int, bundle: Bundle? = null) {
		findNavController().navigateWithAnim(id, bundle)
	}

	/**
	 * Matches the clicked view by identity against the binding's views; any other view gets only
	 * the base class handling.
	 */
	override fun onClick(v: View?) {
		super.onClick(v)
		mBinding?.let { binding ->
			when (v) {
				binding.tvTitleBack -> activity?.onBackPressed()
				binding.btnSubscriber -> setNavigate(R.id.toMarketDataScreen)
			}
		}
	}
}
