/*
 * Helpers that show CommonDialogFragment dialogs through a FragmentManager, plus a weakly held
 * Dialog property delegate. Each show helper ends in showCommonDialogFragment. That function uses
 * dialogInput.tag both to find an existing dialog and as the tag it shows under, so a request is
 * dropped while a dialog with the same tag is still attached. The specific helpers fill
 * DialogInput from string resources and route the positive button to onOk.
 */
package com.fenlaza.pmobile3.extensions.dialog

import android.app.Dialog
import android.content.Context
import androidx.fragment.app.FragmentManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.DialogInput
import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

const val DIALOG_TAG = "dialogFragment"
const val DIALOG_TAG_PROGRESS = "dialogFragmentProgress"

fun showCommonDialogFragment(
    fm: FragmentManager,
    onDismiss: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    dialogInput: DialogInput,
    onOk: (() -> Unit)? = null,
) {
    val currentFragment = fm.findFragmentByTag(dialogInput.tag)
    if (currentFragment != null) {
        return
    }
    // newInstance takes onCancel before onDismiss, the reverse of this function's own parameter
    // order.
    CommonDialogFragment.newInstance(
        onCancel,
        onDismiss,
        onOk,
        dialogInput
    ).show(fm, dialogInput.tag)
}

/**
 * onRetry becomes the positive-button action, and no cancel or dismiss callback is passed.
 */
fun showRetryDialog (
    fm: FragmentManager,
    dialogInput: DialogInput,
    onRetry: () -> Unit
) = showCommonDialogFragment(fm, dialogInput = dialogInput, onOk = onRetry)

fun Context.showAppUpdateDialog(fm: FragmentManager, message: String, onUpdate: () -> Unit) {
    showCommonDialogFragment(
        fm,
        dialogInput = DialogInput(
            title = this.getString(R.string.commonAppName),
            message = message.ifBlank { this.getString(R.string.askForUpdate) },
            isDismissOnOK = false,
            positiveMessageId = R.string.btnUpdate
        ), onOk = onUpdate
    )
}

/**
 * onOk is required and onCancel optional, and the dialog gets both a cancel and a create button
 * label.
 */
fun showDialogWarningRegister(context: Context, fm: FragmentManager, onCancel: (() -> Unit)? = null, onOk: (() -> Unit)) {
    showCommonDialogFragment(fm, onCancel = onCancel, dialogInput = DialogInput(
        title = context.getString(R.string.create_your_community_profile),
        message = context.getString(R.string.message_warning_register),
        cancelMessageId = R.string.cancel,
        positiveMessageId = R.string.createLabel
    ), onOk = onOk)
}

/**
 * A Dialog property held weakly, for view models that keep the last dialog they showed: a shown
 * dialog stays reachable through its window, and a dismissed one no longer keeps its screen alive.
 */
fun weakDialog(): ReadWriteProperty<Any?, Dialog?> = object : ReadWriteProperty<Any?, Dialog?> {
    // Only a weak reference is stored, and assigning null clears it.
    private var ref: WeakReference<Dialog>? = null

    // Returns null once the dialog has been garbage-collected, even if it was never set to null.
    override fun getValue(thisRef: Any?, property: KProperty<*>): Dialog? = ref?.get()

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Dialog?) {
        ref = value?.let { WeakReference(it) }
    }
}
