/*
 * Displays an account's outstanding (unsettled) positions as a list and opens a detail dialog when
 * an item is tapped; in stock mode it also offers a contract-type filter and a sort order.
 * onCreateView inflates the binding and header, then onViewCreated attaches the adapter, the
 * LiveData observer, the click and refresh listeners and, for stocks only, the two filter
 * spinners. Every load goes through getDataUnsettledPosition, which onResume, either spinner and
 * the refresh result call; showShimmer is the loading callback. The observer feeds results into
 * the adapter, the disclaimer row and the empty view. mBinding exists only between onCreateView
 * and onDestroyView, so view access uses safe calls.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.tabaccountdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Spinner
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
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.extensions.timeUpperCase
import com.fenlaza.pmobile3.extensions.clickLink
import com.fenlaza.pmobile3.extensions.setShowShimmer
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

class OutstandingPositionTabProfile : BaseFragment(){
    /**
     * Lazy, so isStockState is copied from isStock on first use, which is initAdapter in
     * onViewCreated, after the arguments are set.
     */
    private val mAmountDueAdapter by lazy {
        OutstandingItemAdapter().apply {
            isStockState = isStock
        }
    }

    /**
     * This property and the next both resolve the same class through the fragment's ViewModelStore
     * with the default key, so they give the same view model instance and share its LiveData.
     */
    private val mAccountDetailUnsettledViewModel by viewModels<AccountDetailUnsettledViewModel>()
    private val mAccountDetailUnsettledVM by viewModels<AccountDetailUnsettledViewModel>()
    private val mProduct by lazy { arguments?.getString("PRODUCT_ARG") }
    /**
     * Null only when the fragment has no arguments; a missing key reads as false. Checks therefore
     * compare with == true.
     */
    private val isStock by lazy { arguments?.getBoolean(ARG_IS_STOCK) }
    private val isBondsOSPosition by lazy { arguments?.getBoolean(ARG_BONDS_TRANSACTION_HISTORY) }
     private var mBinding: FragmentUnsettledScreenBinding? = null
    /**
     * Set in onCreate from the arguments; it only decides whether onResume logs analytics.
     */
    private  var isFromAccDetail = false
    /**
     * Both spinner adapters stay null outside stock mode, so readers fall back to index 0.
     */
    private  var adapterContracts: TradeArrayAdapter? = null
    private var adapterSortTypes: TradeArrayAdapter? = null

    companion object {
        /**
         * After the leading slash is removed from an item's detail URI, these three values select
         * the contract dialog and any other value selects the contra dialog.
         */
        const val DETAIL_URL_OUTSTANDING_POSITION = "st/osposition/contract"
        const val DETAIL_URL_OUTSTANDING_POSITION_FUNS_FROMYOU = "ut/osposition/fromyou"
        const val DETAIL_URL_OUTSTANDING_POSITION_FUNS_TOYOU = "ut/osposition/toyou"

        private const val ARG_FROM_ACC_DETAIL = "ARG_FROM_ACC_DETAIL"
        const val ARG_IS_STOCK = "ARG_IS_STOCK"
        private const val ARG_BONDS_TRANSACTION_HISTORY = "ARG_BONDS_TRANSACTION_HISTORY"

        /**
         * Packs the options into the arguments bundle; the product goes under the literal key that
         * mProduct reads back.
         */
        @JvmStatic
        fun newInstance(
            product: String?,
            isFromAccDetail: Boolean = false,
            isStock: Boolean = true,
            isBondsTransactionHistory: Boolean = false
        ): OutstandingPositionTabProfile {
            val fragment = OutstandingPositionTabProfile()
            val bundle = Bundle()
            bundle.putString("PRODUCT_ARG", product)
            bundle.putBoolean(ARG_FROM_ACC_DETAIL, isFromAccDetail)
            bundle.putBoolean(ARG_IS_STOCK, isStock)
            bundle.putBoolean(ARG_BONDS_TRANSACTION_HISTORY, isBondsTransactionHistory)
            fragment.arguments = bundle
            return fragment
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            isFromAccDetail = it.getBoolean(ARG_FROM_ACC_DETAIL, false)
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent container, so the root is attached by the fragment framework.
        mBinding = FragmentUnsettledScreenBinding.inflate(inflater)
        initView()
        return mBinding?.root
    }

    private fun initView() {
        mBinding?.apply {
            ipoHeaderOSP.apply {
                setVisibility(View.VISIBLE)
                setOnClickBackListener { activity?.onBackPressed() }
            }
            // Marks the stock header option as checked and styles its label as selected.
            layoutHeader.check(iclStock.id)
            with(iclStock) {
                binding.tvText.setFontFamilySelectedText(true)
                setText(getString(R.string.stocksLabel))
            }
        }
    }

    /**
     * The setup runs before super.onViewCreated, and viewLifecycleOwner already exists for the
     * observer and the result listener. The filter row is shown and built only in stock mode.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initAdapter()
        initObservable()
        initListener()
        initFragmentListener()
        super.onViewCreated(view, savedInstanceState)
        mBinding?.itemFilter?.root?.setVisibility(if (isStock == true) View.VISIBLE else View.GONE)
        if (isStock == true) initFilters()
    }

    private fun initFilters() {
        initContractsFilter()
        initSortTypes()
    }

    /**
     * The position in this list is what getContractFilterType turns into an OutStandingContracts
     * value, so the label order decides which contract filter is requested.
     */
    private fun initContractsFilter() {
        val listContractsLabel = ArrayList<String>()
        listContractsLabel.add(getString(R.string.all_contracts))
        listContractsLabel.add(getString(R.string.buy_contracts))
        listContractsLabel.add(getString(R.string.sell_contracts))
        listContractsLabel.add(getString(R.string.contra_contracts))
        context?.let {
            adapterContracts = TradeArrayAdapter(
                context = it,
                list = listContractsLabel,
                isCenterOffset = false,
                isCenterDropDown = false,
                backgroundRes = R.drawable.ripple_surface_filterbar
            )
            // The saved filter position is the default. Choosing an item marks it in the adapter,
            // reloads the data and saves the position, so the next visit restores it.
            mBinding?.itemFilter?.spinnerCurrencyTransaction?.let { spinner ->
                initSpinner(
                    spinner = spinner,
                    spinnerAdapter = adapterContracts,
                    defaultSelectedPosition = CommonUtils.getFilterContract(),
                    itemSelected = {
                        adapterContracts?.setChoose(it)
                        getDataUnsettledPosition()
                        CommonUtils.setFilterContract(it)
                    }
                )
            }
        }
    }


    /**
     * Position 0 is due date and 1 is stock name; getSortType maps other positions to DUE_DATE.
     */
    private fun initSortTypes() {
        val listSortTypeLabel = ArrayList<String>()
        listSortTypeLabel.add(getString(R.string.sort_by_due_date))
        listSortTypeLabel.add(getString(R.string.sort_by_stock_name))
        mBinding?.itemFilter?.dropdownOverlay?.setVisibility(View.GONE)
        context?.let {
            adapterSortTypes = TradeArrayAdapter(
                context = it,
                list = listSortTypeLabel,
                isCenterOffset = false,
                isCenterDropDown = false,
                backgroundRes = R.drawable.ripple_surface_filterbar
            )
            // The saved sort is set on the list adapter before the spinner exists, so the first
            // load is sorted the same way.
            mAmountDueAdapter.sortType = getSortType(CommonUtils.getFilterSortType())
            mBinding?.itemFilter?.spinnerMonthTransaction?.let { spinner ->
                initSpinner(
                    spinner = spinner,
                    spinnerAdapter = adapterSortTypes,
                    defaultSelectedPosition = CommonUtils.getFilterSortType(),
                    itemSelected = {
                        adapterSortTypes?.setChoose(it)
                        mAmountDueAdapter.sortType = getSortType(it)
                        getDataUnsettledPosition()
                        CommonUtils.setFilterSortType(it)
                    }
                )
            }
        }
    }

    /**
     * The listener is cleared before the adapter and the default selection are applied and
     * reattached only at the end, so those programmatic changes run with no callback installed.
     */
    private fun initSpinner(
        spinner: Spinner?,
        spinnerAdapter: TradeArrayAdapter?,
        verticalOffset: Int = resources.getDimensionPixelOffset(R.dimen.dp40),
        dropDownRes: Int = R.layout.item_spinner_transaction_dropdown,
        defaultSelectedPosition: Int = 0,
        itemSelected: (Int) -> Unit = {}
    ) {
        spinner?.apply {
            onItemSelectedListener = null
            spinnerAdapter?.setDropDownViewResource(dropDownRes)
            adapter = spinnerAdapter
            spinnerAdapter?.setChoose(defaultSelectedPosition)
            setSelected(false)
            setSelection(defaultSelectedPosition, true)
            dropDownVerticalOffset = verticalOffset
            onItemSelected { itemSelected(it) }
        }
    }

    /**
     * toEnum gives null for positions it does not know, and those become DUE_DATE.
     */
    private fun getSortType(position: Int): OutStandingSortType {
        return OutStandingSortType.toEnum(position) ?: OutStandingSortType.DUE_DATE
    }

    /**
     * Listens on the activity's fragment manager, so any screen posting this key triggers a
     * reload; the view lifecycle owner removes the listener when the view is destroyed.
     */
    private fun initFragmentListener() {
        activity?.supportFragmentManager?.apply {
            setFragmentResultListener("KEY_REFRESH_OUTSTANDING", viewLifecycleOwner) { _, _ ->
                getDataUnsettledPosition()
            }
        }
    }
    /**
     * Reloads on every resume, so the list is fetched again when returning from another screen.
     * Analytics are logged only when the fragment was opened from account detail.
     */
    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        if (isFromAccDetail) {
            if (isBondsOSPosition == true) {
                FirebaseExt.logTradeBondsEvent("outpos", "screen_name" to "Trade_Bonds_TransactionHistory")
            } else {
                FirebaseExt.logTradeStockEvent("outpos")
            }
        }
        getDataUnsettledPosition()
    }

    private fun initObservable() {
        mAccountDetailUnsettledViewModel.apply {
            mUnsettledPositionModelLiveData.observe(viewLifecycleOwner) { model ->
                showViewDisclaimer(model.needDisclaimer, model.lastUpdated)
                // A null position list becomes an empty list for the adapter, and the empty view
                // uses the raw value to decide what to show.
                mAmountDueAdapter.setList(model?.osposition ?: emptyList())
                updateEmptyView(model.osposition)
            }
        }
    }

    /**
     * After the base handling, calling updateEmptyView with no list shows the empty or no-network
     * page and hides the list.
     */
    override fun handleError(throwable: Throwable, onHandleError: (AppException?) -> Boolean,onRetry: (() -> Unit)?) {
        super.handleError(throwable, onHandleError,onRetry)
        updateEmptyView()
    }

    /**
     * For the bonds product the whole last-updated row is hidden only when no disclaimer is needed
     * and there is no date; a null flag stops after that step. With no date, the detail text keeps
     * its previous state.
     */
    private fun showViewDisclaimer(needDisclaimer: Boolean?, lastUpdate: String?) {
        val isEqual = mProduct == ProductFlag.BONDS.nameID.product
        if (isEqual){
            mBinding?.itemLastUpdated?.root?.setVisibility(if (needDisclaimer == false && lastUpdate.isNullOrEmpty()) View.GONE else View.VISIBLE)
        }
        if (needDisclaimer == null)return

        mBinding?.itemLastUpdated?.apply {
            tvDisClaimerFund.setVisibility(if (needDisclaimer == true) View.VISIBLE else View.GONE)
            if (lastUpdate.isNullOrEmpty())return@apply

            tvLastUpdateDetail.setVisibility(if (lastUpdate.isNullOrEmpty()) View.GONE else View.VISIBLE)
            if (mProduct == ProductFlag.BONDS.nameID.product){
                tvLastUpdateDetail.text = getString(R.string.lastUpdateFormatLabel,lastUpdate)
            }else{
                // For other products the time is reparsed from a short-month, 12-hour pattern to a
                // full-month pattern with a spaced AM/PM marker before display.
                val formatTime = lastUpdate.convertToDateStr("dd-MMM-yyyy hh:mmaa", "dd MMMM yyyy hh:mm aa")
                context?.let { tvLastUpdateDetail.timeUpperCase(it,formatTime) }
            }
        }
    }

    private fun initListener() {
        mAmountDueAdapter.setOnClickItemListener { unsettledExpanseModel ->
            showDialogOutStandingPosition(unsettledExpanseModel)
        }
        // The disclaimer text opens a dialog with the fixed outstanding-positions disclaimer.
        mBinding?.itemLastUpdated?.tvDisClaimerFund?.clickLink {
            val disclaimer = getString(R.string.outstandingPositionsDisclaimerLabel)
                DialogShowDisclaimerTrade(disclaimer)
                    .show(childFragmentManager, "DIALOG_DISCLAIMER")
        }
    }

    /**
     * Loads the tapped item's detail through the view model and shows a dialog in the callback.
     * The account type is decrypted from the session and is empty when there is no context.
     */
    private fun showDialogOutStandingPosition(unsettledExpanseModel: UnsettledPositionItemModel) {
        val accType = context?.let {
            EncryptUtil.decryptData(
                it,
                "ACCOUNT_TYPE_SESSION"
            )
        }.orEmpty()
        // replaceFirst removes the first slash, so "/st/osposition/contract" becomes
        // "st/osposition/contract" and matches the constant; a null URI means no request is made.
        var url = unsettledExpanseModel.detailURI?.replaceFirst("/", "")
        context?.apply {
            url?.let {
                if (isBondsOSPosition == true) {
                    mAccountDetailUnsettledVM.getOutstandingPositionBondsDetail(
                        this,
                        it,
                        unsettledExpanseModel.id ?: "",
                        mCallback = { bondsDetailModel ->
                            lifecycleScope.launchWhenResumed  {
                                // launchWhenResumed delays the dialog until the fragment is
                                // resumed, so a callback that arrives while it is stopped still
                                // shows the dialog after it comes back.
                                DialogOutStandingBondsDetail.newInstance(bondsDetailModel, unsettledExpanseModel).run {
                                    show(this@OutstandingPositionTabProfile.childFragmentManager, "DETAIL_OUTSTANDING_POSITION")
                                }
                            }
                        }
                    )
                } else {
                    // Stock and fund details need the account type and the stored trading account
                    // number as well as the item id.
                    mAccountDetailUnsettledVM.getOutstandingPositionDetail(
                        this,
                        it,
                        unsettledExpanseModel.id.orEmpty(),
                        accType,
                        PrefUtil.getInstance(this).getValue("TRADING_ACCOUNT_NUMBER", ""),
                        mCallback = {
                            if (it.counterID.isNullOrEmpty()) {
                                // The counter id from the detail response is kept unless it is
                                // null or empty; the list item's value fills it in then. The
                                // display fields after it are always taken from the list item.
                                it.counterID = unsettledExpanseModel.counterID
                            }
                            it.name = unsettledExpanseModel.name
                            it.tradable = unsettledExpanseModel.tradable
                            it.market = unsettledExpanseModel.market
                            it.product = unsettledExpanseModel.product
                            it.symbolDisplay = unsettledExpanseModel.symbolDisplay
                            it.exchangeDisplay = unsettledExpanseModel.exchangeDisplay
                            it.detailUri = url
                            lifecycleScope.launchWhenResumed  {
                                // The dialog type comes from the stripped URL: the three detail
                                // constants give the contract dialog and every other URL gives the
                                // contra dialog.
                                when (url) {
                                    DETAIL_URL_OUTSTANDING_POSITION, DETAIL_URL_OUTSTANDING_POSITION_FUNS_FROMYOU, DETAIL_URL_OUTSTANDING_POSITION_FUNS_TOYOU -> {
                                        "TYPE_CONTRACT_DIALOG"
                                    }

                                    else -> {
                                        "TYPE_CONTRA_DIALOG"
                                    }
                                }.let { typeDialog ->
                                    DialogOutStandingDetail.newInstance(
                                        typeDialog,
                                        it,
                                        unsettledExpanseModel
                                    ).apply {
                                        show(
                                            this@OutstandingPositionTabProfile.childFragmentManager,
                                            "DETAIL_OUTSTANDING_POSITION"
                                        )
                                    }
                                }
                            }
                        })
                }
            }
        }
    }

    /**
     * Uses a vertical linear list that shares the one lazily built adapter.
     */
    private fun initAdapter() {
        mBinding?.apply {
            rvListItemDueDate.layoutManager = LinearLayoutManager(context)
            rvListItemDueDate.adapter = mAmountDueAdapter
        }
    }

    /**
     * The list is hidden and the empty page shown when the list is null or empty. The page message
     * and icon change with network state, so an error without network shows the network-error
     * page.
     */
    fun updateEmptyView(list: List<Any?>? = null) {
        mBinding?.apply {
            val isNetworkAvailable = context?.isNetworkAvailable() ?: false
            tvPageNotData.showPageNotData(
                message = if (isNetworkAvailable) getString(R.string.emptyOPLabel) else getString(
                    R.string.stockAnalystNotNetWorkLabel
                ),
                icon = if (isNetworkAvailable) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                isVisibleUI = list.isNullOrEmpty()
            )
            rvListItemDueDate.setVisibility(if (list.isNullOrEmpty()) View.GONE else View.VISIBLE)
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding views that the destroyed view
        // owns.
        mBinding = null
    }
    /**
     * Does nothing when there is no context or no product. The bonds path ignores the filters and
     * returns early. The stock path sends the sort and contract values taken from the spinner
     * adapters' indices, with 0 used before the spinners exist.
     */
    private fun getDataUnsettledPosition() {
        context?.apply {
            mProduct?.let { product ->
                if (isBondsOSPosition == true) {
                    mAccountDetailUnsettledViewModel.getDataUnsettledPositionBonds(
                        context = this,
                        onLoading = this@OutstandingPositionTabProfile::showShimmer
                    )
                    return
                }
                when {
                    isStock == true -> {
                        val sortType = getSortType(adapterSortTypes?.index ?: 0)
                        val contractFilterType = getContractFilterType()
                        mAccountDetailUnsettledViewModel.getSortDataUnsettledPosition(
                            context = this,
                            product = product,
                            sort = sortType.value,
                            osContractType = contractFilterType.value,
                            false,
                            onLoading = this@OutstandingPositionTabProfile::showShimmer
                        )
                    }

                    else -> {
                        mAccountDetailUnsettledViewModel.getDataUnsettledPosition(
                            this,
                            product,
                            false,
                            onLoading = this@OutstandingPositionTabProfile::showShimmer
                        )
                    }
                }
            }
        }
    }

    /**
     * While loading, both the content and the empty page are hidden; afterwards only the content
     * container is shown again, and the empty page is left to updateEmptyView.
     */
    private fun showShimmer(isShow:Boolean){
        mBinding?.apply {
            shimmerLayout.setShowShimmer(isShow)
            llHaveData.setVisibility(if (isShow) View.GONE else View.VISIBLE)
            if (isShow) tvPageNotData.setVisibility(View.GONE)
        }
    }

    /**
     * Uses index 0 when the contract adapter is null and ALL when toEnum does not know the index.
     */
    private fun getContractFilterType(): OutStandingContracts {
        return OutStandingContracts.toEnum(adapterContracts?.index
            ?: 0) ?: OutStandingContracts.ALL
    }
}
