/*
 * Shows the quotes tab for a stock counter, drawing counter information from two view models into
 * the shared quotes layout. onCreate copies the parent fragment's counter id into this fragment's
 * arguments under COUNTER_ID. loadData asks the local view model to fetch counter information.
 * initObserver reacts to the shared model's data by filling the trade summary, time-and-sale and
 * market-depth sections, then swapping in the top-price, pre-market and key-stats child fragments.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.stock

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.CounterDetailQuotesTab
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.KeyStatsFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.common.PreMarketFragment
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

/**
 * Instances of this class are Fragment and show Quotes data
 *
 * @see CounterDetailQuotesTab
 */
class CounterDetailQuotesTabStocks :
    CounterDetailQuotesTab() {
    /**
     * Scoped to this fragment by viewModels(), so it is a separate instance from
     * mCounterDetailQuotesShareViewModel, which is the model initObserver renders from.
     */
    private val viewModel: CounterDetailQuotesShareViewModel by viewModels()

    /**
     * default value of counter information model
     */
    private var initialCounterInfo = CounterInformationModel()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they can only be registered once the view exists,
        // as it does here.
        initObserver()
    }


    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            when (v) {
                // Only the custom alert button is handled here; super.onClick has already seen
                // every click.
                iclSetPriceAlert.btnCustomAlert.root -> openAlertScreen(R.id.toCounterDetailAlertScreen)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This only runs when arguments already exist. A missing parent id stores null under
        // COUNTER_ID, replacing whatever value newInstance put there.
        this.arguments = arguments?.apply {
            val counterId = parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG")
            putString(
                COUNTER_ID,
                counterId
            )
        }

    }

    override fun loadData() {
        super.loadData()
        // The "" default applies only when the parent's arguments exist but lack the key. With no
        // parent or no parent arguments, counterId is null and no request is made.
        val counterId = parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG", "")
        context?.let { mCtx ->
            counterId?.let { counterID ->
                viewModel.getCounterInformation(
                    mCtx,
                    counterID
                ) {
                }
            }
        }
    }

    private fun initObserver() {
        // Each emission rebuilds the child fragments through initTopCounter, so every update replaces
        // the top-price fragment.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { data ->
            mBinding?.let {
                // data may be null here and is passed through unchanged.
                addTradeSummary(data, true)
                addTimeAndSale(data)
                initTopCounter()
                checkVisibilityMarketDepth()
                addMarketDepth(data)
                // A null model or a false flag both hide the delay banner; the same holds for the
                // pre-market container below.
                it.iclCounterDetailQuitesTabDelayPrice.root.visibility =
                    if (data?.isDelayIndicator == true) View.VISIBLE else View.GONE
                it.containerPreMarket.visibility =
                    if (data?.isShowPremarket == true) View.VISIBLE else View.GONE
            }
        }
        viewModel.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { data ->
            mBinding?.let {
            }
        }
    }

    private fun initTopCounter() {
        childFragmentManager.beginTransaction().apply {
            // The parent's id wins, but only when the model has a counterID. For example, model
            // "A" with parent argument "B" gives "B", while a null model counterID gives no id at
            // all.
            val counterId =
                mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value?.counterID?.let {
                    parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG") ?: it
                }
            counterId?.let {
                // Uses replace, so repeated calls keep a single fragment in
                // frgCounterTopPrice.
                replace(
                    R.id.frgCounterTopPrice,
                    TopPriceDetailCounterST.newInstance(
                        counterId = it,
                        counterDetailMap = getListHashmap()
                    )
                )
                // The pre-market fragment reads COUNTER_ID from this fragment's arguments, as set
                // in onCreate, falling back to an empty string.
                replace(
                    R.id.containerPreMarket,
                    PreMarketFragment.newInstance(
                        arguments?.getString(
                            COUNTER_ID
                        ) ?: ""
                    )
                )
                // Key stats get the model value as it is when the transaction is built.
                replace(
                    R.id.keyStatsContainer,
                    KeyStatsFragment.newInstance(mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.value)
                )
            }
            // Commits even when no replace was added, because counterId was null.
            commit()
        }
    }

    override fun getProductType(): String {
        // Reads the product name stored by newInstance, or returns an empty string when it is
        // absent.
        return arguments?.getString("key_product_name") ?: ""
    }

    override fun getPrimaryTab(): String {
        return PRIMARY_TAB
    }

    private fun checkVisibilityMarketDepth() {

    }

    companion object {
        const val PRIMARY_TAB = "Quotes"
        const val COUNTER_ID = "COUNTER_ID"

        /**
         * This use to create a instance of CounterDetailQuotesTabStocks
         *
         */
        fun newInstance(productName: String?, counterID: String?) =
            CounterDetailQuotesTabStocks().apply {
                // This bundle becomes the fragment's whole argument set; onCreate later overwrites
                // its COUNTER_ID.
                val bundle = Bundle()
                bundle.putString("key_product_name", productName)
                bundle.putString(COUNTER_ID, counterID)
                arguments = bundle
            }
    }

}
