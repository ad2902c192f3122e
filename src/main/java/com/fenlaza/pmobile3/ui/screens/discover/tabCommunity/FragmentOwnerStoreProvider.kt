/*
 * Supplies a ViewModelStore on demand by calling the owner producer on each call and returning
 * that owner's store.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabCommunity

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {

    override fun invoke() = ownerProducer().viewModelStore
}
