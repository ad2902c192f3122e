/*
 * Shows a dialog that lists watchlist groups for picking, leaving out the group passed as
 * currentGroupWL. The picked groups go to confirmCallBack. onCreateDialog builds a plain Dialog
 * from the binding. It then sets the adapter's modes and list and wires the buttons, and it sets
 * the confirm button's opacity from the initial selections. After that, the adapter's callback
 * keeps that opacity in step with the selection. Dismissing the dialog resets the adapter's group
 * data.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.GroupDialogAdapter
import com.fenlaza.pmobile3.databinding.DialogAddToGroupBinding
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

open class DiaLogAddGroup(
    var listItem: ArrayList<WatchlistData>,
    var isMultiSelected: Boolean = true,
    var isCircleCheckBox: Boolean = false,
    val currentGroupWL: WatchlistData? = null,
    val titleGroupWL: String? = null,
    var confirmCallBack: (List<WatchlistData>) -> Unit
) : DialogFragment() {
    /**
     * A no-argument form creates an instance with no items and a callback that does nothing.
     */
    constructor() : this(ArrayList(), confirmCallBack = {})

    private val mGroupDialogAdapter = GroupDialogAdapter()

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Without a context, the default DialogFragment dialog is returned instead, with none of
        // this setup.
        context?.let {
            val builder = Dialog(it)
            val binding = DialogAddToGroupBinding.inflate(layoutInflater)
            builder.setContentView(binding.root)
            builder.window?.setBackgroundDrawableResource(android.R.color.transparent)
            if (titleGroupWL != null)
                binding.tvTitleWatchlist.setText(titleGroupWL)
            setupRecyclerView(builder)
            initListener(builder)
            binding.btnCreateGroup.root.visibility = View.GONE
            // The confirm button starts enabled only if at least one incoming item is already
            // marked selected.
            binding.btnConfirmGroup.setOpacityEnable(listItem.firstOrNull { item ->
                item.isSelected
            } != null)
            return builder
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        mGroupDialogAdapter.resetGroupData()
    }

    private fun initListener(builder: Dialog) {
        builder.findViewById<View>(R.id.btnCreateGroup).setOnClickListener {
            builder.hide()
            context?.let { ctx ->
                ctx.showCreateNewGroup({
                    builder.show()
                })
            }
        }

        builder.findViewById<TextView>(R.id.btnCancelGroup).setOnClickListener {
            dismiss()
        }

        builder.findViewById<TextView>(R.id.btnConfirmGroup).setOnClickListener {
            // A tap with nothing selected is ignored. Otherwise the selection is handed over first
            // and the dialog is dismissed second.
            if (mGroupDialogAdapter.getSelectedList().isNotEmpty()) {
                confirmCallBack(mGroupDialogAdapter.getSelectedList())
                dismiss()
            }
        }

        // After the dialog opens, the adapter decides when confirm looks enabled.
        mGroupDialogAdapter.setCallback { enable ->
            builder.findViewById<TextView>(R.id.btnConfirmGroup).setOpacityEnable(enable)
        }
    }

    private fun setupRecyclerView(builder: Dialog) {
        builder.findViewById<RecyclerView>(R.id.rvContainerGroupItem).adapter = mGroupDialogAdapter
        // The selection and checkbox modes are set before the list is loaded.
        mGroupDialogAdapter.setupMultiSelectedMode(isMultiSelected)
        mGroupDialogAdapter.setupCircleCheckBox(isCircleCheckBox)
        // The current group is left out by ID. When currentGroupWL is null, items whose
        // watchlistID is also null are dropped too.
        val listFilter = listItem.filter { it.watchlistID != currentGroupWL?.watchlistID }
        mGroupDialogAdapter.setList(listFilter)
    }
}
