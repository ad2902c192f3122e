/*
 * Returns a new ProfileViewModel on every call, with no caching between calls.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.viewmodels.profile.ProfileViewModel

internal object ProfileViewModelProvider : Function0<ProfileViewModel> {
    override fun invoke(): ProfileViewModel {
        return ProfileViewModel()
    }
}
