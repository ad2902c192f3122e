package com.fenlaza.pmobile3.ui.screens.profiles.screener.resultedit

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the owner given by [ownerProducer].
 */
class ResultEditViewModelStoreProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    /**
     * The owner is fetched on every call, so its store reflects whatever owner the producer
     * returns at that time.
     */
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
