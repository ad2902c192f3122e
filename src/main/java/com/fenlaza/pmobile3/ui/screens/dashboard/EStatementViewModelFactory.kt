/*
 * Builds a fresh StatementViewModel with no arguments on every call.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import com.fenlaza.pmobile3.viewmodels.profile.estatement.StatementViewModel

object EStatementViewModelFactory : () -> StatementViewModel {
    override fun invoke(): StatementViewModel = StatementViewModel()
}
