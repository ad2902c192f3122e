/*
 * Shows a bottom-sheet confirmation of a pending trade order and runs a caller-supplied callback
 * when the user confirms. newInstance stores the PTP flag, the setting type and both callbacks in
 * fields, and puts the counter and order data into the arguments bundle. onCreateDialog inflates
 * the binding, then fills the header, action, gross value and reminder, then loads the detail
 * rows, then wires the buttons. The detail rows come from a TradeTicketViewModel scoped to a
 * navigation graph, so that instance is shared with the graph's other destinations.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.navigation.navGraphViewModels
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogHKTBSAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketAction
import com.fenlaza.pmobile3.databinding.DialogConfirmTradeTicketHkBinding
import com.fenlaza.pmobile3.extensions.getUrlLink
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.orEmptyPMP
import com.fenlaza.pmobile3.extensions.removeBreakLineAndSpaces
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setTextPtpMessage
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.ConfigSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.responseapimodel.ETypeDataSettingConfig
import com.fenlaza.pmobile3.model.responseapimodel.TradeTicketModifyModel
import com.fenlaza.pmobile3.network.JsonHelper
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketViewModel

class DialogConfirmTBSHK : BottomSheetDialogFragment() {

    /**
     * Read lazily from arguments under a literal key; null if the key is missing or the value is
     * not a CounterInformationModel, and the header fields then fall back through orEmptyPMP.
     */
    private val mCounterInfo: CounterInformationModel? by lazy {
        arguments?.getSerializable("COUNTER_INFORMATION_ARG") as? CounterInformationModel
    }
    /**
     * Falls back to a default TradeTicketModifyModel when the argument is absent, so later reads
     * never handle a null model.
     */
    private val mTBSSubmitData: TradeTicketModifyModel by lazy {
        arguments?.getParcelable(TBS_HK_DATA_SUBMIT_ARG)
            ?: TradeTicketModifyModel()
    }
    private val mDialogTBSAdapter: DialogHKTBSAdapter by lazy {
        DialogHKTBSAdapter()
    }
    private var mBinding: DialogConfirmTradeTicketHkBinding? = null
    private var mDialog: BottomSheetDialog? = null
    private var mOnSubmit: (() -> Unit)? = null
    private val mTradeTicketShareVM: TradeTicketViewModel by navGraphViewModels(
        R.id.nav_graph_trade_ticket_hk
    )
    private var eTypeDataSettingConfig = ETypeDataSettingConfig.None

    private var mIsPTPCounter: Boolean = false

    /**
     * Parses the stored setting JSON into ConfigSettingModel and takes the value of the first
     * entry whose text equals eTypeDataSettingConfig.nameType. It is null when nothing parses or
     * matches. Being lazy, it is first read in initViews, after newInstance has replaced the
     * default None.
     */
    private val reminderMessage: String? by lazy {
        val setting = PrefUtil.getInstance().getValue("KEY_SETTING_CONFIG", "")
        val data = JsonHelper.getObject(setting, ConfigSettingModel::class.java)
        data?.list?.find { it.text == eTypeDataSettingConfig.nameType }?.value
    }

    private var mOnClickHere: ((link: String) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment returning a BottomSheetDialog from its
        // super call.
        mDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        mBinding = DialogConfirmTradeTicketHkBinding.inflate(layoutInflater)
        mBinding?.root?.let { mDialog?.setContentView(it) }

        // The binding must be inflated first because all three init steps reach views only through
        // mBinding and silently do nothing if it is null.
        initViews()
        initRecyclerview()
        initListener()
        return mDialog as BottomSheetDialog
    }

    private fun initViews() {
        mBinding?.run {
            val product = mCounterInfo?.product.orEmptyPMP()
            val productIcon = mCounterInfo?.productIcon.orEmptyPMP()
            layoutStockProduct.tvStockName.text = mCounterInfo?.counterName.orEmptyPMP()
            // The background comes from the icon only when it equals the ETF icon; otherwise the
            // product value is used.
            layoutStockProduct.cardCounterProduct.setBackGroundProductIcon(
                if (productIcon == ProductFlag.ETF.nameID.icon) {
                    productIcon
                } else {
                    product
                }
            )
            layoutStockProduct.tvProductIcon.text =
                productIcon.removeBreakLineAndSpaces()

            // Builds "exchange: symbol", each part chosen by an extension between the raw and the
            // display value.
            layoutStockProduct.tvSymbol.text =
                "${
                    mCounterInfo?.exchange.isExchangeOrExchangeDisplay(
                        mCounterInfo?.exchangeDisplay
                    )
                }: ${
                    mCounterInfo?.symbol.isSymbolOrSymbolDisplay(
                        mCounterInfo?.symbolDisplay
                    )
                }"

            tvTradeTicketAction.text = mTBSSubmitData.order?.name
            // If no context is available, the action colour, gross value and reminder setup are
            // all skipped.
            val context = tvTradeTicketAction.context ?: return
            tvTradeTicketAction.setTextColor(getColorAction(context))
            // The display value and currency name are joined by one space; either may be empty.
            tvGrossValue.text = "${mTBSSubmitData.grossValueDisplay.orEmptyPMP()} ${
                mTBSSubmitData.currency?.name.orEmptyPMP()
            }"

            // Only the reminder layout's visibility depends on the flag; the reminder text is set
            // in every case.
            layoutReminder.isVisible = mIsPTPCounter
            // The click passes the link taken from the reminder message to the caller's handler.
            tvOrderAmount.setTextPtpMessage(reminderMessage) {
                mOnClickHere?.invoke(reminderMessage.getUrlLink())
            }
        }
    }

    private fun initRecyclerview() {
        val context = mBinding?.rvDialogTBS?.context
        if (context != null) {
            // Rows are built by the shared view model from the submit data; nothing is shown if
            // the binding has no list view yet.
            val list = mTradeTicketShareVM.getListColumnDialogHK(context, mTBSSubmitData)
            mDialogTBSAdapter.setList(list)
            mBinding?.rvDialogTBS?.adapter = mDialogTBSAdapter
        }
    }

    /**
     * The order value is compared with the string form of each action type: buy gets
     * colorPositive, sell gets colorSecondaryVariant4, and any other value, including a null
     * order, gets colorHighlight2.
     */
    private fun getColorAction(context: Context) = when (mTBSSubmitData.order?.value) {
        TradeTicketAction.ACTION_BUY.type.toString() -> {
            ContextCompat.getColor(context, R.color.colorPositive)
        }
        TradeTicketAction.ACTION_SELL.type.toString() -> {
            ContextCompat.getColor(context, R.color.colorSecondaryVariant4)
        }
        else -> {
            ContextCompat.getColor(context, R.color.colorHighlight2)
        }
    }

    private fun initListener() {
        mBinding?.run {
            ivTradeTicketClose.setOnClickListener { mDialog?.dismiss() }
            tvTradeTicketConfirm.setOnClickListener {
                // The sheet is dismissed before the submit callback runs.
                mDialog?.dismiss()
                mOnSubmit?.invoke()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the dialog reference is cleared; mBinding keeps its value.
        mDialog = null
    }

    companion object {
        private const val TBS_HK_DATA_SUBMIT_ARG = "TBS_HK_DATA_SUBMIT_ARG"
        private const val BUY = "BUY"
        private const val SELL = "SELL"

        /**
         * Only the counter info and submit data go into the bundle; the flag, setting type and
         * callbacks are set on fields of the new instance.
         */
        fun newInstance(
            isPTPCounter: Boolean,
            eTypeDataSettingConfig: ETypeDataSettingConfig,
            counterInfo: CounterInformationModel,
            dataSubmit: TradeTicketModifyModel,
            onSubmit: (() -> Unit)? = null,
            onClickHere: ((link: String) -> Unit)? = null
        ): DialogConfirmTBSHK {
            val dialogCTS = DialogConfirmTBSHK()
            dialogCTS.mIsPTPCounter = isPTPCounter
            dialogCTS.eTypeDataSettingConfig = eTypeDataSettingConfig
            dialogCTS.mOnSubmit = onSubmit
            dialogCTS.mOnClickHere = onClickHere
            dialogCTS.arguments = bundleOf(
                "COUNTER_INFORMATION_ARG" to counterInfo,
                TBS_HK_DATA_SUBMIT_ARG to dataSubmit
            )
            return dialogCTS
        }
    }
}
