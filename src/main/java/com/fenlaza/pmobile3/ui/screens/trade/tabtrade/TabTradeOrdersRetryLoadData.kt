package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import kotlinx.coroutines.delay

private const val RETRY_NO_NETWORK_DELAY_MS = 3000L

/**
 * Waits while the tab is attached and the network is down, then loads the orders again.
 */
suspend fun retryLoadDataAfterNoNetwork(orders: TabTradeOrders) {
    while (orders.isAdded && orders.context?.isNetworkAvailable() == false) {
        delay(RETRY_NO_NETWORK_DELAY_MS)
    }
    if (orders.isAdded) orders.loadData()
}
