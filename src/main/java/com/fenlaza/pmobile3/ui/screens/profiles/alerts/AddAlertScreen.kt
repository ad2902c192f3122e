/*
 * Lets the user search for counters to set a price alert on. It shows the account's recent search
 * history, supplied by PriceAlertViewModel. It debounces typing into CounterViewModel searches,
 * whose results replace that history in the same adapter. Tapping a result either opens a
 * watchlist group dialog or opens an alert detail screen chosen by product, and then records the
 * counter in the history. TradeViewModel's product access supplies the search flag. The binding
 * lives from onCreateView to onDestroyView, and every use goes through its nullable reference.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.alerts

import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SearchCounterItemAdapter
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentAddAlertScreenBinding
import com.fenlaza.pmobile3.extensions.hideKeyBoard
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setHideKeyboardOnTouchOutside
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showKeyboard
import com.fenlaza.pmobile3.extensions.watchText
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.viewmodels.profile.alerts.PriceAlertViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.settings.DetailSettingViewModel

class AddAlertScreen : BaseFragment() {
    companion object {
        const val KEY_ADD_ALERT_SEARCH = "KEY_ADD_ALERT_SEARCH"
        const val IS_SEARCH_ALERT = "IS_SEARCH_ALERT"
        private const val SIZE_LIST = 3

        @JvmStatic
        fun newInstance() = AddAlertScreen()
    }

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is null whenever the fragment
     * has no view.
     */
    private var mAddAlertScreenBinding: FragmentAddAlertScreenBinding? = null
    private val mHistoryAlertAdapter by lazy { SearchCounterItemAdapter() }
    /**
     * Built directly rather than through a ViewModel provider, so it lasts only as long as this
     * fragment instance.
     */
    private val mPriceAlertViewModel by lazy { PriceAlertViewModel() }
    private val mCounterViewModel: CounterViewModel by viewModels()
    /**
     * Scoped to the dashboard navigation graph, so its watchlist data is shared with the other
     * destinations in that graph.
     */
    private val mWatchListShareViewModel: WatchListShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mDetailSettingViewModel by lazy { DetailSettingViewModel() }
    private val mTradeViewModel: TradeViewModel by viewModels()
    /**
     * Every history read, write and delete on this screen uses this key, which keeps the search
     * history separate for each stored account id.
     */
    private val mKeyCqStationId by lazy {
        "prefixUserId" + PrefUtil.getInstance().getValue("KEY_ACCOUNT_ID", "")
    }
    /**
     * Cached copy of the latest history list, restored whenever the search text is empty or a
     * search finds nothing.
     */
    private var listCounterHistory: List<CounterDetail> = emptyList()

    /**
     * Loads the stored history and the product access, and product access loading drives the
     * shimmer through showShimmerLoading.
     */
    override fun loadData() {
        super.loadData()
        mPriceAlertViewModel.loadListCounterHistorySearch(mKeyCqStationId)
        context?.let { context ->
            mTradeViewModel.getProductAccess(context, ::showShimmerLoading)
        }
    }

    /**
     * The shimmer and the list are never shown together. The no-data label is hidden when loading
     * starts but is not shown again here when loading ends.
     */
    private fun showShimmerLoading(isShow: Boolean) {
        mAddAlertScreenBinding?.apply {
            layoutShimmer.root.setShowShimmer(isShow)
            rvAddAlert.isVisible = !isShow
            if (isShow) tvPageNotData.isVisible = false
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mAddAlertScreenBinding = FragmentAddAlertScreenBinding.inflate(inflater)
        return mAddAlertScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the text watcher is attached, so no search result can
        // arrive before it is handled.
        initObserver()
        initViews()
        setUpRecyclerView()
        initListener()
        initViewSearch()
    }

    private fun initViewSearch() {
        val handler = Handler()
        val searchCounter = Runnable { searchNameCompany(::showShimmerLoading) }
        // Debounce typing so the search runs only after input pauses
        mAddAlertScreenBinding?.edtSearch?.watchText {
            handler.removeCallbacks(searchCounter)
            // Each keystroke cancels the pending search and starts the timer again. For example,
            // typing three characters 200 ms apart runs a single search 500 ms after the last one.
            handler.postDelayed(searchCounter, 500)
        }
    }

    private fun initViews() {
        // The label changes only when the argument is present and false, and a missing argument
        // keeps the layout's default text.
        arguments?.getBoolean("IS_ADD_ALERT")
            ?.let { if (!it) mAddAlertScreenBinding?.tvBackAddAlert?.text = getString(R.string.searchAlertsLabel) }

        mAddAlertScreenBinding?.apply {
            root.setHideKeyboardOnTouchOutside()
            edtSearch.requestFocus()
            activity?.let {
                showKeyboard(it, edtSearch)
            }
        }
        mHistoryAlertAdapter.setHideIconFavorite(true)
    }

    private fun initListener() {
        mAddAlertScreenBinding?.run {
            imageBack.setOnClickListener(this@AddAlertScreen)
            ivDeleteAllHistoryAlert.setOnClickListener(this@AddAlertScreen)
        }
        // The first callback argument picks the path: true opens the watchlist group dialog, and
        // false opens alert detail and records the counter in the history.
        mHistoryAlertAdapter.mOnItemClick = { isFavorite, counterDetail ->
            mAddAlertScreenBinding?.edtSearch?.let { edtSearch ->
                context?.let { ctx -> ctx.hideKeyboard(edtSearch) }
            }
            if (isFavorite) {
                showGroupWatchList(counterDetail)
            } else {
                val mNavController = findNavController()
                // These keys pass the counter id, product and market to the detail destination and
                // mark it as reached from the search.
                val bundle = bundleOf(
                    "TYPE_ALERT" to counterDetail.counterID,
                    IS_SEARCH_ALERT to true,
                    "ALERT_PRODUCT" to counterDetail.product,
                    "ALERT_MARKET" to counterDetail.market,
                )
                mNavController.navigateWithAnim(
                    getIdNavigateToSetAlertDetail(counterDetail.product),
                    bundle
                )
                // The history is saved and reloaded after navigating, so the list is current when
                // the user comes back.
                PrefData.addSearchKeyAlerts(counterDetail, mKeyCqStationId)
                mPriceAlertViewModel.loadListCounterHistorySearch(mKeyCqStationId)
            }
        }
    }

    /**
     * CFD and CFD_DMA products go to the CFD screen and FUNDS goes to the UT screen. Any other
     * product, including null, goes to the default detail screen.
     */
    private fun getIdNavigateToSetAlertDetail(product: String? = null): Int {
        return when (product) {
            ProductFlag.CFD.nameID.product, ProductFlag.CFD_DMA.nameID.product -> R.id.toDetailAlertScreenCFD
            ProductFlag.FUNDS.nameID.product -> R.id.toDetailAlertScreenUT
            else -> R.id.toDetailAlertScreen
        }
    }

    private fun searchNameCompany(onLoading: (Boolean) -> Unit) {
        // If the binding or its text is null, the method returns without searching or touching the
        // list.
        val text = mAddAlertScreenBinding?.edtSearch?.text?.toString() ?: return
        if (!TextUtils.isEmpty(text)) {
            activity?.let {
                // Fall back to the default search flag when no "all" option is configured
                val binary =
                    (mTradeViewModel.mProductAccessLiveData.value as ProductAccess?)?.searchOptions?.firstOrNull { value ->
                        value.name == ProductAccessType.ALL.nameBinarySearch
                    }?.binaryFlag ?: 383

                mCounterViewModel.getSearchCounter(it, text, binary, onLoading = onLoading)
            }
        } else {
            // Clearing the text shows the cached history again without making a request.
            mHistoryAlertAdapter.setList(listCounterHistory)
            setVisibleContainerHistory(listCounterHistory.isNotEmpty())

        }
    }

    private fun showGroupWatchList(counterDetail: CounterDetail) {
        // The dialog opens only after the shared watchlist data has loaded. Before that, a tap
        // does nothing.
        mWatchListShareViewModel.mWatchlistShareData.value?.let {
            DiaLogAddGroup(it,
                confirmCallBack = { listWatchList ->
                    addFavoriteCounterToWatchList(listWatchList, counterDetail)
                }).show(childFragmentManager, "DIALOG_FAVORITE_COUNTER")
        }
    }

    private fun addFavoriteCounterToWatchList(
        listWatchList: List<WatchlistData>,
        counterDetail: CounterDetail
    ) {
        // Does nothing when the fragment is not attached to an activity.
        activity?.let {
            mDetailSettingViewModel.addCounterToWatchLists(it, listWatchList, counterDetail)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mAddAlertScreenBinding?.run {
            when (v) {
                imageBack -> {
                    // The keyboard is hidden before going back so that it does not stay open on
                    // the previous screen.
                    edtSearch.hideKeyBoard()
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }

                ivDeleteAllHistoryAlert -> {
                    // The stored history is deleted and reloaded. The adapter is also cleared and
                    // the container hidden at once, and the reload's observer then applies
                    // whatever list it loads.
                    PrefData.deleteAllKeySearchCounter(mKeyCqStationId)
                    mPriceAlertViewModel.loadListCounterHistorySearch(mKeyCqStationId)
                    mHistoryAlertAdapter.setList(arrayListOf())
                    mHistoryAlertAdapter.notifyDataSetChanged()
                    setVisibleContainerHistory()
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        mAddAlertScreenBinding?.rvAddAlert?.run {
            adapter = mHistoryAlertAdapter
            layoutManager = LinearLayoutManager(this.context)
        }
    }

    /**
     * Defaults to false, so a call with no argument hides the history container.
     */
    private fun setVisibleContainerHistory(isVisible: Boolean = false) {
        mAddAlertScreenBinding?.containerHistory?.isVisible = isVisible
    }

    private fun initObserver() {
        mAddAlertScreenBinding?.run {
            mCounterViewModel.mSearchListCounter.observe(viewLifecycleOwner) {
                // An empty result falls back to the cached history and shows both a toast and the
                // no-data label. A non-empty result hides the history container and shows the
                // matches.
                if (it.isEmpty()) {
                    mHistoryAlertAdapter.setList(listCounterHistory)
                    setVisibleContainerHistory(listCounterHistory.isNotEmpty())
                    Toast.makeText(
                        context,
                        getString(R.string.emptyResultSearch),
                        Toast.LENGTH_SHORT
                    ).show()
                    tvPageNotData.visibility = View.VISIBLE
                } else {
                    setVisibleContainerHistory()
                    tvPageNotData.visibility = View.GONE
                    mHistoryAlertAdapter.setList(it)
                }
            }
            mPriceAlertViewModel.mListCounterSearchLiveData.observe(viewLifecycleOwner) {
                // Updates the cache first, so later empty searches or a cleared field restore this
                // list.
                listCounterHistory = it
                mHistoryAlertAdapter.setList(it)
                setVisibleContainerHistory(it.isNotEmpty())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not keep them after its view is destroyed.
        mAddAlertScreenBinding = null
    }
}
