/*
 * Each call resolves the owner through the producer first, then returns its ViewModelStore,
 * deferring owner lookup until needed.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions.optiondetail

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    override fun invoke()  : ViewModelStore = ownerProducer().viewModelStore
}
