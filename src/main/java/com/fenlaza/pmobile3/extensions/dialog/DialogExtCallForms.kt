package com.fenlaza.pmobile3.extensions.dialog

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.DialogInput

/*
 * The calls that pass the receiver of an extension of DialogExt.kt as the first argument.
 */

fun showAppUpdateDialog(receiver: Context, fm: FragmentManager, message: String, onUpdate: () -> Unit) = receiver.showAppUpdateDialog(fm, message, onUpdate)

/*
 * The calls that use the first parameter of a function of DialogExt.kt as the receiver.
 */

fun FragmentManager.showCommonDialogFragment(onDismiss: (() -> Unit)? = null, onCancel: (() -> Unit)? = null, dialogInput: DialogInput, onOk: (() -> Unit)? = null) = showCommonDialogFragment(this, onDismiss, onCancel, dialogInput, onOk)
