/*
 * Supplies, as a no-argument function, a factory that builds the PMP settings view model for the
 * application instance.
 */
package com.fenlaza.pmobile3.ui.screens.watchlists

import androidx.lifecycle.ViewModelProvider
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.viewmodels.common.PMPSettingViewModel

object WatchListPMPSettingFactory : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = PMPSettingViewModel.viewModelFactory(AppApplication.instance)
}
