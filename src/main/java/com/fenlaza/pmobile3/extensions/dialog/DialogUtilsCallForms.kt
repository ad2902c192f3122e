/*
 * Plain function forms of two Context dialog extensions: each takes the context as its first
 * argument, calls the extension of the same name on it with the rest of the arguments in order,
 * and returns the Dialog that call gives back.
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

/*
 * The calls that pass the receiver of an extension of DialogUtils.kt as the first argument.
 */

fun showDialogConfirmOrCancelData(receiver: Context, title: String, msg: String, callBack: () -> Unit): Dialog = receiver.showDialogConfirmOrCancelData(title, msg, callBack)

/**
 * dob is passed on unchanged, and callBackConfirm defaults to null here.
 */
fun showDialogSelectDateOfBirth(receiver: Context, dob: String, callBackConfirm: ((String) -> Unit)? = null): Dialog = receiver.showDialogSelectDateOfBirth(dob, callBackConfirm)
