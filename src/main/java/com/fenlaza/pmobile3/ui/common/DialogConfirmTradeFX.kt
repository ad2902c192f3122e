/*
 * Shows a bottom-sheet summary of an FX trade order and lets the user confirm it or close it. When
 * the dialog is built, it inflates its binding and asks the view model for the counter's detail,
 * using the mini or standard FX request according to product. It then registers the click
 * listeners and the observer, and fills the order rows from the TradeModifyFX passed in. The
 * observer later stores the first returned counter's name and draws the product header, and the
 * confirm button hands that stored name to the callback. Which rows are filled depends on tabName:
 * the limit and stop tabs share one layout, and the two OCO stop tabs share another.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TypeTabTradeFX
import com.fenlaza.pmobile3.databinding.FragmentDialogComfirmTradeTicketCFDBinding
import com.fenlaza.pmobile3.extensions.formatTextToInt
import com.fenlaza.pmobile3.extensions.getBackgroundProductIcon
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.TradeModifyFX
import com.fenlaza.pmobile3.model.responseapimodel.DataFX
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

/**
 * tabName picks the row layout, modifyFX supplies every displayed order value, product picks which
 * detail request is made, and callback receives the counter name when the user confirms.
 */
class DialogConfirmTradeFX(
    val tabName: String?,
    private val modifyFX: TradeModifyFX?,
    val product: String,
    val counterID: String,
    val callback: (counterName: String?) -> Unit
) : BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * Builds an instance with no ticket, empty product and counterID, and a no-op callback;
     * onCreate dismisses any instance that is restored from saved state.
     */
    constructor() : this(null, null, "", "", {})

    /**
     * Kept so that onClick can dismiss the sheet and onCreateDialog can size it.
     */
    private var dialog: BottomSheetDialog? = null
    /**
     * Stays null until onCreateDialog inflates it; all later accesses go through ?. so calls made
     * before inflation do nothing.
     */
    private var dialogConfirmOrderFuturesFxBinding: FragmentDialogComfirmTradeTicketCFDBinding? =
        null
    /**
     * Obtained through viewModels(), so it is scoped to this dialog fragment rather than to the
     * host activity.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by viewModels()
    /**
     * Written only by the observer; stays null until detail data arrives, or if the returned list
     * is empty.
     */
    private var counterName: String? = null

    /**
     * Does nothing when the fragment has no context; a product equal to the MINI_FX product id
     * uses the mini request, and any other value uses the standard FX request.
     */
    private fun loadData() {
        context?.let {
            if (product == ProductFlag.MINI_FX.nameID.product) {
                mCounterDetailQuotesShareViewModel.getCounterInfoMiniFXDetail(it, counterID, 1)
            } else {
                mCounterDetailQuotesShareViewModel.getCounterInfoFXDetail(it, counterID, 1)
            }
        }

    }

    /**
     * Views are matched by identity against the binding, so clicks from any other view are
     * ignored; confirming calls the callback but does not dismiss the sheet itself.
     */
    override fun onClick(v: View?) {
        dialogConfirmOrderFuturesFxBinding?.run {
            when (v) {
                imgCloseDialog -> {
                    dialog?.dismiss()
                }
                tvTradeTicketConfirm -> {
                    callback(counterName)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The constructor arguments (ticket, tab, callback) are not saved in the bundle, so a
        // recreated instance would have nothing to show and is closed instead.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialogConfirmOrderFuturesFxBinding =
            FragmentDialogComfirmTradeTicketCFDBinding.inflate(this.layoutInflater)
        // The binding was assigned on the line above, so this !! cannot fail here.
        val root: ConstraintLayout = this.dialogConfirmOrderFuturesFxBinding!!.root
        this.dialog?.setContentView(root)
        // The fetch is started before the observer is registered, and both run after the binding
        // exists so that their view updates have targets.
        loadData()
        initListener()
        initObserver()
        initView()
        // The sheet height is set through the extension first, then the window is stretched to
        // fill the screen on both axes.
        this.dialog?.let {
            this.activity?.let { activity ->
                it.setHeightBottomSheetDialog(activity as Context)
            }
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
        return dialog as BottomSheetDialog
    }

    private fun initObserver() {
        // Only the first DataFX is used; a null or empty list leaves counterName null and fills
        // the header with nulls.
        mCounterDetailQuotesShareViewModel.mCounterInForDetailFX.observe(this) {
            counterName = it.data?.firstOrNull()?.name
            initCounterInfoFX(it.data?.firstOrNull())
        }
    }

    private fun initView() {
        dialogConfirmOrderFuturesFxBinding?.run {
            // An action of 1 gets the buy colour, 0 gets the sell colour, and anything else
            // (including a null ticket) gets the highlight colour.
            tvAction.setTextColor(
                when (modifyFX?.action) {
                    1 -> ContextCompat.getColor(tvAction.context, R.color.colorBuyButton)
                    0 -> ContextCompat.getColor(tvAction.context, R.color.colorSellButton)
                    else -> ContextCompat.getColor(tvAction.context, R.color.colorHighlight2)
                }
            )
            // The text reads "BUY" only when the action is 1; every other value, null included,
            // shows "SELL".
            tvAction.text = if (modifyFX?.action == 1) "BUY" else "SELL"
        }

        // A tabName that matches none of these entries, null included, leaves every order block
        // unfilled.
        when (tabName) {
            //Hiển thị thong tin view cho tab Limit..
            TypeTabTradeFX.LIMIT.nameType -> {
                initTabLimit(modifyFX)
            }
            TypeTabTradeFX.STOP_ON_BID.nameType -> {
                initTabLimit(modifyFX)
            }
            TypeTabTradeFX.STOP_ON_OFFER.nameType -> {
                initTabLimit(modifyFX)
            }
            //Hiển thị thong tin view cho tab OCO..
            TypeTabTradeFX.OCO_STOP_ON_BID.nameType -> {
                initTabOCO(modifyFX)
            }
            TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType -> {
                initTabOCO(modifyFX)
            }
        }
    }

    /**
     * Hàm dùng để hiển thị thong tin khi option OCO
     * **/
    private fun initTabOCO(tradeTicket: TradeModifyFX?) {
        dialogConfirmOrderFuturesFxBinding?.run {
            tvOCOLimit.visibility = View.VISIBLE
            // This heading uses the stop-on-bid label for both OCO tabs.
            tvOCOLimit.text = getString(R.string.ocoStopOnBidLabel)

            iclOCOLimit.root.visibility = View.VISIBLE
            // Only the first row of this block is used: price, quantity, and an empty third
            // column.
            iclOCOLimit.secondRow.visibility = View.GONE
            iclOCOLimit.thirdRow.visibility = View.GONE

            iclOCOLimit.firstRow.run {
                iclOCOLimit.iclFirstColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.priceCFDLabel, tradeTicket?.currency)
                iclOCOLimit.iclFirstColumnInFirstRow.tvTradeTicketValue.text =
                    tradeTicket?.limitPrice.toString()

                iclOCOLimit.iclSecondColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.quantityDataLabel, tradeTicket?.displayLotSizeAndUnit)
                iclOCOLimit.iclSecondColumnInFirstRow.tvTradeTicketValue
                    .formatTextToInt(tradeTicket?.quantity)
                // INVISIBLE keeps the column's space, so the two visible columns keep their width;
                // GONE would let them widen.
                iclOCOLimit.iclThirdColumnInFirstRow.root.visibility =
                    View.INVISIBLE

            }

            iclOrderType.root.visibility = View.VISIBLE
            iclOrderType.secondRow.visibility = View.GONE
            iclOrderType.thirdRow.visibility = View.GONE

            iclOrderType.firstRow.run {
                iclOrderType.iclFirstColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.orderTypeLabel)
                iclOrderType.iclFirstColumnInFirstRow.tvTradeTicketValue.text =
                    getOrderType(tradeTicket?.orderType ?: 0)
                iclOrderType.iclSecondColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.validityLabel)
                iclOrderType.iclSecondColumnInFirstRow.tvTradeTicketValue.text =
                    tradeTicket?.validity?.name

                // The account column and the third row are hidden, yet the account number is still
                // written into that hidden column below.
                iclOrderType.iclThirdColumnInFirstRow.root.visibility = View.GONE
                iclOrderType.thirdRow.visibility = View.GONE
                iclOrderType.iclThirdColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.accountNoLAbel)
                iclOrderType.iclThirdColumnInFirstRow.tvTradeTicketValue.text =
                    getAccountNo(this.context)
            }

            // The second block shows the OCO price together with both margin figures, each
            // labelled with the ticket's currency.
            tvOCOStopLimit.run {
                text = getString(R.string.ocoLimitLabel)
                visibility = View.VISIBLE
            }

            iclStopLimit.thirdRow.visibility = View.GONE
            iclStopLimit.firstRow.run {
                iclStopLimit.iclFirstColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.priceCFDLabel, tradeTicket?.currency)
                iclStopLimit.iclFirstColumnInFirstRow.tvTradeTicketValue.text =
                    tradeTicket?.ocoPrice

                iclStopLimit.iclSecondColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.quantityDataLabel, tradeTicket?.displayLotSizeAndUnit)
                iclStopLimit.iclSecondColumnInFirstRow.tvTradeTicketValue
                    .formatTextToInt(tradeTicket?.quantity)

                iclStopLimit.iclThirdColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.accDetailInitialMarginLabel, tradeTicket?.currency)
                iclStopLimit.iclThirdColumnInFirstRow.tvTradeTicketValue.text =
                    tradeTicket?.initialMargin
            }
            // The second row holds only the maintenance margin; the other two columns are made
            // INVISIBLE so that it keeps a one-column width.
            iclStopLimit.secondRow.run {
                iclStopLimit.iclFirstColumnInSecondRow.tvTradeTicketLabel.text =
                    getString(R.string.accDetailMaintenanceMarginLabel, tradeTicket?.currency)
                iclStopLimit.iclFirstColumnInSecondRow.tvTradeTicketValue.text =
                    tradeTicket?.maintenanceMargin


                iclStopLimit.iclSecondColumnInSecondRow.root.visibility =
                    View.INVISIBLE
                iclStopLimit.iclThirdColumnInSecondRow.root.visibility =
                    View.INVISIBLE
            }

        }
    }

    /**
     * Hàm dùng để check thong tin khi option limit
     * **/
    private fun initTabLimit(tradeTicket: TradeModifyFX?) {
        dialogConfirmOrderFuturesFxBinding?.run {
            // The limit and stop tabs use iclStopLimit with two rows: price, quantity and order
            // type in the first, then validity in the second.
            iclStopLimit.thirdRow.visibility = View.GONE
            iclStopLimit.firstRow.run {
                iclStopLimit.iclFirstColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.limitPriceDataLabel, tradeTicket?.currency)
                iclStopLimit.iclFirstColumnInFirstRow.tvTradeTicketValue.text =
                    tradeTicket?.limitPrice
                iclStopLimit.iclSecondColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.quantityDataLabel, tradeTicket?.displayLotSizeAndUnit)
                iclStopLimit.iclSecondColumnInFirstRow.tvTradeTicketValue
                    .formatTextToInt(tradeTicket?.quantity)
                iclStopLimit.iclThirdColumnInFirstRow.tvTradeTicketLabel.text =
                    getString(R.string.orderTypeLabel)
                iclStopLimit.iclThirdColumnInFirstRow.tvTradeTicketValue.text =
                    getOrderType(tradeTicket?.orderType ?: 0)
            }
            iclStopLimit.secondRow.run {
                iclStopLimit.iclFirstColumnInSecondRow.tvTradeTicketLabel.text =
                    getString(R.string.validityLabel)
                iclStopLimit.iclFirstColumnInSecondRow.tvTradeTicketValue.text =
                    tradeTicket?.validity?.name

                // Visibility is first set to VISIBLE and then to GONE, so the account-number
                // column ends up hidden even though its text is filled.
                iclStopLimit.iclSecondColumnInSecondRow.root.run {
                    visibility = View.VISIBLE
                    iclStopLimit.iclSecondColumnInSecondRow.root.visibility =
                        View.GONE
                    iclStopLimit.iclSecondColumnInSecondRow.tvTradeTicketLabel.text =
                        getString(R.string.accountNoLAbel)
                    iclStopLimit.iclSecondColumnInSecondRow.tvTradeTicketValue.text =
                        getAccountNo(iclStopLimit.secondRow.context)
                }

                iclStopLimit.iclThirdColumnInSecondRow.root.visibility =
                    View.GONE
            }

            // The margins are joined directly to the currency with no separator; for example, an
            // initial margin of "1,000.00" and a currency of "USD" display as "1,000.00USD".
            iclGrossValueStopLimit.run {
                tvTitleContract.text = getString(R.string.accDetailInitialMargin)
                tvValueContract.text =
                    StringBuilder().append(tradeTicket?.initialMargin)
                        .append(tradeTicket?.currency)
                        .toString()
                tvMarginRequirement.text =
                    getString(R.string.accDetailMaintenanceMargin)
                tvValueMarginRequirement.text =
                    StringBuilder().append(tradeTicket?.maintenanceMargin)
                        .append(tradeTicket?.currency)
                        .toString()
            }

        }
    }

    /**
     * Reads the stored account number through PrefUser, using whichever context the caller passes.
     */
    private fun getAccountNo(context: Context): String? {
        return PrefUser.getAccountNo(context)
    }

    /**
     * Hàm dùng để hiển thị các orderType của ở stop limit
     * **/
    private fun getOrderType(orderType: Int): String {
        // Maps a numeric order type back to its tab name by comparing it with each entry's value;
        // for example, a value equal to STOP_ON_BID.value yields STOP_ON_BID.nameType, and any
        // value that matches nothing falls back to OCO's name.
        return when (orderType) {
            TypeTabTradeFX.LIMIT.value -> TypeTabTradeFX.LIMIT.nameType
            TypeTabTradeFX.STOP_ON_BID.value -> TypeTabTradeFX.STOP_ON_BID.nameType
            TypeTabTradeFX.STOP_ON_OFFER.value -> TypeTabTradeFX.STOP_ON_OFFER.nameType
            TypeTabTradeFX.OCO_STOP_ON_BID.value -> TypeTabTradeFX.OCO_STOP_ON_BID.nameType
            TypeTabTradeFX.OCO_STOP_ON_OFFER.value -> TypeTabTradeFX.OCO_STOP_ON_OFFER.nameType
            else -> {
                TypeTabTradeFX.OCO.nameType
            }
        }
    }

    /**
     * Hàm dùng để hiển thị view thông tin của ở counter Product
     * **/
    private fun initCounterInfoFX(dataFutures: DataFX?) {
        // Fills the counter header from the first detail item; the surface background is set only
        // when a context is available.
        dialogConfirmOrderFuturesFxBinding?.layoutStockProduct?.run {
            context?.let {
                root.setBackgroundColor(ContextCompat.getColor(it, R.color.colorSurface2))
            }
            tvStockName.text = dataFutures?.name
            tvSymbol.text = dataFutures?.symbol
            tvProductIcon.text = dataFutures?.productIcon?.removeBreakLineAndSpaces()
            // A product icon background is set only when the item and its product are both
            // non-null, and in that case the card is made transparent so that the icon background
            // shows through; otherwise the background is cleared.
            tvProductIcon.background =
                if (dataFutures != null && dataFutures.product != null) {
                    cardCounterProduct.setCardBackgroundColor(Color.TRANSPARENT)
                    getBackgroundProductIcon(
                        tvProductIcon.context,
                        dataFutures.product!!
                    )
                } else {
                    null
                }
            ContextCompat.getDrawable(tvProductIcon.context, R.drawable.badge_drawable_green_cfd)
        }
    }


    /**
     * The fragment itself is the listener for both buttons, and onClick tells the two apart by
     * view identity.
     */
    private fun initListener() {
        dialogConfirmOrderFuturesFxBinding?.run {
            imgCloseDialog.setOnClickListener(this@DialogConfirmTradeFX)
            tvTradeTicketConfirm.setOnClickListener(this@DialogConfirmTradeFX)
        }
    }
}
