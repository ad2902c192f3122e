/*
 * Shows a market list of bonds as three side-by-side lists (names, a heart column and value
 * columns) that scroll together, with a sortable header whose layout changes between portrait and
 * landscape. getBondsListData stores the list type in MarketBondViewModel and fetches. Observers
 * in initObservable feed the same list into all three adapters, so rows line up by position. Taps
 * on a row go through onClickMarketTopItem: it sends the user to an acknowledgement screen, adds
 * the bond to a watch-list group, or opens its detail. The acknowledgement screen's fragment
 * result resumes that same choice.
 */
package com.fenlaza.pmobile3.ui.screens.market.bonds

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.BondsColumnAdapter
import com.fenlaza.pmobile3.adapter.BondsMarketTopAdapter
import com.fenlaza.pmobile3.adapter.HeartBondsAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.databinding.FragmentBondListBaseScreenBinding
import com.fenlaza.pmobile3.databinding.ItemCounterHeaderBondsBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateToCounterDetailBonds
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.MarketBondsItemModel
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.LinearLayoutManagerWrapper
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.viewmodels.bond.MarketBondViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

open class BondsListBaseScreen : BaseFragment(), View.OnClickListener {

    /**
     * Valid only between onCreateView and onDestroyView; every use goes through mBinding?. so
     * calls made after the view is destroyed do nothing.
     */
    protected var mBinding: FragmentBondListBaseScreenBinding? = null

    /**
     * The three adapters are created lazily and live as long as the fragment, so they keep their
     * data when the view is rebuilt for the other orientation.
     */
    private val mBondsMarketAdapter: BondsMarketTopAdapter by lazy {
        BondsMarketTopAdapter()
    }

    private val mHeartAdapter: HeartBondsAdapter by lazy {
        HeartBondsAdapter()
    }

    private val mBondsColumnAdapter: BondsColumnAdapter by lazy {
        BondsColumnAdapter()
    }

    /**
     * Read once in onViewCreated; header text colors, backgrounds and sort icons all use it.
     */
    private var mIsLightTheme = false

    /**
     * View models are built directly here, not obtained from a provider, so they live only as long
     * as this fragment instance.
     */
    private val mMarketBondViewModel: MarketBondViewModel by lazy {
        MarketBondViewModel()
    }

    private val mWatchListViewModel: WatchListViewModel by lazy {
        WatchListViewModel()
    }

    private val mWatchListTabViewModel: WatchListTabViewModel by lazy {
        WatchListTabViewModel(AppApplication.instance)
    }

    /**
     * The eight landscape header columns for ordinary bonds, in display order.
     */
    private val listColumnBonds = arrayListOf(
        PMPFields.CURRENCY.columnsSettingModel,
        PMPFields.COUPON_RATE.columnsSettingModel,
        PMPFields.MATURITY_DATE.columnsSettingModel,
        PMPFields.CALL_DATE.columnsSettingModel,
        PMPFields.BID_YIELD.columnsSettingModel,
        PMPFields.OFFER_YIELD.columnsSettingModel,
        PMPFields.RANKING.columnsSettingModel,
        PMPFields.COUPON_SCHEDULE.columnsSettingModel
    )

    /**
     * The five landscape header columns used instead when the list type is new bonds.
     */
    private val listColumnNewBonds = arrayListOf(
        PMPFields.CURRENCY.columnsSettingModel,
        PMPFields.PRICE_GUIDANCE.columnsSettingModel,
        PMPFields.MATURITY_DATE.columnsSettingModel,
        PMPFields.CALL_DATE.columnsSettingModel,
        PMPFields.RELATED_ARTICLES.columnsSettingModel
    )

    /**
     * Set by updateEmptyView and read by setUpUiForListViewType, so the portrait header stays
     * hidden after a rotation while a new-bonds list is empty.
     */
    private var mIsShowEmptyView = false
    var mCallback: ((String, String) -> Unit)? = null
    /**
     * Stores a listener that receives the bond desk message and phone number whenever
     * mMarketBondLiveData emits.
     */
    fun setViewForNewBonds(callback: ((bondDeskMessage: String, phoneNo: String) -> Unit)?) {
        mCallback = callback
    }

    /**
     * Loads the watch-list groups up front because showGroupWatchList reads them from a LiveData
     * value and does nothing while that value is null.
     */
    override fun loadData() {
        super.loadData()
        mWatchListViewModel.getWatchListDataList()
    }

    /**
     * The type is stored before fetching, so isNewBonds gives the right answer when the list
     * observer fires. If the context is null the type is still set but nothing is fetched. The
     * callback's Boolean turns the shimmer on when true and off when false.
     */
    open fun getBondsListData(type: Int) {
        mMarketBondViewModel.mType = type
        context?.let { context ->
            mMarketBondViewModel.getMarketListBonds(context, 30, type, true) {
                if (it) showShimmer() else hideShimmer()
            }
        }
    }

    private fun showShimmer() {
        mBinding?.run {
            layoutShimmer.layoutShimmer.setShowShimmer(true)
            layoutShimmer.root.visibility = View.VISIBLE
        }
    }

    private fun hideShimmer() {
        mBinding?.run {
            layoutShimmer.layoutShimmer.setShowShimmer(false)
            layoutShimmer.root.visibility = View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentBondListBaseScreenBinding.inflate(inflater, container, false)
        return mBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any setup below, because the header colors and sort drawables depend on
        // the theme.
        mIsLightTheme = context?.getSettingGeneralApp()?.theme == ThemeApp.Light
        // Starts with the shimmer hidden; only the fetch callback in getBondsListData shows it.
        hideShimmer()
        setUpUiWithOrientation()
        initViews()
        initObservable()
        initListener()
        setSortDrawablePMPHeader()
    }

    /**
     * Hides the watch-list controls that this shared layout carries but that do not apply to
     * bonds, and paints the list areas with the primary color.
     */
    open fun initViews() {
        mBinding?.iclListBond?.run {
            ivSettingWatchList.visibility = View.GONE
            ivEditWatchList.visibility = View.GONE
            ivShowChartWatchList.visibility = View.GONE
            ivRotateScreenWatchList.visibility = View.GONE
            layoutButtonWatchList.visibility = View.GONE
            heartSpace.visibility = View.VISIBLE

            containerWatchList.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.colorPrimary
                )
            )
            rvCountersName.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.colorPrimary
                )
            )
            svhCountersFields.setBackgroundColor(
                ContextCompat.getColor(
                    root.context,
                    R.color.colorPrimary
                )
            )
        }
    }

    /**
     * Type 3 is the only value treated as new bonds; that case switches header columns, disables
     * detail navigation and enables the empty view.
     */
    private fun isNewBonds() = mMarketBondViewModel.mType == 3

    private fun initObservable() {
        mBinding?.run {
            // For new bonds a null list is passed to updateEmptyView as an empty one, so the empty
            // page shows. For other types a null value leaves the adapters unchanged. All three
            // adapters get the same list and flag, so row N in each one is the same bond.
            mMarketBondViewModel.mListBondLiveData.observe(viewLifecycleOwner) {
                if (isNewBonds()) updateEmptyView(it ?: listOf<MarketBondsItemModel>())
                it?.let {
                    mBondsMarketAdapter.setList(it, isNewBonds = isNewBonds())
                    mHeartAdapter.setList(it, isNewBonds = isNewBonds())
                    mBondsColumnAdapter.setList(it, isNewBonds())
                }
            }
        }
        mMarketBondViewModel.mMarketBondLiveData.observe(viewLifecycleOwner) { model ->
            mCallback?.invoke(model.contactBondDeskMessage.orEmpty(), model.contactPhoneNo.orEmpty())
        }
        // Whenever the sort column or direction changes, the arrows on every header cell are
        // redrawn.
        mMarketBondViewModel.mCurrentSortTypePmpLiveData.observe(viewLifecycleOwner) {
            setSortDrawablePMPHeader()
        }

        // When the group update succeeds, a result is posted on the activity's fragment manager so
        // listeners registered there can refresh, and then the server message is shown.
        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(viewLifecycleOwner) {
            handleResult(it) { dataResponse ->
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_WATCH_LIST_REQUEST",
                    bundleOf("IS_ADD_COUNTERS_GROUP" to true)
                )
                dataResponse?.run {
                    activity?.showAlertDialog("$msg")
                }
            }
        }
    }

    private fun initListener() {
        mBinding?.run {
            // The fragment itself handles these clicks in onClick, which tells them apart by
            // comparing the view.
            imgRotateListBond.setOnClickListener(this@BondsListBaseScreen)
            tvBackListBond.setOnClickListener(this@BondsListBaseScreen)
            iclHeaderListBond.tvNameSort.setOnClickListener(this@BondsListBaseScreen)
            iclHeaderListBond.tvCouponRate.setOnClickListener(this@BondsListBaseScreen)
            iclHeaderListBond.tvMaturityDate.setOnClickListener(this@BondsListBaseScreen)

            iclListBond.apply {
                ivRotateScreenWatchList.setOnClickListener(this@BondsListBaseScreen)

                // The header and body horizontal scroll views copy each other's scrollX. Setting
                // the same value again causes no further scroll change, so the two settle instead
                // of looping.
                svhCountersFields.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                    svhCountersFieldsHeader.scrollX = scrollX
                }
                svhCountersFieldsHeader.setOnScrollChangeListener { _, scrollX, _, _, _ ->
                    svhCountersFields.scrollX = scrollX
                }
                //set on scroll for recycle view column name scroll with recycleview item
                rvCountersName.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // State 1 is dragging and 2 is settling (a fling). A list moved by scrollBy
                    // stays idle, so its own listener skips the mirroring and the three lists do
                    // not bounce scroll events back and forth.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // check which view is being actively used
                        when (recyclerView.scrollState) {
                            1 -> {
                                rvCountersFields.scrollBy(
                                    dx,
                                    dy
                                ) // scrolls the second list when the user scrolls the first list
                                rvHeart.scrollBy(dx, dy)
                            }

                            2 -> {
                                rvCountersFields.scrollBy(
                                    dx,
                                    dy
                                ) // scrolls the second list when the first list is animating
                                rvHeart.scrollBy(dx, dy)
                            }
                        }
                    }
                })
                //set on scroll for recycle view Heart scroll with recycleview item
                rvHeart.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Same mirroring as for the names list: when the heart list is dragged or
                    // flung, the names and fields lists follow by the same dx and dy.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // check which view is being actively used
                        when (recyclerView.scrollState) {
                            1 -> {
                                rvCountersName.scrollBy(
                                    dx,
                                    dy
                                ) // scrolls the second list when the user scrolls the first list
                                rvCountersFields.scrollBy(dx, dy)
                            }

                            2 -> {
                                rvCountersName.scrollBy(
                                    dx,
                                    dy
                                ) // scrolls the second list when the first list is animating
                                rvCountersFields.scrollBy(dx, dy)
                            }
                        }
                    }
                })
                // set on scroll for recycle view column fields scroll with recycleview item
                rvCountersFields.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    // Same mirroring again: the fields list drives the heart and names lists only
                    // while it is being dragged or is settling.
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // check which view is being actively used
                        when (recyclerView.scrollState) {
                            1 -> {
                                rvHeart.scrollBy(
                                    dx,
                                    dy
                                ) // scrolls the second list when the user scrolls the first list
                                rvCountersName.scrollBy(dx, dy)
                            }

                            2 -> {
                                rvHeart.scrollBy(
                                    dx,
                                    dy
                                ) // scrolls the second list when the first list is animating
                                rvCountersName.scrollBy(dx, dy)
                            }
                        }
                    }
                })
            }
            // The heart always means add to watch list (isDetail false). The other two adapters
            // pass their own flag, so a row tap can open the detail instead.
            mHeartAdapter.setCallbackClickHeart { bonds ->
                onClickMarketTopItem(bonds, false)
            }
            mBondsMarketAdapter.setCallbackUnitTrust { bonds, isDetail ->
                onClickMarketTopItem(bonds, isDetail)
            }
            mBondsColumnAdapter.setCallback { bonds, isDetail ->
                onClickMarketTopItem(bonds, isDetail)
            }
            mBondsColumnAdapter.setClickURLCallback { url ->
                context?.run {
                    openBrowser(this, url)
                }
            }
        }
        // Resumes the action after the acknowledgement screen, using the keys that
        // navigateToAcknowledgement wrote. Adding a new bond shows a toast, adding another bond
        // opens the group picker, and viewing another bond opens its detail. Viewing a new bond
        // does nothing, which matches onClickMarketTopItem. A missing counter id becomes an empty
        // string.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ACCEPT_ACKNOWLEDGEMENT",
            viewLifecycleOwner,
        ) { _, bundle ->
            val counterID = bundle.getString("COUNTER_ID", "")
            val isAddCounter = bundle.getBoolean("IS_ADD_COUNTER", false)
            if (isAddCounter && isNewBonds()) showToastAddNewBonds()
            else if (isAddCounter && !isNewBonds()) showGroupWatchList(counterID)
            else if (!isAddCounter && !isNewBonds()) navigateToCounterDetailBonds(
                this,
                counterID
            )
        }
    }

    /**
     * The name header and every TextView child of the header row get an arrow from the view model.
     * The active state is chosen by matching the column text against the current sort column name.
     */
    private fun setSortDrawablePMPHeader() {
        mBinding?.run {
            val isNameColumn =
                PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn == mMarketBondViewModel.mCurrentSortNamePmPColumn
            // In portrait the name header is in the separate header include. In landscape it is
            // the name column in the list include.
            val header =
                if (context.isPortTraitScreen())
                    iclHeaderListBond.tvNameSort
                else iclListBond.tvNameColumn as TextView
            header.setRightDrawable(
                mMarketBondViewModel.getSortDrawableID(
                    isNameColumn,
                    mIsLightTheme
                )
            )


            val layoutHeader =
                if (context.isPortTraitScreen())
                    iclHeaderListBond.root
                else iclListBond.llContainerCountersFieldsHeader

            // Children that are not TextViews become null through the safe cast and are skipped.
            for (index in 0 until layoutHeader.childCount) {
                val viewChild = layoutHeader.getChildAt(index) as? TextView
                val isTextColumn =
                    viewChild?.text == mMarketBondViewModel.mCurrentSortNamePmPColumn
                val sortDrawableId = mMarketBondViewModel.getSortDrawableID(
                    isTextColumn,
                    mIsLightTheme
                )
                viewChild?.setRightDrawable(sortDrawableId)
            }

        }
    }

    /**
     * Set up the UI for the current screen orientation.
     */
    private fun setUpUiWithOrientation() {
        mBinding?.run {
            setUpUiForListViewType()
            setSortDrawablePMPHeader()
        }
    }

    /**
     * set up list view view type
     *
     */
    private fun setUpUiForListViewType() {
        mBinding?.run {
            // The non-null assertion holds because mBinding is non-null only while the view
            // exists.
            view!!.findViewById<View>(R.id.dividerTop).visibility = View.GONE
            val guidLinePresent: Float
            // In portrait the separate header row is shown and the landscape controls and the
            // scrolling header are hidden. For new bonds the portrait header also stays hidden
            // while the empty page is up. Landscape does the opposite.
            if (activity.isPortTraitScreen()) {
                iclHeaderListBond.root.isVisible = !(isNewBonds() && mIsShowEmptyView)
                viewLine.isVisible = !(isNewBonds() && mIsShowEmptyView)
                iclListBond.ctLayoutControl.visibility = View.GONE
                iclListBond.svhCountersFieldsHeader.visibility = View.GONE
                // The guideline sits at full width in portrait and at 20 percent in landscape,
                // where the value columns take the rest.
                guidLinePresent = 1f
            } else {
                iclHeaderListBond.root.visibility = View.GONE
                viewLine.visibility = View.GONE
                iclListBond.ctLayoutControl.visibility = View.VISIBLE
                iclListBond.svhCountersFieldsHeader.visibility = View.VISIBLE
                guidLinePresent = 0.2f

            }
            // This runs on every rotation, so each list gets a fresh layout manager while keeping
            // the same lazily created adapter and its data.
            setUpGuideLineBond(guidLinePresent)
            iclListBond.apply {
                rvCountersName.apply {
                    layoutManager = LinearLayoutManagerWrapper(context)
                    adapter = mBondsMarketAdapter
                    // Removes at most one decoration, the first one, so running this again does
                    // not leave stacked dividers.
                    if (itemDecorationCount > 0) {
                        removeItemDecorationAt(0)
                    }
                    // Top margins are reset to 0 on the names and heart lists so their rows start
                    // level with the fields list.
                    val layoutParam = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = 0
                    }
                    layoutParams = layoutParam
                }

                rvCountersFields.apply {
                    layoutManager = LinearLayoutManagerWrapper(context)
                    adapter = mBondsColumnAdapter
                }
                //heart
                rvHeart.apply {
                    this.visibility = View.VISIBLE
                    layoutManager = LinearLayoutManagerWrapper(context)
                    adapter = mHeartAdapter
                    val layoutParam = (layoutParams as ConstraintLayout.LayoutParams).apply {
                        topMargin = 0
                    }
                    layoutParams = layoutParam
                }
            }
            setUpUiHeaderColumns()
        }
    }

    private fun setUpGuideLineBond(guidelinePer: Float) {
        mBinding?.run {
            iclListBond.guidelineSvWatchList.setGuidelinePercent(guidelinePer)
            iclListBond.guidelineHeader.setGuidelinePercent(0.2f)
        }
    }

    /**
     * Set up text header cell.
     *
     */
    private fun setUpUiHeaderColumns() {
        mBinding?.let { binding ->
            binding.iclListBond.run {
                // Clearing first keeps repeated calls, such as one per rotation, from adding
                // duplicate header cells.
                llContainerCountersFieldsHeader.removeAllViews()
                // In portrait no cells are built, since the separate header row is used. In
                // landscape new bonds get 5 columns and other bonds get 8.
                val list = if (activity.isPortTraitScreen()) listOf<WatchListColumnsSettingModel>()
                else if (isNewBonds()) listColumnNewBonds
                else listColumnBonds
                for (element in list) {
                    // The throwaway LinearLayout is passed only so the inflated cell gets
                    // LinearLayout params; attachToRoot is false, and the cell is added to the
                    // real container below.
                    val bindingColumn = ItemCounterHeaderBondsBinding.inflate(
                        layoutInflater,
                        LinearLayout(context),
                        false
                    )
                    // Captured per iteration, so each cell's click sorts by its own column name.
                    val pmpColumnName = element.nameColumn
                    bindingColumn.tvNameCounterFields.text = pmpColumnName
                    bindingColumn.root.setOnClickListener {
                        mMarketBondViewModel.sortListCounterByField(pmpColumnName)
                    }
                    llContainerCountersFieldsHeader.addView(bindingColumn.root)
                    bindingColumn.tvNameCounterFields.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (mIsLightTheme) R.color.gray5E5E5E
                            else R.color.grayA0A3AA
                        )
                    )
                    bindingColumn.tvNameCounterFields.setBackgroundColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (mIsLightTheme) android.R.color.white
                            else R.color.backgroundImageIdeas
                        )
                    )
                }
                // In landscape, tapping the name column sorts by company name, like tvNameSort
                // does in portrait.
                tvNameColumn.setOnClickListener {
                    mMarketBondViewModel.sortListCounterByField(
                        PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn
                    )
                }
            }
        }
        setupPriceColumnsWithOrientation()
    }

    /**
     * Set up horizontal scrolling of the price columns for the current orientation.
     *
     */
    private fun setupPriceColumnsWithOrientation() {
        // Scrolling is disabled in portrait and when there is no activity.
        mBinding?.iclListBond?.let { clWatchListNoneCounter ->
            //Horizontal scroll is only allowed in landscape
            clWatchListNoneCounter.svhCountersFieldsHeader.setScrollingEnabled(
                activity != null && !activity.isPortTraitScreen())
            clWatchListNoneCounter.svhCountersFields.setScrollingEnabled(
                activity != null && !activity.isPortTraitScreen())

            // In portrait both scroll views return to the far left. post defers this until after
            // layout, when the content width is known, so a landscape offset does not remain
            // hidden.
            if (activity != null && activity.isPortTraitScreen()) {
                clWatchListNoneCounter.svhCountersFieldsHeader.post {
                    clWatchListNoneCounter.svhCountersFieldsHeader.fullScroll(HorizontalScrollView.FOCUS_LEFT)
                }
                clWatchListNoneCounter.svhCountersFields.post {
                    clWatchListNoneCounter.svhCountersFields.fullScroll(HorizontalScrollView.FOCUS_LEFT)
                }
            }
        }
    }

    //region Navigation
    private fun onClickMarketTopItem(marketBondsItemModel: MarketBondsItemModel, isDetail: Boolean) {
        // Add path: on the first interaction the acknowledgement screen comes first and the add
        // resumes from its result. New bonds cannot be added and only show a toast.
        if (!isDetail) { //add to new watchlist
            if (isFirstInteractBond()) {
                navigateToAcknowledgement(marketBondsItemModel.counterID, true)
                return
            }
            if (isNewBonds()) showToastAddNewBonds()
            else showGroupWatchList(marketBondsItemModel.counterID)
        } else { // detail
            // Detail path: new bonds have no detail screen, so the tap is ignored. Otherwise the
            // first interaction also goes through the acknowledgement screen.
            if (isNewBonds()) return
            if (isFirstInteractBond()) navigateToAcknowledgement(
                marketBondsItemModel.counterID,
                false
            )
            else navigateToCounterDetailBonds(this, marketBondsItemModel.counterID)
        }
    }

    private fun showToastAddNewBonds() {
        activity.showCustomToast(getString(R.string.messageErrorNewBonds), true)
    }

    /**
     * Defaults to true, so every tap goes to the acknowledgement screen until this key is stored
     * as false. This fragment never writes it.
     */
    private fun isFirstInteractBond() = PrefUtil.getInstance(requireContext()).getValue(
        "KEY_BOND_FIRST_INTERACTIVE",
        true
    )


    /**
     * The bundle keys must match those read by the KEY_ACCEPT_ACKNOWLEDGEMENT result listener in
     * initListener.
     */
    private fun navigateToAcknowledgement(counterId: String?, isAddCounter: Boolean) {
        findNavController().navigateWithAnim(
            R.id.toAcknowledgement,
            bundleOf(
                "COUNTER_ID" to counterId,
                "IS_ADD_COUNTER" to isAddCounter
            )
        )
    }

    private fun showGroupWatchList(counterId: String?) {
        // If the watch-list data has not loaded yet, the tap does nothing.
        val listWLData = mWatchListViewModel.mWatchlistDataListLiveData.value?.data()
        if (listWLData != null) {
            // Keeps only groups whose showAll is exactly false; groups with showAll true or null
            // are left out.
            val listGroupWatchList = ArrayList(listWLData.filter { data ->
                data.showAll == false
            })
            // With no such groups, the counter goes straight to the group returned by
            // PrefData.getGroupAllWLId(). Otherwise a single-select picker opens. A null counter
            // id skips the add in both branches.
            if (listGroupWatchList.isEmpty()) {
                //add to default group
                counterId?.run {
                    mWatchListTabViewModel.addCounterToWatchList(
                        PrefData.getGroupAllWLId(),
                        counterId
                    )
                }
            } else {
                DiaLogAddGroup(
                    listGroupWatchList,
                    isMultiSelected = false,
                    isCircleCheckBox = true,
                    titleGroupWL = getString(R.string.addToLabel),
                    confirmCallBack = {
                        it.forEach { data ->
                            counterId?.run {
                                // A group without an id is sent as 0.
                                mWatchListTabViewModel.addCounterToWatchList(
                                    data.watchlistID ?: 0,
                                    counterId
                                )
                            }
                        }
                    }
                ).show(childFragmentManager, "DIALOG_MARKET_TOP")
            }
        }
    }
    //endregion

    //region Handle Listener
    override fun onClick(v: View?) {
        mBinding?.run {
            // BaseFragment handles the click first; the when below then matches only the views
            // registered in initListener.
            super.onClick(v)
            when (v) {
                imgRotateListBond -> {
                    activity.rotateScreen()
                }

                tvBackListBond -> {
                    // The orientation is forced back to portrait before leaving, so the previous
                    // screen does not open in landscape.
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    findNavController().navigateUp()
                }

                iclHeaderListBond.tvNameSort -> {
                    mMarketBondViewModel.sortListCounterByField(
                        PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn
                    )
                }

                // The second portrait header cell sorts by price guidance for new bonds and by
                // coupon rate otherwise.
                iclHeaderListBond.tvCouponRate -> {
                    mMarketBondViewModel.sortListCounterByField(
                        if (isNewBonds()) PMPFields.PRICE_GUIDANCE.columnsSettingModel.nameColumn
                        else PMPFields.COUPON_RATE.columnsSettingModel.nameColumn
                    )
                }

                iclHeaderListBond.tvMaturityDate -> {
                    mMarketBondViewModel.sortListCounterByField(PMPFields.MATURITY_DATE.columnsSettingModel.nameColumn)
                }
            }
        }
    }
    //endregion

    fun updateEmptyView(list: List<Any>) {
        // Despite its name, hasNetworkError is true when the network is available. In that case an
        // empty list shows the no-data message with the empty-position icon. Without a network, or
        // without a context, it shows the network-error text and icon. The page shows only when
        // the list is empty.
        mBinding?.run {
            val hasNetworkError = context?.isNetworkAvailable() ?: false
            showPageNotData(
                tvPageNotData,
                getString(if (hasNetworkError) R.string.noDataCurrently else R.string.stockAnalystNotNetWorkLabel),
                if (hasNetworkError) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                list.isEmpty()
            )
            // The portrait header and divider show only in portrait with rows. The list include
            // hides whenever the list is empty.
            iclHeaderListBond.root.isVisible = list.isNotEmpty() && activity.isPortTraitScreen()
            viewLine.isVisible = list.isNotEmpty() && activity.isPortTraitScreen()
            iclListBond.root.isVisible = !list.isEmpty()
            // Remembered so setUpUiForListViewType keeps the header hidden after a rotation.
            mIsShowEmptyView = list.isEmpty()
        }
    }

    /**
     * This only runs when the hosting activity handles the configuration change itself instead of
     * being recreated. It rebuilds the layout for the new orientation in place.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        setUpUiWithOrientation()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapters outlive the view, so they are detached here to release the old
        // RecyclerViews. Nulling mBinding then turns later mBinding?. calls into no-ops.
        mBinding?.iclListBond?.run {
            rvCountersName.adapter = null
            rvCountersFields.adapter = null
            rvHeart.adapter = null
        }
        mBinding = null
    }
}
