/*
 * Shows a per-product list of funding requests for a month picked from a dropdown, and lets the
 * user select entries and cancel them. The month list comes from FundingHistoryItemViewModel, and
 * rebuilding the dropdown triggers getListFundingHistory. That method reads mCurrentProduct, which
 * the tab toggle group sets through setTabSelected and setVisibleText. Stock and CFD history comes
 * from FundingHistoryItemViewModel, while options history comes from WithdrawnAndHistoryViewModel.
 * Both results fill the single mFundingHistoryAdapter. Cancelling reads the adapter's selected
 * items, opens a password dialog and sends the cancel request; its result comes back through an
 * observed LiveData.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.fundinghistory

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.FundingHistoryItemAdapter
import com.fenlaza.pmobile3.adapter.TradeArrayAdapter
import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.FragmentFundingHistoryBinding
import com.fenlaza.pmobile3.extensions.lowerCase
import com.fenlaza.pmobile3.extensions.onItemSelected
import com.fenlaza.pmobile3.extensions.setEnableButton
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.FundHistoryCancelRequest
import com.fenlaza.pmobile3.model.responseapimodel.ProductAccess
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DetailFundingHistoryDialog
import com.fenlaza.pmobile3.ui.common.showCancelFundingHistoryDialog
import com.fenlaza.pmobile3.ui.customview.radiomaterial.CustomMaterialToggleButton
import com.fenlaza.pmobile3.ui.customview.radiomaterial.SingleSelectToggleGroup
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.TimeUtils
import com.fenlaza.pmobile3.viewmodels.profile.FundingHistoryItemViewModel
import com.fenlaza.pmobile3.viewmodels.usso.WithdrawnAndHistoryViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as the toggle group's listener through onCheckedChanged, and as the click handler for the
 * cancel button and the checkbox toggle through the onClick override.
 */
class FundingHistoryScreen : BaseFragment(), SingleSelectToggleGroup.OnCheckedChangeListener {
    private val mFundingHistoryItemViewModel: FundingHistoryItemViewModel by viewModels()
    private val ussoViewModel: WithdrawnAndHistoryViewModel by viewModels()
    /**
     * One adapter instance serves every tab and both view models, so each new result replaces the
     * whole list. Being lazy, it outlives view recreation, which is why onDestroyView detaches it
     * from the RecyclerView.
     */
    private val mFundingHistoryAdapter by lazy {
        FundingHistoryItemAdapter()
    }
    /**
     * Written by setVisibleText on every tab selection. It decides which endpoint
     * getListFundingHistory calls and how onCancelFundHistories classifies form types.
     */
    private var mCurrentProduct: ProductAccessType? = null
    /**
     * Set only the first time a non-null value reaches setUIByProductAccess; later calls change
     * visibility but never replace it.
     */
    private var mCurrentProductAccess: ProductAccess? = null
    /**
     * Holds months as "yyyyMM" strings, in the same order as the dropdown entries, so a spinner
     * position indexes directly into this list.
     */
    private val mListHistoryMonth = arrayListOf<String>()
    /**
     * Taken from the latest stock/CFD history response and passed to the cancel dialog.
     */
    private var mPasswordRequire: Boolean? = null
    private var dialogGlobal: Dialog? = null
    private var mBinding: FragmentFundingHistoryBinding? = null
    private var mProductFromBundle: String? = null
    /**
     * Set to true by the withdraw-submitted fragment result and read in onResume to decide whether
     * the requested tab wins over the current one.
     */
    private var isComingAfterSubmit: Boolean? = false
    /**
     * Once true, setChooseTab ignores every request, so the empty view set up in
     * setUIByProductAccess stays in place.
     */
    private var isNoMoreTrade : Boolean ? = false
    companion object {
        /**
         * These values are compared with each item's formType when cancel ids are built. The CFD
         * tab uses FORM_TYPE_CC_CFD and FORM_TYPE_WD_CFD instead.
         */
        const val FORM_TYPE_CC = "CURRENCY_CONVERSION"
        private const val FORM_TYPE_CC_CFD = "2"
        private const val FORM_TYPE_WD_CFD = "1"
        private const val DEFAULT_FORM_TYPE = "WD_OPT"
        const val FORM_TYPE_WD = "WITHDRAWAL"
        private const val TAG_DIALOG_DETAIL = "TAG_DIALOG_DETAIL"
        /**
         * Pixel offset applied to the month dropdown through dropDownVerticalOffset.
         */
        private const val OFFSET_DRP = 100
        @JvmStatic
        fun newInstance(product: String): FundingHistoryScreen {
            return FundingHistoryScreen().apply {
                arguments = bundleOf("MARKET_TAB_SCREEN" to product)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is nulled in onDestroyView, which is why every later access goes through
        // mBinding?.
        mBinding = FragmentFundingHistoryBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViews selects a tab before initListener registers this fragment on the toggle group.
        // At that point the month list is still empty, so the fetch started by the tab selection
        // returns early until months arrive.
        initViews()
        initRecyclerView()
        initObservable()
        initListener()
    }

    override fun loadData() {
        super.loadData()
        // Requesting the months is enough to load history: the month observer rebuilds the
        // dropdown, and the dropdown's selection listener calls getListFundingHistory.
        mFundingHistoryItemViewModel.getListMonthAgo()
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Runs on the main dispatcher so the view changes happen on the UI thread, whichever
        // thread the loading callback comes from. The data layout is shown exactly when the
        // shimmer is hidden.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.shimmerLayout?.setShowShimmer(isShow)
            showUiData(isShow.not())
            if (isShow) {
                // The no-data view is only hidden here, never shown; the history observers show it
                // again when the result is empty.
                mBinding?.iclLayoutNodata?.root?.isVisible = false
            }
        }
    }

    private fun showUiData(isShow : Boolean) {
        mBinding?.layoutData?.isVisible = isShow
    }

    private fun initDropdownFundHistory() {
        // Converts each "yyyyMM" entry into its display label while keeping the same index order.
        val tempList: List<String> =
            mListHistoryMonth.map { TimeUtils.convertYYYYMMTODateMMMYYYYLocaleEnglish(it) }
        mBinding?.spFundingHistoryDate?.let { spinner ->
            val tradeArrayAdapter = TradeArrayAdapter(
                AppApplication.instance, tempList.toMutableList(),
                true,
                true
            )
            // Both the adapter's highlighted row and the spinner start on position 0, the first
            // month in the list.
            tradeArrayAdapter.setChoose(0)
            spinner.adapter = tradeArrayAdapter
            spinner.dropDownVerticalOffset = OFFSET_DRP
            spinner.setSelection(0)
            // Fetches for the new position before moving the highlight. The fetch reads
            // selectedItemPosition from the spinner rather than the adapter's chosen row.
            spinner.onItemSelected { position ->
                getListFundingHistory()
                tradeArrayAdapter.setChoose(position)
            }
        }
    }

    /**
     * Resets the dropdown to the first month and installs a listener that only refetches. Unlike
     * initDropdownFundHistory, it does not update the adapter's highlighted row.
     */
    fun onHistoryLoadMonth() {
        mBinding?.let { spinner ->
            spinner.spFundingHistoryDate.setSelection(0)
            spinner.spFundingHistoryDate.onItemSelected {
                getListFundingHistory()
            }
        }
    }

    private fun getListFundingHistory() {
        // Options history is the only case that marks the page sensitive; switching to any other
        // tab passes false.
        setSensitivePage(mCurrentProduct == ProductAccessType.OPTIONS)
        if (mCurrentProduct == ProductAccessType.OPTIONS) {
           getOptionWithDrawalHistory()
            return
        }
        mBinding?.let {
            // An empty month list, or a spinner position past its end, stops the load here without
            // showing anything.
            val monthSelected = mListHistoryMonth.getOrNull(it.spFundingHistoryDate.selectedItemPosition) ?: return
            // Futures/FX, or a product not yet chosen, returns without a request, so this method
            // loads only stock and CFD history.
            val productType = when(mCurrentProduct) {
                ProductAccessType.STOCK -> ProductFlag.STOCK.nameID.product?.lowerCase()
                ProductAccessType.CFD -> ProductFlag.CFD.nameID.product?.lowerCase()
                else ->  return
            }
            mFundingHistoryItemViewModel.getFundingHistoryList(monthSelected, productType) { isShow ->
                showShimmerLoading(isShow)
            }
        }
    }

    /**
     * The default argument is read when the method is called, so calling it with no argument
     * reapplies the stored access. The first non-null argument becomes the stored access.
     */
    fun setUIByProductAccess(productAccess: ProductAccess? = mCurrentProductAccess) {
        if(mCurrentProductAccess == null ) {
            mCurrentProductAccess = productAccess
        }
        mBinding?.apply {
            iclStock.isVisible = productAccess.isHaveStock()
            iclCFD.isVisible = productAccess.isHaveCFD()
            iclFuturesFx.isVisible = productAccess.isHaveFutureFx()
            iclOPT.isVisible = productAccess.isHaveUSSO()
            // if the tradable account has no product access at all, there is nothing more to trade
            if( productAccess?.st?.access==false  && productAccess.cfd?.access==false && productAccess.ft?.access==false && productAccess.opt?.access ==false
                && productAccess.ut?.access != true && productAccess.bo?.access != true && productAccess.fx?.access != true){
                // Notifies a listener on the activity's fragment manager under this key, with an
                // empty bundle.
                activity?.supportFragmentManager?.setFragmentResult("KEY_CHECK_TRADABLE_ACCOUNT", bundleOf())
                isNoMoreTrade = true
                emptyView.isVisible = true
                emptyView.setData(R.drawable.ic_empty_position,getString(R.string.emptyTransactionLabel),true)
                layoutHeaderControlBar.isVisible =false
                containerViewCFDST.isVisible = false
                containerFutureFx.isVisible = false
            }
        }
    }

    /**
     * The stock tab covers st, ut and bo access; the futures/FX tab covers fx and ft. These
     * mappings are also used by onResume to pick a fallback tab.
     */
    private fun ProductAccess?.isHaveStock() = this?.st?.access == true || this?.ut?.access == true || this?.bo?.access == true
    private fun ProductAccess?.isHaveCFD() = this?.cfd?.access == true
    private fun ProductAccess?.isHaveFutureFx() = this?.fx?.access == true || this?.ft?.access == true
    private fun ProductAccess?.isHaveUSSO() = this?.opt?.access == true

    private fun initViews() {
        mBinding?.apply {
            iclStock.text =
                getString(
                    if (mainActivity?.isShowBonds == true)
                        R.string.stocksAndFundsBondsLabel
                    else
                        R.string.stocksAndFundsLabel
                )
            iclCFD.text = getString(R.string.cfdLabel)
            iclFuturesFx.text = getString(R.string.futureFXLabel)
            iclOPT.text = getString(R.string.optUpperCaseLabel)
            // The cancel button is enabled only while checkbox mode is on; once items can be
            // selected, the adapter callback takes over.
            tvButtonCancelRequest.setEnableButton(ivHideShowCheckbox.isSelected)
            setUIByProductAccess()
            // handle a tab requested from outside through the parent's arguments
            mProductFromBundle = parentFragment?.arguments?.getString("MARKET_TAB_SCREEN")
            mProductFromBundle?.let { productValue ->
                setChooseTab(productValue)
                isComingAfterSubmit = false
            } ?: run {
                checkTabSelected()
            }
        }
    }

    /**
     * Checks cases in order, stock before futures, CFD and options. Every case after stock needs
     * explicit false flags. For example, st=null, cfd=true and opt=true matches no case, so both
     * values stay null and setTabSelected falls back to the first visible tab.
     */
    private fun checkTabSelected() {
        mBinding?.let { fh ->
            val productAccess = mCurrentProductAccess
            var view : CustomMaterialToggleButton ?= null
            var productAccessType : ProductAccessType ? =  null
            when {
                productAccess?.st?.access == true || productAccess?.ut?.access == true || productAccess?.bo?.access == true -> {//stock access
                    view = fh.iclStock
                    productAccessType = ProductAccessType.STOCK
                }
                (productAccess?.fx?.access == true || productAccess?.ft?.access == true) && productAccess?.st?.access == false && productAccess?.cfd?.access == false -> {//future access without stock and cfd
                    view = fh.iclFuturesFx
                    productAccessType = ProductAccessType.FUTURE_FX
                }
               productAccess?.st?.access == false && productAccess.cfd?.access == true -> {//cfd access without stock
                    view = fh.iclCFD
                    productAccessType = ProductAccessType.CFD
                }
                productAccess?.cfd?.access == false && productAccess.opt?.access == true -> {//opt access without cfd
                    view = fh.iclOPT
                    productAccessType = ProductAccessType.OPTIONS
                }
            }
            setTabSelected(view, productAccessType)
        }
    }



    /**
     * Maps a product string to its tab: the stock, funds and bonds flags all open the stock tab.
     * An unmatched or null string leaves both values null, which falls back to the first visible
     * tab.
     */
    private fun setChooseTab(productValue: String?) {
        if(isNoMoreTrade==true){
            return
        }
        mBinding?.let { fh ->
            fh.apply {
                var view: CustomMaterialToggleButton? = null
                var productAccessType: ProductAccessType? = null
                when (productValue) {
                    ProductFlag.STOCK.nameID.product,
                    ProductFlag.FUNDS.nameID.product,
                    ProductFlag.BONDS.nameID.product -> {
                        productAccessType = ProductAccessType.STOCK
                        view = iclStock
                    }
                    ProductFlag.CFD.nameID.product -> {
                        productAccessType = ProductAccessType.CFD
                        view = iclCFD
                    }
                    ProductFlag.FUTURE_FX.nameID.product -> {
                        productAccessType = ProductAccessType.FUTURE_FX
                        view = iclFuturesFx
                    }
                    ProductFlag.OPTIONS.nameID.product -> {
                        productAccessType = ProductAccessType.OPTIONS
                        view = iclOPT
                    }
                }
                setTabSelected(view, productAccessType)
            }
        }
    }

    private fun initListener() {
        mBinding?.let { fh ->
            fh.apply {
                layoutHeaderControlBar.setOnCheckedChangeListener(this@FundingHistoryScreen)
                // Both clicks reach the onClick override below, which tells the two views apart by
                // reference.
                tvButtonCancelRequest.setOnClickListener(this@FundingHistoryScreen)
                ivHideShowCheckbox.setOnClickListener(this@FundingHistoryScreen)
                mFundingHistoryAdapter.apply {
                    setCallBackDetail { fundHistoryItem ->
                        DetailFundingHistoryDialog(fundHistoryItem, mCurrentProduct ?: ProductAccessType.STOCK).show(
                            childFragmentManager,
                            TAG_DIALOG_DETAIL
                        )
                    }
                    // The cancel button is enabled exactly when at least one history item is
                    // selected.
                    setCallBackItemSelected {
                        fh.tvButtonCancelRequest.setEnableButton(
                            !mFundingHistoryAdapter.getFundHistoriesSelected().isNullOrEmpty()
                        )
                    }

                }
            }
        }
        // After a withdrawal is submitted, the flag is set and the months are reloaded. Rebuilding
        // the dropdown refetches the list, and onResume uses the flag to switch to the requested
        // tab.
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_SUBMIT_WITHDRAW_SUCCESSFULLY", viewLifecycleOwner) { _, _ ->
            isComingAfterSubmit = true
            mFundingHistoryItemViewModel.getListMonthAgo()
        }
    }

    private fun initObservable() {
        mBinding?.let { binding ->
            mFundingHistoryItemViewModel.apply {
                // The source items are formatted as "yyyyMM" in English, which is the form
                // getListFundingHistory and the cancel request send back. The local list is
                // cleared first, so a reload never keeps old months.
                mListHistoryMonth.observe(viewLifecycleOwner) { listDate ->
                    this@FundingHistoryScreen.mListHistoryMonth.clear()
                    this@FundingHistoryScreen.mListHistoryMonth.addAll(listDate.map {
                        SimpleDateFormat(
                            "yyyyMM",
                            Locale.ENGLISH
                        ).format(it)
                    })
                    initDropdownFundHistory()
                }
                // Stock/CFD results replace the adapter list; a null history becomes an empty
                // list. The results bar and the no-data view are kept mutually exclusive.
                mFundHistoryLiveData.observe(viewLifecycleOwner) { listResource ->
                    listResource.handleResult(false) {
                        mFundingHistoryAdapter.setList(ArrayList(it?.history ?: listOf()))
                        binding.apply {
                            llFundingHistoryBar.isVisible = !mFundingHistoryAdapter.isCheckNoData()
                            iclLayoutNodata.root.isVisible = mFundingHistoryAdapter.isCheckNoData()
                            // The cancel button shows only while checkbox mode is on and there is
                            // at least one row.
                            tvButtonCancelRequest.isVisible =
                                ivHideShowCheckbox.isSelected && !mFundingHistoryAdapter.isCheckNoData()
                            iclLayoutNodata.tvNodata.text =
                                getString(R.string.emptyENetsHistoryLabel)
                        }
                        // Updated only from this stock/CFD response; options results leave the
                        // previous value in place.
                        mPasswordRequire = it?.passwordRequire
                    }
                }
                mCancelFundHistoryLiveData.observe(viewLifecycleOwner) { resource ->
                    resource.handleResult { model ->
                        // Disable button Cancel Request after cancel success
                        if (resource.isSuccess) {
                            // Disabling the button stops a second cancel of the same selection;
                            // the button is enabled again once the selection changes.
                            mBinding?.tvButtonCancelRequest?.setEnableButton(false)
                            activity?.let {
                                model?.msg?.let { msg -> it.showCustomToast(msg) }
                            }
                        }
                    }
                }
            }
            // Options results fill the same adapter and toggle the same views, but leave the
            // cancel button and mPasswordRequire alone.
            ussoViewModel.withDrawalHistoryLiveData.observe(viewLifecycleOwner) { response ->
                response.handleResult(onSuccess = { data, error ->
                    mFundingHistoryAdapter.setList(ArrayList(data ?: listOf()))
                    binding.apply {
                        llFundingHistoryBar.isVisible = !mFundingHistoryAdapter.isCheckNoData()
                        iclLayoutNodata.root.isVisible = mFundingHistoryAdapter.isCheckNoData()
                        iclLayoutNodata.tvNodata.text = getString(R.string.emptyENetsHistoryLabel)
                    }
                })
            }
        }
    }

    private fun initRecyclerView() {
        mBinding?.rvListFundingHistory?.let {
            it.adapter = mFundingHistoryAdapter
        }
    }

    /**
     * Toggling checkbox mode flips the adapter's checkboxes and the toggle's selected state
     * together. The cancel button's visibility follows the new state.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            when (v) {
                tvButtonCancelRequest -> {
                    onCancelFundHistories()
                }
                ivHideShowCheckbox -> {
                    mFundingHistoryAdapter.hideShowCheckbox()
                    ivHideShowCheckbox.isSelected = !ivHideShowCheckbox.isSelected
                    tvButtonCancelRequest.isVisible = ivHideShowCheckbox.isSelected
                }
            }
        }
    }

    /**
     * setTabSelected runs first. When options access exists, it resets checkbox mode through
     * initViewOptionProduct, so the visibility line below reads an already cleared state. The
     * button stays disabled until the user selects something.
     */
    private fun onClickProduct(customMaterialToggleButton: CustomMaterialToggleButton, product: ProductAccessType) {
        mBinding?.let { binding ->
            setTabSelected(customMaterialToggleButton, product)
            mFundingHistoryAdapter.apply {
                setCurrentProduct(product)
                binding.tvButtonCancelRequest.isVisible = binding.ivHideShowCheckbox.isSelected
                binding.tvButtonCancelRequest.setEnableButton(false)
                if (product == ProductAccessType.OPTIONS) {
                    // On the options tab the adapter is forced out of checkbox mode, matching the
                    // checkbox toggle hidden in initViewOptionProduct.
                    mFundingHistoryAdapter.forceHideShowCheckbox()
                }
            }
        }
    }

    private fun onCancelFundHistories() {
        mBinding?.let { fh ->
            val cxt = context ?: return
            dialogGlobal = cxt.showCancelFundingHistoryDialog(
                mFundingHistoryAdapter.getFundHistoriesSelected(), mPasswordRequire
            ) { inputPass ->
                var ccIds = ""
                var wdIds = ""
                mFundingHistoryAdapter.getFundHistoriesSelected().forEach {
                    when (it.formType) {
                        // Each branch is an expression, so the same when compares formType against
                        // the CFD codes on the CFD tab and the named types on every other tab.
                        if (isTypeCfd()) FORM_TYPE_CC_CFD else FORM_TYPE_CC -> ccIds += "${it.processNo},"
                        if (isTypeCfd()) FORM_TYPE_WD_CFD else FORM_TYPE_WD -> wdIds += "${it.processNo},"
                    }
                }
                if (wdIds.isNotBlank()) {
                    // substring up to lastIndex drops the trailing comma, turning "11,12," into
                    // "11,12". An empty string is left as it is.
                    wdIds = wdIds.substring(0, wdIds.lastIndex)
                }
                if (ccIds.isNotBlank()) {
                    ccIds = ccIds.substring(0, ccIds.lastIndex)
                }
                val monthSelected =
                    mListHistoryMonth[fh.spFundingHistoryDate.selectedItemPosition]
                // Every tab except CFD sends the stock product type, matching how
                // getListFundingHistory loads only stock or CFD.
                val productValue = if (isTypeCfd()) ProductFlag.CFD.nameID.product else ProductFlag.STOCK.nameID.product
                val productType = productValue?.lowerCase()
                mFundingHistoryItemViewModel.cancelFundingHistory(
                    cxt,
                    FundHistoryCancelRequest(
                        monthSelected, productType, wdIds, ccIds, inputPass
                    )) { isShow ->
                    showShimmerLoading(isShow)
                }
            }
        }
    }

    /**
     * Only the most recent cancel dialog is held, so this dismisses that one alone.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun isTypeCfd() = mCurrentProduct == ProductAccessType.CFD

    /**
     * Null arguments fall back to checking the first visible tab and return without loading.
     * Otherwise the method checks the target tab, restyles all four tab labels, applies the
     * options layout rules when options access exists, and loads history.
     */
    private fun setTabSelected(button: View?, product: ProductAccessType?) {
        if (button == null || product == null) {
            setFirstTabIsSelected()
            return
        }
        mBinding?.let { fh ->
            fh.apply {
                // check is called only when the target isn't already checked. If check notifies
                // onCheckedChanged, the re-entered call finds the button checked and does not
                // check it again.
                if (button.id == iclStock.id && !iclStock.isChecked) {
                    layoutHeaderControlBar.check(iclStock.id)
                }
                if (button.id == iclCFD.id && !iclCFD.isChecked) {
                    layoutHeaderControlBar.check(iclCFD.id)
                }
                if (button.id == iclFuturesFx.id && !iclFuturesFx.isChecked) {
                    layoutHeaderControlBar.check(iclFuturesFx.id)
                }
                if (button.id == iclOPT.id && !iclOPT.isChecked) {
                    layoutHeaderControlBar.check(iclOPT.id)
                }
                // Each call sets mCurrentProduct and the container visibility to the same values;
                // only the label font differs between the selected tab and the others.
                setVisibleText(iclStock, button, product)
                setVisibleText(iclCFD, button, product)
                setVisibleText(iclFuturesFx, button, product)
                setVisibleText(iclOPT, button, product)
            }
        }
        if (mCurrentProductAccess?.opt?.access == true) {
            initViewOptionProduct(product)
        }
        getListFundingHistory()
    }

    /**
     * Checks the first child made visible by setUIByProductAccess. If no tab is visible, nothing
     * is checked.
     */
    private fun setFirstTabIsSelected() {
        mBinding?.layoutHeaderControlBar?.let { layout ->
            for (i in 0 until layout.childCount) {
                val button = layout.getChildAt(i)
                if (button.isVisible) {
                    mBinding?.layoutHeaderControlBar?.check(button.id)
                    break
                }
            }
        }
    }

    private fun setVisibleText(
        button: CustomMaterialToggleButton,
        buttonSelected: View,
        product: ProductAccessType
    ) {
        // Futures/FX uses its own container, and all other products share the CFD/stock container.
        val isFuture = product == ProductAccessType.FUTURE_FX
        mCurrentProduct = product
        button.apply {
            binding.tvText.setFontFamilySelectedText(button == buttonSelected)
            mBinding?.containerFutureFx?.isVisible = isFuture
            mBinding?.containerViewCFDST?.isVisible = isFuture.not()
        }
    }

    /**
     * Leaves checkbox mode off and hides the cancel button for every product. The checkbox toggle
     * is hidden and the remarks text shown only on the options tab.
     */
    private fun initViewOptionProduct(product: ProductAccessType) {
        mBinding?.apply {
            ivHideShowCheckbox.isSelected = false
            ivHideShowCheckbox.isVisible = product != ProductAccessType.OPTIONS
            tvProgressNoRemarks.isVisible = product == ProductAccessType.OPTIONS
            tvButtonCancelRequest.isVisible = false
        }
    }

    /**
     * Sends the decrypted session account type, or an empty string if decryption returns null,
     * with the selected month. Returns without a request if there is no context or no month at the
     * spinner position.
     */
    private fun getOptionWithDrawalHistory() {
        mBinding?.let { fh ->
            ussoViewModel.postWithDrawalHistory(
                EncryptUtil.decryptData(
                    context ?: return,
                    "ACCOUNT_TYPE_SESSION"
                ) ?: "",
                mListHistoryMonth.getOrNull(fh.spFundingHistoryDate.selectedItemPosition) ?: return,
                DEFAULT_FORM_TYPE, false
            ) {
                showShimmerLoading(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // keep the previously selected tab, or switch to the requested one after a submit
        val argument = parentFragment?.arguments?.getString("MARKET_TAB_SCREEN")
        var currentProduct : String? = null
        when(mCurrentProduct){
            ProductAccessType.STOCK ->  currentProduct = ProductFlag.STOCK.nameID.product
            ProductAccessType.CFD ->  currentProduct = ProductFlag.CFD.nameID.product
            ProductAccessType.FUTURE_FX ->  currentProduct = ProductFlag.FUTURE_FX.nameID.product
            ProductAccessType.OPTIONS ->  currentProduct = ProductFlag.OPTIONS.nameID.product
            else ->{
                val isHaveStock = mCurrentProductAccess.isHaveStock()
                val isHaveCFD = mCurrentProductAccess.isHaveCFD()
                val isHaveFutureFx = mCurrentProductAccess.isHaveFutureFx()
                when{
                    isHaveStock -> currentProduct = ProductFlag.STOCK.nameID.product
                    isHaveCFD -> currentProduct = ProductFlag.CFD.nameID.product
                    isHaveFutureFx -> currentProduct = ProductFlag.FUTURE_FX.nameID.product
                    else -> currentProduct = ProductFlag.OPTIONS.nameID.product
                }
            }
        }
        // With no requested product, or one that differs while no submit is pending, the current
        // tab is reselected, which also reloads its history. For example, if the current tab is
        // CFD, the argument is stock and a submit just happened, the stock tab opens and the flag
        // is cleared. A matching argument changes nothing.
        if(argument == null || (argument != currentProduct &&  isComingAfterSubmit ==false)){
            setChooseTab(currentProduct)
        } else if(argument != currentProduct && isComingAfterSubmit ==true){
            setChooseTab(argument)
            isComingAfterSubmit = false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching the adapter lets the lazily created adapter, which outlives the view, drop its
        // reference to the old RecyclerView.
        mBinding?.rvListFundingHistory?.adapter = null
        mBinding = null
    }

    override fun onCheckedChanged(group: SingleSelectToggleGroup?, checkedId: Int) {
        mBinding?.apply {
            when(checkedId){
                iclStock.id -> onClickProduct(iclStock, ProductAccessType.STOCK)
                iclCFD.id -> onClickProduct(iclCFD, ProductAccessType.CFD)
                // Futures/FX goes straight to setTabSelected, so it skips onClickProduct's adapter
                // product update and cancel button reset.
                iclFuturesFx.id -> setTabSelected(iclFuturesFx, ProductAccessType.FUTURE_FX)
                iclOPT.id -> onClickProduct(iclOPT, ProductAccessType.OPTIONS)
            }
        }
    }
}
