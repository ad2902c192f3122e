package com.fenlaza.pmobile3.ui.screens.trade.options.orders

import android.view.View
import android.widget.Spinner
import com.fenlaza.pmobile3.adapter.TradeOrderArrayAdapter
import com.fenlaza.pmobile3.model.usso.USSOBaseResponse
import com.fenlaza.pmobile3.model.usso.response.OrderDetailsModel
import com.fenlaza.pmobile3.model.usso.response.OrderHistoryDateModel
import com.fenlaza.pmobile3.model.usso.response.OrderItemModel
import com.fenlaza.pmobile3.model.usso.response.PastOrderModel
import com.fenlaza.pmobile3.model.usso.response.TodayOrderModel
import com.fenlaza.pmobile3.network.ussoapi.ErrorMessage
import com.fenlaza.pmobile3.utils.handleToDouble

/**
 * Result handlers, comparators and spinner listeners of [TabOptionsOrdersScreen].
 */

/** A successful withdraw reloads the orders of the chosen date. */
internal fun postWithdrawHandler(screen: TabOptionsOrdersScreen): (USSOBaseResponse?, String?) -> Unit = { _, _ ->
    screen.loadDataWithDate(screen.indexChoosingDate)
}

/** Shows today's orders in server order; an empty list shows the empty message. */
internal fun todayOrderSuccessHandler(screen: TabOptionsOrdersScreen): (TodayOrderModel?, String?) -> Unit = { data, _ ->
    showOrders(screen, data?.orders?.toMutableList())
}

/** Shows the empty message; the default error dialog still shows. */
internal fun todayOrderErrorHandler(screen: TabOptionsOrdersScreen): (ErrorMessage?) -> Boolean = {
    screen.checkViewIsEmpty(true)
    false
}

/** The history dates follow the "today" entry in the date spinner. */
internal fun orderHistorySuccessHandler(screen: TabOptionsOrdersScreen): (OrderHistoryDateModel?, String?) -> Unit = { data, _ ->
    screen.setDataListDates(data?.dates ?: listOf())
}

/** Without history dates the spinner holds only "today"; the default error dialog still shows. */
internal fun orderHistoryErrorHandler(screen: TabOptionsOrdersScreen): (ErrorMessage?) -> Boolean = {
    screen.setDataListDates()
    false
}

/** Past orders are shown in the same order model as today's. */
internal fun pastOrderHandler(screen: TabOptionsOrdersScreen): (PastOrderModel?, String?) -> Unit = { data, _ ->
    showOrders(screen, data?.convertToNewOrderModel()?.toMutableList())
}

internal fun orderDetailHandler(screen: TabOptionsOrdersScreen): (OrderDetailsModel?, String?) -> Unit = { data, _ ->
    screen.openBottomSheetOrder(data)
}

private fun showOrders(screen: TabOptionsOrdersScreen, list: MutableList<OrderItemModel>?) {
    screen.listOrdersSort = list
    screen.checkViewIsEmpty(list.isNullOrEmpty())
    screen.optionsOrderAdapter?.setList(list ?: mutableListOf(), screen.isToday)
}

/** Opens the drop-down below the spinner once it has been laid out. */
internal fun spinnerLayoutChangeListener(spinner: Spinner): View.OnLayoutChangeListener =
    object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            spinner.removeOnLayoutChangeListener(this)
            spinner.dropDownVerticalOffset = spinner.height
        }
    }

/** Marks the chosen date in the drop-down and loads its orders. */
internal fun dateSelectedHandler(adapter: TradeOrderArrayAdapter, screen: TabOptionsOrdersScreen): (Int) -> Unit = {
    adapter.setChoose(it)
    screen.indexChoosingDate = it
    screen.loadDataWithDate(it)
}

// Columns: contract (name as the list shows it), side, status text, total quantity.
private fun contractName(item: OrderItemModel) = item.name.ifBlank { item.symbol }

internal fun ascendingNameComparator(): Comparator<OrderItemModel> = compareBy { contractName(it) }
internal fun descendingNameComparator(): Comparator<OrderItemModel> = compareByDescending { contractName(it) }
internal fun ascendingActionComparator(): Comparator<OrderItemModel> = compareBy { it.action }
internal fun descendingActionComparator(): Comparator<OrderItemModel> = compareByDescending { it.action }
internal fun ascendingStatusComparator(): Comparator<OrderItemModel> = compareBy { it.orderStatusDesc }
internal fun descendingStatusComparator(): Comparator<OrderItemModel> = compareByDescending { it.orderStatusDesc }
internal fun ascendingQtyComparator(): Comparator<OrderItemModel> = compareBy { it.submittedQty.handleToDouble() }
internal fun descendingQtyComparator(): Comparator<OrderItemModel> = compareByDescending { it.submittedQty.handleToDouble() }
