/*
 * On a tab change, logs a follow event first, then sets up the fragment listener for the new tab
 * position.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

internal class CounterDetailTabChangeListener(
    private val screen: CounterDetailScreen
) : (String, Int) -> Unit {

    override fun invoke(key: String, tabPosition: Int) {
        screen.logFollowEvent()
        screen.initFragmentListener(tabPosition)
    }
}
