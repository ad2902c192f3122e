/*
 * Shows a stock's business summary as a child of a StockAnalyticsTab fragment. loadData asks the
 * view model for the summary, using the parent's counter ID. While it loads, a shimmer shows both
 * here and on the parent. initObserver is registered once the view exists. For each LiveData
 * update it passes the last-updated value to the parent, publishes the code, message and an empty
 * flag as a fragment result on the activity's fragment manager, then renders either the expandable
 * text or the empty view.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.analystmores

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.databinding.FragmentBusinessSummaryScreenBinding
import com.fenlaza.pmobile3.model.responseapimodel.BusinessSummaryModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab.StockAnalyticsTab
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.StockAnalyticViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BusinessSummaryScreen : BaseFragment(), StockAnalyticsTab.IStockAnalyticSection {

  /**
   * Scoped to this fragment by viewModels(), so this fragment observes the LiveData of its own
   * view model instance.
   */
  private val mStockAnalyticViewModel: StockAnalyticViewModel by viewModels()

  /**
   * Set only between onCreateView and onDestroyView; every view access goes through this nullable
   * field, so callbacks arriving later do nothing.
   */
  private var mBinding: FragmentBusinessSummaryScreenBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    mBinding = FragmentBusinessSummaryScreenBinding.inflate(inflater)
    return mBinding?.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    initObserver()
  }

  private fun showShimmerLayout(isShow: Boolean) {
    // Posts to the main dispatcher so the onLoading callback may come from any thread; the binding
    // is read inside the coroutine, so a view destroyed before it runs is skipped.
    CoroutineScope(Dispatchers.Main).launch {
      mBinding?.apply {
        shimmerLayout.setShowShimmer(isShow)
        llContainer.visibility = if (!isShow) View.VISIBLE else View.GONE
      }
    }
  }

  override fun loadData() {
    super.loadData()
    // No request is made when the parent is not a StockAnalyticsTab, the counter ID is null, or
    // the fragment has no context.
    val tab = parentFragment as? StockAnalyticsTab
    tab?.let {
      it.getCounterID()?.let { id ->
        context?.apply {
          mStockAnalyticViewModel.getBusinessSummary(
            this, id, onLoading = { isLoading ->
              showShimmerLayout(isLoading)
              // handle show loading on parent fragment
              val parent = parentFragment as? StockAnalyticsTab
              parent?.showShimmerLoading(isLoading)
            })
        }
      }
    }
  }

  private fun initObserver() {
    mBinding?.apply {
      // Tied to viewLifecycleOwner so the observer is removed when the view is destroyed. The
      // result's empty flag is true only when both summary and lastUpdated are null or empty.
      mStockAnalyticViewModel.mBusinessSummaryLiveData.observe(viewLifecycleOwner) { businessSummary ->
        val isEmpty = businessSummary?.businessSummary.isNullOrEmpty() && businessSummary?.lastUpdated.isNullOrEmpty()
        // update Updated - Disclaimer term and condition data from here
        val tab = parentFragment as? StockAnalyticsTab
        tab?.updateUITermCondition(businessSummary?.lastUpdated)
        // send code, msg and empty state as a fragment result
        activity?.supportFragmentManager?.setFragmentResult(
          "REQUEST_KEY",
          bundleOf(
            "KEY_PUT_CODE_DATA" to businessSummary?.code,
            "KEY_PUT_MSG_DATA" to businessSummary?.msg,
            "KEY_DATA_EMPTY" to isEmpty
          )
        )
        initViewsWithBusinessData(businessSummary)
      }
    }
  }

  private fun initViewsWithBusinessData(businessSummary: BusinessSummaryModel?) {
    mBinding?.apply {
      // Rendering depends on the summary text alone, so a model with lastUpdated but blank summary
      // shows the empty view while the result reports not empty.
      val isHaveData = businessSummary?.businessSummary.isNotNullOrEmpty()
      // Check if no data. Show view empty.
      viewPageEmpty.visibility = if (!isHaveData) View.VISIBLE else View.GONE
      tvBusinessSummaryContent.visibility = if (isHaveData) View.VISIBLE else View.GONE
      tvBusinessSummary.visibility =
        if (!isHaveData) View.GONE else View.VISIBLE

      // Null content becomes an empty string, so the text view always receives a non-null value.
      tvBusinessSummaryContent.setContent(
        content = businessSummary?.businessSummary ?: "",
        readMoreText = getString(R.string.readMoreLabel),
        viewLessText = getString(R.string.viewLessLabel),
        functionalTextColor = R.color.colorHighLight,
        readmoreIcon = R.drawable.icon_readmore,
        viewlessIcon = R.drawable.ic_viewless
      )

      // setup view empty.
      viewPageEmpty.setData(
        icon = when (businessSummary?.code) {
          // Code 1 means no data and null means network error. Any other code uses a generic icon
          // and the server's msg as text.
          1 -> R.drawable.ic_empty_position
          null -> R.drawable.ic_network_error
          else -> R.drawable.ic_empty_stock_ana
        },
        content = when (businessSummary?.code) {
          1 -> getString(R.string.stockAnalystProfileNotDataLabel)
          null -> getString(R.string.stockAnalystNotNetWorkLabel)
          else -> businessSummary?.msg
        }, isShowViews = !isHaveData
      )
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding stops pending shimmer coroutines and observers from touching views that
    // are gone.
    mBinding = null
  }

  override fun isDataEmpty(): Boolean {
    var isEmpty = false
    mBinding?.apply {
      // Returns false whenever no view exists, because the default is kept.
      isEmpty = viewPageEmpty.isErrorTextShowing
    }
    return isEmpty
  }

  companion object {
    @JvmStatic
    fun newInstance(): BusinessSummaryScreen {
      // Takes no arguments; the counter ID is read from the parent each time loadData runs.
      return BusinessSummaryScreen()
    }
  }

}
