/*
 * Returns the ViewModelStore of whichever owner the producer yields, calling the producer anew on
 * each invocation.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class DashBoardOwnerStore16(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
