/*
 * Turns the target-counter switch on for a non-empty string and off for an empty one, then has the
 * screen refresh its create state.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen

import com.fenlaza.pmobile3.databinding.LayoutPriceCriteriaTargetBinding

internal class ToggleTargetCounterListener2(
    private val binding: LayoutPriceCriteriaTargetBinding,
    private val screen: SetAlertScreen
) : (String) -> Unit {
    override fun invoke(it: String) {
        // The switch follows emptiness only. Whitespace-only text still counts as filled.
        binding.swTargetCounter.isChecked = it.isNotEmpty()
        screen.setEnableCreate()
    }
}
