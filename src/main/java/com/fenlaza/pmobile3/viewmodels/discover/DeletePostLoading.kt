package com.fenlaza.pmobile3.viewmodels.discover

/**
 * Loading callback for post deletion that drops every state change.
 */
internal object DeletePostLoading : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        // The loading state is ignored here.
    }
}
