/*
 * Passes a selected position straight to the screen's fragment-listener setup, with no other
 * handling.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

internal class CounterDetailFragmentIndexListener(
    private val screen: CounterDetailScreen
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        screen.initFragmentListener(position)
    }
}
