/*
 * This fragment is the stock analytics tab of a counter detail screen. It inflates its binding and
 * starts in a shimmer loading state. It then waits for a fragment result on the activity's
 * fragment manager to decide whether to show the scrollable content or an empty-page view. Child
 * fragments that implement IStockAnalyticSection report whether their data is empty, and after a
 * post to the root view the tab checks all of them before settling on the empty page. The binding
 * is shared state that exists only between onCreateView and onDestroyView, so every method reaches
 * it null-safely.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.analyticstab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentStockAnalyticsTabBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogDisclaimer
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.StockAnalyticViewModel

class StockAnalyticsTab : BaseFragment() {

    companion object {
        private const val DIALOG_DISCLAIMER = "DIALOG_DISCLAIMER"
        /**
         * initListener registers on this key; a sender must use the activity's fragment manager
         * and fill the bundle with the three keys below for the tab to react.
         */
        const val KEY_INFO_SHOW_HIDE_DATA = "REQUEST_KEY"
        const val KEY_PUT_CODE_DATA = "KEY_PUT_CODE_DATA"
        const val KEY_PUT_MSG_DATA = "KEY_PUT_MSG_DATA"
        const val KEY_DATA_EMPTY = "KEY_DATA_EMPTY"
        const val STOCK_ANALYTICS = "Stock Analytics"

        @JvmStatic
        fun newInstance(productName: String?): StockAnalyticsTab = StockAnalyticsTab().apply {
            arguments = Bundle().apply {
                putString("key_product_name", productName)
            }
        }

        /**
         * Only a top drawable is set, and passing 0 for icon clears it.
         */
        fun TextView.showPageNotData(message: String?, icon: Int, isVisibleUI: Boolean) {
            visibility = if (isVisibleUI) View.VISIBLE else View.GONE
            setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0)
            text = message
        }
    }

    /**
     * isAllSectionEmpty asks child fragments through this interface, so a section that does not
     * implement it is ignored.
     */
    fun interface IStockAnalyticSection {
        fun isDataEmpty(): Boolean
    }


    private var mStockAnalyticsTabBinding: FragmentStockAnalyticsTabBinding? = null

    /**
     * Because lazy caches its first result, a null read here (for example, with no parent yet)
     * stays null for the fragment's lifetime.
     */
    private val mCounterId: String? by lazy {
        parentFragment?.arguments?.getString("COUNTER_DETAIL_ID_ARG")
    }

    //product user selection
    private val mCurrentProduct: String by lazy {
        parentFragment?.arguments?.getString("COUNTER_DETAIL_PRODUCT")
            ?: ""
    }

    private val productName: String by lazy {
        arguments?.getString(
            "key_product_name",
            ""
        ).orEmpty()
    }

    /**
     * This view model is scoped to this fragment, while mMamboViewModel is shared at activity
     * scope.
     */
    private val mStockAnalyticViewModel by viewModels<StockAnalyticViewModel>()

    private val mMamboViewModel by activityViewModels<MamboViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mStockAnalyticsTabBinding =
            FragmentStockAnalyticsTabBinding.inflate(inflater)
        return mStockAnalyticsTabBinding?.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]counter_detail_stock_analytics_screen")

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initListener()
        // The shimmer stays on and the terms block stays hidden until a caller invokes
        // showShimmerLoading(false).
        showShimmerLoading(true)
        mStockAnalyticsTabBinding?.viewPageEmpty?.setShowLoading(false)
        mStockAnalyticsTabBinding?.iclTermCondition?.tvDisclaimerAnalyst?.clickLink(this@StockAnalyticsTab)
    }

    fun initListener() {
        // The listener is tied to viewLifecycleOwner, so it is dropped with the view; registering
        // again for the same key replaces any earlier listener on that manager.
        activity?.supportFragmentManager?.setFragmentResultListener(KEY_INFO_SHOW_HIDE_DATA, viewLifecycleOwner) { _, bundle ->
            mStockAnalyticsTabBinding?.run {
                val codeEmptyPage = bundle.getInt(KEY_PUT_CODE_DATA)
                val msgPageEmpty = bundle.getString(KEY_PUT_MSG_DATA)
                val isDataEmptyAllFragment = bundle.getBoolean(KEY_DATA_EMPTY)

                // If KEY_DATA_EMPTY is false, the content shows at once. If it is true and the
                // code is -1, the bundle's message shows with the stock icon. Any other code, such
                // as 404, shows the fixed not-available label with the position icon, and the
                // check is then repeated after layout.
                if(!isDataEmptyAllFragment) {
                    scrollViewStockAnalyst.visibility = View.VISIBLE
                    viewPageEmpty.visibility = View.GONE
                } else {
                    if (codeEmptyPage == -1) {
                        viewPageEmpty.setData(R.drawable.ic_empty_stock_ana, msgPageEmpty, true)
                    } else {
                        viewPageEmpty.setData(
                            R.drawable.ic_empty_position,
                            context?.getString(R.string.TheStockAnalyticsReportForThisCounterIsNotAvailableLabel),
                            true
                        )
                    }

                    // Ensure UI updates properly with a post block after the main view hierarchy is created
                    root.post {
                        if (mStockAnalyticsTabBinding != null) { //make sure binding (UI) is initialized
                            val allSectionsEmpty = isAllSectionEmpty() //check whether every section is empty
                            // When no child section has data, the empty page wins. When any
                            // section has data, the content is shown even though the result said
                            // it was empty.
                            if (allSectionsEmpty) {
                                scrollViewStockAnalyst.visibility = View.GONE
                                viewPageEmpty.visibility = View.VISIBLE
                                // Here the icon is always ic_empty_stock_ana, unlike the first
                                // branch, which uses ic_empty_position for codes other than -1.
                                viewPageEmpty.setData(
                                    R.drawable.ic_empty_stock_ana,
                                    if (codeEmptyPage == -1) msgPageEmpty else context?.getString(R.string.TheStockAnalyticsReportForThisCounterIsNotAvailableLabel),
                                    true
                                )
                            } else {
                                scrollViewStockAnalyst.visibility = View.VISIBLE
                                viewPageEmpty.visibility = View.GONE
                            }
                        }
                    }
                }
            }
        }
    }

    fun updateUITermCondition(lastUpdated: String?) {
        mStockAnalyticsTabBinding?.let { binding ->
            when {
                // A null or empty value shows the label followed by the default empty label;
                // otherwise the text is parsed with the first pattern and reformatted with the
                // second, which adds spaces before the minutes' AM/PM marker.
                !isNotNullOrEmpty(lastUpdated) -> {
                    binding.iclTermCondition.tvLastUpdateAnalyst.text =
                        getString(R.string.lastUpdatedLabel) + " " + getString(
                            R.string.defaultEmptyLabel
                        )
                }

                else -> {
                    val lastDate =
                        lastUpdated?.convertToDateStr("dd-MMM-yyyy hh:mmaa", "dd MMM yyyy hh:mm aa")
                    binding.iclTermCondition.tvLastUpdateAnalyst.text =
                        getString(R.string.lastUpdatedLabel) + " " + lastDate
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // An event is sent on every resume, so returning to this tab logs another view; a missing
        // counter id is sent as an empty string.
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_COUNTER_DETAIL.verb,
                counterCode = mCounterId ?: "",
                productType = productName,
                primaryTab = STOCK_ANALYTICS
            )
        )
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        mStockAnalyticsTabBinding?.let {
            when (view) {
                it.iclTermCondition.tvDisclaimerAnalyst -> {
                    // Disable click action
                    it.iclTermCondition.tvDisclaimerAnalyst.isEnabled = false
                    val disclaimer = mStockAnalyticViewModel.mStockAnalystDisclaimerLiveData.value
                    if (disclaimer.isNullOrEmpty()) {
                        // Inside the success lambda, it is the fetched disclaimer text, which
                        // shadows the binding; the failure lambda uses _, so there it still refers
                        // to the binding.
                        mStockAnalyticViewModel.getStockAnalystDisclaimer(context, mCounterId, {
                            val detailDialog =
                                DialogDisclaimer.newInstance(it)

                            detailDialog.show(
                                childFragmentManager,
                                DIALOG_DISCLAIMER
                            )
                        }, { _ ->
                            // Enable click action
                            it.iclTermCondition.tvDisclaimerAnalyst.isEnabled = true
                        })
                    } else {
                        val detailDialog =
                            DialogDisclaimer.newInstance(disclaimer)
                        detailDialog.show(childFragmentManager, DIALOG_DISCLAIMER)
                    }
                }
            }
        }
    }

    /**
     * This undoes the disable done in onClick, and it does nothing once the view is destroyed.
     */
    fun enableClickDisclaimer() {
        mStockAnalyticsTabBinding?.let {
            it.iclTermCondition.tvDisclaimerAnalyst.isEnabled = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference releases the destroyed view, and the posted block in initListener
        // checks for null before touching it.
        mStockAnalyticsTabBinding = null
    }

    fun getCounterID(): String? {
        return mCounterId
    }

    fun showShimmerLoading(isShow: Boolean) {
        mStockAnalyticsTabBinding?.let {
            it.layoutShimmer.root.setShowShimmer(isShow)
            // The terms block is hidden while loading; turning the shimmer off does not bring back
            // viewPageEmpty.
            it.iclTermCondition.root.visibility = if (isShow) View.GONE else View.VISIBLE
            if (isShow) {
                it.viewPageEmpty.visibility = View.GONE
            }
        }
    }

    /**
     * This returns true when the child list is empty or no child implements IStockAnalyticSection,
     * and it stops at the first section that reports data.
     */
    private fun isAllSectionEmpty(): Boolean {
        val fragments = childFragmentManager.fragments
        var isAllDataEmpty = true

        for (fragment in fragments) {
            if (fragment is IStockAnalyticSection) {
                if (!fragment.isDataEmpty()) {
                    isAllDataEmpty = false
                    break
                }
            }
        }
        return isAllDataEmpty
    }
}
