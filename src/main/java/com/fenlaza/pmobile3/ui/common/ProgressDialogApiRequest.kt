/*
 * Shares one progress dialog across overlapping API calls through a counter: each show increments
 * it and each dismiss decrements it. The dialog closes only when the count drops to zero or below.
 * For example, two requests raise it to 2, the first to finish leaves 1 with the dialog still
 * open, and the second closes it.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import com.fenlaza.pmobile3.R
import timber.log.Timber

class ProgressDialogApiRequest {
    companion object {
        private var singleTonDialog: Dialog? = null
        private var countApi = 0

        fun showProgressDialog(context: Context) {
            ++countApi
            if (singleTonDialog == null) {
                singleTonDialog = Dialog(context)
                singleTonDialog?.run {
                    setContentView(R.layout.fragment_progress_dialog)
                    window?.setBackgroundDrawableResource(android.R.color.transparent)
                    setCancelable(false)
                }
            }

            if (singleTonDialog?.isShowing == true) {
                return
            }

            (context as? Activity)?.runOnUiThread {
                singleTonDialog?.show()
            }
        }

        fun dismissProgressDialog() {
            --countApi
            if (countApi <= 0) {
                if (singleTonDialog?.isShowing == true) {
                    try {
                        singleTonDialog?.dismiss()
                    } catch (exception: Exception) {
                        Timber.e(exception)
                    }
                }
                // Clearing the reference makes the next show build a fresh dialog for the caller's
                // context.
                singleTonDialog = null
            }
        }

    }

}
