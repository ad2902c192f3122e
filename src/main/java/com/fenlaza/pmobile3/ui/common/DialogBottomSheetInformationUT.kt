/*
 * Shows a bottom sheet that lists the status entries of a TradeTransactionInformationUT object.
 * newInstance stores the object in the fragment arguments, and onCreateView reads it back and
 * inflates the binding. onViewCreated then fills a vertical RecyclerView through
 * StatusInformationAdapter, so the arguments must be read before setupRecyclerView runs.
 */
package com.fenlaza.pmobile3.ui.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.adapter.StatusInformationAdapter
import com.fenlaza.pmobile3.databinding.DialogBottomSheetStatusInformationBinding
import com.fenlaza.pmobile3.model.responseapimodel.TradeTransactionInformationUT

class DialogBottomSheetInformationUT : BaseBottomSheetDialog(){
    private var mBinding : DialogBottomSheetStatusInformationBinding? = null
    private var informationData : TradeTransactionInformationUT? = null

    companion object {
        private const val INFORMATION_DATA = "INFORMATION_DATA"
        fun newInstance(informationData : TradeTransactionInformationUT?): DialogBottomSheetInformationUT {
            return DialogBottomSheetInformationUT().apply {
                // A null informationData is still stored under the key. It reads back as null, and
                // the list ends up empty.
                arguments = bundleOf(INFORMATION_DATA to informationData)
            }
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The safe cast gives null instead of throwing when the key is absent or holds another
        // type.
        informationData = arguments?.getSerializable(INFORMATION_DATA) as? TradeTransactionInformationUT
        mBinding = DialogBottomSheetStatusInformationBinding.inflate(inflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        mBinding?.rcvStatusInformation?.let { rcv ->
            rcv.layoutManager = LinearLayoutManager(rcv.context)
            // A null object or a null statusInfo falls back to an empty list, so the adapter
            // always gets a non-null list and the sheet simply shows no rows.
            val statusInformation = informationData?.statusInfo ?: arrayListOf()
            rcv.adapter = StatusInformationAdapter(statusInformation)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the binding lets the view hierarchy it refers to be released along with the
        // fragment.
        mBinding = null
    }
}
