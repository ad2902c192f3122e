/*
 * Yields the view model store of whichever owner the producer returns.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerStoreProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    /**
     * The owner is fetched again on every call rather than kept.
     */
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
