/*
 * Yields a ViewModelStore on demand: each invoke reruns ownerProducer, casts the result to
 * ViewModelStoreOwner and returns its store.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tabtrade

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TabMoreTradeStoreProducer2(
  public val ownerProducer: Function0<Any>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
  }
}
