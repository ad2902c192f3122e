/*
 * Shows futures and FX net positions as product groups in the trade tab, with header taps that
 * sort the rows inside every group. The view model fetches the net position summary. The observer
 * saves each result as a JSON snapshot and passes it to sortListOrderStatusEvery, which either
 * shows the list as received or applies the active sort again. Sorting always works on new copies
 * parsed from that snapshot, so the received order can be restored. Tapping a row fetches its
 * detail by product type and opens a detail dialog.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.tradefuturefx.tabtrade

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradePositionFeatureAdapter
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TradePositionSortField
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.TradePositionFuturesModel
import com.fenlaza.pmobile3.model.responseapimodel.TradeSummaryFeatureModifyModel
import com.fenlaza.pmobile3.ui.common.DialogPositionDetailFutureFx
import com.fenlaza.pmobile3.ui.screens.trade.tabtrade.TabTradePositions
import com.fenlaza.pmobile3.viewmodels.trade.TradePositionFeatureViewModel

class TabTradeFeaturePosition : TabTradePositions() {

    private val mTradePositionFeatureViewModel by lazy { TradePositionFeatureViewModel() }
    private val mTradePositionFeatureAdapter by lazy { TradePositionFeatureAdapter() }
    /**
     * Action string of the header last sorted by. It is empty until the first header tap, and it
     * keeps its value when loadData resets the sort type.
     */
    private var mSortField: String = ""
    /**
     * Current sort direction as a SortType value; NORMAL means rows are shown in the order they
     * were received.
     */
    private var mSortType: Int = SortType.NORMAL.value
    /**
     * Stays true until the first list is shown, so onResume does not fetch again before the first
     * load has returned. loadData sets it back to true when it resets sorting.
     */
    private var isFirstTimeLoading = true

    private val timer = object : CountDownTimer(5000, 5000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            if (isHavingReloading) {
                isHavingReloading = false
                activity?.let {
                    mTradePositionFeatureViewModel.getTradeAllNetPositionSummary(it)
                }
            }
        }
    }


    /**
     * Set after every list is shown; loadData uses it to reset the sort state and icons before the
     * next fetch.
     */
    private var isHavingReloading = false
    /**
     * JSON of the last list received. getListTradeCurrency parses copies from it, so sorting never
     * reorders the data the view model delivered.
     */
    private var mTradeOriginPositionFuturesModel: String? = null

    companion object {
        /**
         * Position of the glSecondTradePosition guideline set in initViews, as a fraction of the
         * parent.
         */
        const val GUIDELINE_PERCENT = 0.94F
    }

    override fun loadData() {
        super.loadData()
        // A list has been shown since the last load, so sort icons and direction go back to their
        // defaults before fetching.
        if (isHavingReloading) {
            setImageNormalDefault()
            mSortType = SortType.NORMAL.value
            isFirstTimeLoading = true
            isHavingReloading = false
        }
        activity?.let {
            // Passes showShimmer to the view model as the loading callback for this fetch;
            // onResume fetches without it.
            mTradePositionFeatureViewModel.getTradeAllNetPositionSummary(it, ::showShimmer)
        }
    }

    override fun onResume() {
        super.onResume()
        // Fetches again on resume only after the first list has arrived, so the first load is not
        // fetched twice.
        if (!isFirstTimeLoading) {
            activity?.let {
                mTradePositionFeatureViewModel.getTradeAllNetPositionSummary(it)
            }
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserver()
        initListener()
        setupRecyclerView()
    }

    /**
     * While loading, hides the control bar and list so only the shimmer placeholder shows; false
     * shows both again.
     */
    @SuppressLint("NotifyDataSetChanged")
    internal fun showShimmer(isShow: Boolean) {
        getTabTradePositionBinding()?.let {
            it.shimmerLayout.setShowShimmer(isShow)
            it.tradePositionControlBar.root.visibility = if (isShow) View.GONE else View.VISIBLE
            it.rvTradePosition.visibility = if (isShow) View.GONE else View.VISIBLE
        }

    }

    private fun initListener() {
        mTradePositionFeatureAdapter.setCallback {
            // product is kept in a val because the result lambdas below use it for the fetched
            // position model.
            context?.let { ctx ->
                val product = it.product

                // RED_FX and MINI_FX rows are fetched by order, symbol and transaction ids, and
                // any other product passes the whole row to getTradePositionFutureFX. Each result
                // opens the detail dialog.
                when (it.product) {
                    ProductFlag.RED_FX.nameID.product -> {
                        mTradePositionFeatureViewModel.getTradePositionRegFx(
                            ctx,
                            it.orderID.toString(),
                            it.symbol.toString(),
                            it.transactionID.toString()
                        ) { showDialogPosition(product, it) }
                    }

                    ProductFlag.MINI_FX.nameID.product -> {
                        mTradePositionFeatureViewModel.getTradePositionMiniFX(
                            ctx,
                            it.orderID.toString(),
                            it.symbol.toString(),
                            it.transactionID.toString()
                        ) { showDialogPosition(product, it) }
                    }

                    else -> {
                        mTradePositionFeatureViewModel.getTradePositionFutureFX(
                            ctx, it
                        ) { showDialogPosition(product, it) }
                    }
                }
            }
        }

        // The fragment is passed for the four header labels, and onClick maps each of them to a
        // sort field.
        getTabTradePositionBinding()?.tradePositionControlBar?.apply {
            tvTradeFirstControlBar.clickLinkOpacity(this@TabTradeFeaturePosition)
            tvTradeSecondControlBar.clickLinkOpacity(this@TabTradeFeaturePosition)
            tvTradeThirdControlBar.clickLinkOpacity(this@TabTradeFeaturePosition)
            tvStockNameLabel.clickLinkOpacity(this@TabTradeFeaturePosition)
        }
    }


    internal fun showDialogPosition(
        product: String?, tradePositionFuturesModel: TradePositionFuturesModel
    ) {
        // Shown on childFragmentManager so the dialog belongs to this fragment.
        DialogPositionDetailFutureFx.newInstance(product, tradePositionFuturesModel).show(
            childFragmentManager, "POSITION_DETAIL_HOLDING_ARG"
        )
    }

    private fun initViews() {
        getTabTradePositionBinding()?.apply {
            // view!! relies on the view existing, which holds because initViews runs from
            // onViewCreated.
            view!!.findViewById<Guideline>(R.id.glSecondTradePosition)
                .setGuidelinePercent(GUIDELINE_PERCENT)
            // This screen uses only the flat list, so the tab strip, pager and rotate icon from
            // the shared layout are hidden.
            contentTab.visibility = View.GONE
            vpgPositionDetail.visibility = View.GONE
            rvTradePosition.visibility = View.VISIBLE

            view!!.findViewById<AppCompatImageView>(R.id.ivRotateScreen).visibility =
                View.GONE

            // The first, second and third headers show brought forward, intraday and net. onClick
            // sorts them by QTY_SORT, LAST_PRICE_SORT and UNREALIZED_SORT, and the comparators map
            // these to broughtForward, intraday and net.
            tradePositionControlBar.apply {
                root.visibility = View.VISIBLE
                tvTradeFirstControlBar.text =
                    root.context.getString(R.string.broughtFWDLabel)
                tvTradeSecondControlBar.text =
                    root.context.getString(R.string.intraDayUpperCaseLabel)
                tvTradeThirdControlBar.text = root.context.getString(R.string.netLabel)
            }
        }
    }

    private fun initObserver() {
        mTradePositionFeatureViewModel.mListTradePositionLiveData.observe(viewLifecycleOwner) {
            // The snapshot is written before sorting because sortListOrderStatusEvery reads its
            // copies from it.
            mTradeOriginPositionFuturesModel = Gson().toJson(it)
            sortListOrderStatusEvery(it)
        }
    }

    private fun setupRecyclerView() {
        getTabTradePositionBinding()?.rvTradePosition?.apply {
            adapter = mTradePositionFeatureAdapter
            layoutManager = LinearLayoutManager(activity)
            isNestedScrollingEnabled = false
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        getTabTradePositionBinding()?.let {

            when (v) {
                it.tradePositionControlBar.tvStockNameLabel -> {
                    sortListChildPositionByField(
                        it.tradePositionControlBar.tvStockNameLabel,
                        TradePositionSortField.NAME_SORT.action
                    )
                }

                it.tradePositionControlBar.tvTradeFirstControlBar -> {
                    sortListChildPositionByField(
                        it.tradePositionControlBar.tvTradeFirstControlBar,
                        TradePositionSortField.QTY_SORT.action
                    )
                }

                it.tradePositionControlBar.tvTradeSecondControlBar -> {
                    sortListChildPositionByField(
                        it.tradePositionControlBar.tvTradeSecondControlBar,
                        TradePositionSortField.LAST_PRICE_SORT.action
                    )
                }

                it.tradePositionControlBar.tvTradeThirdControlBar -> {
                    sortListChildPositionByField(
                        it.tradePositionControlBar.tvTradeThirdControlBar,
                        TradePositionSortField.UNREALIZED_SORT.action
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun sortListOrderStatusEvery(data: ArrayList<TradeSummaryFeatureModifyModel>) {
        // Marks that a list has arrived, which lets onResume fetch again from now on.
        isFirstTimeLoading = false
        // With a sort active, the received data is replaced by a sorted copy of the snapshot just
        // written, and the list is updated only while the binding exists.
        if (mSortType != SortType.NORMAL.value) {
            val sortByTickerName = mSortField == TradePositionSortField.NAME_SORT.action
            getTabTradePositionBinding()?.let {
                mTradePositionFeatureAdapter.setList(
                    ArrayList(
                        when (mSortType) {
                            SortType.DES_SORT.value -> sortDesListByField(sortByTickerName)
                            SortType.ASC_SORT.value -> sortAscListByField(sortByTickerName)
                            else -> getListTradeCurrency()
                        }
                    )
                )
            }

        } else {
            // With no sort active, the received list is shown as it is.
            mTradePositionFeatureAdapter.setList(data)
        }
        // Marks that a list has been shown, so the next loadData resets sorting.
        isHavingReloading = true
        isVisible()
    }


    @SuppressLint("NotifyDataSetChanged")
    private fun sortListChildPositionByField(textView: TextView, sort: String) {
        // Every header icon goes back to neutral first, so only the tapped header shows a
        // direction.
        setImageNormalDefault()
        handleSortType(sort)
        // The tapped header always equals mSortField after handleSortType, so its icon reflects
        // the new mSortType.
        textView.setRightDrawable(
            getSortDrawableID(
                mSortField == sort,
                mSortType
            )
        )
        val sortByTickerName = mSortField == TradePositionSortField.NAME_SORT.action
        sortAscListByField(sortByTickerName)
        // NORMAL falls to the else branch, which shows the unsorted snapshot in the order it was
        // received.
        mTradePositionFeatureAdapter.setList(
            ArrayList(
                when (mSortType) {
                    SortType.DES_SORT.value -> sortDesListByField(sortByTickerName)
                    SortType.ASC_SORT.value -> sortAscListByField(sortByTickerName)
                    else -> getListTradeCurrency()
                }
            )
        )
    }

    private fun handleSortType(sortField: String) {
        // Tapping a new header always starts at DES_SORT. Tapping the same header again adds one
        // to mSortType, and any value above ASC_SORT wraps back to NORMAL. So repeated taps on one
        // header step upward from DES_SORT and return to NORMAL after passing ASC_SORT.
        val sortType =
            if (mSortField == sortField) mSortType + 1 else SortType.DES_SORT.value
        mSortType =
            if (sortType > SortType.ASC_SORT.value) SortType.NORMAL.value else sortType
        mSortField = sortField
    }

    private fun setImageNormalDefault() {
        getTabTradePositionBinding()?.let {
            setImageDefault(it.tradePositionControlBar.tvTradeSecondControlBar)
            setImageDefault(it.tradePositionControlBar.tvTradeThirdControlBar)
            setImageDefault(it.tradePositionControlBar.tvTradeFirstControlBar)
            setImageDefault(it.tradePositionControlBar.tvStockNameLabel)
        }

    }

    /**
     * With no context the right drawable is null, which clears the icon instead of showing the
     * neutral one.
     */
    private fun setImageDefault(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null, null, context?.let {
                ContextCompat.getDrawable(
                    it, R.drawable.ic_tab_control
                )
            }, null
        )
    }

    // Sort des all list
    private fun sortDesListByField(isSortAlphabet: Boolean): List<TradeSummaryFeatureModifyModel> {
        // Each call parses a new list, so assigning data here changes only this copy. Groups with
        // null data get an empty list.
        val listTradeCurrency = getListTradeCurrency()

        listTradeCurrency.forEachIndexed { index, tradePositionModel ->
            if (isSortAlphabet) {
                listTradeCurrency[index].data =
                    ArrayList(tradePositionModel.data?.sortedByDescending { tickerName ->
                        tickerName.name
                    } ?: emptyList())

            } else {
                listTradeCurrency[index].data =
                    ArrayList(tradePositionModel.data?.sortedByDescending {
                        // Numeric sort keys: QTY_SORT compares broughtForward, LAST_PRICE_SORT
                        // compares intraday, and any other field, including UNREALIZED_SORT,
                        // compares net.
                        when (mSortField) {
                            TradePositionSortField.QTY_SORT.action -> it.broughtForward.convertStringToNumber()
                            TradePositionSortField.LAST_PRICE_SORT.action -> it.intraday.convertStringToNumber()
                            else -> it.net.convertStringToNumber()
                        }
                    } ?: emptyList())
            }
        }
        return listTradeCurrency
    }

    // Sort asc all list
    private fun sortAscListByField(isSortAlphabet: Boolean): List<TradeSummaryFeatureModifyModel> {
        // Same steps as sortDesListByField but ascending; sortedBy is stable, so rows with equal
        // keys keep their received order.
        val listTradeCurrency = ArrayList(getListTradeCurrency())
        listTradeCurrency.forEachIndexed { index, tradePositionModel ->
            if (isSortAlphabet) {
                listTradeCurrency[index].data =
                    ArrayList(tradePositionModel.data?.sortedBy { tickerName ->
                        tickerName.name
                    } ?: emptyList())
            } else {
                listTradeCurrency[index].data =
                    ArrayList(tradePositionModel.data?.sortedBy {
                        when (mSortField) {
                            TradePositionSortField.QTY_SORT.action -> it.broughtForward.convertStringToNumber()
                            TradePositionSortField.LAST_PRICE_SORT.action -> it.intraday.convertStringToNumber()
                            else -> it.net.convertStringToNumber()
                        }
                    } ?: emptyList())
            }
        }

        return listTradeCurrency
    }


    private fun getListTradeCurrency(): List<TradeSummaryFeatureModifyModel> {
        // TypeToken carries the generic element type so Gson builds TradeSummaryFeatureModifyModel
        // items instead of plain maps.
        val listType = object : TypeToken<List<TradeSummaryFeatureModifyModel>>() {}.type

        // Before any data arrives the snapshot is null, so any sort made then shows an empty list.
        return if (!mTradeOriginPositionFuturesModel.isNullOrEmpty()) Gson().fromJson(
            mTradeOriginPositionFuturesModel,
            listType
        ) else {
            emptyList()
        }
    }

    override fun onPause() {
        super.onPause()
    }
}
