/*
 * Yields a ViewModelStore by calling the owner producer anew on each invocation, returning that
 * owner's store.
 */
package com.fenlaza.pmobile3.ui.screens.home

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class HomeScreenViewModelsStore14(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
