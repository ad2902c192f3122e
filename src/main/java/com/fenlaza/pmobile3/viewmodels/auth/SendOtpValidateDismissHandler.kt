/*
 * Wraps an optional callback; invoking does nothing when it is null.
 */
package com.fenlaza.pmobile3.viewmodels.auth

internal class SendOtpValidateDismissHandler(private val mOnDismiss: (() -> Unit)?) :
    () -> Unit {
    override fun invoke() {
        mOnDismiss?.invoke()
    }
}
