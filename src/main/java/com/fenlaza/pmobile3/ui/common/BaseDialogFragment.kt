/*
 * Logs the concrete subclass's simple name through Timber each time the dialog resumes.
 */
package com.fenlaza.pmobile3.ui.common

import androidx.fragment.app.DialogFragment
import timber.log.Timber

open class BaseDialogFragment : DialogFragment() {

    override fun onResume() {
        super.onResume()
        Timber.d("nameScreen: ${this::class.java.simpleName}")
    }
}
