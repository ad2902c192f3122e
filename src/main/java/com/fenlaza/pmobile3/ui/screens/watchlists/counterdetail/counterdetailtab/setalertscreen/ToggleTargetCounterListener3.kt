/*
 * Keeps the target-counter switch in step with whether the received string is empty, then has the
 * screen refresh its create state.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen

import com.fenlaza.pmobile3.databinding.LayoutPriceCriteriaTargetBinding

internal class ToggleTargetCounterListener3(
    private val binding: LayoutPriceCriteriaTargetBinding,
    private val screen: SetAlertScreen
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Whitespace-only input is non-empty here, so the switch turns on.
        binding.swTargetCounter.isChecked = it.isNotEmpty()
        screen.setEnableCreate()
    }
}
