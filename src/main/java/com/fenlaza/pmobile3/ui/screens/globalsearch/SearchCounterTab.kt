/*
 * Shows a product-filtered counter search and lets the user add or remove results from a watchlist
 * or open a counter. When the view is created it requests product access, which fills the
 * horizontal filter list. Tapping a filter stores its binary flag and reruns searchCounter with
 * the current keyword. Results arrive through the counter view model's LiveData and feed the
 * result adapter. Bond items may first pass through an acknowledgement screen, whose answer
 * returns through a fragment result listener. Watchlist changes are announced to other screens
 * through the activity's fragment result API.
 */
package com.fenlaza.pmobile3.ui.screens.globalsearch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FilterProductAdapter
import com.fenlaza.pmobile3.adapter.SearchCounterItemAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.appsflyer.AppsflyerManager
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentSearchCounterTabBinding
import com.fenlaza.pmobile3.extensions.navigateToCounterDetailBonds
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.model.responseapimodel.SearchOption
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.trade.TradeViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

class SearchCounterTab : BaseFragment() {
    /**
     * Set to null in onDestroyView, and every access uses a safe call, so callbacks that arrive
     * after the view is gone do nothing.
     */
    private var mBinding: FragmentSearchCounterTabBinding? = null
    internal lateinit var mSearchCounterAdapter: SearchCounterItemAdapter

    private val mCounterViewModel by viewModels<CounterViewModel>()
    private val mTradeViewModel by viewModels<TradeViewModel>()
    /**
     * Defaults to true when the key is missing, and is null only when there are no arguments. In
     * that case the result observer never fills the adapter and no favourite refresh happens.
     */
    internal val mIsGroupWLAll by lazy { arguments?.getBoolean("IS_GROUP_WL_ALL", true) }

    /**
     * Read from the parent fragment's arguments, falling back to PrefData.groupAllWLId. It is null
     * when there is no parent or the parent has no arguments, and then updateCounters does nothing
     * outside group-all mode.
     */
    private val mWatchListID by lazy {
        parentFragment?.arguments?.getInt(
            "WATCHLIST_ID_ARG",
            PrefData.groupAllWLId
        )
    }

    /**
     * Built directly per fragment instance rather than taken from a ViewModelProvider.
     */
    private val mWatchListTabViewModel = WatchListTabViewModel(AppApplication.getInstance())

    /**
     * Used by the filter callback and as searchCounter's default keyword.
     */
    var mKeySearch = ""

    private lateinit var mFilterProductAdapter: FilterProductAdapter
    /**
     * Holds the filter flag sent with each search: set from the adapter once product access loads
     * (0 if it returns null), then on every filter tap.
     */
    var mBinaryFlag = 0

    /**
     * handleListFilter edits the shared "all" option in place. Running it twice on one
     * ProductAccess would subtract again: an "all" flag of 15 with removed options 4 and 8 becomes
     * 3, and a second pass would make it -9.
     */
    private var mHandledProductAccess: ProductAccess? = null
    private var mHandledSearchOptions: ArrayList<SearchOption> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are created here so they outlive the view, and initView attaches them to each
        // new RecyclerView.
        mFilterProductAdapter = FilterProductAdapter()
        mSearchCounterAdapter = SearchCounterItemAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentSearchCounterTabBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The shimmer callback lets the view model show or hide the filter placeholder while
            // access loads.
            mTradeViewModel.getProductAccess(it, ::showShimmerFilter)
        }
        initView()
        initObserver()
        initListener()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    private fun scrollToTop() {
        mBinding?.rvItemSearch?.smoothScrollToPosition(0)
    }

    internal fun showShimmerFilter(isShow: Boolean) {
        mBinding?.layoutShimmerFilter?.root?.setShowShimmer(isShow)
        // The filter list is made invisible rather than gone, so its space stays reserved under
        // the shimmer.
        mBinding?.rvFilterProduct?.isInvisible = isShow
    }

    internal fun showShimmerLoadingData(isShow: Boolean) {
        mBinding?.shimmerLayout?.setShowShimmer(isShow)
    }

    private fun initObserver() {
        mTradeViewModel.mProductAccessLiveData.observe(viewLifecycleOwner) {
            val handleList = handleListFilter(it)
            mFilterProductAdapter.setList(handleList)
            // Read after setList so the flag matches the list just shown.
            mBinaryFlag = mFilterProductAdapter.getBinaryFlag() ?: 0
        }

        mCounterViewModel.mSearchListCounter.observe(viewLifecycleOwner) {
            mIsGroupWLAll?.also { isGroup ->
                mSearchCounterAdapter.apply {
                    // The list is reset and scrolled to the top only when the adapter reports new
                    // data, so a repeated delivery keeps the scroll position.
                    if (isChangeData(it)) {
                        setList(it, isGroup)
                        scrollToTop()
                    }
                }
            }
            // A null result counts as empty and shows the no-data text.
            mBinding?.tvPageNotData?.visibility = if (!it.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        mCounterViewModel.mSearchHideProgress.observe(viewLifecycleOwner) {
            // True means loading is done, so the shimmer is hidden.
            mBinding?.shimmerLayout?.setShowShimmer(!it)
        }

        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(viewLifecycleOwner) {
            // The favourite source follows the tab mode: the group-all counters or the current
            // watchlist's counters from PrefData.
            handleSuccessResult(it) { model ->
                //update adapter ui theo counter favor default
                mSearchCounterAdapter.updateFavoriteCounters(
                    if (mIsGroupWLAll == true) PrefData.countersGroupWLAll else PrefData.countersOfWatchList
                )
                // hien toast
                activity?.let { a ->
                    model?.msg?.let { msg ->
                        a.showCustomToast(msg)
                    }
                }
            }
        }
    }

    private fun handleListFilter(productAccess: ProductAccess): ArrayList<SearchOption> {
        // The same value was already handled, and its "all" option already carries the reduced flag.
        if (productAccess === mHandledProductAccess) return ArrayList(mHandledSearchOptions)
        // A copy, so removals do not touch productAccess.searchOptions. The SearchOption items are
        // still shared, though.
        val list = ArrayList(productAccess.searchOptions ?: arrayListOf())

        list.removeAll(
            list.filter {
                // Case-insensitive, so "opt" and "OPT" are both dropped.
                it.name.equals(OPT_OPTION, true)
            }.toSet()
        )

        val bond = productAccess.BO
        // When BO is null every test is false and the bond option stays.
        if (bond?.binaryFlag == 0 || bond?.access == true || bond?.searchEnabled == "true") {
            list.removeAll(list.filter {
                it.name.equals(ProductAccessType.BONDS.nameBinarySearch, true)
            }.toSet())
        }
        // Only an explicit false counts. A null FT or FX leaves the options alone.
        if (productAccess.FT?.access == false || productAccess.FX?.access == false) {
            val listFilter = list.filter {
                it.name.equals(ProductFlag.FUTURE_FX.nameID.icon, true) or
                        it.name.equals(ProductFlag.RED_FX.nameID.product, true)
            }
            val itemAll =
                list.firstOrNull { it.name.equals(ProductAccessType.ALL.nameBinarySearch, true) }
            // The "all" option's flag no longer covers the removed options
            listFilter.forEach { item ->
                itemAll?.apply {
                    // A null "all" flag stays null, and a null item flag subtracts 0.
                    binaryFlag = binaryFlag?.minus(item.binaryFlag ?: 0)
                }
            }
            list.removeAll(listFilter.toSet())
        }
        mHandledProductAccess = productAccess
        mHandledSearchOptions = list
        // The caller gets a copy, so changes to it cannot alter the cached list.
        return ArrayList(list)
    }

    private fun initView() {
        mBinding?.apply {
            shimmerLayout.setShowShimmer(false)

            rvFilterProduct.apply {
                adapter = mFilterProductAdapter
                layoutManager = LinearLayoutManager(mainActivity, RecyclerView.HORIZONTAL, false)
            }

            rvItemSearch.apply {
                adapter = mSearchCounterAdapter.apply {
                    // Bond items go to the acknowledgement screen while the first-interaction
                    // preference is true (the default). That screen's answer is handled by the
                    // KEY_ACCEPT_ACKNOWLEDGEMENT listener, which flips isSelected before updating.
                    // This direct path uses isSelected as received.
                    mOnItemClick = { isAddCounter, counterData ->
                        if (counterData.isBOProduct() &&
                            PrefUtil.getInstance(requireContext())
                                .getValue("KEY_BOND_FIRST_INTERACTIVE", true)
                        ) {
                            val b = bundleOf(
                                "COUNTER_DETAIL_OBJECT" to counterData,
                                "IS_ADD_COUNTER" to isAddCounter
                            )
                            findNavController().navigateWithAnim(R.id.toAcknowledgement, b)
                        } else {
                            if (isAddCounter) {
                                updateCounters(counterData)
                            } else {
                                // Community mode applies only when the parent is a
                                // GlobalSearchScreen with isSearchCounterCommunity set.
                                if ((parentFragment as? GlobalSearchScreen)?.isSearchCounterCommunity == true) {
                                    onBackPressToCommunity(counterData)
                                } else {
                                    goToCounterDetail(counterData)
                                }
                            }
                        }
                    }
                }
                layoutManager = LinearLayoutManager(mainActivity)
            }
        }
    }

    private fun onBackPressToCommunity(counterDetail: CounterDetail?) {
        // Posted on the activity's fragment manager so a listener registered there receives it.
        // The parent's text cursor positions travel with the counter, and then the screen is
        // popped.
        activity?.supportFragmentManager?.setFragmentResult(
            SEARCH_COUNTER_BACK_TO_COMMUNITY, bundleOf(
                COUNTER_MODEL_TO_COMMUNITY to counterDetail,
                IS_FROM_SEARCH_COUNTER to true,
                "START_POSITION_TEXT" to (parentFragment as? GlobalSearchScreen)?.mStartPositionText,
                "END_POSITION_TEXT" to (parentFragment as? GlobalSearchScreen)?.mEndPositionText
            )
        )
        onBackPressed()
    }

    private fun goToCounterDetail(counterDetail: CounterDetail?) {
        // Without a product there is no navigation. The destination is chosen by
        // getNavCounterDetail from the product.
        counterDetail?.product?.let {
            findNavController().navigateWithAnim(
                getNavCounterDetail(it), bundleOf(
                    "COUNTER_DETAIL_ID_ARG" to counterDetail.counterID,
                    "COUNTER_DETAIL_PRODUCT" to counterDetail.product,
                    "COUNTER_DETAIL_MARKET" to counterDetail.market,
                    "BUNDLE_PRODUCT_ICON_ETF" to counterDetail.productIcon,
                    "WATCHLIST_ID_ARG" to mWatchListID,
                    "IS_GROUP_WL_ALL" to mIsGroupWLAll
                )
            )
        }
    }

    private fun updateCounters(counterModel: CounterDetail) {
        // In group-all mode the preference id is used. Otherwise the parent's id is used, and a
        // null id skips the whole update.
        val groupId = if (mIsGroupWLAll == true) PrefData.groupAllWLId else mWatchListID

        groupId?.let {
            // isSelected decides the action: true adds the counter, false removes it. A null
            // counterID is sent as an empty string.
            if (counterModel.isSelected) {
                mWatchListTabViewModel.addCounterToWatchList(
                    it,
                    counterModel.counterID ?: ""
                ) { counterId: String, count: Int ->
                    logFollowEvent(counterId)
                    // Only an add is logged to Firebase. Both branches forward the new count.
                    onReloadCounterListener(count)
                }
            } else {
                mWatchListTabViewModel.removeCounterFromWatchList(
                    it,
                    listOf(counterModel.counterID ?: "")
                ) { count ->
                    onReloadCounterListener(count)
                }
            }
        }
    }

    private fun logFollowEvent(counterName: String) {
        FirebaseExt.logWatchListEvent("follow", "counter_name" to counterName)
    }

    private fun onReloadCounterListener(nRowCount: Int) {
        // Tells listeners of KEY_REQUEST_COUNTERS the watchlist's new row count after an add or
        // remove.
        activity?.supportFragmentManager?.apply {
            setFragmentResult(
                "KEY_REQUEST_COUNTERS",
                bundleOf(
                    "IS_CREATE_GROUP_SUCCESS_ARG" to true,
                    "WATCHLIST_COUNT_ARG" to nRowCount
                )
            )
        }
    }

    private fun initListener() {
        mBinding?.let {
            // Registered only when a binding exists. The callback's flag replaces mBinaryFlag and
            // reruns the search with the current keyword.
            mFilterProductAdapter.setCallBack {
                mBinaryFlag = it

                searchCounter(mKeySearch, it)
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_EDIT_WATCHLIST",
            viewLifecycleOwner
        ) { _, _ ->
            //update adapter
            mIsGroupWLAll?.also {
                // Refreshes favourite marks after an edit on another screen, using the same source
                // choice as the update observer.
                mSearchCounterAdapter.updateFavoriteCounters(if (it) PrefData.countersGroupWLAll else PrefData.countersOfWatchList)
            }
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ACCEPT_ACKNOWLEDGEMENT",
            viewLifecycleOwner
        ) { _, bundle ->
            val isAddCounter = bundle.getBoolean("IS_ADD_COUNTER", false)
            val counterData = bundle.getParcelable<CounterDetail>("COUNTER_DETAIL_OBJECT")
            // Used only when no CounterDetail came back, to open bond detail by id.
            val counterId = bundle.getString("COUNTER_ID", "")
            if (isAddCounter) {
                counterData?.apply {
                    isSelected = !isSelected
                    updateCounters(this)
                }
            } else {
                if ((parentFragment as? GlobalSearchScreen)?.isSearchCounterCommunity == true) {
                    onBackPressToCommunity(counterData)
                } else if (counterData != null) {
                    goToCounterDetail(counterData)
                } else
                    navigateToCounterDetailBonds(counterId)
            }
        }
    }

    fun searchCounter(
        keyWord: String? = mKeySearch,
        binaryFlag: Int? = mBinaryFlag
    ) {
        // Skips work when the fragment is detached, because this public method can be called from
        // outside.
        if (!isAdded) return

        mBinding?.let { b ->
            context?.let { ctx ->
                if (keyWord.isNullOrEmpty()) {
                    // An empty or null keyword clears the results and shows the no-data text
                    // without any request.
                    mSearchCounterAdapter.setList(arrayListOf())
                    b.tvPageNotData.isVisible = true
                } else {
                    // Old results are cleared before the request, so they do not show under the
                    // shimmer.
                    mSearchCounterAdapter.setList(arrayListOf())
                    b.shimmerLayout.setShowShimmer(true)
                    b.tvPageNotData.isVisible = false
                    mCounterViewModel.getSearchCounter(
                        ctx,
                        keyWord,
                        binaryFlag ?: 0,
                        0,
                        ::showShimmerLoadingData
                    )


                    // An analytics event is sent for each non-empty search, along with the
                    // keyword.
                    AppsflyerManager.run {
                        senAppsflyerGlobalSearchEvent(
                            ctx,
                            "freemium_watchlist_search",
                            keyWord
                        )
                    }
                }
            }

        }
    }

    companion object {
        const val IS_FROM_SEARCH_COUNTER = "IS_FROM_SEARCH_COUNTER"
        const val COUNTER_MODEL_TO_COMMUNITY = "COUNTER_MODEL_TO_COMMUNITY"
        const val GLOBAL_COUNTER_BACK_TO_COMMUNITY = "GLOBAL_COUNTER_BACK_TO_COMMUNITY"
        const val OPT_OPTION = "OPT"
        const val BONDS = "BO"
        const val SEARCH_COUNTER_IN_COMMUNITY = "SEARCH_COUNTER_IN_COMMUNITY"
        const val SEARCH_COUNTER_BACK_TO_COMMUNITY = "SEARCH_COUNTER_BACK_TO_COMMUNITY"

        @JvmStatic
        fun newInstance(isShowWlAll: Boolean) = SearchCounterTab().apply {
            arguments = bundleOf("IS_GROUP_WL_ALL" to isShowWlAll)
        }
    }
}
