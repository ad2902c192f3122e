/*
 * Shows a fund counter's dividend list in a tab hosted inside another fragment. loadData asks
 * CounterDetailFundsVM to fetch dividends for the counter id and passes showShimmer so the view
 * model can switch the loading placeholder on and off. The fetched list arrives through
 * mCounterDividendsLiveData and is pushed into the adapter. The binding is held only between
 * onCreateView and onDestroyView, so callbacks outside that window touch no views.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.adapter.DividendUTAdapter
import com.fenlaza.pmobile3.databinding.DividenTabScreenBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.funds.CounterDetailFundsVM

class CounterDividendScreenFund : BaseFragment() {

    /**
     * Created lazily once per fragment instance, so the same adapter and its list survive view
     * recreation and are reattached by initRecyclerview.
     */
    private val mDividendUTAdapter: DividendUTAdapter by lazy { DividendUTAdapter() }
    private var mBinding: DividenTabScreenBinding? = null
    private val mCounterDetailFundsVM by viewModels<CounterDetailFundsVM>()

    // The counter id is read from the parent fragment's arguments
    private val mCounterID by lazy {
        parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG")
    }

    override fun loadData() {
        super.loadData()
        // With no context or no counter id, nothing is fetched and the shimmer state stays as it
        // is.
        context?.let { context ->
            mCounterID?.let {
                mCounterDetailFundsVM.getCounterDividend(context, it, false, this::showShimmer)
            }
        }
    }

    fun showShimmer(isShow: Boolean){
        mBinding?.apply {
            layoutShimmerDividenTabScreen.setShowShimmer(isShow)
            // INVISIBLE rather than GONE keeps the content's space in the layout while the shimmer
            // shows.
            rvListDividend.visibility = if(isShow) View.INVISIBLE else View.VISIBLE
            tvDividen.visibility = if(isShow) View.INVISIBLE else View.VISIBLE
            iclTitleDividend.root.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
            vLine.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DividenTabScreenBinding.inflate(inflater)
        mBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerview()
        initObserver()
    }

    private fun initRecyclerview() {
        mBinding?.rvListDividend?.adapter = mDividendUTAdapter
    }

    private fun initObserver() {
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // mBinding is cleared.
        mCounterDetailFundsVM.mCounterDividendsLiveData.observe(viewLifecycleOwner) {
            mDividendUTAdapter.setList(it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }
    companion object {
        @JvmStatic
        fun newInstance(counterID: String? = null) = CounterDividendScreenFund().apply {
            // Stores the id in this fragment's own arguments under the same key that mCounterID
            // reads from the parent's arguments.
            arguments = bundleOf("COUNTER_DETAIL_ID_ARG" to counterID)

        }
    }

}
