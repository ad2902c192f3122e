/*
 * Shows a spinner centred on a transparent dialog that the user cannot cancel. show(manager) adds
 * it under one tag only while it is not yet added and the manager's state is not saved. dismiss
 * removes it only while it is added, so repeated or late calls do nothing.
 */
package com.fenlaza.pmobile3.extensions.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A progress spinner over the screen while work runs; the user cannot dismiss it.
 */
class ProgressDialogFragment : DialogFragment() {

    init {
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return FrameLayout(inflater.context).apply {
            addView(
                ProgressBar(inflater.context),
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER)
            )
        }
    }

    fun show(manager: FragmentManager) {
        // Showing after the state is saved would commit a transaction that throws
        // IllegalStateException.
        if (isAdded || manager.isStateSaved) return
        show(manager, TAG)
    }

    override fun dismiss() {
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        private const val TAG = "ProgressDialogFragment"
    }
}
