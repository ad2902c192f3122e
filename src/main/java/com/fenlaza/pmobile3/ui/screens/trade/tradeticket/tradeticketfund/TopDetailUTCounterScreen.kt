/*
 * Shows a fund counter's top price block: last done value, change, change percent and date, with a
 * shimmer placeholder while loading. newInstance stores the counter id in the arguments, and
 * loadData reads it back to start four view model requests. The counter info request reports its
 * loading state through a callback that toggles the shimmer. The observer set up in onViewCreated
 * pushes each counter information update into the bound views.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradeticket.tradeticketfund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.databinding.FragmentTopDetailUTCounterBinding
import com.fenlaza.pmobile3.extensions.setTextColorByData
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.funds.CounterDetailFundsVM

class TopDetailUTCounterScreen : BaseFragment() {

    var mTopDetailUTCounterScreenBinding: FragmentTopDetailUTCounterBinding? = null
    private val mCounterDetailFundsVM: CounterDetailFundsVM by viewModels()

    companion object {

        @JvmStatic
        fun newInstance(counterId:String) : TopDetailUTCounterScreen {
            return TopDetailUTCounterScreen().apply {
                arguments = Bundle().apply {
                    // loadData reads this same key, so the two must stay in step.
                    putString("COUNTER_ID", counterId)
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            val counterId = arguments?.getString("COUNTER_ID")
            // A missing id is sent as an empty string rather than skipping the requests; the
            // status callback switches shimmer on or off.
            mCounterDetailFundsVM.getCounterInfoCounterDetail(
                it, counterId ?: "", 2,
                { status ->
                    showShimmerLoading(status)
                },
                {
                }
            )
            mCounterDetailFundsVM.getGeneralInfoFund(requireContext(), counterId ?: "")
            mCounterDetailFundsVM.getPerformance(requireContext(), counterId ?: "")
            mCounterDetailFundsVM.getTradeFundInfo(requireContext(), counterId?:"")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mTopDetailUTCounterScreenBinding = FragmentTopDetailUTCounterBinding.inflate(layoutInflater)
        return mTopDetailUTCounterScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initObserver()
    }

    private fun initObserver() {
        // Bound to the view lifecycle, so updates stop once the view is destroyed, and it is
        // registered only after the binding has been inflated.
        mCounterDetailFundsVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) {
            initUITopPriceCounter(it)
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // If the binding is null, the shimmer toggle is silently skipped.
        mTopDetailUTCounterScreenBinding?.run {
            layoutShimmer.root.setShowShimmer(isShow)
            // Hides the data layout while the shimmer shows, so the two never appear together.
            layoutData.visibility = if (isShow) View.GONE else View.VISIBLE

        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
    }

    private fun initUITopPriceCounter(counterInformationModel: CounterInformationModel?) {
        mTopDetailUTCounterScreenBinding?.run {
            tvChangeCounterUT.setTextColorByData(counterInformationModel?.change)
            tvChangePercentCounterUT.setTextColorByData(counterInformationModel?.changePercent)
            tvLastDoneCounterUT.text = counterInformationModel?.lastDone
            tvLastDoneCounterUT.setTextColor(tvChangePercentCounterUT.textColors)
            tvDateCounterUT.text = counterInformationModel?.lastDoneDate
        }
    }
}
