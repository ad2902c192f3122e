/*
 * Shows the options-stock area as three switchable tabs (stock positions, stock transfer and
 * transfer history), each backed by its own RecyclerView adapter and fed by LiveData from two view
 * models. Taps on the control buttons go through handleClickControlButton, which repaints the tab
 * headers and triggers the matching fetch; the observers then fill the adapters or show the
 * no-data text, and the fetch callbacks toggle the shimmer placeholders. A transfer runs in a
 * fixed order: the parent screen calls dataFromParentScreen, the bottom sheet gathers a password,
 * validation posts it, and the returned auth token is used for submission. Every fetch is skipped
 * unless the isShowLayout flag from the arguments is true.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.stocks

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.usso.OptionsStocksPositionAdapter
import com.fenlaza.pmobile3.adapter.usso.OptionsStocksTransferAdapter
import com.fenlaza.pmobile3.adapter.usso.OptionsStocksTransferHistoryAdapter
import com.fenlaza.pmobile3.constant.SortType
import com.fenlaza.pmobile3.databinding.FragmentTabOptionsStocksBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.getOnTabSelected
import com.fenlaza.pmobile3.extensions.getPassWordWithPolicy
import com.fenlaza.pmobile3.extensions.getSortDrawableID
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.extensions.setRightDrawable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.upperCase
import com.fenlaza.pmobile3.model.usso.model.StockPositionModel
import com.fenlaza.pmobile3.model.usso.response.HistoryItemModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.common.showDialogConfirmDataWithDraw
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.viewmodels.usso.TradingViewModel
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel
import java.util.Calendar

/**
 * Fragment shown inside a parent screen; the parent drives the transfer flow through
 * dataFromParentScreen and listens for tab changes through callbackChooseTab.
 */
class TabOptionsStocksScreen : BaseFragment() {
    /**
     * Nullable view binding; it is set in onCreateView and cleared in onDestroyView, so every
     * access goes through ?. and does nothing once the view is gone.
     */
    private var binding: FragmentTabOptionsStocksBinding? = null
    /**
     * Currently selected main tab, one of STOCK_POSITION_INDEX, STOCK_TRANSFER_INDEX or
     * STOCK_HISTORY_INDEX; it is also passed to the shimmer callbacks so the right layout is
     * toggled.
     */
    private var indexTab: Int = STOCK_POSITION_INDEX
    /**
     * Read from the fragment arguments; when false, no API fetch is made and the transfer list
     * area stays hidden.
     */
    private var isShowLayout = false
    /**
     * Inner transfer direction: TRANSFER_IN_INDEX lists US holdings, while TRANSFER_OUT_INDEX
     * reuses the stock position list; it also picks which validation and submission endpoints run.
     */
    private var tabTransferIndex = TRANSFER_IN_INDEX
    private val ussoViewModel by viewModels<USSOViewModel>()
    private val ussoTradingViewModel by viewModels<TradingViewModel>()
    /**
     * Holds the last confirm or alert dialog so dismissDialogFromAppsFlyers can close it.
     */
    private var dialogGlobal: Dialog? = null
    private var optionsStocksTransferAdapter: OptionsStocksTransferAdapter? = null
    private var optionsStocksTransferHistoryAdapter: OptionsStocksTransferHistoryAdapter? = null
    private var optionsStocksPositionAdapter: OptionsStocksPositionAdapter? = null
    /**
     * Kept so the transfer validation observer can dismiss the sheet once the server accepts the
     * request.
     */
    private var btmSheetTransfer: OptionsStocksTypeTransferBottomSheet? = null
    /**
     * Set by the parent; receives true only while the transfer tab is shown and isShowLayout is
     * true.
     */
    private var callbackChooseTab: ((Boolean) -> Unit)? = null
    /**
     * Last value sent to callbackChooseTab; onResume sends it again so the parent regains the
     * current state.
     */
    private var isChoosingTabTransfer = false
    /**
     * Sort state for the position list; it starts at NORMAL, which shows the list in server order.
     */
    private var sortType = SortType.NORMAL.value
    /**
     * Field key from PositionSortField.action; starting empty means the first header tap always
     * counts as a new field.
     */
    private var sortField = ""
    private var accountType: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flag defaults to false when no arguments were supplied.
        arguments?.run {
            this@TabOptionsStocksScreen.isShowLayout =
                getBoolean(TAB_OPTION_STOCK_IS_SHOW_DATA_KEY_VALUE, false)
        }

        // The account type is decrypted once from session storage and reused by the holding,
        // history, validation and submission calls.
        context?.also {
            accountType = EncryptUtil.decryptData(it, "ACCOUNT_TYPE_SESSION").toString()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTabOptionsStocksBinding.inflate(
            inflater
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Adapters must exist before the observers can push data into them, and the listeners need
        // the bound views, so this order matters; the final call paints the header for the
        // restored indexTab.
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        initListener()
        initViewTabSelected(indexTab)

    }

    override fun onResume() {
        super.onResume()
        // Sends the stored tab state again, since the parent may have missed it while this
        // fragment was paused.
        callbackChooseTab?.invoke(isChoosingTabTransfer)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep a destroyed view hierarchy alive.
        binding = null
    }

    override fun loadData() {
        super.loadData()
        // Hook from BaseFragment; it only preloads stock positions, and the callback's boolean
        // drives the shimmer for the current tab.
        if (isShowLayout) {
            ussoTradingViewModel.getStockPosition(showLoading = false) {
                showShimmerOptionStock(it, indexTab)
            }
        }
    }

    private fun initObserver() {

        // On success the list is read back from the LiveData value by
        // transformToListStockPosition, which fills both the position tab and, for transfer-out,
        // the transfer tab.
        ussoTradingViewModel.stockPositionListLiveData.observe(viewLifecycleOwner) { resource ->
            resource.handleResult(onSuccess = { _, _ ->
                transformToListStockPosition()
            }, onHandleError = {
                optionsStocksTransferAdapter?.setList(emptyList())
                false
            })
        }

        // US holdings feed only the transfer tab (transfer-in direction); a null or empty
        // conversion shows the no-data text instead.
        ussoTradingViewModel.holdingUSLiveData.observe(viewLifecycleOwner) { resource ->
            resource.handleResult(onSuccess = { data, _ ->
                if (data != null && data.convertToListStockPosition().isNotEmpty()) {
                    checkViewIsEmpty(true, STOCK_TRANSFER_INDEX)
                    optionsStocksTransferAdapter?.setList(data.convertToListStockPosition())
                } else {
                    checkViewIsEmpty(false, STOCK_TRANSFER_INDEX)
                }
            }, onHandleError = {
                optionsStocksTransferAdapter?.setList(emptyList())
                false
            })
        }

        // Month history for the history tab; a null or empty list shows the no-data text, and a
        // non-empty list replaces the adapter's contents.
        ussoViewModel.historyListLiveData.observe(viewLifecycleOwner) { resource ->
            resource.handleResult(onSuccess = { list, _ ->
                if (list.isNullOrEmpty()) checkViewIsEmpty(false, STOCK_HISTORY_INDEX)
                else {
                    checkViewIsEmpty(true, STOCK_HISTORY_INDEX)
                    optionsStocksTransferHistoryAdapter?.setList(list)
                }

            })
        }

        // Validation success closes the transfer sheet and opens a confirm dialog built from the
        // server's message and note; missing values fall back to empty text.
        ussoTradingViewModel.transferValidationLiveData.observe(viewLifecycleOwner) { resource ->
            resource.handleResult(onSuccess = { data, _ ->

                btmSheetTransfer?.dismiss()

                dialogGlobal = this.context?.showDialogConfirmDataWithDraw(
                    titleRes = R.string.confirmTransferLabel,
                    msg = getString(R.string.confirmTransferOptionLabel),
                    content = data?.confirmMessage ?: "",
                    contentNote = getString(R.string.noteWithdrawLabel) + " " + (data?.note ?: "")
                ) {
                    // Only confirming the dialog submits the transfer, passing the auth token
                    // returned by validation.
                    callApiTypeTransferSubmission(data?.authToken)
                }

            })
        }

        // After a successful submission a toast is shown and the screen switches to the history
        // tab, which also refetches the history.
        ussoTradingViewModel.transferSubmissionLiveData.observe(viewLifecycleOwner) { resource ->
            resource.handleResult(onSuccess = { _, _ ->
                this.activity?.let {
                    Toast(context).showCustomToast(
                        getString(R.string.successLabel), it
                    )
                }
                handleClickControlButton(STOCK_HISTORY_INDEX)
            })
        }
    }

    /**
     * Reads the latest stock-position value rather than a parameter, so it also works when called
     * outside the observer; a missing value is treated as an empty list.
     */
    internal fun transformToListStockPosition() {
        val stockPositions = ussoTradingViewModel.stockPositionListLiveData.value?.data?.data ?: emptyList()
        if (stockPositions.isNullOrEmpty()) checkViewIsEmpty(false, STOCK_POSITION_INDEX)
        else {
            checkViewIsEmpty(true, STOCK_POSITION_INDEX)
            optionsStocksPositionAdapter?.setList(stockPositions)
        }

        // In the transfer-out direction the transfer tab lists the same positions, so it is
        // refreshed from this result too.
        if (tabTransferIndex == TRANSFER_OUT_INDEX) {
            if (stockPositions.isNullOrEmpty()) checkViewIsEmpty(false, STOCK_TRANSFER_INDEX)
            else {
                checkViewIsEmpty(true, STOCK_TRANSFER_INDEX)
                optionsStocksTransferAdapter?.setList(stockPositions)
            }
        }
    }

    /**
     * Toggles shimmer for the given tab and hides the other two tab layouts; isShow true hides the
     * real data while loading.
     */
    private fun showShimmerOptionStock(isShow: Boolean, tabIndex: Int) {
        binding?.run {
            when (tabIndex) {
                STOCK_POSITION_INDEX -> {
                    layoutShimmerStockPosition.root.setShowShimmer(isShow)
                    layoutOptionsStocksPositions.root.isVisible = !isShow
                    layoutOptionsStocksTransfer.root.isGone = true
                    layoutOptionsStocksTransferHistory.root.isGone = true
                }
                STOCK_TRANSFER_INDEX -> {
                    // The transfer tab keeps its own shimmer inside its layout and hides only its
                    // data block, so the inner direction tabs stay visible.
                    layoutOptionsStocksTransfer.layoutShimmerStockPosition.root.setShowShimmer(isShow)
                    layoutOptionsStocksTransfer.llDataTransfer.isVisible = !isShow
                    layoutOptionsStocksTransfer.root.isVisible = true
                    layoutOptionsStocksPositions.root.isGone = true
                    layoutOptionsStocksTransferHistory.root.isGone = true
                }
                // The history tab reuses the position shimmer view, not a shimmer of its own.
                STOCK_HISTORY_INDEX -> {
                    layoutShimmerStockPosition.root.setShowShimmer(isShow)
                    layoutOptionsStocksPositions.root.isGone = true
                    layoutOptionsStocksTransfer.root.isGone = true
                    layoutOptionsStocksTransferHistory.root.isVisible = !isShow
                }
            }
        }
    }

    /**
     * Creates the three adapters and attaches each one to its RecyclerView with a vertical
     * LinearLayoutManager.
     */
    private fun initView() {
        optionsStocksPositionAdapter = OptionsStocksPositionAdapter()
        optionsStocksTransferAdapter = OptionsStocksTransferAdapter()
        optionsStocksTransferHistoryAdapter = OptionsStocksTransferHistoryAdapter()

        // Tapping a history row opens its detail bottom sheet.
        optionsStocksTransferHistoryAdapter?.setOnClick { model ->
            showHistoryBottomSheet(historyItem = model)
        }

        binding?.run {
            layoutOptionsStocksPositions.rvData.run {
                layoutManager = LinearLayoutManager(context)
                adapter = optionsStocksPositionAdapter
                itemAnimator = ReuseItemAnimator()
            }

            layoutOptionsStocksTransfer.rvData.run {
                layoutManager = LinearLayoutManager(context)
                adapter = optionsStocksTransferAdapter
                itemAnimator = ReuseItemAnimator()
            }

            layoutOptionsStocksTransferHistory.rvData.run {
                layoutManager = LinearLayoutManager(context)
                adapter = optionsStocksTransferHistoryAdapter
                itemAnimator = ReuseItemAnimator()
            }

            // Switching the transfer direction stores the new index and refetches the matching
            // list.
            layoutOptionsStocksTransfer.tabLayoutOptions.getOnTabSelected {
                tabTransferIndex = it
                callApiTransfer()
            }
        }
    }

    /**
     * The three control buttons switch main tabs, and the three position headers sort the position
     * list by name, price or quantity.
     */
    private fun initListener() {
        binding?.run {
            btnStockPosition.click {
                handleClickControlButton(STOCK_POSITION_INDEX)
            }

            btnStockTransfer.click {
                handleClickControlButton(STOCK_TRANSFER_INDEX)
            }

            btnTransferHistory.click {
                handleClickControlButton(STOCK_HISTORY_INDEX)
            }
        }

        // The first sort target is the whole layoutTradeFirst container, while price and quantity
        // listen on their own text views.
        binding?.layoutOptionsStocksPositions?.apply {
            layoutTradeFirst.setOnClickListener {
                sortListChildPositionByField(
                    tvTradeFirstControlBar,
                    PositionSortField.NAME_SORT.action
                )
            }
            tvTradeSecondControlBar.setOnClickListener {
                sortListChildPositionByField(
                    tvTradeSecondControlBar,
                    PositionSortField.STOCK_PRICE_SORT.action
                )
            }

            tvTradeThirdControlBar.setOnClickListener {
                sortListChildPositionByField(
                    tvTradeThirdControlBar,
                    PositionSortField.QTY_SORT.action
                )
            }
        }
    }

    /**
     * Header icons are reset first, then the sort state advances, and only then does the tapped
     * header get its arrow; since sortField equals sort by that point, the arrow reflects the new
     * sortType.
     */
    private fun sortListChildPositionByField(textView: TextView, sort: String) {
        setImageNormalDefault()
        handleSortType(sortFields = sort)
        textView.run {
            setRightDrawable(getSortDrawableID(sortField == sort, sortType))
        }
        // NORMAL restores the server order; any other state shows a sorted copy. Either way a
        // fresh ArrayList is passed to the adapter.
        optionsStocksPositionAdapter?.setList(ArrayList(if (sortType == SortType.NORMAL.value) listPositionsCurrency else sortListByField()))
    }
    /**
     * Sorts a copy so the list held in the LiveData is never reordered in place; ASC_SORT sorts
     * ascending, and any other non-normal state sorts descending.
     */
    private fun sortListByField(): List<StockPositionModel> {
        // Example: names "beta" and "Alpha" compared in upper case give Alpha then beta when
        // ascending, and beta then Alpha when descending.
        val tempList = ArrayList(listPositionsCurrency)
        if (sortType == SortType.ASC_SORT.value) {
            when (sortField) {
                // Lists of zero or one item are returned as they are; the else branch sorts by
                // quantity for QTY_SORT or any other key.
                PositionSortField.NAME_SORT.action -> if (tempList.size >  1) {
                    tempList.sortBy { it.stockName.upperCase() }
                }
                PositionSortField.STOCK_PRICE_SORT.action -> if (tempList.size > 1) {
                    tempList.sortBy { it.mprice }
                }
                else -> if (tempList.size >  1 ) tempList.sortBy { it.qty  }
            }
        } else {
            // Descending branch, with the same key choice and the same size guard as the ascending
            // one.
            when (sortField) {
                PositionSortField.NAME_SORT.action ->  if (tempList.size >  1) {
                    tempList.sortByDescending { it.stockName.upperCase() }
                }
                PositionSortField.STOCK_PRICE_SORT.action ->  if (tempList.size >  1) {
                    tempList.sortByDescending { it.mprice  }
                }
                else -> if (tempList.size >  1) tempList.sortByDescending { it.qty }
            }
        }
        return tempList
    }


    /**
     * Always read fresh from the stock-position LiveData; it is empty when nothing has been
     * loaded.
     */
    val listPositionsCurrency: List<StockPositionModel>
        get() = ussoTradingViewModel.stockPositionListLiveData.value?.data?.data ?: emptyList()


    /**
     * Puts the neutral sort icon back on all three position headers before one header gets its
     * direction icon.
     */
    private fun setImageNormalDefault() {
        binding?.apply {
            layoutOptionsStocksPositions.tvTradeSecondControlBar.run {
                setImageDefault(this)
            }
            layoutOptionsStocksPositions.tvTradeThirdControlBar.run {
                setImageDefault(this)
            }
            layoutOptionsStocksPositions.tvTradeFirstControlBar.run {
                setImageDefault(this)
            }
        }
    }

    // Steps the sort type through its three states and remembers the sorted field.
    private fun handleSortType(sortFields: String) {
        // The sort state cycles through three values: each call moves to (sortType + 1) % 3, so 0
        // becomes 1, 1 becomes 2 and 2 wraps back to 0. A different field restarts at DES_SORT.
        var tempSortType = (sortType + 1) % 3

        if (sortField != sortFields) {
            tempSortType = SortType.DES_SORT.value
        }

        sortField =  sortFields
        sortType = tempSortType
    }

    /**
     * Replaces only the right drawable with the neutral icon; it is set to null if the fragment
     * has no context.
     */
    private fun setImageDefault(view: TextView) {
        view.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            context?.run { ContextCompat.getDrawable(this, R.drawable.ic_tab_control) },
            null
        )
    }

    /**
     * Opens the transfer sheet for the selected stock in the current direction; the sheet's
     * callback returns the edited stock and typed password to start validation.
     */
    private fun showTransferBottomSheet(stockPosition: StockPositionModel) {
       btmSheetTransfer = OptionsStocksTypeTransferBottomSheet.newInstance(
            stockPosition = stockPosition,
            tabTransferIndex = tabTransferIndex,
            isShowPass = isShowPasswordRequire()
        ) { data, passWord ->
            callApiTypeTransferInValidation(
                stockPosition = data,
                passWord = passWord
            )
        }.apply {
            // Uses childFragmentManager so the sheet belongs to this fragment's lifecycle.
            show(
                this@TabOptionsStocksScreen.childFragmentManager,
                OptionsStocksTypeTransferBottomSheet::class.java.simpleName
            )
        }
    }

    private fun showHistoryBottomSheet(historyItem: HistoryItemModel) {
        OptionsStocksTypeHistoryBottomSheet.newInstance(transferHistory = historyItem).show(
            childFragmentManager, OptionsStocksTypeHistoryBottomSheet::class.java.simpleName
        )
    }

    /**
     * The password flag comes from the data source of the current direction; when that data is
     * missing it defaults to true, so the password is asked for.
     */
    private fun isShowPasswordRequire(): Boolean {
        return if (tabTransferIndex == TRANSFER_IN_INDEX) {
            ussoTradingViewModel.holdingUSLiveData.value?.data?.passwordRequire ?: true
        } else {
            ussoTradingViewModel.stockPositionListLiveData.value?.data?.passwordRequire ?: true
        }
    }

    /**
     * Stores the tab, repaints the headers and layouts, then fetches only that tab's data.
     */
    private fun handleClickControlButton(index: Int) {
        indexTab = index
        initViewTabSelected(index)
        if (index == STOCK_POSITION_INDEX) {
            callApiStockPosition()
        }

        if (index == STOCK_TRANSFER_INDEX) {
            callApiTransfer()
        }

        if (index == STOCK_HISTORY_INDEX) {
            callApiHistoryList()
        }
    }

    /**
     * Colors the three tab labels by their position in the list, which matches the STOCK_*_INDEX
     * constants (0, 1, 2).
     */
    private fun initViewTabSelected(index: Int) {
        val textIndexArrays = listOf(
            binding?.tvStockPosition,
            binding?.tvStockTransfer,
            binding?.tvTransferHistory
        )

        for (i in textIndexArrays.indices) {
            textIndexArrays[i]?.let { textView ->
                setUITabTextSelected(textView = textView, index = index, tabSelected = i)
            }
        }

        binding?.run {
            layoutOptionsStocksPositions.parent.isVisible = index == STOCK_POSITION_INDEX
            layoutOptionsStocksTransfer.parent.isVisible = index == STOCK_TRANSFER_INDEX
            layoutOptionsStocksTransferHistory.parent.isVisible = index == STOCK_HISTORY_INDEX
            // The transfer list container is shown only on the transfer tab when data display is
            // enabled.
            layoutOptionsStocksTransfer.layoutRCV.isVisible = index == STOCK_TRANSFER_INDEX && isShowLayout
        }

        // Stored before the callback so onResume can send the same value again.
        isChoosingTabTransfer = index == STOCK_TRANSFER_INDEX && isShowLayout
        callbackChooseTab?.invoke(isChoosingTabTransfer)
    }

    private fun setUITabTextSelected(textView: TextView, index: Int, tabSelected: Int) {
        if (index == tabSelected) {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorHighLight))
        } else {
            textView.setTextColor(ContextCompat.getColor(textView.context, R.color.colorRegular))
        }
    }

    /**
     * Keeps the inner tab strip in line with tabTransferIndex and hides the no-data text before
     * the new result arrives.
     */
    private fun callApiTransfer() {
        binding?.layoutOptionsStocksTransfer?.run {
            tabLayoutOptions.run {
                selectTab(getTabAt(tabTransferIndex))
            }
            tvPageNotData.isGone = true
        }
        // Transfer-in loads US holdings; transfer-out loads stock positions, and that observer
        // then fills the transfer adapter.
        if (tabTransferIndex == TRANSFER_IN_INDEX) callApiHoldingUS()
        else callApiStockPosition()
    }

    /**
     * Requests the transfer history for the current month; it does nothing unless isShowLayout is
     * true or if accountType is null.
     */
    private fun callApiHistoryList() {

        if (isShowLayout) {

            val currentDate = Calendar.getInstance().time
            // The month key is built as the four-digit year followed by the two-digit month.
            val formatDate = TimeUtils.format(date = currentDate, format = "yyyyMM")

            // The elvis return leaves the whole method when accountType is null, so no request is
            // sent.
            ussoViewModel.postHistoryList(
                accountType ?: return, formatDate, showLoading = false
            ) {
                showShimmerOptionStock(it, indexTab)
            }
        }
    }

    /**
     * Fetches US holdings for the transfer-in list, with the same isShowLayout and accountType
     * guards as the history fetch.
     */
    private fun callApiHoldingUS() {
        if (isShowLayout) {
            ussoTradingViewModel.getHoldingUS(accType = accountType ?: return , showLoading = false) {
                showShimmerOptionStock(it, indexTab)
            }
        }
    }

    /**
     * Fetches positions for the position tab and for the transfer-out list alike; the observer
     * decides where they go.
     */
    private fun callApiStockPosition() {
        if (isShowLayout)
            ussoTradingViewModel.getStockPosition(
                showLoading = false
            ) {
                showShimmerOptionStock(it, indexTab)
            }
    }

    /**
     * Submits the stock currently selected in the transfer adapter; nothing is sent if no item is
     * selected.
     */
    internal fun callApiTypeTransferSubmission(authToken: String?) {
        optionsStocksTransferAdapter?.getItemStockPositionSelected()?.run {

            // Transfer-in sends the holding name and stock code; transfer-out sends the stock name
            // instead. A null accountType is sent as an empty string.
            if (tabTransferIndex == TRANSFER_IN_INDEX) {
                ussoTradingViewModel.postTransferInSubmission(authToken, counterId, qtyExchange, accountType ?: "",
                    nameTransferIn, stockCodeHoldings)
            } else {
                ussoTradingViewModel.postTransferOutSubmission(authToken, counterId, qtyExchange, accountType ?: "", stockName)
            }
        }

    }

    /**
     * Applies the password policy to the raw password, encrypts it, then posts the validation
     * request for the current direction.
     */
    private fun callApiTypeTransferInValidation(stockPosition: StockPositionModel, passWord: String) {
        val passWordWithPolicy = context.getPassWordWithPolicy(
            passWord
        )
        // Without a context there is no encrypted password, and the run block below is skipped, so
        // no request is made.
        val passwordEncrypt = context?.let { EncryptUtil.encryptPassWord(it, passWordWithPolicy) }

        // Inside run, this is the encrypted password string passed as the first argument.
        passwordEncrypt?.run {
            if (tabTransferIndex == TRANSFER_IN_INDEX) ussoTradingViewModel.postTransferInValidation(
                this,
                stockPosition.counterId,
                stockPosition.qtyExchange,
                accountType ?: "",
                stockPosition.nameTransferIn,
                stockPosition.stockCodeHoldings
            ) else ussoTradingViewModel.postTransferOutValidation(
                this,
                stockPosition.counterId,
                stockPosition.qtyExchange,
                accountType ?: "",
                stockPosition.stockName
            )
        }
    }

    /**
     * Entry point for the parent's transfer action: it shows an alert when no stock is selected,
     * and otherwise opens the transfer sheet.
     */
    fun dataFromParentScreen() {
        optionsStocksTransferAdapter?.getItemStockPositionSelected().also {
            if (it == null) {
                dialogGlobal = this.activity?.showAlertDialog(getString(R.string.chooseStockLabel))
            } else {
                showTransferBottomSheet(it)
            }
        }
    }

    /**
     * Registers the parent's listener; it is invoked on each tab change and on each resume.
     */
    fun callbackChooseTab(userFollow: (Boolean) -> Unit) {
        callbackChooseTab = userFollow
    }

    /**
     * Override of the base hook; it closes whichever dialog was last stored in dialogGlobal.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    /**
     * Despite its name, isEmpty true shows the list and its title and hides the no-data text;
     * false does the opposite for the chosen tab.
     */
    fun checkViewIsEmpty(isEmpty: Boolean, type: Int) {
        when (type) {
            STOCK_POSITION_INDEX -> binding?.layoutOptionsStocksPositions?.run {
                rvData.isVisible = isEmpty
                layoutTitle.isVisible = isEmpty
                tvPageNotData.isVisible = !isEmpty
            }
            STOCK_TRANSFER_INDEX -> binding?.layoutOptionsStocksTransfer?.run {
                rvData.isVisible = isEmpty
                layoutTitle.isVisible = isEmpty
                tvPageNotData.isVisible = !isEmpty
            }

            STOCK_HISTORY_INDEX -> binding?.layoutOptionsStocksTransferHistory?.run {
                rvData.isVisible = isEmpty
                layoutTitle.isVisible = isEmpty
                tvPageNotData.isVisible = !isEmpty
            }
        }
    }

    companion object {
        const val STOCK_POSITION_INDEX = 0
        const val STOCK_TRANSFER_INDEX = 1
        const val STOCK_HISTORY_INDEX = 2
        const val TIME_SHOW_MESSAGE = "3PM"
        const val CODE_SUCCESS = 1
        const val TAB_OPTION_STOCK_IS_SHOW_DATA_KEY_VALUE =
            "TAB_OPTION_STOCK_IS_SHOW_DATA_KEY_VALUE"
        const val TRANSFER_IN_INDEX = 0
        const val STEP_INDEX = 1
        const val TRANSFER_OUT_INDEX = 1

        /**
         * The flag is stored in the arguments bundle, so it is read again in onCreate when the
         * fragment is recreated.
         */
        @JvmStatic
        fun newInstance(isShowData: Boolean) =
            TabOptionsStocksScreen().apply {
                arguments = bundleOf(
                    TAB_OPTION_STOCK_IS_SHOW_DATA_KEY_VALUE to isShowData
                )
            }

        /**
         * The action strings are the keys saved in sortField and matched in sortListByField.
         */
        enum class PositionSortField(val action: String) {
            NAME_SORT("nameSort"),
            STOCK_PRICE_SORT("lastPriceSort"),
            QTY_SORT("qtySort");
        }
    }

}
