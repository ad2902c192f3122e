/*
 * Asks the producer for a store owner on each call and returns that owner's ViewModelStore.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabGroups

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider2(private val ownerProducer: () -> ViewModelStoreOwner): Function0<ViewModelStore> {
	override fun invoke(): ViewModelStore {
		return ownerProducer().viewModelStore
	}
}
