/*
 * A dialog that stays open on ordinary dismiss requests and reports them to onDismiss. Only
 * dismissDialog actually closes it.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.Context

class DialogCustomDismiss(context: Context) : Dialog(context) {
    var onDismiss: (() -> Unit)? = null
    var isCanDismiss = false
    fun dismissDialog() {
        isCanDismiss = true
        dismiss()
    }

    /**
     * The argument is ignored, so outside touches always cancel. Cancelling in turn calls dismiss,
     * which is overridden below.
     */
    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(true)
    }

    // Closes only once allowed; otherwise just notifies onDismiss
    override fun dismiss() {
        if (isCanDismiss) {
            super.dismiss()
        } else {
            onDismiss?.invoke()
        }
    }
}
