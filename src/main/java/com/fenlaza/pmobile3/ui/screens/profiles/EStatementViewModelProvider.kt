/*
 * Returns a new StatementViewModel on every call; no instance is cached here.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel

internal object EStatementViewModelProvider : Function0<StatementViewModel> {
    override fun invoke(): StatementViewModel {
        return StatementViewModel()
    }
}
