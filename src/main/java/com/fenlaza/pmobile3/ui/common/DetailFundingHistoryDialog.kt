/*
 * Shows one funding-history entry in a bottom sheet. The header shows the entry's formatted
 * description and its status, with the status coloured by type. Below it, a list holds the detail
 * rows that FundingHistoryItemViewModel builds from the entry and the product. onCreateDialog
 * inflates the binding and attaches it first, then fills the header, the list and the close button
 * in that order. All three steps read the shared mBinding.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FundHistoryDetailAdapter
import com.fenlaza.pmobile3.constant.FundingHistoryType
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.databinding.FragmentDetailFundingHistoryDialogBinding
import com.fenlaza.pmobile3.extensions.formatDescriptionAmountHistory
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.model.HistoryItemModel
import com.fenlaza.pmobile3.viewmodels.profile.FundingHistoryItemViewModel

/**
 * The history item and product come in through the constructor and are not saved in arguments, so
 * a sheet the system recreates closes itself rather than show a null item and the STOCK product.
 */
class DetailFundingHistoryDialog(
    private val currentFundHistory: HistoryItemModel? = null,
    private val currentProduct: ProductAccessType = ProductAccessType.STOCK
) : BottomSheetDialogFragment() {

    private var dialog: BottomSheetDialog? = null
    private var mBinding: FragmentDetailFundingHistoryDialogBinding? = null
    /**
     * Created on first use, when initRecyclerView attaches it to the list.
     */
    private val mFundHistoryDetailAdapter: FundHistoryDetailAdapter by lazy {
        FundHistoryDetailAdapter()
    }
    /**
     * Scoped to this fragment, so the detail rows are built again each time the sheet is created.
     */
    private val mFundingHistoryItemViewModel: FundingHistoryItemViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // The binding must be stored before the init calls, because each of them reads mBinding
        // and would silently do nothing if it were still null.
        mBinding = FragmentDetailFundingHistoryDialogBinding.inflate(layoutInflater)
        dialog?.setContentView(mBinding?.root!!)
        initView()
        initRecyclerView()
        initListener()
        // dialog was just set from the cast above, so the throw branch only serves to turn the
        // nullable field into a non-null return.
        return dialog ?: throw NullPointerException("null cannot be cast to non-null type com.google.android.material.bottomsheet.BottomSheetDialog")
    }

    private fun initListener() {
        mBinding?.ivFundHistoryClose?.setOnClickListener {
            dialog?.dismiss()
        }
    }

    private fun initRecyclerView() {
        mBinding?.rvFundHistoryDetail?.adapter = mFundHistoryDetailAdapter
        // With no attached context the list stays attached but empty.
        context?.run {
            val listData =
                mFundingHistoryItemViewModel.getFundHistoriesDetail(this, currentFundHistory, currentProduct)
            mFundHistoryDetailAdapter.setList(listData)
        }
    }

    private fun initView() {
        mBinding?.run {
            // The formatted description falls back to the default empty label when it comes out
            // blank or null, for example when there is no history item.
            tvFundHistoryTitle.text = currentFundHistory?.description
                .formatDescriptionAmountHistory()
                .ifBlankOrNull { getString(R.string.defaultEmptyLabel) }
            tvFundHistoryStatus.text = currentFundHistory?.status
            context?.run {
                // The colour is applied only when there is a status; otherwise the text keeps its
                // layout colour.
                currentFundHistory?.status?.let {
                    tvFundHistoryStatus.setTextColor(
                        ContextCompat.getColor(
                            this@run,
                            FundingHistoryType.getColor(it)
                        )
                    )
                }
            }
        }
    }
}
