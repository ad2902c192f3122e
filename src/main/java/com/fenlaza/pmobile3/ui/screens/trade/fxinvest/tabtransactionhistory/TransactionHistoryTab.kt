/*
 * Shows the user's transaction history in two collapsible sections, FX invest orders and online
 * fund withdrawals, each with a sortable column header bar. When the user has FX or FT product
 * access, loadData asks the view model for the list of history periods, and that LiveData fills
 * the spinner. Picking a spinner entry loads that period's history by its URI. The history
 * LiveData then fills both adapters and clears any sort state. Tapping a column header cycles that
 * section's sort through the view model, and tapping a row fetches its detail by URI to open a
 * detail or withdrawal dialog. Fragment results posted on the activity's fragment manager can
 * reset the spinner, reload today's history or stop later period-list loads, and the empty or
 * no-network page is recomputed after data changes and handled errors.
 */
package com.fenlaza.pmobile3.ui.screens.trade.fxinvest.tabtransactionhistory

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FxInvestAdapter
import com.fenlaza.pmobile3.adapter.HistoryTypeAdapter
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TransactionHistoryFeatureFXDisplay
import com.fenlaza.pmobile3.databinding.FragmentTransactionHistoryTabBinding
import com.fenlaza.pmobile3.databinding.LayoutTradeControlBarBinding
import com.fenlaza.pmobile3.extensions.clickLinkOpacity
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.rotateScreen
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.model.FxInvest
import com.fenlaza.pmobile3.model.HistoryType
import com.fenlaza.pmobile3.model.TransactionHistoryInvestModel
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogFundsWithDrawal
import com.fenlaza.pmobile3.ui.common.DialogTransactionDetailFxInvest
import com.fenlaza.pmobile3.ui.common.DialogWithDrawAmendTransHistoryFxInvest
import com.fenlaza.pmobile3.viewmodels.fxinvest.TransactionHistoryViewModel

/**
 * One set of sort fields (mModeSort, mTypeModeSort, mSortIsFxInvest) serves both header bars, so
 * the sort state follows only the most recently tapped column across both sections.
 */
class TransactionHistoryTab : BaseFragment() {
    companion object {
        /**
         * FX_INVEST is handed to the FX adapter, while the funds adapter gets null; the SORT_BY_
         * keys are passed unchanged to the view model's sort.
         */
        const val FX_INVEST = "FX_INVEST"
        const val SORT_BY_SYMBOL = "SORT_BY_SYMBOL"
        const val SORT_BY_STATUS = "SORT_BY_STATUS"
        const val SORT_BY_PRICE = "SORT_BY_PRICE"
        const val SORT_BY_QTY = "SORT_BY_QTY"
        const val SORT_BY_ORDER_TYPE = "SORT_BY_ORDER_TYPE"
        /**
         * EMPTY_MESSAGE_ARG holds an optional string resource id for the empty page;
         * IS_RELOAD_DATA is the boolean read from the withdraw-success result bundle.
         */
        const val EMPTY_MESSAGE_ARG = "EMPTY_MESSAGE_ARG"
        const val IS_RELOAD_DATA = "IS_RELOAD_DATA"

        @JvmStatic
        fun newInstance(emptyMessage: Int? = null) = TransactionHistoryTab().apply {
            arguments = bundleOf(EMPTY_MESSAGE_ARG to emptyMessage)
        }
    }

    /**
     * Set in onCreateView; every UI method reaches it through ?. so calls arriving without a view
     * skip their view work.
     */
    private var mBinding: FragmentTransactionHistoryTabBinding? = null
    /**
     * Built directly on first use, so it lives as long as this fragment instance, across view
     * recreation.
     */
    private val mTransactionHistoryViewModel by lazy { TransactionHistoryViewModel() }
    private lateinit var mAdapterHistoryType: HistoryTypeAdapter
    /**
     * Becomes true once a KEY_CHECK_TRADABLE_ACCOUNT result arrives, after which loadData no
     * longer requests the period list; null counts as not true.
     */
    private var isNoMoreTrade: Boolean? = false
    /**
     * Spinner index of the chosen period, kept on the fragment so a rebuilt spinner reselects it.
     */
    private var mSelectedDate = 0
    private lateinit var mAdapterTransactionFx: FxInvestAdapter
    private lateinit var mAdapterTransactionFunds: FxInvestAdapter
    /**
     * Each flag holds the visibility its section will switch to on the next header tap, not its
     * current visibility.
     */
    private var mIsShowFundsWithdrawal = false
    private var mIsShowFxInvest = false
    /**
     * Current sort column key, step in its cycle and which bar it belongs to; the first two are
     * cleared to null whenever new history data arrives.
     */
    private var mModeSort: String? = null
    private var mTypeModeSort: SortType? = null
    private var mSortIsFxInvest: Boolean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adapters are made here rather than in onViewCreated so they and their lists outlive a
        // destroyed view and already exist when initListener attaches callbacks.
        mAdapterTransactionFx = FxInvestAdapter(FX_INVEST)
        mAdapterTransactionFunds = FxInvestAdapter(null)
    }

    override fun loadData() {
        super.loadData()
        // Without FX or FT access nothing is fetched, so the spinner and lists stay unfilled.
        if (!isHaveFutureFx()) return
        context?.run {
            // The two lambdas turn the shimmer on and off around the period-list request.
            if (isNoMoreTrade != true) {
                mTransactionHistoryViewModel.getTransactionHistoryType(this, {
                    showShimmer(true)
                }, {
                    showShimmer(false)
                })
            }
        }
    }

    private fun isHaveFutureFx(): Boolean {
        val productAccess = PrefData.productAccess
        // A null productAccess, or a null FX or FT entry, yields false for that side.
        return productAccess?.FX?.access == true || productAccess?.FT?.access == true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers and fragment-result listeners are tied to viewLifecycleOwner, so they stop
        // with the view and are registered afresh each time it is rebuilt.
        initObserver()
        initView()
        initListener()
        initFragmentResultListener()
    }

    private fun initFragmentResultListener() {
        activity?.apply {
            // Listening on the activity's fragment manager lets fragments elsewhere in the
            // activity post results under these keys.
            supportFragmentManager.setFragmentResultListener("KEY_SHOW_HISTORY_TODAY", viewLifecycleOwner) { _, _ ->
                mBinding?.apply {
                    spinnerTransactionInvest?.setSelection(0)
                }
            }
        }
        activity?.apply {
            supportFragmentManager.setFragmentResultListener("KEY_REQUEST_WITHDRAW_SUCCESSFULLY", viewLifecycleOwner) { _, bundle ->
                val isNeedReloadData = bundle.getBoolean(IS_RELOAD_DATA)
                if (isNeedReloadData) {
                    mTransactionHistoryViewModel.getTransactionHistoryInvestToday(this)
                }
            }
            // Only sets the flag; lists already shown stay as they are.
            supportFragmentManager.setFragmentResultListener("KEY_CHECK_TRADABLE_ACCOUNT", viewLifecycleOwner) { _, _ ->
                isNoMoreTrade = true
            }
        }
    }

    private fun setIconExpand(textView: TextView, isExpand: Boolean) {
        val iconRes = if (isExpand) R.drawable.ic_sm_arrow_up else R.drawable.ic_sm_arrow_down
        textView.setRightDrawable(iconRes)
    }

    private fun initListener() {
        mBinding?.apply {
            this.iclControlBarFxInvest.apply {
                tvStockNameLabel.clickLinkOpacity { }
                tvTradeFirstControlBar.clickLinkOpacity { }
                tvTradeSecondControlBar.clickLinkOpacity { }
            }

            this.iclControlBarFund.apply {
                tvStockNameLabel.clickLinkOpacity { }
                tvTradeFirstControlBar.clickLinkOpacity { }
                tvTradeSecondControlBar.clickLinkOpacity { }
            }

            // Sorting handlers go on the label, first, second and fourth columns; the third,
            // quantity, column gets none.
            clickToSort(this.iclControlBarFxInvest, true)
            clickToSort(this.iclControlBarFund, false)

            this.tvFxInvest.setOnClickListener {
                // The flag is read before it is flipped: starting from false, the first tap shows
                // the down arrow and hides the bar and list, and the second tap shows the up arrow
                // and both views again.
                setIconExpand(this.tvFxInvest, this@TransactionHistoryTab.mIsShowFxInvest)
                this.iclControlBarFxInvest.root.isVisible = this@TransactionHistoryTab.mIsShowFxInvest
                this.rvTransactionHistoryInvest.isVisible = this@TransactionHistoryTab.mIsShowFxInvest
                this@TransactionHistoryTab.mIsShowFxInvest = this@TransactionHistoryTab.mIsShowFxInvest.not()
            }

            this.tvFundWithdrawal.setOnClickListener {
                // Same toggle as the FX section, driven by its own flag.
                setIconExpand(this.tvFundWithdrawal, this@TransactionHistoryTab.mIsShowFundsWithdrawal)
                this.iclControlBarFund.root.isVisible = this@TransactionHistoryTab.mIsShowFundsWithdrawal
                this.rvFundWithdrawal.isVisible = this@TransactionHistoryTab.mIsShowFundsWithdrawal
                this@TransactionHistoryTab.mIsShowFundsWithdrawal = this@TransactionHistoryTab.mIsShowFundsWithdrawal.not()
            }
        }

        // A row tap in either list opens the detail for that row's orderDetailURI; the boolean
        // picks which dialog.
        mAdapterTransactionFx.setCallBack { fxInvest ->
            showDialogPosition(true, fxInvest.orderDetailURI)
        }

        mAdapterTransactionFunds.setCallBack { fxInvest ->
            showDialogPosition(false, fxInvest.orderDetailURI)
        }
    }

    override fun handleError(
        throwable: Throwable,
        onHandleError: (e: AppException?) -> Boolean,
        onRetry: (() -> Unit)?,
    ) {
        super.handleError(throwable, onHandleError, onRetry)
        // Refreshes the empty page after the base handling, so a failed request can show the
        // no-network text when offline.
        updateEmptyView()
    }

    private fun showDialogPosition(isDialogFxInvest: Boolean, orderDetailURI: String?) {
        // A null URI does nothing. replaceFirst drops the first slash, so "/orders/12" becomes
        // "orders/12" before it goes to the detail request.
        orderDetailURI?.run {
            context?.apply {
                mTransactionHistoryViewModel.getTransactionHistoryDetailFundWithdraw(this, replaceFirst("/", "")) { tradePositionFuturesModel ->
                    if (isDialogFxInvest) {
                        DialogTransactionDetailFxInvest.newInstance(isDialogFxInvest, tradePositionFuturesModel) { isShow ->
                            DialogWithDrawAmendTransHistoryFxInvest.newInstance(tradePositionFuturesModel, isShow)
                                .show(childFragmentManager, "DIALOG_AMEN_WITHDRAW")
                        }
                            .show(childFragmentManager, "POSITION_DETAIL_HOLDING_ARG")
                    } else {
                        // Fund rows use the same detail request but open the withdrawal dialog
                        // directly.
                        DialogFundsWithDrawal.newInstance(tradePositionFuturesModel)
                            .show(childFragmentManager, "DIALOG_AMEN_WITHDRAW")
                    }
                }
            }
        }
    }

    /**
     * Gives every sortable header except currentView the neutral icon; the third column is not in
     * the list, so passing it resets all four.
     */
    private fun resetSortDrawable(viewBinding: LayoutTradeControlBarBinding, currentView: View) {
        viewBinding.apply {
            val listTextView = listOf(
                tvStockNameLabel,
                tvTradeFirstControlBar,
                tvTradeSecondControlBar,
                tvTradeFourthControlBar
            )

            listTextView.forEach { tv ->
                if (tv != currentView)
                    setImageDefault(tv)
            }

        }
    }

    /**
     * Each header runs resetSortDrawable before setSortTransaction, so only the tapped column can
     * end up showing an up or down arrow.
     */
    private fun clickToSort(layoutTradeControlBarFX: LayoutTradeControlBarBinding, isFxInvest: Boolean) {
        layoutTradeControlBarFX.apply {
            tvStockNameLabel.clickLinkOpacity { view ->
                resetSortDrawable(layoutTradeControlBarFX, view)
                setSortTransaction(SORT_BY_SYMBOL, view as TextView, layoutTradeControlBarFX, isFxInvest)
            }

            tvTradeFirstControlBar.clickLinkOpacity { view ->
                resetSortDrawable(layoutTradeControlBarFX, view)
                setSortTransaction(SORT_BY_STATUS, view as TextView, layoutTradeControlBarFX, isFxInvest)
            }

            tvTradeSecondControlBar.clickLinkOpacity { view ->
                resetSortDrawable(layoutTradeControlBarFX, view)
                setSortTransaction(SORT_BY_PRICE, view as TextView, layoutTradeControlBarFX, isFxInvest)
            }

            tvTradeFourthControlBar.clickLinkOpacity { view ->
                resetSortDrawable(layoutTradeControlBarFX, view)
                setSortTransaction(SORT_BY_ORDER_TYPE, view as TextView, layoutTradeControlBarFX, isFxInvest)
            }
        }
    }

    /**
     * Repaints the label and price headers neutral; the tapped view receives its new icon
     * afterwards.
     */
    private fun setImageNormalDefault(layoutTradeControlBarFX: LayoutTradeControlBarBinding) {
        layoutTradeControlBarFX.apply {
            setImageDefault(tvStockNameLabel)
            setImageDefault(tvTradeSecondControlBar)
        }
    }

    private fun setUpUiWithOrientation() {
        mBinding?.apply {
            // With no activity, isPortrait is false and the layout is treated as landscape.
            val isPortrait = activity?.isPortTraitScreen() ?: false
            // In landscape the adapters are told so and both bars show the quantity and order-type
            // columns; in portrait those columns are hidden, so order-type sorting can be tapped
            // only in landscape.
            mAdapterTransactionFx.mIsLandScapeScreen = !isPortrait
            mAdapterTransactionFunds.mIsLandScapeScreen = !isPortrait
            this.iclControlBarFxInvest.apply {
                tvTradeThirdControlBar.isVisible = !isPortrait
                tvTradeFourthControlBar.isVisible = !isPortrait
            }

            this.iclControlBarFund.apply {
                tvTradeThirdControlBar.isVisible = !isPortrait
                tvTradeFourthControlBar.isVisible = isPortrait.not()
            }

        }
    }

    private fun setSortTransaction(sortModel: String, view: TextView, layoutTradeControlBarFX: LayoutTradeControlBarBinding, isFxInvest: Boolean) {
        // Choosing a different column or bar resets the cycle, so the first tap on any column always
        // sorts descending. Repeated taps on the same column go descending, then ascending, then
        // back to unsorted.
        if (mModeSort != sortModel || mSortIsFxInvest != isFxInvest)
            mTypeModeSort = SortType.NORMAL
        mModeSort = sortModel
        mSortIsFxInvest = isFxInvest
        setImageNormalDefault(layoutTradeControlBarFX)
        // Example: tapping FX Price first finds NORMAL, stores DES_SORT, shows the descending icon
        // and loads the descending list, and the next tap moves to ASC_SORT. Tapping fund Price in
        // between resets because mSortIsFxInvest differs, and going back to FX Price starts at
        // descending again.
        when (mTypeModeSort) {
            SortType.NORMAL -> {
                mTypeModeSort = SortType.DES_SORT
                setImageDescending(view)
                setListSortToRecycler(isFxInvest, mTransactionHistoryViewModel.sortTransactionHistory(sortModel, SortType.DES_SORT.value, isFxInvest))
            }
            SortType.DES_SORT -> {
                mTypeModeSort = SortType.ASC_SORT
                setImageAscending(view)
                setListSortToRecycler(
                    isFxInvest, mTransactionHistoryViewModel.sortTransactionHistory(sortModel, SortType.ASC_SORT.value, isFxInvest)
                )
            }
            SortType.ASC_SORT -> {
                // The last step still asks the view model for a list, passing NORMAL's value.
                mTypeModeSort = SortType.NORMAL
                setImageDefault(view)
                setListSortToRecycler(
                    isFxInvest, mTransactionHistoryViewModel.sortTransactionHistory(sortModel, SortType.NORMAL.value, isFxInvest)
                )
            }
            else -> {
            }
        }
    }

    /**
     * Only the tapped section's adapter gets the sorted list; the other section keeps its order
     * and icons.
     */
    private fun setListSortToRecycler(isFxInvest: Boolean, arrayList: ArrayList<FxInvest>) {
        if (isFxInvest)
            mAdapterTransactionFx.setList(arrayList)
        else
            mAdapterTransactionFunds.setList(arrayList)
    }

    private fun setImageAscending(view: TextView) {
        // Sets only the right-hand drawable; with no context attached, the icon is cleared.
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, context?.let { ContextCompat.getDrawable(it, R.drawable.ic_ascending) }, null)
    }

    private fun setImageDescending(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, context?.let { ContextCompat.getDrawable(it, R.drawable.ic_descending) }, null)
    }

    private fun setImageDefault(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(null, null, context?.let { ContextCompat.getDrawable(it, R.drawable.ic_tab_control) }, null)
    }

    /**
     * Toggles by comparing the right-hand drawable's constantState with ic_arrow_up's: if it is
     * up, the icon becomes down and the list is hidden, otherwise the icon becomes up and the list
     * is shown. It expects a right drawable to be set and needs an attached fragment for
     * requireContext.
     */
    private fun clickToShowRecycler(tvFxInvest: TextView, rvTransactionHistoryInvest: RecyclerView) {
        mBinding?.apply {
            tvFxInvest.setOnClickListener {
                it as TextView
                val constantState = it.compoundDrawables[2].constantState
                val context = requireContext()
                tvFxInvest.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    ContextCompat.getDrawable(
                        context,
                        if (constantState == ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up)?.constantState)
                            R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
                    ),
                    null
                )
                // Uses the state read before the icon swap, so visibility matches the new icon.
                rvTransactionHistoryInvest.isVisible = constantState != ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_up)?.constantState
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a container, so the root's XML layout params are not resolved against a
        // parent here.
        mBinding = FragmentTransactionHistoryTabBinding.inflate(inflater)
        return mBinding?.root
    }

    private fun initView() {
        mBinding?.apply {
            // Labels and the rotate button are set before orientation decides which columns show.
            this.iclControlBarFxInvest.apply { setControlBar(this) }
            this.iclControlBarFund.apply { setControlBar(this) }
            setUpUiWithOrientation()
            this.iclControlBarFxInvest.apply {
                // Height and margins are reset so each bar wraps its content.
                this.tvTradeThirdControlBar.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                resetMarginViews(this.ctControlBar)
            }

            this.iclControlBarFund.apply {
                this.tvTradeThirdControlBar.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                resetMarginViews(this.ctControlBar)
            }

            // A zero minimum height lets each bar shrink to its content.
            this.iclControlBarFxInvest.root.minimumHeight = 0
            this.iclControlBarFund.root.minimumHeight = 0
            this.iclControlBarFxInvest.ivRotateScreen.setImageResource(R.drawable.ic_slew_gray)
            this.iclControlBarFund.ivRotateScreen.setImageResource(R.drawable.ic_slew_gray)
        }
    }

    private fun resetMarginViews(view: View) {
        val numberZero = 0
        // Full width, wrap-content height and all margins zero.
        val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(numberZero, numberZero, numberZero, numberZero)
        view.layoutParams = params
    }

    private fun setControlBar(layoutTradeControlBarFX: LayoutTradeControlBarBinding) {
        layoutTradeControlBarFX.apply {
            this.tvStockNameLabel.text = getString(R.string.ccyOptionLabel)
            this.tvTradeFirstControlBar.text = getString(R.string.statusLabel)
            this.tvTradeSecondControlBar.text = getString(R.string.PriceLabel)
            this.tvTradeThirdControlBar.text = getString(R.string.quantityToAndFrom)
            this.tvTradeFourthControlBar.text = getString(R.string.orderTypeLabel)
            // Clears the third column's icons, matching it having no sort handler.
            this.tvTradeThirdControlBar.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            // The guideline splits the bar at 45% of its width.
            this.glTradeControlBar.setGuidelinePercent(0.45F)
            this.ivRotateScreen.setOnClickListener {
                activity?.rotateScreen()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reached only when the activity handles configuration changes itself instead of being
        // recreated; column visibility and adapter modes are then reapplied to the live view.
        setUpUiWithOrientation()
    }

    private fun initObserver() {
        // A new period list rebuilds the spinner and rechecks the empty page.
        mTransactionHistoryViewModel.mTransactionTypeLiveData.observe(viewLifecycleOwner) {
            setUpSpinner(it)
            updateEmptyView()
        }

        mTransactionHistoryViewModel.mTransactionHistoryLiveData.observe(viewLifecycleOwner) { investModel ->
            setUpRecyclerView(investModel)
        }
    }

    /**
     * Adapters are reassigned on every update; each list is copied into a fresh ArrayList, and a
     * null data or list becomes empty.
     */
    private fun setUpRecyclerView(investModel: TransactionHistoryInvestModel) {
        mBinding?.apply {
            this.rvTransactionHistoryInvest.adapter = mAdapterTransactionFx
            this.rvFundWithdrawal.adapter = mAdapterTransactionFunds
            // A new data set arrives unsorted, so the sort icons return to the neutral icon and
            // the sort cycle starts again.
            resetSortDrawable(this.iclControlBarFxInvest, this.iclControlBarFxInvest.tvTradeThirdControlBar)
            resetSortDrawable(this.iclControlBarFund, this.iclControlBarFund.tvTradeThirdControlBar)
            mModeSort = null
            mTypeModeSort = null
            mAdapterTransactionFx.setList(ArrayList(investModel.data?.fxInvest ?: ArrayList()))
            mAdapterTransactionFunds.setList(ArrayList(investModel.data?.onlineWithdrawal ?: ArrayList()))
            // Runs after both lists are set, since the empty page depends on both adapters.
            updateEmptyView()
        }
    }

    private fun setUpSpinner(arrayList: ArrayList<HistoryType>) {
        mBinding?.apply {
            this.spinnerTransactionInvest?.apply {
                // Works on a copy, so placeholder entries never enter arrayList.
                val mList = ArrayList(arrayList)
                // With no periods from the server, placeholder entries with empty URIs fill the
                // spinner so it still lists choices; selecting one loads nothing because arrayList
                // is empty.
                if (mList.isEmpty()) {
                    TransactionHistoryFeatureFXDisplay.values().map {
                        mList.add(HistoryType("", getString(it.display), ""))
                    }
                }
                mAdapterHistoryType = HistoryTypeAdapter(this.context, mList)
                adapter = mAdapterHistoryType
                // The stored index is reapplied so a rebuilt spinner keeps the earlier choice.
                mAdapterHistoryType.setChoose(mSelectedDate)

                setSelection(mSelectedDate)
                onItemSelected {
                    mAdapterHistoryType.setChoose(it)
                    if (arrayList.isNotEmpty())
                        // The index points into arrayList, which lines up with the copy because
                        // nothing is added when arrayList is non-empty.
                        loadDataWithDate(arrayList[it].URI)
                    mSelectedDate = it
                }
            }
        }
    }

    private fun loadDataWithDate(uri: String?) {
        context?.run {
            // A null URI is sent as an empty path, and showShimmer is passed as the loading
            // callback.
            mTransactionHistoryViewModel.getTransactionHistoryInvest(this, uri ?: "", ::showShimmer)
        }
    }

    private fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            // Hides the empty text while loading; the scroll view is hidden whenever the shimmer
            // shows.
            if (isShow) {
                this.tvPageNotData?.isVisible = false
            }
            this.shimmerLayout?.setShowShimmer(isShow)
            this.SvTransHistory.isVisible = isShow.not()
        }
    }

    fun updateEmptyView() {
        mBinding?.apply {
            // With no context, the network counts as unavailable.
            val status = context?.isNetworkAvailable() ?: false
            // A missing message argument reads back as 0, which is no valid string resource
            val textDisplay = if (status) arguments?.getInt(EMPTY_MESSAGE_ARG)?.takeIf { it != 0 } ?: R.string.emptyENetsHistoryLabel else R.string.stockAnalystNotNetWorkLabel
            val string = getString(textDisplay)
            // Example: offline gives the no-network text and icon whatever the argument, while
            // online with no argument gives emptyENetsHistoryLabel with the empty-position icon.
            // The page is passed true only when both lists are empty, and llHaveData shows when
            // either list has rows.
            val draw = if (status) R.drawable.ic_empty_position else R.drawable.ic_network_error
            this.tvPageNotData.showPageNotData(string, draw, mAdapterTransactionFunds.isEmpty() && mAdapterTransactionFx.isEmpty())
            this.llHaveData.isVisible = mAdapterTransactionFunds.isEmpty().not() || mAdapterTransactionFx.isEmpty().not()
        }
    }
}
