/*
 * Shows realized profit and loss for one month picked from a spinner built from
 * getList12MonthAgoHistory. Each resume runs loadData, which rebuilds the spinner. Picking a month
 * clears the adapter and asks RealizedViewModel for that month, passing showShimmer as the loading
 * callback. The view model's LiveData then fills the adapter, the disclaimer block and the empty
 * page. The binding exists only between onCreateView and onDestroyView, so every view access is
 * null-safe and does nothing outside that window.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.tabrealized

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.RealizedPLAdapter
import com.fenlaza.pmobile3.adapter.TradeOrderArrayAdapter
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.constant.TransactionHistoryRealized.BUY_PRICE_SORT
import com.fenlaza.pmobile3.constant.TransactionHistoryRealized.NAME_SORT
import com.fenlaza.pmobile3.constant.TransactionHistoryRealized.QTY_SORT
import com.fenlaza.pmobile3.constant.TransactionHistoryRealized.UNREALIZED_SORT
import com.fenlaza.pmobile3.databinding.FragmentRealizedScreenBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.model.responseapimodel.RealizedPLModel
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogRealizedPLDetail
import com.fenlaza.pmobile3.ui.common.DialogShowDisclaimerTrade
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.utils.getList12MonthAgoHistory
import com.fenlaza.pmobile3.utils.getLocale
import com.fenlaza.pmobile3.viewmodels.details.RealizedViewModel
import java.text.SimpleDateFormat

class TabRealizedScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so callbacks that arrive after the view is
     * gone fall through the ?. chains.
     */
    private var mTabRealizedScreenBinding: FragmentRealizedScreenBinding? = null

    /**
     * Built directly on first use, so each fragment object gets its own view model.
     */
    private val mRealizedViewModel by lazy {
        RealizedViewModel()
    }

    private val mRealizedPLAdapter by lazy {
        RealizedPLAdapter()
    }

    /**
     * Read from the arguments in onCreate and used only to decide whether onResume logs the
     * analytics event.
     */
    private var isFromAccDetail = false

    /**
     * Time in milliseconds of the last month chosen in the spinner. It stays null until a
     * selection, and the refresh listener does nothing until then.
     */
    var mSelectedMonth: Long? = null

    companion object {
        private const val ARG_FROM_ACC_DETAIL = "ARG_FROM_ACC_DETAIL"
        /**
         * Used as the spinner's drop-down vertical offset in pixels.
         */
        private const val OFFSET_MONTH = 100

        fun newInstance(isFromAccDetail: Boolean = false): TabRealizedScreen {
            val screen = TabRealizedScreen()
            val bundle: Bundle = bundleOf(ARG_FROM_ACC_DETAIL to isFromAccDetail)
            screen.arguments = bundle
            return screen
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give false.
        isFromAccDetail = arguments?.getBoolean(ARG_FROM_ACC_DETAIL, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mTabRealizedScreenBinding = FragmentRealizedScreenBinding.inflate(inflater)
        return mTabRealizedScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setReloadData(true)
        initObserve()
        initListener()
        initRecyclerView()
        // Registered on the activity's fragment manager, so a result under this key from any
        // fragment of the activity reloads the last selected month. Tying it to viewLifecycleOwner
        // removes it when the view is destroyed.
        initFragmentListener()
    }

    private fun initFragmentListener() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_REFRESH_REALIZED",
            viewLifecycleOwner
        ) { _, _ ->
            mSelectedMonth?.let { updateDataFromUI(it) }
        }
    }

    override fun loadData() {
        super.loadData()
        // Because onResume calls loadData, the spinner and its adapter are rebuilt on every
        // resume.
        setUpSpinner()
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        if (isFromAccDetail) FirebaseExt.logTradeStockEvent("realizedpl")
        loadData()
    }

    private fun initListener() {
        mTabRealizedScreenBinding?.run {
            // The adapter hands the tapped item to the callback, which opens it in a detail
            // dialog.
            mRealizedPLAdapter.setCallback {
                DialogRealizedPLDetail
                    .newInstance(it)
                    .show(childFragmentManager, "POSITION_DETAIL_ARG")
            }
            itemLastUpdated.tvDisClaimerFund.clickLink {
                DialogShowDisclaimerTrade(
                    getString(R.string.realisedPLDisclaimerLabel),
                    false
                ).show(childFragmentManager, "DIALOG_DISCLAIMER")
            }
        }
        mRealizedPLAdapter.setCallBackSort { sortField, position ->
            sortTradePosition(sortField, position)
        }
    }

    /**
     * A null sort field, or one that matches none of the four actions, is ignored.
     */
    private fun sortTradePosition(sortField: String?, position: Int) {
        sortField?.let {
            when (it) {
                NAME_SORT.action -> sortListTradePositionField(position, NAME_SORT.action)

                QTY_SORT.action -> sortListTradePositionField(position, QTY_SORT.action)

                BUY_PRICE_SORT.action -> sortListTradePositionField(
                    position,
                    BUY_PRICE_SORT.action
                )

                UNREALIZED_SORT.action -> sortListTradePositionField(
                    position,
                    UNREALIZED_SORT.action
                )
            }
        }
    }

    private fun sortListTradePositionField(position: Int, sortField: String?) {
        mRealizedPLAdapter.apply {
            // The view model sorts its own list for the tapped position. The adapter then takes
            // the view model's current sort type, falling back to NORMAL when it is unset.
            val mList = mRealizedViewModel.sortListHoldingByField(
                position, sortField.orEmpty()
            )
            setSortType(mRealizedViewModel.mSortType.value ?: SortType.NORMAL.value)
            // The sorted list reaches the adapter only as the change payload for that position.
            notifyItemChanged(position, mList)
        }
    }

    private fun setUpSpinner() {
        // Labels use a three-letter month and a four-digit year in the app locale.
        with(
            getList12MonthAgoHistory()
                .map { SimpleDateFormat("MMM yyyy", getLocale()).format(it) }
        ) {
            mTabRealizedScreenBinding?.spinnerDateRealized?.run {
                val adapterSpinner =
                    TradeOrderArrayAdapter(context ?: return@run, this@with).apply {
                        // Marks the last entry as chosen in the adapter.
                        setChoose(this@with.lastIndex)
                    }
                adapter = adapterSpinner
                dropDownVerticalOffset = OFFSET_MONTH
                onItemSelected {
                    adapterSpinner.setChoose(it)
                    // Index i of the labels matches index i of this list, because both come from
                    // getList12MonthAgoHistory.
                    mSelectedMonth = getList12MonthAgoHistory()[it]
                    // Clearing first stops the previous month's rows from showing while the new
                    // request is running.
                    mRealizedPLAdapter.clearData()
                    updateDataFromUI(getList12MonthAgoHistory()[it])
                }
            }
        }
    }

    /**
     * The millisecond value is formatted as two-digit month, slash, four-digit year using the
     * default locale. showShimmer is passed along so the view model can toggle the loading state.
     */
    private fun updateDataFromUI(data: Long) {
        activity?.run {
            mRealizedViewModel.getRealizedPl(
                this,
                SimpleDateFormat("MM/yyyy").format(
                    data
                ),
                false,
                ::showShimmer
            )
        }
    }

    private fun initObserve() {
        // The adapter is updated only when realizeProfit is non-null. A null list leaves the old
        // rows in the adapter, but updateEmptyView then hides the list.
        mRealizedViewModel.mListRealizedItemLiveData.observe(viewLifecycleOwner) { data ->
            data.realizeProfit?.let { realizedProfits ->
                mRealizedPLAdapter.setListCurrency(realizedProfits)
            }
            showViewDisclaimer(data)
            updateEmptyView(data.realizeProfit)
        }
    }

    override fun handleError(
        throwable: Throwable,
        onHandleError: (AppException?) -> Boolean,
        onRetry: (() -> Unit)?
    ) {
        super.handleError(throwable, onHandleError, onRetry)
        // No data is passed here, so any error ends on the empty page, with the no-network text
        // when offline.
        updateEmptyView()
    }

    private fun showShimmer(isShow: Boolean) {
        mTabRealizedScreenBinding?.run {
            shimmerLayout.setShowShimmer(isShow)
            // INVISIBLE keeps the layout space of the summary while loading, whereas the list is
            // removed entirely.
            llHaveData.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
            rvListItemRealized.visibility = if (isShow) View.GONE else View.VISIBLE
            // The empty page is only hidden when loading starts. When loading ends,
            // updateEmptyView decides whether it shows.
            if (isShow) tvPageNotData.visibility = View.GONE
        }
    }

    private fun showViewDisclaimer(realizedPLModel: RealizedPLModel) {
        mTabRealizedScreenBinding?.run {
            itemLastUpdated.root.visibility = View.VISIBLE
            // The disclaimer link appears only when the model carries at least one disclaimer.
            itemLastUpdated.tvDisClaimerFund.visibility =
                if (realizedPLModel.disclaimers.isNotEmpty()) View.VISIBLE else View.GONE
        }
        val isShowDate = (realizedPLModel.updatedDate.isNotNullOrEmpty())
        mTabRealizedScreenBinding?.itemLastUpdated?.tvLastUpdateDetail?.visibility =
            if (isShowDate) View.VISIBLE else View.GONE
        if (isShowDate) {
            // Parses the server date with the first pattern and rewrites it with the second,
            // dropping the dashes.
            val dateTime = convertToDateStr(
                realizedPLModel.updatedDate,
                "dd-MMM-yyyy hh:mm aa",
                "dd MMM yyyy hh:mm aa"
            ).format(getLocale())
            // Produces the last-updated label, a space, then the converted date.
            mTabRealizedScreenBinding?.itemLastUpdated?.tvLastUpdateDetail?.text =
                StringBuilder().append(context?.getString(R.string.lastUpdatedLabel)).append(' ')
                    .append(dateTime).toString()
        }
    }

    private fun initRecyclerView() {
        mTabRealizedScreenBinding?.rvListItemRealized?.run {
            layoutManager = LinearLayoutManager(activity)
            adapter = mRealizedPLAdapter
        }
    }

    /**
     * The empty page shows when data is null or empty. A null context counts as offline, which
     * picks the network-error text and icon instead of the empty-position ones.
     */
    fun updateEmptyView(data: List<Any>? = null) {
        mTabRealizedScreenBinding?.let {
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false
            it.tvPageNotData.showPageNotData(
                getString(
                    if (isNetworkAvailable) R.string.emptyRPLLabel
                    else R.string.stockAnalystNotNetWorkLabel
                ),
                if (isNetworkAvailable) R.drawable.ic_empty_position
                else R.drawable.ic_network_error,
                data.isNullOrEmpty()
            )
            // The list is visible only when there is at least one row.
            it.rvListItemRealized.isVisible = !data.isNullOrEmpty()
        }
    }

    override fun onPause() {
        super.onPause()
        // Pausing turns the shimmer on, so the content stays hidden after returning until a new
        // load switches it off.
        showShimmer(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views so the fragment does not hold them after its view is destroyed.
        mTabRealizedScreenBinding = null
    }
}
