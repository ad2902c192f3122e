/*
 * Shows the price header of a fund counter. loadData reads the counter id from the arguments,
 * turns on the shimmer and issues four view-model requests. Each result arrives through its own
 * LiveData observer, registered in onViewCreated, and fills one part of the header: price change
 * and last done, RSP availability, year-to-date performance, or minimum investment. Only the
 * counter-information result ends the loading state. All view writes go through the nullable
 * binding, so a write is skipped while there is no binding.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.fund

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTopPriceCounterFundBinding
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.TradeFundInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.GeneralInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.PerformanceModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.formatDecimalByChangePercent
import com.fenlaza.pmobile3.utils.formatDecimalByProduct
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.funds.CounterDetailFundsVM

class TopPriceCounterFund : BaseFragment() {
    /**
     * Set in onCreateView and null before that.
     */
    private var mTopCounterPriceFundBinding: FragmentTopPriceCounterFundBinding? = null
    /**
     * Built by calling the constructor directly on first access, so each fragment instance gets
     * its own view model.
     */
    private val mCounterDetailFundsVM by lazy { CounterDetailFundsVM() }

    /**
     * Fetch counter information, general info, performance and trade fund info of the fund
     */
    override fun loadData() {
        super.loadData()
        // The whole load is skipped while the fragment has no context.
        context?.let {
            // A missing argument bundle or key gives an empty id rather than stopping the load.
            val mCounterId = arguments?.getString("COUNTER_ID") ?: ""

            // The shimmer stays on until the counter-information observer turns it off.
            showProgressLoading(true)

            // get counter information
            mCounterDetailFundsVM.getCounterInfoCounterDetail(
                it, mCounterId,
                2,
                onOkDismiss = {}
            )

            // get GetGeneralInfo API for product Fund
            mCounterDetailFundsVM.getGeneralInfoFund(
                requireContext(), mCounterId
            )

            // get Performance API for product Fund
            mCounterDetailFundsVM.getPerformance(
                requireContext(),
                mCounterId
            )

            // get TradeFundInfo API for product Fund
            mCounterDetailFundsVM.getTradeFundInfo(
                requireContext(),
                mCounterId
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and no parent container.
        mTopCounterPriceFundBinding = FragmentTopPriceCounterFundBinding.inflate(layoutInflater)

        return mTopCounterPriceFundBinding?.root
    }

    /***** This method registers the observers once the view is created */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they can only be registered once the view
        // exists.
        initObserver()
    }

    private fun initObserver() {
        // region BEGIN::OBSERVER_COUNTER_INFORMATION
        mCounterDetailFundsVM.mCounterInformationModelLivaData.observe(viewLifecycleOwner) { customResponse ->
            initUITopPriceCounter(customResponse)
            // This is the only place the loading state ends, so if counter information never
            // posts, the shimmer stays on.
            showProgressLoading(false)
        }
        // endregion

        // region BEGIN::OBSERVER_GENERAL_INFO
        mCounterDetailFundsVM.mGeneralInfoLivaData.observe(viewLifecycleOwner) { customResponse ->
            initUIByGeneralInfo(customResponse)
        }
        // endregion

        // region BEGIN::OBSERVER_PERFORMANCE
        mCounterDetailFundsVM.mPerformanceModelLivaData.observe(viewLifecycleOwner) { customResponse ->
            initUIByPerformance(customResponse)
        }
        // endregion

        // region BEGIN::OBSERVER_TRADE_FUND_INFO
        mCounterDetailFundsVM.mTradeFundInfoModelLivaData.observe(viewLifecycleOwner) { customResponse ->
            initUIByTradeFundInfo(customResponse)
        }
        // endregion
    }

    private fun initUIByTradeFundInfo(counterTradeFundInfo: TradeFundInfoModel?) {
        mTopCounterPriceFundBinding?.apply {

            // The trailing space separates currency and amount. For example, currency "USD" and
            // amount "1000" show "USD 1000", and with no currency the amount shows alone.
            val currencyPrefix =
                counterTradeFundInfo?.buyInfo?.fundCurrency?.plus(" ") ?: ""

            // A missing amount blanks the field even when the currency is known.
            tvCounterPriceMinInvestmentValue.text =
                counterTradeFundInfo?.buyInfo?.minIniInvAmt?.let { "$currencyPrefix$it" } ?: ""

        }
    }

    private fun initUIByPerformance(counterPerformance: PerformanceModel?) {
        mTopCounterPriceFundBinding?.apply {
            // Only the first performance entry is shown, with a percent sign appended: "5.2"
            // becomes "5.2%". An empty or null list blanks the field.
            tvYTDPerformanceValue.text =
                counterPerformance?.performanceReturn?.firstOrNull()?.value?.let { "$it%" } ?: ""
        }
    }

    private fun initUIByGeneralInfo(generalInfo: GeneralInfoModel?) {
        // update ui
        mTopCounterPriceFundBinding?.apply {
            // RSP reads as available only when the flag is exactly true. A null model or null flag
            // shows the unavailable label.
            tvCounterPriceRSPValue.text = getString(
                if (generalInfo?.fundInfo?.isRSP == true) R.string.availableLabel else R.string.unavailableLabel
            )
        }
    }

    private fun showProgressLoading(isShow: Boolean) {
        //hide progress
        mTopCounterPriceFundBinding?.iclProgressCounterDetailFund?.root?.visibility = View.GONE

        //show shimmer
        mTopCounterPriceFundBinding?.layoutShimmer?.setShowShimmer(isShow)
        // INVISIBLE rather than GONE keeps each label's space, so the layout does not shift when
        // loading ends.
        mTopCounterPriceFundBinding?.tvRightPriceDate?.visibility =
            if (isShow) View.INVISIBLE else View.VISIBLE
        mTopCounterPriceFundBinding?.tvYTDPerformance?.visibility =
            if (isShow) View.INVISIBLE else View.VISIBLE
        mTopCounterPriceFundBinding?.tvCounterPriceRSP?.visibility =
            if (isShow) View.INVISIBLE else View.VISIBLE

        mTopCounterPriceFundBinding?.tvCounterPriceMinInvestment?.visibility =
            if (isShow) View.INVISIBLE else View.VISIBLE
    }

    private fun initUITopPriceCounter(counterInfo: CounterInformationModel?) {
        mTopCounterPriceFundBinding?.apply {
            // The colour is chosen from the raw change string, before it is formatted.
            tvLeftPriceChange.setColorText(counterInfo?.change)
            tvLeftPriceChange.text = counterInfo?.change.maybeFormatNumber(counterInfo)

            tvLeftPriceChangePercent.setColorText(counterInfo?.changePercent)
            tvLeftPriceChangePercent.text = counterInfo?.changePercent.maybeFormatNumberChangePercent()

            tvLastDonePrice.text = counterInfo?.lastDone.maybeFormatNumber(counterInfo)
            // Copies the colour just set on the percent text, so this line must stay after
            // setColorText on tvLeftPriceChangePercent.
            tvLastDonePrice.setTextColor(tvLeftPriceChangePercent.textColors)

            tvRightPriceDateValue.text = counterInfo?.lastDoneDate
        }
    }

    /**
     * Formats the value by the model's product and market. A null value gives null text, which
     * leaves the view empty.
     */
    private fun String?.maybeFormatNumber(model: CounterInformationModel?): String? = this?.formatDecimalByProduct(
        product = model?.product,
        market = model?.market
    )

    private fun String?.maybeFormatNumberChangePercent(): String? = this?.formatDecimalByChangePercent()

    companion object {

        /**
         * Creates the fragment with the counter id in its arguments.
         *
         * @return an instance with Bundle of the fragment
         */
        @JvmStatic
        fun newInstance(counterId: String): TopPriceCounterFund {
            val fragment = TopPriceCounterFund()
            val bundle = Bundle().also {
                // This key must match the one read in loadData, or the fragment loads with an
                // empty id.
                it.putString("COUNTER_ID", counterId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
