/*
 * Shows a confirm dialog for deleting a token, where the confirm button only takes effect once the
 * acknowledgement checkbox is ticked. onCreateDialog sets the layout and styles the confirm button
 * from the checkbox's starting state. It then wires the checkbox and buttons and builds the
 * clickable explanatory text. Each checkbox click restyles the confirm button, and each confirm
 * tap reports the checkbox state to callback.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.ContentModel
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withClickLinkDigitalToken
import com.fenlaza.pmobile3.utils.spannable.withClickLinkNameGroup

class DiaLogDeleteToken(
    val contentDialog: ContentModel,
    val callback: (Boolean) -> Unit,
    val knowLedgeCallback: (() -> Unit)? = null
) : DialogFragment() {
    companion object {
        const val ALERT_DELETE_TOKEN = "ALERT_DELETE_TOKEN"
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builderDialog = Dialog(requireContext())
        builderDialog.setContentView(R.layout.dialog_confirm_delete_token)
        builderDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The checkbox is read as laid out, before any listener exists, so the first styling
        // matches the layout's default state.
        val isEnable = builderDialog.findViewById<AppCompatCheckBox>(R.id.cbAcceptAckNowLedged).isChecked
        initViewDialog(builderDialog, isEnable)
        initEvents(builderDialog)
        highlightText(builderDialog)
        return builderDialog
    }

    private fun highlightText(builderDialog: Dialog) {
        val context = context ?: return
        // The description line is appended first, then the link text from externalLinkDisplay,
        // parsed as HTML and flattened to plain text; only the second span triggers
        // knowLedgeCallback, and the first has an empty handler.
        val displayString = SpannableStringBuilder()
            .withClickLinkNameGroup(context, "${contentDialog.description}\n") {

            }
            .withClickLinkDigitalToken(
                context,
                HtmlCompat.fromHtml(contentDialog.externalLinkDisplay, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            ) {
                knowLedgeCallback?.invoke()
            }
        builderDialog.findViewById<TextView>(R.id.tvKnowledge)
            .setLinkSpanText(displayString)
    }

    private fun initEvents(builderDialog: Dialog) {

        builderDialog.findViewById<AppCompatCheckBox>(R.id.cbAcceptAckNowLedged).setOnClickListener {
            initViewDialog(
                builderDialog,
                isEnable = builderDialog.findViewById<AppCompatCheckBox>(R.id.cbAcceptAckNowLedged).isChecked
            )
        }

        builderDialog.findViewById<TextView>(R.id.btnConfirm).setOnClickListener {
            val isEnable = builderDialog.findViewById<AppCompatCheckBox>(R.id.cbAcceptAckNowLedged).isChecked
            // The dialog closes only when the box is checked, but callback runs either way and
            // receives false when the box is unticked.
            if (isEnable) {
                dismiss()
            }
            callback.invoke(isEnable)
        }

        builderDialog.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            dismiss()
        }
    }

    private fun initViewDialog(builderDialog: Dialog, isEnable: Boolean) {
        // Returns without styling when the fragment has no context.
        val context = context ?: return
        builderDialog.findViewById<TextView>(R.id.btnConfirm).apply {
            // The colour shows the state: colorHighLight when enabled, colorSubText otherwise.
            isClickable = isEnable
            setTextColor(
                if (isEnable)
                    ContextCompat.getColor(context, R.color.colorHighLight)
                else
                    ContextCompat.getColor(context, R.color.colorSubText)
            )
        }
    }
}
