/*
 * Builds a handler that shows the received message in an alert dialog only when authentication
 * succeeded, the message is non-empty and a context is present.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import android.content.Context

import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.ui.common.showAlertDialog

val twoFaLinkHandler: (isAuthSuccess: Boolean, context: Context?) -> ((String?) -> Unit) =
    { isAuthSuccess, context ->
        {
            if (isAuthSuccess && it.isNotNullOrEmpty()) {
                context?.showAlertDialog(
                    mess = it
                )
            }
        }
    }
