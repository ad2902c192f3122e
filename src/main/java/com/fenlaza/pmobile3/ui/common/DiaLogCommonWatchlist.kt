/*
 * Shows a dialog listing watchlist entries for selection and hands the chosen entries to
 * confirmCallBack when the confirm button is tapped. onCreateDialog inflates the layout, sets the
 * confirm button's starting state, binds the list and then wires the listeners. All view lookups
 * go through the dialog's findViewById, so setContentView has to run before them. The confirm
 * button starts from the isSelected flags of listItem, and after that the adapter's callback
 * drives it.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.GroupDialogAdapter
import com.fenlaza.pmobile3.databinding.DialogCommonWatchListBinding
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class DiaLogCommonWatchlist(
    var listItem: ArrayList<WatchlistData>,
    var title: String? = null,
    var confirmCallBack:(List<WatchlistData>) -> Unit,
) : DialogFragment() {

    private val mGroupDialogAdapter = GroupDialogAdapter()

    private var mDialogCommonWatchListBinding: DialogCommonWatchListBinding? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = Dialog(requireContext())
        mDialogCommonWatchListBinding = DialogCommonWatchListBinding.inflate(layoutInflater)
        // The content is set only when the binding has a root, and every view looked up below
        // comes from this layout.
        mDialogCommonWatchListBinding?.root?.let { builder.setContentView(it) }
        builder.window?.setBackgroundDrawableResource(android.R.color.transparent)

        initViews(builder)
        setupRecyclerView(builder)
        initListener(builder)

        return builder
    }

    private fun initViews(builder: Dialog) {
        // The button is enabled when at least one entry is selected; with three entries of which
        // one has isSelected true, the count is 1 and the button is enabled.
        builder.findViewById<TextView>(R.id.btnConfirmGroup).setOpacityEnable(
            listItem.count {
                it.isSelected
            }> 0
        )
    }

    private fun initListener(builder: Dialog) {
        builder.findViewById<TextView>(R.id.btnCancelGroup).setOnClickListener {
            dismiss()
        }
        title?.let {
            builder.findViewById<TextView>(R.id.tvTitleWatchlist).text=it
        }
        builder.findViewById<TextView>(R.id.btnConfirmGroup).setOnClickListener {
            // The list comes from the adapter, so it reflects the selection made in the dialog and
            // not the entries in listItem.
            confirmCallBack(mGroupDialogAdapter.getSelectedList())
            dismiss()
        }

        mGroupDialogAdapter.setCallback {
            builder.findViewById<TextView>(R.id.btnConfirmGroup).setOpacityEnable(it)
        }
    }

    private fun setupRecyclerView(builder: Dialog) {
        builder.findViewById<RecyclerView>(R.id.rvContainerGroupItem)
            .apply {
                adapter = mGroupDialogAdapter
                layoutManager = LinearLayoutManager(requireContext())
            }

        // The adapter works on copies so selection changes stay local until confirmed
        mGroupDialogAdapter.setList(ArrayList(listItem.map {
            it.copy()
        }))
    }
}
