/*
 * Shows one fund-withdrawal transaction as a bottom sheet. newInstance puts the parcelable model
 * into the fragment arguments. onCreateDialog then builds the sheet, inflates the binding and
 * creates the adapter. It fills the header and detail list from those arguments, wires the close
 * button and attaches the adapter to a three-column grid. The adapter must exist before initViews
 * runs, because initViews pushes the detail rows into it through setList.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.databinding.FragmentDialogFundsWithDrawalBinding
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.setColorFromHexCode
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.updateMargin
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryModelFundWithdrawal
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel

class DialogFundsWithDrawal : DialogFragment() {
    /**
     * Set in onCreateDialog; every helper reaches views through ?. and does nothing while this is
     * null.
     */
    private var mBinding: FragmentDialogFundsWithDrawalBinding? = null
    private val mTradePositionsViewModel: TradePositionsViewModel by viewModels()
    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        mBinding = FragmentDialogFundsWithDrawalBinding.inflate(layoutInflater)
        // Created before initViews so the rows can be loaded into it before setupRecyclerView
        // attaches it to the list.
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()
        mBinding?.root?.let {
            bottomSheetDialog.setContentView(it)
        }

        // Called after setContentView so the height applies to a sheet that already has its
        // content.
        bottomSheetDialog.setHeightBottomSheetDialog(
            requireContext()
        )
        initViews()
        initListener()
        setupRecyclerView()
        return bottomSheetDialog
    }

    private fun initListener() {
        mBinding?.apply {
            imgCloseDialog.setOnClickListener {
                dismiss()
            }
        }
    }

    private fun setupRecyclerView() {
        mBinding?.apply {
            rvHistoryDetail.apply {
                adapter = mDialogTradePositionDetailAdapter
                // Three columns, so the detail items fill the grid left to right, three per row.
                layoutManager = GridLayoutManager(activity, 3)
            }
        }
    }


    private fun initViews() {
        arguments?.let {
            // A missing bundle or missing model ends the method early, leaving the header views
            // and the list empty.
            val orderDetail = it.getParcelable<TransactionHistoryModelFundWithdrawal>(
                ORDER_DETAIL_ARG
            ) ?: return
            val data = orderDetail.data
            mBinding?.apply {
                iclName.apply {
                    tvStockName.text = data?.withdrawalTypeDescription
                    cardCounterProduct.isVisible = false
                    tvSymbol.apply {
                        text = data?.orderNo
                        updateMargin(0)
                    }
                }
                tvOrderDetailMsgFeature.text = data?.transactionDateTime
                tvOrderStatus.apply {
                    // A null description shows as empty text rather than the literal "null".
                    text = data?.statusDescription ?: ""
                    setColorFromHexCode(this, data?.statusColor)
                }
                // A black status colour is shown as white
                val color =
                    if (data?.statusColorName?.upperCase() == root.context.getString(R.string.blackColorLabel)) {
                        root.context.getString(
                            R.string.whiteColorLabel
                        )
                    } else {
                        // Any other name is upper-cased and used as is; it is null when data or
                        // the colour name is null.
                        data?.statusColorName?.upperCase()
                    }
                tvOrderStatus.apply {
                    // The chosen colour name is resolved to a colour through
                    // getColorResourcesByName.
                    setTextColor(root.context.getColorResourcesByName(color))
                }
                mDialogTradePositionDetailAdapter?.apply {
                    // Get Data
                    val transactionHistoryDetail = context?.let { context ->
                        mTradePositionsViewModel.getListTransactionHistoryDetail(
                            context,
                            orderDetail
                        )
                    } ?: arrayListOf()
                    setList(transactionHistoryDetail)
                }
            }
        }
    }

    companion object {
        /**
         * The same key is used to write the argument in newInstance and to read it in initViews.
         */
        private const val ORDER_DETAIL_ARG = "ORDER_DETAIL_ARG"
        @JvmStatic
        fun newInstance(orderDetailArg: TransactionHistoryModelFundWithdrawal) =
            DialogFundsWithDrawal().apply {
                // Passing the model through arguments lets the fragment rebuild its content when
                // Android recreates it.
                this.arguments = Bundle().apply {
                    this.putParcelable(ORDER_DETAIL_ARG, orderDetailArg)
                }
            }
    }
}
