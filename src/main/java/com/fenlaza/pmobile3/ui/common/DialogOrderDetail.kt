/*
 * Shows one trade order in a bottom sheet. The parcelled order and the market name come from the
 * fragment arguments. The header, status, buttons and message are filled from them, and a
 * three-column grid gets rows built by a positions view model; CFD and CFD_DMA products use a
 * different row builder from every other product. The order's history goes to a separate vertical
 * list. Amend and withdraw pass a flag and the password requirement to the caller's callback,
 * while close runs the reload callback. Tapping the info icon requests synthetic guide content,
 * which the observer set in onResume shows only while the icon flag is set.
 */
package com.fenlaza.pmobile3.ui.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.adapter.OrderHistoryItemAdapter
import com.fenlaza.pmobile3.constant.Exchange
import com.fenlaza.pmobile3.constant.FillDuring
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.ProductMarket
import com.fenlaza.pmobile3.databinding.DialogOrderDetailBinding
import com.fenlaza.pmobile3.extensions.getColorResourcesByName
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.px
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setTextWithData
import com.fenlaza.pmobile3.extensions.showInfoCounterParty
import com.fenlaza.pmobile3.model.SyntheticGuideContent
import com.fenlaza.pmobile3.model.responseapimodel.TradeOrderDetailModel
import com.fenlaza.pmobile3.ui.dialog.SyntheticOrderDialog
import com.fenlaza.pmobile3.viewmodels.trade.SyntheticOrderViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel
import java.util.Locale

/**
 * Build it through newInstance, because that is the only place the callbacks and arguments are
 * set.
 */
class DialogOrderDetail : BaseDialogFragment() {
    /**
     * Inflated in onCreateDialog and cleared in onDestroyView, so every binding access after that
     * point is skipped by the safe calls.
     */
    private var mDialogOrderDetailBinding: DialogOrderDetailBinding? = null
    /**
     * Assigned in onCreateDialog before setupRecyclerView and updateDataForViews read it; touching
     * it earlier throws.
     */
    private lateinit var mOrderHistoryItemAdapter: OrderHistoryItemAdapter
    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null
    private var tooltipWidth = 0

    /**
     * Created directly rather than through a provider, so it lives exactly as long as this
     * fragment instance.
     */
    private val mTradePositionsViewModel by lazy {
        TradePositionsViewModel()
    }

    /**
     * Null when no order was put in the arguments, in which case updateDataForViews fills nothing.
     */
    private val mOrderDetail by lazy {
        arguments?.getParcelable<TradeOrderDetailModel>(ORDER_DETAIL_ARG)
    }

    private val mMarket by lazy {
        arguments?.getString(NAME_MARKET_ARG)
    }

    /**
     * The first flag is true for amend and false for withdraw. The second is the order's password
     * requirement, defaulting to false.
     */
    private var callBack: ((isAmend: Boolean, isPasswordRequire: Boolean) -> Unit)? = null
    private var callBackReload: (() -> Unit)? = null

    /**
     * Set by the info icon tap and reset when the guide dialog closes; the guide content observer
     * acts only while it is true.
     */
    var isIconClicked : Boolean = false
    /**
     * Read when the history adapter is built in onCreateDialog and when guide content is
     * requested, so it must be set before the dialog is created; defaults to STOCK.
     */
    var productFlag: ProductFlag = ProductFlag.STOCK

    private val syntheticOrderViewModel: SyntheticOrderViewModel by viewModels()

    override fun onDestroyView() {
        super.onDestroyView()
        mDialogOrderDetailBinding = null
    }

    /**
     * The order matters. Adapters exist before the lists are wired, and updateDataForViews runs
     * after initViews so the CFD path can hide the amend button that initViews may have shown.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext())
        mDialogOrderDetailBinding = DialogOrderDetailBinding.inflate(layoutInflater)
        mOrderHistoryItemAdapter = OrderHistoryItemAdapter(productFlag)
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter(ModuleDecimal.ORDER_STATUS)
        mDialogOrderDetailBinding?.root?.let { dialog.setContentView(it) }
        dialog.setHeightBottomSheetDialog(requireContext())
        initViews()
        setupRecyclerView()
        initRecyclerViewDetail()
        updateDataForViews()
        return dialog
    }

    private fun initRecyclerViewDetail() {
        mDialogOrderDetailBinding?.apply {
            recycleItemDetail.adapter = mDialogTradePositionDetailAdapter
            recycleItemDetail.layoutManager = GridLayoutManager(activity, 3)
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume can run several times. Removing first keeps only one observer, so a single
        // emission never opens the guide dialog twice.
        syntheticOrderViewModel.guideContent.removeObservers(this)
        syntheticOrderViewModel.guideContent.observe(
            this
        ) { content ->
            if (isIconClicked && content != SyntheticGuideContent()) {
                SyntheticOrderDialog.showDialog(childFragmentManager, content) {
                    isIconClicked = false
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateDataForViews() {
        // The label lets the nested binding apply refer to the order's own fields, such as
        // product, without ambiguity.
        mOrderDetail?.apply order@{
            mDialogOrderDetailBinding?.apply {
                // Fill-during applies only to the US market. INVISIBLE keeps the row's space,
                // although the whole item block is hidden a few lines below.
                iclItemOrderDetail.iclFillDuring.root.visibility = if (mMarket == ProductMarket.US.value) View.VISIBLE else View.INVISIBLE
                // Only the pre-market session type picks the pre-market label; any other value,
                // including null, shows regular trading hours.
                iclItemOrderDetail.iclFillDuring.tvOrderValue.text =
                    if (openClose == FillDuring.PRE_MARKET_SESSION.type) getString(
                        R.string.preMktRTHLabel
                    ) else getString(
                        R.string.regularTradingHourLabel
                    )

                // A null or empty message hides the message container; the CFD path later forces
                // it visible anyway.
                val visibility = if (!message.isNullOrEmpty()) View.VISIBLE else View.GONE

                layoutStockProduct.tvStockName.text = companyName
                iclItemOrderDetail.root.visibility = View.GONE
                recycleItemDetail.visibility = View.VISIBLE
                layoutStockProduct.tvProductIcon.text = productIcon?.removeBreakLineAndSpaces()
                // When the icon equals the ETF icon, that icon is the background key; otherwise
                // product is used, and null becomes an empty string.
                layoutStockProduct.cardCounterProduct.setBackGroundProductIcon((if (productIcon == ProductFlag.ETF.nameID.icon) productIcon
                else product) ?: "")
                layoutStockProduct.tvSymbol.text = "${exchange.isExchangeOrExchangeDisplay(exchangeDisplay)}: ${
                    symbol.isSymbolOrSymbolDisplay(symbolDisplay)
                }"
                tvOrderStatus.text = orderStatusDesc ?: ""
                // A status colour equal to the black label is swapped for the regular label before
                // the resource lookup; any other name is looked up unchanged.
                val tvOrderStatusColor = if (statusColor == root.context.getString(R.string.blackColorLabel))
                    root.context.getString(R.string.regularColorLabel) else statusColor
                tvOrderStatus.setTextColor(root.context.getColorResourcesByName(tvOrderStatusColor))
                // Enabled state depends only on whether the action URI is present; visibility is
                // decided separately in initViews and initViewCFD.
                tvOrderAmend.setEnableButton(!amendURI.isNullOrEmpty())
                tvOrderWidthDraw.setEnableButton(!withdrawURI.isNullOrEmpty())
                containerMessage.visibility = visibility
                tvOrderDetailMsgFeature.text = message

                if (this@order.product == ProductFlag.CFD.nameID.product || this@order.product == ProductFlag.CFD_DMA.nameID.product) {
                    initViewCFD(this@order)
                } else {
                    initViewStock(this@order)
                }
            }

            // The history is copied into a new list, with null becoming empty; the exchange shown
            // comes from the same display fallback as the header.
            mOrderHistoryItemAdapter.setList(
                ArrayList(orderHistory ?: emptyList()),
                mMarket,
                this.product,
                this.exchange.isExchangeOrExchangeDisplay(this.exchangeDisplay)
            )
        }
    }

    private fun initViewStock(tradeOrderDetailModel: TradeOrderDetailModel) {
        mDialogOrderDetailBinding?.apply {
            // The counter party label appears only when the order's exchange is SGX.
            tvCounterParty.visibility = if(mOrderDetail?.exchange ==  Exchange.SGX.exchangeTypeModel) View.VISIBLE else View.GONE
            mDialogTradePositionDetailAdapter?.setList(
                mTradePositionsViewModel.getListItemOrderStockDetail(
                    requireContext(), tradeOrderDetailModel
                ), false, mOrderDetail?.product,mMarket
            )
        }
    }

    /**
     * Overrides parts of updateDataForViews. Amend is hidden, and the message container is shown
     * even when the message is empty.
     */
    private fun initViewCFD(tradeOrderDetailModel: TradeOrderDetailModel) {
        mDialogOrderDetailBinding?.apply {
            tvCounterParty.visibility = View.GONE
            tvOrderAmend.visibility = View.GONE
            containerMessage.visibility = View.VISIBLE
            tvOrderDetailMsgFeature.setTextWithData(tradeOrderDetailModel.message)
            mDialogTradePositionDetailAdapter?.setList(
                this@DialogOrderDetail.context?.let {
                    mTradePositionsViewModel.getListItemOrderCFDDetail(
                        it, tradeOrderDetailModel, mMarket
                    )
                } ?: return, false, mOrderDetail?.product,mMarket
            )
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        mDialogOrderDetailBinding?.apply {
            // Amend is hidden only when all three allow flags are explicitly false; null counts as
            // allowed. For example, date false, price false and qty null keeps it visible.
            tvOrderAmend.visibility = if (mOrderDetail?.allowAmendDate == false && mOrderDetail?.allowAmendPrice == false) {
                if (mOrderDetail?.allowAmendQty == false) View.GONE else View.VISIBLE
            } else View.VISIBLE

            // Read once here and captured by both button listeners; a null value is passed as
            // false.
            val passwordRequire = arguments?.let {
                it.getParcelable<TradeOrderDetailModel>(ORDER_DETAIL_ARG)
            }?.passwordRequire
            tvOrderAmend.text = getString(R.string.amendLabel).uppercase(Locale.getDefault())
            tvOrderWidthDraw.text = getString(R.string.WithdrawLabel).uppercase(Locale.getDefault())

            iclItemOrderDetail.iclOrderNo.tvOrderTitle.text = getString(R.string.orderNo)
            iclItemOrderDetail.iclOrderType.tvOrderTitle.text = getString(R.string.orderTypeLabel)
            iclItemOrderDetail.iclSide.tvOrderTitle.text = getString(R.string.actionLabel)
            // The price title always uses the SGD label, whatever the market.
            iclItemOrderDetail.iclPrice.tvOrderTitle.text =  getString(R.string.priceSGDLabel)
            iclItemOrderDetail.iclQty.tvOrderTitle.text = getString(R.string.qtyLabel)
            iclItemOrderDetail.iclValidity.tvOrderTitle.text = getString(R.string.validityLabel)
            iclItemOrderDetail.iclCurrency.tvOrderTitle.text =getString(R.string.currencyLabel)
            iclItemOrderDetail.iclFillDuring.tvOrderTitle.text =
                getString(R.string.fillDuringLabel)

            llSyntheticOrder.visibility = if(mOrderDetail?.isSynOrder == true)  View.VISIBLE else View.GONE
            val isTriggered = mOrderDetail?.isTriggered == true
            context?.let {
                imgTriggeredStatus.setImageDrawable(
                    ContextCompat.getDrawable(
                        it,
                        if (isTriggered) R.drawable.ic_triggered_trade else R.drawable.ic_not_trigger_trade
                    )
                )
                tvTriggeredStatus.text = if (isTriggered) getString(R.string.triggered) else getString(R.string.notTriggeredLabel)
            }

            // Close dismisses and then reloads. Amend and withdraw call the action callback before
            // dismissing and never trigger the reload.
            tvOrderClose.setOnClickListener {
                dialog?.dismiss()
                callBackReload?.invoke()
            }

            tvOrderAmend.setOnClickListener {
                callBack?.invoke(true, passwordRequire ?: false)
                dialog?.dismiss()
            }

            tvOrderWidthDraw.setOnClickListener {
                callBack?.invoke(false, passwordRequire ?: false)
                dialog?.dismiss()
            }

            // The request result reaches the observer registered in onResume; the flag marks that
            // a dialog should open when content arrives.
            imgDialog.setOnSafeclickListener {
                syntheticOrderViewModel.getSyntheticGuideContent(requireContext(), productFlag.nameID.product)
                isIconClicked = true
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupRecyclerView() {
        mDialogOrderDetailBinding?.apply {
            rvOrderHistory?.apply {
                adapter = mOrderHistoryItemAdapter
                layoutManager = LinearLayoutManager(activity)
            }
        }

    }

    /**
     * The anchor x offset is shifted left by half the icon width and by the horizontal margin,
     * both converted with px, so the tooltip lines up with the icon centre.
     */
    private fun showTooltip(anchorView: View, tootltipText: String, xOffset: Int) {
        context?.let {
            it.showInfoCounterParty(
                anchorView,
                tootltipText,
                DEFAULT_X_OFFSET,
                MARGIN_LAYOUT,
                (xOffset - WIDTH_IMAGE_VIEW.px / 2f - MARGIN_HORIZONTAL.px)
            )
        }
    }

    companion object {
        const val NAME_MARKET_ARG = "NAME_MARKET_ARG"
        /**
         * The order travels as a Parcelable under this key and is read back by the lazy
         * mOrderDetail and by initViews.
         */
        private const val ORDER_DETAIL_ARG = "ORDER_DETAIL_ARG"
        private const val DEFAULT_X_OFFSET = 0
        private const val MARGIN_HORIZONTAL = 16
        private const val MARGIN_LAYOUT = 4
        private const val WIDTH_IMAGE_VIEW = 17

        const val BUTTON_UN_ENABLED = 0.4F
        const val BUTTON_ENABLED = 1F

        /**
         * The callbacks are stored as plain fields, while the order and market go into the
         * arguments bundle. The reload callback defaults to a no-op and the action callback to
         * null, so amend and withdraw taps then only dismiss.
         */
        @JvmStatic
        fun newInstance(
            orderDetailArg: TradeOrderDetailModel,
            market: String,
            callBackReload: () -> Unit = {},
            callBack: ((isAmend: Boolean, isPasswordRequire: Boolean) -> Unit)? = null,
        ): DialogOrderDetail = DialogOrderDetail().apply {
            this.callBack = callBack
            this.callBackReload = callBackReload
            arguments = Bundle().apply {
                putParcelable(ORDER_DETAIL_ARG, orderDetailArg)
                putString(NAME_MARKET_ARG, market)
            }
        }
    }
}
