/*
 * Shows a fund's charges in two lists by splitting one list of charges taken from the parent
 * fragment's view model. The view is inflated in onCreateView, and then onViewCreated attaches
 * both adapters and starts observing the parent's general info. Each new value replaces the
 * contents of both lists.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenlaza.pmobile3.adapter.RelevantChargeFundAdapter
import com.fenlaza.pmobile3.databinding.CounterChargesScreenBinding
import com.fenlaza.pmobile3.extensions.safeSublist
import com.fenlaza.pmobile3.ui.common.BaseFragment

class CounterChargesScreenFund: BaseFragment() {
    private var mCounterChargesScreenBinding: CounterChargesScreenBinding? = null
    private val mRelevantChargeFundAdapter by lazy {
        RelevantChargeFundAdapter()
    }
    private val mFundChargesAdapter by lazy {
        RelevantChargeFundAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mCounterChargesScreenBinding =
            CounterChargesScreenBinding.inflate(inflater)
        return mCounterChargesScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObservable()
    }

    private fun initObservable() {
        // This only works when the parent is a CounterDetailScreenFunds. Otherwise the cast yields
        // null, no observer is registered, and both lists stay empty.
        val counterDetailFundsVM = (parentFragment as? CounterDetailScreenFunds)?.mCounterDetailFundsVM
        counterDetailFundsVM?.mGeneralInfoLivaData?.observe(viewLifecycleOwner) {
            val mListCharges = it.relevantCharges
            // Example: with five charges, indices 0 to 1 go to the relevant list and indices 2 to
            // 4 go to the fund charges list. Each part is copied into a new ArrayList before it is
            // handed to its adapter.
            if (mListCharges != null) {
                // The last three charges are the fund charges, the rest are relevant charges
                mRelevantChargeFundAdapter.setList(
                    ArrayList(mListCharges.safeSublist(0, mListCharges.size -3)),
                )
                mFundChargesAdapter.setList(
                    ArrayList(mListCharges.safeSublist( mListCharges.size -3, mListCharges.size)),
                )
            }
        }
    }

    private fun initViews() {
        mCounterChargesScreenBinding?.rvListRelevant?.adapter = mRelevantChargeFundAdapter
        mCounterChargesScreenBinding?.rvFundCharges?.adapter = mFundChargesAdapter
    }
}
