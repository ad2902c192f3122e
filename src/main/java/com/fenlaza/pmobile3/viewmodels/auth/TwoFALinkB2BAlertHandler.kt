/*
 * Error callback for the B2B link fetch. It shows the message in an alert dialog only when
 * authentication succeeded, the message is non-empty and the context is non-null.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.ui.common.showAlertDialog

internal class TwoFALinkB2BAlertHandler(
        private val isAuthSuccess: Boolean,
        private val context: Context?
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        if (isAuthSuccess && message.isNotNullOrEmpty())
            context?.let { it.showAlertDialog(message) }
    }
}
