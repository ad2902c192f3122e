/*
 * Shows a futures order in a bottom sheet so the user can confirm it before it is placed.
 * onCreateDialog inflates the binding, asks the view model for the counter's futures detail, wires
 * the close and confirm buttons, registers the observer and fills the order rows from
 * modifyFutures according to tabName. When the detail arrives, the observer stores the counter
 * name and fills the product header and both margin rows. Confirm hands the stored name to
 * callback, and close dismisses the sheet, so the name passed on depends on the detail having
 * arrived first.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketFutures
import com.fenlaza.pmobile3.databinding.DialogConfirmOrderFuturesFxBinding
import com.fenlaza.pmobile3.extensions.convertStringToDouble
import com.fenlaza.pmobile3.extensions.formatTextToInt
import com.fenlaza.pmobile3.extensions.formatTextView
import com.fenlaza.pmobile3.extensions.getBackgroundProductIcon
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.TradeTicketModifyFutures
import com.fenlaza.pmobile3.model.responseapimodel.DataFutures
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel

class DialogConfirmTradeFuturesFX(
    val tabName: Int?,
    private val modifyFutures: TradeTicketModifyFutures?,
    val counterID: String,
    val callback: (String?) -> Unit
) :
    BottomSheetDialogFragment(), View.OnClickListener {
    /**
     * No-argument constructor for the framework: tabName is null, so initView fills no order rows,
     * and the callback does nothing.
     */
    constructor() : this(null, null, "", {})

    /**
     * Set in onCreateDialog; every method reaches the views through ?.let, so a call before
     * inflation changes nothing.
     */
    private var dialogConfirmOrderFuturesFxBinding: DialogConfirmOrderFuturesFxBinding? = null
    private var bottomSheetDialog: BottomSheetDialog? = null
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by viewModels()
    /**
     * Written only by the observer, so a confirm tap before the detail loads passes null to
     * callback.
     */
    private var counterName: String? = null

    /**
     * Starts the counter detail request for counterID; it is skipped when the fragment has no
     * context, and the result arrives through mCounterInForDetailFutures.
     */
    private fun loadData() {
        context?.let { context ->
            mCounterDetailQuotesShareViewModel.getCounterInfoFuturesDetail(context, counterID, 1)
        }
    }
    /**
     * v is compared by identity with the two bound views, so clicks from any other view fall
     * through with no action.
     */
    override fun onClick(v: View?) {
        dialogConfirmOrderFuturesFxBinding?.let {
            when (v) {
                it.imgCloseDialog -> {
                    bottomSheetDialog?.dismiss()
                }
                it.tvTradeTicketConfirm -> {
                    callback(counterName)
                }
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is built through the no-argument constructor and has lost its order
        // and callback, so it dismisses itself at once instead of showing an empty ticket.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    /**
     * The content view must be set before listeners and views are filled, and the request is
     * started before the observer is registered; the observer uses the fragment as its lifecycle
     * owner, so results are delivered only while it is active.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialogConfirmOrderFuturesFxBinding = DialogConfirmOrderFuturesFxBinding.inflate(layoutInflater)
        dialogConfirmOrderFuturesFxBinding?.root?.let { bottomSheetDialog?.setContentView(it) }
        loadData()
        initListener()
        initObserver()
        initView()
        bottomSheetDialog?.apply {
            setHeightBottomSheetDialog(requireContext())
            // Stretches the dialog window to the full screen in both directions, after
            // setHeightBottomSheetDialog has sized the sheet.
            window?.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        }
        // The cast re-asserts the type already checked in the first line of this method.
        return bottomSheetDialog as BottomSheetDialog
    }

    private fun initObserver() {
        // Only the first element of data is used; a null or empty list sets counterName to null
        // and fills the header with null values.
        mCounterDetailQuotesShareViewModel.mCounterInForDetailFutures.observe(this) {
            counterName = it.data?.firstOrNull()?.name
            initCounterInfoFuturesFX(it.data?.firstOrNull())
        }
    }

    private fun initView() {
        dialogConfirmOrderFuturesFxBinding?.let {
            it.tvAction.apply {
                // Action 1 is a buy, 0 a sell
                setTextColor(
                    when (modifyFutures?.action) {
                        // Colour follows action: 1 positive, 0 negative, and anything else, null
                        // included, the neutral secondary colour.
                        1 -> ContextCompat.getColor(context, R.color.colorPositive)
                        0 -> ContextCompat.getColor(context, R.color.colorNegative)
                        else -> {
                            ContextCompat.getColor(context, R.color.colorSecondaryVariant2)
                        }
                    }
                )
                // Every value other than 1, null included, shows "SELL", so a null action reads
                // SELL in the neutral colour.
                text = if (modifyFutures?.action == 1) "BUY" else "SELL"
            }

            // LIMIT and STOP share one layout that differs only in the price label; any other
            // tabName, null included, leaves the rows as inflated.
            if (tabName == OrderTypeTradeTicketFutures.LIMIT.type || tabName == OrderTypeTradeTicketFutures.STOP.type) {
                initTabLimit(modifyFutures, tabName)
            } else if (tabName == OrderTypeTradeTicketFutures.STOP_LIMIT.type) {
                initTabStopLimit(modifyFutures)
            }
        }
    }

    /**
     * Stop-limit layout: two rows of three columns with the third row hidden; the stop price label
     * shows limitPrice parsed to a double, and stopLimitPrice goes in the second row.
     */
    private fun initTabStopLimit(tradeTicket: TradeTicketModifyFutures?) {
        dialogConfirmOrderFuturesFxBinding?.let {
            it.iclStopLimit?.apply {
                thirdRow.visibility = View.GONE
                //First row
                firstRow.apply {
                    iclFirstColumnInFirstRow.apply {
                        tvTradeTicketLabel.text = getString(R.string.stopPriceCFDLabel, tradeTicket?.currency)
                        tvTradeTicketValue.formatTextView(tradeTicket?.limitPrice.convertStringToDouble())
                    }
                    iclSecondColumnInFirstRow.apply {
                        tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                        tvTradeTicketValue.text = tradeTicket?.quantity
                    }

                    iclThirdColumnInFirstRow.apply {
                        tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)
                        // A null order type is passed as 0 and resolved by getOrderType.
                        tvTradeTicketValue.text = getOrderType(tradeTicket?.orderType ?: 0)
                    }
                }
                //Second row
                secondRow.apply {
                    iclFirstColumnInSecondRow.apply {
                        tvTradeTicketLabel.text =
                            getString(R.string.stopLimitPriceDataLabel, tradeTicket?.currency)
                        // The string template writes stopLimitPrice as text without number
                        // formatting.
                        tvTradeTicketValue.text = "${tradeTicket?.stopLimitPrice}"
                    }
                    iclSecondColumnInSecondRow.apply {
                        root.visibility = View.VISIBLE
                        tvTradeTicketLabel.text = getString(R.string.validityLabel)
                        tvTradeTicketValue.text =
                            tradeTicket?.validity?.name
                    }
                    iclThirdColumnInSecondRow.apply {
                        // The account number column is filled but kept hidden.
                        root.visibility = View.GONE
                        tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                        tvTradeTicketValue.text = getAccountNo(requireContext())
                    }
                }
            }
        }

    }

    /**
     * Limit and stop layout: the price label uses the limit text when tabName is LIMIT and the
     * stop text otherwise, and validity moves to the first column of the second row.
     */
    private fun initTabLimit(tradeTicket: TradeTicketModifyFutures?, tabName: Int) {
        dialogConfirmOrderFuturesFxBinding?.let {
            it.iclStopLimit?.apply {
                this.thirdRow.visibility = View.GONE
                //First row
                firstRow.apply {
                    iclFirstColumnInFirstRow.apply {
                        tvTradeTicketLabel.text =
                            getString(if (tabName == OrderTypeTradeTicketFutures.LIMIT.type) R.string.limitPriceDataLabel else R.string.stopPriceLabelFormat,
                                tradeTicket?.currency)
                        // Unlike the stop-limit layout, the price is shown as the raw string here,
                        // while quantity goes through formatTextToInt.
                        tvTradeTicketValue.text = tradeTicket?.limitPrice
                    }
                    iclSecondColumnInFirstRow.apply {
                        tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                        tvTradeTicketValue.formatTextToInt(tradeTicket?.quantity)
                    }

                    iclThirdColumnInFirstRow.apply {
                        tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)
                        tvTradeTicketValue.text = getOrderType(tradeTicket?.orderType ?: 0)
                    }
                }
                //Second row
                secondRow.apply {
                    iclFirstColumnInSecondRow.apply {
                        tvTradeTicketLabel.text = getString(R.string.validityLabel)
                        tvTradeTicketValue.text =
                            tradeTicket?.validity?.name

                    }
                    iclSecondColumnInSecondRow.apply {
                        root.visibility = View.GONE
                        tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                        tvTradeTicketValue.text = getAccountNo(requireContext())
                    }
                    // Both remaining columns of the second row are hidden, leaving validity as the
                    // only visible value in that row.
                    iclThirdColumnInSecondRow.root.visibility = View.GONE
                }
            }
        }
    }

    /**
     * A missing stored account number becomes an empty string.
     */
    private fun getAccountNo(context: Context): String {
        return PrefUser.getAccountNo(context).orEmpty()
    }

    /**
     * Maps the three known type codes to their tab names; any code that matches none of them shows
     * STOP's name.
     */
    private fun getOrderType(type: Int): String {
        return when (type) {
            OrderTypeTradeTicketFutures.LIMIT.type -> OrderTypeTradeTicketFutures.LIMIT.tabName
            OrderTypeTradeTicketFutures.STOP.type -> OrderTypeTradeTicketFutures.STOP.tabName
            OrderTypeTradeTicketFutures.STOP_LIMIT.type -> OrderTypeTradeTicketFutures.STOP_LIMIT.tabName
            else -> OrderTypeTradeTicketFutures.STOP.tabName
        }
    }

    private fun initCounterInfoFuturesFX(dataFutures: DataFutures?) {
        dialogConfirmOrderFuturesFxBinding?.let {
            it.layoutStockProduct.apply {
                root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorMainBackground))
                tvStockName.text = dataFutures?.name
                tvProductIcon.text = dataFutures?.productIcon?.removeBreakLineAndSpaces()
                // The icon background is built only when product is non-null; otherwise null is
                // assigned, clearing any background from the layout.
                val backgroundProduct = dataFutures?.product?.let { requireContext().getBackgroundProductIcon(it) }
                tvProductIcon.background = backgroundProduct
                ContextCompat.getDrawable(tvProductIcon.context, R.drawable.badge_drawable_green_cfd)
                // The symbol text is built from product, counterId, symbol and exchange display
                // together.
                tvSymbol.setTextSymbolCounter(dataFutures?.product,dataFutures?.counterId,dataFutures?.symbol,exchangeDisplays = dataFutures?.exchageDisplay)
            }


            it.iclInitialMargin.apply {
                root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorMainBackground))
                tvBasicLeft.text = getString(R.string.accDetailInitialMargin)
                tvBasicLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSubText))
                // The amount comes from the order's initialMargin and the currency from the
                // counter detail; a null margin shows 0.0, and the row stays unfilled when the
                // detail is null.
                dataFutures?.let { dataFuture ->
                    tvBasicRight.formatTextView(
                        modifyFutures?.initialMargin?.convertStringToDouble() ?: 0.0,
                        dataFuture.marginCurrency,
                        "#,###"
                    )
                }
                // The divider is shown only under the initial margin row, separating it from the
                // maintenance row.
                viewLineItemText.visibility = View.VISIBLE
            }

            it.iclMaintenanceMargin.apply {
                root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorMainBackground))
                tvBasicLeft.text = getString(R.string.accDetailMaintenanceMargin)
                tvBasicLeft.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSubText))
                // Uses marginRequire from the order with the same 0.0 fallback and grouping
                // pattern as the initial margin row.
                dataFutures?.let { dataFuture ->
                    tvBasicRight.formatTextView(
                        modifyFutures?.marginRequire?.convertStringToDouble() ?: 0.0,
                        dataFuture.marginCurrency,
                        "#,###"
                    )
                }
            }
        }
    }

    /**
     * The fragment itself is the listener for both buttons, so both clicks are routed through
     * onClick.
     */
    private fun initListener() {
        dialogConfirmOrderFuturesFxBinding?.apply {
            imgCloseDialog.setOnClickListener(this@DialogConfirmTradeFuturesFX)
            tvTradeTicketConfirm.setOnClickListener(this@DialogConfirmTradeFuturesFX)
        }
    }
}
