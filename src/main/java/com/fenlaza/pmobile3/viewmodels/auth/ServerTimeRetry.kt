/*
 * Builds a retry action that asks the view model for the server time again.
 */
package com.fenlaza.pmobile3.viewmodels.auth

fun serverTimeRetry(viewModel: AuthenticateViewModel): () -> Unit = {
    viewModel.getServerTime()
}
