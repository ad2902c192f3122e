/*
 * Factory lambda that creates a new WithDrawViewModel on every call.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import com.fenlaza.pmobile3.viewmodels.trade.WithDrawViewModel

internal class WithDrawViewModelProvider :
    () -> WithDrawViewModel {
    override fun invoke() = WithDrawViewModel()
}
