/*
 * Returns the view model store of whichever owner ownerProducer gives, calling the producer on
 * each invoke so the owner is found late, not at construction.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromOwner(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
