/*
 * Calls ownerProducer again on each invoke and returns that owner's ViewModelStore, so the lookup
 * waits until the store is needed.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DashBoardViewModelStoreProducer18(private val ownerProducer: () -> ViewModelStoreOwner) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
