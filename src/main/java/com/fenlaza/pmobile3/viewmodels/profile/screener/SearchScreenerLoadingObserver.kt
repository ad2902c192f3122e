/*
 * Listener that receives the loading flag and leaves all state unchanged.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

private object SearchScreenerLoadingObserver : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
