package com.fenlaza.pmobile3.viewmodels.home

/**
 * Default loading callback of the suggested group list: loading changes are not shown.
 */
internal object SuggestedGroupLoadingIgnore : (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
    }
}
