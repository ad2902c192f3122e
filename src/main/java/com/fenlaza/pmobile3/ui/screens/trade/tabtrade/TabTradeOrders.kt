/*
 * Shows a product's trade orders in a list with a date spinner, sortable column headers and
 * paging, and opens the matching order detail dialog when a row is tapped. The view model first
 * supplies the list of selectable dates; initSpinner fills the spinner, and each selection goes
 * through loadDataWithDate to the today, synthetic, subscription or history request. Results come
 * back through LiveData observers, which copy them into a default list and a working list; the
 * sort functions then push at most mNumberOfItemOrder rows of the working list to the adapter.
 * mModeSort, mTypeModeSort, mSelectedDate and isHavingReloading are shared by the loading, sorting
 * and reload paths. loadData and date changes reset sorting to the unsorted order, while reloads
 * reuse mSelectedDate.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.doOnNextLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeOderItemAdapter
import com.fenlaza.pmobile3.adapter.TradeOrderArrayAdapter
import com.fenlaza.pmobile3.adapter.TradeSubscriptionOrderAdapter
import com.fenlaza.pmobile3.constant.DorderiaActionKey
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TypeDate
import com.fenlaza.pmobile3.databinding.FragmentTabTradeOrdersBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.safeSublist
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.dorderia.DorderiaManager
import com.fenlaza.pmobile3.model.NotificationModel
import com.fenlaza.pmobile3.model.SubscriptionOrderBondsModel
import com.fenlaza.pmobile3.model.responseapimodel.Date
import com.fenlaza.pmobile3.model.responseapimodel.OrderStatusDetailModel
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import com.fenlaza.pmobile3.network.exception.NoNetworkException
import com.fenlaza.pmobile3.ui.common.BaseViewStubFragment
import com.fenlaza.pmobile3.ui.common.DialogOrderDetailBonds
import com.fenlaza.pmobile3.ui.common.DialogOrderDetailFeature
import com.fenlaza.pmobile3.ui.common.ProgressDialogApiRequest
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.utils.parseDate
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailOrderViewModel
import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The product type comes from the arguments in onCreate. The view binding is created once and
 * kept, and the lists are wired only after the view stub is inflated. For that reason every UI
 * helper reaches the views through the nullable binding and does nothing while the binding is
 * null.
 */
class TabTradeOrders : BaseViewStubFragment() {
    /**
     * Defaults to STOCK when the arguments carry no product flag. It selects the header labels,
     * the detail dialog, the analytics event and whether the bonds requests are used.
     */
    private var mTypeProduct: ProductFlag = ProductFlag.STOCK
    /**
     * Becomes true once sortListOrderStatusEvery has shown a list. While it is true, loadData
     * re-fetches the selected date instead of the date list, and the next spinner selection shows
     * the shimmer and resets sorting before clearing the flag.
     */
    private var isHavingReloading = false
    /**
     * True when the selected spinner entry is the subscription-order date. It switches the
     * headers, the sort keys and the visible list between regular orders and bond subscriptions.
     */
    var isSubscriptionOrder = false
    /**
     * Spinner position of the chosen date. onResume, refreshData and the reload paths reuse it,
     * and initSpinner restores it into the spinner whenever it rebuilds the spinner.
     */
    private var mSelectedDate = 0
    private val mTradeOrderItemAdapter by lazy {
        TradeOderItemAdapter()
    }
    private val mTradeSubscriptionOrderAdapter by lazy {
        TradeSubscriptionOrderAdapter()
    }
    /**
     * Job of the latest order request. Only the branches of loadDataWithDate whose view-model call
     * returns a Job store it here. The next call cancels it if it has not completed, so an older
     * response cannot replace data for a newer date.
     */
    private var jobApiLoadDataWithDate: Job? = null
    /**
     * Column key of the current sort, one of the SORT_ constants. It is paired with mTypeModeSort,
     * which says whether that column is descending, ascending or unsorted.
     */
    private var mModeSort = SORT_QTY
    private var isFromTradeTicket = false
    private var mTypeModeSort = SortType.NORMAL
    /**
     * While this is true, onResume skips its reload. onPause and sortListOrderStatusEvery clear
     * it; refreshData and resetDataAndLoadDataCurrentDate set it again as they start their own
     * load.
     */
    private var isFirstTimeLoading = true
    /**
     * Created once in onCreateView and kept for the fragment's life, so later onCreateView calls
     * return the same root view.
     */
    private var mTabTradeOrdersBinding: FragmentTabTradeOrdersBinding? = null
    /**
     * Number of rows handed to the order adapter. It starts at LIMIT_LOAD_DATA_ITEM and
     * loadMoreOrder grows it by that step, and every re-sort shows the first this-many rows.
     * Example: after two load-more calls it is 60, so a 75-row list shows rows 0 to 59.
     */
    private var mNumberOfItemOrder = LIMIT_LOAD_DATA_ITEM
    private val mTradeOrderViewModel: AccountDetailOrderViewModel by viewModels()
    /**
     * Working copy that the header sorts reorder in place. The adapter only ever receives a prefix
     * of it, and loadMoreOrder takes its further rows from it.
     */
    private var mListOrderStatusOrderSort: ArrayList<OrderStatusDetailModel>? = null
    /**
     * Order as delivered (for today, newest update first). The third tap on a header restores this
     * order and nothing sorts it.
     */
    private var mListOrderStatusOrderDefault: ArrayList<OrderStatusDetailModel>? = null
    /**
     * Subscription counterpart of the working list. Every path that shows subscriptions passes
     * them in full, with no row limit.
     */
    private var mListSubscriptionOrderSort: ArrayList<SubscriptionOrderBondsModel>? = null
    /**
     * Subscriptions in delivery order, restored on the third tap of a subscription header.
     */
    private var mListSubscriptionOrderDefault: ArrayList<SubscriptionOrderBondsModel>? = null
    private var isAllowToHaveAutoRefresh = false
    private var isFirstLoadFromTradeTicketNewIssue = true

    // Tooltip Layout
    private var tooltipWidth = 0

    companion object {
        /**
         * Arguments key under which newInstance stores the ProductFlag that onCreate reads back.
         */
        const val TYPE_PRODUCT_PLAG = "type_product_plag"
        /**
         * Spinner position that the detail requests and scrollToToDay treat as today.
         * loadDataWithDate and the notification listener instead look today's position up by type
         * through getPositionOrder.
         */
        const val INDEX_ORDER_TODAY = 0
        /**
         * Start index passed to substring on each historyURI, so the first character of the URI is
         * dropped before the request. For example "/h" becomes "h".
         */
        const val END_POINT = 1
        const val DIALOG_DATE_TRADE_ORDER = "DIALOG_DATE_TRADE_ORDER"
        const val DIALOG_ORDER_DETAIL = "DIALOG_ORDER_DETAIL"
        const val DIALOG_AMEN_WITHDRAW = "DIALOG_AMEN_WITHDRAW"
        /**
         * Default sort column. loadData and the spinner reload path set mModeSort back to it.
         */
        const val SORT_QTY = "sort_qty"
        const val SORT_STATUS = "sort_status"
        const val SORT_NAME = "sort_name"
        const val SORT_ACTION = "sort_action"
        const val SORT_NOMINAL_AMOUNT = "sort_nominal_amount"
        const val SORT_ALLOCATED_AMOUNT = "sort_allocated_amount"
        /**
         * Cause attached when an unfinished date request is cancelled for a newer one.
         */
        private const val CANCELLATION_EXCEPTION_MESSAGE = "Cancel for new api call"
        private const val MARGIN_TOOLTIP = 4

        @JvmStatic
        fun newInstance(productFlag: ProductFlag) =
            TabTradeOrders().apply {
                arguments = Bundle().apply {
                    putSerializable(TYPE_PRODUCT_PLAG, productFlag)
                }
            }

        /**
         * Page size of the order list: the first display shows at most 20 rows, and loadMoreOrder
         * adds 20 at a time.
         */
        const val LIMIT_LOAD_DATA_ITEM = 20
    }

    /**
     * Resets the sort state and header icons. When a list has already been shown, it then reloads
     * the selected date; otherwise it requests the list of selectable dates, which the date
     * observer turns into the spinner. Bonds use their own date request. Other products pass the
     * trading account number from preferences, with an empty string as the fallback.
     */
    override fun loadData() {
        super.loadData()
        showShimmer()
        mModeSort = SORT_QTY
        mTypeModeSort = SortType.NORMAL
        setImageNormalDefault()
        when {
            (isHavingReloading) -> resetDataAndLoadDataCurrentDate()
            else -> {
                context?.let {
                    // Compares by the nameID.product string rather than by the enum, so any flag
                    // that shares the bonds product string also takes the bonds path.
                    when (mTypeProduct.nameID.product) {
                        ProductFlag.BONDS.nameID.product -> {
                            mTradeOrderViewModel.getPastOrderDateForBonds(it)
                        }
                        else -> {
                            mTradeOrderViewModel.getPastOrder(
                                it,
                                mTypeProduct.nameID.product,
                                PrefUtil.getInstance(it)
                                    .getValue("TRADING_ACCOUNT_NUMBER", "")
                            ) { error ->
                                error?.let { errorNullable ->
                                    showErrorDialog(errorNullable)
                                    // Only a NoNetworkException starts the retry; other errors are
                                    // shown and nothing more. The retry is launched on the main
                                    // dispatcher from inside the error callback.
                                    if (errorNullable is NoNetworkException) {
                                        CoroutineScope(Dispatchers.Main).launch {
                                            retryLoadDataAfterNoNetwork(this@TabTradeOrders)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Marks the page as sensitive and logs an analytics event for stock, funds and CFD only. It
     * then reloads the selected date on every resume that follows a first load, so returning to
     * the tab fetches fresh data for the same date.
     */
    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        when (mTypeProduct) {
            ProductFlag.STOCK -> FirebaseExt.logTradeStockEvent("orders")
            ProductFlag.FUNDS -> FirebaseExt.logTradeUTEvent("orders")
            ProductFlag.CFD -> FirebaseExt.logTradeCFDEvent("orders")
            else -> {}
        }
        // isFirstTimeLoading becomes false after an onPause or after a list has been shown, so the
        // first resume leaves loading to the date-list flow.
        if (isFirstTimeLoading.not()) {
            loadDataWithDate(mSelectedDate)
        }
        mTabTradeOrdersBinding?.apply {
            root.requestLayout()
        }
    }

    /**
     * Reloads whichever date the spinner currently shows and resets the header icons. Unlike
     * resetDataAndLoadDataCurrentDate, it reads the spinner position rather than mSelectedDate. It
     * leaves mModeSort and mTypeModeSort unchanged, so the next result is re-sorted by the
     * previous column.
     */
    fun loadDataDay() {
        setImageNormalDefault()
        mTabTradeOrdersBinding?.let { bindingTradeOrder ->
            bindingTradeOrder.spinnerTradeOrder?.let { spinner ->
                loadDataWithDate(spinner.selectedItemPosition)
            }
        }
    }

    /**
     * Reads the product flag from the arguments and reports a navigation action for the stock and
     * funds order screens; other products send nothing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast below expects the stored value to be a ProductFlag. With no value, mTypeProduct
        // keeps its STOCK default.
        if (arguments?.getSerializable(TYPE_PRODUCT_PLAG) != null) {
            mTypeProduct = arguments?.getSerializable(TYPE_PRODUCT_PLAG) as ProductFlag
            when (mTypeProduct) {
                ProductFlag.STOCK -> DorderiaManager.sendAction(
                    DorderiaActionKey.NAVIGATION.action,
                    DorderiaActionKey.TRADE.action,
                    DorderiaActionKey.TRADE_STOCK_ORDERS.action
                )
                ProductFlag.FUNDS -> DorderiaManager.sendAction(
                    DorderiaActionKey.NAVIGATION.action,
                    DorderiaActionKey.TRADE.action,
                    DorderiaActionKey.TRADE_UT_ORDERS.action
                )
                else -> {}
            }
        }
    }

    /**
     * Calls the base implementation first and returns the root of the retained binding. Because of
     * that, views such as the spinner and the list adapters stay the same objects across view
     * recreations.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates without a parent, and only when no binding exists yet.
        if (mTabTradeOrdersBinding == null) {
            mTabTradeOrdersBinding = FragmentTabTradeOrdersBinding.inflate(inflater)
        }
        return mTabTradeOrdersBinding?.root
    }

    /**
     * Layout resource reported to the base view-stub fragment for this tab.
     */
    override fun getViewStubLayoutResource(): Int {
        return R.layout.fragment_tab_trade_orders
    }

    /**
     * Wires the lists, header labels, click handlers, LiveData observers and fragment-result
     * listeners once the stub layout exists. Both the observers and the result listeners use
     * viewLifecycleOwner, so they stop when this view is destroyed.
     */
    override fun onCreateViewAfterViewStubInflated(inflatedView: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        updateNameTradeBar()
        setListeners()
        initObservable()
        initViews()
        registerListenerFragmentResult()
    }

    /**
     * Clearing the flag here makes the next onResume reload the selected date.
     */
    override fun onPause() {
        super.onPause()
        isFirstTimeLoading = false
    }

    private fun initViews() {
        // Hides the rotate-screen control of the shared control-bar layout on this tab.
        mTabTradeOrdersBinding?.layoutTradeControlBar?.ivRotateScreen?.visibility = View.GONE
    }

    /**
     * Connects the four view-model streams. The date list builds the spinner, and today's orders
     * go through initObservableOrderToday. History orders and subscriptions each fill their
     * default and working lists before they are shown. Each error handler hides the shimmer, shows
     * the empty or offline page and returns true to handleResult.
     */
    private fun initObservable() {
        mTradeOrderViewModel.mListOrderDateLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(
                result,
                false,
                onSuccess = { listDate ->
                    initSpinner(listDate)
                },
                onHandleError = {
                    dismissShimmer()
                    true
                }
            )
        }
        mTradeOrderViewModel.mListOrderTodayLiveData.observe(viewLifecycleOwner) {
            initObservableOrderToday(it)
        }
        mTradeOrderViewModel.mListItemOrderHistoryLiveData.observe(viewLifecycleOwner) {
            // On success it makes two separate copies, because sorting reorders the working copy
            // while the default copy keeps delivery order. It then updates the empty page and
            // re-applies the current sort column and direction before the rows are shown.
            handleResult(
                it,
                false,
                onSuccess = { listOrder ->
                    dismissShimmer()
                    mListOrderStatusOrderSort = ArrayList(listOrder.orEmpty())
                    mListOrderStatusOrderDefault = ArrayList(listOrder.orEmpty())
                    updateEmptyView(listOrder)
                    sortListOrderStatusEvery()
                },
                onHandleError = {
                    dismissShimmer()
                    updateEmptyView()
                    true
                }
            )
        }
        mTradeOrderViewModel.mListSubscriptionOrderLiveData.observe(viewLifecycleOwner) {
            // Subscriptions are shown at once in delivery order. A subscription sort runs only
            // when a header is tapped.
            handleResult(
                it,
                false,
                onSuccess = { listSubscription ->
                    dismissShimmer()
                    mListSubscriptionOrderSort = ArrayList(listSubscription.orEmpty())
                    mListSubscriptionOrderDefault = ArrayList(listSubscription.orEmpty())
                    mTradeSubscriptionOrderAdapter.setList(ArrayList(listSubscription.orEmpty()))
                    updateEmptyViewSubscriptionOrder(listSubscription)
                },
                onHandleError = {
                    dismissShimmer()
                    updateEmptyViewSubscriptionOrder()
                    true
                }
            )
        }
    }

    /**
     * A null time, or a null parse result, counts as the smallest value, so such rows sink to the
     * bottom. Example: the times 12:00, null and 10:00 become 12:00, 10:00, null.
     */
    private fun initObservableOrderToday(orderToday: ArrayList<OrderStatusDetailModel>?) {
        // Newest update first
        val orderStatus = orderToday?.sortedWith { obj1, obj2 ->
            compareValues(
                obj2.latestUpdatedTime?.parseDate("yyyy-MM-dd HH:mm:ss")?.time,
                obj1.latestUpdatedTime?.parseDate("yyyy-MM-dd HH:mm:ss")?.time
            )
        }
        dismissShimmer()
        // Two separate copies, as with the history observer, so in-place sorting never reorders
        // the default list.
        mListOrderStatusOrderSort = ArrayList(orderStatus.orEmpty())
        mListOrderStatusOrderDefault = ArrayList(orderStatus.orEmpty())
        // Re-sorts the working list by the raw time text and shows it. sortListOrderStatusEvery
        // then shows the rows again according to the current sort mode.
        sortListLatestUpdatedTime()
        updateEmptyView(orderStatus)
        sortListOrderStatusEvery(false)
    }

    /**
     * Shows the loading placeholder and hides both the data container and the empty page. The work
     * is posted to Dispatchers.Main, so it runs after the current main-thread task rather than at
     * once, and it keeps its order relative to dismissShimmer calls.
     */
    fun showShimmer() {
        CoroutineScope(Dispatchers.Main).launch {
            mTabTradeOrdersBinding?.shimmerLayout?.visibility = View.VISIBLE
            mTabTradeOrdersBinding?.shimmerLayout?.setShowShimmer(true)
            mTabTradeOrdersBinding?.llHaveData?.visibility = View.GONE
            mTabTradeOrdersBinding?.tvPageNotData?.visibility = View.GONE
        }
    }

    /**
     * Posted like showShimmer, so a dismiss issued after a show in the same task is applied after
     * it and the placeholder ends up hidden. It leaves the data and empty views to
     * updateEmptyView.
     */
    fun dismissShimmer() {
        CoroutineScope(Dispatchers.Main).launch {
            mTabTradeOrdersBinding?.shimmerLayout?.setShowShimmer(false)
            mTabTradeOrdersBinding?.shimmerLayout?.visibility = View.GONE
        }
    }

    /**
     * Raises the row limit by one page and appends the slice of the working list from the
     * adapter's current count up to the new limit, so rows already shown are not added again.
     * Example: with 45 orders and 20 shown, the limit becomes 40 and rows 20 to 39 are appended.
     * The next call asks safeSublist for rows 40 to 59 when only 45 exist.
     */
    fun loadMoreOrder() {
        mNumberOfItemOrder += LIMIT_LOAD_DATA_ITEM
        this.mListOrderStatusOrderSort?.let {
            mTradeOrderItemAdapter.addItemLoadMore(
                ArrayList(
                    it.safeSublist(
                        mTradeOrderItemAdapter.itemCount,
                        mNumberOfItemOrder
                    )
                )
            ) {}
        }
        // Dismisses the progress dialog once the limit covers the whole list. A null list counts
        // as size 0, so the dialog is dismissed in that case too.
        if (mNumberOfItemOrder >= (mListOrderStatusOrderSort?.size ?: 0))
            ProgressDialogApiRequest.dismissProgressDialog()
    }

    /**
     * Registers the callbacks for row taps, header clicks, subscription row taps and tooltips. A
     * row tap opens the detail flow for the product. CFD, funds, bonds and the two FX types each
     * have their own flow, and every other product uses the stock flow.
     */
    private fun setListeners() {
        mTabTradeOrdersBinding?.apply {
            mTradeOrderItemAdapter.setCallback { orderModel ->
                when (mTypeProduct) {
                    ProductFlag.CFD -> {
                        showTradeOrderDetailCFD(orderModel)
                    }
                    ProductFlag.FUNDS -> {
                        showTradeOrderDetailFund(orderModel)
                    }
                    ProductFlag.BONDS -> {
                        showTradeOrderDetailBonds(orderModel)
                    }
                    ProductFlag.FUTURE_FX, ProductFlag.RED_FX -> {
                        showTradeOrderDetailFXFuture(orderModel)
                    }
                    else -> {
                        showTradeOrderDetail(orderModel)
                    }
                }
            }
            // Each header label is passed this fragment, whose onClick handles the tap.
            layoutTradeControlBar.tvTradeFirstControlBar.clickLinkOpacity(this@TabTradeOrders)
            layoutTradeControlBar.tvTradeSecondControlBar.clickLinkOpacity(this@TabTradeOrders)
            layoutTradeControlBar.tvTradeThirdControlBar.clickLinkOpacity(this@TabTradeOrders)
            layoutTradeControlBar.tvStockNameLabel.clickLinkOpacity(this@TabTradeOrders)
            // A subscription row tap requests that subscription's detail by subID, with an empty
            // string when the ID is missing. The result goes to SubscriptionOrderDetailCallback
            // together with the row and this fragment.
            mTradeSubscriptionOrderAdapter.setCallback { subscriptionOrderBondsModel ->
                activity?.let {
                    mTradeOrderViewModel.getSubscriptionOrderDetail(
                        it, subscriptionOrderBondsModel.subID.orEmpty(),
                        SubscriptionOrderDetailCallback(subscriptionOrderBondsModel, this@TabTradeOrders)
                    )
                }
            }
            // The adapter reports the anchor view, whether the order's condition has been
            // triggered, and the row position. The tooltip text is chosen from that flag and
            // written into the shared tooltip layout. Placement is left to a global layout
            // listener, which receives the anchor's observer, this fragment, the binding, the
            // position, the context, the anchor and the text.
            mTradeOrderItemAdapter.showTooltip = { anchorView, isTriggered, position ->
                context?.let {
                    val tooltipText =
                        it.getString(if (isTriggered) R.string.triggered else R.string.notTriggeredLabel)
                    mTabTradeOrdersBinding?.iclLayoutTooltip?.tvContent?.text = tooltipText
                    val viewTreeObserver = anchorView.viewTreeObserver
                    viewTreeObserver.addOnGlobalLayoutListener(
                        TooltipGlobalLayoutListener(
                            viewTreeObserver,
                            this@TabTradeOrders,
                            this,
                            position,
                            it,
                            anchorView,
                            tooltipText
                        )
                    )
                }
            }
        }
    }


    /**
     * Maps each header to a sort key that depends on whether the subscription list is shown. The
     * first header sorts by status for subscriptions and by action otherwise, the second by
     * nominal amount or status, the third by allocated amount or quantity, and the name label by
     * name. All icons are reset first, so only the tapped header ends up with an arrow.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mTabTradeOrdersBinding?.let {
            when (v) {
                it.layoutTradeControlBar.tvTradeFirstControlBar -> {
                    setImageNormalDefault()
                    sortListOrderStatus(
                        it.layoutTradeControlBar.tvTradeFirstControlBar,
                        if (isSubscriptionOrder) {
                            SORT_STATUS
                        } else {
                            SORT_ACTION
                        }
                    )
                }
                it.layoutTradeControlBar.tvTradeSecondControlBar -> {
                    setImageNormalDefault()
                    sortListOrderStatus(
                        it.layoutTradeControlBar.tvTradeSecondControlBar,
                        if (isSubscriptionOrder) {
                            SORT_NOMINAL_AMOUNT
                        } else {
                            SORT_STATUS
                        }
                    )
                }
                it.layoutTradeControlBar.tvTradeThirdControlBar -> {
                    // For plain bond orders the third header is not a sort control, so the tap is
                    // ignored and the icons keep their state.
                    if (mTypeProduct != ProductFlag.BONDS || isSubscriptionOrder) {
                        setImageNormalDefault()
                        sortListOrderStatus(
                            it.layoutTradeControlBar.tvTradeThirdControlBar,
                            if (isSubscriptionOrder) SORT_ALLOCATED_AMOUNT else SORT_QTY
                        )
                    }
                }
                it.layoutTradeControlBar.tvStockNameLabel -> {
                    setImageNormalDefault()
                    sortListOrderStatus(it.layoutTradeControlBar.tvStockNameLabel, SORT_NAME)
                }
            }
        }
    }

    /**
     * Puts the neutral sort icon on all four headers.
     */
    internal fun setImageNormalDefault() {
        mTabTradeOrdersBinding?.let {
            setImageDefault(it.layoutTradeControlBar.tvTradeSecondControlBar)
            setImageDefault(it.layoutTradeControlBar.tvTradeThirdControlBar)
            setImageDefault(it.layoutTradeControlBar.tvTradeFirstControlBar)
            setImageDefault(it.layoutTradeControlBar.tvStockNameLabel)
        }
    }

    /**
     * Cycles the tapped column through descending, ascending and then back to delivery order,
     * updating that header's icon at each step. Tapping a different column first resets the state
     * to NORMAL, so the first tap on a new column always sorts descending. Example: tapping status
     * three times gives descending, ascending, then the default list; tapping name after one
     * status tap gives name descending.
     */
    private fun sortListOrderStatus(
        tvControlBar: TextView,
        mModeSort: String
    ) {
        // The parameter shadows the field: this.mModeSort is the stored column, and the bare name
        // is the tapped one.
        if (this.mModeSort != mModeSort)
            mTypeModeSort = SortType.NORMAL
        this.mModeSort = mModeSort
        when (mTypeModeSort) {
            SortType.NORMAL -> {
                // The state is advanced before sorting, because the sort helpers skip their sort
                // step while the mode is NORMAL.
                this.mTypeModeSort = SortType.DES_SORT
                sortListOrderStatusDEC()
                setImageDescending(tvControlBar)
            }
            SortType.DES_SORT -> {
                this.mTypeModeSort = SortType.ASC_SORT
                sortListOrderStatusAEC()
                setImageAscending(tvControlBar)
            }
            SortType.ASC_SORT -> {
                // Third tap: the adapter and the working list are both rebuilt from the default
                // copy, so later load-more slices follow delivery order again.
                mTypeModeSort = SortType.NORMAL
                when {
                    (isSubscriptionOrder) -> {
                        mListSubscriptionOrderDefault?.let { lst ->
                            mTradeSubscriptionOrderAdapter.setList(ArrayList(lst))
                            mListSubscriptionOrderSort = ArrayList(lst)
                        }
                    }
                    else -> {
                        mListOrderStatusOrderDefault?.let { lst ->
                            val numberItem = mNumberOfItemOrder
                            // Only the first mNumberOfItemOrder rows reach the adapter, so rows
                            // revealed by load-more stay visible.
                            mTradeOrderItemAdapter.setList(
                                ArrayList(
                                    if (lst.size > numberItem)
                                        lst.safeSublist(0, numberItem)
                                    else lst
                                )
                            )
                            // A fresh ArrayList replaces the working list, so later in-place sorts
                            // cannot reorder the default copy.
                            mListOrderStatusOrderSort?.clear()
                            mListOrderStatusOrderSort = ArrayList()
                            mListOrderStatusOrderSort?.addAll(lst)
                        }
                    }
                }
                setImageDefault(tvControlBar)
            }
            else -> {
            }
        }
    }

    /**
     * Shows exactly one of the two lists: the subscription list or the regular order list.
     */
    private fun setView(showSubscriptionView: Boolean) {
        mTabTradeOrdersBinding?.let {
            it.rvContainerTradeOrder.visibility = if (showSubscriptionView) View.GONE else View.VISIBLE
            it.rvSubscriptionOrder.visibility = if (showSubscriptionView) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows new data under the sort state already chosen. In NORMAL mode it shows the default
     * order; otherwise it re-sorts the working list by the stored column and direction. It also
     * marks that data has been shown, which sends loadData and the next spinner selection down
     * their reload paths.
     */
    internal fun sortListOrderStatusEvery(isFromNoneData: Boolean = false) {
        isFirstTimeLoading = false
        when (mTypeModeSort) {
            SortType.NORMAL -> {
                // Rebuilds the working list as a separate copy of the default list and shows its
                // first mNumberOfItemOrder rows.
                mListOrderStatusOrderDefault?.let { lst ->
                    val numberItem = mNumberOfItemOrder
                    mTradeOrderItemAdapter.setList(ArrayList(if (lst.size > numberItem) lst.safeSublist(0, numberItem) else lst))
                    mListOrderStatusOrderSort?.clear()
                    mListOrderStatusOrderSort = ArrayList()
                    mListOrderStatusOrderSort?.addAll(lst)
                }
            }
            SortType.DES_SORT -> {
                sortListOrderStatusDEC()
            }
            SortType.ASC_SORT -> {
                sortListOrderStatusAEC()
            }
            else -> {
            }
        }
        isHavingReloading = true
        if (!isFromNoneData) {
            isVisible
        }
    }

    /**
     * Sorts the working list newest first by comparing latestUpdatedTime as text, then shows its
     * first mNumberOfItemOrder rows. For fixed-width yyyy-MM-dd HH:mm:ss strings, text order
     * matches time order. Null times sort last in this descending order.
     */
    fun sortListLatestUpdatedTime() {
        mListOrderStatusOrderSort?.let {
            // Lists of zero or one item skip the sort but are still shown below.
            if (it.size > 1) {
                it.sortWith(compareByDescending { order -> order.latestUpdatedTime })
            }
        }
        mListOrderStatusOrderSort?.let { lst ->
            mTradeOrderItemAdapter.setList(
                ArrayList(
                    if (lst.size > mNumberOfItemOrder)
                        lst.safeSublist(0, mNumberOfItemOrder)
                    else lst
                )
            )
        }
    }

    /**
     * Sets the three header labels for the product. For bonds the labels follow
     * isSubscriptionOrder, so this must run after that flag changes, as the spinner handler does.
     */
    private fun updateNameTradeBar() {
        when (mTypeProduct) {
            ProductFlag.FUNDS -> {
                setTextTitleControl(
                    resources.getString(R.string.actionLabel),
                    resources.getString(R.string.statusLabel),
                    resources.getString(R.string.allocationLabel)
                )
            }
            ProductFlag.CFD -> {
                setTextTitleControl(
                    resources.getString(R.string.sidePriceLabel),
                    resources.getString(R.string.statusTypeLabel),
                    resources.getString(R.string.filledQtyTotalLabel)
                )
            }
            ProductFlag.BONDS -> {
                when {
                    (isSubscriptionOrder) -> {
                        setTextTitleControl(
                            resources.getString(R.string.statusLabel),
                            resources.getString(R.string.nominalAmountLabel),
                            resources.getString(R.string.allocatedAmountLabel)
                        )
                    }
                    else -> {
                        setTextTitleControl(
                            resources.getString(R.string.actionPricePercentLabel),
                            resources.getString(R.string.statusLabel),
                            resources.getString(R.string.filledQtyTotalQtyLabel)
                        )
                    }
                }
            }
            else -> {
                setTextTitleControl(
                    resources.getString(R.string.actionPriceLabel),
                    resources.getString(R.string.statusTypeLabel),
                    resources.getString(R.string.filledQtyTotalLabel)
                )
            }
        }
    }

    /**
     * Writes only the three control headers; the name label keeps the text it was laid out with.
     */
    private fun setTextTitleControl(
        labelFirst: String,
        labelSecond: String,
        labelThird: String
    ) {
        mTabTradeOrdersBinding?.let {
            with(it.layoutTradeControlBar) {
                tvTradeFirstControlBar.text = labelFirst
                tvTradeSecondControlBar.text = labelSecond
                tvTradeThirdControlBar.text = labelThird
            }
        }
    }

    /**
     * Both lists use vertical linear layouts with nested scrolling turned off.
     */
    private fun setupRecyclerView() {
        mTabTradeOrdersBinding?.apply {
            rvContainerTradeOrder.apply {
                adapter = mTradeOrderItemAdapter
                layoutManager = LinearLayoutManager(activity)
                // Item animations are turned off on the order list only.
                itemAnimator = null
                isNestedScrollingEnabled = false
            }
            rvSubscriptionOrder.apply {
                adapter = mTradeSubscriptionOrderAdapter
                layoutManager = LinearLayoutManager(activity)
                isNestedScrollingEnabled = false
            }

        }
    }

    /**
     * Builds the spinner from the display names of the dates and re-selects mSelectedDate, so a
     * rebuilt spinner keeps the earlier choice. Each selection recomputes isSubscriptionOrder,
     * loads that date, stores the position, updates the headers and the visible list, and resets
     * sorting to NORMAL.
     */
    internal fun initSpinner(listDate: ArrayList<Date>?) {
        // A null date list leaves the spinner as it was.
        listDate ?: return
        mTabTradeOrdersBinding?.apply {
            spinnerTradeOrder?.let { spinner ->
                activity?.let { activity ->
                    val adapter = TradeOrderArrayAdapter(
                        activity,
                        listDate.map { it.display }
                    )
                    spinner.adapter = adapter
                    // The adapter keeps its own chosen index, which is set here and again on every
                    // selection.
                    adapter.setChoose(mSelectedDate)
                    spinner.setSelection(mSelectedDate)
                    // The drop-down is offset by the spinner's height so it opens below the field.
                    // That height is only valid after layout, so an unmeasured spinner waits for
                    // its next layout pass.
                    spinner.let { currentView ->
                        if (ViewCompat.isLaidOut(currentView) && !currentView.isLayoutRequested) {
                            spinner.dropDownVerticalOffset = currentView.height
                        } else {
                            currentView.doOnNextLayout { laidOutView ->
                                spinner.dropDownVerticalOffset = laidOutView.height
                            }
                        }
                    }
                    spinner.onItemSelected {
                        // getPositionOrder returns -1 when no subscription entry exists and null
                        // before the dates load. Neither equals a selected position, so the flag
                        // stays false in both cases.
                        isSubscriptionOrder = (getPositionOrder(TypeDate.SUBSCRIPTION_ORDER) == it)
                        adapter.setChoose(it)
                        // After a list has been shown, changing the date shows the shimmer and
                        // drops the current sort before the new request. The flag then stays
                        // cleared until the next result arrives.
                        if (isHavingReloading) {
                            showShimmer()
                            mModeSort = SORT_QTY
                            mTypeModeSort = SortType.NORMAL
                            setImageNormalDefault()
                            isHavingReloading = false
                        }
                        loadDataWithDate(it)
                        mSelectedDate = it
                        updateNameTradeBar()
                        setView(isSubscriptionOrder)
                        setImageNormalDefault()
                        // Set after loadDataWithDate because the response arrives later, and
                        // sortListOrderStatusEvery sorts it using this mode.
                        mTypeModeSort = SortType.NORMAL
                    }
                }
            }
        }
    }

    /**
     * Routes a spinner position to its request: the today entry, the synthetic entry, the
     * subscription entry, or otherwise the history entry at that index. An earlier request that
     * has not completed is cancelled first, even when nothing new is started. Results arrive
     * through the LiveData observers, not as a return value.
     */
    private fun loadDataWithDate(position: Int) {

        if (jobApiLoadDataWithDate != null && jobApiLoadDataWithDate?.isCompleted == false) {
            jobApiLoadDataWithDate?.cancel(CancellationException(CANCELLATION_EXCEPTION_MESSAGE))
        }

        // Nothing is requested without a context. The today, synthetic and subscription entries
        // are looked up by TypeDate on each call, so the date list may place them at any index.
        context?.let {
            // The cast accepts a null value; with no date list loaded yet, the function returns
            // here.
            val listDate =
                mTradeOrderViewModel.mListOrderDateLiveData.value?.data() as ArrayList<Date>? ?: return

            // LOAD ORDER TODAY
            if (position == getPositionOrder(TypeDate.TODAY_ORDER)) {
                when (mTypeProduct) {
                    ProductFlag.BONDS -> {
                        mTradeOrderViewModel.getTodayOrderForBonds()
                    }
                    else -> {
                        jobApiLoadDataWithDate = mTradeOrderViewModel.getTodayOrder(
                            PrefUtil.getInstance(requireContext())
                                .getValue("TRADING_ACCOUNT_NUMBER", ""),
                            mTypeProduct
                        )
                        isAllowToHaveAutoRefresh = true

                    }
                }
            } else if (getPositionOrder(TypeDate.SYNTHETIC_ORDER) != null && position == getPositionOrder(
                    TypeDate.SYNTHETIC_ORDER
                )
            ) {
                // Reached only when the date list has loaded and contains a synthetic entry at
                // this position; a missing type yields -1, which no spinner position equals.
                jobApiLoadDataWithDate = mTradeOrderViewModel.getSyntheticOrder(mTypeProduct)
                isAllowToHaveAutoRefresh = true

            } else if (getPositionOrder(TypeDate.SUBSCRIPTION_ORDER) != null && position == getPositionOrder(
                    TypeDate.SUBSCRIPTION_ORDER
                )
            ) {
                mTradeOrderViewModel.getSubscriptionOrder()
            } else {
                // Any other position is a history date. listDate[position] needs the position to
                // be inside the date list and throws otherwise.
                when (mTypeProduct) {
                    ProductFlag.BONDS -> {
                        mTradeOrderViewModel.getItemWithPastOrderForBonds(
                            listDate[position].historyURI?.substring(
                                END_POINT
                            ).orEmpty()
                        )
                    }
                    else -> {
                        isAllowToHaveAutoRefresh = false
                        jobApiLoadDataWithDate = mTradeOrderViewModel.getItemWithPastOrder(
                            PrefUtil.getInstance(it).getValue("TRADING_ACCOUNT_NUMBER", ""),
                            listDate[position].historyURI?.substring(
                                END_POINT
                            ).orEmpty(), mTypeProduct
                        )
                    }
                }
            }
        }
    }

    /**
     * Returns the index of the first date whose typeDate equals type, -1 if none matches, or null
     * while the date list has not loaded. With the default null argument it finds the first date
     * that has no type. Example: the types [TODAY_ORDER, null, SUBSCRIPTION_ORDER] give 2 for
     * SUBSCRIPTION_ORDER and -1 for SYNTHETIC_ORDER.
     */
    internal fun getPositionOrder(type: TypeDate? = null): Int? {
        val listDate =
            mTradeOrderViewModel.mListOrderDateLiveData.value?.data() as ArrayList<Date>?
                ?: return null
        var position = 0
        listDate.forEach {
            if (it.typeDate == type) {
                return position
            }
            position++
        }
        return -1
    }

    /**
     * Sorts the list for mModeSort in descending order, then pushes it to the visible adapter:
     * subscriptions in full, orders up to mNumberOfItemOrder rows. The sort is skipped while the
     * mode is NORMAL, but the push still happens. Sorts run in place and are stable, so equal keys
     * keep their previous relative order, and null keys land last.
     */
    internal fun sortListOrderStatusDEC() {
        if (mTypeModeSort != SortType.NORMAL) {
            when (mModeSort) {
                // Quantity sorting touches only the order list.
                SORT_QTY -> {
                    mListOrderStatusOrderSort?.let {
                        if (it.size > 1) {
                            it.sortWith(compareByDescending { order -> order.submittedQty })
                        }
                    }
                }
                SORT_STATUS -> {
                    when {
                        (isSubscriptionOrder) -> {
                            mListSubscriptionOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareByDescending { order -> order.status })
                                }
                            }
                        }
                        else -> {
                            // Bond orders compare the status field and other products compare the
                            // orderStatusDesc text. Passing obj2 before obj1 reverses the order.
                            mListOrderStatusOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith { obj1, obj2 ->
                                        when {
                                            (mTypeProduct == ProductFlag.BONDS) -> {
                                                compareValues(obj2.status, obj1.status)
                                            }
                                            else -> {
                                                compareValues(obj2.orderStatusDesc, obj1.orderStatusDesc)
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
                SORT_NAME -> {
                    when {
                        (isSubscriptionOrder) -> {
                            mListSubscriptionOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareByDescending { order -> order.newIssueName })
                                }
                            }
                        }
                        else -> {
                            mListOrderStatusOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareByDescending { order -> order.companyName })
                                }
                            }
                        }
                    }
                }
                // Every product branch sorts by the same action key.
                SORT_ACTION -> {
                    when (mTypeProduct) {
                        ProductFlag.FUNDS, ProductFlag.FUNDS_RSP, ProductFlag.BONDS -> {
                            mListOrderStatusOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareByDescending { order -> order.action })
                                }
                            }
                        }
                        else -> {
                            mListOrderStatusOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareByDescending { order -> order.action })
                                }
                            }
                        }
                    }
                }
                // Nominal and allocated amounts are subscription fields, so these keys sort the
                // subscription list.
                SORT_NOMINAL_AMOUNT -> mListSubscriptionOrderSort?.let {
                    if (it.size > 1) {
                        it.sortWith(compareByDescending { order -> order.nominalAmount })
                    }
                }
                SORT_ALLOCATED_AMOUNT -> mListSubscriptionOrderSort?.let {
                    if (it.size > 1) {
                        it.sortWith(compareByDescending { order -> order.allocatedAmount })
                    }
                }
                else -> {
                }
            }
        }
        // Which list is shown depends on isSubscriptionOrder, not on which list was just sorted.
        if (isSubscriptionOrder) {
            mListSubscriptionOrderSort?.let { lst ->
                mTradeSubscriptionOrderAdapter.setList(lst)
            }
        } else {
            mListOrderStatusOrderSort?.let { lst ->
                val numberItem = mNumberOfItemOrder
                mTradeOrderItemAdapter.setList(
                    ArrayList(
                        if (lst.size > numberItem) lst.safeSublist(
                            0,
                            numberItem
                        ) else lst
                    )
                )
            }
        }
    }

    /**
     * Ascending mirror of sortListOrderStatusDEC, in which null keys come first. The same keys,
     * skip rule and display step apply.
     */
    private fun sortListOrderStatusAEC() {
        if (mTypeModeSort != SortType.NORMAL) {
            when (mModeSort) {
                SORT_QTY -> {
                    mListOrderStatusOrderSort?.let {
                        if (it.size > 1) {
                            it.sortWith(compareBy { order -> order.submittedQty })
                        }
                    }
                }
                SORT_STATUS -> {
                    when {
                        (isSubscriptionOrder) -> {
                            mListSubscriptionOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareBy { order -> order.status })
                                }
                            }
                        }
                        else -> {
                            mListOrderStatusOrderSort?.let {
                                if (it.size > 1) {
                                    // Same choice of field as the descending sort, with obj1
                                    // before obj2 for ascending order.
                                    it.sortWith { obj1, obj2 ->
                                        when {
                                            (mTypeProduct == ProductFlag.BONDS) -> {
                                                compareValues(obj1.status, obj2.status)
                                            }
                                            else -> {
                                                compareValues(obj1.orderStatusDesc, obj2.orderStatusDesc)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                SORT_NAME -> {
                    when {
                        (isSubscriptionOrder) -> {
                            mListSubscriptionOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareBy { order -> order.newIssueName })
                                }
                            }
                        }
                        else -> {
                            mListOrderStatusOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareBy { order -> order.companyName })
                                }
                            }
                        }
                    }
                }
                SORT_ACTION -> {
                    when (mTypeProduct) {
                        ProductFlag.FUNDS, ProductFlag.FUNDS_RSP ->
                            mListOrderStatusOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareBy { order -> order.action })
                                }
                            }
                        ProductFlag.BONDS -> {
                            mListOrderStatusOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareBy { order -> order.action })
                                }
                            }
                        }
                        else ->
                            mListOrderStatusOrderSort?.let {
                                if (it.size > 1) {
                                    it.sortWith(compareBy { order -> order.action })
                                }
                            }
                    }
                }
                SORT_NOMINAL_AMOUNT -> mListSubscriptionOrderSort?.let {
                    if (it.size > 1) {
                        it.sortWith(compareBy { order -> order.nominalAmount })
                    }
                }
                SORT_ALLOCATED_AMOUNT -> mListSubscriptionOrderSort?.let {
                    if (it.size > 1) {
                        it.sortWith(compareBy { order -> order.allocatedAmount })
                    }
                }
                else -> {
                }
            }
        }
        if (isSubscriptionOrder) {
            mListSubscriptionOrderSort?.let { lst ->
                mTradeSubscriptionOrderAdapter.setList(lst)
            }
        } else {
            mListOrderStatusOrderSort?.let { lst ->
                val numberItem = mNumberOfItemOrder
                mTradeOrderItemAdapter.setList(
                    ArrayList(
                        if (lst.size > numberItem) lst.safeSublist(
                            0,
                            numberItem
                        ) else lst
                    )
                )
            }
        }
    }

    /**
     * Clears the reload flag and reloads mSelectedDate. It sets isFirstTimeLoading until onPause
     * or the next displayed result clears it, so onResume skips its reload during that time.
     */
    internal fun resetDataAndLoadDataCurrentDate() {
        isHavingReloading = false
        isFirstTimeLoading = true
        loadDataWithDate(mSelectedDate)
    }

    /**
     * Reloads the selected date without touching isHavingReloading. The current sort is kept, and
     * sortListOrderStatusEvery re-applies it to the result.
     */
    fun refreshData() {
        isFirstTimeLoading = true
        loadDataWithDate(mSelectedDate)
    }

    /**
     * Sort-state icons go in the right drawable slot. With no context the drawable is null, which
     * clears the slot.
     */
    private fun setImageAscending(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_ascending) },
            null
        )
    }

    /**
     * Same slot and null-context rule as setImageAscending.
     */
    private fun setImageDescending(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_descending) },
            null
        )
    }

    /**
     * Neutral icon shown while a column is unsorted, in the same right-hand slot.
     */
    private fun setImageDefault(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            context?.let { ContextCompat.getDrawable(it, R.drawable.ic_tab_control) },
            null
        )
    }

    /**
     * Requests the order detail by its URI with the first slash removed, along with the source and
     * counter IDs, and tells the view model whether the spinner is at position 0. Rows without a
     * detail URI do nothing. The dialog is created inside launchWhenResumed, so a reply that
     * arrives while the fragment is paused waits until it resumes.
     */
    private fun showTradeOrderDetail(orderStatusDetailModel: OrderStatusDetailModel) {
        activity?.let {
            orderStatusDetailModel.orderDetailsURI?.let { orderDetailsURI ->
                mTradeOrderViewModel.getOrderDetail(
                    it,
                    orderDetailsURI.replaceFirst("/", ""),
                    orderStatusDetailModel.orderSource.orEmpty(),
                    orderStatusDetailModel.counterID.orEmpty(),
                    mTabTradeOrdersBinding?.spinnerTradeOrder?.selectedItemPosition == INDEX_ORDER_TODAY
                ) {
                    lifecycleScope.launchWhenResumed {
                        TabTradeOrdersShowTradeOrderDetailDialog(
                            it,
                            orderStatusDetailModel,
                            this@TabTradeOrders
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Unlike the other detail flows, this one sends an empty path when the row has no detail URI.
     * The dialog receives a reload callback and an amend callback built on this fragment. It is
     * shown in the child fragment manager without waiting for the fragment to resume.
     */
    private fun showTradeOrderDetailBonds(orderStatusDetailModel: OrderStatusDetailModel) {
        activity?.let {
            mTradeOrderViewModel.getOrderDetailBonds(
                it,
                orderStatusDetailModel.orderDetailsURI?.replaceFirst("/", "").orEmpty(),
                mTabTradeOrdersBinding?.spinnerTradeOrder?.selectedItemPosition == INDEX_ORDER_TODAY
            ) {
                DialogOrderDetailBonds.newInstance(
                    it,
                    TabTradeOrdersShowTradeOrderDetailBondsReload(this),
                    TabTradeOrdersShowTradeOrderDetailBondsAmenCallback(it, this)
                )
                    .show(childFragmentManager, DIALOG_ORDER_DETAIL)
            }
        }
    }

    /**
     * Sends the same request as the stock detail flow; only the dialog class and its argument
     * order differ.
     */
    private fun showTradeOrderDetailFund(orderStatusDetailModel: OrderStatusDetailModel) {
        activity?.let {
            orderStatusDetailModel.orderDetailsURI?.let { orderDetailsURI ->
                mTradeOrderViewModel.getOrderDetail(
                    it,
                    orderDetailsURI.replaceFirst("/", ""),
                    orderStatusDetailModel.orderSource.orEmpty(),
                    orderStatusDetailModel.counterID.orEmpty(),
                    mTabTradeOrdersBinding?.spinnerTradeOrder?.selectedItemPosition == INDEX_ORDER_TODAY
                ) {
                    lifecycleScope.launchWhenResumed {
                        TabTradeOrdersShowTradeOrderDetailFundDialog(
                            it,
                            this@TabTradeOrders, orderStatusDetailModel
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Shows or hides the empty page according to whether the list is null or empty, and sets the
     * data container to the opposite state. The message and icon depend on connectivity at call
     * time, so an empty result while offline reads as a network error. Called without an argument,
     * it uses an empty list and so shows the empty page.
     */
    fun updateEmptyView(
        orderStatusDetailModelList: List<OrderStatusDetailModel>?= listOf()
    ) {
        mTabTradeOrdersBinding?.let {
            val isNetworkAvailable =
                context?.isNetworkAvailable() ?: false
            it.tvPageNotData.showPageNotData(
                getString(if (isNetworkAvailable) R.string.emptyOrderLabel else R.string.stockAnalystNotNetWorkLabel),
                if (isNetworkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                orderStatusDetailModelList.isNullOrEmpty()
            )
            if (orderStatusDetailModelList.isNullOrEmpty()) {
                it.llHaveData.visibility = View.GONE
            } else {
                it.llHaveData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same as the stock detail flow, except that the today flag is also true when the spinner is
     * on the last date entry. While the spinner exists, a null date list makes that second
     * comparison false.
     */
    private fun showTradeOrderDetailCFD(orderStatusDetailModel: OrderStatusDetailModel) {
        activity?.let {
            orderStatusDetailModel.orderDetailsURI?.let { orderDetailsURI ->
                mTradeOrderViewModel.getOrderDetail(
                    it,
                    orderDetailsURI.replaceFirst("/", ""),
                    orderStatusDetailModel.orderSource.orEmpty(),
                    orderStatusDetailModel.counterID.orEmpty(),
                    mTabTradeOrdersBinding?.spinnerTradeOrder?.selectedItemPosition == INDEX_ORDER_TODAY ||
                            ((mTabTradeOrdersBinding?.spinnerTradeOrder?.selectedItemPosition) == mTradeOrderViewModel.mListOrderDateLiveData.value?.data()?.lastIndex)
                ) {
                    lifecycleScope.launchWhenResumed {
                        TabTradeOrdersShowTradeOrderDetailCFDDialog(
                            it,
                            orderStatusDetailModel,
                            this@TabTradeOrders
                        ).show()
                    }
                }
            }
        }
    }

    /**
     * Subscription counterpart of updateEmptyView, with the same messages and visibility rules.
     */
    internal fun updateEmptyViewSubscriptionOrder(list: List<SubscriptionOrderBondsModel>? = listOf()) {
        mTabTradeOrdersBinding?.apply {
            val isNetworkAvailable =
                context?.isNetworkAvailable() ?: false
            tvPageNotData.showPageNotData(
                getString(if (isNetworkAvailable) R.string.emptyOrderLabel else R.string.stockAnalystNotNetWorkLabel),
                if (isNetworkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                list.isNullOrEmpty()
            )
            if (list.isNullOrEmpty()) {
                llHaveData.visibility = View.GONE
            } else {
                llHaveData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Requests the futures detail without an order source. A null detail reply is ignored.
     */
    private fun showTradeOrderDetailFXFuture(model: OrderStatusDetailModel) {
        activity?.let { activity ->
            model.orderDetailsURI?.let { orderDetailsURI ->
                mTradeOrderViewModel.getOrderDetailFuture(
                    activity,
                    orderDetailsURI.replaceFirst("/", ""),
                    model.counterID.orEmpty(),
                    mTabTradeOrdersBinding?.spinnerTradeOrder?.selectedItemPosition == INDEX_ORDER_TODAY
                ) {
                    it?.let { detail -> getOrderDetailFutures(model, detail) }
                }
            }
        }
    }

    /**
     * Copies the name, icon, product and counter ID from the tapped row into the detail model
     * before the dialog shows it. The icon and product are set only when the model's data part is
     * present. The dialog's callback reloads the selected date.
     */
    private fun getOrderDetailFutures(
        model: OrderStatusDetailModel,
        transactionHistoryFxModel: TransactionHistoryFxModel
    ) {
        transactionHistoryFxModel.name = model.companyName
        transactionHistoryFxModel.data?.productIcon = model.productIcon
        transactionHistoryFxModel.data?.product = model.product
        transactionHistoryFxModel.counterId = model.counterID
        DialogOrderDetailFeature.newInstance(transactionHistoryFxModel) {
            resetDataAndLoadDataCurrentDate()
        }.show(childFragmentManager, DIALOG_ORDER_DETAIL)
    }

    /**
     * Listens on the activity's fragment manager, scoped to this view's lifecycle, so results sent
     * from other screens reach this tab while its view exists.
     */
    private fun registerListenerFragmentResult() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_SUBSCRIPTION_ORDER",
            viewLifecycleOwner
        ) { _, bundle ->
            isFromTradeTicket =
                bundle.getBoolean("KEY_IS_FROM_SUBSCRIPTION_ORDER")
        }
        // A bonds order notification switches the tab to today's orders, loads them and opens that
        // order's bond detail.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS",
            viewLifecycleOwner
        ) { _, bundle ->
            val notificationBonds =
                bundle.getParcelable<NotificationModel>("KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS")
            // Today's position is looked up by type, with a fallback to position 0 only when the
            // date list has not loaded.
            loadDataWithDate(getPositionOrder(TypeDate.TODAY_ORDER) ?: INDEX_ORDER_TODAY)
            mTabTradeOrdersBinding?.spinnerTradeOrder?.setSelection(getPositionOrder(TypeDate.TODAY_ORDER) ?: INDEX_ORDER_TODAY)
            // The notification date is parsed as dd MMM yyyy hh:mm aa. A missing date or a null
            // parse result counts as not today, and that result is passed as the detail request's
            // today flag.
            notificationBonds?.let { notification ->
                val isToday = notification.date?.parseDate("dd MMM yyyy hh:mm aa")
                    ?.let { TimeUtils.isToday(it) } ?: false
                activity?.let {
                    mTradeOrderViewModel.getOrderDetailBonds(
                        it,
                        "bo/order/" + notification.clientID,
                        isToday,
                        RegisterBondsOrderDetailCallback(this)
                    )
                }
            }
        }
    }

    /**
     * Moves the spinner to position 0 and records that position. This method starts no request
     * itself.
     */
    fun scrollToToDay() {
        mTabTradeOrdersBinding?.spinnerTradeOrder?.setSelection(INDEX_ORDER_TODAY)
        mSelectedDate = INDEX_ORDER_TODAY
    }

    private val timer = object : CountDownTimer(5000, 5000) {
        override fun onFinish() {
            if (isHavingReloading) {
                isHavingReloading = false
                if (mTypeProduct.nameID.product != ProductFlag.BONDS.nameID.product) {
                    loadDataWithDate(mSelectedDate)
                }
            }
        }

        override fun onTick(millisUntilFinished: Long) {}
    }
}
