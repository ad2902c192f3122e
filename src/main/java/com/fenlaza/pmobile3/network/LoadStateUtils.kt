package com.fenlaza.pmobile3.network

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlaza.pmobile3.network.factory.response.Resource

/**
 * Returns true when the refresh spinner owns the state, so the caller must skip item updates;
 * false with no layout or no refresh running.
 */
fun <T> SwipeRefreshLayout?.isLoadStatePending(
    stateNew: Resource<T>,
    onErrorWhenRefreshListener: ((Resource<T>) -> Unit)?
): Boolean {
    return if (this == null) {
        false
    } else {
        if (this.isRefreshing) {
            // The spinner stops as soon as a non-loading state arrives.
            this.isRefreshing = stateNew.isLoading
            // while refreshing, the new state is not shown as an item
            if (stateNew is Resource.Loading) {
                // if loadState is loading refresh
                stateNew.isRefresh = true
            } else if (stateNew is Resource.Error) {
                // show error dialog when refresh fails
                onErrorWhenRefreshListener?.invoke(stateNew)
            }
            // Every state arriving during a refresh is consumed here, including Success.
            true
        } else {
            false
        }
    }
}
