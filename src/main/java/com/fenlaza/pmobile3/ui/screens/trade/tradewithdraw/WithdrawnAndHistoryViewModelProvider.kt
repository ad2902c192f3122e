/*
 * Factory lambda that builds a fresh WithdrawnAndHistoryViewModel each time it is invoked.
 */
package com.fenlaza.pmobile3.ui.screens.trade.tradewithdraw

import com.fenlaza.pmobile3.viewmodels.usso.WithdrawnAndHistoryViewModel

internal class WithdrawnAndHistoryViewModelProvider :
    () -> WithdrawnAndHistoryViewModel {
    override fun invoke() = WithdrawnAndHistoryViewModel()

}
