/*
 * Shows one screener's results as a two-part table: a fixed name and latest-price column on the
 * left and a horizontally scrolling set of dynamic columns on the right. The two sides are fed the
 * same filtered items and kept in step for vertical scrolling, horizontal scrolling and paging.
 * Sort state, search flags and tab mode are kept per tab in a view model scoped to the screener
 * navigation graph, so they outlive this fragment when it is rebuilt. From here the user can sort
 * by any column, add or remove counters from the watch list one at a time or all at once, open a
 * counter's detail, open search, and save the screener as new or rename it. onViewInitialized
 * reads the tab first, and every later step branches on that tab.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.DetailFilterScreenerAdapter
import com.fenlaza.pmobile3.adapter.screener.DynamicColumnDetailScreenerAdapter
import com.fenlaza.pmobile3.constant.FilterValueMobilesUnit
import com.fenlaza.pmobile3.constant.ScreenerDisplayType
import com.fenlaza.pmobile3.constant.ScreenerMode
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.StaticHeaderScreener
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.ChildItemHeaderDynamicScreenerBinding
import com.fenlaza.pmobile3.databinding.DetailFilterScreenerScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimal
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setPercentForGuideline
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.extensions.dialog.showDialogCommonTwoOption
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.model.screener.ScreenerInfoResModel
import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import com.fenlaza.pmobile3.model.screener.request.CreateScreenerRequestModel
import com.fenlaza.pmobile3.model.screener.request.FilterValueReq
import com.fenlaza.pmobile3.ui.common.SaveScreenerConfirmDialog
import com.fenlaza.pmobile3.ui.common.SaveScreenerDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.ui.screens.profiles.screener.search.SearchMyScreenerScreen
import com.fenlaza.pmobile3.ui.screens.profiles.screener.search.SearchPoemsScreenerScreen
import com.fenlaza.pmobile3.viewmodels.profile.screener.DetailFilterScreenerViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerShareViewModel

class DetailFilterScreenerScreen : BaseCacheFragment<DetailFilterScreenerScreenBinding>() {

    /**
     * Scoped to this fragment: it holds the fetched data, the paging state and the header list for
     * this table only.
     */
    private val viewModel by viewModels<DetailFilterScreenerViewModel>()
    /**
     * Scoped to the screener navigation graph, so every screen in that graph sees the same
     * instance. It carries the per-tab sort state, tab modes and search results across navigation.
     */
    private val shareViewModel by navGraphViewModels<ScreenerShareViewModel>(R.id.nav_graph_screener)

    /**
     * đây là viewModel dùng chung với FilterScreenerViewModel
     */
    private val mViewModel by navGraphViewModels<FilterScreenerViewModel>(R.id.nav_graph_screener)

    companion object {
        // Bundle keys. Both the screener info and the search flags are passed separately for each
        // tab, so a screen opened from here can hand them back.
        const val ARGS_SCREENER_MODEL_POEMS = "ARGS_SCREENER_MODEL_POEMS"
        const val ARGS_SCREENER_MODEL_MINE = "ARGS_SCREENER_MODEL_MINE"
        const val ARGS_SCREENER_TAB = "ARGS_SCREENER_TAB"
        const val ARGS_IS_NAVIGATE_TO_SEARCH_POEMS = "ARGS_IS_NAVIGATE_TO_SEARCH_POEMS"
        const val ARGS_IS_NAVIGATE_TO_SEARCH_MINE = "ARGS_IS_NAVIGATE_TO_SEARCH_MINE"
        const val CHARACTER_SPACE = " "
        const val CHARACTER_DOWN_LINE = "\n"
        const val DEFAULT_GUIDE_LINE_PERCENT: Float = 0.66F
        const val GUIDE_LINE_PERCENT: Float = 1F
        // Pixels from the bottom of the nested scroll content at which the next page is requested.
        const val DISTANCE_INCREASE_TO_LOAD_MORE = 200
        // Positions 0 and 1 in listSortColumn are the static name and price icons. Dynamic columns
        // start at STATIC_NUMBER_COLUMN, so dynamic column i is sorted as index i + 2.
        const val INDEX_COLUMN_NAME = 0
        const val INDEX_COLUMN_PRICE = 1
        const val STATIC_NUMBER_COLUMN = 2
        // The same flag is stored under both search keys.
        // handleNavigateToSearchWhenBackFromCounterDetail reads only the key for the current tab.
        fun newInstance(
            screenerTab: ScreenerTab,
            screenerInfo: ScreenerInfoResModel,
            isNavigateToSearchNow: Boolean? = false
        ): DetailFilterScreenerScreen {
            return DetailFilterScreenerScreen().apply {
                arguments = bundleOf(
                    ARGS_SCREENER_MODEL_POEMS to screenerInfo,
                    ARGS_SCREENER_TAB to screenerTab,
                    ARGS_IS_NAVIGATE_TO_SEARCH_POEMS to isNavigateToSearchNow,
                    ARGS_IS_NAVIGATE_TO_SEARCH_MINE to isNavigateToSearchNow
                )
            }
        }
    }

    /**
     * True while a first-page or next-page request is running. canGetSearchByCriteriaMore checks
     * it so that scroll events do not start overlapping page requests.
     */
    private var isGettingSearchByCriteria = false
    /**
     * Sort icons in column order: name, latest price, then one for each dynamic header. initHeader
     * rebuilds it, and its indices match the index passed to sortByColumn.
     */
    private val listSortColumn = arrayListOf<ImageView>()
    private var isSelectAll = false
    private val filterScreenerAdapter =
        DetailFilterScreenerAdapter().apply {
            // Runs only when the row has a non-null counterID. isSelect decides whether the star
            // click removes the counter from the watch list or adds it.
            onFavoriteClick = { filteredItemModel, index ->
                filteredItemModel.getScreenerInfoRes().counterID?.let {
                    if (filteredItemModel.isSelect) {
                        /**
                         * đây là trường hợp remove item khỏi watch list
                         * nên bỏ tick check all luôn
                         */
                        if (mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked == true) {
                            // Removing any row means not all rows are in the watch list any more,
                            // so the select-all box is cleared before the request runs.
                            mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked =
                                false
                        }
                        // On failure the row is redrawn with notifyItemChanged(index), so the star
                        // goes back to the state the adapter still holds, and the error is shown
                        // as a toast.
                        viewModel.removeCounterFromWatchList(
                            listOf(it),
                            doOnSuccess = RemoveCountersResultHandler(this@DetailFilterScreenerScreen, this@apply, index),
                            doOnFailure = { errMessage ->
                                this@apply.notifyItemChanged(index)
                                activity?.let {
                                    showCustomToast(activity = it, message = errMessage)
                                }
                            }
                        )
                    } else {
                        /**
                         * đây là trường hợp add item vào watch list
                         * nếu đã check hết sẽ tick check all
                         */
                        mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked =
                            this@apply.isAllItemSelected()
                        // Adding the counter: the select-all box is first set from
                        // isAllItemSelected at click time. A failure redraws the row and shows a
                        // toast, as in the remove branch.
                        viewModel.addCounterToWatchList(
                            it,
                            doOnSuccess = SaveCountersResultHandler(this@DetailFilterScreenerScreen, this@apply, index),
                            doOnFailure = { errMessage ->
                                this@apply.notifyItemChanged(index)
                                activity?.let {
                                    showCustomToast(activity = it, message = errMessage)
                                }
                            }
                        )
                    }
                }
            }
            // The flag is stored per tab in the shared view model. When this screen shows data
            // again, the saved sort is applied again instead of a plain rebind.
            onItemClick = { filteredItemModel, _ ->
                navigateToCounterDetail(filteredItemModel)
                isNeedSortWhenBackTo = true
            }
        }
    /**
     * Renders the dynamic columns. It always gets the same items as filterScreenerAdapter, in the
     * same order, so row n on both sides is the same counter.
     */
    private var adapterDynamicColumnDetailScreener: DynamicColumnDetailScreenerAdapter =
        DynamicColumnDetailScreenerAdapter()

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): DetailFilterScreenerScreenBinding {
        return DetailFilterScreenerScreenBinding.inflate(layoutInflater)
    }

    override fun onViewInitialized(
        view: View,
        savedInstanceState: Bundle?,
        isViewCreated: Boolean
    ) {
        // The tab must be set before anything else. Every init step, and the per-tab sort
        // properties below, choose their shared view model fields by it. A missing or wrong-typed
        // tab argument falls back to the POEMS tab.
        viewModel.screenerTab =
            arguments?.getSerializable(ARGS_SCREENER_TAB) as? ScreenerTab ?: ScreenerTab.POEMS_SCREENER
        viewModel.screenerInfo =
            arguments?.getParcelable(ARGS_SCREENER_MODEL_POEMS)
        // Marks the screener container as showing a detail view. This is posted again in onResume.
        shareViewModel.screenerMod.postValue(ScreenerMode.MODE_DETAIL)
        // This posts its event before initObserve registers the observer. postValue delivers later
        // on the main thread, so the observer is in place by then.
        handleNavigateToSearchWhenBackFromCounterDetail()
        initView()
        initListener()
        initObserve()
        restoreView()
        setFragmentResultListener()
    }

    override fun onResume() {
        super.onResume()
        // Resets the tab index on the FilterScreenerViewModel, which is shared through the
        // navigation graph.
        mViewModel.mIndexTab = 0
        shareViewModel.screenerMod.postValue(ScreenerMode.MODE_DETAIL)
    }

    override fun loadData() {
        super.loadData()
        // Fetches the first page of results for the current screener.
        getSearchByCriteria()
    }

    override fun onDestroy() {
        super.onDestroy()
        mBinding = null
    }

    private fun initView() {
        mBinding?.run {
            rcvDynamicColumn.adapter = adapterDynamicColumnDetailScreener
            // RecyclerView fires onScrolled for a programmatic scrollBy but stays idle, so the
            // idle check keeps each list from bouncing the offset back to the other one.
            rcvDynamicColumn.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // keeps the static column aligned with the dynamic one
                    if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        rcvStaticColumn.scrollBy(0, dy)
                    }
                }
            })
            rcvStaticColumn.adapter = filterScreenerAdapter
            rcvStaticColumn.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // keeps the dynamic column aligned with the static one
                    if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        rcvDynamicColumn.scrollBy(0, dy)
                    }
                }
            })
            // Loads more when a downward scroll comes within DISTANCE_INCREASE_TO_LOAD_MORE of the
            // end. For example, content 3000 px tall in a 1000 px viewport can scroll 2000 px, so
            // a downward move past scrollY 1800 triggers it. fullScroll snaps to the bottom each
            // time, even when no further page can be fetched.
            nsvDetailFilterScreener.setOnScrollChangeListener { v: NestedScrollView, _, scrollY, _, oldScrollY ->
                if (scrollY + DISTANCE_INCREASE_TO_LOAD_MORE > (v.getChildAt(0).measuredHeight - v.measuredHeight) && oldScrollY < scrollY) {
                    v.fullScroll(View.FOCUS_DOWN)
                    if (canGetSearchByCriteriaMore()) {
                        mBinding?.pbDetailFilterScreenerLoadMore?.show()
                        getSearchByCriteriaMore()
                    }
                }
            }
            // The header row and the dynamic body scroll together horizontally. Assigning an
            // unchanged scrollX produces no new scroll event, so the two listeners stop after one
            // round.
            layoutHeaderDynamic.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                horizontalColumn.scrollX = scrollX
            }
            horizontalColumn.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                layoutHeaderDynamic.scrollX = scrollX
            }
            // Only the My Screener tab offers creating a new screener from the empty state, and
            // each tab has its own empty-list text.
            when (viewModel.screenerTab) {
                ScreenerTab.POEMS_SCREENER -> {
                    tvDetailFilterScreenerNonDataDes.text =
                        getString(R.string.nonCountersAddsInPoems)
                    tvCreateNewScreen.isVisible = false
                }
                ScreenerTab.MY_SCREENER -> {
                    tvDetailFilterScreenerNonDataDes.text =
                        getString(R.string.nonCountersAddsInMine)
                    tvCreateNewScreen.isVisible = true
                }
                else -> {}
            }
        }
    }

    private fun initListener() {
        mBinding?.run {
            layoutDetailFilterScreenerHeaderName.viewHeaderName.setOnClickListener {
                // nextSortType must run before sortByColumn. It works out the new sort type
                // against the column that was sorted before and moves the stored index.
                nextSortType(StaticHeaderScreener.NAME.nameHeader)
                sortByColumn(StaticHeaderScreener.NAME.nameHeader, INDEX_COLUMN_NAME)
            }
            layoutDetailFilterScreenerHeaderName.viewHeaderLatest.setOnClickListener {
                nextSortType(StaticHeaderScreener.LATEST_PRICE.nameHeader)
                sortByColumn(StaticHeaderScreener.LATEST_PRICE.nameHeader, INDEX_COLUMN_PRICE)
            }
            tvDetailFilterScreenerSave.setOnClickListener {
                showSaveDialog()
            }
            tvCreateNewScreen.setOnClickListener {
                showSaveDialog()
            }
            // By the time onClick runs, the CheckBox has already toggled, so isChecked is the
            // state the user asked for. The positive button here is Cancel and flips the box back.
            // The negative button confirms, adding all counters when checked and removing all when
            // unchecked.
            layoutDetailFilterScreenerHeaderName.checkBox.setOnClickListener {
                val checkBox = it as CheckBox
                context?.showDialogCommonTwoOption(
                    title = getString(
                        if (checkBox.isChecked) R.string.addTo
                        else R.string.removeLabel
                    ),
                    content = getString(
                        if (checkBox.isChecked) R.string.addAllToWatchListContent
                        else R.string.removeAllFromWatchListContent
                    ),
                    stringPositive = getString(R.string.cancelString),
                    stringNegative = getString(R.string.confirmLabel),
                    callBackPositive = { checkBox.isChecked = !checkBox.isChecked },
                    callBackNegative = { addOrRemoveAllWL(checkBox.isChecked) }
                )
            }
            // Drops the search or filter result and starts paging again from page 1. tvClearResult
            // is shown only while a search or filter result is displayed.
            tvClearResult.setOnClickListener {
                context?.let { poemsDetailFilterContext ->
                    filterScreenerAdapter.setData(arrayListOf())
                    adapterDynamicColumnDetailScreener.setData(arrayListOf())
                    viewModel.pageGetSearchByCriteria = 1
                    shareViewModel.isSearchData = false
                    mBinding?.tvClearResult?.isVisible = false
                    viewModel.canLoadMore = true
                    getSearchByCriteria()
                }
            }
            tvDetailFilterScreenerEdit.setOnClickListener {
                // Opens the filter editor with this screener and tab. The sort flag makes the
                // saved sort apply again when results come back.
                findNavController().navigateWithAnim(
                    R.id.filterScreenerTab,
                    bundleOf(
                        ARGS_SCREENER_MODEL_POEMS to viewModel.screenerInfo,
                        "ARG_CURRENT_TAB" to (arguments?.getSerializable(
                            ARGS_SCREENER_TAB
                        ) as? ScreenerTab)
                    )
                )
                isNeedSortWhenBackTo = true
            }
        }
    }

    private fun initObserve() {
        // Records this tab's mode and screener info first. navigateToCounterDetail later reads
        // both from the shared view model.
        setCurrentModeForTab()
        mBinding?.run {
            setObserveNavigateToSearch()
            setObserveWhenBackFromSearch()
            // Every new value either re-applies the saved sort, after a return from detail or
            // edit, or rebinds the whole table. The flag is cleared after one use, so the next
            // value goes through initData. Sort icons are redrawn in both cases.
            viewModel.searchByCriteriaDataModel.observe(viewLifecycleOwner) {
                // trường hợp từ màn detail quay về màn này cần sort danh sách
                if (isNeedSortWhenBackTo) {
                    viewModel.sortByColumn(currentSortColumnIndex, currentSortType)
                    currentSortColumnIndex = currentSortColumnIndex
                    isNeedSortWhenBackTo = false
                } else {
                    initData(it)
                }
                initStateDynamicHeader()
            }
        }
    }

    private fun initData(searchByCriteriaDataModel: SearchByCriteriaDataModel) {

        mBinding?.run {
            tvDetailFilterScreenerHeader.text = searchByCriteriaDataModel.screenerName
            tvDetailFilterScreenerDescription.text = searchByCriteriaDataModel.screenerDesc
            // Empty or null items show the empty state, hide both headers and reset the sort type
            // to NORMAL, so the next sort click starts the cycle fresh.
            if (searchByCriteriaDataModel.filteredItems.isNullOrEmpty()) {
                currentSortType = SortType.NORMAL
                llListEmpty.isVisible = true
                clDetailFilterScreenerMainContent.isVisible = false
                vDetailFilterScreenerStaticHeader.isVisible = false
                vDetailFilterScreenerDynamicHeader.isVisible = false
            } else {
                llListEmpty.isVisible = false
                clDetailFilterScreenerMainContent.isVisible = true
                vDetailFilterScreenerStaticHeader.isVisible = true
                vDetailFilterScreenerDynamicHeader.isVisible = true
            }
            // Headers are built before the adapters get data. The dynamic adapter is told the
            // column count so each row lays out that many cells.
            initHeader(searchByCriteriaDataModel.column)
            filterScreenerAdapter.setData(searchByCriteriaDataModel.filteredItems)
            adapterDynamicColumnDetailScreener.setData(
                searchByCriteriaDataModel.filteredItems,
                searchByCriteriaDataModel.column.size
            )
            // The select-all box reflects the watch-list state of the rows just bound.
            layoutDetailFilterScreenerHeaderName.checkBox.isChecked =
                filterScreenerAdapter.isAllItemSelected()
        }
    }

    private fun setObserveNavigateToSearch() {
        when (viewModel.screenerTab) {
            ScreenerTab.POEMS_SCREENER -> {
                // The flag is set back to false straight after navigating, so the search screen
                // opens once for each request and not again when the observer is registered anew.
                shareViewModel.navigateToSearchPoemsInform.observe(viewLifecycleOwner) {
                    if (it) {
                        navigateToSearchScreen(ScreenerTab.POEMS_SCREENER)
                        shareViewModel.navigateToSearchPoemsInform.value = false
                    }
                }
            }
            ScreenerTab.MY_SCREENER -> {
                shareViewModel.navigateToSearchMineInform.observe(viewLifecycleOwner) {
                    if (it) {
                        navigateToSearchScreen(ScreenerTab.MY_SCREENER)
                        shareViewModel.navigateToSearchMineInform.value = false
                    }
                }
            }
            else -> {}
        }
    }

    /**
     * The flag is cleared in the callback whatever the result. A failed first load hides the whole
     * content container.
     */
    private fun getSearchByCriteria() {
        context?.let {
            isGettingSearchByCriteria = true
            viewModel.getSearchByCriteria(context = it) { isSuccess ->
                isGettingSearchByCriteria = false
                mBinding?.clDetailFilterScreenerContainer?.isVisible = isSuccess
            }
        }
    }

    private fun getSearchByCriteriaMore() {
        context?.let {
            isGettingSearchByCriteria = true
            // New items are appended to both adapters together to keep rows aligned. A null list
            // only hides the progress bar. In both outcomes the in-flight flag is cleared so
            // paging can go on.
            viewModel.getSearchByCriteriaMore(
                context = it,
                onSuccess = { filterItemModels ->
                    filterItemModels?.run {
                        filterScreenerAdapter.addData(this)
                        adapterDynamicColumnDetailScreener.addData(this)
                    }
                    mBinding?.pbDetailFilterScreenerLoadMore?.hide()
                    isGettingSearchByCriteria = false
                },
                onFailure = {
                    mBinding?.pbDetailFilterScreenerLoadMore?.hide()
                    isGettingSearchByCriteria = false
                }
            )
        }
    }

    /**
     * The flag is cleared in the arguments before the event is posted, so a later view recreation
     * with the same arguments does not open search again. navigateToCounterDetail sets these flags
     * when the tab was in search mode. Any tab other than POEMS reads the Mine key.
     */
    private fun handleNavigateToSearchWhenBackFromCounterDetail() {
        if (viewModel.screenerTab == ScreenerTab.POEMS_SCREENER) {
            arguments?.let {
                if (it.getBoolean(ARGS_IS_NAVIGATE_TO_SEARCH_POEMS)) {
                    it.putBoolean(ARGS_IS_NAVIGATE_TO_SEARCH_POEMS, false)
                    shareViewModel.navigateToSearchPoemsInform.postValue(true)
                }
            }
        } else {
            arguments?.let {
                if (it.getBoolean(ARGS_IS_NAVIGATE_TO_SEARCH_MINE)) {
                    it.putBoolean(ARGS_IS_NAVIGATE_TO_SEARCH_MINE, false)
                    shareViewModel.navigateToSearchMineInform.postValue(true)
                }
            }
        }
    }

    private fun navigateToCounterDetail(filteredItemModel: FilteredItemModel) {
        // Rows without a productIcon cannot open a detail screen, because the destination is
        // chosen from that icon. The bundle carries both tabs' screener info and search modes so
        // the detail screen can pass them back later.
        filteredItemModel.productIcon?.let { productIcon ->
            val counterDetailNavDirection = getNavCounterDetail(productIcon)
            findNavController().navigateWithAnim(
                counterDetailNavDirection,
                bundleOf(
                    "COUNTER_DETAIL_ID_ARG" to filteredItemModel.counterID,
                    "COUNTER_DETAIL_PRODUCT" to filteredItemModel.product,
                    "COUNTER_DETAIL_MARKET" to filteredItemModel.market,
                    "BUNDLE_PRODUCT_ICON_ETF" to filteredItemModel.productIcon,
                    "AGR_NAVIGATE_FROM_DETAIL_SCREENER" to viewModel.screenerTab,
                    ARGS_SCREENER_MODEL_POEMS to shareViewModel.currentScreenerInfoResModelPoems,
                    ARGS_SCREENER_MODEL_MINE to shareViewModel.currentScreenerInfoResModelMine,
                    ARGS_IS_NAVIGATE_TO_SEARCH_POEMS to (shareViewModel.currentModeTabPoems == ScreenerMode.MODE_SEARCH),
                    ARGS_IS_NAVIGATE_TO_SEARCH_MINE to (shareViewModel.currentModeTabMine == ScreenerMode.MODE_SEARCH)
                )
            )
        }
    }

    private fun initHeader(listColumn: List<String>) {
        mBinding?.run {
            handleGuildLinePercentOfTableResult(listColumn.size)
            // Rebuilds headers from scratch on every bind. The two static icons are added first,
            // so a dynamic header's icon sits at its column index + 2.
            layoutHeaderColumn.removeAllViews()
            listSortColumn.clear()
            listSortColumn.add(this.layoutDetailFilterScreenerHeaderName.imvControl)
            listSortColumn.add(this.layoutDetailFilterScreenerHeaderName.imvLatestControl)
            viewModel.resetListHeader()
            listColumn.forEachIndexed { index, column ->
                val header =
                    ChildItemHeaderDynamicScreenerBinding.inflate(
                        layoutInflater,
                        layoutHeaderColumn,
                        false
                    )
                // Trims the name and breaks it at every space, so a name like "Market Cap" shows
                // as two lines in the narrow column.
                header.tvHeader.text = column.trim().replace(CHARACTER_SPACE, CHARACTER_DOWN_LINE)
                header.viewControl.setOnClickListener {
                    nextSortType(column)
                    sortByColumn(column, index + 2)
                }
                // Only the header whose name matches the stored sort column shows the current sort
                // icon. All other headers show the NORMAL icon.
                header.imvControl.setImageResource(if (column == getCurrentSortColumnName(currentSortColumnIndex)) currentSortType.drawable else SortType.NORMAL.drawable)
                layoutHeaderColumn.addView(header.root)
                listSortColumn.add(header.imvControl)
                viewModel.listHeaderScreener.add(column)
            }
        }
    }

    private fun nextSortType(sortColumn: String) {
        // Order matters here. nextSortTypeOf compares against the column stored before this click,
        // then the old icon is reset to NORMAL, and only then does the stored index move. If the
        // column is not in listHeaderScreener, indexOf gives -1 and getOrNull later finds no icon.
        nextSortTypeOf(sortColumn, currentSortType)
        listSortColumn.getOrNull(currentSortColumnIndex)?.setImageResource(SortType.NORMAL.drawable)
        currentSortColumnIndex = viewModel.listHeaderScreener.indexOf(sortColumn)
    }

    private fun sortByColumn(sortColumn: String, index: Int) {
        // Sorts the data in the view model, then sets the icon at the same index to the new sort
        // type.
        viewModel.sortByColumn(index, currentSortType)
        listSortColumn.getOrNull(index)?.setImageResource(currentSortType.drawable)
    }

    private fun restoreView() {
        mBinding?.run {
            // Re-applies the stored sort and header visibility from the current view model value.
            // When the view model holds no value yet, isNullOrEmpty is true and the table parts
            // stay hidden.
            sortByColumn(getCurrentSortColumnName(currentSortColumnIndex), currentSortColumnIndex)
            layoutDetailFilterScreenerHeaderName.checkBox.isChecked = isSelectAll
            vDetailFilterScreenerStaticHeader.isVisible = !viewModel.searchByCriteriaDataModel.value?.filteredItems.isNullOrEmpty()
            vDetailFilterScreenerDynamicHeader.isVisible = !viewModel.searchByCriteriaDataModel.value?.filteredItems.isNullOrEmpty()
            clDetailFilterScreenerMainContent.isVisible = !viewModel.searchByCriteriaDataModel.value?.filteredItems.isNullOrEmpty()
        }
    }

    private fun setObserveWhenBackFromSearch() {
        when (viewModel.screenerTab) {
            ScreenerTab.POEMS_SCREENER -> {
                // Coming back from search replaces filteredItems in the current model and assigns
                // it again. That triggers the searchByCriteriaDataModel observer, which redraws
                // the table. If no model is loaded yet, apply does nothing and null is assigned.
                shareViewModel.searchBackFromPoems.observe(viewLifecycleOwner) { isFromSearch ->
                    if (isFromSearch) {
                        mBinding?.run {
                            tvClearResult.show()
                            viewModel.searchByCriteriaDataModel.value =
                                viewModel.searchByCriteriaDataModel.value.apply {
                                    this?.filteredItems =
                                        shareViewModel.resultSearch.value as MutableList<FilteredItemModel>?
                                }
                        }
                    }
                }
                // Posts false after registering, so the back-from-search flag is used up and not
                // applied again on a later registration.
                shareViewModel.searchBackFromPoems.postValue(false)
            }
            ScreenerTab.MY_SCREENER -> {
                shareViewModel.searchBackFromMine.observe(viewLifecycleOwner) { isFromSearch ->
                    if (isFromSearch) {
                        mBinding?.run {
                            tvClearResult.show()
                            viewModel.searchByCriteriaDataModel.value =
                                viewModel.searchByCriteriaDataModel.value.apply {
                                    this?.filteredItems =
                                        shareViewModel.resultSearch.value as MutableList<FilteredItemModel>?
                                }
                        }
                    }
                }
                shareViewModel.searchBackFromMine.postValue(false)
            }
            else -> {}
        }
    }

    private fun createScreener(screenerName: String, screenerDesc: String) {
        context?.run {
            // The request model holds this same list object, so filling the list below also fills
            // the model before it is serialized.
            val listFilterValue = ArrayList<FilterValueReq>()
            val countersIdReq = CreateScreenerRequestModel(
                filterValueReqs = listFilterValue
            )
            val productCodes = viewModel.searchByCriteriaDataModel.value?.productCodes
            // Converts each filter value for the request. List values are kept as they are.
            // Strings in range-type groups lose their unit suffix and commas and are scaled. All
            // other types go through toString and convertStringToBigDecimal.
            viewModel.screenerInfo?.filterGroups?.forEach { filterCodeInfo ->
                filterCodeInfo.filterValueInfos?.forEach { filterValueInfo ->
                    listFilterValue.add(
                        FilterValueReq(
                            filterValueMobiles = when (filterValueInfo.filterValueMobiles) {
                                is List<*> -> {
                                    filterValueInfo.filterValueMobiles
                                }
                                is String -> {
                                    if (filterCodeInfo.displayType == ScreenerDisplayType.RANGE_TYPE.type) {
                                        (filterValueInfo.filterValueMobiles as String).let {
                                            // Units are checked in the order thousand, million,
                                            // billion, and the first match wins. For example,
                                            // "2,500" followed by the thousand unit becomes 2500.0
                                            // times that unit's factor, cut to a Long. A string
                                            // with no unit goes through convertStringToBigDecimal.
                                            when {
                                                it.contains(FilterValueMobilesUnit.THOUSAND_UNIT.unit) -> {
                                                    val realValue = it.replace(FilterValueMobilesUnit.THOUSAND_UNIT.unit, "")
                                                    realValue.replace(",", "").toDouble()
                                                        .times(FilterValueMobilesUnit.THOUSAND_UNIT.factor).toLong()
                                                }
                                                it.contains(FilterValueMobilesUnit.MILLION_UNIT.unit) -> {
                                                    val realValue = it.replace(FilterValueMobilesUnit.MILLION_UNIT.unit, "")
                                                    realValue.replace(",", "").toDouble()
                                                        .times(FilterValueMobilesUnit.MILLION_UNIT.factor).toLong()

                                                }
                                                it.contains(FilterValueMobilesUnit.BILLION_UNIT.unit) -> {
                                                    val realValue = it.replace(FilterValueMobilesUnit.BILLION_UNIT.unit, "")
                                                    realValue.replace(",", "").toDouble()
                                                        .times(FilterValueMobilesUnit.BILLION_UNIT.factor).toLong()
                                                }
                                                else -> {
                                                    it.convertStringToBigDecimal()
                                                }
                                            }
                                        }
                                    } else {
                                        filterValueInfo.filterValueMobiles
                                    }
                                }
                                else -> {
                                    filterValueInfo.filterValueMobiles.toString()
                                        .convertStringToBigDecimal()
                                }
                            },
                            filterCodeMobile = filterValueInfo.filterCodeMobile
                        )
                    )
                }
            }
            // The filters go as a JSON string together with the loaded product codes, or an empty
            // list. On success the My Screener tab is asked to reload so the new screener appears
            // there.
            viewModel.createScreener(
                context = this,
                filtersReq = Gson().toJson(countersIdReq),
                screenerDesc = screenerDesc,
                screenerTitle = screenerName,
                selectedProducts = productCodes.orEmpty()
            ) {
                shareViewModel.reloadTabMine.postValue(true)
            }
        }
    }

    private fun editScreener(screenerName: String, screenerDesc: String) {
        context?.run {
            // A screener without an id is sent as -1. On success only the visible title and
            // description are updated; the list itself is left as it is.
            viewModel.editScreener(
                context = this,
                screenerIds = viewModel.screenerInfo?.screenerId ?: -1,
                screenerDesc = screenerDesc,
                screenerTitle = screenerName,
                onSuccess = {
                    mBinding?.run {
                        tvDetailFilterScreenerHeader.text = screenerName
                        tvDetailFilterScreenerDescription.text = screenerDesc
                    }
                }
            )
        }
    }

    /**
     * The ID lists are read from the adapter again inside the success callback, before selectAll
     * or unSelectAll runs. They still hold the counters that were just added or removed, and
     * PrefData records those. The remove branch shows the message's msg field, or an empty text
     * when it is null.
     */
    fun addOrRemoveAllWL(isAdd: Boolean) {
        if (isAdd) {
            viewModel.addCounterToWatchList(
                counterId = filterScreenerAdapter.getUnSelectedItemList()
                    .map { it.counterID.toString() },
                doOnSuccess = { message ->
                    PrefData.addCounterIdsToWLAllFromScreener(
                        filterScreenerAdapter.getUnSelectedItemList()
                            .map { it.counterID.orEmpty() })
                    filterScreenerAdapter.selectAll()
                    activity?.let {
                        showCustomToast(activity = it, message = message)
                    }
                },
                doOnFailure = { errMessage ->
                    activity?.let {
                        showCustomToast(
                            activity = it, message = errMessage
                        )
                    }
                })
        } else {
            viewModel.removeCounterFromWatchList(
                counterId = filterScreenerAdapter.getSelectedItemList()
                    .map {
                        it.counterID.toString()
                    },
                doOnSuccess = { message ->
                    PrefData.removeCounterIdsToWLAllFromScreener(
                        filterScreenerAdapter.getSelectedItemList()
                            .map { it.counterID.orEmpty() })
                    filterScreenerAdapter.unSelectAll()
                    activity?.let {
                        showCustomToast(
                            activity = it, message = message.msg.orEmpty()
                        )
                    }
                },
                doOnFailure = { errMessage ->
                    activity?.let {
                        showCustomToast(activity = it, message = errMessage)
                    }
                })
        }
    }

    fun saveCounterIdsToWLAll(watchListDetail: WatchListDetail) {
        // Null counter IDs are dropped before they are stored.
        PrefData.addCounterIdsToWLAllFromScreener(watchListDetail.counters.mapNotNull { it.counterID })
    }

    fun removeCounterIdsToWLAll(watchListDetail: WatchListDetail) {
        // Passes the non-null counter IDs of the given watch list to PrefData's save call, not the
        // add call used above.
        PrefData.saveCounterIdsToWLAllFromScreener(watchListDetail.counters.mapNotNull { it.counterID })
    }

    private fun navigateToSearchScreen(screenerTab: ScreenerTab) {
        // Replaces the shared screener container with the tab's search screen and adds it to the
        // back stack, so Back returns here. The product count is the number of comma-separated
        // entries, for example "A,B,C" gives 3. takeIf maps an empty string to 0, because
        // "".split(",") would give 1.
        parentFragmentManager.beginTransaction()
            .replace(
                R.id.flScreenerContainer,
                if (screenerTab == ScreenerTab.POEMS_SCREENER) SearchPoemsScreenerScreen.newInstance(
                    viewModel.screenerInfo?.screenerId ?: 0,
                    viewModel.screenerTab?.screenerType.orEmpty(),
                    viewModel.screenerInfo?.appliedProducts?.takeIf { it.isNotEmpty() }?.split(",")?.size ?: 0,
                    viewModel.screenerInfo
                ) else SearchMyScreenerScreen.newInstance(
                    viewModel.screenerInfo?.screenerId ?: 0,
                    viewModel.screenerTab?.screenerType.orEmpty(),
                    viewModel.screenerInfo?.appliedProducts?.takeIf { it.isNotEmpty() }?.split(",")?.size ?: 0,
                    viewModel.screenerInfo
                )
            )
            .addToBackStack(this.javaClass.simpleName)
            .commit()
    }

    private fun handleGuildLinePercentOfTableResult(sizeColumnList: Int) {
        // With no dynamic columns, the guidelines move to the full width so the static table fills
        // the screen. Otherwise they sit at 66 percent, leaving room for the dynamic columns.
        if (sizeColumnList == 0) {
            mBinding?.glDetailFilterScreenerV66?.setPercentForGuideline(GUIDE_LINE_PERCENT)
            mBinding?.glDetailFilterScreenerCounterListV66?.setPercentForGuideline(
                GUIDE_LINE_PERCENT
            )
        } else {
            mBinding?.glDetailFilterScreenerV66?.setPercentForGuideline(
                DEFAULT_GUIDE_LINE_PERCENT
            )
            mBinding?.glDetailFilterScreenerCounterListV66?.setPercentForGuideline(
                DEFAULT_GUIDE_LINE_PERCENT
            )
        }
    }

    private fun showSaveDialog() {
        when (viewModel.screenerTab) {
            // The same confirm dialog is used for both tabs. On the POEMS tab, confirming saves a
            // new screener from this one. On the My Screener tab it renames the existing screener.
            // Nothing happens when no screener info is loaded.
            ScreenerTab.POEMS_SCREENER -> {
                viewModel.screenerInfo?.let {
                    SaveScreenerConfirmDialog.newInstance(it).apply {
                        confirmCallBack = { screenerName, screenerDesc ->
                            createScreener(screenerName, screenerDesc)
                        }
                    }.show(
                        childFragmentManager,
                        SaveScreenerDialog::class.java.name
                    )
                }
            }
            ScreenerTab.MY_SCREENER -> {
                viewModel.screenerInfo?.let {
                    SaveScreenerConfirmDialog.newInstance(it).apply {
                        confirmCallBack = { screenerName, screenerDesc ->
                            editScreener(screenerName, screenerDesc)
                        }
                    }.show(
                        childFragmentManager,
                        SaveScreenerDialog::class.java.name
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Filtered results arrive through the activity's fragment manager. They replace the list and
     * turn off load-more, since these results are not paged. originFilteredItems is replaced too.
     */
    private fun setFragmentResultListener() {
        // Registered on the activity's fragment manager but tied to this view's lifecycle, so the
        // listener is removed when the view is destroyed. Assigning the value also reaches the
        // data observer, which rebinds unless a sort is pending.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_VIEW_FILTER_POEMS_SCREENER", viewLifecycleOwner
        ) { _, bundle ->
            bundle.getParcelable<SearchByCriteriaDataModel>("KEY_VIEW_FILTER_POEMS_SCREENER")
                ?.let { data ->
                    initData(data)
                    viewModel.searchByCriteriaDataModel.value = data
                    viewModel.originFilteredItems.clear()
                    data.filteredItems?.let {
                        viewModel.originFilteredItems.addAll(it)
                    }
                    mBinding?.tvClearResult?.isVisible = true
                    viewModel.canLoadMore = false
                }
        }

        // The My Screener result is handled the same way as the POEMS one, under its own key.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_VIEW_FILTER_MY_SCREENER", viewLifecycleOwner
        ) { _, bundle ->
            bundle.getParcelable<SearchByCriteriaDataModel>("KEY_VIEW_FILTER_MY_SCREENER")?.let { data ->
                initData(data)
                viewModel.searchByCriteriaDataModel.value = data
                viewModel.originFilteredItems.clear()
                data.filteredItems?.let {
                    viewModel.originFilteredItems.addAll(it)
                }
                mBinding?.tvClearResult?.isVisible = true
                viewModel.canLoadMore = false
            }
        }
    }

    private fun setCurrentModeForTab() {
        when (viewModel.screenerTab) {
            ScreenerTab.POEMS_SCREENER -> {
                // Stores this tab's mode and screener info in the shared view model.
                // navigateToCounterDetail passes them on, so detail can restore this state on
                // return.
                shareViewModel.currentModeTabPoems = ScreenerMode.MODE_DETAIL
                shareViewModel.currentScreenerInfoResModelPoems = viewModel.screenerInfo
            }
            ScreenerTab.MY_SCREENER -> {
                shareViewModel.currentModeTabMine = ScreenerMode.MODE_DETAIL
                shareViewModel.currentScreenerInfoResModelMine = viewModel.screenerInfo
            }
            else -> {}
        }
    }

    private fun initStateDynamicHeader() {
        mBinding?.run {
            // Index 0 (STATIC_NUMBER_COLUMN - 2) is the name icon and index 1 the price icon. Any
            // higher index is a dynamic header at child position index - 2, so index 4 marks the
            // third dynamic header.
            when (currentSortColumnIndex) {
                STATIC_NUMBER_COLUMN - 2 -> {
                    layoutDetailFilterScreenerHeaderName.imvControl.setImageResource(
                        currentSortType.drawable
                    )
                }
                INDEX_COLUMN_PRICE -> {
                    layoutDetailFilterScreenerHeaderName.imvLatestControl.setImageResource(
                        currentSortType.drawable
                    )
                }
                else -> {
                    layoutHeaderColumn.children.forEachIndexed { index, view ->
                        if (index == currentSortColumnIndex - 2) {
                            ChildItemHeaderDynamicScreenerBinding.bind(view).imvControl.setImageResource(
                                currentSortType.drawable
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sort state is stored in the shared view model, one set of fields per tab, so each tab keeps
     * its own sort across fragment recreation. Any tab other than MY_SCREENER uses the POEMS
     * fields. This applies to all three properties below.
     */
    private var isNeedSortWhenBackTo: Boolean
        get() =
            if (viewModel.screenerTab == ScreenerTab.MY_SCREENER) {
                shareViewModel.isNeedSortMine
            } else {
                shareViewModel.isNeedSortPoems
            }
        set(value) {
            if (viewModel.screenerTab == ScreenerTab.MY_SCREENER) {
                shareViewModel.isNeedSortMine = value
            } else {
                shareViewModel.isNeedSortPoems = value
            }
        }

    private var currentSortType: SortType
        get() =
            if (viewModel.screenerTab == ScreenerTab.MY_SCREENER) {
                shareViewModel.currentSortTypeMine
            } else {
                shareViewModel.currentSortTypePoems
            }
        set(value) {
            if (viewModel.screenerTab == ScreenerTab.MY_SCREENER) {
                shareViewModel.currentSortTypeMine = value
            } else {
                shareViewModel.currentSortTypePoems = value
            }
        }

    private var currentSortColumnIndex: Int
        get() =
            if (viewModel.screenerTab == ScreenerTab.MY_SCREENER) {
                shareViewModel.currentSortColumnIndexMine
            } else {
                shareViewModel.currentSortColumnIndexPoems
            }
        set(value) {
            if (viewModel.screenerTab == ScreenerTab.MY_SCREENER) {
                shareViewModel.currentSortColumnIndexMine = value
            } else {
                shareViewModel.currentSortColumnIndexPoems = value
            }
        }

    private fun getCurrentSortColumnName(currentSortColumnIndex: Int): String {
        // Falls back to the name column when the index is out of range, including -1.
        return viewModel.listHeaderScreener.getOrNull(currentSortColumnIndex) ?: StaticHeaderScreener.NAME.nameHeader
    }

    private fun nextSortTypeOf(
        sortColumn: String,
        currentSortType: SortType
    ) {
        // Clicking the column that is already sorted cycles NORMAL → DES_SORT → ASC_SORT → NORMAL.
        // Clicking a different column always starts at DES_SORT. So a first click on Price sorts
        // descending, a second ascending, and a third clears the sort.
        this.currentSortType =
            if (sortColumn == getCurrentSortColumnName(currentSortColumnIndex)) {
                when (currentSortType) {
                    SortType.NORMAL -> {
                        SortType.DES_SORT
                    }
                    SortType.DES_SORT -> {
                        SortType.ASC_SORT
                    }
                    SortType.ASC_SORT -> {
                        SortType.NORMAL
                    }
                }
            } else {
                SortType.DES_SORT
            }
    }

    /**
     * More pages are loaded only while the view model still allows it and no request is running.
     * Filter results set canLoadMore to false, since they are not paged.
     */
    private fun canGetSearchByCriteriaMore() =
        viewModel.canLoadMore && isGettingSearchByCriteria == false
}
