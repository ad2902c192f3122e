/*
 * A single shared function object that builds a new AlertViewModel on every call.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen

import com.fenlaza.pmobile3.viewmodels.alert.AlertViewModel

internal object AlertViewModelProducer : () -> AlertViewModel {
    override fun invoke() = AlertViewModel()
}
