/*
 * Shows a product's outstanding (unsettled) positions as a list, with loading through
 * AccountDetailUnsettledViewModel and rendering through OutstandingItemAdapter. The fragment
 * arguments pick one of three load paths: bonds, stock with contract and sort filters, or the
 * plain product call. A load runs on every onResume, on each filter change, and whenever the
 * activity's fragment manager delivers the "KEY_REFRESH_OUTSTANDING" result. A LiveData observer
 * then fills the list, the disclaimer and last-updated header, and the empty view. Tapping a row
 * fetches its detail and opens a dialog once the fragment is resumed, and filter choices are kept
 * in CommonUtils so new instances restore them.
 */
package com.fenlaza.pmobile3.ui.screens.trade.accountdetail.tabunsettled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.OutstandingItemAdapter
import com.fenlaza.pmobile3.adapter.TradeArrayAdapter
import com.fenlaza.pmobile3.constant.OutStandingContracts
import com.fenlaza.pmobile3.constant.OutStandingSortType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentUnsettledScreenBinding
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.extensions.timeUpperCase
import com.fenlaza.pmobile3.firebase.FirebaseExt
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.UnsettledPositionItemModel
import com.fenlaza.pmobile3.network.exception.AppException
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogOutStandingBondsDetail
import com.fenlaza.pmobile3.ui.common.DialogOutStandingDetail
import com.fenlaza.pmobile3.ui.common.DialogShowDisclaimerTrade
import com.fenlaza.pmobile3.utils.CommonUtils
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.viewmodels.details.AccountDetailUnsettledViewModel

class TabOutstandingScreen : BaseFragment() {
    private var adapterContracts: TradeArrayAdapter? = null
    private var adapterSortTypes: TradeArrayAdapter? = null

    private var isFromAccDetail = false
    private var mBinding: FragmentUnsettledScreenBinding? = null

    /**
     * Null when no arguments were set, so every check compares with true and treats null as not
     * stock.
     */
    private val isStock by lazy { arguments?.getBoolean(ARG_IS_STOCK) }

    /**
     * The flag is copied only once, on first access, which happens in initAdapter during
     * onViewCreated.
     */
    private val mAmountDueAdapter: OutstandingItemAdapter by lazy {
        OutstandingItemAdapter().apply {
            isStockState = isStock
        }
    }

    private val mAccountDetailUnsettledViewModel by viewModels<AccountDetailUnsettledViewModel>()
    /**
     * Both delegates use this fragment as owner with the default key, so they resolve to the same
     * ViewModel instance and share its LiveData.
     */
    private val mAccountDetailUnsettledVM by viewModels<AccountDetailUnsettledViewModel>()
    private val mProduct by lazy { arguments?.getString("PRODUCT_ARG") }
    private val isBondsOSPosition by lazy { arguments?.getBoolean(ARG_BONDS_TRANSACTION_HISTORY) }

    /**
     * Returns without loading when the fragment is detached or no product was passed. The bonds
     * flag is checked first, so a fragment created with both isStock and isBondsOSPosition true
     * takes the bonds path.
     */
    private fun getDataUnsettledPosition() {
        if (context == null || mProduct == null) {
            return
        }
        if (isBondsOSPosition == true) {
            mAccountDetailUnsettledViewModel.getDataUnsettledPositionBonds(
                requireContext(),
                onLoading = ::showShimmer
            )
        } else {
            if (isStock == true) {
                // With no sort adapter yet the index falls back to 0, which getSortType maps to
                // DUE_DATE, and the contract filter falls back to ALL the same way.
                mAccountDetailUnsettledViewModel.getSortDataUnsettledPosition(
                    context = requireContext(),
                    product = mProduct ?: "",
                    sort = getSortType(adapterSortTypes?.index ?: 0).value,
                    osContractType = getContractFilterType().value,
                    false,
                    onLoading = ::showShimmer
                )
            } else {
                mAccountDetailUnsettledViewModel.getDataUnsettledPosition(
                    requireContext(),
                    mProduct ?: "",
                    false,
                    onLoading = ::showShimmer
                )
            }

        }
    }

    /**
     * Does nothing after onDestroyView because the binding is null then. Hiding the shimmer leaves
     * tvPageNotData as it was, because updateEmptyView decides it once data or an error arrives.
     */
    private fun showShimmer(isShow: Boolean) {
        mBinding?.let { binding ->
            binding.shimmerLayout.setShowShimmer(isShow)
            binding.llHaveData.visibility = if (isShow) View.GONE else View.VISIBLE
            if (isShow) {
                binding.tvPageNotData.visibility = View.GONE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, so the analytics check in onResume sees the flag before the first
        // resume.
        isFromAccDetail = arguments?.getBoolean(ARG_FROM_ACC_DETAIL, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentUnsettledScreenBinding.inflate(inflater)
        initView()
        return mBinding?.root
    }

    private fun initView() {
        // init layout header
        mBinding?.layoutHeader?.visibility = View.GONE
    }

    /**
     * The adapter is attached before observers start, so the first LiveData emission already has a
     * RecyclerView to fill. The filter bar is shown and built only for stock.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAdapter()
        initObservable()
        initListener()
        initFragmentListener()
        super.onViewCreated(view, savedInstanceState)
        mBinding?.itemFilter?.root?.visibility = if (isStock ?: false) View.VISIBLE else View.GONE
        if (isStock == true) {
            initFilters()
        }
    }

    private fun initFilters() {
        initContractsFilter()
        initSortTypes()
    }

    /**
     * The order of the labels is the position handed to OutStandingContracts.toEnum, so position 0
     * must stay "all" to match the ALL fallback.
     */
    private fun initContractsFilter() {
        val spinnerList = mutableListOf<String>()
        spinnerList.add(getString(R.string.all_contracts))
        spinnerList.add(getString(R.string.buy_contracts))
        spinnerList.add(getString(R.string.sell_contracts))
        spinnerList.add(getString(R.string.contra_contracts))
        context?.let {
            adapterContracts =
                TradeArrayAdapter(it, spinnerList, false, false, R.drawable.ripple_surface_filterbar)
            initSpinner(mBinding?.itemFilter?.spinnerCurrencyTransaction, adapterContracts,
                defaultSelectedPosition = CommonUtils.filterContract) {
                adapterContracts?.setChoose(it)
                getDataUnsettledPosition()
                CommonUtils.filterContract = it
            }
        }
    }

    private fun initSortTypes() {
        val spinnerList = mutableListOf<String>()
        spinnerList.add(getString(R.string.sort_by_due_date))
        spinnerList.add(getString(R.string.sort_by_stock_name))
        mBinding?.itemFilter?.dropdownOverlay?.visibility = View.GONE
        context?.let {
            adapterSortTypes =
                TradeArrayAdapter(it, spinnerList, false, false, R.drawable.ripple_surface_filterbar)
            // The adapter's sort is set before the spinner is wired, so the first load is already
            // sorted by the restored choice.
            mAmountDueAdapter.sortType = getSortType(CommonUtils.filterSortType)
            initSpinner(mBinding?.itemFilter?.spinnerMonthTransaction, adapterSortTypes,
                defaultSelectedPosition = CommonUtils.filterSortType) {
                adapterSortTypes?.setChoose(it)
                mAmountDueAdapter.sortType = getSortType(it)
                getDataUnsettledPosition()
                CommonUtils.filterSortType = it
            }
        }
    }

    /**
     * The listener is cleared before the adapter and default selection are applied and is attached
     * last, after the default is in place. The drop-down sits below the spinner by the dp40
     * dimension unless another offset is given.
     */
    private fun initSpinner(spinner: Spinner?, spinnerAdapter: TradeArrayAdapter?, verticalOffset: Int = resources.getDimensionPixelOffset(R.dimen.dp40),dropDownRes: Int = R.layout.item_spinner_transaction_dropdown, defaultSelectedPosition: Int = 0, itemSelected: (position: Int) -> Unit = {}) {
        spinner?.apply {
            onItemSelectedListener = null
            spinnerAdapter?.setDropDownViewResource(dropDownRes)
            adapter = spinnerAdapter
            spinnerAdapter?.setChoose(defaultSelectedPosition)
            isSelected = false
            setSelection(defaultSelectedPosition, true)

            dropDownVerticalOffset = verticalOffset

            onItemSelected {
                itemSelected(it)
            }
        }
    }

    /**
     * Any position that toEnum does not recognise falls back to DUE_DATE.
     */
    private fun getSortType(position: Int): OutStandingSortType {
        return OutStandingSortType.toEnum(position) ?: OutStandingSortType.DUE_DATE
    }

    private fun initFragmentListener() {
        // Listens on the activity's manager, not childFragmentManager, so the sender must set the
        // result there with the same key. The view lifecycle owner drops the listener when the
        // view is destroyed.
        val fragmentManager = this.activity?.supportFragmentManager ?: return
        fragmentManager.setFragmentResultListener("KEY_REFRESH_OUTSTANDING", this.viewLifecycleOwner) { _, _ ->
            getDataUnsettledPosition()
        }
    }

    /**
     * Every resume marks the page as sensitive and reloads, so returning from a detail dialog or
     * another screen refreshes the list. Analytics fire only when the screen was opened from
     * account detail.
     */
    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        if (isFromAccDetail) {
            if (isBondsOSPosition == true) {
                FirebaseExt.logTradeBondsEvent(
                    "outpos",
                    "screen_name" to "Trade_Bonds_TransactionHistory"
                )
            } else {
                FirebaseExt.logTradeStockEvent(
                    "outpos"
                )
            }
        }
        getDataUnsettledPosition()
    }

    private fun initObservable() {

        // A null osposition becomes an empty list, and updateEmptyView then shows the empty
        // message and hides the RecyclerView.
        mAccountDetailUnsettledViewModel.mUnsettledPositionModelLiveData.observe(viewLifecycleOwner) {
            showViewDisclaimer(it.needDisclaimer, it.lastUpdated)
            mAmountDueAdapter.setList(it.osposition ?: listOf())
            updateEmptyView(it.osposition)
        }
    }

    /**
     * After the base handling, updateEmptyView is called with no list, so a failed load always
     * ends on the empty or offline message, never on stale rows.
     */
    override fun handleError(
        throwable: Throwable,
        onHandleError: (AppException?) -> Boolean,
        onRetry: (() -> Unit)?
    ) {
        super.handleError(throwable, onHandleError, onRetry)
        updateEmptyView()
    }

    /**
     * For bonds the whole header is hidden only when no disclaimer is needed and there is no
     * timestamp. A null needDisclaimer leaves the rest of the header as it was.
     */
    private fun showViewDisclaimer(needDisclaimer: Boolean?, lastUpdate: String?) {
        if (mProduct == ProductFlag.BONDS.nameID.product) {
            mBinding?.itemLastUpdated?.root?.visibility =
                if (needDisclaimer == false && lastUpdate.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        if (needDisclaimer == null) return
        mBinding?.itemLastUpdated?.apply {
            tvDisClaimerFund.visibility = if (needDisclaimer == true) View.VISIBLE else View.GONE
            // An empty timestamp returns here, so tvLastUpdateDetail keeps whatever visibility and
            // text it had from an earlier load.
            if (lastUpdate.isNullOrEmpty()) return
            tvLastUpdateDetail.visibility = if (lastUpdate.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (mProduct == ProductFlag.BONDS.nameID.product) {
                tvLastUpdateDetail.text = getString(R.string.lastUpdateFormatLabel, lastUpdate)
            } else {
                // Non-bond timestamps are reparsed from an abbreviated month with the marker
                // joined to the minutes into a full month name with a space before the AM/PM
                // marker.
                val date = convertToDateStr(lastUpdate, "dd-MMM-yyyy hh:mmaa", "dd MMMM yyyy hh:mm aa")
                context?.let { tvLastUpdateDetail.timeUpperCase(context = it, time = date) }
            }
        }
    }

    private fun initListener() {
        mAmountDueAdapter.setOnClickItemListener { unsettledExpanseModel ->
            showDialogOutStandingPosition(unsettledExpanseModel)
        }

        mBinding?.itemLastUpdated?.apply {
            tvDisClaimerFund?.clickLink {
                val message = getString(R.string.outstandingPositionsDisclaimerLabel)
                DialogShowDisclaimerTrade(message).show(childFragmentManager, "DIALOG_DISCLAIMER")
            }
        }
    }

    private fun showDialogOutStandingPosition(unsettledExpanseModel: UnsettledPositionItemModel) {
        // Only the first slash is removed, so "/st/osposition/contract" becomes
        // "st/osposition/contract" and can match the constants below. A row with no detailURI
        // opens nothing.
        val context = context ?: return
        val accountType = EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION") ?: ""
        unsettledExpanseModel.detailURI?.replaceFirst("/", "")?.let { detailUrl ->
            if (isBondsOSPosition == true) {
                mAccountDetailUnsettledVM.getOutstandingPositionBondsDetail(
                    context,
                    url = detailUrl,
                    id = unsettledExpanseModel.id.orEmpty(),
                    mCallback = { detail ->
                        lifecycleScope.launchWhenResumed {
                            DialogOutStandingBondsDetail.newInstance(detail, unsettledExpanseModel)
                                .show(childFragmentManager, "DETAIL_OUTSTANDING_POSITION")
                        }
                    }
                )
            } else {
                mAccountDetailUnsettledVM.getOutstandingPositionDetail(
                    context,
                    url = detailUrl,
                    id = unsettledExpanseModel.id ?: "",
                    accountType = accountType,
                    tradingAcct = PrefUtil.getInstance(context)
                        .getValue("TRADING_ACCOUNT_NUMBER", ""),
                    mCallback = { model ->
                        if (model.counterID.isNullOrEmpty()) model.counterID =
                            unsettledExpanseModel.counterID
                        model.name = unsettledExpanseModel.name
                        model.tradable = unsettledExpanseModel.tradable
                        model.market = unsettledExpanseModel.market
                        model.product = unsettledExpanseModel.product
                        model.symbolDisplay = unsettledExpanseModel.symbolDisplay
                        model.exchangeDisplay = unsettledExpanseModel.exchangeDisplay
                        model.detailUri = detailUrl

                        lifecycleScope.launchWhenResumed {
                            // The stock contract URL and the two unit-trust fund URLs open the
                            // contract layout, and any other detail URL opens the contra layout.
                            DialogOutStandingDetail.newInstance(
                                if (
                                    detailUrl == DETAIL_URL_OUTSTANDING_POSITION ||
                                    detailUrl == DETAIL_URL_OUTSTANDING_POSITION_FUNS_FROMYOU ||
                                    detailUrl == DETAIL_URL_OUTSTANDING_POSITION_FUNS_TOYOU
                                ) "TYPE_CONTRACT_DIALOG"
                                else "TYPE_CONTRA_DIALOG",
                                model,
                                unsettledExpanseModel
                            ).show(childFragmentManager, "DETAIL_OUTSTANDING_POSITION")
                        }
                    }
                )
            }
        }
    }

    private fun initAdapter() {
        mBinding?.apply {
            rvListItemDueDate.layoutManager = LinearLayoutManager(context)
            rvListItemDueDate.adapter = mAmountDueAdapter
        }
    }

    /**
     * Called with no argument, the list counts as empty. The message and icon depend on
     * connectivity: the empty-position text when online, the network-error text when offline.
     */
    fun updateEmptyView(list: List<Any>? = null) {
        mBinding?.apply {
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false
            tvPageNotData.showPageNotData(
                message = getString(
                    if (isNetworkAvailable) R.string.emptyOPLabel
                    else R.string.stockAnalystNotNetWorkLabel
                ),
                icon = if (isNetworkAvailable) R.drawable.ic_empty_position
                else R.drawable.ic_network_error,
                isVisibleUI = list.isNullOrEmpty()
            )

            rvListItemDueDate.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Non-stock screens never build adapterContracts, so the position is 0 and the filter is ALL.
     */
    private fun getContractFilterType(): OutStandingContracts {
        val position = adapterContracts?.index ?: 0
        return OutStandingContracts.toEnum(position) ?: OutStandingContracts.ALL
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view. Every binding use goes through
        // a safe call and becomes a no-op until onCreateView runs again.
        mBinding = null
    }

    companion object {
        private const val ARG_BONDS_TRANSACTION_HISTORY = "ARG_BONDS_TRANSACTION_HISTORY"
        private const val ARG_FROM_ACC_DETAIL = "ARG_FROM_ACC_DETAIL"
        const val ARG_IS_STOCK = "ARG_IS_STOCK"
        const val DETAIL_URL_OUTSTANDING_POSITION = "st/osposition/contract"
        const val DETAIL_URL_OUTSTANDING_POSITION_FUNS_FROMYOU = "ut/osposition/fromyou"
        const val DETAIL_URL_OUTSTANDING_POSITION_FUNS_TOYOU = "ut/osposition/toyou"

        /**
         * The product is stored under "PRODUCT_ARG", which mProduct reads. A null product makes
         * getDataUnsettledPosition return without loading.
         */
        @JvmStatic
        fun newInstance(
            product: String?,
            isFromAccDetail: Boolean = false,
            isStock: Boolean = false,
            isBondsOSPosition: Boolean = false
        ) = TabOutstandingScreen().apply {
            arguments = bundleOf(
                "PRODUCT_ARG" to product,
                ARG_FROM_ACC_DETAIL to isFromAccDetail,
                ARG_IS_STOCK to isStock,
                ARG_BONDS_TRANSACTION_HISTORY to isBondsOSPosition
            )
        }
    }
}
