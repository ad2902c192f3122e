/*
 * Builds and shows the app's dialogs, date pickers and snackbars as extension functions on
 * Context, Activity and FragmentManager. Most helpers follow one path: create a Dialog, set a
 * layout or view binding, make the window background transparent, fill in texts, and wire buttons
 * that dismiss and run the caller's lambda. They then show the dialog and usually return it so the
 * caller can keep or close it. The name-input dialogs all start from getSmallDialog and then
 * replace its positive-button listener with their own validation. Three file-level values are
 * shared across calls: the date-picker tag checked by the FragmentManager helpers, and two private
 * flags that keep a second update dialog or alert from showing. Helpers that inflate through an
 * Activity's layoutInflater cast the receiver, so they need an Activity context.
 */
package com.fenlaza.pmobile3.ui.common

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Build
import android.text.Editable
import android.text.Layout.JUSTIFICATION_MODE_INTER_WORD
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.Scroller
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.snackbar.Snackbar
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogAlertBinding
import com.fenlaza.pmobile3.databinding.DialogCompletedMisionsBinding
import com.fenlaza.pmobile3.databinding.DialogConfirmDataBinding
import com.fenlaza.pmobile3.databinding.DialogConfirmPwOpeningAccountBinding
import com.fenlaza.pmobile3.databinding.DialogDisclaimerBinding
import com.fenlaza.pmobile3.databinding.DialogEnetsResponseBinding
import com.fenlaza.pmobile3.databinding.DialogInvalidPaymentTypeBinding
import com.fenlaza.pmobile3.databinding.DialogSaveStorageSuccessBinding
import com.fenlaza.pmobile3.databinding.DialogUpdateAppBinding
import com.fenlaza.pmobile3.databinding.LayoutDialogPerferredCounterBinding
import com.fenlaza.pmobile3.databinding.LayoutDialogSelectPerferredCounterBinding
import com.fenlaza.pmobile3.extensions.getTransactionStatusMsg
import com.fenlaza.pmobile3.extensions.getWindowWidth
import com.fenlaza.pmobile3.extensions.hideKeyboard
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.reformatDownLine
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.ContestData
import com.fenlaza.pmobile3.model.HistoryItemModel
import com.fenlaza.pmobile3.model.responseapimodel.EnetResponseCustomModel
import com.fenlaza.pmobile3.utils.copyToClipboard
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.formatDateStr
import com.fenlaza.pmobile3.utils.openBrowser
import com.fenlaza.pmobile3.utils.spannable.appendSpace
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickLinkSpanWhite

import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shared by all three FragmentManager pickers, so whichever one is open blocks the others from
 * being added until its fragment is removed.
 */
const val DIALOG_TAG_DATE_PICKER = "DIALOG_TAG_DATE_PICKER"

/**
 * Builds the dialog but does not show it. The negative button sends null to callBack. The positive
 * button sends the raw input, or "" after callBackNull when the field is empty. Both buttons close
 * the dialog through dismissDialog, so callers tell cancel from confirm by null versus a string.
 */
fun Context.getSmallDialog(
    title: String? = null,
    callBack: (String?) -> Unit,
    isShowKeyBoard: Boolean? = true,
    callBackNull: (() -> Unit)? = null,
    isUseValidate: Boolean = false
): DialogCustomDismiss {
    // DialogCustomDismiss exposes an onDismiss hook that is set below only when the keyboard is
    // shown.
    val dialog = DialogCustomDismiss(this)
    dialog.setContentView(R.layout.dialog_create_new_group)

    if (title != null) {
        dialog.findViewById<TextView>(R.id.tvTitleDialog).text = title
    }

    dialog.findViewById<EditText>(R.id.edtInputNewGroup).requestFocus()
    // isShowKeyBoard is nullable. Only an explicit true opens the keyboard and installs the
    // dismiss hook; false or null skip both.
    if (isShowKeyBoard == true) {
        dialog.window?.setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        // On dismiss the keyboard is hidden only while the field still has focus. A dialog closed
        // with the field unfocused leaves the keyboard as it is.
        dialog.onDismiss = {
            if (dialog.findViewById<EditText>(R.id.edtInputNewGroup).hasFocus()) {
                this@getSmallDialog.hideKeyboard(dialog.findViewById<EditText>(R.id.edtInputNewGroup))
                dialog.findViewById<EditText>(R.id.edtInputNewGroup).clearFocus()
            }
        }
    }
    // The transparent window background lets the layout's own rounded or padded background show
    // without the platform dialog frame around it.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    // With validation on, every text change recomputes the error label and whether the positive
    // button can be clicked.
    if (isUseValidate) {
        dialog.findViewById<EditText>(R.id.edtInputNewGroup)
            .addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val name = s?.trim() ?: ""
                    // The setSmallDialogVisibleView calls below overwrite these two assignments,
                    // so the final state depends only on the trimmed name.
                    dialog.findViewById<AppCompatTextView>(R.id.tvEmptyLabel).isVisible =
                        !s.isNullOrEmpty()
                    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).isClickable =
                        !s.isNullOrEmpty()
                    // Trimming first means whitespace-only input such as "   " counts as empty and
                    // shows notEnterNameLabel.
                    if (name.isEmpty()) {
                        setSmallDialogVisibleView(
                            dialog,
                            true,
                            this@getSmallDialog.getString(R.string.notEnterNameLabel)
                        )
                    } else {
                        // The length is that of the trimmed text. "Team A" (6 characters) clears
                        // the error, while a 21-character name shows EnterNameLabelOutOfBound and
                        // makes the positive button not clickable.
                        if (name.length in 1..20) {
                            setSmallDialogVisibleView(dialog, false)
                        } else {
                            setSmallDialogVisibleView(
                                dialog,
                                true,
                                this@getSmallDialog.getString(R.string.EnterNameLabelOutOfBound)
                            )
                        }

                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
    }

    // This listener stays in place in every variant below, which only replace the positive
    // listener. Cancel therefore always reports null.
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        callBack.invoke(null)
        dialog.dismissDialog()
    }
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).setOnClickListener {
        // Reads the untrimmed text, so "  " is passed on as it is rather than treated as empty.
        val str = dialog.findViewById<EditText>(R.id.edtInputNewGroup).editableText.toString()
        if (str.isEmpty()) {
            callBackNull?.invoke()
            callBack.invoke("")
        } else {
            callBack.invoke(str)
        }
        dialog.dismissDialog()
    }

    return dialog
}

/**
 * Shows or hides the error label and makes the positive button clickable exactly when the label is
 * hidden.
 */
private fun setSmallDialogVisibleView(
    dialog: DialogCustomDismiss,
    isVisible: Boolean,
    text: String? = null,
) {
    dialog.findViewById<AppCompatTextView>(R.id.tvEmptyLabel).isVisible = isVisible
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).isClickable = isVisible.not()
    // The label text is replaced only when the label is shown; a hidden label keeps its last
    // message.
    if (isVisible) {
        dialog.findViewById<AppCompatTextView>(R.id.tvEmptyLabel).text = text
    }
}

/**
 * Yes/no confirmation on dialog_confirm_data. The negative button only dismisses; the positive
 * button dismisses and then runs callBack.
 */
fun Context.showDialogConfirmData(
    msg: String,
    textConfirm: String,
    callBack: () -> Unit
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_data)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvMessage).text = msg
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).text = textConfirm
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss()
    }
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).setOnClickListener {
        dialog.dismiss()
        callBack.invoke()
    }

    dialog.show()
    return dialog
}

/**
 * Same two-button flow as showDialogConfirmData, but on the withdraw layout. The title comes from
 * titleRes, and three text blocks are each passed through reformatDownLine.
 */
fun Context.showDialogConfirmDataWithDraw(
    @StringRes titleRes: Int = R.string.confirmWithdrawalLabel,
    msg: String,
    content: String,
    contentNote: String,
    callBack: () -> Unit
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_withdraw_data)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvTitleDialog).text = getString(titleRes)
    dialog.findViewById<TextView>(R.id.tvMessage).text = msg.reformatDownLine()
    dialog.findViewById<TextView>(R.id.tvContentWithDraw).text = content.reformatDownLine()
    dialog.findViewById<TextView>(R.id.tvContentWithDrawNote).text = contentNote.reformatDownLine()
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss()
    }
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).setOnClickListener {
        dialog.dismiss()
        callBack.invoke()
    }

    dialog.show()
    return dialog
}

/**
 * Reuses dialog_confirm_data with a fixed removal title and paints both divider lines in the
 * whiteFFFFF color.
 */
fun Context.showDialogConfirmDeleteBasket(
    msg: String,
    callBack: () -> Unit
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_data)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvMessage).text = msg
    dialog.findViewById<TextView>(R.id.tvTitleDialog).text =
        getString(R.string.confirmRemovalLabel)

    dialog.findViewById<View>(R.id.viewHorizontalLine)
        .setBackgroundColor(ContextCompat.getColor(dialog.context, R.color.whiteFFFFF))
    dialog.findViewById<View>(R.id.viewVerticalLine)
        .setBackgroundColor(ContextCompat.getColor(dialog.context, R.color.whiteFFFFF))

    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss()
    }
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).setOnClickListener {
        dialog.dismiss()
        callBack.invoke()
    }

    dialog.show()
    return dialog
}

/**
 * Resolves the title and message resources to strings and delegates to the String overload. A null
 * titleResId keeps the layout's own title.
 */
fun Context.showImportantAlert(
    titleResId: Int? = null,
    messageResId: Int,
    cancelBtnId: Int? = R.string.btnCancel,
    cancelListener: (() -> Unit)? = null,
    okBtnId: Int = R.string.btnOk,
    okListener: (() -> Unit)? = null,
): Dialog {
    val title: String? = titleResId?.let { getString(it) }
    val message = getString(messageResId)

    return showImportantAlert(
        title,
        message,
        cancelBtnId,
        cancelListener,
        okBtnId,
        okListener
    )
}

/**
 * Two-button alert that back presses and outside taps cannot close, so only the buttons close it.
 * Each button dismisses before its optional listener runs.
 */
fun Context.showImportantAlert(
    title: String? = null,
    message: String,
    cancelBtnId: Int? = R.string.btnCancel,
    cancelListener: (() -> Unit)? = null,
    okBtnId: Int = R.string.btnOk,
    okListener: (() -> Unit)? = null,
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_data)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    //tilte
    title?.also { dialog.findViewById<TextView>(R.id.tvTitleDialog).text = it }
    //message
    dialog.findViewById<TextView>(R.id.tvMessage).text = message

    //cancel button
    dialog.findViewById<TextView>(R.id.btnNegative).apply {
        // A null cancelBtnId leaves the layout's own label on the negative button.
        cancelBtnId?.also { setText(it) }
        setOnClickListener {
            dialog.dismiss()
            cancelListener?.invoke()
        }
    }
    //ok button
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).apply {
        setText(okBtnId)
        setOnClickListener {
            dialog.dismiss()
            okListener?.invoke()
        }
    }

    // With both flags off the user must answer through a button, so exactly one of the two
    // listeners runs per dialog.
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    return dialog
}

/**
 * Single-button alert on dialog_alert. With isDismissOnOK false, an OK tap runs okListener but
 * leaves the dialog open, so the caller must dismiss the returned dialog itself.
 */
fun Context.showSimpleImportantAlert(
    title: String? = null,
    message: String,
    isDismissOnOK: Boolean = true,
    isCancelable: Boolean = false,
    okBtnId: Int = R.string.btnOk,
    okListener: (() -> Unit)? = null,
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_alert)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    //tilte
    title?.also { dialog.findViewById<TextView>(R.id.tvTitleAlert).text = it }
    //message
    dialog.findViewById<TextView>(R.id.tvMessageAlert).text = message

    //ok button
    dialog.findViewById<TextView>(R.id.btnOkDialog).apply {
        setText(okBtnId)
        setOnClickListener {
            if (isDismissOnOK) dialog.dismiss()
            okListener?.invoke()
        }
    }

    // isCancelable drives both the back button and outside taps together.
    dialog.setCancelable(isCancelable)
    dialog.setCanceledOnTouchOutside(isCancelable)
    dialog.show()
    return dialog
}

/**
 * Set when the update dialog is first shown; nothing in this file sets it back to false.
 */
private var isShowUpdateAppDialog = false
/**
 * Builds a non-cancelable update prompt whose only button runs onUpdateClickListener without
 * dismissing. The flag is private and only ever set to true, so the dialog is shown at most once
 * per process. Later calls build a dialog that is neither shown nor returned.
 */
fun Context.showUpdateAppDialog(
    onUpdateClickListener: (() -> Unit)? = null
) {
    val dialog = Dialog(this)
    val binding = DialogUpdateAppBinding.inflate(LayoutInflater.from(this))
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    binding.btnUpdateNow.setOnClickListener { onUpdateClickListener?.invoke() }

    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)

    if (!isShowUpdateAppDialog) {
        isShowUpdateAppDialog = true
        dialog.show()
    }
}

/**
 * Password prompt with a visibility toggle. Cancel dismisses and then runs cancelListener. Confirm
 * passes the trimmed password, so " abc " becomes "abc".
 */
fun Context.showConfirmPasswordOpenAccountAlert(
    cancelListener: (() -> Unit)? = null,
    confirmListener: ((password: String) -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    val binding = DialogConfirmPwOpeningAccountBinding.inflate(
        LayoutInflater.from(this),
        null, false
    )
    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    binding.layoutPassword.apply {
        // Each tap flips the eye's activated state and passes the new state to showPass, so the
        // icon and the masking stay in step.
        imvEye.setOnClickListener {
            imvEye.isActivated = !imvEye.isActivated
            edtPassWord.showPass(imvEye.isActivated)
        }
    }
    //cancel button
    binding.btnNegative.setOnClickListener {
        dialog.dismiss()
        cancelListener?.invoke()
    }
    //confirm button
    binding.btnPositive.setOnClickListener {
        val password = binding.layoutPassword.edtPassWord.text?.toString()?.trim() ?: ""
        // A blank or whitespace-only password keeps the dialog open and calls nothing.
        if (password.isBlank()) return@setOnClickListener
        dialog.dismiss()
        confirmListener?.invoke(password)
    }

    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    return dialog
}

/**
 * dialog_confirm_data with the withdrawal title and both note views made visible. The positive
 * button dismisses and then runs callBack; the negative button only dismisses.
 */
fun Context.showDialogConfirmWithdrawFeature(
    msg: String,
    firstNote: String,
    secondNote: String,
    callBack: () -> Unit
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_data)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvTitleDialog).text =
        getString(R.string.confirmWithdrawalLabel)
    dialog.findViewById<TextView>(R.id.tvMessage).text = msg
    dialog.findViewById<TextView>(R.id.tvFirstNote).isVisible = true
    dialog.findViewById<LinearLayoutCompat>(R.id.llSecondNote).isVisible = true
    dialog.findViewById<TextView>(R.id.tvFirstNote).text = firstNote
    dialog.findViewById<TextView>(R.id.tvSecondNote).text = secondNote
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss()
    }
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).setOnClickListener {
        dialog.dismiss()
        callBack.invoke()
    }

    dialog.show()
    return dialog
}

/**
 * Shows the validating name dialog and swaps out its positive listener. Blank input, including
 * only spaces, shows the empty label and keeps the dialog open. Otherwise callBack gets the
 * untrimmed text and the dialog closes.
 */
fun Context.showCreateNewGroup(callBack: (String?) -> Unit, onDismiss: (() -> Unit)? = null) {
    val dismiss = getSmallDialog(
        null, callBack, true, null, true
    )
    dismiss.findViewById<AppCompatTextView>(R.id.btnPositive).setOnClickListener {
        val isNotValidate = dismiss.findViewById<EditText>(R.id.edtInputNewGroup).text.isBlank()
        dismiss.findViewById<AppCompatTextView>(R.id.tvEmptyLabel).isVisible = isNotValidate
        if (isNotValidate.not()) {
            callBack.invoke(dismiss.findViewById<EditText>(R.id.edtInputNewGroup).text.toString())
            dismiss.dismissDialog()
        }
    }
    dismiss.setOnDismissListener { onDismiss?.invoke() }
    dismiss.show()
}
/**
 * Works like showCreateNewGroup, but passes an empty lambda to getSmallDialog, so the negative
 * button just closes. A valid positive tap hands the dialog and the text to callBack without
 * dismissing, leaving the caller to decide when to close it.
 */
fun Context.showCreateNewGroupHide(
    callBack: (DialogCustomDismiss, String) -> Unit,
    onDismiss: (() -> Unit)? = null
) :Dialog {

    val dismiss = getSmallDialog(
        null, {},
        true, null, true
    )
    dismiss.findViewById<AppCompatTextView>(R.id.btnPositive).setOnClickListener {
        val isNotValidate = dismiss.findViewById<EditText>(R.id.edtInputNewGroup).text.isBlank()
        dismiss.findViewById<AppCompatTextView>(R.id.tvEmptyLabel).isVisible = isNotValidate
        if (isNotValidate.not()) {
            callBack.invoke(
                dismiss,
                dismiss.findViewById<EditText>(R.id.edtInputNewGroup).text.toString()
            )
        }
    }
   dismiss.setOnDismissListener { onDismiss?.invoke() }
    dismiss.show()
    return dismiss
}

/**
 * Rename variant: it has a title, its positive button is labelled confirm, and the field is
 * preloaded with the current name.
 */
fun Context.showRenameGroupDialog(
    title: String,
    message: String,
    callBack: (String?) -> Unit
): Dialog {
    val dismiss = getSmallDialog(
        title, callBack, true, null, true
    )
    dismiss.findViewById<AppCompatTextView>(R.id.btnPositive)
        .setText(getString(R.string.confirm))

    // The text watcher is already attached, so setText validates the preloaded name at once. A
    // name over 20 trimmed characters shows the out-of-bound label before any typing.
    dismiss.findViewById<EditText>(R.id.edtInputNewGroup).setText(message)
    // Puts the cursor after the last character so that typing appends to the name.
    dismiss.findViewById<EditText>(R.id.edtInputNewGroup).setSelection(message.length)
    dismiss.findViewById<AppCompatTextView>(R.id.btnPositive).setOnClickListener {
        val isNotValidate = dismiss.findViewById<EditText>(R.id.edtInputNewGroup).text.isBlank()
        dismiss.findViewById<AppCompatTextView>(R.id.tvEmptyLabel).isVisible =
            isNotValidate
        if (isNotValidate.not()) {
            callBack.invoke(dismiss.findViewById<EditText>(R.id.edtInputNewGroup).text.toString())
            dismiss.dismissDialog()
        }
    }

    dismiss.show()
    return dismiss

}

/**
 * Reuses the input dialog as a plain confirm with the field hidden and no keyboard or validation.
 * OK always sends "" and the negative button sends null, so callers tell the two apart by null.
 */
fun Context.showDialogConfirm(title: String, callBack: (String?) -> Unit): Dialog {
    val dismiss = getSmallDialog(
        title, callBack, false, null, false
    )
    dismiss.findViewById<AppCompatTextView>(R.id.btnPositive)
        .setText(getString(R.string.okLabel))
    dismiss.findViewById<EditText>(R.id.edtInputNewGroup).visibility = View.GONE

    dismiss.show()
    return dismiss

}

/**
 * The content string is formatted with the selected count and then the list name. The confirm
 * button runs callBack before dismissing.
 */
fun Context.deleteStockDialog(
    watchListName: String,
    countSelected: Int,
    callBack: () -> Unit
) {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_delete_item_group)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvContent).text = getString(
        R.string.contentDeleteGroupLabel,
        countSelected.toString(),
        watchListName
    )
    dialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dialog.dismiss() }
    dialog.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
        callBack.invoke()
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * Information dialog on dialog_alert with a single OK button that dismisses. The receiver must be
 * an Activity, because the binding inflates through its layoutInflater and any other Context makes
 * the cast throw.
 */
fun Context.showNoteCFD(
    title: String? = null,
    message: String? = null,
    isAlignCenter: Boolean = true
) {
    val dialog = Dialog(this)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    val binding = DialogAlertBinding.inflate((this as Activity).layoutInflater)

    // set text message size
    val textSize = resources.getDimension(R.dimen.sp12)
    // getDimension already returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid
    // scaling it a second time.
    binding.tvMessageAlert.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

    binding.tvMessageAlert.gravity = when (isAlignCenter) {
        true -> Gravity.CENTER
        else -> Gravity.START
    }

    // Inter-word justification exists only from API 29 (Q); older devices keep plain alignment.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        binding.tvMessageAlert.justificationMode = JUSTIFICATION_MODE_INTER_WORD
    }

    title?.also { binding.tvTitleAlert.text = it }
    message?.also { binding.tvMessageAlert.text = it }

    binding.btnOkDialog.setOnClickListener { dialog.dismiss() }

    dialog.setContentView(binding.root)
    dialog.show()
}

/**
 * True while an alert from the first showAlertDialog is treated as on screen; while it is true, a
 * second one is not shown.
 */
private var isShowingAlertDialog = false
/**
 * Alert with an OK button and an optional cancel button. The flag is cleared on dismiss, on either
 * button and on activity destruction. If another alert is flagged, or the receiver is not an
 * Activity that is still running, the dialog is built and returned but not shown.
 */
fun Context.showAlertDialog(
    mess: String?,
    buttonText: String? = null,
    isShowNegativeBtn: Boolean = false,
    title: String? = getString(R.string.priceAlertTitleLabel),
    buttonNegativeText: String? = null,
    isCancelable: Boolean = true,
    isNetWorkDialog: Boolean? = null,
    cancelListener: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    callBack: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    val binding = DialogAlertBinding.inflate(LayoutInflater.from(this))

    binding.viewLine.visibility = View.GONE

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCanceledOnTouchOutside(isCancelable)
    dialog.setCancelable(isCancelable)
    // The dismiss listener clears the flag however the dialog closes, including back presses and
    // outside taps when cancelable.
    dialog.setOnDismissListener { isShowingAlertDialog = false; onDismiss?.invoke() }
    //Define width
    val desiredWidth =
        binding.root.context.getWindowWidth() * if (binding.root.context.isPortTraitScreen()) 0.8 else 0.3
    // Setting min and max to the same value fixes the container width. For example, a 1080 px
    // portrait window gives 864 px (0.8), and a 2400 px landscape window gives 720 px (0.3).
    binding.containerDialogAlert.apply {
        minWidth = desiredWidth.toInt()
        maxWidth = desiredWidth.toInt()
    }


    title?.also { binding.tvTitleAlert.text = it }
    // The title is hidden when null or empty. Its default is priceAlertTitleLabel, so callers must
    // pass null or "" explicitly to hide it.
    binding.tvTitleAlert.isVisible = !title.isNullOrEmpty()

    binding.tvMessageAlert.text = mess
    buttonText?.also { binding.btnOkDialog.text = it }
    buttonNegativeText?.also { binding.btnCancelDialog.text = it }

    // OK clears the flag and runs callBack before dismissing, so callBack still sees the dialog on
    // screen.
    binding.btnOkDialog.setOnClickListener {
        isShowingAlertDialog = false
        callBack?.invoke()
        dialog.dismiss()
    }

    // The cancel button and its divider stay hidden unless requested, which is why viewLine was
    // hidden at the start.
    if (isShowNegativeBtn) {
        binding.btnCancelDialog.setOnClickListener {
            isShowingAlertDialog = false
            dialog.dismiss()
            cancelListener?.invoke()
        }
        binding.btnCancelDialog.visibility = View.VISIBLE
        binding.viewLine.visibility = View.VISIBLE
    }

    dialog.setContentView(binding.root)

    // `this as? Activity` gives null for a non-Activity context, and null == false is false. So
    // only an Activity that is not finishing can show the alert.
    if ((this as? Activity)?.isFinishing == false && !isShowingAlertDialog) {
        isShowingAlertDialog = true
        // An activity that goes away with the alert still open never dismisses it: clear the flag then too.
        (this as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialog.isShowing) isShowingAlertDialog = false
        })
        dialog.show()
    }

    return dialog
}

/**
 * Alert with a positive button, an optional negative one (directionNegative) and an optional
 * cancel one; every button closes the dialog before its handler runs.
 */
fun Context.showAlertDialog(
    content: String?,
    directionNegative: Boolean = false,
    positiveButtonTitle: String?,
    negativeButtonTitle: String? = null,
    cancelButtonTitle: String? = null,
    directionPositive: Boolean = true,
    selectedPos: (() -> Unit)? = null,
    selectedNeg: (() -> Unit)? = null,
    selectedNegWithDismiss: (() -> Unit)? = null
): Dialog {
    val builder = AlertDialog.Builder(this).setMessage(content)
    if (directionPositive) {
        builder.setPositiveButton(positiveButtonTitle) { dialog, _ ->
            dialog.dismiss()
            selectedPos?.invoke()
        }
    }
    if (directionNegative) {
        // selectedNeg runs before the dismiss and selectedNegWithDismiss after it, so a caller
        // picks which side of the dismiss its work falls on.
        builder.setNegativeButton(negativeButtonTitle) { dialog, _ ->
            selectedNeg?.invoke()
            dialog.dismiss()
            selectedNegWithDismiss?.invoke()
        }
    }
    // The neutral button appears only when cancelButtonTitle is non-null and has no callback of
    // its own.
    cancelButtonTitle?.let { builder.setNeutralButton(it) { dialog, _ -> dialog.dismiss() } }
    val dialog = builder.create()
    // For a non-Activity receiver, or one that is finishing, the built dialog is returned without
    // being shown.
    if ((this as? Activity)?.isFinishing == false) dialog.show()
    return dialog
}

/**
 * Single-button informational dialog whose OK only dismisses. It needs an Activity receiver for
 * inflation.
 */
fun Context.showDialogPreferred(): Dialog {
    val dialog = Dialog(this)
    val binding =
        LayoutDialogPerferredCounterBinding.inflate((this as Activity).layoutInflater)

    binding.btnOkDialog.setOnClickListener { dialog.dismiss() }

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setContentView(binding.root)
    dialog.show()

    return dialog
}

/**
 * Same single-button pattern on the layout for the case where no preferred counter is selected,
 * again with an Activity receiver.
 */
fun Context.showDialogNoSelectPreferred(): Dialog {
    val dialog = Dialog(this)
    val binding =
        LayoutDialogSelectPerferredCounterBinding.inflate((this as Activity).layoutInflater)

    binding.btnOkDialog.setOnClickListener { dialog.dismiss() }

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setContentView(binding.root)
    dialog.show()

    return dialog
}

/**
 * Price-alert dialog that always reveals the condition and disclaimer views. A null text leaves
 * that view's layout text in place. Outside taps do not close it, but back does.
 */
fun Context.showAlertPriceAlert(
    title: String? = null,
    message: String?,
    conditionAlert: String?,
    disclaimer: String?,
    callBack: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    val binding = DialogAlertBinding.inflate((this as Activity).layoutInflater)

    dialog.setCanceledOnTouchOutside(false)
    binding.tvConditionAlert.isVisible = true
    binding.tvDisclaimerAlert.isVisible = true

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    title?.also { binding.tvTitleAlert.text = it }

    message?.also { binding.tvMessageAlert.text = it }

    conditionAlert?.also { binding.tvConditionAlert.text = it }

    disclaimer?.also { binding.tvDisclaimerAlert.text = it }

    binding.btnOkDialog.setOnClickListener {
        dialog.dismiss()
        callBack?.invoke()
    }

    dialog.setContentView(binding.root)
    dialog.show()

    return dialog
}

/**
 * Cancellation confirm listing the selected items. The confirm button dismisses and hands the
 * password field's text to callBack, which is "" when the field is hidden or untouched.
 */
fun Context.showCancelFundingHistoryDialog(
    listCancel: List<HistoryItemModel>,
    passwordRequire: Boolean?,
    callBack: ((String) -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_cancel_funding_history)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    var selected = ""

    // Each description is followed by a blank line. For "A" and "B" the text is "A\n\nB\n\n", and
    // an empty list gives "".
    listCancel.forEach { iter ->
        selected += iter.description + "\n\n"
    }

    dialog.findViewById<TextView>(R.id.tvItemSelected).apply {
        text = selected
        // A Scroller together with ScrollingMovementMethod lets the text view scroll its own
        // content when the list is taller than the view.
        setScroller(Scroller(context))
        movementMethod = ScrollingMovementMethod()
    }
    // Only an explicit true shows the password field; null and false hide it.
    dialog.findViewById<EditText>(R.id.edtPassword).isVisible =
        passwordRequire == true
    dialog.findViewById<TextView>(R.id.btConfirm).setOnClickListener {
        dialog.dismiss()
        callBack?.invoke(
            dialog.findViewById<EditText>(R.id.edtPassword)
                .text
                .toString()
        )
    }
    dialog.findViewById<TextView>(R.id.btCancel).setOnClickListener { dialog.dismiss() }
    dialog.findViewById<EditText>(R.id.edtPassword).setSwitchPasswordDialog()
    dialog.show()
    return dialog
}

/**
 * Two-button dialog where each button dismisses and then runs its callback. A null button text
 * keeps the layout's label.
 */
fun Context.showDialogNotification(
    dialogTitle: String? = null,
    positiveButtonText: String? = null,
    negativeButtonText: String? = null,
    message: String? = null,
    negativeCallback: (() -> Unit)? = null,
    positiveCallback: (() -> Unit)? = null
) {
    val dialog = Dialog(this)
    val binding =
        DialogConfirmDataBinding.inflate((this as Activity).layoutInflater)


    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // The title and message views are hidden when their text is null or empty, so the dialog
    // shrinks to what was given.
    binding.tvTitleDialog.isVisible = dialogTitle.isNullOrEmpty().not()
    binding.tvMessage.isVisible = message.isNullOrEmpty().not()
    dialogTitle?.also { binding.tvTitleDialog.text = it }
    message?.also { binding.tvMessage.text = it }
    negativeButtonText?.also { binding.btnNegative.text = it }
    positiveButtonText?.also { binding.btnPositive.text = it }
    binding.btnNegative.setOnClickListener {
        dialog.dismiss(); negativeCallback?.invoke()
    }
    binding.btnPositive.setOnClickListener { dialog.dismiss(); positiveCallback?.invoke() }

    dialog.setContentView(binding.root)
    dialog.show()
}

/**
 * One-button confirm taking a string resource. setCancelable(false) blocks both back and outside
 * taps, so only OK closes it.
 */
fun Context.showAlertDialogConfirm(
    messId: Int,
    onConfirm: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)

    dialog.setContentView(R.layout.dialog_confirm_alert)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvMessageAlertConfirm).setText(messId)

    dialog.findViewById<TextView>(R.id.btnOk).setOnClickListener {
        dialog.dismiss()
        onConfirm?.invoke()
    }

    dialog.setCancelable(false)
    dialog.show()

    return dialog
}

/**
 * String-message variant of the same confirm dialog, with the same rule that only OK closes it.
 */
fun Context.showAlertDialogConfirm(
    mess: String,
    callBack: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)

    dialog.setContentView(R.layout.dialog_confirm_alert)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvMessageAlertConfirm).setText(mess)

    dialog.findViewById<TextView>(R.id.btnOk).setOnClickListener {
        dialog.dismiss()
        callBack?.invoke()
    }

    dialog.setCancelable(false)
    dialog.show()

    return dialog
}

/**
 * Note dialog with a fixed note title and a single closing button.
 */
fun Context.showAlertDialogTerm(msg: String) {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_trade_deposit_term)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    dialog.findViewById<TextView>(R.id.tvDepositTermTitle).text =
        getString(R.string.noteLabel)
    dialog.findViewById<TextView>(R.id.tvContentDepositTerm).text = msg
    dialog.findViewById<TextView>(R.id.tvNegativeDepositTerm).setOnClickListener {
        dialog.dismiss()
    }

    dialog.show()
}

/**
 * Result dialog whose title and title color follow isSuccess. OK always dismisses, but onSuccessOk
 * runs only on success.
 */
fun Activity.showSaveStorageDialog(
    msg: String,
    isSuccess: Boolean,
    onSuccessOk: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    val binding = DialogSaveStorageSuccessBinding.inflate(layoutInflater)

    //title
    binding.tvTitleSave.text =
        getString(if (isSuccess) R.string.successFullLabel else R.string.failureLabel)
    binding.tvTitleSave.setTextColor(
        ContextCompat.getColor(
            this,
            if (isSuccess) R.color.colorPositive else R.color.colorNegative
        )
    )

    //msg
    binding.tvSaveStatus.text = msg

    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.btnSaveOk).setOnClickListener {
        dialog.dismiss()
        if (isSuccess) onSuccessOk?.invoke()
    }

    dialog.setCancelable(false)
    dialog.show()

    return dialog
}


/**
 * Payment result dialog built from an EnetResponseCustomModel. The transaction status drives three
 * cases, and a missing status becomes "", which counts as failed.
 */
fun Activity.showEnetsDialogResponse(
    enetResponseCustomModel: EnetResponseCustomModel,
    callBack: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    val binding = DialogEnetsResponseBinding.inflate(layoutInflater)

    val netsTxnStatus = enetResponseCustomModel.txnResp?.msg?.netsTxnStatus ?: ""

    // Only the status "0" counts as success here; the model's own isSuccess is checked separately
    // below.
    val isSuccess = "0" == netsTxnStatus

    // The title reads success only when the status and the model's isSuccess agree.
    binding.tvTitleEnets.text = if (isSuccess && enetResponseCustomModel.isSuccess) {
        this.getString(R.string.successFullLabel)
    } else {
        this.getString(R.string.transactionFailedEnetLabel)
    }
    binding.tvErrorCode.isVisible = isSuccess.not()
    // Status "0" with a model failure hides the content block and shows the model's message
    // instead. A status other than "0" fills the error code line with the prefix, the stage code
    // and the transaction message. When both succeed neither branch runs, and the error code view
    // stays hidden.
    if (isSuccess && enetResponseCustomModel.isSuccess.not()) {
        binding.llContainerContentEnets.isVisible = false
        binding.tvErrorMessage.isVisible = true
        binding.tvErrorMessage.text = enetResponseCustomModel.msg.reformatDownLine()
    } else if (isSuccess.not()) {
        binding.tvErrorCode.text = buildString {
            append(getString(R.string.enetsErrorCodeFormatString))
            append(enetResponseCustomModel.txnResp?.msg?.stageRespCode)
            append(" ")
            append(enetResponseCustomModel.txnResp?.msg?.netsTxnMsg)
        }
    }

    //Customer Information
    binding.tvMerChangeName.text =
        getString(R.string.enetsMerChantNameFormatString, enetResponseCustomModel.merChangeName)
    binding.tvMerChantRef.text =
        getString(R.string.enetsMerChantRefFormatString, enetResponseCustomModel.merChangeRef)


    //TransactionInforMation
    binding.tvEnetsRef.text =
        getString(R.string.enetsRefFormatString, enetResponseCustomModel.eNETRef)

    // In these patterns "HH" is the 24-hour field, so both input and output use 24-hour hours.
    binding.tvDateTime.text = getString(
        R.string.enetsDateTimeFormatString,
        convertToDateStr(
            enetResponseCustomModel.dateTime,
            "yyyyMMdd HH:mm:ss.SSS",
            "dd/MM/yyyy HH:mm:ss"
        )
    )

    // getTransactionStatusMsg receives the raw status, which is "" when none came back.
    binding.tvTransactionStatus.text = getTransactionStatusMsg(netsTxnStatus)

    // The deducted amount is divided by 100 before decimalForceTwoDigits formats it. The currency
    // code fills the first placeholder.
    binding.tvAmount.text = getString(
        R.string.enetsAmountFormatString,
        enetResponseCustomModel.txnResp?.msg?.currencyCode,
        (enetResponseCustomModel.txnResp?.msg?.netsAmountDeducted?.div(100))?.decimalForceTwoDigits()
            .toString()
    )


    dialog.setContentView(binding.root)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // callBack runs before dismissal. The dialog is not cancelable, so OK is the only way to close
    // it.
    dialog.findViewById<TextView>(R.id.btnOk).setOnClickListener {
        callBack?.invoke()
        dialog.dismiss()
    }

    dialog.setCancelable(false)
    dialog.show()

    return dialog
}

/**
 * Touch ID registration prompt titled with the app name. OK dismisses and then runs callBack; the
 * negative button dismisses and then runs callBackNegative.
 */
fun Context.showDialogConfirmRegisterTouchID(
    msg: String,
    callBack: () -> Unit,
    callBackNegative: () -> Unit
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_data)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvMessage).text = msg
    dialog.findViewById<TextView>(R.id.tvTitleDialog).text = getString(R.string.app_name)
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss()
        callBackNegative.invoke()
    }
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive)
        .apply {
            text = this@showDialogConfirmRegisterTouchID.getString(R.string.okLabel)
            setOnClickListener {
                dialog.dismiss()
                callBack.invoke()
            }
        }

    dialog.show()
    return dialog
}

/**
 * Disclaimer where agreeing only closes the dialog, while declining closes it and runs
 * callBackNegative. Outside taps are ignored, but back still closes it without any callback.
 */
fun Context.showDialogDisclaimer(msg: String, callBackNegative: () -> Unit): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_data)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.setCanceledOnTouchOutside(false)
    dialog.findViewById<TextView>(R.id.tvTitleDialog).text =
        getString(R.string.disclaimerLabel)
    dialog.findViewById<TextView>(R.id.tvMessage).text = msg
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss()
        callBackNegative.invoke()
    }
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).apply {
        text = this@showDialogDisclaimer.getString(R.string.agreeILabel)
        setOnClickListener {
            dialog.dismiss()
        }
    }

    dialog.show()
    return dialog
}

/**
 * Currency conversion confirm. The first note appears only when it is non-empty, and the
 * upper-cased confirm button dismisses and then runs callBackNegative.
 */
fun Context.showDialogConfirmConvertCurrency(
    title: String,
    msg: String,
    firstNote: String? = null,
    callBackNegative: () -> Unit
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_currency)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvTitleDialog).text = title
    dialog.findViewById<TextView>(R.id.tvMessage).text = msg
    if (firstNote.isNullOrEmpty().not()) {
        dialog.findViewById<TextView>(R.id.tvFirstNote).apply {
            text = firstNote
            isVisible = true
        }
    }
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss()
    }
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).apply {
        text = this@showDialogConfirmConvertCurrency.getString(R.string.confirm).upperCase()
        setOnClickListener {
            dialog.dismiss()
            callBackNegative.invoke()
        }
    }

    dialog.show()
    return dialog
}

/**
 * Password prompt for trading. OK passes the raw, untrimmed text to callBack before dismissing,
 * including "" when nothing was typed. The negative button dismisses and then runs the optional
 * callBackNegative.
 */
fun Context.showDialogAskPasswordToTrade(
    callBack: (String) -> Unit,
    callBackNegative: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_ask_password_to_trade)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss(); callBackNegative?.invoke()
    }
    dialog.findViewById<EditText>(R.id.edtInputNewGroup).setSwitchPasswordDialog()
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).apply {
        text = this@showDialogAskPasswordToTrade.getString(R.string.okLabel)
        setOnClickListener {
            callBack.invoke(dialog.findViewById<EditText>(R.id.edtInputNewGroup).text.toString())
            dialog.dismiss()
        }
    }
    dialog.show()
    return dialog
}

fun FragmentManager.showDatePickerDialog(
    initialDate: Date,
    dates: List<Date>,
    onDatePick: (Date) -> Unit
) {
    // Returns early if any fragment with the shared tag exists, so repeated taps open only one
    // picker.
    if (findFragmentByTag(DIALOG_TAG_DATE_PICKER) != null) return
    val dialog =
        DialogCalenderTradeTicket.newCustomInstance(
            initialDate,
            dates,
            onDatePick
        )
    dialog.isCancelable = true
    dialog.show(this, DIALOG_TAG_DATE_PICKER)
}

fun FragmentManager.showBirthdayPickerDialog(
    initialDate: Date,
    onDatePick: (Date) -> Unit
) {
    // The birthday variant of the custom calendar uses the same tag guard, so it cannot stack on
    // top of the other pickers.
    if (findFragmentByTag(DIALOG_TAG_DATE_PICKER) != null) return
    val dialog =
        DialogCalenderTradeTicket.newBirthdayInstance(
            initialDate,
            onDatePick
        )
    dialog.isCancelable = true
    dialog.show(this, DIALOG_TAG_DATE_PICKER)
}

/**
 * Material picker limited to today and earlier and opened in text-entry mode. The default locale
 * is switched to English (UK) while it is open.
 */
fun FragmentManager.showMaterialDatePicker(
    initialDate: Date,
    context: Context,
    onDatePick: (Date) -> Unit
) {
    if (findFragmentByTag(DIALOG_TAG_DATE_PICKER) != null) return
    // Save the default locale to restore it later
    val eLocale: Locale = Locale.getDefault()
    // Set the English locale temporarily
    val nLocale = Locale(Locale.ENGLISH.language,Locale.UK.country)
    // Both the JVM default locale and the passed context's configuration are changed here; the
    // listeners below restore the default locale saved in eLocale.
    Locale.setDefault(nLocale)
    context.resources.configuration.setLocale(nLocale)
    // DateValidatorPointBackward.now() disables every day after today in the calendar.
    val constraintsBuilder = CalendarConstraints.Builder()
        .setValidator(DateValidatorPointBackward.now())
    val datePicker = MaterialDatePicker.Builder.datePicker()
        .setTheme(R.style.CustomMaterialCalendar)
        .setTitleText(R.string.birthdayHint)
        .setSelection(initialDate.time)
        .setCalendarConstraints(constraintsBuilder.build())
        .setInputMode(MaterialDatePicker.INPUT_MODE_TEXT)
        .build()
    datePicker.addOnPositiveButtonClickListener {
        // The selection arrives as epoch milliseconds and is wrapped in a Date.
        onDatePick.invoke(Date(it))
        // Restore the default locale after the date picker is closed
        Locale.setDefault(eLocale)
    }

    datePicker.addOnNegativeButtonClickListener {
        Locale.setDefault(eLocale)
    }

    // Restoring on dismiss as well covers back presses and outside taps, which trigger neither
    // button listener.
    datePicker.addOnDismissListener {
        Locale.setDefault(eLocale)
    }
    datePicker.show(this, DIALOG_TAG_DATE_PICKER)
}

/**
 * Holo-styled spinner date picker that starts at initialDate. maxDate blocks any date after the
 * moment it opens.
 */
fun Context.showDatePickerSpinner(
    initialDate: Date,
    onDatePickListener: (Date) -> Unit
) {
    val calendarCurrent = Calendar.getInstance()
    // calendarFinal starts at the current time. The callback overwrites only year, month and day,
    // so the returned Date keeps the time of day from when the dialog was built.
    val calendarFinal = Calendar.getInstance()
    calendarCurrent.time = initialDate
    val year = calendarCurrent[Calendar.YEAR]
    val month = calendarCurrent[Calendar.MONTH]
    val day = calendarCurrent[Calendar.DAY_OF_MONTH]
    val datePickerDialog = DatePickerDialog(
        this,
        AlertDialog.THEME_HOLO_LIGHT,
        { _, i, i2, i3 ->
            calendarFinal[i, i2] = i3
            // Months are zero-based in both DatePicker and Calendar, so i2 goes into set(year,
            // month, day) unchanged; the fifth day of the third month arrives as (year, 2, 5).
            onDatePickListener.invoke(calendarFinal.time)
        },
        year,
        month,
        day
    )
    // The title is formatted from calendarFinal, which still holds the current date at this point,
    // not initialDate.
    datePickerDialog.setTitle(calendarFinal.time.formatDateStr("EEEE, MMM d, yyyy"))
    // Passing the dialog itself as the listener keeps DatePickerDialog's own click handling, so
    // Done still delivers the date through the callback above.
    datePickerDialog.setButton(
        DialogInterface.BUTTON_POSITIVE,
        getString(R.string.doneLabel),
        datePickerDialog
    )
    datePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE, null, datePickerDialog)
    datePickerDialog.datePicker.maxDate = Date().time

    datePickerDialog.show()
}

/**
 * Disclaimer-style alert that needs an Activity receiver. OK dismisses and then runs callBack; the
 * optional cancel button only dismisses.
 */
fun Context.showAlertDialogDisclaimer(
    mess: String,
    buttonText: String? = null,
    isShowNegativeBtn: Boolean = false,
    title: String? = null,
    callBack: (() -> Unit)? = null
) {
    val dialog = Dialog(this)
    val binding = DialogDisclaimerBinding.inflate((this as Activity).layoutInflater)

    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    title?.also { binding.tvTitleAlert.text = it }
    binding.tvMessageAlert.text = mess
    buttonText?.also { binding.btnOkDialog.text = it }
    binding.btnOkDialog.setOnClickListener { dialog.dismiss(); callBack?.invoke() }

    if (isShowNegativeBtn) {
        binding.btnCancelDialog.setOnClickListener { dialog.dismiss() }
        binding.btnCancelDialog.visibility = View.VISIBLE
    }

    dialog.setContentView(binding.root)
    dialog.show()
}

/**
 * Futures FX confirm titled with the app name, with both notes hidden. Submit dismisses and then
 * runs callBack; the negative button only dismisses.
 */
fun Context.dialogConfirmFuturesFx(
    msg: String,
    callBack: () -> Unit
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_data)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvTitleDialog).text =
        getString(R.string.app_name)
    dialog.findViewById<TextView>(R.id.tvMessage).text = msg
    dialog.findViewById<TextView>(R.id.tvFirstNote).isVisible = false
    dialog.findViewById<LinearLayoutCompat>(R.id.llSecondNote).isVisible = false
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss()
    }
    dialog.findViewById<AppCompatTextView>(R.id.btnPositive).apply {
        text = context.getString(R.string.submitLabel)
        setOnClickListener {
            dialog.dismiss()
            callBack.invoke()
        }
    }

    dialog.show()
    return dialog
}

/**
 * Event-code dialog that can be closed only by its close button, since back and outside taps are
 * disabled below.
 */
@SuppressLint("InflateParams")
fun Context.showEventCodeDialog(contest: ContestData): Dialog {
    val dialog = Dialog(this, R.style.CustomWidthDialogStyle)
    dialog.setContentView(R.layout.dialog_event_code)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    //Close button
    dialog.findViewById<AppCompatImageView>(R.id.btnClose).setOnClickListener { dialog.dismiss() }

    //Code
    dialog.findViewById<AppCompatTextView>(R.id.tvCode).text = contest.eventCode.trim()
    dialog.findViewById<AppCompatImageView>(R.id.btnCopy).setOnClickListener {
        // Copies the trimmed code, matching the text shown, and confirms with a short toast.
        this@showEventCodeDialog.copyToClipboard(contest.eventCode.trim())
        Toast.makeText(this@showEventCodeDialog, R.string.eventCodeCopied, Toast.LENGTH_SHORT).show()
    }

    //Guide
    SpannableStringBuilder()
        .append(getString(R.string.event_guide_1))
        .appendSpace()
        .withClickLinkSpanWhite(this, getString(R.string.event_guide_2)) {
            // The middle guide string is the only tappable span between the two plain parts;
            // tapping it opens the guide page in the browser.
            this@showEventCodeDialog.openBrowser("https://event-guide.example/")
        }.appendSpace()
        .append(getString(R.string.event_guide_3))
        .also { sp ->
            dialog.findViewById<AppCompatTextView>(R.id.tvGuide).setLinkSpanText(sp)
        }

    //"Link"
    SpannableStringBuilder()
        .withClickLinkSpanWhite(this, getString(R.string.event_link_bottom)) {

            // The bottom link opens the event page with fixed tracking query parameters.
            this@showEventCodeDialog.openBrowser(
                "https://www.broker.example/event/?utm_medium=landing_page_view&" +
                        "utm_source=app&utm_campaign=event-hiddenicon"
            )


        }.also { sp ->
            dialog.findViewById<AppCompatTextView>(R.id.tvLinkBottom).setLinkSpanText(sp)
        }


    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    return dialog
}

/**
 * Uses a Snackbar with empty text and adds the inflated toast view into its layout, with a
 * transparent background and 100 px side padding. If snack.view is not a SnackbarLayout, the safe
 * cast gives null and a plain empty snackbar shows instead.
 */
fun showSnackBar(
    layoutInflater: LayoutInflater,
    msg: String,
    view: View
) {
    val snack = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    val layout = layoutInflater.inflate(R.layout.layout_toast_trade, null)
    layout.findViewById<TextView>(R.id.tvToastText).text = msg
    val snackArrey = snack.view as? Snackbar.SnackbarLayout
    snackArrey?.apply {
        setBackgroundColor(Color.TRANSPARENT)
        setPadding(100, 0, 100, 0)
        addView(layout)
    }
    snack.show()
}

/**
 * Trade variant: the snackbar is sized to its content, centred at the bottom and drawn with a
 * bordered background. If the inflated root is not a TextView, layout is null, so no message is
 * set and no view is added.
 */
fun showSnackBarTrade(
    layoutInflater: LayoutInflater,
    msg: String,
    view: View
) {
    val snack = Snackbar.make(view, "", Snackbar.LENGTH_LONG)
    val layout =
        layoutInflater.inflate(R.layout.layout_toast_trade_screen, null) as? TextView
    layout?.text = msg
    val snackArrey = snack.view as? Snackbar.SnackbarLayout
    snackArrey?.apply {
        // The layout params are changed in place; no setLayoutParams call follows.
        val params = this.layoutParams as FrameLayout.LayoutParams
        params.width = FrameLayout.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        setBackgroundResource(R.drawable.bg_border_toast)
        addView(layout)
    }
    snack.show()
}

/**
 * Notice that back and outside taps cannot close. Confirm runs the optional callback and then
 * dismisses.
 */
fun Context.showDialogBuyAmountGreater(
    title: String?,
    mess: String?,
    callBackPositive: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_buy_amount_greater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    dialog.findViewById<TextView>(R.id.tvTitle).text = title
    dialog.findViewById<TextView>(R.id.tvContent).text = mess

    dialog.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
        callBackPositive?.invoke(); dialog.dismiss()
    }

    dialog.setCancelable(false)
    dialog.show()
    return dialog
}

/**
 * Suspension notice that back and outside taps cannot close. OK dismisses and then runs callBack.
 */
fun Context.showDialogAccountSuspended(
    message: String?,
    callBack: () -> Unit
): Dialog {
    val dialog = Dialog(this)

    dialog.setContentView(R.layout.dialog_alert)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvTitleAlert).text =
        getString(R.string.accountSuspendLabel)
    dialog.findViewById<TextView>(R.id.tvMessageAlert).text = message
    dialog.findViewById<TextView>(R.id.btnOkDialog).apply {
        text = this@showDialogAccountSuspended.getString(R.string.okLabel)
        setOnClickListener {
            dialog.dismiss()
            callBack.invoke()
        }
    }
    dialog.setCancelable(false)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    return dialog
}

/**
 * Reward notice with two buttons that both only dismiss. It needs an Activity receiver for
 * inflation.
 */
fun Context.showRewardCompletedMission(): Dialog {
    val dialog = Dialog(this)
    val dialogBinding = DialogCompletedMisionsBinding.inflate((this as Activity).layoutInflater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

    dialogBinding.tvContentTop.text = this.getString(R.string.youHaveJustEarned)
    dialogBinding.tvValueCoin.text = "1000"
    dialogBinding.tvContentEnd.text = this.getString(R.string.coinsForSignUp)

    dialogBinding.ivClose.setOnClickListener {
        dialog.dismiss()
    }
    dialogBinding.tvOkButton.setOnClickListener {
        dialog.dismiss()
    }
    dialog.setCancelable(false)
    // setCanceledOnTouchOutside(true) also turns cancelable back on, so back presses and outside
    // taps both close the dialog despite the line above.
    dialog.setCanceledOnTouchOutside(true)
    dialog.show()
    dialog.setContentView(dialogBinding.root)

    return dialog
}

/**
 * Two-button notice that needs an Activity receiver. OK just closes, while the update-info button
 * closes and then runs updateInfoButton.
 */
fun Context.showDialogInvalidPaymentType(
    msg: String?,
    updateInfoButton: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    val dialogBinding = DialogInvalidPaymentTypeBinding.inflate((this as Activity).layoutInflater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialogBinding.tvMessage.text = msg

    dialogBinding.btnOk.setOnClickListener {
        dialog.dismiss()
    }
    dialogBinding.btnUpdateInfo.setOnClickListener {
        dialog.dismiss()
        updateInfoButton?.invoke()
    }

    dialog.setContentView(dialogBinding.root)
    dialog.show()

    return dialog
}
