/*
 * Shows a bottom-sheet dialog with the details of one futures FX order, taken from a
 * TransactionHistoryFxModel passed through the fragment arguments. onCreateDialog inflates the
 * binding, builds the adapters, reads the order, then fills the views, wires the buttons and sets
 * up the history list. The detail rows come from TradePositionsViewModel. The history log goes to
 * one of two adapters, chosen by the order's product. Amend and withdraw open a nested
 * DialogWithDrawAmendFutureFx, and the close button runs callBackReload after dismissing.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.adapter.OrderHistoryFutAdapter
import com.fenlaza.pmobile3.adapter.OrderHistoryItemAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.DialogOrderDetailBinding
import com.fenlaza.pmobile3.extensions.getDataSymbol
import com.fenlaza.pmobile3.extensions.removeAllSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setColorFromHexCode
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.setSizeText
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.responseapimodel.DataX
import com.fenlaza.pmobile3.model.responseapimodel.TransactionHistoryFxModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel

/**
 * callBackReload defaults to a no-op, so callers that don't need a refresh after closing can omit
 * it.
 */
class DialogOrderDetailFeature(
        val callBackReload: () -> Unit = {}
) : DialogFragment() {
    // Nullable so onDestroyView can release it; every use goes through ?. and does nothing once it
    // is null.
    private var mDialogOrderDetailBinding: DialogOrderDetailBinding? = null
    private var mOrderDetail : TransactionHistoryFxModel? = null
    private val mDialogTradePositionDetailAdapter by lazy { DialogTradePositionDetailAdapter() }
    // Both history adapters are lateinit and assigned in onCreateDialog, before any method that
    // touches them runs.
    private lateinit var mOrderHistoryItemAdapter : OrderHistoryItemAdapter
    private lateinit var mOrderHistoryFutAdapter : OrderHistoryFutAdapter
    private val mTradePositionsViewModel by lazy { TradePositionsViewModel() }

    companion object {
        private const val ORDER_DETAIL_ARG = "ORDER_DETAIL_ARG"
        @JvmStatic
        fun newInstance(orderDetailArg: TransactionHistoryFxModel, callBackReload: () -> Unit = {}) =
                DialogOrderDetailFeature(callBackReload).apply {
                    // The order travels as a Parcelable and is read back twice: into mOrderDetail
                    // in onCreateDialog, and again in initListener.
                    arguments = Bundle().apply {
                        putParcelable(ORDER_DETAIL_ARG, orderDetailArg)
                    }
                }
    }

    // The order of steps matters: the binding and adapters must exist before
    // initRecyclerViewDetail, initListener, updateDataForViews and setupRecyclerView use them.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val mBottomSheetDialog  = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding = DialogOrderDetailBinding.inflate(layoutInflater)
        mOrderHistoryItemAdapter = OrderHistoryItemAdapter(ProductFlag.FUTURE_FX)
        mOrderHistoryFutAdapter = OrderHistoryFutAdapter()
        mDialogOrderDetailBinding?.root?.let { mBottomSheetDialog.setContentView(it) }
        // If the argument is missing, mOrderDetail stays null and updateDataForViews returns
        // early, so the views keep their layout defaults.
        mOrderDetail = arguments?.getParcelable(ORDER_DETAIL_ARG)
        mBottomSheetDialog.setHeightBottomSheetDialog(requireContext())
        initRecyclerViewDetail()
        initListener()
        updateDataForViews()
        setupRecyclerView()
        return mBottomSheetDialog

    }

    private fun initRecyclerViewDetail() {
        mDialogOrderDetailBinding?.recycleItemDetail?.adapter = mDialogTradePositionDetailAdapter
    }

    private fun updateDataForViews() {
        val context = context ?: return
        mOrderDetail ?: return
        mDialogOrderDetailBinding?.apply {
            //Header
            tvOrderDetail.text = getString(R.string.orderDetailsLabel)
            //Stock product
            layoutStockProduct.tvStockName.text = mOrderDetail?.name
            layoutStockProduct.tvStockName.setSizeText(R.dimen.dp16)
            layoutStockProduct.tvSymbol.setSizeText(R.dimen.dp16)
            layoutStockProduct.tvSymbol.text = mOrderDetail?.getDataSymbol(true)
            // The product is upper-cased before matching, so "mini" style values still map to the
            // MINI_FX icon; any other product uses productIcon with its spaces removed.
            layoutStockProduct.tvProductIcon.text = when(mOrderDetail?.data?.product?.upperCase()){
                ProductFlag.MINI_FX.nameID.product -> ProductFlag.MINI_FX.nameID.icon
                else -> mOrderDetail?.data?.productIcon?.removeAllSpaces()
            }
            // A null product is passed as an empty string.
            layoutStockProduct.cardCounterProduct.setBackGroundProductIcon(mOrderDetail?.data?.product ?:"")
            //Status
            tvThirdStatusOrderHistory.text = getString(R.string.triggerPriceLabel)
            tvOrderStatus.apply {
                setColorFromHexCode(mOrderDetail?.data?.statusColor)
                text = mOrderDetail?.data?.statusDescription ?: ""
            }
            //Order Message
            containerMessage.isVisible = false
            tvOrderDetailMsgFeature.text = mOrderDetail?.data?.message
            //DateTime
            containerDateTime.isVisible = false
            tvOrderDateTimeValue.text = mOrderDetail?.data?.submittedTime
            //Validity
            llValidity.isVisible = true
            // Only FUTURE_FX sets an expiry here; for every other product, containerValidity keeps
            // whatever visibility the layout gives it.
            when (mOrderDetail?.data?.product) {
                ProductFlag.FUTURE_FX.nameID.product -> {
                    containerValidity.isVisible = false
                    tvValidityValue.text = mOrderDetail?.data?.expiry
                }

            }
            //Order Detail-Item
          mDialogTradePositionDetailAdapter.setList(
              when (mOrderDetail?.data?.product?.upperCase()) {
                  // The done flag is true when statusDescription matches doneLabel ignoring case,
                  // for example "DONE" against "Done"; a null description gives false. The amend
                  // button is hidden only in the else branch.
                  ProductFlag.RED_FX.nameID.product,
                  ProductFlag.MINI_FX.nameID.product -> {
                      mTradePositionsViewModel.getListOrderFuturesRedFxDetail(context,mOrderDetail?.data ?: DataX() , mOrderDetail?.data?.statusDescription.equals(getString(R.string.doneLabel),true))
                  }
                  else -> {
                      tvOrderAmend.isVisible = false
                      mTradePositionsViewModel.getListOrderFuturesFxDetail(context,mOrderDetail?.data ?: DataX() , mOrderDetail?.data?.statusDescription.equals(getString(R.string.doneLabel),true))
                  }
              },false
          )
            // Each button is enabled only when its URI is non-null and non-empty.
            tvOrderWidthDraw.setEnableButton(!mOrderDetail?.data?.withdrawURI.isNullOrEmpty())
            tvOrderAmend.setEnableButton(!mOrderDetail?.data?.amendURI.isNullOrEmpty())
            //Order History
            iclTitleHistoryFut.apply {
                // The trigger-price header becomes the OCO label, and the remaining column is
                // hidden, only when a history log exists and the product isn't FUTURE_FX.
                if(mOrderDetail?.data?.historyLog != null){
                    if(mOrderDetail?.data?.product != ProductFlag.FUTURE_FX.nameID.product){
                        tvTriggerPrice.text = getString(R.string.ocoPriceLabel)
                        tvRemaining.isVisible = false
                    }
                }
            }
        }
        // Unlike the detail list above, this match uses the raw product string without
        // upper-casing. The log is copied into a new ArrayList before it is handed to an adapter.
        mOrderDetail?.data?.historyLog?.let { listValueCart ->
            when(mOrderDetail?.data?.product){
                ProductFlag.FUTURE_FX.nameID.product,
                ProductFlag.RED_FX.nameID.product,
                ProductFlag.MINI_FX.nameID.product -> {
                    mOrderHistoryFutAdapter.setList(ArrayList(listValueCart),mOrderDetail?.data?.product.orEmpty())
                }
                else -> {
                    mOrderHistoryItemAdapter.setList(ArrayList(listValueCart))
                }
            }
        }
    }
    // The amend and withdraw listeners are attached only when the argument can be read back, so
    // without it those buttons do nothing when tapped.
    private fun initListener(){
        mDialogOrderDetailBinding?.apply {
            recycleItemDetail.isVisible = true
            iclItemOrderDetail.root.isVisible = false
            // The dialog is dismissed first, then the caller's reload callback runs.
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
                callBackReload.invoke()
            }
            arguments?.getParcelable<TransactionHistoryFxModel>(ORDER_DETAIL_ARG)?.let { ir ->
                tvOrderAmend.setOnClickListener {
                    // The boolean chooses the mode: false here for amend, true below for withdraw.
                    // The nested dialog's callback dismisses this dialog too.
                    DialogWithDrawAmendFutureFx.newInstance(ir,false) {dismiss() }.show(childFragmentManager,"DIALOG_AMEN_WITHDRAW")
                }
                tvOrderWidthDraw.setOnClickListener {
                    DialogWithDrawAmendFutureFx.newInstance(ir,true){ dismiss() }.show(childFragmentManager,"DIALOG_AMEN_WITHDRAW")
                }
            }
        }
    }
    // Shows the horizontally scrolling title and history containers and attaches the futures
    // history adapter to rvValueCart.
    private fun setupRecyclerView(){
        mDialogOrderDetailBinding?.apply {
            scTitle.isVisible = true
            hsHistoryFut.isVisible = true
            llOrderStatus.isVisible = false
            rvOrderHistory.isVisible = false
            rvValueCart.apply {
                adapter = mOrderHistoryFutAdapter
                layoutManager = LinearLayoutManager(activity)
            }
            // Keep the title row and the history rows scrolled in sync horizontally
            scTitle.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                // p1 is the new scrollX of the scrolled view. Setting the other view to the same
                // offset fires no further callback, because a view reports a scroll change only
                // when the value actually changes, so the two listeners don't loop.
                override fun onScrollChange(view: View?, p1: Int, p2: Int, p3: Int, p4: Int) {
                    hsHistoryFut.scrollX = p1
                }
            })
            hsHistoryFut.setOnScrollChangeListener(object : View.OnScrollChangeListener {
                override fun onScrollChange(view: View?, p1: Int, p2: Int, p3: Int, p4: Int) {
                    scTitle.scrollX = p1
                }
            })

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the dialog holds no view references after its view is destroyed.
        mDialogOrderDetailBinding = null
    }
}
