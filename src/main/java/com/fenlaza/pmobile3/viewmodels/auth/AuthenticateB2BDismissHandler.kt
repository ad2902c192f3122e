/*
 * Forwards a B2B dismiss event to onDismiss, if one was given.
 */
package com.fenlaza.pmobile3.viewmodels.auth

class AuthenticateB2BDismissHandler(private val onDismiss: (() -> Unit)?) : () -> Unit {

    override fun invoke() {
        onDismiss?.invoke()
    }
}
