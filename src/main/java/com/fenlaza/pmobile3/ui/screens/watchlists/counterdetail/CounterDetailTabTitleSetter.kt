/*
 * Labels each tab from the title list by its position and clears the tab's tooltip.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail

import androidx.appcompat.widget.TooltipCompat
import com.google.android.material.tabs.TabLayout

internal class CounterDetailTabTitleSetter(
    private val listTabTitle: ArrayList<String>
) : (TabLayout.Tab, Int) -> Unit {

    override fun invoke(tab: TabLayout.Tab, position: Int) {
        // A position past the list's end leaves the tab's current text instead of throwing.
        val title = listTabTitle.getOrNull(position)
        if (title != null) {
            tab.text = title
        }
        TooltipCompat.setTooltipText(tab.view, null)
    }
}
