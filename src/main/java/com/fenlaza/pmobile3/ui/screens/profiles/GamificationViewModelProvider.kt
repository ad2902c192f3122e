/*
 * Returns a newly constructed GamificationViewModel on every call; nothing is shared between
 * calls.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.viewmodels.profile.gamification.GamificationViewModel

internal object GamificationViewModelProvider : Function0<GamificationViewModel> {
    override fun invoke(): GamificationViewModel {
        return GamificationViewModel()
    }
}
