/*
 * Shows a list of Alert items in a dialog with a transparent window background and passes the
 * user's choice back to the caller. The adapter receives the list when the dialog is built. The
 * adapter's per-item callback is then wired to the constructor callback, and the dialog closes
 * itself after forwarding the choice.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.AlertCounterItemAdapter
import com.fenlaza.pmobile3.model.responseapimodel.Alert

class AlertOptionDialog(
    var list: ArrayList<Alert>,
    val callback: (pos: Int, json: String) -> Unit
) : DialogFragment() {
    /**
     * This constructor gives an empty list and a callback that does nothing. An instance built
     * this way, as the fragment framework does when it recreates a fragment, shows no rows and
     * reports no choice.
     */
    constructor() : this(ArrayList(), { _, _ -> })

    private val mAlertCounterItemAdapter = AlertCounterItemAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        mAlertCounterItemAdapter.setList(list)
        return Dialog(requireContext()).apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            setContentView(R.layout.dialog_alert_option)
            setupRecyclerView(this)
            initListener(this)
        }
    }

    private fun setupRecyclerView(dialog: Dialog) {
        dialog.findViewById<RecyclerView>(R.id.rvAlertOption).run {
            adapter = mAlertCounterItemAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun initListener(dialog: Dialog) {
        mAlertCounterItemAdapter.setCallback { position, alertField ->
            callback.invoke(position, alertField)
            dialog.dismiss()
        }
    }

    companion object {
        const val ALERT_DIALOG = "ALERT_DIALOG"
    }
}
