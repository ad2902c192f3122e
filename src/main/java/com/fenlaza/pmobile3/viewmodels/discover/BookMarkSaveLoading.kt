package com.fenlaza.pmobile3.viewmodels.discover

/**
 * Loading callback for bookmark saves that drops every state change, so no progress indicator is
 * driven.
 */
internal object BookMarkSaveLoading : (Boolean) -> Unit{
    override fun invoke(isLoading: Boolean) {
        // The loading state is ignored here.
    }

}
