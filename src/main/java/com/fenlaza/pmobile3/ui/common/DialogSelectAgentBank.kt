/*
 * Bottom sheet that lists agent banks and returns the one the user taps. newInstance stores the
 * list in a field, setOnItemSelected stores the preselected model and the callback, and
 * onViewCreated pushes both into AgentBankAdapter. A tap dismisses the sheet and then passes the
 * chosen model to the callback.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.adapter.AgentBankAdapter
import com.fenlaza.pmobile3.databinding.FragmentDialogAgentBankBinding
import com.fenlaza.pmobile3.model.settingbankacinfo.AgentBankModel

class DialogSelectAgentBank : BaseBottomSheetDialog() {
    private var mBinding: FragmentDialogAgentBankBinding? = null
    private val mAdapter = AgentBankAdapter()
    private var itemSelected: AgentBankModel? = null
    private var onItemSelected: ((AgentBankModel) -> Unit)? = null
    /**
     * Held in a field rather than in the arguments; a null list is passed straight to submitList.
     */
    private var mList: List<AgentBankModel>? = null

    companion object {

        @JvmStatic
        fun newInstance(
            list: List<AgentBankModel>,
        ) =
            DialogSelectAgentBank().apply {
                mList = list
            }
    }

    /**
     * Must be called before the view is created, since the preselection is read only once, in
     * setUpRecyclerView.
     */
    fun setOnItemSelected(modelSelected: AgentBankModel?, callback: (AgentBankModel) -> Unit) {
        this.itemSelected = modelSelected
        this.onItemSelected = callback
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentDialogAgentBankBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()
    }

    private fun setUpRecyclerView() {
        mBinding?.rvAgentBank?.let { rv ->
            rv.adapter = mAdapter
            rv.layoutManager = LinearLayoutManager(rv.context)
            rv.setHeightPercent(0.3f)
        }
        mAdapter.submitList(mList)
        itemSelected?.let { mAdapter.setItemSelected(it) }
        // The sheet is dismissed on every tap. A null item closes it without calling the callback.
        mAdapter.setOnClickItem { data ->
            dismiss()
            data?.apply {
                this@DialogSelectAgentBank.onItemSelected?.invoke(this)
            }
        }
    }

}
