/*
 * Provides a loading callback that ignores every loading-state change.
 */
package com.fenlaza.pmobile3.viewmodels.home

internal object SuggestedGroupLoadingIgnore : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) {
        // No-op
    }
}
