/*
 * Shows options orders for today or for a chosen past date, lets the user sort them by column, and
 * lets the user open an order to withdraw it. The date spinner is built from listDates, where
 * index 0 is always a today entry. loadDataWithDate turns a spinner index into a today or
 * past-order request on TradingViewModel. Each LiveData result goes through handleResult with
 * success and error handlers. Tapping a row requests the order detail and keeps its contract code
 * for the bottom sheets opened by openBottomSheetOrder. Sorting reorders listOrdersSort in place
 * and pushes it to the adapter.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.orders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeOrderArrayAdapter
import com.fenlaza.pmobile3.adapter.usso.OptionsOrderAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.FragmentTabOptionsOrdersBinding
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.usso.response.DateItemModel
import com.fenlaza.pmobile3.model.usso.response.OrderDetailsModel
import com.fenlaza.pmobile3.model.usso.response.OrderItemModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketShareViewModel
import com.fenlaza.pmobile3.viewmodels.usso.TradingViewModel

class TabOptionsOrdersScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every access uses a null-safe call and
     * does nothing while no view exists.
     */
    private var binding: FragmentTabOptionsOrdersBinding? = null

    /**
     * Created once in onCreate, so the same adapter instance is reattached to rvData each time the
     * view is recreated.
     */
    var optionsOrderAdapter: OptionsOrderAdapter? = null
    /**
     * Position in listDates of the chosen date; initSpinner restores the selection from it and
     * openBottomSheetOrder uses it to pick the past date to reload.
     */
    var indexChoosingDate = 0
    /**
     * Working list that the sort methods reorder in place; while it is null, sorting leaves the
     * adapter unchanged.
     */
    var listOrdersSort: MutableList<OrderItemModel>? = null
    /**
     * When false, no order data is requested and the spinner offers only the today entry.
     */
    private var isShowingData = false

    /**
     * Scoped to this fragment, so its last LiveData values outlive view recreation;
     * getDataNormalList reads them to restore unsorted order.
     */
    private val ussoTradingViewModel: TradingViewModel by viewModels()

    /**
     * Scoped to the dashboard navigation graph, so other destinations in that graph share this
     * instance and can see the withdraw signal.
     */
    private val tradeTicketShareViewModel: TradeTicketShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private var typeProduct = ProductFlag.STOCK

    /**
     * Selects today or past behaviour for the detail request, the refresh after withdrawal and the
     * unsorted data; loadDataWithDate sets it.
     */
    var isToday = true
    /**
     * Contract code of the last tapped row, passed to both bottom sheets.
     */
    var contractCode = ""

    /**
     * Column currently sorted, one of the SORT_ constants; together with mTypeModeSort it drives
     * the click cycle in sortListOrderStatus.
     */
    private var mModeSort = SORT_QTY
    private var mTypeModeSort = SortType.NORMAL

    private val listDates = ArrayList<DateItemModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        optionsOrderAdapter = OptionsOrderAdapter()
        // Missing arguments fall back to false, which turns loading off.
        isShowingData = arguments?.getBoolean(TAB_OPTION_ORDER_IS_SHOW_DATA_KEY_VALUE) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTabOptionsOrdersBinding.inflate(inflater)

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        setUpSpinner()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    fun initView(){
        optionsOrderAdapter?.setOnClick {
            // Past orders send "0" as the order source instead of the row's own value.
            ussoTradingViewModel.getOrderDetail(it.orderNo, it.exchange, isToday, if (isToday) it.orderSource else "0")
            contractCode = it.contractCode
        }

        binding?.apply {

            rvData.layoutManager = LinearLayoutManager(context)
            rvData.adapter = optionsOrderAdapter

            // sort list by column.

            tvContact.setOnClickListener{
                sortListOrderStatus(tvContact, SORT_NAME)
            }
            tvPrice.setOnClickListener{
                sortListOrderStatus(tvPrice, SORT_ACTION)
            }
            tvStatus.setOnClickListener{
                sortListOrderStatus(tvStatus, SORT_STATUS)
            }
            tvQty.setOnClickListener{
                sortListOrderStatus(tvQty, SORT_QTY)
            }

        }
    }

    private fun initObserver(){
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is registered again in the next onViewCreated.
        ussoTradingViewModel.postWithdrawOrderLiveData.observe(viewLifecycleOwner) {
            handleResult(it, false, postWithdrawHandler(this))
        }
        ussoTradingViewModel.todayOrderLiveData.observe(viewLifecycleOwner) {
            handleResult(it, false, todayOrderSuccessHandler(this), todayOrderErrorHandler(this))
        }
        ussoTradingViewModel.orderHistoryDateLiveData.observe(viewLifecycleOwner) {
            handleResult(it, false, orderHistorySuccessHandler(this), orderHistoryErrorHandler(this))
            // The spinner is rebuilt after every history-date result, whichever handler ran.
            initSpinner()
        }
        ussoTradingViewModel.pastOrderLiveData.observe(viewLifecycleOwner) {
            handleResult(it, false, pastOrderHandler(this))
        }

        ussoTradingViewModel.orderDetailLiveData.observe(viewLifecycleOwner) {
            handleResult(it, false, orderDetailHandler(this))
        }
    }

    override fun loadData() {
        super.loadData()
        // Only the history dates are fetched here; order lists are requested later through
        // loadDataWithDate.
        if (isShowingData) {
            ussoTradingViewModel.getOrderHistoryDate(false) {
                showShimmerLoading(it)
            }
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        binding?.let {
            it.layoutShimmer.root.setShowShimmer(isShow)
            // Hiding the shimmer does not bring the list or the empty text back; checkViewIsEmpty
            // does that.
            if (isShow) {
                it.rvData.visibility = View.GONE
                it.layoutTitle.visibility = View.GONE
                it.tvPageNotData.visibility = View.GONE
            }
        }

    }

    private fun initSpinner() {
        binding?.spinnerTradeOrder?.apply {
            // The third argument is true unless the product of typeProduct equals the CFD flag's
            // product.
            val adapter = TradeOrderArrayAdapter(
                context,
                listDates.map { it.display },
                typeProduct.nameID.product != ProductFlag.CFD.nameID.product
            )
            this.adapter = adapter
            // Both the adapter's mark and the spinner selection come from indexChoosingDate, so
            // the earlier choice survives a rebuild.
            adapter.setChoose(indexChoosingDate)
            setSelection(indexChoosingDate)

            // Open the drop-down below the spinner.
            if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                // Once laid out, the offset equals the spinner height so the list opens beneath
                // it; before layout the height is not yet known, so the work goes to a layout
                // change listener.
                dropDownVerticalOffset = height
            } else {
                addOnLayoutChangeListener(spinnerLayoutChangeListener(this))
            }
            onItemSelected(dateSelectedHandler(adapter, this@TabOptionsOrdersScreen))
        }
    }

    /**
     * The today entry always sits at index 0 with only display set, so a spinner index i above 0
     * maps to list[i - 1]; the default empty list leaves only the today entry.
     */
    internal fun setDataListDates(list: List<DateItemModel> = listOf()) {
        listDates.clear()
        listDates.add(
            0, DateItemModel(
                display = getString(R.string.todayOrder)
            )
        )
        listDates.addAll(list)
    }

    private fun setUpSpinner() {
        // When data is shown, the spinner is built instead once the history-date result arrives.
        if (!isShowingData) {
            setDataListDates()
            initSpinner()
        }
    }

    /**
     * Example: index 0 requests today's "OPT" orders, and index 2 requests past orders for
     * listDates[2].date, the second date given to setDataListDates. Nothing happens when
     * isShowingData is false.
     */
    fun loadDataWithDate(index: Int) {
        if (isShowingData) {
            if (index == 0) {
                isToday = true
                ussoTradingViewModel.getOrderToday("OPT",
                    false
                ) {
                    showShimmerLoading(it)
                }
            } else {
                isToday = false
                ussoTradingViewModel.getPastOrder(listDates[index].date, false) {
                    showShimmerLoading(it)
                }
            }
        }
    }

    /**
     * isShow true means the list is empty: the rows and the header are hidden and the no-data text
     * is shown.
     */
    fun checkViewIsEmpty(isShow: Boolean) {
        binding?.let {
            it.rvData.visibility = if (!isShow) View.VISIBLE else View.GONE
            it.layoutTitle.visibility = if (!isShow) View.VISIBLE else View.GONE
            it.tvPageNotData.visibility = if (!isShow) View.GONE else View.VISIBLE
        }
    }

    /**
     * Each click moves unsorted to descending, descending to ascending and ascending back to
     * unsorted. Clicking a different column first resets the state to NORMAL, so that column
     * starts at descending. All header icons are reset before the clicked header gets its new one.
     */
    private fun sortListOrderStatus(view: TextView, modeSort: String) {
        setImageNormalDefault()
        if (mModeSort != modeSort) {
            mTypeModeSort = SortType.NORMAL
        }
        mModeSort = modeSort
        when (mTypeModeSort) {
            SortType.NORMAL -> {
                // The new state must be set before sorting, because the sort methods do nothing
                // while mTypeModeSort is NORMAL.
                mTypeModeSort = SortType.DES_SORT
                sortListOrderStatusDEC()
                setImageDescending(view)
            }
            SortType.DES_SORT -> {
                mTypeModeSort = SortType.ASC_SORT
                sortListOrderStatusAEC()
                setImageAscending(view)
            }
            SortType.ASC_SORT -> {
                mTypeModeSort = SortType.NORMAL
                getDataNormalList()
                setImageDefault(view)
            }
        }
    }

    private fun getDataNormalList() {
        // Unsorted order is rebuilt from the last LiveData value, not from listOrdersSort, because
        // the sorts changed that list in place; today's orders are copied with toMutableList.
        val data = if (isToday) {
            ussoTradingViewModel.todayOrderLiveData.value?.data?.orders?.toMutableList()
        } else {
            ussoTradingViewModel.pastOrderLiveData.value?.data?.convertToNewOrderModel() as MutableList<OrderItemModel>?
        }
        listOrdersSort = data
        // Before any result arrives, listOrdersSort becomes null and the adapter keeps what it
        // already shows.
        if (data != null) optionsOrderAdapter?.setList(data, isToday)
    }

    /**
     * Sorts with the descending comparator for mModeSort. Lists of zero or one item are not sorted
     * but are still handed to the adapter.
     */
    private fun sortListOrderStatusDEC() {
        if (mTypeModeSort != SortType.NORMAL) {
            when (mModeSort) {
                SORT_NAME -> {
                    if ((listOrdersSort?.size ?: 0) > 1) listOrdersSort?.sortWith(descendingNameComparator())
                }
                SORT_ACTION -> {
                    if ((listOrdersSort?.size ?: 0) > 1) listOrdersSort?.sortWith(descendingActionComparator())
                }
                SORT_STATUS -> {
                    if ((listOrdersSort?.size ?: 0) > 1) listOrdersSort?.sortWith(descendingStatusComparator())
                }
                SORT_QTY -> {
                    if ((listOrdersSort?.size ?: 0) > 1) listOrdersSort?.sortWith(descendingQtyComparator())
                }
            }
            if (listOrdersSort != null) {
                optionsOrderAdapter?.setList(listOrdersSort ?: mutableListOf(), isToday)
            }
        }
    }

    /**
     * Mirrors sortListOrderStatusDEC with the ascending comparators.
     */
    private fun sortListOrderStatusAEC() {
        if (mTypeModeSort != SortType.NORMAL) {
            when (mModeSort) {
                SORT_NAME -> {
                    if ((listOrdersSort?.size ?: 0) > 1) listOrdersSort?.sortWith(ascendingNameComparator())
                }
                SORT_ACTION -> {
                    if ((listOrdersSort?.size ?: 0) > 1) listOrdersSort?.sortWith(ascendingActionComparator())
                }
                SORT_STATUS -> {
                    if ((listOrdersSort?.size ?: 0) > 1) listOrdersSort?.sortWith(ascendingStatusComparator())
                }
                SORT_QTY -> {
                    if ((listOrdersSort?.size ?: 0) > 1) listOrdersSort?.sortWith(ascendingQtyComparator())
                }
            }

            if (listOrdersSort != null) {
                optionsOrderAdapter?.setList(listOrdersSort ?: mutableListOf(), isToday)
            }
        }
    }


    /**
     * Puts the icon in the end slot of the header text; without a context the drawable is null,
     * which clears that slot.
     */
    private fun setImageAscending(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_ascending
                )
            },
            null
        )
    }

    private fun setImageDescending(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_descending
                )
            },
            null
        )
    }

    private fun setImageDefault(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_tab_control
                )
            },
            null
        )
    }

    /**
     * Resets all four sortable headers, so only the clicked column shows a direction icon
     * afterwards.
     */
    private fun setImageNormalDefault() {
        binding?.let {
            setImageDefault(it.tvContact)
            setImageDefault(it.tvPrice)
            setImageDefault(it.tvStatus)
            setImageDefault(it.tvQty)
        }
    }

    /**
     * Works in two steps. The detail sheet's callback opens the amend/withdraw sheet. That sheet's
     * password callback sends the withdrawal, reloads the current list with loading shown, then
     * signals the shared view model. The reload starts right after the withdraw request is issued,
     * not after its result.
     */
    fun openBottomSheetOrder(orderDetails: OrderDetailsModel?) {
        val bottomSheet =
            OptionsOrderDetailBottomSheet.newInstance(orderDetails, contractCode) {
                OptionsAmendWithDrawnBottomSheet.newInstance(orderDetails, contractCode) { password ->
                    postWithDraw(orderDetails, password)
                    if (isToday) {
                        ussoTradingViewModel.getOrderToday("OPT", true) {
                            showShimmerLoading(it)
                        }
                    } else {
                        // The refresh after the sheet callback reads the date at indexChoosingDate
                        // from listDates, as loadDataWithDate does.
                        ussoTradingViewModel.getPastOrder(
                            listDates[indexChoosingDate].date,
                            true
                        ) {
                            showShimmerLoading(it)
                        }
                    }
                    // Sent with 1 every time the password is confirmed, whatever the withdraw
                    // request later returns.
                    tradeTicketShareViewModel.postWithdrawOrderSuccess(1)
                }
                    .show(childFragmentManager, OptionsAmendWithDrawnBottomSheet.TAG)
            }
        bottomSheet.show(childFragmentManager, "OptionsOrderDetailBottomSheet")
    }

    fun postWithDraw(orderDetails: OrderDetailsModel?, password: String?) {
        // Returns without any request when the fragment has no context.
        val context = context ?: return
        val passwordEnc =
            EncryptUtil.encryptPassWord(context, password ?: "") ?: ""
        // No withdrawal is requested when orderDetails is null.
        if (orderDetails != null) {
            val exchange = orderDetails.exchange
            val orderCode = orderDetails.optionStockCode
            val orderID = orderDetails.orderNo
            val orderQty = orderDetails.getProductOrder()
            // An empty account number is sent when none is stored.
            val accountNo = PrefUser.getAccountNo() ?: ""
            ussoTradingViewModel.postWithdrawOrder(
                passwordEnc,
                exchange,
                orderCode,
                orderID,
                orderQty,
                accountNo
            )
        }
    }

    companion object {

        const val KEY = "TabOptionsOrdersScreen"
        const val SORT_NAME = "sort_name"
        const val SORT_ACTION = "sort_action"
        const val SORT_STATUS = "sort_status"
        const val SORT_QTY = "sort_qty"

        const val TAB_OPTION_ORDER_IS_SHOW_DATA_KEY_VALUE =
            "TAB_OPTION_ORDER_IS_SHOW_DATA_KEY_VALUE"

        /**
         * The flag travels in arguments, so it survives fragment recreation and is read back in
         * onCreate.
         */
        @JvmStatic
        fun newInstance(isShowData: Boolean): TabOptionsOrdersScreen {
            return TabOptionsOrdersScreen().apply {
                arguments = bundleOf(TAB_OPTION_ORDER_IS_SHOW_DATA_KEY_VALUE to isShowData)
            }
        }
    }
}
