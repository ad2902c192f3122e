/*
 * Shows a ranked list of unit trust counters, either as synced list columns or as a grid, and
 * adapts headers, columns and scrolling to portrait or landscape. onViewCreated reads the theme
 * and builds the layout, observers and listeners. initView then calls
 * initLayoutChangeWeeklyAndMonthly, which stores the rank, rebuilds the headers and asks
 * MarketUtViewModel for counters. Results come back through topMarketUTModel and
 * mTopListMarketTopModel into the adapters. Sorting lives in the view model: a header tap sets
 * mCurrentSortIndexPmpColumn (0 for the name column, 1 + position for landscape columns) and sorts
 * by the column name. Tapping an item first loads counter information, then adds the counter to a
 * watch list or opens its detail screen.
 */
package com.fenlaza.pmobile3.ui.screens.market.uttab

import com.fenlaza.pmobile3.app.AppApplication
import android.app.Dialog
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.forEachIndexed
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.HeartAdapter
import com.fenlaza.pmobile3.adapter.UtMarketTopAdapter
import com.fenlaza.pmobile3.adapter.UtMarketTopBoxTypeAdapter
import com.fenlaza.pmobile3.adapter.UtMarketTopPerformLandAdapter
import com.fenlaza.pmobile3.constant.NumberNo
import com.fenlaza.pmobile3.constant.PMPFields
import com.fenlaza.pmobile3.constant.PMPFieldsForSetting
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.ThemeApp
import com.fenlaza.pmobile3.databinding.ItemCounterFiledHeaderPmpBinding
import com.fenlaza.pmobile3.databinding.MarketUtTopBaseScreenBinding
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.MarketUTCustomModel
import com.fenlaza.pmobile3.model.MarketUtItemModel
import com.fenlaza.pmobile3.model.apirequestmodel.UtMarketCounterRequest
import com.fenlaza.pmobile3.model.databasemodel.WatchListColumnsSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.customview.LinearLayoutManagerWrapper
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.viewmodels.market.MarketUtViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel

/**
 * Open base fragment for the top-detail screens. The fragment itself is the click and toggle
 * listener for its header views, and onClick dispatches by view identity.
 */
open class MarketUtTopDetailBaseScreen : BaseFragment(),
    SingleSelectToggleGroup.OnCheckedChangeListener {
    private var dialogGlobal: Dialog? = null
    /**
     * Read once in onViewCreated from the general app setting. Every drawable and text colour
     * choice below depends on it, so it must be set before any UI setup runs.
     */
    private var mIsLightTheme : Boolean = false
    /**
     * Mirrors mCurrentUtTabSelected from the view model; it is kept current by an observer in
     * initObservable.
     */
    var mCurrentTab: String? = null
    /**
     * Set in onCreateView and nulled in onDestroyView. Every use goes through a null-safe call, so
     * UI work started outside the view's lifetime (late callbacks, posted runnables) does nothing.
     */
    var mMarketUtTopDetailBinding: MarketUtTopBaseScreenBinding? = null
    val mMarketUtViewModel: MarketUtViewModel by viewModels()
    val mMarketTopBoxTypeAdapter: UtMarketTopBoxTypeAdapter by lazy { UtMarketTopBoxTypeAdapter() }
    private val mUtMarketTopAdapter: UtMarketTopAdapter by lazy { UtMarketTopAdapter() }
    private val mHeartAdapter: HeartAdapter by lazy { HeartAdapter() }
    /**
     * Adapter for the landscape field columns beside the names list. It receives the current rank
     * through setRankOption in setUpUiForListViewType.
     */
    val mFieldMarketTopColumnsLands: UtMarketTopPerformLandAdapter by lazy { UtMarketTopPerformLandAdapter() }
    /**
     * Header columns used in portrait. When it is null, setUpUiHeaderColumns adds no header cells
     * in portrait.
     */
    var mListPortraitColumn: ArrayList<WatchListColumnsSettingModel>? = null
    /**
     * Records that an orientation change asked for a sort reset while the grid was shown.
     * toDefaultSorting consumes the flag the next time it runs without the orientation argument,
     * for example when the view type changes.
     */
    protected var hasPendingResetSorting = false

    /**
     * Read lazily from the "RANK_OPTION" argument. Its currentRank is overwritten by
     * initLayoutChangeWeeklyAndMonthly, so it holds the rank selected now, not only the one the
     * screen opened with.
     */
    protected val mCurrentOption: MarketUTCustomModel? by lazy { arguments?.getParcelable("RANK_OPTION") }

    // ViewModel
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by lazy {
        CounterDetailQuotesShareViewModel()
    }
    internal val mWatchListTabViewModel: WatchListTabViewModel by lazy {
        WatchListTabViewModel(AppApplication.instance)
    }

    /**
     * Landscape columns for rank "10". Position 2 holds the period return column, which
     * invokeDefaultSortColumn uses as the default landscape sort column.
     */
    private val listColumnFilterByDay: ArrayList<WatchListColumnsSettingModel> = arrayListOf(
        PMPFields.IND_NAV.columnsSettingModel,
        PMPFields.DATE.columnsSettingModel,
        PMPFields.PCT_ONE_DAY_ANN_RETURN.columnsSettingModel,
        PMPFields.PCT_ONE_YEAR_ANN_RETURN.columnsSettingModel,
        PMPFields.PCT_THREE_YEAR_ANN_RETURN.columnsSettingModel
    )
    /**
     * Landscape columns for rank "1"; it has the same shape as the daily list, with the one-week
     * return at position 2.
     */
    private val listColumnFilterByWeek: ArrayList<WatchListColumnsSettingModel> = arrayListOf(
        PMPFields.IND_NAV.columnsSettingModel,
        PMPFields.DATE.columnsSettingModel,
        PMPFields.PCT_ONE_WEEK_ANN_RETURN.columnsSettingModel,
        PMPFields.PCT_ONE_YEAR_ANN_RETURN.columnsSettingModel,
        PMPFields.PCT_THREE_YEAR_ANN_RETURN.columnsSettingModel
    )
    /**
     * Landscape columns for every other rank, including null; the one-month return sits at
     * position 2.
     */
    private val listColumnFilterByMonth: ArrayList<WatchListColumnsSettingModel> = arrayListOf(
        PMPFields.IND_NAV.columnsSettingModel,
        PMPFields.DATE.columnsSettingModel,
        PMPFields.PCT_ONE_MONTH_ANN_RETURN.columnsSettingModel,
        PMPFields.PCT_ONE_YEAR_ANN_RETURN.columnsSettingModel,
        PMPFields.PCT_THREE_YEAR_ANN_RETURN.columnsSettingModel
    )

    internal val mWatchListViewModel: WatchListViewModel by viewModels()
    /**
     * Records which layout was applied last. onConfigurationChanged uses it to keep the heart
     * column hidden in grid mode after a rotation.
     */
    private var mIsListView = true
    var toastMessage: Toast? = null

    /**
     * Loads the watch list groups. showGroupWatchList reads the result from
     * mWatchlistDataListLiveData, so until this has delivered data, a heart tap adds nothing.
     */
    override fun loadData() {
        super.loadData()
        mWatchListViewModel.getWatchListDataList()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own inflater and without attaching to the container. The
        // fragment manager attaches the returned root.
        mMarketUtTopDetailBinding = MarketUtTopBaseScreenBinding.inflate(layoutInflater)
        return mMarketUtTopDetailBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mIsLightTheme = context?.getSettingGeneralApp()?.theme == ThemeApp.Light
        // Clears both shimmer overlays first. showShimmer later shows only the one that matches
        // the current view type.
        hideShimmer()
        // Must run after mIsLightTheme is set, because the layout setup picks theme-specific icons
        // and colours.
        setUpUiWithOrientation()
        // initView triggers the first counter request, so the observers registered next receive
        // its results only if they are registered before the response arrives.
        initView()
        initObservable()
        initListener()
        // Starting sort index 2. In portrait it highlights the header child at position 2. In
        // landscape it highlights the header cell at position 1, because those cells use 1 +
        // position.
        mMarketUtViewModel.mCurrentSortIndexPmpColumn = NumberNo.TWO.value
        setSortDrawablePMPHeader()
        // apply the initial sorting for the current rank
        setupSortWithMarketTop()
    }

    /**
     * Sends order "0" to the view model when the SCREEN_NAME_ARG argument equals the simple class
     * name of TopPerformingScreen, and "1" otherwise. It creates a TopPerformingScreen instance
     * only to read that name.
     */
    private fun setupSortWithMarketTop(isKeepCurrentSort: Boolean = false) {
        // "0" on the top performing screen, "1" otherwise
        val order = if (TopPerformingScreen().javaClass.simpleName == arguments?.getString(
                "SCREEN_NAME_ARG"
            )
        ) "0"
        else "1"
        mMarketUtViewModel.setupSortWithMarketTop(mCurrentOption?.currentRank, order, isKeepCurrentSort)
    }

    private fun setUpUiWithOrientation() {
        mMarketUtTopDetailBinding?.apply {
            // The condition is true when the activity is null or in portrait. In those cases the
            // rotate icon is reset to 0 degrees; in landscape its rotation is left as it is.
            if (activity?.let { !it.isPortTraitScreen() } != true) {
                imgRotateDetailMarketTop.rotation = 0f
            }
            setUpUiMarketTop()
        }
    }

    /**
     * Open so subclasses can reuse it. The arrow is highlighted only when fieldName equals the
     * view model's current sort column name.
     */
    open fun setDrawableRight(fieldName: String, view: TextView) {
        view.setRightDrawable(
            mMarketUtViewModel.getSortDrawableID(
                fieldName == mMarketUtViewModel.mCurrentSortNamePmPColumn, mIsLightTheme
            )
        )
    }

    /**
     * A null view-type value falls into the grid branch. boolNeedShowChanges is true only when the
     * value is exactly false, so with null the grid is built but the change columns stay hidden
     * and the card icon is shown.
     */
    private fun setUpUiMarketTop() {
        if (mMarketUtViewModel.mIsListViewTypeMarketUtTop.value == true) {
            setUpUiForListViewType()
        } else {
            setUpUiForBoxViewType()
        }
        val boolNeedShowChanges = mMarketUtViewModel.mIsListViewTypeMarketUtTop.value == false
        mMarketUtTopDetailBinding?.imgChangeFormatView?.setImageResource(
            if (boolNeedShowChanges) {
                if (mIsLightTheme) R.drawable.ic_list_view else R.drawable.ic_list_dark
            } else {
                if (mIsLightTheme) R.drawable.ic_card_view else R.drawable.ic_exchange_dark
            }
        )
        setVisibleChangeAndPctChange(boolNeedShowChanges)
    }

    /**
     * Shows or hides the change and percent-change toggles. It sets the divider weight to 1 in
     * portrait and 0.2 in landscape, but only when the divider uses LinearLayout params. The early
     * return skips the assignment when the weight already matches.
     */
    private fun setVisibleChangeAndPctChange(isVisible: Boolean) {
        mMarketUtTopDetailBinding?.let {
            it.viewLineTopBaseUT.isVisible =isVisible
            it.tvChangeUT.isVisible = isVisible
            it.tvChangePercentUT.isVisible = isVisible
            val params = it.viewLineTopBaseUT.layoutParams as? LinearLayout.LayoutParams
            params?.run {
                val weight = if (context.isPortTraitScreen()) 1f else 0.2f
                if (this.weight == weight) {
                    return
                }
                this.weight = weight
            }
        }
    }

    /**
     * Grid mode: it hides the heart column, list controls and both headers, and moves the names
     * list to full width.
     */
    private fun setUpUiForBoxViewType() {
        mMarketUtTopDetailBinding?.let {
            mIsListView = false
            it.iclListMarketTop.rvHeart.visibility = View.GONE
            setUpGuideLineMarketTop(1f)
            it.iclListMarketTop.ctLayoutControl.visibility = View.GONE
            it.iclHeaderMarketTopPt.root.visibility = View.GONE
            it.iclListMarketTop.rvCountersName.apply {
                adapter = mMarketTopBoxTypeAdapter
                // Uses 3 grid columns in portrait and 7 in landscape.
                layoutManager = GridLayoutManager(
                    activity,
                    if (context.isPortTraitScreen()) 3 else 7
                )
                // Removes the first decoration before adding one, so repeated switches between
                // list and grid do not stack decorations.
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                })
            }
            it.iclListMarketTop.ctLayoutControl.visibility = View.GONE
            it.iclListMarketTop.svhCountersFieldsHeader.visibility = View.GONE
            (it.iclListMarketTop.rvCountersName.layoutParams as ConstraintLayout.LayoutParams).topMargin =
                it.iclListMarketTop.rvCountersName.resources.getDimensionPixelOffset(R.dimen.dp6)
        }
    }

    /**
     * List mode. Portrait shows the fixed portrait header and sets the guideline to 1. Landscape
     * shows the control row and the horizontally scrolling header and puts the guideline at 0.2,
     * so names take the left fifth.
     */
    private fun setUpUiForListViewType() {
        mMarketUtTopDetailBinding?.let {
            mIsListView = true
            it.iclListMarketTop.dividerTop.visibility = View.GONE
            val guidePctForRvCountersFields: Float
            if (activity.isPortTraitScreen()) {
                it.iclHeaderMarketTopPt.root.visibility = View.VISIBLE
                it.iclListMarketTop.ctLayoutControl.visibility = View.GONE
                guidePctForRvCountersFields = 1f
            } else {
                it.iclListMarketTop.ctLayoutControl.visibility = View.VISIBLE
                it.iclListMarketTop.svhCountersFieldsHeader.visibility = View.VISIBLE
                it.iclHeaderMarketTopPt.root.visibility = View.GONE

                it.iclListMarketTop.ctLayoutControl.visibility = View.VISIBLE
                guidePctForRvCountersFields = 0.2f
            }
            setUpGuideLineMarketTop(guidePctForRvCountersFields)

            it.iclListMarketTop.tvNameColumn.apply {
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    leftMargin = resources.getDimensionPixelOffset(R.dimen.dp16)
                }
            }
            it.iclListMarketTop.rvCountersName.apply {
                layoutManager = LinearLayoutManagerWrapper(context)
                adapter = mUtMarketTopAdapter
                // Drops the decoration that grid mode added to this RecyclerView.
                if (itemDecorationCount > 0) {
                    removeItemDecorationAt(0)
                }
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                }
            }
            it.iclListMarketTop.rvCountersFields.apply {
                layoutManager = LinearLayoutManagerWrapper(context)
                adapter = mFieldMarketTopColumnsLands
                // Passes the rank so the field adapter can match its cells to the rank's columns;
                // an empty string is sent when the rank is null.
                mCurrentOption?.let { obj ->
                    mFieldMarketTopColumnsLands.setRankOption(obj.currentRank.orEmpty())
                }
            }
            it.iclListMarketTop.rvHeart.apply {
                // The heart column is shown only when the resource configuration reports
                // landscape. A missing configuration counts as portrait.
                val isLand = resources?.let { r ->
                    r.configuration?.run {
                        orientation == Configuration.ORIENTATION_LANDSCAPE
                    }
                } ?: false
                visibility = if (isLand) View.VISIBLE else View.GONE
                layoutManager = LinearLayoutManagerWrapper(context)
                adapter = mHeartAdapter
                layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                    topMargin = 0
                    width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                }
            }
            setUpUiHeaderColumns()
        }
    }

    private fun setUpGuideLineMarketTop(guidePctForRvCountersFields: Float) {
        mMarketUtTopDetailBinding?.let {
            it.iclListMarketTop.guidelineSvWatchList.setGuidelinePercent(guidePctForRvCountersFields)
            // The header guideline is always 0.2, whatever the list guideline is.
            it.iclListMarketTop.guidelineHeader.setGuidelinePercent(0.2f)
        }
    }

    /**
     * Rebuilds the header cells from scratch on every call, such as a rank change or a rotation.
     * It also sets the portrait return label, which is one-day for "10", one-week for "1" and
     * one-month otherwise.
     */
    private fun setUpUiHeaderColumns() {
        mMarketUtTopDetailBinding?.let {
            it.iclListMarketTop.run {
                context?.run {
                    // Clears the old cells so repeated calls do not duplicate the header.
                    llContainerCountersFieldsHeader.removeAllViews()
                    val listColumn = if (activity.isPortTraitScreen()) {
                        mListPortraitColumn
                    } else {
                        getListColumnLandscape()
                    }

                    when (mCurrentOption?.currentRank) {
                        "10" -> {
                            it.iclHeaderMarketTopPt.tvOneDayAndReturn.text = getString(R.string.oneDayReturnLabel)
                        }

                        "1" -> {
                            it.iclHeaderMarketTopPt.tvOneDayAndReturn.text = getString(R.string.oneWeekReturnLabel)
                        }

                        else -> {
                            it.iclHeaderMarketTopPt.tvOneDayAndReturn.text = getString(R.string.oneMonthReturnLabel)
                        }
                    }

                    // A cell's position in this list decides its sort index. For example, with
                    // rank "10" in landscape, tapping the one-day return cell at position 2 sets
                    // index 3, which setSortDrawablePMPHeader matches as 1 + 2.
                    listColumn?.forEachIndexed { index, model ->
                        val binding =
                            ItemCounterFiledHeaderPmpBinding.inflate(
                                layoutInflater,
                                LinearLayout(context),
                                false
                            )
                        binding.apply {
                            // Uses the string resource when the model gives a display name and
                            // falls back to the raw column name otherwise.
                            tvNameCounterFields.text = model.getDisplayName()?.let { name ->
                                getString(name)
                            } ?: model.nameColumn
                            tvNameCounterFields.setPadding(
                                0, 0, resources.getDimensionPixelOffset(R.dimen.dp14), 0
                            )

                            root.setOnClickListener {
                                mMarketUtViewModel.mCurrentSortIndexPmpColumn =
                                    NumberNo.ONE.value + index
                                mMarketUtViewModel.sortListCounterByField(model.nameColumn)
                            }
                        }
                        it.iclListMarketTop.llContainerCountersFieldsHeader.addView(binding.root)
                        binding.tvNameCounterFields.setTextColor(
                            ContextCompat.getColor(
                                requireContext(),
                                if (mIsLightTheme) R.color.gray5E5E5E else R.color.grayA0A3AA
                            )
                        )
                        binding.tvNameCounterFields.background = ContextCompat.getDrawable(
                            requireContext(),
                            if (mIsLightTheme) R.drawable.ripple_primary_item_light else R.drawable.ripple_primary_item_dark
                        )
                    }

                    // Index 0 is reserved for the name column; setSortDrawablePMPHeader checks it
                    // to place the arrow there.
                    tvNameColumn.setOnClickListener {
                        mMarketUtViewModel.mCurrentSortIndexPmpColumn = NumberNo.ZERO.value
                        mMarketUtViewModel.sortListCounterByField(PMPFieldsForSetting.COMPANY_NAME.columnsSettingModel.nameColumn)
                    }
                }
            }
        }
        setupPriceColumnsWithOrientation()
    }

    /**
     * Horizontal scrolling of the header and the field rows is allowed only in landscape. With no
     * activity, scrolling is disabled.
     */
    private fun setupPriceColumnsWithOrientation() {
        mMarketUtTopDetailBinding?.let {
            it.iclListMarketTop?.let { fragmentWatchListTabBinding ->
                fragmentWatchListTabBinding.svhCountersFieldsHeader.setScrollingEnabled(
                    activity?.let{a->!a.isPortTraitScreen()} ?:false
                )

                fragmentWatchListTabBinding.svhCountersFields.setScrollingEnabled(
                    activity?.let{ a->!a.isPortTraitScreen()} ?:false
                )

                activity?.let { mActivity ->
                    if (mActivity.isPortTraitScreen()) {
                        // In portrait both views are scrolled fully left, posted so that the
                        // scroll runs after the rebuilt views are laid out.
                        fragmentWatchListTabBinding.svhCountersFieldsHeader.post {
                            fragmentWatchListTabBinding.svhCountersFieldsHeader.fullScroll(
                                View.FOCUS_LEFT
                            )
                        }

                        fragmentWatchListTabBinding.svhCountersFields.post {
                            fragmentWatchListTabBinding.svhCountersFields.fullScroll(
                                View.FOCUS_LEFT
                            )
                        }
                    }
                }
            }
        }
    }

    private fun initListener() {
        mMarketUtTopDetailBinding?.apply {

            imgChangeFormatView.setOnClickListener(this@MarketUtTopDetailBaseScreen)
            imgRotateDetailMarketTop.setOnClickListener(this@MarketUtTopDetailBaseScreen)
            btnBack.setOnClickListener(this@MarketUtTopDetailBaseScreen)
            iclHeaderMarketTopPt.tvNameSort.clickLinkOpacity(this@MarketUtTopDetailBaseScreen)
            iclHeaderMarketTopPt.tvIndNav.clickLinkOpacity(this@MarketUtTopDetailBaseScreen)
            iclHeaderMarketTopPt.tvOneDayAndReturn.clickLinkOpacity(this@MarketUtTopDetailBaseScreen)
            layoutChangeAndPCTChange.setOnCheckedChangeListener(this@MarketUtTopDetailBaseScreen)
            tvChangeUT.setOnClickListener(this@MarketUtTopDetailBaseScreen)
            tvChangePercentUT.setOnClickListener(this@MarketUtTopDetailBaseScreen)

            iclListMarketTop.run {
                ivRotateScreenWatchList.setOnClickListener(this@MarketUtTopDetailBaseScreen)
                // The header and the field rows mirror each other's horizontal offset, so the
                // column titles stay above their values.
                svhCountersFields.setOnScrollChangeListener { _, x, _, _, _ ->
                    svhCountersFieldsHeader.scrollX = x
                }
                svhCountersFieldsHeader.setOnScrollChangeListener { _, x, _, _, _ ->
                    svhCountersFields.scrollX = x
                }
                // keep the lists scrolled together
                rvCountersName.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            rvHeart.scrollBy(0, dy)
                            rvCountersFields.scrollBy(0, dy)
                        }
                    }
                })
                rvHeart.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            rvCountersName.scrollBy(0, dy)
                            rvCountersFields.scrollBy(0, dy)
                        }
                    }
                })
                rvCountersFields.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        if (recyclerView.scrollState != RecyclerView.SCROLL_STATE_IDLE) {
                            rvCountersName.scrollBy(0, dy)
                            rvHeart.scrollBy(0, dy)
                        }
                    }
                })
            }

            // A heart tap always goes down the add-to-watch-list path (isDetail false).
            mHeartAdapter.setCallbackClickHeart { marketItemModel ->
                clickItemMarket(marketItemModel, false)
            }

            mUtMarketTopAdapter.setCallbackUnitTrust { marketItemModel, isClickToDetail ->
                clickItemMarket(marketItemModel, isClickToDetail)
            }

            mMarketTopBoxTypeAdapter.setCallback { marketTopItemModel, isClickToDetail ->
                clickItemMarket(marketTopItemModel, isClickToDetail)
            }

            mFieldMarketTopColumnsLands.setCallback { marketTopItemModel, isClickToDetail ->
                clickItemMarket(marketTopItemModel, isClickToDetail)
            }
        }
    }

    /**
     * Loads the counter's information through the shared view model and runs the click action only
     * in its callback. With no context, the tap does nothing.
     */
    private fun clickItemMarket(marketTopItemModel: MarketUtItemModel, isDetail: Boolean) {
        context?.let {
            mCounterDetailQuotesShareViewModel.getCounterInformation(
                it,
                marketTopItemModel.counterID.orEmpty(),
                2
            ) {
                onClickMarketTopItem(marketTopItemModel, isDetail)
            }
        }
    }

    private fun onClickMarketTopItem(
        marketItemModel: MarketUtItemModel,
        isDetail: Boolean
    ) {
        // false adds the counter to a watch list group; true opens the counter detail screen.
        if (!isDetail) {
            showGroupWatchList(marketItemModel)
        } else {
            navigateToDetail(marketItemModel.counterID.orEmpty(), marketItemModel.product.orEmpty())
        }
    }

    /**
     * Uses whatever the watch list LiveData holds now. If it is null or has no data, nothing
     * happens.
     */
    private fun showGroupWatchList(marketItemModel: MarketUtItemModel) {
        (mWatchListViewModel.mWatchlistDataListLiveData.value as Resource<MutableList<WatchlistData>>?)?.data()?.let { listGroupWL ->
            val listDialog =
                ArrayList(listGroupWL.filter { it.showAll == false }
                    .sortedWith(Comparator { _, _ -> 0 }))
            if (listDialog.isNotEmpty()) {
                // When selectable groups exist, the user picks them in a dialog and the counter is
                // added to every group confirmed there.
                val dialog = DiaLogAddGroup(listDialog, false, isCircleCheckBox = true,
                    titleGroupWL = getString(R.string.addToLabel)

                ) { groups ->
                    // The confirmed group gets the counter.
                    marketItemModel.counterID?.let {
                        mWatchListTabViewModel.addCounterToWatchLists(groups, it)
                    }
                }
                dialog.show(childFragmentManager, "DIALOG_MARKET_TOP")
            } else {
                // With no selectable groups, the counter goes straight to the group whose id
                // PrefData stores. The function returns early when the counter id is null.
                mWatchListTabViewModel.addCounterToWatchList(
                    PrefData.getGroupAllWLId(),
                    marketItemModel.counterID ?: return
                )
            }
        }
    }

    private fun navigateToDetail(counterID: String, product: String) {
        // The detail graph reads the counter id and product from these two bundle keys.
        findNavController().navigateWithAnim(
            R.id.toCounterDetailGraphFund,
            bundleOf(
                "COUNTER_DETAIL_ID_ARG" to counterID,
                "COUNTER_DETAIL_PRODUCT" to product,
            )
        )
    }

    private fun initObservable() {
        mMarketUtTopDetailBinding?.run {
            // Raw results feed the heart adapter here, and also feed mTopListMarketTopModel. The
            // observer below then feeds the list, grid and landscape field adapters. The field
            // adapter is filled only through that second observer.
            mMarketUtViewModel.topMarketUTModel.observe(viewLifecycleOwner) {
                it.utTopCounters?.run {
                    mUtMarketTopAdapter.setList(this)
                    mHeartAdapter.setList(this)
                    mMarketTopBoxTypeAdapter.setList(this)
                    mMarketUtViewModel.mTopListMarketTopModel.value = this
                }
            }
            // Each view-type change rebuilds the layout and then reapplies sorting. This is also
            // where a reset deferred by hasPendingResetSorting takes effect.
            mMarketUtViewModel.mIsListViewTypeMarketUtTop.observe(viewLifecycleOwner) {
                setUpUiMarketTop()
                toDefaultSorting()
            }
        }
        // Any change of sort type redraws the header arrows.
        mMarketUtViewModel.mCurrentSortTypePmpLiveData.observe(viewLifecycleOwner) {
            setSortDrawablePMPHeader()
        }
        // update the lists
        mMarketUtViewModel.mTopListMarketTopModel.observe(viewLifecycleOwner) {it?.let {
            mUtMarketTopAdapter.setList(it)
            mMarketTopBoxTypeAdapter.setList(it)
            mFieldMarketTopColumnsLands.setList(it)
        }
        }

        mMarketUtViewModel.mCurrentUtTabSelected.observe(viewLifecycleOwner) {
            mCurrentTab=it
        }

        // After a watch list group update reports back, handleResult processes it and the current
        // sort is reapplied.
        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(
            viewLifecycleOwner
        ) { result ->
            handleResult(result) {
                toDefaultSorting()
            }
        }
    }

    /**
     * Not called here; it is available to subclasses. Tapping the toggle that is already selected
     * returns without re-sorting. Otherwise it selects the tapped toggle, clears the other, and
     * sorts by percent change or net change, descending by default.
     */
    fun sortChangeOrPctChangeTopBox(
        view: View,
        isPctChange: Boolean,
        sortType: SortType = SortType.DES_SORT
    ) {
        mMarketUtTopDetailBinding?.run {
            if (tvChangeUT.isSelected && tvChangeUT == view || tvChangePercentUT.isSelected && tvChangePercentUT == view) {
                return
            }
            tvChangeUT.isSelected = tvChangeUT == view
            tvChangePercentUT.isSelected = tvChangePercentUT == view

            mMarketUtViewModel.sortListCounterByField(
                if (isPctChange) PMPFieldsForSetting.PCT_CHANGE.columnsSettingModel.nameColumn else PMPFieldsForSetting.NET_CHANGE.columnsSettingModel.nameColumn,
                sortType,
                true
            )
        }
    }

    /**
     * Hides the watch list controls this shared layout carries and sets fixed dark backgrounds. It
     * then loads the launch rank with isFirstLoad true, so the day, week and month tabs reflect
     * it.
     */
    open fun initView() {
        mMarketUtTopDetailBinding?.apply {
                iclListMarketTop?.apply {
                    ivSettingWatchList.visibility = View.GONE
                    ivEditWatchList.visibility = View.GONE
                    ivShowChartWatchList.visibility = View.GONE
                    ivRotateScreenWatchList.visibility = View.GONE
                    ctLayoutControl.visibility = View.VISIBLE
                    layoutButtonWatchList.visibility = View.GONE
                    heartSpace.visibility = View.VISIBLE
                    containerWatchList.setBackgroundColor(resources.getColor(R.color.black0F1527))
                    rvCountersName.setBackgroundColor(resources.getColor(R.color.black0F1527))
                    svhCountersFields.setBackgroundColor(resources.getColor(R.color.black0F1527))
                    initLayoutChangeWeeklyAndMonthly(mCurrentOption?.currentRank.orEmpty(), true)
                }
            }
        // Percent change starts selected, which matches the icon set below.
        mMarketUtTopDetailBinding?.tvChangePercentUT?.isSelected = true
        mMarketUtTopDetailBinding?.imgChangeFormatView?.setImageResource(
            if (mIsLightTheme) R.drawable.ic_card_view else R.drawable.ic_exchange_dark
        )
    }

    /**
     * No action is taken when the toggle group changes; sorting is driven by the click handlers
     * instead.
     */
    override fun onCheckedChanged(group: SingleSelectToggleGroup, checkedId: Int) {

    }

    /**
     * The base fragment handles the click first, then the view is matched by identity against this
     * screen's own buttons.
     */
    override fun onClick(v: View?) {
        mMarketUtTopDetailBinding?.run {
            super.onClick(v)
            when (v) {
                imgChangeFormatView ->  mMarketUtViewModel.switchViewTypeMarketTop()
                imgRotateDetailMarketTop -> {
                    activity.rotateScreen()
                }
                btnBack -> {
                    onBackPressed()
                }
            }
        }
    }

    /**
     * Forces portrait before leaving, so the previous screen is not left in the rotated
     * orientation.
     */
    override fun onBackPressed() {
        activity?.run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        findNavController().popBackStack()
    }

    /**
     * The order matters. The sort reset runs first, and in grid mode it only sets
     * hasPendingResetSorting. The layout and arrows are then rebuilt for the new orientation.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // reset the sorting to the default after the orientation changes
        toDefaultSorting(true)
        setUpUiWithOrientation()
        setSortDrawablePMPHeader()
        // This overrides the landscape-only visibility set during list setup, so the heart column
        // also stays hidden in grid mode after rotating.
        mMarketUtTopDetailBinding?.iclListMarketTop?.rvHeart?.run {
            visibility =
                if (this@MarketUtTopDetailBaseScreen.resources.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE && mIsListView) View.VISIBLE else View.GONE
        }
    }

    private fun changeIndexSortRotate() {
        var newIndex = mMarketUtViewModel.mCurrentSortIndexPmpColumn

        if (context.isPortTraitScreen()) {
            if (newIndex != null && newIndex == NumberNo.TWO.value) {
                newIndex = 1002
            }
            if (newIndex != null && newIndex == NumberNo.THREE.value) {
                newIndex = NumberNo.TWO.value
            }

        } else {
            if (newIndex != null && newIndex == NumberNo.TWO.value) {
                newIndex = NumberNo.THREE.value
            }
            if (newIndex != null && newIndex == 1002) {
                newIndex = NumberNo.TWO.value
            }
        }

        mMarketUtViewModel.mCurrentSortIndexPmpColumn = newIndex
    }

    /**
     * Places the sort arrows. The name column is highlighted for index 0. Portrait header children
     * are compared by their child position directly, while landscape cells use 1 + position. With
     * index 3, portrait highlights child 3 and landscape highlights the cell at position 2.
     */
    protected fun setSortDrawablePMPHeader() {
        mMarketUtTopDetailBinding?.apply {
            val isIndexZeroSort =
                mMarketUtViewModel.mCurrentSortIndexPmpColumn?.let { it == NumberNo.ZERO.value }
                    ?: false
            // name column
            if (context.isPortTraitScreen()) {
                iclHeaderMarketTopPt.tvNameSort.setRightDrawable(
                    mMarketUtViewModel.getSortDrawableID(
                        isIndexZeroSort, mIsLightTheme
                    )
                )
                // for the header columns
                iclHeaderMarketTopPt.root.apply {
                    this.forEachIndexed { index, child ->
                        if (child is TextView) {
                            child.setRightDrawable(
                                mMarketUtViewModel.getSortDrawableID(
                                    mMarketUtViewModel.mCurrentSortIndexPmpColumn?.let { sortIndex -> index == sortIndex }
                                        ?: false, mIsLightTheme
                                )
                            )
                        }
                    }
                }
            } else {
                iclListMarketTop.tvNameColumn.setRightDrawable(
                    mMarketUtViewModel.getSortDrawableID(
                        isIndexZeroSort, mIsLightTheme
                    )
                )

                // for the header columns
                iclListMarketTop.llContainerCountersFieldsHeader.apply {
                    this.forEachIndexed { index, child ->
                        if (child is TextView) {
                            child.setRightDrawable(
                                mMarketUtViewModel.getSortDrawableID(
                                    mMarketUtViewModel.mCurrentSortIndexPmpColumn?.let { sortIndex -> NumberNo.ONE.value + index == sortIndex }
                                        ?: false, mIsLightTheme
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Stores the rank in mCurrentOption, rebuilds the headers and re-sorts keeping the current
     * sort, then requests counters. The request sends the account type, rank, order, the limit
     * "30" and the asset. The loading callback shows the shimmer for true and hides it for false.
     * If mCurrentOption is null, the rank is not stored and no request is made.
     */
    open fun initLayoutChangeWeeklyAndMonthly(rankOption: String, isFirstLoad: Boolean ?= false) {
        mCurrentOption?.currentRank = rankOption
        setUpUiHeaderColumns()
        setupSortWithMarketTop(true)
        if (mMarketUtTopDetailBinding != null) {
            initDayWeekMonthTabEnable(rankOption, isFirstLoad)
        }
        context?.let {
            val order =
                if (arguments?.getString("SCREEN_NAME_ARG") == TopPerformingScreen().javaClass.simpleName) {
                    "0"
                } else {
                    "1"
                }
            mCurrentOption?.let { mCurrentOption ->
                mMarketUtViewModel.getCounter(
                    it,
                    UtMarketCounterRequest(
                        mCurrentOption.accountType
                            .orEmpty(),
                        rankOption,
                        order,
                        LIMIT_COUNTER_DETAIL,
                        mCurrentOption.currentAsset
                            .orEmpty()
                    ),
                    false
                ) {
                    if (it) {
                        showShimmer()
                    } else {
                        hideShimmer()
                    }
                }
            }
        }
    }

    /**
     * Returns only when isFirstLoad is exactly false, so true or null applies the state. Ranks
     * "10", "1" and "2" check the day, week and month tab, and any other rank leaves all three
     * unchecked. The checked tab's text is white.
     */
    private fun initDayWeekMonthTabEnable(rankOption: String, isFirstLoad: Boolean? = false) {
        if (isFirstLoad == false) return
        mMarketUtTopDetailBinding?.let {
            it.tvDailyMarketTop.isChecked = rankOption == "10"
            it.tvWeeklyMarketTop.isChecked = rankOption == "1"
            it.tvMonthlyMarketTop.isChecked = rankOption == "2"
            it.tvDailyMarketTop.setTextColor(
                ContextCompat.getColor(
                    it.root.context,
                    if (rankOption == "10") android.R.color.white else R.color.colorSubText
                )
            )
            it.tvWeeklyMarketTop.setTextColor(
                ContextCompat.getColor(
                    it.root.context,
                    if (rankOption == "1") android.R.color.white else R.color.colorSubText
                )
            )
            it.tvMonthlyMarketTop.setTextColor(
                ContextCompat.getColor(
                    it.root.context,
                    if (rankOption == "2") android.R.color.white else R.color.colorSubText
                )
            )
        }
    }

    /**
     * Shows only the shimmer that matches the current view type; a null type counts as grid.
     */
    private fun showShimmer() {
        if (mMarketUtViewModel.mIsListViewTypeMarketUtTop.value == true) {
            mMarketUtTopDetailBinding?.let {
                it.layoutShimmer.layoutShimmer.setShowShimmer(true)
                it.layoutShimmer.root.visibility = View.VISIBLE
                it.layoutGridShimmer.root.visibility = View.GONE
            }
        } else {
            mMarketUtTopDetailBinding?.let {
                it.layoutGridShimmer.layoutShimmer.setShowShimmer(true)
                it.layoutShimmer.root.visibility = View.GONE
                it.layoutGridShimmer.root.visibility = View.VISIBLE
            }
        }
    }

    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Stops and hides both shimmer layouts, whatever the view type.
     */
    private fun hideShimmer() {
        mMarketUtTopDetailBinding?.let {
            it.layoutShimmer.layoutShimmer.setShowShimmer(false)
            it.layoutGridShimmer.layoutShimmer.setShowShimmer(false)
            it.layoutShimmer.root.visibility = View.GONE
            it.layoutGridShimmer.root.visibility = View.GONE
        }
    }

    /**
     * Cancels any pending toast and releases the binding, so callbacks that arrive after this
     * point find null and do nothing.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        toastMessage?.cancel()
        toastMessage = null
        mMarketUtTopDetailBinding = null
    }

    /**
     * Maps rank "10" to the daily columns and "1" to the weekly ones. Any other value, including
     * null, gets the monthly columns. The shared list objects are returned, not copies.
     */
    private fun getListColumnLandscape(): ArrayList<WatchListColumnsSettingModel> {
        return when (mCurrentOption?.currentRank) {
            "10" -> {
                listColumnFilterByDay
            }
            "1" -> {
                listColumnFilterByWeek
            }
            else -> {
                listColumnFilterByMonth
            }
        }
    }


    /**
     * Has three paths. On rotation in list mode, it resets now; on rotation in grid mode, it only
     * sets the pending flag. Otherwise a pending flag triggers the reset and is cleared. Failing
     * both, list mode re-sorts keeping the current sort, and grid mode does nothing.
     */
    open fun toDefaultSorting(isChangingOrientation: Boolean =false) {
        val isListViewType = mMarketUtViewModel.mIsListViewTypeMarketUtTop.value == true
        if (isChangingOrientation) {
            if (isListViewType) {
                mMarketUtViewModel.toInitialSortType()
                invokeDefaultSortColumn()
            } else {
                // reset once the list view is shown again
                hasPendingResetSorting = true
            }
            return
        }
        if(hasPendingResetSorting){
            hasPendingResetSorting = false
            mMarketUtViewModel.toInitialSortType()
            invokeDefaultSortColumn()
            return
        }
        if (isListViewType) {
            mMarketUtViewModel.sortListCounterByField(isKeepCurrentSort = true)
            setSortDrawablePMPHeader()
        }
    }

    /**
     * Portrait simulates a tap on the return header, so the click handling registered for it
     * applies the sort. Landscape sorts by the column at position 2 with index 3, which is the 1 +
     * position rule that setSortDrawablePMPHeader uses.
     */
    protected fun invokeDefaultSortColumn() {
        mMarketUtTopDetailBinding?.run {
            mMarketUtViewModel.toInitialSortType()
            if (activity.isPortTraitScreen()) {
                iclHeaderMarketTopPt.tvOneDayAndReturn.performClick()
            } else {
                // For example, rank "10" makes the one-day return the default column and rank "1"
                // makes it the one-week return.
                val defaultSortColumn = getListColumnLandscape()[2].nameColumn
                mMarketUtViewModel.mCurrentSortIndexPmpColumn = 3
                mMarketUtViewModel.sortListCounterByField(defaultSortColumn)
                setSortDrawablePMPHeader()
            }
        }
    }

    companion object {
        const val SELECTED_OPTION = "SELECTED_OPTION"
        const val DEFAULT_SORT_COLUMN_INDEX_LANDSCAPE = 2
        /**
         * Sent as the limit field of every counter request made by
         * initLayoutChangeWeeklyAndMonthly.
         */
        const val LIMIT_COUNTER_DETAIL = "30"
        const val VALUE_1002 = 1002
        const val TOP_PERFORMING = "TOP_PERFORMING"
        const val WORST_PERFORMING = "WORST_PERFORMING"

        @JvmStatic
        fun newInstance(): MarketUtTopDetailBaseScreen {
            return MarketUtTopDetailBaseScreen()
        }
    }
}
