/*
 * Returns the factory from PMPSettingViewModel.viewModelFactory, built on each call with the
 * global AppApplication instance rather than a screen or activity.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import androidx.lifecycle.ViewModelProvider
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel

object PmpSettingViewModelFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        PMPSettingViewModel.viewModelFactory(AppApplication.instance)
}
