/*
 * Sets the volume target switch on the main alert layout from whether the received string is
 * empty, then has the screen refresh its create state.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists.counterdetail.counterdetailtab.setalertscreen

import com.fenlaza.pmobile3.databinding.FragmentCounterDetailAlertScreenBinding

internal class ToggleVolumeTargetListener(
    private val binding: FragmentCounterDetailAlertScreenBinding,
    private val screen: SetAlertScreen
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Any non-empty string checks the switch, including whitespace.
        binding.swVolumeKTarget.isChecked = it.isNotEmpty()
        screen.setEnableCreate()
    }
}
