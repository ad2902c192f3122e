/*
 * Shows the results of a stock screener preview and lets the user narrow them: a row of instrument
 * checkboxes, chips for the chosen filter values, and a result table split into a fixed left
 * column (name, latest price, heart) and horizontally scrolling dynamic columns, each fed by its
 * own adapter and kept in step while scrolling. Most state lives in FilterScreenerViewModel, which
 * is shared across the screener navigation graph. previewScreener asks it for data, and the
 * previewScreenerDataModel observer hands each result to initData, which fills both adapters and
 * rebuilds the headers. Touching an instrument resets paging, changes the selection, refetches
 * filters and previews again. Scrolling near the bottom pages in more rows while the busy flag and
 * the shared load-more flag allow it, and the search and filter-edit screens report back through
 * fragment results.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.screener.DetailFilterScreenerAdapter
import com.fenlaza.pmobile3.adapter.screener.DynamicColumnDetailScreenerAdapter
import com.fenlaza.pmobile3.adapter.screener.FilterScreenerSelectedAdapter
import com.fenlaza.pmobile3.constant.InstrumentEnum
import com.fenlaza.pmobile3.constant.ScreenerDisplayType
import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.StaticHeaderScreener
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.ChildItemHeaderDynamicScreenerBinding
import com.fenlaza.pmobile3.databinding.FragmentResultEditScreenerScreenBinding
import com.fenlaza.pmobile3.databinding.ItemInstrumentsBinding
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setPercentForGuideline
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResultListener
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchListDetail
import com.fenlaza.pmobile3.model.screener.FilterGroup
import com.fenlaza.pmobile3.model.screener.FilterValueReq
import com.fenlaza.pmobile3.model.screener.FilteredItemModel
import com.fenlaza.pmobile3.model.screener.ScreenerPreviewDataModel
import com.fenlaza.pmobile3.model.screener.SearchByCriteriaDataModel
import com.fenlaza.pmobile3.ui.common.CommonUtils
import com.fenlaza.pmobile3.ui.common.SaveScreenerConfirmDialog
import com.fenlaza.pmobile3.ui.common.SaveScreenerDialog
import com.fenlaza.pmobile3.ui.screens.base.BaseCacheFragment
import com.fenlaza.pmobile3.viewmodels.profile.screener.DetailFilterScreenerViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.FilterScreenerViewModel
import com.fenlaza.pmobile3.viewmodels.profile.screener.ScreenerShareViewModel

class ResultEditScreenerScreen : BaseCacheFragment<FragmentResultEditScreenerScreenBinding>() {
    /**
     * Scoped to the screener nav graph, so the preview, instrument list, sort state and page
     * counter outlive this fragment and are seen by the other screener screens; viewModel below is
     * fragment-scoped and handles the watch-list calls and the search result.
     */
    internal val mFilterScreenerViewModel: FilterScreenerViewModel by navGraphViewModels(R.id.nav_graph_screener)
    private val viewModel: DetailFilterScreenerViewModel by viewModels()
    private val shareViewModel: ScreenerShareViewModel by navGraphViewModels(R.id.nav_graph_screener)

    /**
     * Sort arrow icons in sort-column order: index 0 is the name header, 1 the latest-price header
     * and 2 onward the dynamic headers. initHeader rebuilds the list, nextSortType resets the icon
     * at the view model's current index and sortByColumn draws the icon at the index it is given.
     */
    private val listSortColumn = arrayListOf<ImageView>()
    private val adapterSelected = FilterScreenerSelectedAdapter().apply {
        onClickDeleteCallBack = { flowLayoutItemModel: FlowLayoutItemModel ->
            // Takes the chip off the list and drops its value (a chip's name; its short name is
            // empty) from the preview, which is then run again.
            AdapterSelectedRemoveCallback(this, this@ResultEditScreenerScreen)(flowLayoutItemModel)

            // 0 means the last filter chip was just removed. The header and both result lists are
            // then cleared.
            if (itemCount == 0) {
                initHeader(listOf())
                filterScreenerAdapter.setData(arrayListOf())
                adapterDynamicColumnDetailScreener.setData(arrayListOf())
            }
        }
    }

    /**
     * Feeds the fixed left column; its heart toggles the counter's watch-list membership and a row
     * tap opens the counter's detail screen.
     */
    private val filterScreenerAdapter = DetailFilterScreenerAdapter().apply {
        onFavoriteClick = { item: DetailFilterScreenerAdapter.FilterScreenerVHData, position: Int ->
            item.getScreenerInfoRes().counterID?.let { counterID ->
                if (item.isSelect) {
                    // After a removal not every row is selected any more, so the header checkbox
                    // is cleared at once; initData otherwise sets it from isAllItemSelected.
                    if (mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked == true) {
                        mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked = false
                    }
                    viewModel.removeCounterFromWatchList(
                        counterId = listOf(counterID),
                        doOnSuccess = {
                            updateFavoriteCounter(
                                counterID = counterID,
                                isFavorite = false,
                                position = position
                            )
                        },
                        doOnFailure = FilterStatusItemCallback(this@apply, position, this@ResultEditScreenerScreen))
                } else {
                    // Success and failure are handled by callback objects that get this adapter
                    // and the row position, so they can update that one row.
                    viewModel.addCounterToWatchList(
                        counterId = counterID,
                        doOnSuccess = FilterWatchListSavedCallback(this@ResultEditScreenerScreen, this@apply, position),
                        doOnFailure = FilterStatusItemRetryCallback(this@apply, position, this@ResultEditScreenerScreen))
                }
            }
        }

        onItemClick = { item: FilteredItemModel, _: Int ->
            goToCounterDetail(item)
        }
    }

    /**
     * Records the counter's new watch-list state in the screener's cached list and redraws its
     * heart icon.
     */
    private fun updateFavoriteCounter(counterID: String, isFavorite: Boolean, position: Int) {
        if (isFavorite) PrefData.addCounterIdsToWLAllFromScreener(listOf(counterID))
        else PrefData.removeCounterIdsToWLAllFromScreener(listOf(counterID))
        filterScreenerAdapter.updateStatusItem(position)
    }

    companion object {
        const val ARG_PRODUCT = "ARG_PRODUCT"

        /**
         * Pixels above the bottom of the result list at which the next page starts loading.
         */
        const val DISTANCE_INCREASE_TO_LOAD_MORE = 200
        /**
         * Guideline fraction used when there are no dynamic columns, so the fixed column takes the
         * full width.
         */
        const val GUIDE_LINE_PERCENT = 1f
        /**
         * Guideline fraction used when dynamic columns exist.
         */
        const val DEFAULT_GUIDE_LINE_PERCENT = 0.66f
        /**
         * First page number. Load-more is only allowed once the view model's page counter is above
         * this value.
         */
        const val DEFAULT_PAGE_VALUE = 1
        /**
         * Cap on the number of filter chips built from the preview.
         */
        const val MAX_FILTER_SHOW = 20
    }

    /**
     * True while a preview or load-more request is in flight; canGetSearchByCriteriaMore refuses
     * to start another page while it is set.
     */
    private var isGettingSearchByCriteria: Boolean = false
    /**
     * Feeds the dynamic columns. Its item callback is empty, so taps on those cells do nothing.
     */
    private var adapterDynamicColumnDetailScreener = DynamicColumnDetailScreenerAdapter().apply {
        itemCallBack = { _, _ -> }
    }

    override fun onCreateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentResultEditScreenerScreenBinding {
        return FragmentResultEditScreenerScreenBinding.inflate(
            inflater,
            container,
            false
        )
    }

    /**
     * initView must run before initObserve: the instrument observer indexes listProductBinding,
     * which initView fills, and initView reposts the instrument selection so the observer later
     * syncs the checkboxes.
     */
    override fun onViewInitialized(view: View, savedInstanceState: Bundle?, isViewCreated: Boolean) {
        initView()
        initListener()
        initObserve()
        initFragmentResultListener()
    }

    override fun loadData() {
        // Each data load asks for a fresh preview after the base class has done its own work.
        super.loadData()
        previewScreener()
    }

    private fun initFragmentResultListener() {
        // A result from the search screen replaces the shown rows, becomes the stored search model
        // and reveals tvClearResult so the user can return to the plain preview.
        settingFragmentResultListener(
            this,
            "KEY_LIST_RESULT_SEARCH"
        ) { _, bundle ->
            bundle.getParcelable<SearchByCriteriaDataModel>("KEY_LIST_RESULT_SEARCH")?.let {
                initData(it)
                viewModel.searchByCriteriaDataModel.value = it
                // The original items are replaced, so originFilteredItems always holds only the
                // latest result.
                viewModel.originFilteredItems.clear()
                it.filteredItems?.let { items -> viewModel.originFilteredItems.addAll(items) }
                mBinding?.tvClearResult?.let {
                    it.visibility = View.VISIBLE
                }
            }
        }

        // The filter-edit screen only signals that filters changed, so the preview is simply run
        // again.
        settingFragmentResultListener(this, "EDIT_FILTER_SCREENER_LISTENER_KEY") { _, _ ->
            previewScreener()
        }
    }

    private fun initListener() {
        mBinding?.apply {
            imvShowFilter.setOnClickListener {
                // Selected means collapsed. Expanding shows the filter area only if at least one
                // visible or hidden filter exists, the same rule setVisibleFilterView uses.
                it.isSelected = !it.isSelected

                if (it.isSelected) {
                    ctnFilter.hide()
                } else {
                    if (haveListFilterShowed(mFilterScreenerViewModel.screenerPreviewLiveData.value)
                        || haveListFilterHidden(mFilterScreenerViewModel.screenerPreviewLiveData.value)
                    ) {
                        ctnFilter.show()
                        mBinding?.ivResultEditScreenerViewMoreInstrument?.show()
                    }
                }
            }

            btnBack.setOnClickListener {
                findNavController().popBackStack()
            }

            btnSearch.setOnClickListener {
                // Passes the number of selected instruments (null when the instrument list is not
                // an ArrayList) and the whole current preview serialized as JSON.
                findNavController().navigateWithAnim(R.id.toSearchScreenerFragment,
                    bundleOf(
                        ARG_PRODUCT to (mFilterScreenerViewModel.instruments.value as? ArrayList<FlowLayoutItemModel>)?.count {
                            it.isSelected
                        },
                        "ARG_JSON_SCREENER" to Gson().toJson(mFilterScreenerViewModel.screenerPreviewLiveData.value)
                    )
                )
            }

            tvDetailFilterScreenerSave.setOnClickListener {
                showSaveDialog()
            }

            tvDetailFilterScreenerEdit.setOnClickListener {
                findNavController().popBackStack()
            }

            ivResultEditScreenerViewMoreInstrument.setOnClickListener {
                findNavController().navigateWithAnim(R.id.filterResultScreen)
            }

            layoutDetailFilterScreenerHeaderName.viewHeaderName.setOnClickListener {
                // nextSortType must run first: it advances the sort type and clears the previous
                // column's arrow; sortByColumn then sorts and draws the arrow at index 0.
                nextSortType(StaticHeaderScreener.NAME.nameHeader)
                sortByColumn(StaticHeaderScreener.NAME.nameHeader, 0)
            }

            // Restores the name header's arrow when name was the sorted column; the dynamic
            // headers get theirs in initHeader.
            if (mFilterScreenerViewModel.currentSortColumnIndex == 0) {
                layoutDetailFilterScreenerHeaderName.imvControl.setImageResource(
                    mFilterScreenerViewModel.currentSortType.drawable
                )
            }


            layoutDetailFilterScreenerHeaderName.viewHeaderLatest.setOnClickListener {
                nextSortType(StaticHeaderScreener.LATEST_PRICE.nameHeader)
                // Latest price is sort slot 1 in listSortColumn.
                sortByColumn(StaticHeaderScreener.LATEST_PRICE.nameHeader, 1)
            }

            tvClearResult.setOnClickListener {
                context?.let {
                    // Empties both lists, returns paging to page 1, runs the plain preview again
                    // and hides this button; load-more is switched back on.
                    filterScreenerAdapter.setData(arrayListOf())
                    adapterDynamicColumnDetailScreener.setData(arrayListOf())
                    mFilterScreenerViewModel.pageGetSearchByCriteria = DEFAULT_PAGE_VALUE
                    previewScreener()
                    tvClearResult.hide()

                    shareViewModel.isCanLoadMoreForPreview = true
                }

            }
        }
    }

    private fun showSaveDialog() {
        // On the My Screener tab an existing user screener is updated in place, and with none a
        // confirm dialog asks for a name and description to create one. On the POEMS tab the
        // dialog is built from the current POEMS screener and always creates a new screener. On
        // any other tab nothing happens.
        if (shareViewModel.currentTab == ScreenerTab.MY_SCREENER.index) {
            mFilterScreenerViewModel.userScreenerSetting.value?.let {
                //Update
                updateFilterScreener(it.screenerId)
            } ?: run {
                val dialog = SaveScreenerConfirmDialog()
                dialog.confirmCallBack = { name, description ->
                    createScreener(name, description)
                }
                dialog.show(childFragmentManager, SaveScreenerDialog::class.java.name)
            }
        } else if (shareViewModel.currentTab == ScreenerTab.POEMS_SCREENER.index) {
            shareViewModel.currentScreenerInfoResModelPoems?.let {
                val dialog = SaveScreenerConfirmDialog.newInstance(it)
                dialog.confirmCallBack = { name, description ->
                    createScreener(name, description, true)
                }
                dialog.show(childFragmentManager, SaveScreenerDialog::class.java.name)
            }
        }
    }

    private fun updateFilterScreener(screenerID: Int) {
        context?.let {
            // On success the back stack is popped to the screener tab, which itself stays.
            mFilterScreenerViewModel.updateFilter(it, screenerID) {
                findNavController().popBackStack(R.id.screenerTab, false)
            }
        }
    }

    private fun createScreener(name: String, description: String, isCreatePoemsScreener: Boolean = false) {
        context?.let {
            // Both the update and the create paths return to the screener tab when the view model
            // reports success.
            mFilterScreenerViewModel.createScreener(it, name, description) {
                findNavController().popBackStack(R.id.screenerTab, false)
            }
            // KEY_SAVE_SCREENER is posted on the activity's fragment manager as soon as the create
            // request is made, without waiting for the success callback.
            if (isCreatePoemsScreener) {
                activity?.supportFragmentManager?.setFragmentResult("KEY_SAVE_SCREENER", bundleOf())
            }
        }

    }

    /**
     * Asks the shared view model to update the preview with the given value removed; does nothing
     * while the fragment has no context.
     */
    internal fun updatePreviewScreenerData(dataRemove: String) {
        context?.let {
            mFilterScreenerViewModel.updatePreviewScreenerData(
                it,
                dataRemove
            )
        }
    }

    private fun initObserve() {
        // Observed with the fragment as owner, unlike the preview below. Each selection change
        // re-syncs the checkboxes and is copied into the preview model's productCodes.
        mFilterScreenerViewModel.instrumentSelectedLiveData.observe(this) {
            setViewInstrumentsSelected(it)
            mFilterScreenerViewModel.screenerPreviewLiveData.value?.productCodes =
                it
        }

        mFilterScreenerViewModel.previewScreenerDataModel.observe(viewLifecycleOwner) {
            initData(it)
        }
    }

    /**
     * Fills both adapters from the same filteredItems list (the dynamic one also gets the column
     * count, 0 when absent), refreshes the filter area, then shows either the empty state or the
     * table. Headers are rebuilt only when rows exist and the column list is non-null. Last, the
     * header checkbox mirrors isAllItemSelected.
     */
    private fun initData(searchByCriteriaDataModel: SearchByCriteriaDataModel?) {
        filterScreenerAdapter.setData(searchByCriteriaDataModel?.filteredItems)

        adapterDynamicColumnDetailScreener.setData(
            searchByCriteriaDataModel?.filteredItems,
            searchByCriteriaDataModel?.column?.size ?: 0
        )
        setVisibleFilterView(mFilterScreenerViewModel.screenerPreviewLiveData.value)
        // A null model and an empty or null item list both count as empty.
        if (searchByCriteriaDataModel?.filteredItems.isNullOrEmpty()) {
            mBinding?.llListEmpty?.show()
            mBinding?.layoutDetailFilterScreenerHeaderName?.root?.hide()
            mBinding?.vResultEditScreenerDynamicHeaderLine?.hide()
            mBinding?.vResultEditScreenerStaticHeaderLine?.hide()
            mBinding?.llResultEditScreenerBottomButton?.hide()
            mBinding?.scrollViewListResult?.hide()
        } else {
            mBinding?.llListEmpty?.hide()
            mBinding?.layoutDetailFilterScreenerHeaderName?.root?.show()
            mBinding?.vResultEditScreenerDynamicHeaderLine?.show()
            mBinding?.vResultEditScreenerStaticHeaderLine?.show()
            searchByCriteriaDataModel?.column?.let { initHeader(it) }
            mBinding?.llResultEditScreenerBottomButton?.show()
            mBinding?.scrollViewListResult?.show()
        }
        mBinding?.layoutDetailFilterScreenerHeaderName?.checkBox?.isChecked =
            filterScreenerAdapter.isAllItemSelected()
    }

    /**
     * Collects the counter IDs of a watch list, skipping null ones, and stores them as the
     * screener's cached watch-list set.
     */
    internal fun saveCounterIdsToWLAll(watchListDetail: WatchListDetail) {
        val counterIds = arrayListOf<String>()
        watchListDetail.counters.forEach {
            it.counterID?.let { counterID ->
                counterIds.add(counterID)
            }
        }
        PrefData.saveCounterIdsToWLAllFromScreener(counterIds)
    }

    /**
     * One binding per instrument, in the order of the instrument list; the code treats index 0 as
     * the All checkbox when enabling or disabling it.
     */
    private val listProductBinding = arrayListOf<ItemInstrumentsBinding>()
    private fun initHeader(listColumn: List<String>) {
        mBinding?.apply {
            // Sets the table split from the column count, then rebuilds the dynamic headers and
            // the icon list from scratch. Name and latest-price icons always go first, so dynamic
            // column i is sort slot i + 2.
            handleGuildLinePercentOfTableResult(listColumn.size)
            layoutHeaderColumn.removeAllViews()
            listSortColumn.clear()
            listSortColumn.add(layoutDetailFilterScreenerHeaderName.imvControl)
            listSortColumn.add(layoutDetailFilterScreenerHeaderName.imvLatestControl)
            mFilterScreenerViewModel.resetListHeader()
            listColumn.forEachIndexed { index, item ->
                val header = ChildItemHeaderDynamicScreenerBinding.inflate(
                    layoutInflater,
                    layoutHeaderColumn,
                    false
                )
                // Trims the label and turns each space into a line break, so "Market Cap" shows as
                // two lines, "Market" over "Cap".
                header.tvHeader.text = item.trimEnd().trimStart().replace(" ", "\n")
                header.viewControl.setOnClickListener {
                    nextSortType(item)
                    // Offset by 2 because slots 0 and 1 belong to the fixed name and latest-price
                    // headers.
                    sortByColumn(item, index + 2)
                }
                // Only the column whose name matches the current sort column keeps its arrow;
                // every other header starts at NORMAL.
                header.imvControl.setImageResource(
                    if (item == mFilterScreenerViewModel.getCurrentSortColumnName()) mFilterScreenerViewModel.currentSortType.drawable else SortType.NORMAL.drawable
                )
                layoutHeaderColumn.addView(header.root)
                listSortColumn.add(header.imvControl)
                mFilterScreenerViewModel.listHeaderScreener.add(item)
            }
        }
    }

    private fun nextSortType(sortColumn: String) {
        // The view model advances the sort type for this column. The arrow at the previously
        // sorted index is reset to NORMAL, then the new index is looked up by name in
        // listHeaderScreener. A name that is not found gives -1, and getOrNull then skips the
        // reset on the next call.
        mFilterScreenerViewModel.nextSortTypeOf(sortColumn)
        listSortColumn.getOrNull(mFilterScreenerViewModel.currentSortColumnIndex)
            ?.setImageResource(SortType.NORMAL.drawable)
        mFilterScreenerViewModel.currentSortColumnIndex =
            mFilterScreenerViewModel.listHeaderScreener.indexOf(sortColumn)
    }

    private fun sortByColumn(sortColumn: String, index: Int) {
        // After sorting, the arrow at the given index shows the view model's current sort type; an
        // index outside listSortColumn draws nothing.
        mFilterScreenerViewModel.sortByColumn(sortColumn, index)

        listSortColumn.getOrNull(index)
            ?.setImageResource(mFilterScreenerViewModel.currentSortType.drawable)
    }

    private fun goToCounterDetail(filteredItem: FilteredItemModel) {
        // Rows without a product do not navigate; the destination is chosen from the product, and
        // counter ID, product, market and ETF icon go along as arguments.
        filteredItem.product?.let {
            val navCounterDetail = it.getNavCounterDetail()
            findNavController().navigateWithAnim(
                navCounterDetail, bundleOf(
                    "COUNTER_DETAIL_ID_ARG" to filteredItem.counterID,
                    "COUNTER_DETAIL_PRODUCT" to filteredItem.product,
                    "COUNTER_DETAIL_MARKET" to filteredItem.market,
                    "BUNDLE_PRODUCT_ICON_ETF" to filteredItem.productIcon
                )
            )
        }
    }

    private fun setViewInstrumentsSelected(listSelected: List<String>) {
        (mFilterScreenerViewModel.instruments.value as? ArrayList<FlowLayoutItemModel>)?.let {
            // An instrument counts as selected when its short name is in the list, and its
            // checkbox is updated to match. Exactly five selected disables the All checkbox at
            // index 0. Assumes listProductBinding has one entry per instrument, as built by
            // initView.
            it.forEachIndexed { index, flowLayoutItemModel ->
                listSelected.size.let { size ->
                    if (size == 5) {
                        listProductBinding[0].checkBox.isEnabled = false
                    }
                }
                flowLayoutItemModel.isSelected = listSelected.contains(flowLayoutItemModel.nameShort)
                setInstrumentSelected(listProductBinding[index], flowLayoutItemModel)
            }
        }
    }

    private fun setInstrumentSelected(
        binding: ItemInstrumentsBinding?,
        instrument: FlowLayoutItemModel
    ) {
        // Copies the instrument's selected flag onto its checkbox.
        binding?.checkBox?.isChecked = instrument.isSelected
        if (binding == null) {
            ItemInstrumentsBinding.inflate(LayoutInflater.from(context)).apply {
                checkBox.isChecked = instrument.isSelected
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {
        mBinding?.apply {
            flInstrument.removeAllViews()
            listProductBinding.clear()
            (mFilterScreenerViewModel.instruments.value as? ArrayList<FlowLayoutItemModel>)?.let {
                it.forEachIndexed { _, instrument ->
                    val binding = ItemInstrumentsBinding.inflate(LayoutInflater.from(context)).apply {
                        val params = tvHeader.layoutParams
                        params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        // The All item shows the localized select-all title instead of its own
                        // name.
                        tvHeader.text = if (instrument.name == InstrumentEnum.ALL.title) getString(R.string.selectAllTitleScreener)
                                        else instrument.name
                        tvHeader.updateMargin(resources.getDimensionPixelSize(R.dimen.dp8))
                        tvHeader.layoutParams = params
                        checkBox.isChecked = instrument.isSelected
                        // The All checkbox is disabled while it is checked, so All cannot be
                        // unchecked by touching it.
                        checkBox.isEnabled = !(instrument.name == InstrumentEnum.ALL.title && checkBox.isChecked)
                        setInstrumentSelected(this, instrument)
                        // Returning true consumes every touch, so the checkbox never toggles
                        // itself; its checked state changes only through the view model's
                        // selection and the observer.
                        checkBox.setOnTouchListener { _, event ->
                            mFilterScreenerViewModel.pageGetSearchByCriteria = DEFAULT_PAGE_VALUE
                            shareViewModel.isCanLoadMoreForPreview = false
                            val shouldGetSearchByCriteria = (event?.action == MotionEvent.ACTION_DOWN)
                            // isChecked here is the state before the touch. Touching the only
                            // selected instrument while it is checked is ignored, so at least one
                            // instrument stays selected.
                            if (shouldGetSearchByCriteria && !(getSelectedInstrumentNumber() == 1 && this.checkBox.isChecked)) {
                                onItemInstrumentClick(instrument.nameShort, checkBox.isChecked)
                                // The chips are cleared because onItemInstrumentClick drops the
                                // filter groups; new filters are fetched and the preview is run
                                // again once they arrive.
                                setDataListFilterAdapter(arrayListOf())
                                shareViewModel.isCanLoadMoreForPreview = true
                                context?.let {
                                    mFilterScreenerViewModel.getFilterScreener(it) {
                                        previewScreener()
                                    }
                                }
                            }
                            true
                        }
                    }
                    flInstrument.addView(binding.root)
                    listProductBinding.add(binding)
                }
            }

            // Chips come from non-range filter groups whose name passes isPermitTag, reading the
            // first request's filterValueMobiles. A value is either a String or a Gson
            // LinkedTreeMap holding "filterValueMobile"; anything else becomes an empty name. At
            // most 20 chips are kept across all groups.
            val listItem = arrayListOf<FlowLayoutItemModel>()
            mFilterScreenerViewModel.screenerPreviewLiveData.value?.filterGroups?.forEach { filterGroup ->
                if (!(filterGroup.displayTYpe == ScreenerDisplayType.RANGE_TYPE.type)
                    && CommonUtils.isPermitTag(filterGroup.filterName)
                ) {
                    (filterGroup.filterValueReqs?.getOrNull(0) as? FilterValueReq)?.filterValueMobiles?.forEach {
                        val name = when (it) {
                            is String -> {
                                it
                            }

                            is LinkedTreeMap<*, *> -> {
                                it["filterValueMobile"] as String
                            }

                            else -> {
                                ""
                            }
                        }
                        val model = FlowLayoutItemModel(name, "", isSelected = true)
                        if (listItem.size < MAX_FILTER_SHOW) {
                            listItem.add(model)
                        }
                    }
                }
            }

            rvResultEditScreenerFilterList.adapter = adapterSelected
            setDataListFilterAdapter(listItem)

            // Reposting the same value makes the observer fire again now that the instrument
            // bindings exist.
            mFilterScreenerViewModel.instrumentSelectedLiveData.postValue(
                mFilterScreenerViewModel.instrumentSelectedLiveData.value
            )

            setVisibleFilterView(mFilterScreenerViewModel.screenerPreviewLiveData.value)
        }

        mBinding?.apply {
            rcvDynamicColumn.adapter = adapterDynamicColumnDetailScreener
            // Keeps the static column in step with the dynamic one
            rcvDynamicColumn.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Only the list being dragged or settling forwards its movement. The other
                    // list is idle, so its own listener ignores the mirrored scrollBy and does not
                    // echo it back.
                    if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        rcvStaticColumn.scrollBy(0, dy)
                    }
                }
            })
            rcvStaticColumn.adapter = filterScreenerAdapter
            // Keeps the dynamic column in step with the static one
            rcvStaticColumn.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                        rcvDynamicColumn.scrollBy(0, dy)
                    }
                }
            })
            // Fires when scrolling down within 200 px of the bottom. With content 3000 px tall in
            // a 1000 px viewport the maximum scroll is 2000, so loading starts once scrollY passes
            // 1800 and keeps growing. The view then jumps to the bottom and a page is requested
            // only if canGetSearchByCriteriaMore allows it.
            scrollViewListResult.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
                if (scrollY + DISTANCE_INCREASE_TO_LOAD_MORE > (v.getChildAt(0).measuredHeight - v.measuredHeight) &&
                    oldScrollY < scrollY
                ) {
                    v.fullScroll(View.FOCUS_DOWN)
                    if (canGetSearchByCriteriaMore()) {
                        pbResultEditScreenerLoadMore.show()
                        getSearchByCriteriaMore()
                    }
                }
            })

            // Keeps the dynamic header and the dynamic body at the same horizontal offset in both
            // directions; setting an unchanged scrollX does not fire the listener again.
            layoutHeaderDynamic.setOnScrollChangeListener { _, scrollX, _, _, _ -> horizontalColumn.scrollX = scrollX }
            horizontalColumn.setOnScrollChangeListener { _, scrollX, _, _, _ -> layoutHeaderDynamic.scrollX = scrollX }
        }
    }

    /**
     * Marks a request in flight and asks the shared view model for a preview, with data empty by
     * default. The callback allows load-more only when more than one row came back, so 1 row turns
     * it off and 20 rows turn it on, then clears the busy flag. Without a context nothing is
     * requested.
     */
    internal fun previewScreener(data: String = "") {
        context?.let {
            isGettingSearchByCriteria = true
            mFilterScreenerViewModel.previewScreener(it, data) { payload ->
                shareViewModel.isCanLoadMoreForPreview = (payload?.filteredItems?.size ?: 0) > 1
                isGettingSearchByCriteria = false
            }
        }
    }
    
    /**
     * Appends the next page to both adapters in the same callback so the fixed and dynamic rows
     * stay aligned; a null payload appends nothing. Success and failure both hide the spinner and
     * clear the busy flag.
     */
    private fun getSearchByCriteriaMore() {
        context?.let {
            isGettingSearchByCriteria = true
            mFilterScreenerViewModel.getPreviewScreenerMore(it, { payload ->
                payload?.let {
                    filterScreenerAdapter.addData(it)
                    adapterDynamicColumnDetailScreener.addData(it)
                }
                mBinding?.pbResultEditScreenerLoadMore?.hide()
                isGettingSearchByCriteria = false
            }, {
                mBinding?.pbResultEditScreenerLoadMore?.hide()
                isGettingSearchByCriteria = false
            })
        }
    }

    private fun onItemInstrumentClick(instrument: String, isBeingChecked: Boolean) {
        // Any instrument change drops the chosen filter values and the preview's filter groups.
        mFilterScreenerViewModel.filterFlowItemSelected = hashMapOf()
        mFilterScreenerViewModel.screenerPreviewLiveData.value?.filterGroups = null
        // A currently checked instrument re-enables the All checkbox. A non-All instrument is
        // removed only when more than one is selected, and touching a checked All changes nothing.
        if (isBeingChecked) {
            listProductBinding[0].checkBox.isEnabled = true
            if (instrument == InstrumentEnum.ALL.titleShort) {
                // does nothing.
            } else {
                val listSelected = mFilterScreenerViewModel.instrumentSelectedLiveData.value as? ArrayList<String> ?: arrayListOf()
                if (listSelected.size > 1) {
                    mFilterScreenerViewModel.removeSelectedInstrument(instrument)
                }
            }
        } else {
            // An unchecked All selects every default instrument and disables its own checkbox; any
            // other instrument is added to the selection.
            if (instrument == InstrumentEnum.ALL.titleShort) {
                listProductBinding[0].checkBox.isEnabled = false
                mFilterScreenerViewModel.setSelectedAllInstruments(shareViewModel.defaultInstruments)
            } else {
                mFilterScreenerViewModel.addSelectedInstrument(instrument, shareViewModel.defaultInstruments)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Paging restarts at page 1 the next time this view is built.
        mFilterScreenerViewModel.pageGetSearchByCriteria = DEFAULT_PAGE_VALUE
    }

    private fun handleGuildLinePercentOfTableResult(sizeColumnList: Int) {
        // With no dynamic columns both guidelines move to 100% so the fixed column fills the row;
        // otherwise they sit at 66%.
        val percent: Float =
            if (sizeColumnList == 0) GUIDE_LINE_PERCENT else DEFAULT_GUIDE_LINE_PERCENT
        mBinding?.glResultEditScreenerV66?.setPercentForGuideline(percent)
        mBinding?.glResultEditScreenerCounterListV66?.setPercentForGuideline(percent)
    }

    private fun setDataListFilterAdapter(dataList: List<FlowLayoutItemModel>) {
        // Hands the adapter its own mutable copy, so deleting chips does not change the caller's
        // list.
        adapterSelected.setData(dataList.toMutableList())
    }

    /**
     * Returns 0 when nothing is selected yet or the value is not an ArrayList.
     */
    private fun getSelectedInstrumentNumber(): Int {
        (mFilterScreenerViewModel.instrumentSelectedLiveData.value as? ArrayList<String>)?.let {
            return it.size
        }

        return 0
    }

    @SuppressLint("CheckResult")
    private fun setVisibleFilterView(screenerPreviewDataModel: ScreenerPreviewDataModel?) {
        if (haveListFilterHidden(screenerPreviewDataModel)
            || haveListFilterShowed(screenerPreviewDataModel)
        ) {
            if (mBinding?.imvShowFilter?.isSelected == false) {
                mBinding?.ctnFilter?.show()
            }
            mBinding?.ivResultEditScreenerViewMoreInstrument?.show()
        } else {
            mBinding?.ctnFilter?.hide()
            mBinding?.ivResultEditScreenerViewMoreInstrument?.hide()
        }
    }

    /**
     * Rebuilds the same capped chip list as initView only to test it for non-emptiness; the cap of
     * 20 never changes the result.
     */
    private fun haveListFilterShowed(screenerPreviewDataModel: ScreenerPreviewDataModel?): Boolean {
        val listFilterShowed = arrayListOf<FlowLayoutItemModel>()
        screenerPreviewDataModel?.filterGroups?.forEach { filterGroup: FilterGroup ->
            if (!(filterGroup.displayTYpe == ScreenerDisplayType.RANGE_TYPE.type)
                && CommonUtils.isPermitTag(filterGroup.filterName)
            ) {
                (filterGroup.filterValueReqs?.getOrNull(0) as? FilterValueReq)?.filterValueMobiles?.forEach {
                    val name = when (it) {
                        is String -> {
                            it
                        }

                        is LinkedTreeMap<*, *> -> {
                            it["filterValueMobile"] as String
                        }

                        else -> {
                            ""
                        }
                    }
                    val model = FlowLayoutItemModel(name, "", isSelected = true)
                    if (listFilterShowed.size < MAX_FILTER_SHOW) {
                        listFilterShowed.add(model)
                    }
                }
            }
        }
        return listFilterShowed.isNotEmpty()
    }

    /**
     * True when any non-range group that fails isPermitTag has at least one value in its first
     * request. Such filters never become chips but still make the filter area visible.
     */
    private fun haveListFilterHidden(screenerPreviewDataModel: ScreenerPreviewDataModel?): Boolean {
        var result = false
        screenerPreviewDataModel?.filterGroups?.forEach { filterGroup: FilterGroup ->
            if (!(filterGroup.displayTYpe == ScreenerDisplayType.RANGE_TYPE.type)
                && !CommonUtils.isPermitTag(filterGroup.filterName)
            ) {
                if (!(filterGroup.filterValueReqs?.getOrNull(0) as? FilterValueReq)?.filterValueMobiles.isNullOrEmpty()) {
                    result = true
                }
            }
        }
        return result
    }

    private fun canGetSearchByCriteriaMore(): Boolean {
        // All three must hold: the shared flag allows loading, no request is in flight, and the
        // page counter is above 1. On page 1 this is always false.
        return shareViewModel.isCanLoadMoreForPreview && !isGettingSearchByCriteria && mFilterScreenerViewModel.pageGetSearchByCriteria > DEFAULT_PAGE_VALUE
    }
}
