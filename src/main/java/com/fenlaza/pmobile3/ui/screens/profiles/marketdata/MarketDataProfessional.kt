/*
 * Lists market data items, keeping only those whose isPro flag equals the boolean passed to
 * newInstance. The base fragment's loadData hook asks the view model to fetch the full list. The
 * observer set in onViewCreated then pushes each filtered result into the adapter attached to the
 * RecyclerView.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.marketdata

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.adapter.MarketDataItemAdapter
import com.fenlaza.pmobile3.databinding.FragmentMarketDataProfessionalBinding
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.marketdata.MarketDataViewModel

class MarketDataProfessional : BaseFragment() {

	private var mBinding: FragmentMarketDataProfessionalBinding? = null
	private val mViewModels by viewModels<MarketDataViewModel>()
	private val mAdapter by lazy { MarketDataItemAdapter() }
	/**
	 * Read once, on first use, from the flag that newInstance stores in the arguments bundle.
	 */
	private val isProfessional by lazy { arguments?.getBoolean(IS_PROFESSIONAL) }

	companion object {

		private const val IS_PROFESSIONAL = "IS_PROFESSIONAL"

		fun newInstance(typeDetails: Boolean) = MarketDataProfessional().apply {
			arguments = bundleOf(Pair(IS_PROFESSIONAL, typeDetails))
		}

	}

	override fun loadData() {
		super.loadData()
		mViewModels.getListMarketData()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		mBinding = FragmentMarketDataProfessionalBinding.inflate(inflater)
		return mBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupRecycleView()

		// Each emission replaces the adapter's contents with a new ArrayList of only the matching
		// items; tying the observer to viewLifecycleOwner stops updates after the view is
		// destroyed.
		mViewModels.listMarketDataLD.observe(viewLifecycleOwner, { list ->
			mAdapter.setList(ArrayList(list.filter { itemModel ->
				itemModel.isPro == isProfessional
			}))
		})
	}

	fun setupRecycleView() {
		// If onCreateView has not yet set mBinding, the adapter is not attached.
		mBinding?.rvListPro?.adapter = mAdapter
	}
}
