/*
 * Relays the select-all check box state to the screen's addOrRemoveAllWL when invoked.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.screener.detailscreener

import android.view.View
import android.widget.CheckBox

internal class AddOrRemoveAllAction(
    private val screen: DetailFilterScreenerScreen,
    private val checkBox: View?
) : () -> Unit {
    override fun invoke() {
        // Throws if checkBox is null or is not a CheckBox.
        screen.addOrRemoveAllWL((checkBox as CheckBox).isChecked)
    }
}
