/*
 * Each invoke calls the owner producer afresh and returns that owner's ViewModelStore, so the
 * owner is resolved lazily.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class WatchListScreenStoreProducer4(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
