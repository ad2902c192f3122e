/*
 * Builds and shows modal dialogs as extension functions on Context: confirm/cancel prompts,
 * two-button prompts, a one-button note, and a wheel picker for a date of birth. Each function
 * creates a Dialog, fills a layout, makes the window background transparent, sets texts and wires
 * the buttons, then shows it. Every button handler dismisses the dialog first and only then runs
 * the caller's callback, if one is given. All functions except showDialogConfirmOrCancelData cast
 * the receiver to Activity to get its layoutInflater, so those need an Activity receiver. Most
 * return the Dialog so callers can dismiss it later.
 */
package com.fenlaza.pmobile3.extensions.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.DialogConfirmCommonBinding
import com.fenlaza.pmobile3.databinding.DialogConfirmDataBinding
import com.fenlaza.pmobile3.databinding.DialogNoteCommonBinding
import com.fenlaza.pmobile3.databinding.DialogWheelDatePickerBinding
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.loadByHtml
import com.fenlaza.pmobile3.utils.wheelpicker.view.WheelDatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Inflates by layout id and finds views with findViewById, so it needs no Activity cast. The
 * negative button only dismisses; the positive one dismisses and then calls callBack.
 */
fun Context.showDialogConfirmOrCancelData(
    title: String, msg: String, callBack: () -> Unit
): Dialog {
    val dialog = Dialog(this)
    dialog.setContentView(R.layout.dialog_confirm_data)
    // Clears the window's default background, so only the layout's own background is drawn.
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.findViewById<TextView>(R.id.tvMessage).text = msg
    dialog.findViewById<TextView>(R.id.tvTitleDialog).text = title
    dialog.findViewById<TextView>(R.id.btnNegative).setOnClickListener {
        dialog.dismiss()
    }
    dialog.findViewById<TextView>(R.id.btnPositive).setOnClickListener {
        dialog.dismiss()
        callBack()
    }
    dialog.show()
    return dialog
}

/**
 * textColor is a color resource id that ContextCompat.getColor resolves, not a color value.
 * isHomeScreen only changes the negative button's font. A null callback makes its button dismiss
 * and do nothing else.
 */
fun Context.showDialogCommonTwoOption(
    title: String,
    content: String,
    stringNegative: String,
    stringPositive: String,
    textColor: Int? = null,
    isHomeScreen: Boolean = false,
    callBackNegative: (() -> Unit)? = null,
    callBackPositive: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    // The cast throws ClassCastException if the receiver is a Context that is not an Activity.
    val binding = DialogConfirmDataBinding.inflate((this as Activity).layoutInflater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    textColor?.let {
        binding.tvMessage.setTextColor(ContextCompat.getColor(binding.root.context, it))
    }

    if (isHomeScreen) {
        val boldTypeface: Typeface? =
            ResourcesCompat.getFont(binding.root.context, R.font.d_din_pro_medium)
        binding.btnNegative.typeface = boldTypeface
    }
    // An empty title hides the title view entirely. For example, title "" with content "Delete?"
    // shows only the message and the buttons.
    binding.tvTitleDialog.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    binding.tvTitleDialog.text = title
    binding.tvMessage.text = content
    binding.tvMessage.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
    binding.btnNegative.text = stringNegative
    binding.btnPositive.text = stringPositive
    binding.btnNegative.setOnClickListener {
        dialog.dismiss()
        callBackNegative?.invoke()
    }
    binding.btnPositive.setOnClickListener {
        dialog.dismiss()
        callBackPositive?.invoke()
    }
    // A tap outside does not close the dialog, so the buttons are the intended way to end it. The
    // back key is not disabled here.
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(binding.root)
    dialog.show()
    return dialog
}

/**
 * Works like showDialogCommonTwoOption without the isHomeScreen font option. It renders content
 * through loadByHtml and returns nothing, so the caller has no handle to dismiss the dialog.
 */
fun Context.showDialogCommonTwoOptionScreener(
    title: String,
    content: String,
    stringNegative: String,
    stringPositive: String,
    textColor: Int? = null,
    callBackNegative: (() -> Unit)? = null,
    callBackPositive: (() -> Unit)? = null
) {

    val dialog = Dialog(this)
    val binding = DialogConfirmDataBinding.inflate((this as Activity).layoutInflater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    textColor?.let {
        binding.tvMessage.setTextColor(ContextCompat.getColor(binding.root.context, it))
    }
    binding.tvTitleDialog.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    binding.tvTitleDialog.text = title
    binding.tvMessage.text = content.loadByHtml()
    // Visibility is decided from the raw content string, not from the text that loadByHtml
    // produces.
    binding.tvMessage.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
    binding.btnNegative.text = stringNegative
    binding.btnPositive.text = stringPositive
    binding.btnNegative.setOnClickListener {
        dialog.dismiss()
        callBackNegative?.invoke()
    }
    binding.btnPositive.setOnClickListener {
        dialog.dismiss()
        callBackPositive?.invoke()
    }
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(binding.root)
    dialog.show()

}

/**
 * Works like showDialogCommonTwoOption without isHomeScreen, and adds the CustomDialog window
 * animation.
 */
fun Context.showDialogCommonTwoOptionWritePost(
    title: String,
    content: String,
    stringNegative: String,
    stringPositive: String,
    textColor: Int? = null,
    callBackNegative: (() -> Unit)? = null,
    callBackPositive: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    val binding = DialogConfirmDataBinding.inflate((this as Activity).layoutInflater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    // The animation is set on the window attributes before show, so it applies when the dialog
    // appears.
    dialog.window?.attributes?.windowAnimations = R.style.CustomDialog
    textColor?.let {
        binding.tvMessage.setTextColor(ContextCompat.getColor(binding.root.context, it))
    }
    binding.tvTitleDialog.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
    binding.tvTitleDialog.text = title
    binding.tvMessage.text = content
    binding.tvMessage.visibility = if (content.isNotEmpty()) View.VISIBLE else View.GONE
    binding.btnNegative.text = stringNegative
    binding.btnPositive.text = stringPositive
    binding.btnNegative.setOnClickListener {
        dialog.dismiss()
        callBackNegative?.invoke()
    }
    binding.btnPositive.setOnClickListener {
        dialog.dismiss()
        callBackPositive?.invoke()
    }
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(binding.root)
    dialog.show()
    return dialog
}

/**
 * Has no title view. The negative button only dismisses; callBack is required and runs after
 * dismissal on the positive button. Touch-outside behaviour is left at the dialog's default.
 */
fun Context.showDialogConfirmCommon(
    content: String, negativeString: String, positiveTitle: String, callBack: () -> Unit
) {
    val dialog = Dialog(this)
    val binding = DialogConfirmCommonBinding.inflate((this as Activity).layoutInflater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    binding.tvContent.text = content
    binding.btnPositive.text = positiveTitle
    binding.btnNegative.text = negativeString
    binding.btnNegative.setOnClickListener {
        dialog.dismiss()
    }
    binding.btnPositive.setOnClickListener {
        dialog.dismiss()
        callBack()
    }

    dialog.setContentView(binding.root)

    dialog.show()

}

/**
 * A single action button ends the dialog. A null stringAction keeps the layout's own label, and
 * alignText takes a View.TEXT_ALIGNMENT_* value.
 */
fun Context.showDialogNoteCommon(
    title: String,
    content: String,
    stringAction: String? = null,
    alignText: Int? = null,
    callBack: (() -> Unit)? = null
): Dialog {
    val dialog = Dialog(this)
    val binding = DialogNoteCommonBinding.inflate((this as Activity).layoutInflater)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
    dialog.setCanceledOnTouchOutside(false)
    binding.tvTitleDialog.text = title
    binding.tvMessage.text = content
    alignText?.let {
        binding.tvMessage.textAlignment = it
    }
    stringAction?.let { binding.tvAction.text = it }

    binding.tvAction.setOnClickListener {
        dialog.dismiss()
        callBack?.invoke()
    }
    dialog.setContentView(binding.root)
    dialog.show()
    return dialog
}

/**
 * dob must use the "dd MMM yyyy" pattern in the device locale. The callback receives a string in
 * that same format, not a timestamp.
 */
fun Context.showDialogSelectDateOfBirth(
    dob: String, callBackConfirm: ((String) -> Unit)? = null
): Dialog {
    // The month abbreviation depends on Locale.getDefault. A dob string written under another
    // locale may therefore fail to parse.
    val fmt = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
    val dialog = Dialog(this)
    val binding = DialogWheelDatePickerBinding.inflate((this as Activity).layoutInflater)
    // Earliest selectable date: January 1st, 150 years back
    val minDobDate = Calendar.getInstance()
    // Month 0 is January. Only year, month and day are changed, so the current time of day carries
    // over to the minimum date.
    minDobDate.set(minDobDate.get(Calendar.YEAR) - 150, 0, 1)
    binding.wdpSelectDate.setMinDate(minDobDate.timeInMillis)
    // The maximum date is now, so the wheel cannot select a future date.
    binding.wdpSelectDate.setMaxDate(Calendar.getInstance().timeInMillis)
    // The label starts with dob, or with today's date formatted by fmt if dob is empty.
    binding.tvSelectDate.text =
        if (dob.isNotNullOrEmpty()) dob else fmt.format(Calendar.getInstance().time)
    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
    if (dob.isNotNullOrEmpty()) {
        // fmt.parse throws ParseException when dob does not match the pattern. The cast keeps the
        // result non-null for setDate.
        val userCalendar = fmt.parse(dob) as Date
        binding.wdpSelectDate.setDate(userCalendar.time)
    }

    binding.wdpSelectDate.setDataSelectListener(object : WheelDatePicker.DataSelectListener {
        override fun onDateSelected(mDate: Long, day: Int, month: Int, year: Int) {
            // Each wheel change rewrites the label. Confirm reads the label back, so the label
            // alone holds the chosen value.
            binding.tvSelectDate.text = fmt.format(mDate)
        }
    })

    binding.btnCancel.setOnClickListener {
        dialog.dismiss()
    }
    binding.btnConfirm.setOnClickListener {
        dialog.dismiss()
        // If the wheel is never moved, the callback gets the original dob, or today's date when
        // dob was empty.
        callBackConfirm?.invoke(binding.tvSelectDate.text.toString())
    }
    dialog.setCanceledOnTouchOutside(false)
    dialog.setContentView(binding.root)
    dialog.show()
    return dialog
}
