/*
 * Shows analyst recommendations and target prices for one counter inside the stock analytics tab.
 * loadData gets the counter ID from the parent StockAnalyticsTab and asks the view model for
 * estimates; the view model's loading callback toggles this screen's shimmer and the parent's. The
 * observer fills the recommendation list, the percentage circle and the target-price table, then
 * posts a fragment result with the response code, message and an emptiness flag. The binding
 * exists only between onCreateView and onDestroyView, so every view access here goes through a
 * null-safe call.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.analystmores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.StockAnalystEstimateAdapter
import com.fenlaza.pmobile3.databinding.FragmentAnalystEstimateScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.setTextColorByData
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.ContestPosition
import com.fenlaza.pmobile3.model.responseapimodel.Recommendation
import com.fenlaza.pmobile3.model.responseapimodel.StockAnalystEstimateModel
import com.fenlaza.pmobile3.model.responseapimodel.TargetPrice
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab.IStockAnalyticSection
import com.fenlaza.pmobile3.utils.decimalTwoDigits
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.StockAnalyticViewModel
import kotlin.math.roundToInt

class AnalystEstimateScreen : BaseFragment(), IStockAnalyticSection {

    companion object {
        /**
         * Multiplier that turns the largest share of analyst votes into a percentage in
         * getPercentEstimate.
         */
        const val MAX_PERCENT = 100
        const val MIN_PERCENT = 0

        @JvmStatic
        fun newInstance() = AnalystEstimateScreen()
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever the fragment has no
     * view.
     */
    private var mBinding: FragmentAnalystEstimateScreenBinding? = null
    private val mStockAnalyticViewModel by viewModels<StockAnalyticViewModel>()
    /**
     * Created once with the fragment, so it outlives view recreation; setupRecyclerView attaches
     * it to each new RecyclerView.
     */
    private val mStockAnalystEstimateAdapter = StockAnalystEstimateAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mBinding = FragmentAnalystEstimateScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing through viewLifecycleOwner means values arrive only once the view is started,
        // after this method has attached the adapter.
        initObserver()
        setupRecyclerView()
        // Hides the target-price header views until setupTableAnalystEstimate shows them.
        initView()
    }

    private fun initView() {
        mBinding?.apply {
            layoutPhillipResearch.visibility = View.GONE
            layoutTargetPriceHead.visibility = View.GONE
            viewLineTargetPrice.visibility = View.GONE
        }
    }

    private fun showShimmerLayout(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayout.isVisible = isShow
            clGroup.isVisible = !isShow
        }
    }

    override fun loadData() {
        // Does nothing if this fragment is not hosted by StockAnalyticsTab, the parent has no
        // counter ID, or there is no context.
        super.loadData()
        (parentFragment as? StockAnalyticsTab)?.let { parent ->
            parent.getCounterID()?.let { counterID ->
                context?.let {
                    // True shows the shimmer and hides clGroup, false does the reverse; the
                    // parent's shimmer follows the same flag.
                    mStockAnalyticViewModel.getStockAnalystEstimate(it, counterID) { isLoading ->
                        showShimmerLayout(isLoading)
                        (parentFragment as? StockAnalyticsTab)?.showShimmerLoading(isLoading)
                    }
                }
            }
        }
    }

    override fun needHandleEngineContest(currentContestPosition: ContestPosition?): Boolean {
        // Only STOCK_ANALYTICS_1 is handled here; null or any other position returns false.
        return currentContestPosition == ContestPosition.STOCK_ANALYTICS_1
    }

    override fun getLayoutIconEvent(currentContestPosition: ContestPosition?): AppCompatImageView? {
        // Returned for any position; null once the view is destroyed.
        return mBinding?.layoutIconEvent?.root
    }

    private fun setupRecyclerView() {
        mBinding?.rvAnalystEstimate?.apply {
            adapter = mStockAnalystEstimateAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun initObserver() {
        // A null model counts as empty, and its code and message are then sent as null.
        mStockAnalyticViewModel.mStockAnalystEstimateLiveData.observe(viewLifecycleOwner) { data ->
            val isEmpty = (data?.recommendations.isNullOrEmpty() && data?.targetPrice == null)
            initViewsWithEstimateData(data)

            // The result goes to the activity's fragment manager, so a listener registered there
            // under "REQUEST_KEY" receives it.
            activity?.supportFragmentManager?.setFragmentResult(
                "REQUEST_KEY",
                bundleOf(
                    "KEY_PUT_CODE_DATA" to data?.code,
                    "KEY_PUT_MSG_DATA" to data?.msg,
                    "KEY_DATA_EMPTY" to isEmpty
                )
            )
        }
    }

    private fun initViewsWithEstimateData(data: StockAnalystEstimateModel?) {
        mBinding?.apply {
            // Null recommendations become an empty list, so the adapter is cleared rather than
            // left showing older rows.
            val listData = data?.recommendations.orEmpty()
            mStockAnalystEstimateAdapter.setList(ArrayList(listData))

            llAnalystEstimateProcess.isVisible = !data?.recommendations.isNullOrEmpty()
            llAnalystEstimateTable.isVisible = data?.targetPrice != null
            initAnalystEstimateProgress(ArrayList(listData))
            data?.targetPrice?.let { item ->
                setupTableAnalystEstimate(item)
            }

            val isEmpty = (data?.recommendations.isNullOrEmpty() && data?.targetPrice == null)
            viewPageEmpty.setData(
                R.drawable.ic_empty_stock_ana,
                getString(R.string.stockAnalystEstimateNotDataLabel),
                isEmpty
            )
        }
    }

    private fun setupTableAnalystEstimate(targetPrice: TargetPrice) {
        context?.let { ctx ->
            mBinding?.apply {
                // These three views were hidden in initView and appear only when a target price
                // exists.
                layoutPhillipResearch.visibility = View.VISIBLE
                layoutTargetPriceHead.visibility = View.VISIBLE
                viewLineTargetPrice.visibility = View.VISIBLE

                layoutTargetPrice.tvTargetName.text = getString(R.string.targetPriceLabel)
                layoutTargetPrice.tvConsensus.text = targetPrice.reuterTargetPrice
                layoutTargetPrice.researchCall.text = targetPrice.phillipTargetPrice

                layoutRecommendation.tvTargetName.text = getString(R.string.recommendationLabel)
                layoutRecommendation.apply {
                    // The consensus recommendation is upper-cased and shown in the positive colour
                    // whatever its value.
                    tvConsensus.text = upperCase(targetPrice.reuterRecommendation)
                    tvConsensus.setTextColor(
                        ContextCompat.getColor(ctx, R.color.colorPositive)
                    )
                    researchCall.text = targetPrice.phillipRecommendation
                }

                layoutPotentialUpside.tvTargetName.text = getString(R.string.potentialUpsideLabel)
                layoutPotentialUpside.apply {
                    tvConsensus.setTextColorByData(targetPrice.reuterPotentialChange)
                    researchCall.setTextColorByData(targetPrice.phillipPotentialChange)
                }
            }
        }
    }

    private fun initAnalystEstimateProgress(listWeek: List<Recommendation>) {
        mBinding?.apply {
            // Picks the entry with the largest current-week count; on ties the first one wins, and
            // an empty list gives null, which clears the description text.
            val maxRecommendation = listWeek.maxByOrNull { it.currentWeek.convertStringToNumber() }
            // The circle gets the rounded value and the label the two-decimal one; for counts 6, 3
            // and 1 both come from 60.0, so the circle shows 60.
            iclProgressCircleEstimate.progressHolder.setPercent(getPercentEstimate(listWeek).roundToInt())
            iclProgressCircleEstimate.tvPercentHolder.text =
                "${getPercentEstimate(listWeek).decimalTwoDigits()}${getString(R.string.percent)}"
            tvTopAnalystEstimate.text = maxRecommendation?.description
            // Each count is truncated to Int before summing, so counts 6, 3 and 1 give "10"
            // followed by the rating label.
            tvTotalAnalystEstimate.text =
                "${listWeek.sumOf { it.currentWeek.convertStringToNumber().toInt() }} ${
                    getString(R.string.analystRatingLabel)
                }"
        }
    }

    /**
     * Returns the largest count as a share of the total; counts 6, 3 and 1 give 6 × 100 / 10 =
     * 60.0.
     */
    private fun getPercentEstimate(listWeek: List<Recommendation>?): Double {
        val sumRecommend = listWeek?.map { it.currentWeek.convertStringToNumber() } ?: emptyList()
        val maxRecommend = sumRecommend.maxOrNull()
        val sumCurrentWeek = sumRecommend.sum()
        // A null list, an empty list or all-zero counts sum to zero and return 0.0 instead of
        // dividing by zero.
        return if (sumCurrentWeek == 0f) {
            0.00
        } else {
            (maxRecommend ?: 0f).times(MAX_PERCENT).div(sumCurrentWeek).toDouble()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy; later loading callbacks then find a null binding and change
        // nothing.
        mBinding = null
    }

    override fun isDataEmpty(): Boolean {
        // Reports whether the empty view currently shows its error text; false when there is no
        // view.
        return mBinding?.viewPageEmpty?.isErrorTextShowing ?: false
    }
}
