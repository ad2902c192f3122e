/*
 * Shows a bottom sheet listing account numbers and reports the one the user taps. newInstance
 * stores the list, setOnItemSelected stores the preselected value and the handler, and
 * onViewCreated hands both to the adapter. setUpRecyclerView reads these values once, so
 * setOnItemSelected must be called before the view is created to take effect.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.adapter.BankAccountNoAdapter
import com.fenlaza.pmobile3.databinding.FragmentDialogAgentBankBinding

class DialogAccountNoList : BaseBottomSheetDialog() {
    private var mList: List<String>? = null
    private var mBinding: FragmentDialogAgentBankBinding? = null
    private val mAdapter = BankAccountNoAdapter()
    private var itemSelected: String? = null
    private var onItemSelected: ((String) -> Unit)? = null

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


    fun setOnItemSelected(modelSelected: String?, callback: (String) -> Unit) {
        itemSelected = modelSelected
        onItemSelected = callback
    }

    private fun setUpRecyclerView() {
        mBinding?.rvAgentBank?.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(context)
            setHeightPercent(0.3f)
        }
        mAdapter.submitList(mList)
        // The previous choice is highlighted only when one was given.
        itemSelected?.let {
            mAdapter.setItemSelected(it)
        }
        mAdapter.setOnClickItem {
            // The sheet is dismissed first and the tapped value is then forwarded unless it is
            // null, so a null item just closes the sheet.
            dismiss()
            it?.let { item ->
                onItemSelected?.invoke(item)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(list: List<String>) = DialogAccountNoList().apply {
            mList = list
        }
    }
}
