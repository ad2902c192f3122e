/*
 * Shows a fund's general info, investment amounts and regular saving plan in three lists, keyed by
 * a counter ID passed in the fragment arguments. General info and investment amounts come from the
 * parent CounterDetailScreenFunds' view model. Regular savings come from this fragment's own
 * CounterDetailFundsVM, which loadData asks to fetch them. A shimmer overlay is shown or hidden by
 * that request's boolean callback.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenlaza.pmobile3.adapter.InvestmentFundAdapter
import com.fenlaza.pmobile3.databinding.CounterDetailUtScreenBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.funds.CounterDetailFundsVM

private const val COUNTER_DETAIL_ID_ARG = "COUNTER_DETAIL_ID_ARG"

class CounterDetailScreenFund : BaseFragment() {
    private var mCounterDetailUtScreenBinding: CounterDetailUtScreenBinding? = null

    /**
     * Read from the arguments on first access and then cached. It is null when no ID was passed,
     * and in that case loadData requests nothing.
     */
    private val mCounterID by lazy {
        arguments?.getString(COUNTER_DETAIL_ID_ARG)
    }
    private val mGeneralInfoAdapter by lazy {
        InvestmentFundAdapter()
    }
    private val mRegularSavingFundAdapter by lazy {
        InvestmentFundAdapter()
    }

    private val mInvestmentFundAdapter by lazy {
        InvestmentFundAdapter()
    }

    /**
     * Owned by this fragment and separate from the parent's mCounterDetailFundsVM. It supplies
     * only the regular savings list.
     */
    private val mCounterDetailFundsVM by lazy {
        CounterDetailFundsVM()
    }

    companion object {
        @JvmStatic
        fun newInstance(counterID: String?) =
            CounterDetailScreenFund().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_DETAIL_ID_ARG, counterID)
                }
            }
    }

    override fun loadData() {
        super.loadData()
        mCounterID?.let { ID ->
            mCounterDetailFundsVM.getRegularSavingPlanFund(
                context = requireContext(),
                mCounterID = ID,
                currency = (parentFragment as? CounterDetailScreenFunds)?.mCounterDetailFundsVM?.mGeneralInfoLivaData?.value?.fundInfo?.currency
            ) {
                // A true value from the request is treated as loading and shows the shimmer; false
                // hides it.
                if (it) {
                    this.showShimmer()
                } else {
                    this.hideShimmer()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mCounterDetailUtScreenBinding = CounterDetailUtScreenBinding.inflate(inflater)
        return mCounterDetailUtScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        initObservable()
    }

    private fun initRecycleView() {
        mCounterDetailUtScreenBinding?.rvGeneralInfo?.adapter = mGeneralInfoAdapter
        mCounterDetailUtScreenBinding?.rvInvestmentAmount?.adapter = mInvestmentFundAdapter
        mCounterDetailUtScreenBinding?.rvRegularSaving?.adapter = mRegularSavingFundAdapter
    }

    private fun initObservable() {
        // The guard skips all observing only when the binding is null. The first two observers
        // also need the parent cast to succeed.
        if (mCounterDetailUtScreenBinding != null) {
            (parentFragment as? CounterDetailScreenFunds)?.mCounterDetailFundsVM?.mGeneralInfoListLiveData?.observe(
                viewLifecycleOwner
            ) {
                mGeneralInfoAdapter.setList(it)
            }

            (parentFragment as? CounterDetailScreenFunds)?.mCounterDetailFundsVM?.mInvestmentAmountsLiveData?.observe(viewLifecycleOwner) {
                mInvestmentFundAdapter.setList(it)
            }

            mCounterDetailFundsVM.mRegularSavingsLiveData.observe(viewLifecycleOwner) {
                mRegularSavingFundAdapter.setList(it)
            }
        }

    }

    private fun showShimmer() {
        mCounterDetailUtScreenBinding?.let {
            val shimmerView = it.layoutShimmer.layoutShimmer
            shimmerView.setShowShimmer(true)
            // Both the shimmer effect and the visibility of the included layout's root are
            // switched here. hideShimmer mirrors this with false and GONE.
            it.layoutShimmer.root.visibility = View.VISIBLE
        }
    }

    private fun hideShimmer() {
        mCounterDetailUtScreenBinding?.let {
            val shimmerView = it.layoutShimmer.layoutShimmer
            shimmerView.setShowShimmer(false)
            it.layoutShimmer.root.visibility = View.GONE
        }
    }

    /**
     * Builds a new instance that carries the same counter ID as this one, in the same argument key
     * that newInstance uses.
     */
    fun reNewInstanceCounterFund(): CounterDetailScreenFund {
        val bundle = bundleOf(COUNTER_DETAIL_ID_ARG to mCounterID)
        val fund = CounterDetailScreenFund()
        fund.arguments = bundle
        return fund
    }

}
