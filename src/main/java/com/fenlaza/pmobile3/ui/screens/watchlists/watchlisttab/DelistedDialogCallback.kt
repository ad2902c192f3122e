/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.watchlisttab

internal object DelistedDialogCallback : Function0<Unit> {

    override fun invoke() = Unit
}
