/*
 * Shows the detail of one outstanding position in a bottom sheet, built from three arguments that
 * newInstance packs: a dialog type string, an OutstandingPositionDetailModel and an
 * UnsettledPositionItemModel. onViewCreated runs a fixed sequence: it creates the adapter, then
 * sets labels, the grids and the data, then the click handlers, then the indicator observer. The
 * dialog type string picks between a contract layout and a contra layout with its own contracts
 * list. Tapping the indicator row asks the view model for indicators, and a non-empty reply opens
 * a child indicators sheet. The trade buttons navigate to the trade ticket and then dismiss the
 * sheet.
 */
package com.fenlaza.pmobile3.ui.common

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.DialogOutstandingPositionContractsAdapter
import com.fenlaza.pmobile3.adapter.DialogTradePositionDetailAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.TradeTicketType
import com.fenlaza.pmobile3.databinding.DialogOustandingDetailBinding
import com.fenlaza.pmobile3.extensions.getNullOrEmpty
import com.fenlaza.pmobile3.extensions.ifBlankOrNull
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.extensions.setOnSafeClick
import com.fenlaza.pmobile3.extensions.fragment.settingFragmentResult
import com.fenlaza.pmobile3.model.UnsettledPositionItemModel
import com.fenlaza.pmobile3.model.responseapimodel.OutstandingPositionDetailModel
import com.fenlaza.pmobile3.ui.customview.SimpleDividerItemDecoration
import com.fenlaza.pmobile3.ui.screens.watchlists.productaccesstabs.stock.TopPriceDetailCounterST
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionsViewModel
import timber.log.Timber

/**
 * Create it through newInstance so the argument bundle holds the keys that every lazy property and
 * setup step reads.
 */
class DialogOutStandingDetail : BottomSheetDialogFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every view access goes through ?. so a
     * call outside that window does nothing.
     */
    private var mBinding: DialogOustandingDetailBinding? = null
    /**
     * Created in onViewCreated rather than at declaration; initRecyclerView, initListener and
     * updateDataForViews all read it, so it must exist before they run.
     */
    private var mDialogTradePositionDetailAdapter: DialogTradePositionDetailAdapter? = null
    /**
     * Built on first use, either when initRecyclerView attaches it or when initViewContraDetail
     * fills it.
     */
    private val mDialogOutstandingPositionContractsAdapter by lazy { DialogOutstandingPositionContractsAdapter() }
    /**
     * Scoped to this fragment, so the indicator response it holds lives as long as the dialog.
     */
    private val mTradePositionsViewModel: TradePositionsViewModel by viewModels()

    /**
     * Uses the typed getParcelable on API 33 and later, and on older versions the untyped one with
     * a safe cast, so a missing or wrongly typed value gives null.
     */
    private val positionItemModel by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(
                EXTRA_POSITION_ITEM_MODEL,
                UnsettledPositionItemModel::class.java
            )
        else arguments?.getParcelable<Parcelable>(EXTRA_POSITION_ITEM_MODEL) as? UnsettledPositionItemModel
    }

    override fun onResume() {
        super.onResume()
        Timber.d("nameScreen: ${javaClass.simpleName}")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // If the dialog is not a BottomSheetDialog the safe cast yields null, the state change is
        // skipped, and the dialog is returned as is.
        val bottomSheet = (dialog as? BottomSheetDialog)?.behavior
        // Opens the sheet fully expanded instead of at its peek height.
        bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment attaches the returned root itself.
        mBinding = DialogOustandingDetailBinding.inflate(layoutInflater, container, false)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first, because initRecyclerView attaches this adapter, updateDataForViews
        // fills it and initListener sets its click callback.
        mDialogTradePositionDetailAdapter = DialogTradePositionDetailAdapter()
        initViews()
        initRecyclerView()
        updateDataForViews()
        initListener()
        initObserver()
    }

    private fun initObserver() {
        // Observed with the view lifecycle so the observer stops when the view is destroyed.
        mTradePositionsViewModel.indicatorResponse.observe(this.viewLifecycleOwner) {
            it?.let {
                // Holds the show call until the fragment is resumed, so a reply that arrives while
                // paused opens the sheet only on return.
                lifecycleScope.launchWhenResumed {
                    // A null reply body or an empty indicator list opens nothing.
                    if (!it.data?.indicators.isNullOrEmpty()) {
                        DialogOutStandingPositionIndicators.newInstance(it).show(
                            this@DialogOutStandingDetail.childFragmentManager,
                            DialogOutStandingPositionIndicators.TAG
                        )
                    }
                }
            }
        }
    }

    private fun initListener() {
        // Passes no action, so navigation happens without publishing a buy or sell result.
        mBinding?.tvTradeOutstandingPosition?.setOnClickListener {
            gotoTradeTicketScreen()
        }

        // Buy and sell pass their ticket type so gotoTradeTicketScreen publishes it before
        // navigating.
        mBinding?.tvActionBuy?.setOnSafeClick {
            gotoTradeTicketScreen(TradeTicketType.BUY)
        }

        mBinding?.tvActionSell?.setOnSafeClick {
            gotoTradeTicketScreen(TradeTicketType.SELL)
        }

        mDialogTradePositionDetailAdapter?.onItemClick = {
            if (getString(R.string.indicator_label) == it.text) {
                // With no context, because the fragment is detached, no load is started.
                context?.let {
                    mTradePositionsViewModel.loadIndicators(it)
                }
            }
        }
    }

    private fun initRecyclerView() {

        mBinding?.let { binding ->

            val recyclerView = binding.recycleItemDetail
            recyclerView.adapter = this.mDialogTradePositionDetailAdapter

            //Layout manager
            val gridLayoutManager =
                GridLayoutManager(activity, SPAN_COUNT_DIALOG_TRADE_POSITION)
            // A cell takes all three columns only when the adapter reports a span item and the
            // product is stock; otherwise it takes one. For a non-stock product every item takes
            // one span, giving three per row.
            gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (mDialogTradePositionDetailAdapter?.isSpanSize(
                            recyclerView.context,
                            position
                        ) == true && isStock(outStandingPositionDetail?.product)
                    ) {
                        SPAN_COUNT_DIALOG_TRADE_POSITION
                    } else {
                        1
                    }
                }
            }
            recyclerView.layoutManager = gridLayoutManager

            // The product is passed via toString on a nullable value, so a missing model or
            // product becomes the text "null".
            recyclerView.context?.let { context ->
                val itemDecoration =
                    SimpleDividerItemDecoration(
                        context,
                        R.drawable.divider_surface_primary,
                        SPAN_COUNT_DIALOG_TRADE_POSITION,
                        arguments?.getParcelable<OutstandingPositionDetailModel>(
                            OUTSTANDING_POSITION_DETAIL_MODEL
                        )?.product.toString()
                    )
                // Only stock products exclude rows from the divider: rows 3, 4 and 5 for the
                // contract type, and rows 1, 2 and 3 otherwise.
                if (isStock(outStandingPositionDetail?.product)) {
                    itemDecoration.setListRowExcludeDivider(
                        if (typeDialog == TYPE_CONTRACT_DIALOG) {
                            listOf(3, 4, 5)
                        } else {
                            listOf(1, 2, 3)
                        }
                    )
                }
                recyclerView.addItemDecoration(itemDecoration)
            }
            mDialogTradePositionDetailAdapter?.resetMargin(false)

            val recyclerContraDetail = binding.recycleContraDetail
            // The contracts list is wired with a vertical layout unless the string under
            // TYPE_CONTRA_DIALOG equals TYPE_CONTRACT_DIALOG.
            if (arguments?.getString(TYPE_CONTRA_DIALOG) != TYPE_CONTRACT_DIALOG) {
                recyclerContraDetail.adapter = mDialogOutstandingPositionContractsAdapter
                recyclerContraDetail.layoutManager =
                    LinearLayoutManager(activity)
            }

        }
    }

    /**
     * Read the same way as positionItemModel, and used by the span lookup and the divider check.
     */
    private val outStandingPositionDetail by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            arguments?.getParcelable(
                OUTSTANDING_POSITION_DETAIL_MODEL,
                OutstandingPositionDetailModel::class.java
            )
        else arguments?.getParcelable<Parcelable>(OUTSTANDING_POSITION_DETAIL_MODEL) as? OutstandingPositionDetailModel
    }

    /**
     * Null when the type argument is absent.
     */
    private val typeDialog by lazy { arguments?.getString(TYPE_OUTSTANDING_POSITION_DIALOG) }
    private fun updateDataForViews() {
        // With no detail model in the arguments the whole method does nothing.
        arguments?.getParcelable<OutstandingPositionDetailModel>(
            OUTSTANDING_POSITION_DETAIL_MODEL
        )?.let { outstandingPositionDetailModel ->

            mBinding?.let { binding ->
                val tradable = outstandingPositionDetailModel.tradable == true

                // Counts as tradable only when the flag is exactly true, so null hides both
                // options. Tradable non-stock positions get the single trade button and tradable
                // stock positions get the buy/sell pair.
                binding.tvTradeOutstandingPosition.visibility =
                    if (tradable && !isStock(outstandingPositionDetailModel.product)) View.VISIBLE else View.GONE

                binding.llBuySell.visibility =
                    if (tradable && isStock(outstandingPositionDetailModel.product)) View.VISIBLE else View.GONE

                binding.layoutStockProduct.tvStockName.text = outstandingPositionDetailModel.name
                // Funds show "UT"; every other product, including null, shows "EQ".
                binding.layoutStockProduct.tvProductIcon.text =
                    if (outstandingPositionDetailModel.product == ProductFlag.FUNDS.nameID.product) "UT" else "EQ"
                // The exchange and symbol line is filled only for funds and stock; other products
                // keep the layout's default text.
                if (outstandingPositionDetailModel.product == ProductFlag.FUNDS.nameID.product) setTextMarket()
                if (outstandingPositionDetailModel.product == ProductFlag.STOCK.nameID.product) setTextMarket()

                outstandingPositionDetailModel.product?.let {
                    binding.layoutStockProduct.cardCounterProduct.setBackGroundProductIcon(
                        it
                    )
                }
            }

            // The price panel needs tradable, a non-empty counterID and an attached context; the
            // counterID check is what the !! below relies on.
            if (outstandingPositionDetailModel.tradable == true &&
                outstandingPositionDetailModel.counterID?.isNotEmpty() == true &&
                this.context != null
            ) {
                // replace keeps at most one panel in the container if this runs again.
                childFragmentManager.beginTransaction().replace(
                    R.id.containerCounterInfo,
                    TopPriceDetailCounterST.newInstance(
                        outstandingPositionDetailModel.counterID!!,
                        null,
                        R.color.color_surface_primary
                    )
                ).commit()
            }

            // The detail list, due date and contract or contra section are filled only when a type
            // string was supplied.
            arguments?.getString(TYPE_OUTSTANDING_POSITION_DIALOG)?.let {
                if (mDialogTradePositionDetailAdapter != null) {
                    // Funds, matched ignoring case, use the fund list builder. Other products use
                    // the general builder, which gets a flag for the contract type and the row
                    // model.
                    mDialogTradePositionDetailAdapter?.setList(
                            if (outstandingPositionDetailModel.product.equals(ProductFlag.FUNDS.nameID.product,  true))
                            mTradePositionsViewModel.getListItemOutStandingDetailForFund(requireContext(), outstandingPositionDetailModel)
                        else  mTradePositionsViewModel.getListItemOutStandingDetail(
                                requireContext(),
                                outstandingPositionDetailModel,
                                it == TYPE_CONTRACT_DIALOG,
                                positionItemModel
                            ),
                        product = outstandingPositionDetailModel.product
                    )
                }
                // The due date row is hidden for funds (matched ignoring case) and shown for every
                // other product.
                mBinding?.layoutDueDate?.root?.isVisible =
                    !outstandingPositionDetailModel.product.equals(ProductFlag.FUNDS.nameID.product,  true)

                mBinding?.layoutDueDate?.tvTitleContract?.text = getString(R.string.dueDateLabel)
                // Converts from the "dd-MMM-yyyy" pattern to "dd MMM yyyy"; a blank or null result
                // shows "-".
                mBinding?.layoutDueDate?.tvValueContract?.text =
                    (outstandingPositionDetailModel.dueDate?.convertToDateStr(
                        "dd-MMM-yyyy",
                        "dd MMM yyyy"
                    ))
                        .ifBlankOrNull { "-" }

                // The contract type fills contract fields; any other type string takes the contra
                // path.
                if (it == TYPE_CONTRACT_DIALOG) {
                    initViewContractDetail(outstandingPositionDetailModel)
                } else {
                    initViewContraDetail(outstandingPositionDetailModel)
                }
            }
        }

    }

    /**
     * Writes "exchange: symbol", and each part comes from a helper that chooses between the raw
     * value and its display form.
     */
    private fun setTextMarket() {
        arguments
            ?.getParcelable<OutstandingPositionDetailModel>(OUTSTANDING_POSITION_DETAIL_MODEL)
            ?.let { outstandingPositionDetailModel ->
                mBinding?.let {
                    it.layoutStockProduct.tvSymbol.text = "${
                        isExchangeOrExchangeDisplay(
                            outstandingPositionDetailModel.exchange,
                            outstandingPositionDetailModel.exchangeDisplay
                        )
                    }: ${
                        isSymbolOrSymbolDisplay(
                            outstandingPositionDetailModel.symbol,
                            outstandingPositionDetailModel.symbolDisplay
                        )
                    }"
                }
            }
    }

    /**
     * Funds reuse the contract rows to show the transaction reference number and date; other
     * products show the contract number and date.
     */
    private fun initViewContractDetail(outstandingPositionModel: OutstandingPositionDetailModel) {
        mBinding?.let { binding ->
            if (outstandingPositionModel.product == ProductFlag.FUNDS.nameID.product) {
                binding.layoutContractNo.tvTitleContract.text =
                    getString(R.string.transactionRefNo)
                binding.layoutContractNo.tvValueContract.text =
                    outstandingPositionModel.transactionNo
                // Hyphens become spaces, so a hyphen-separated date reads as space-separated.
                binding.layoutContractDate.tvValueContract.text =
                    outstandingPositionModel.transactionDate?.replace(
                        "-",
                        " "
                    )?.getNullOrEmpty()
            } else {
                binding.layoutContractNo.tvValueContract.text =
                    outstandingPositionModel.contractNo
                binding.layoutContractDate.tvValueContract.text =
                    outstandingPositionModel.contractDate?.replace("-", " ")
                        ?.getNullOrEmpty()

                // The trade type text and colour are prepared here even though the view is set
                // GONE.
                if(isStock(outstandingPositionModel.product)) {
                    binding.tvTradeType.apply {
                        visibility = View.GONE
                        text = positionItemModel?.tradeType?.ifBlankOrNull { "" }
                        // Positive colour when the row's trade type equals "BUY" ignoring case;
                        // negative otherwise, including when it is null.
                        setTextColor(ContextCompat.getColor(binding.root.context, if(TradeTicketType.BUY.name.equals(
                                positionItemModel?.tradeType,
                                true
                            )
                        ) R.color.color_text_positive else R.color.color_text_negative))
                    }
                }
            }
        }
    }

    /**
     * Shows the contracts title and list, the contra number, and the date converted with the same
     * patterns as the due date, and hides the trade type.
     */
    private fun initViewContraDetail(outstandingPositionModel: OutstandingPositionDetailModel) {
        mBinding?.let { binding ->
            binding.tvTitleContracts.visibility = View.VISIBLE
            binding.recycleContraDetail.visibility = View.VISIBLE

            binding.layoutContractNo.tvValueContract.text = outstandingPositionModel.contraNo
            binding.layoutContractDate.tvValueContract.text =
                outstandingPositionModel.date?.convertToDateStr(
                    "dd-MMM-yyyy",
                    "dd MMM yyyy"
                )
            binding.tvTradeType.visibility = View.GONE
        }

        // Null contracts leave the adapter list unchanged.
        outstandingPositionModel.contracts?.let {
            mDialogOutstandingPositionContractsAdapter.setList(it)
        }
    }

    private fun initViews() {
        mBinding?.let { it ->

            it.layoutContractNo.tvTitleContract.text = context?.getString(R.string.contractNoLabel)
            it.layoutContractDate.tvTitleContract.text =
                context?.getString(R.string.contractDateLabel)

            it.tvOrderClose.setOnClickListener {
                dialog?.dismiss()
            }

            it.layoutStockProduct.root.setBackgroundColor(
                ContextCompat.getColor(
                    it.root.context,
                    R.color.color_surface_primary
                )
            )
        }
    }

    /**
     * An exact, case-sensitive match, unlike the funds checks above, which ignore case.
     */
    fun isStock(product: String?): Boolean {
        return product == ProductFlag.STOCK.nameID.product
    }

    /**
     * A null action means a plain open with no buy or sell result published.
     */
    private fun gotoTradeTicketScreen(actionTrade: TradeTicketType? = null) {
        arguments?.getParcelable<OutstandingPositionDetailModel>(
            OUTSTANDING_POSITION_DETAIL_MODEL
        )?.let {
            if (actionTrade != null) {
                // The action is published under a fixed key before navigating, so whoever listens
                // for that key learns whether buy or sell was chosen.
                settingFragmentResult(
                    "KEY_ACTION_TRADE_TICKET",
                    bundleOf("KEY_DATA_TRADE_TICKET" to actionTrade)
                )
            }
            // METHOD_SELL gets the sell button's text when the action name is "SELL", and the buy
            // button's text otherwise, including for a null action.
            val bundle = bundleOf(
                Pair("COUNTER_ID", it.counterID),
                Pair("MARKET", it.market),
                Pair("COUNTER_DETAIL_HASH_MAP_BUNDLE", null),
                Pair("METHOD_SELL", if (actionTrade?.name.equals("SELL")) mBinding?.tvActionSell?.text.toString() else  mBinding?.tvActionBuy?.text.toString())
            )
            findNavController().navigateWithAnim(R.id.nav_detail_trade_ticket, bundle)
        }
        // The sheet is dismissed even when the model is missing and no navigation took place.
        dismiss()
    }


    companion object {
        const val SPAN_COUNT_DIALOG_TRADE_POSITION = 3
        const val TYPE_OUTSTANDING_POSITION_DIALOG = "TYPE_OUTSTANDING_POSITION_DIALOG"
        const val DETAIL_OUTSTANDING_POSITION = "DETAIL_OUTSTANDING_POSITION"
        const val TYPE_CONTRACT_DIALOG = "TYPE_CONTRACT_DIALOG"
        const val TYPE_CONTRA_DIALOG = "TYPE_CONTRA_DIALOG"
        const val OUTSTANDING_POSITION_DETAIL_MODEL = "OUTSTANDING_POSITION_DETAIL_MODEL"

        const val EXTRA_POSITION_ITEM_MODEL = "EXTRA_POSITION_ITEM_MODEL"

        /**
         * Packs the type string and both models into the argument bundle that every lazy property
         * reads.
         */
        @JvmStatic
        fun newInstance(
            typeDialog: String,
            outstandingPositionDetailModel: OutstandingPositionDetailModel,
            unsettledExpanseModel: UnsettledPositionItemModel
        ): DialogOutStandingDetail {
            val dialogOutStandingPositionDetail = DialogOutStandingDetail()
            val bundle = Bundle()
            bundle.putString(TYPE_OUTSTANDING_POSITION_DIALOG, typeDialog)
            bundle.putParcelable(OUTSTANDING_POSITION_DETAIL_MODEL, outstandingPositionDetailModel)
            bundle.putParcelable(EXTRA_POSITION_ITEM_MODEL, unsettledExpanseModel)
            dialogOutStandingPositionDetail.arguments = bundle

            return dialogOutStandingPositionDetail
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept.
        mBinding = null
    }
}
