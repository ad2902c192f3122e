/*
 * Shows the child orders of one CFD holding, picked from the view model's position data by two
 * indices passed in the fragment arguments. The observer writes the holding's summary into the
 * header, hands its sub-list to the adapter, and re-sorts it whenever a sort is active. Tapping a
 * header label moves the shared sort state (mSortField and mSortType) forward and re-sorts a copy
 * of holdingListModelDefault's sub-list. Tapping a row fetches that order's detail and opens it in
 * a dialog. initView must run before the observer fires so that the indices are already read.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.cfd

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.SortField
import com.fenlaza.pmobile3.adapter.TradePositionOrderChildAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.databinding.FragmentTradePositionOrderChildBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.formatDecimal
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setTextColorByDataAndSign
import com.fenlaza.pmobile3.model.responseapimodel.HoldingListModel
import com.fenlaza.pmobile3.model.responseapimodel.SubListModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogPositionCFDDetail
import com.fenlaza.pmobile3.viewmodels.trade.TradeCFDViewModel

class TradePositionOrderChildScreen : BaseFragment() {
    private var binding: FragmentTradePositionOrderChildBinding? = null

    private var mTradePositionOrderChildAdapter: TradePositionOrderChildAdapter? = null

    /**
     * Last holding the observer resolved, and the only source of rows for every sort; it stays
     * null until data with valid indices arrives.
     */
    private var holdingListModelDefault: HoldingListModel? = null
    var mTradeCFDViewModel: TradeCFDViewModel? = null
    /**
     * Index into holdingsExchange, with positionChild indexing that group's list; both default to
     * 0 when the argument is absent.
     */
    private var position: Int = 0
    private var positionChild: Int = 0
    /**
     * Holds the action string of the last tapped column and is empty until the first tap.
     */
    private var mSortField = ""
    private var mSortType = SortType.NORMAL.value
    /**
     * Passed to every position request and cleared after the first observed emission that carries
     * a sub-list.
     */
    private var isFirstTimeLoading = true

    companion object {
        const val TAB_MORE_CHILD_ORDER_POSITION_CHILD = "TAB_MORE_CHILD_ORDER_POSITION_CHILD"
        const val TAB_MORE_CHILD_ORDER_POSITION = "TAB_MORE_CHILD_ORDER_POSITION"
    }

    // Reloads the CFD positions once after five seconds
    private val timer = object :
        CountDownTimer(5000L, 5000L) {
        override fun onFinish() {
            context?.let {
                mTradeCFDViewModel?.getTradePositionCFD(
                    it,
                    isFirstTimeLoading
                ) {}
            }
        }

        override fun onTick(millisUntilFinished: Long) {}

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTradePositionOrderChildBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * The adapter and view model are built here, once per fragment instance, so loadData and the
     * observer use the same view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTradePositionOrderChildAdapter = TradePositionOrderChildAdapter()
        mTradeCFDViewModel = TradeCFDViewModel()
    }

    override fun loadData() {
        super.loadData()
        // Without an attached context no request is made and the list keeps its current contents.
        context?.let {
            mTradeCFDViewModel?.getTradePositionCFD(it, isFirstTimeLoading) {}
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        initListener()
        initRecyclerView()
        initObserver()
    }

    private fun initListener() {
        // On a row tap, the order detail is requested with the row's counter ID and its detail URI
        // minus the first slash, for example "/order/7" becomes "order/7".
        mTradePositionOrderChildAdapter?.setCallback {
            activity?.let { it1 ->
                mTradeCFDViewModel?.getOrderDetailCFD(it1,
                    "${it.counterID}",
                    "${it.detailURI}".replaceFirst("/", ""), { data ->
                        data.name = "${it.name}"
                        data.market = "${it.market}"
                        data.exchange = "${it.exchange}"

                        // The symbol comes from the "VALUE_SYMBOL" argument and falls back to an
                        // empty string when that argument is missing.
                        val symbol: String = arguments?.getString("VALUE_SYMBOL") ?: ""
                        DialogPositionCFDDetail.newInstance(
                            data, symbol
                        ).show(childFragmentManager, "POSITION_DETAIL_HOLDING_ARG")
                    })
            }
        }

        // All five views route to this fragment's onClick, which tells them apart by reference.
        binding?.apply {
            toolbar.btnBack.setOnClickListener(this@TradePositionOrderChildScreen)
            containerControlBar.tvTradeThirdControlBar.setOnClickListener(
                this@TradePositionOrderChildScreen
            )
            containerControlBar.tvTradeFirstControlBar.setOnClickListener(
                this@TradePositionOrderChildScreen
            )
            containerControlBar.tvTradeSecondControlBar.setOnClickListener(
                this@TradePositionOrderChildScreen
            )
            containerControlBar.tvStockNameLabel.setOnClickListener(
                this@TradePositionOrderChildScreen
            )
        }
    }

    private fun initRecyclerView() {
        binding?.rvchildModel?.apply {
            adapter = mTradePositionOrderChildAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun initView() {
        binding?.apply {
            toolbar.imgLeftCommon.isVisible = false
            toolbar.imgRightCommon.isVisible = false
            toolbar.tvTitleCommon.text = getString(R.string.childOrdersLabel)
            position = arguments?.getInt(TAB_MORE_CHILD_ORDER_POSITION) ?: 0
            positionChild = arguments?.getInt(TAB_MORE_CHILD_ORDER_POSITION_CHILD) ?: 0

        }
    }

    private fun initObserver() {
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed even though
        // the fragment may outlive it.
        mTradeCFDViewModel?.mTradePositionCFDLiveData?.observe(viewLifecycleOwner) {
            // position and positionChild come from the fragment arguments, so a stale index after
            // the server list shrinks yields null here.
            val holdingListModel =
                it.holdingsExchange?.getOrNull(position)?.list?.getOrNull(positionChild)
            // When the indices find no holding, the header and holdingListModelDefault keep their
            // previous values.
            holdingListModel?.apply {
                holdingListModelDefault = this
                parseDataToView(this)
            }
            mTradePositionOrderChildAdapter?.apply {
                // A missing sub-list leaves the observer early, so the sort is not reapplied and
                // isFirstTimeLoading stays true.
                val list = holdingListModel?.subList ?: return@observe
                setList(
                    ArrayList(list), holdingListModel.product
                )
            }
            // Reapplies the stored sort to the freshly loaded rows with isSoftFromReload set, so
            // the sort state and the other headers' icons stay as they are; any field that matches
            // none of the first three checks sorts by unrealized P/L.
            if (mSortType != SortType.NORMAL.value) {
                binding?.apply {
                    if (mSortField == SortField.NAME.name) {
                        sortListChildPositionByField(
                            containerControlBar.tvStockNameLabel,
                            TradePositionSortField.NAME_SORT.action, true
                        )
                    } else if (mSortField == SortField.QUANTITY.name) {
                        sortListChildPositionByField(
                            containerControlBar.tvTradeFirstControlBar,
                            TradePositionSortField.QTY_SORT.action, true
                        )
                    } else if (mSortField == SortField.LAST_DONE.name) {
                        sortListChildPositionByField(
                            containerControlBar.tvTradeSecondControlBar,
                            TradePositionSortField.LAST_PRICE_SORT.action, true
                        )
                    } else {
                        sortListChildPositionByField(
                            containerControlBar.tvTradeThirdControlBar,
                            TradePositionSortField.UNREALIZED_SORT.action, true
                        )
                    }
                }
            }
            isFirstTimeLoading = false
            if (isVisible) {
            }
        }
    }

    /**
     * Each of the four header labels sorts by its own column, and the back button defers to the
     * activity.
     */
    override fun onClick(view: View?) {
        super.onClick(view)
        binding?.apply {
            when (view) {
                containerControlBar.tvStockNameLabel -> {
                    sortListChildPositionByField(
                        containerControlBar.tvStockNameLabel,
                        TradePositionSortField.NAME_SORT.action
                    )
                }
                containerControlBar.tvTradeFirstControlBar -> {
                    sortListChildPositionByField(
                        containerControlBar.tvTradeFirstControlBar,
                        TradePositionSortField.QTY_SORT.action
                    )
                }
                containerControlBar.tvTradeSecondControlBar -> {
                    sortListChildPositionByField(
                        containerControlBar.tvTradeSecondControlBar,
                        TradePositionSortField.LAST_PRICE_SORT.action
                    )
                }
                containerControlBar.tvTradeThirdControlBar -> {
                    sortListChildPositionByField(
                        containerControlBar.tvTradeThirdControlBar,
                        TradePositionSortField.UNREALIZED_SORT.action
                    )
                }
                toolbar.btnBack -> activity?.onBackPressed()
            }
        }
    }

    /**
     * A user tap resets every header icon and advances the sort state. Then the tapped label's
     * icon is set and the adapter gets a new ArrayList, so the adapter never shares the holding's
     * own list.
     */
    private fun sortListChildPositionByField(
        textView: TextView, sort: String,
        isSoftFromReload: Boolean = false
    ) {
        if (!isSoftFromReload) {
            setImageNormalDefault()
            handleSortType(sort)
        }
        // getSortDrawableID gets whether the stored field matches this column and the current sort
        // type to pick the arrow.
        setRightDrawable(
            textView,
            getSortDrawableID(mSortField == sort, mSortType)
        )
        // Only the name column compares text. The other columns compare parsed numbers, so "10"
        // ranks above "9".
        val isSortAlphabet = mSortField == TradePositionSortField.NAME_SORT.action

        mTradePositionOrderChildAdapter?.setList(
            ArrayList(
                if (mSortType == SortType.DES_SORT.value) {
                    sortDesListByField(isSortAlphabet)
                } else if (mSortType == SortType.ASC_SORT.value) {
                    sortAscListByField(isSortAlphabet)
                } else {
                    // The NORMAL state restores the rows in the order the server sent them.
                    getListTradeCurrency()
                }
            )
        )
    }

    /**
     * Fills the control bar labels and the product card from the holding. It runs on each
     * successful lookup, so the header follows the latest data.
     */
    private fun parseDataToView(holdingCFDModel: HoldingListModel) {
        binding?.apply {
            containerControlBar.apply {
                ivRotateScreen.isVisible = false
                tvTradeFirstControlBar.text = getString(R.string.quantityContractValLabel)
                tvTradeSecondControlBar.apply {
                    text = root.context.getString(R.string.lastPriceRolloverPLabel)
                }
            }
            containerProductChildOrder.apply {
                layoutProductParent.setBackgroundResource(R.color.colorGrayBackground1)
                tvProductName.text = holdingCFDModel.name
                // Line breaks are stripped before the comparison, so a productIcon of "X\r\n"
                // matches an id of "X". A matching icon shows the CFD_DMA icon; any other icon is
                // shown as received.
                tvProductCounter.text =
                    if (holdingCFDModel.productIcon?.replace("\r\n", "") == ProductFlag.CFD_DMA.nameID.product) {
                        ProductFlag.CFD_DMA.nameID.icon
                    } else {
                        holdingCFDModel.productIcon
                    }
                // The card colour is looked up from the product's string form, so a null product
                // is passed as "null".
                cvProductSymbol.setCardBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        ProductFlag.getColorOf("${holdingCFDModel.product}")
                    )
                )
                tvSymbolDisplay.text = "${
                    holdingCFDModel.exchange.isExchangeOrExchangeDisplay(holdingCFDModel.exchangeDisplay)
                }: ${
                    holdingCFDModel.symbol.isSymbolOrSymbolDisplay(holdingCFDModel.symbolDisplay)
                }"
                layoutTradeItemFirst.apply {
                    tvTitle.text = holdingCFDModel.qty
                    tvContent.text = holdingCFDModel.contractValue.formatDecimal(maxDecimal = 10)
                }
                layoutTradeItemSecond.apply {
                    tvTitle.text = holdingCFDModel.markToMarket
                    tvContent.text = holdingCFDModel.rolloverPrice
                }
                // The third column shows only unrealized P/L, coloured by its sign. INVISIBLE
                // hides the second text but keeps its space, so the columns stay aligned with the
                // other items.
                layoutTradeItemThird.apply {
                    tvTitle.setTextColorByDataAndSign(holdingCFDModel.unrealizedPL)
                    tvContent.apply {
                        visibility = View.INVISIBLE
                    }
                }
            }
        }
    }

    /**
     * Each tap on the same field adds one to the sort type, and any value above ASC_SORT wraps to
     * NORMAL. Tapping a different field starts that field at DES_SORT instead.
     */
    private fun handleSortType(sortField: String) {
        var sortType: Int = mSortType + 1
        if (mSortField != sortField) {
            sortType = SortType.DES_SORT.value
        }
        if (sortType > SortType.ASC_SORT.value) {
            sortType = SortType.NORMAL.value
        }
        mSortField = sortField
        mSortType = sortType
    }

    /**
     * Clears the arrows from all four labels so that only the tapped label shows a sort state.
     */
    private fun setImageNormalDefault() {
        binding?.apply {
            containerControlBar.tvTradeSecondControlBar.setImageDefault()
            containerControlBar.tvTradeThirdControlBar.setImageDefault()
            containerControlBar.tvTradeFirstControlBar.setImageDefault()
            containerControlBar.tvStockNameLabel.setImageDefault()
        }
    }

    /**
     * Replaces only the right compound drawable with the neutral tab icon. With no context, the
     * drawable is null and the label shows no icon.
     */
    private fun TextView.setImageDefault() {
        this.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            this@TradePositionOrderChildScreen.context?.let {
                ContextCompat.getDrawable(
                    it,
                    R.drawable.ic_tab_control
                )
            },
            null
        )
    }

    /**
     * sortedByDescending is stable, so rows with equal keys keep their server order. The result is
     * a new list, and the holding's sub-list is not reordered.
     */
    private fun sortDesListByField(isSortAlphabet: Boolean): List<SubListModel> {
        return if (isSortAlphabet) {
            getListTradeCurrency().sortedByDescending { it.name }
        } else {
            getListTradeCurrency().sortedByDescending {
                // Any sort field other than quantity or last price falls through to unrealized
                // P/L.
                when (mSortField) {
                    TradePositionSortField.QTY_SORT.action -> {
                        it.qty.convertStringToNumber()
                    }
                    TradePositionSortField.LAST_PRICE_SORT.action -> {
                        it.markToMarket.convertStringToNumber()
                    }
                    else -> {
                        it.unrealizedPL.convertStringToNumber()
                    }
                }
            }
        }
    }

    /**
     * Mirrors the descending sort with the same key for each field, so switching direction only
     * reverses the key order.
     */
    private fun sortAscListByField(isSortAlphabet: Boolean): List<SubListModel> {
        return if (isSortAlphabet) {
            getListTradeCurrency().sortedBy { it.name }
        } else {
            getListTradeCurrency().sortedBy {
                when (mSortField) {
                    TradePositionSortField.QTY_SORT.action -> {
                        it.qty.convertStringToNumber()
                    }
                    TradePositionSortField.LAST_PRICE_SORT.action -> {
                        it.markToMarket.convertStringToNumber()
                    }
                    else -> {
                        it.unrealizedPL.convertStringToNumber()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Returns an empty list before any holding is resolved, so sorting then leaves the adapter
     * empty.
     */
    private fun getListTradeCurrency() = (holdingListModelDefault?.subList ?: listOf())
}
