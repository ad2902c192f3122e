/*
 * Shows a bottom-sheet confirmation summary of a CFD trade ticket before it is submitted. Two view
 * models scoped to the trade-ticket navigation graph supply the data. The order model is passed to
 * initView, which colours the action and then uses the constructor's type to pick which filler
 * lays out the shared include views. The counter information fills the product header and stores
 * counterName, which is handed to the callback when Confirm is tapped. A caller must call
 * isFormatQuantityValue before the order model is delivered for the scaled quantity display to
 * apply.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FieldDecimal
import com.fenlaza.pmobile3.constant.ModuleDecimal
import com.fenlaza.pmobile3.constant.OrderTypeTradeTicketCFD
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.constant.TriggerPriceType
import com.fenlaza.pmobile3.databinding.FragmentDialogComfirmTradeTicketCFDBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimal
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimalCFD
import com.fenlaza.pmobile3.extensions.formatTextToInt
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setHeightBottomSheetDialog
import com.fenlaza.pmobile3.extensions.setTextSymbolCounter
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.TradeTicketCFDModifyModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketCFDViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.CounterDetailQuotesShareViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The type is compared against the OrderTypeTradeTicketCFD type codes to choose the layout, and
 * any unmatched value falls through to the OCO layout. The market is passed as the exchange to the
 * decimal formatter. The callback receives counterName on confirm. The class and initObserver are
 * open, so subclasses can change how data reaches initView and initCounterInfoCFD.
 */
open class DialogConfirmTradeTicketCFD(
    val type: String?,
    val market: String?,
    val callback: ((String?) -> Unit)
) : BottomSheetDialogFragment(),
    View.OnClickListener {

    /**
     * This binding is inflated in onCreateDialog and reached through safe calls everywhere, so a
     * fill that arrives while it is null does nothing.
     */
    protected var mTradeTicketBinding: FragmentDialogComfirmTradeTicketCFDBinding? = null
    /**
     * When this is set, the Limit and OCO layouts divide quantities by this value and show a
     * scaled lot size in the label. When it is null, they show the raw quantity.
     */
    private var mFormatType: String? = null
    /**
     * Updated only by non-null counter information emissions. It stays null if confirm is tapped
     * before any counter info arrives.
     */
    protected var counterName: String? = null
    /**
     * Scoped to the nav_trade_ticket_cfd graph, so it holds the same instance the ticket-entry
     * screens in that graph use. Navigation throws if that graph is not on the back stack when
     * this is first read.
     */
    private val mTradeTicketCFDViewModel: TradeTicketCFDViewModel by navGraphViewModels(R.id.nav_trade_ticket_cfd)

    /**
     * This view model shares the counter (instrument) details with other screens in the same
     * navigation graph.
     */
    private val mCounterDetailQuotesShareViewModel: CounterDetailQuotesShareViewModel by navGraphViewModels(
        R.id.nav_trade_ticket_cfd
    )

    /**
     * Keeps the created dialog so onClick can dismiss it.
     */
    private var dialog: BottomSheetDialog? = null

    /**
     * The order of steps matters. The binding must exist before the listeners and observers are
     * attached, because an observer can deliver a value as soon as it is registered. The content
     * view must be set before the sizing is applied.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Inflated without a parent. It becomes the dialog's content view on the next line rather
        // than a fragment view.
        mTradeTicketBinding = FragmentDialogComfirmTradeTicketCFDBinding.inflate(layoutInflater)
        mTradeTicketBinding?.root?.let { dialog?.setContentView(it) }
        // Observers are registered with the fragment itself as lifecycle owner. They are therefore
        // active from onStart until the fragment is destroyed.
        initListener()
        initObserver()
        // The sheet height is set by the extension, and the window is stretched to full width and
        // height so the sheet can expand.
        dialog?.apply {
            setHeightBottomSheetDialog(requireContext())
            window?.setLayout(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )
        }

        return dialog as BottomSheetDialog
    }

    /**
     * Call this before the order model is delivered. The value only affects labels and quantities
     * at the moment initView runs, so setting it later has no effect until the model emits again.
     */
    fun isFormatQuantityValue(formatType: String) {
        this.mFormatType = formatType
    }

    /**
     * Divides the lot size by 1000 for the quantity label. For example, "10000" gives 10 and
     * "2500" gives 2.5. Division by a power of ten always terminates, so BigDecimal.divide without
     * a scale does not throw here.
     */
    private fun showLotSizeCFDFX(lotSize: String?): String {
        val divisor = BigDecimal(1000)
        return lotSize?.convertStringToBigDecimal()?.divide(divisor).toString()
    }

    /**
     * Each emission of the order model fully re-fills the layout. Each non-null counter emission
     * refreshes the header. The two arrive independently, in any order.
     */
    protected open fun initObserver() {
        mTradeTicketCFDViewModel.mTradeTicketCFDModifyModel.observe(this) { it ->
            run {
                initView(it)
            }
        }
        // Counter information can arrive before or after the order model. It only touches the
        // product header and counterName.
        mCounterDetailQuotesShareViewModel.mCounterInformationModelLivaData.observe(this) { it ->
            run {
                // Null emissions are skipped, so the header and counterName keep their previous
                // values.
                it ?: return@observe
                counterName = it?.counterName
                initCounterInfoCFD(it)
            }
        }
    }

    /**
     * Fills the product header strip. Protected so subclasses can feed counter information from
     * another source.
     */
    protected fun initCounterInfoCFD(informationModel: CounterInformationModel) {
        mTradeTicketBinding?.layoutStockProduct?.apply {
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorSurface2))
            tvStockName.text = informationModel.counterName
            tvProductIcon.text = informationModel.productIcon?.removeBreakLineAndSpaces()
            // The card uses green009E0F when the product icon equals the CFD flag's icon, and
            // green09581A for any other icon, including null.
            cardCounterProduct.setCardBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (informationModel.productIcon == ProductFlag.CFD.nameID.icon) R.color.green009E0F else R.color.green09581A
                )
            )
            // Symbol text is composed by the extension from product, counter ID and symbol. Which
            // of these appears is decided there.
            tvSymbol.setTextSymbolCounter(
                informationModel.product,
                informationModel.counterID,
                informationModel.symbol
            )
        }
    }

    /**
     * Both clickable views route to this fragment's onClick, which tells them apart by identity.
     */
    private fun initListener() {
        mTradeTicketBinding?.apply {
            imgCloseDialog.setOnClickListener(this@DialogConfirmTradeTicketCFD)
            tvTradeTicketConfirm.setOnClickListener(this@DialogConfirmTradeTicketCFD)
        }
    }

    /**
     * Wraps the CFD decimal formatter for the trade screen module and this dialog's market,
     * defaulting to the PRICE field. A null result, for example from a null input, is shown as
     * "-".
     */
    private fun String?.formatDecimalCfdConfirmTBS(
        field: FieldDecimal = FieldDecimal.PRICE
    ): String {
        return this.formatDecimalCFD(
            module = ModuleDecimal.TRADE_SCREEN,
            exchange = market,
            field = field
        ) ?: "-"
    }

    /**
     * Common part first: the action text and its colour. Then one layout filler chosen by the
     * constructor's type, not by the model's orderType. The shared includes iclStopLimit and
     * iclGrossValueStopLimit are re-used with different labels per order type. Each filler sets
     * visibility only on the rows and columns it cares about.
     */
    protected fun initView(tradeTicketCFDModifyModel: TradeTicketCFDModifyModel) {
        // COMMON
        mTradeTicketBinding?.apply {
            tvAction.apply {
                // The action value is compared as a string with the enum's type code. Buy gets the
                // buy colour, sell gets the sell colour, and anything else, including a null
                // action, gets colorHighlight2.
                when (tradeTicketCFDModifyModel.action?.value) {
                    TradeTicketAction.ACTION_BUY.type.toString() -> {
                        setTextColor(ContextCompat.getColor(context, R.color.colorBuyButton))
                    }
                    TradeTicketAction.ACTION_SELL.type.toString() -> {
                        setTextColor(ContextCompat.getColor(context, R.color.colorSellButton))
                    }
                    else -> setTextColor(ContextCompat.getColor(context, R.color.colorHighlight2))
                }
            }
            tvAction.text = tradeTicketCFDModifyModel.action?.name
        }
        // Dispatch on the constructor type. For example, a LIMIT_ORDER type uses initTabLimit even
        // if the model's orderType differs. Unmatched types, including null, use the OCO block
        // below.
        when (type) {
            OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                initTabLimit(tradeTicketCFDModifyModel)
            }
            OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                initTabStopLimit(tradeTicketCFDModifyModel)
            }
            OrderTypeTradeTicketCFD.IF_DONE_ORDER.type -> {
                initTabIfDone(tradeTicketCFDModifyModel)
            }
            OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type -> {
                initTabContingency(tradeTicketCFDModifyModel)
            }
            OrderTypeTradeTicketCFD.MARKET_ORDER.type -> {
                initTabMarket(tradeTicketCFDModifyModel)
            }
            OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type -> {
                initTabTrailingStop(tradeTicketCFDModifyModel)
            }
            else -> {
                // OCO layout. The limit leg goes in iclOCOLimit with its own gross value block,
                // and the stop-limit leg goes in iclStopLimit. The extra OCO sections are made
                // visible here, since only this branch uses them.
                mTradeTicketBinding?.apply {
                    // OCO limit
                    iclOCOLimit.root.visibility = View.VISIBLE
                    iclOrderType.root.visibility = View.VISIBLE
                    tvOCOLimit.visibility = View.VISIBLE
                    tvOCOStopLimit.visibility = View.VISIBLE
                    iclGrossValueOCOLimit.root.visibility = View.VISIBLE
                    iclOrderType.firstRow.apply {
                        iclOrderType.iclThirdColumnInFirstRow.apply {
                            // The account number column is filled but hidden with GONE, so
                            // toggling visibility alone would show it.
                            root.visibility = View.GONE
                            tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                            tvTradeTicketValue.text = getAccountNo(requireContext())
                        }
                        iclOrderType.iclFirstColumnInFirstRow.apply {
                            tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)
                            tvTradeTicketValue.text = getOrderType(
                                requireContext(),
                                tradeTicketCFDModifyModel.orderType ?: ""
                            )
                        }

                        iclOrderType.iclSecondColumnInFirstRow.apply {
                            tvTradeTicketLabel.text = getString(R.string.validityLabel)
                            tvTradeTicketValue.text = tradeTicketCFDModifyModel.validity
                        }

                        // Only the first row (order type and validity) of the header block is used
                        // for OCO.
                        iclOrderType.secondRow.visibility = View.GONE
                        iclOrderType.thirdRow.visibility = View.GONE
                    }

                    // OCO Limit Price
                    iclOCOLimit.apply {

                        // The limit leg shows a single row: limit price and quantity, with the
                        // third column removed.
                        thirdRow.visibility = View.GONE
                        firstRow.apply {
                            iclFirstColumnInFirstRow.apply {
                                tvTradeTicketLabel.text = getString(
                                    R.string.limitPriceDataLabel,
                                    tradeTicketCFDModifyModel.currency
                                )
                                tvTradeTicketValue.text =
                                    tradeTicketCFDModifyModel.limitPrice.formatDecimalCfdConfirmTBS()
                            }

                            iclSecondColumnInFirstRow.apply {
                                // With a format set, the label takes the lot size divided by 1000.
                                // For example, a format of "10000" puts 10 in the label; otherwise
                                // the plain quantity label is used.
                                tvTradeTicketLabel.text = mFormatType?.let {
                                    getString(
                                        R.string.x10QuantityLabel,
                                        showLotSizeCFDFX(it)
                                    )
                                } ?: run {
                                    getString(
                                        R.string.qtyLabel
                                    )
                                }

                                // With a format set, the value is quantity divided by format, made
                                // whole with toInt. For example, "50000" / "10000" gives 5.
                                // Without a format, the raw quantity goes through formatTextToInt.
                                mFormatType?.let {
                                    tvTradeTicketValue.text =
                                        ((tradeTicketCFDModifyModel.quantity.convertStringToNumber()) / (it.convertStringToNumber())).toInt()
                                            .toString()
                                } ?: run {
                                    tvTradeTicketValue.formatTextToInt(tradeTicketCFDModifyModel.quantity)
                                }
                            }
                            iclThirdColumnInFirstRow.root.visibility = View.GONE
                        }

                        secondRow.visibility = View.GONE
                    }

                    // OCO GROSSVALUE
                    iclGrossValueOCOLimit.apply {
                        // Gross value and margin are shown as received from the model, without
                        // decimal formatting.
                        tvTitleContract.text = getString(R.string.grossContractValueLabel)
                        tvValueContract.text = tradeTicketCFDModifyModel.grossValue
                        tvMarginRequirement.text = getString(R.string.marginRequirementLabel)
                        tvValueMarginRequirement.text = tradeTicketCFDModifyModel.margin
                    }

                    // OCO STOP LIMIT
                    iclStopLimit.apply {
                        // The stop-limit leg uses the first row for stop price, trigger type and
                        // its own limit price (ocoStopLimitPrice, not limitPrice).
                        thirdRow.visibility = View.GONE
                        firstRow.apply {
                            iclFirstColumnInFirstRow.apply {
                                tvTradeTicketLabel.text = getString(
                                    R.string.stopPriceCFDLabel,
                                    tradeTicketCFDModifyModel.currency
                                )
                                tvTradeTicketValue.text =
                                    tradeTicketCFDModifyModel.stopPrice.formatDecimalCfdConfirmTBS()
                            }

                            iclSecondColumnInFirstRow.apply {
                                tvTradeTicketLabel.text = getString(R.string.stopPriceTriggerLabel)
                                // Trigger type is mapped from its numeric code; unknown or
                                // non-numeric codes show empty text.
                                tvTradeTicketValue.text = getTriggerPriceType(
                                    tradeTicketCFDModifyModel.triggerPriceType ?: ""
                                )
                            }

                            iclThirdColumnInFirstRow.apply {
                                tvTradeTicketLabel.text = getString(
                                    R.string.limitPriceDataLabel,
                                    tradeTicketCFDModifyModel.currency
                                )
                                tvTradeTicketValue.text =
                                    tradeTicketCFDModifyModel.ocoStopLimitPrice.formatDecimalCfdConfirmTBS()
                            }
                        }

                        // The second row holds the stop-limit leg's own gross value and margin
                        // block, and its quantity.
                        secondRow.apply {
                            iclThirdColumnInSecondRow.root.visibility = View.GONE
                            iclGrossValueStopLimit.apply {
                                tvTitleContract.text = getString(R.string.grossContractValueLabel)
                                tvValueContract.text = tradeTicketCFDModifyModel.grossValueStopLimit
                                tvMarginRequirement.text = getString(R.string.marginRequirementLabel)
                                tvValueMarginRequirement.text =
                                    tradeTicketCFDModifyModel.marginStopLimit
                            }

                            // Same scaling as the limit leg, but applied to ocoStopLimitQuantity,
                            // so both legs show quantities in the same unit.
                            iclFirstColumnInSecondRow.apply {
                                tvTradeTicketLabel.text = mFormatType?.let {
                                    getString(
                                        R.string.x10QuantityLabel,
                                        showLotSizeCFDFX(it)
                                    )
                                } ?: run {
                                    getString(
                                        R.string.qtyLabel
                                    )
                                }

                                mFormatType?.let {
                                    tvTradeTicketValue.text =
                                        ((tradeTicketCFDModifyModel.ocoStopLimitQuantity.convertStringToNumber()) / (it.convertStringToNumber())).toInt()
                                            .toString()
                                } ?: run {
                                    tvTradeTicketValue.formatTextToInt(tradeTicketCFDModifyModel.ocoStopLimitQuantity)
                                }
                            }

                            // INVISIBLE rather than GONE keeps the column's space, so the quantity
                            // column keeps the same width as in the other rows.
                            iclSecondColumnInSecondRow.root.visibility = View.INVISIBLE
                        }
                    }
                }
            }
        }
    }

    /**
     * Limit layout. Row one holds limit price, quantity and order type; row two holds validity;
     * row three is hidden. This is the only single-leg layout that applies the mFormatType
     * quantity scaling.
     */
    private fun initTabLimit(tradeTicketCFDModifyModel: TradeTicketCFDModifyModel) {
        // Gross value and margin come from the model's single-leg fields.
        mTradeTicketBinding?.iclGrossValueStopLimit?.apply {
            tvTitleContract.text = getString(R.string.grossContractValueLabel)
            tvValueContract.text = tradeTicketCFDModifyModel.grossValue
            tvMarginRequirement.text = getString(R.string.marginRequirementLabel)
            tvValueMarginRequirement.text = tradeTicketCFDModifyModel.margin
        }
        mTradeTicketBinding?.iclStopLimit?.apply {
            thirdRow.visibility = View.GONE
            firstRow.apply {
                iclFirstColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(
                        R.string.limitPriceDataLabel,
                        tradeTicketCFDModifyModel.currency
                    )
                    tvTradeTicketValue.text =
                        tradeTicketCFDModifyModel.limitPrice.formatDecimalCfdConfirmTBS()
                }
                iclSecondColumnInFirstRow.apply {
                    // Lot-size label and divided quantity, as in the OCO limit leg. For example, a
                    // quantity of "30000" with a format of "10000" shows 3.
                    tvTradeTicketLabel.text = mFormatType?.let {
                        getString(
                            R.string.x10QuantityLabel,
                            showLotSizeCFDFX(it)
                        )
                    } ?: run {
                        getString(
                            R.string.qtyLabel
                        )
                    }
                    mFormatType?.let {
                        tvTradeTicketValue.text =
                            ((tradeTicketCFDModifyModel.quantity.convertStringToNumber()) / (it.convertStringToNumber())).toInt()
                                .toString()
                    } ?: run {
                        tvTradeTicketValue.formatTextToInt(tradeTicketCFDModifyModel.quantity)
                    }
                }
                iclThirdColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)
                    tvTradeTicketValue.text = getOrderType(
                        requireContext(),
                        tradeTicketCFDModifyModel.orderType ?: ""
                    )
                }
            }

            secondRow.apply {
                iclFirstColumnInSecondRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.validityLabel)
                    tvTradeTicketValue.text = tradeTicketCFDModifyModel.validity
                }
                iclSecondColumnInSecondRow.apply {
                    // Account number is filled but the column is hidden.
                    root.visibility = View.GONE
                    tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                    tvTradeTicketValue.text = getAccountNo(context)
                }
                // With the second and third columns GONE, validity is left alone in the second
                // row.
                iclThirdColumnInSecondRow.root.visibility = View.GONE
            }
        }
    }

    /**
     * Reads the stored account number from user preferences on each call.
     */
    private fun getAccountNo(context: Context) = PrefUser.getAccountNo(context)

    /**
     * Stop-limit layout. Row one holds stop price, trigger type and order type; row two holds
     * limit price, raw quantity and validity. The quantity here ignores mFormatType.
     */
    private fun initTabStopLimit(tradeTicketCFDModifyModel: TradeTicketCFDModifyModel) {
        mTradeTicketBinding?.iclGrossValueStopLimit?.apply {
            tvTitleContract.text = getString(R.string.grossContractValueLabel)
            tvValueContract.text = tradeTicketCFDModifyModel.grossValue
            tvMarginRequirement.text = getString(R.string.marginRequirementLabel)
            tvValueMarginRequirement.text = tradeTicketCFDModifyModel.margin
        }
        mTradeTicketBinding?.iclStopLimit?.apply {
            thirdRow.apply {
                visibility = View.VISIBLE
                iclFirstColumnInThirdRow.apply {
                    root.visibility = View.GONE
                }
                // The third row ends up GONE, so its account number value is filled but not
                // displayed.
                thirdRow.visibility = View.GONE
                iclFirstColumnInThirdRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                    tvTradeTicketValue.text = getAccountNo(requireContext())
                }
                iclSecondColumnInThirdRow.apply {
                    root.visibility = View.GONE
                }
                iclThirdColumnInThirdRow.apply {
                    root.visibility = View.GONE
                }

            }

            // Stop price and limit price both use the price formatter with the model's currency in
            // their labels.
            firstRow.apply {
                iclFirstColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(
                        R.string.stopPriceCFDLabel,
                        tradeTicketCFDModifyModel.currency
                    )
                    tvTradeTicketValue.text =
                        tradeTicketCFDModifyModel.stopPrice.formatDecimalCfdConfirmTBS()
                }
                iclSecondColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.stopPriceTriggerLabel)
                    tvTradeTicketValue.text = getTriggerPriceType(
                        tradeTicketCFDModifyModel.triggerPriceType ?: ""
                    )
                }
                iclThirdColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)
                    tvTradeTicketValue.text = getOrderType(
                        requireContext(),
                        tradeTicketCFDModifyModel.orderType ?: ""
                    )
                }
            }

            secondRow.apply {
                iclFirstColumnInSecondRow.apply {
                    tvTradeTicketLabel.text = getString(
                        R.string.limitPriceDataLabel,
                        tradeTicketCFDModifyModel.currency
                    )
                    tvTradeTicketValue.text =
                        tradeTicketCFDModifyModel.limitPrice.formatDecimalCfdConfirmTBS()
                }
                iclSecondColumnInSecondRow.apply {
                    // Raw quantity through formatTextToInt, with no lot-size scaling even when
                    // mFormatType is set.
                    tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                    tvTradeTicketValue.formatTextToInt(tradeTicketCFDModifyModel.quantity)
                }
                iclThirdColumnInSecondRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.validityLabel)
                    tvTradeTicketValue.text = tradeTicketCFDModifyModel.validity
                }
            }

        }

    }

    /**
     * If-done layout. Row one holds limit price, raw quantity and order type; row two holds the
     * if-done limit order number and validity; row three is hidden.
     */
    private fun initTabIfDone(tradeTicketCFDModifyModel: TradeTicketCFDModifyModel) {
        mTradeTicketBinding?.iclGrossValueStopLimit?.apply {
            tvMarginRequirement.text = getString(R.string.marginRequirementLabel)
            tvValueMarginRequirement.text = tradeTicketCFDModifyModel.margin
            tvTitleContract.text = getString(R.string.grossContractValueLabel)
            tvValueContract.text = tradeTicketCFDModifyModel.grossValue
        }
        mTradeTicketBinding?.iclStopLimit?.apply {
            // Rows are filled second row first; the order has no effect because each writes
            // different views.
            thirdRow.visibility = View.GONE
            secondRow.apply {
                iclFirstColumnInSecondRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.limitOrderNoLabel)
                    tvTradeTicketValue.text = tradeTicketCFDModifyModel.ifDoneLimitOrderNo
                }
                iclSecondColumnInSecondRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.validityLabel)
                    tvTradeTicketValue.text = tradeTicketCFDModifyModel.validity
                }
                // Account number column is hidden after hiding the root, but its text is still
                // set.
                iclThirdColumnInSecondRow.apply {
                    root.visibility = View.GONE

                    tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                    tvTradeTicketValue.text = getAccountNo(requireContext())
                }
            }

            firstRow.apply {
                iclFirstColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(
                        R.string.limitPriceDataLabel,
                        tradeTicketCFDModifyModel.currency
                    )
                    tvTradeTicketValue.text =
                        tradeTicketCFDModifyModel.limitPrice.formatDecimalCfdConfirmTBS()
                }
                iclSecondColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                    tvTradeTicketValue.formatTextToInt(tradeTicketCFDModifyModel.quantity)
                }
                iclThirdColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)
                    tvTradeTicketValue.text = getOrderType(
                        requireContext(),
                        tradeTicketCFDModifyModel.orderType ?: ""
                    )
                }
            }
        }
    }

    /**
     * Contingency layout. Row one shows contract, condition and condition price; row two shows
     * limit price, raw quantity and order type; row three shows validity. Third-row visibility is
     * not changed here, so it keeps whatever state the layout gives it.
     */
    private fun initTabContingency(tradeTicketCFDModifyModel: TradeTicketCFDModifyModel) {
        mTradeTicketBinding?.iclGrossValueStopLimit?.apply {
            tvTitleContract.text = getString(R.string.grossContractValueLabel)
            tvValueContract.text = tradeTicketCFDModifyModel.grossValue
            tvMarginRequirement.text = getString(R.string.marginRequirementLabel)
            tvValueMarginRequirement.text = tradeTicketCFDModifyModel.margin
        }
        mTradeTicketBinding?.iclStopLimit?.apply {
            // Only the validity column is left visible in the third row.
            thirdRow.apply {
                iclFirstColumnInThirdRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.validityLabel)
                    tvTradeTicketValue.text = tradeTicketCFDModifyModel.validity
                }
                iclSecondColumnInThirdRow.apply {
                    // INVISIBLE rather than GONE keeps the column widths aligned with the rows
                    // above.
                    root.visibility = View.INVISIBLE
                    tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                    tvTradeTicketValue.text = getAccountNo(requireContext())
                }
                iclThirdColumnInThirdRow.root.visibility = View.INVISIBLE
            }
            secondRow.apply {
                iclFirstColumnInSecondRow.apply {
                    tvTradeTicketLabel.text = getString(
                        R.string.limitPriceDataLabel,
                        tradeTicketCFDModifyModel.currency
                    )
                    tvTradeTicketValue.text =
                        tradeTicketCFDModifyModel.limitPrice.formatDecimalCfdConfirmTBS()
                }
                iclSecondColumnInSecondRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                    tvTradeTicketValue.formatTextToInt(tradeTicketCFDModifyModel.quantity)
                }
                iclThirdColumnInSecondRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)
                    tvTradeTicketValue.text = getOrderType(
                        requireContext(),
                        tradeTicketCFDModifyModel.orderType ?: ""
                    )
                }
            }
            // Condition price uses the price formatter; contract and condition are shown as
            // received.
            firstRow.apply {
                iclFirstColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.contractLabel)
                    tvTradeTicketValue.text = tradeTicketCFDModifyModel.contract
                }
                iclSecondColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(R.string.conditionLabel)
                    tvTradeTicketValue.text = tradeTicketCFDModifyModel.condition
                }
                iclThirdColumnInFirstRow.apply {
                    tvTradeTicketLabel.text = getString(
                        R.string.priceCFDLabel,
                        tradeTicketCFDModifyModel.currency
                    )
                    // A null condition price shows "-".
                    tvTradeTicketValue.text =
                        tradeTicketCFDModifyModel.conditionPrice.formatDecimalCfdConfirmTBS()
                }
            }
        }
    }

    /**
     * Market layout. It shows only raw quantity and order type in the first row, with the second
     * and third rows GONE.
     */
    private fun initTabMarket(tradeTicketCFDModifyModel: TradeTicketCFDModifyModel) {
        mTradeTicketBinding?.iclStopLimit?.apply {
            // Hiding whole rows removes the price and validity fields that a market order does not
            // carry.
            secondRow.visibility = View.GONE
            thirdRow.visibility = View.GONE
            // The columns are reached directly on iclStopLimit; they are the first row's columns.
            iclFirstColumnInFirstRow.apply {
                tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                tvTradeTicketValue.formatTextToInt(tradeTicketCFDModifyModel.quantity)
            }
            iclSecondColumnInFirstRow.apply {
                tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)
                tvTradeTicketValue.text = getOrderType(
                    requireContext(),
                    tradeTicketCFDModifyModel.orderType ?: ""
                )
            }
            // Account number is filled but hidden.
            iclThirdColumnInFirstRow.apply {
                root.visibility = View.GONE
                tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                tvTradeTicketValue.text = getAccountNo(requireContext())
            }
        }
        // Only the margin value is written here; the gross value and labels keep what the layout
        // or an earlier fill left. The divider is hidden with the hide extension.
        mTradeTicketBinding?.iclGrossValueStopLimit?.apply {
            tvValueMarginRequirement.text = tradeTicketCFDModifyModel.margin
            lineBreak.hide()
        }
    }

    /**
     * Trailing-stop layout. Row one shows trailing step, trigger type and order type; row two
     * shows limit spread, raw quantity and validity; the third row ends GONE.
     */
    private fun initTabTrailingStop(tradeTicketCFDModifyModel: TradeTicketCFDModifyModel) {
        mTradeTicketBinding?.iclStopLimit?.apply {
            // thirdRow
            iclThirdColumnInThirdRow.root.visibility = View.INVISIBLE

            // first row
            iclFirstColumnInFirstRow.apply {
                // Trailing step and limit spread are shown as received, without decimal
                // formatting.
                tvTradeTicketLabel.text = getString(R.string.trailingStopPercentLabel)
                tvTradeTicketValue.text = tradeTicketCFDModifyModel.trailingStep
            }
            iclSecondColumnInFirstRow.apply {
                tvTradeTicketLabel.text = getString(R.string.stopPriceTriggerLabel)
                tvTradeTicketValue.text = getTriggerPriceType(
                    tradeTicketCFDModifyModel.triggerPriceType ?: ""
                )
            }
            iclThirdColumnInFirstRow.apply {
                tvTradeTicketLabel.text = getString(R.string.orderTypeLabel)
                tvTradeTicketValue.text = getOrderType(
                    requireContext(),
                    tradeTicketCFDModifyModel.orderType ?: ""
                )
            }

            // second row
            iclFirstColumnInSecondRow.apply {
                // These second-row columns are written through iclStopLimit directly, without
                // going through secondRow.
                tvTradeTicketLabel.text = getString(R.string.limitSpreadLabel)
                tvTradeTicketValue.text = tradeTicketCFDModifyModel.limitSpread
            }

            iclSecondColumnInSecondRow.apply {
                tvTradeTicketLabel.text = getString(R.string.qtyLabel)
                tvTradeTicketValue.formatTextToInt(tradeTicketCFDModifyModel.quantity)
            }

            iclThirdColumnInSecondRow.apply {
                tvTradeTicketLabel.text = getString(R.string.validityLabel)
                tvTradeTicketValue.text = tradeTicketCFDModifyModel.validity
            }

            // third row
            iclFirstColumnInThirdRow.apply {
                root.visibility = View.GONE
                tvTradeTicketLabel.text = getString(R.string.accountNoLAbel)
                tvTradeTicketValue.text = getAccountNo(requireContext())
            }
            // The whole third row is removed, so the account number set above is not visible.
            thirdRow.visibility = View.GONE

            iclSecondColumnInThirdRow.apply {
                root.visibility = View.GONE
            }
            iclThirdColumnInThirdRow.apply {
                root.visibility = View.GONE
            }
        }
        // Gross value and margin fill the shared block, as in the other single-leg layouts.
        mTradeTicketBinding?.iclGrossValueStopLimit?.apply {
            tvMarginRequirement.text = getString(R.string.marginRequirementLabel)
            tvValueMarginRequirement.text = tradeTicketCFDModifyModel.margin
            tvTitleContract.text = getString(R.string.grossContractValueLabel)
            tvValueContract.text = tradeTicketCFDModifyModel.grossValue
        }

    }

    /**
     * Maps an order type code to its display name. Any code that matches none of the six types,
     * including the empty string that callers pass for a null orderType, gets the OCO name.
     */
    private fun getOrderType(context: Context, type: String): String =
        when (type) {
            OrderTypeTradeTicketCFD.IF_DONE_ORDER.type -> {
                OrderTypeTradeTicketCFD.IF_DONE_ORDER.orderName(
                    context
                )
            }
            OrderTypeTradeTicketCFD.MARKET_ORDER.type -> {
                OrderTypeTradeTicketCFD.MARKET_ORDER.orderName(
                    context
                )
            }
            OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.type -> {
                OrderTypeTradeTicketCFD.CONTINGENCY_ORDER.orderName(
                    context
                )
            }
            OrderTypeTradeTicketCFD.LIMIT_ORDER.type -> {
                OrderTypeTradeTicketCFD.LIMIT_ORDER.orderName(
                    context
                )
            }
            OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.type -> {
                OrderTypeTradeTicketCFD.STOP_LIMIT_ORDER.orderName(
                    context
                )
            }
            OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.type -> {
                OrderTypeTradeTicketCFD.TRAILING_STOP_ORDER.orderName(
                    context
                )
            }
            else -> OrderTypeTradeTicketCFD.OCO_ORDER.orderName(
                context
            )
        }

    /**
     * Codes are parsed with toIntOrNull, so empty or non-numeric input yields null and falls to
     * the empty string, as does any number that matches none of the three trigger types.
     */
    private fun getTriggerPriceType(type: String): String {
        return when (type.toIntOrNull()) {
            TriggerPriceType.BID_TYPE.type -> getString(TriggerPriceType.BID_TYPE.idNameValue)
            TriggerPriceType.ASK_TYPE.type -> getString(TriggerPriceType.ASK_TYPE.idNameValue)
            TriggerPriceType.LAST_DONE_TYPE.type -> getString(TriggerPriceType.LAST_DONE_TYPE.idNameValue)
            else -> ""
        }
    }

    /**
     * Views are matched by identity against the binding's views. Taps on any other view do
     * nothing.
     */
    override fun onClick(v: View?) {
        mTradeTicketBinding?.apply {
            // While the binding is null, no branch runs.
            when (v) {
                imgCloseDialog -> {
                    dialog?.dismiss()
                }
                tvTradeTicketConfirm -> {
                    // Passes the current counterName, which may be null, to the callback; this
                    // method does not dismiss the dialog.
                    callback.invoke(counterName)
                }
            }
        }
    }
}
