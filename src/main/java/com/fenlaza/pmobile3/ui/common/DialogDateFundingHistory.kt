/*
 * Shows the date labels in a dialog that fills the screen width. When the adapter reports a chosen
 * row as an Int, the dialog passes it to the caller's callback and then closes. The adapter gets
 * the preselected index when it is built in onViewCreated.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogDateFundingHistoryItemAdapter

class DialogDateFundingHistory(
    var listItem: ArrayList<String>,
    var mIndexOfDate: Int,
    var callBack: (Int) -> Unit
) : DialogFragment() {

    /**
     * The framework uses this no-arg constructor to recreate the fragment, so a recreated dialog
     * has an empty list and a callback that does nothing.
     */
    constructor() : this(ArrayList(), 0, {})

    private lateinit var mDialogDateSelectAdapter: DialogDateFundingHistoryItemAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.dialog_date_funding_history, container, false)

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog window exists by then, and the height wraps the
        // list content.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This must run before both setup calls because they read the lateinit adapter.
        mDialogDateSelectAdapter = DialogDateFundingHistoryItemAdapter(mIndexOfDate)
        setupRecyclerView()
        initListener()

    }

    private fun initListener() {
        mDialogDateSelectAdapter.setCallback { type ->
            callBack(type)
            // The dialog is dismissed only after the caller's callback returns.
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        // The view is non-null here because this is called from onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.rvContainerDate).apply {
            adapter = mDialogDateSelectAdapter
            layoutManager = LinearLayoutManager(requireContext())
            mDialogDateSelectAdapter.setList(listItem)
        }

    }
}
