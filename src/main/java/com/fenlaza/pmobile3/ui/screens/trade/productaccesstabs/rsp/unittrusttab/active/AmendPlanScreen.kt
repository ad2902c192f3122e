/*
 * Shows an editable list of unit trust plan instructions kept in TradeRspViewModel's LiveData and
 * turns the user's edits into one amend request. Models passed in arguments, and models sent back
 * from the add-counter screen as a fragment result, are merged into the view model. Each LiveData
 * change reaches the observer, which pushes the list and the shared trailer-fee list into the
 * adapter. The adapter reports row deletions, detail requests and other changes back here, and
 * those reports set whether submit is enabled. On submit, each row becomes a
 * CounterUnitTrustSubmitModel with a request type, the list is validated, and a confirmation
 * dialog takes the user back to the dashboard when it succeeds.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.active

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.UnitTrustPlanAdapter
import com.fenlaza.pmobile3.databinding.FragmentUnitTrustFundPlanScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.getFundSource
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.model.responseapimodel.CounterUnitTrustSubmitModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel
import com.fenlaza.pmobile3.model.responseapimodel.fundCurrency
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogUTOrderConfirmationRsp
import com.fenlaza.pmobile3.ui.common.showSnackBar
import com.fenlaza.pmobile3.ui.screens.profiles.WebViewScreen
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.DialogTrailerFeesAlert
import com.fenlaza.pmobile3.viewmodels.trade.TradeAndAccountShareViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

import timber.log.Timber

class AmendPlanScreen : BaseFragment() {
    /**
     * Set only between onCreateView and onDestroyView, so every use goes through a safe call and
     * becomes a no-op while there is no view.
     */
    var binding: FragmentUnitTrustFundPlanScreenBinding? = null
    private val tradeRspViewModel: TradeRspViewModel by viewModels()
    private var planAdapter: UnitTrustPlanAdapter? = null
    /**
     * Created once in initViews and released in onDestroy, so the same dialog survives the view
     * being recreated.
     */
    private var mDialog: DialogTrailerFeesAlert? = null
    /**
     * True only until the first initViews, so argument models are merged a single time and not
     * again each time the view is recreated.
     */
    private var mIsVisible = true
    private var rspInstructionList: List<UnitTrustCounterInfoModel>? = arrayListOf()
    /**
     * Scoped to the dashboard nav graph, so the trailer-fee list it holds is shared with other
     * screens in that graph.
     */
    private val mTradeAndAccountShareViewModel: TradeAndAccountShareViewModel by navGraphViewModels(R.id.nav_graph_dash_board)

    private fun showShimmerLoading(isShow: Boolean) {
        binding?.apply {
            layoutShimmer.root.visibility = if (isShow) View.VISIBLE else View.GONE
            layoutData.visibility = if (isShow) View.GONE else View.VISIBLE
        }
    }

    override fun onResume() {
        super.onResume()
        setSensitivePage(true)
        mDialog?.onDialogDismiss()
    }

    override fun onDestroyView() {
        // The adapter lives in a field longer than the view, so it is detached here to stop it
        // referencing the RecyclerView being destroyed.
        binding?.rvListUnitTrustPlan?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The dialog outlives individual views, so it is only released when the fragment itself is
        // destroyed.
        mDialog?.onDestroy()
        mDialog = null

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUnitTrustFundPlanScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observer delivers a list and before initListener
        // registers the adapter callback, or both would be skipped through null-safe calls.
        initRcvAmend()
        initObserver()
        initViews()
        initListener()
    }

    private fun initRcvAmend() {
        // Built once per fragment, so a recreated view reattaches the same adapter with its row
        // state. Without a context it stays null and the list is never filled.
        if (planAdapter == null) {
            val context = context ?: return
            // The delete callback looks the row up by position and marks it only if its fund code
            // still matches, so a stale position cannot delete a different fund. The submit button
            // is re-evaluated in every case.
            planAdapter =
                UnitTrustPlanAdapter(context, { position, counterItem ->
                    tradeRspViewModel.rspInstructionModelLiveData.value
                        ?.getOrNull(position)
                        ?.also { item ->
                            if (item.fundCode == counterItem.fundCode) {
                                item.isDeleted = true
                                planAdapter?.notifyItemChanged(position)
                            }
                        }
                    setEnableButtonAmend()
                }, true) {
                    // Dismissed before each show so the single dialog instance can be shown again,
                    // since showing a dialog fragment that is still added fails.
                    mDialog?.onDialogDismiss()
                    mDialog?.show(childFragmentManager, DialogTrailerFeesAlert.toString())
                }.apply {
                    onGetModelInfo = { counterId, position ->
                        getCounterInfoDetail(counterId, position)
                    }
                }
        }
        binding?.rvListUnitTrustPlan?.apply {
            setHasFixedSize(false)
            adapter = planAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            itemAnimator = ReuseItemAnimator()
        }
    }

    private fun initObserver() {
        tradeRspViewModel.rspInstructionModelLiveData.observe(
            viewLifecycleOwner
        ) {
            // Reads the current LiveData value instead of the emitted one. Both are the same list
            // here.
            updateRecyclerview()
        }
    }

    private fun updateRecyclerview() {
        val instructionList = tradeRspViewModel.rspInstructionModelLiveData.value
        rspInstructionList = instructionList
        if (instructionList == null) return
        // A null list leaves the adapter's current rows as they are. A missing trailer-fee list is
        // sent as empty.
        planAdapter?.setList(
            instructionList,
            trailerFeesList = mTradeAndAccountShareViewModel.mTrailerFeeLiveData.value ?: arrayListOf()
        )
    }

    private fun initViews() {
        if (mDialog == null) {
            mDialog = DialogTrailerFeesAlert.newInstance(
                getString(R.string.trailerFeesLabel),
                getString(R.string.trailerFeesContent)
            ) {
                // Opens the web view screen from the dialog's link action, with the back label as
                // its title text.
                WebViewScreen.newInstance(
                    this,
                    getString(R.string.backLabel)
                )
            }
        }
        binding?.iclHeaderUnitTrustPlan?.apply {
            tvBackSbpInvestment?.setText(R.string.amendPlanLabel)
        }
        arguments?.getParcelableArrayList<UnitTrustCounterInfoModel>(ARG_MODEL_LIST)
            ?.forEach {
                // The loop still runs when mIsVisible is false but changes nothing.
                if (mIsVisible) tradeRspViewModel.updateInstructionWithModelNotExist(it)
            }
        mIsVisible = false
    }

    override fun onStart() {
        super.onStart()
        // Registered on each start. The add-counter screen returns its model under ARG_MODEL, and
        // merging it into the view model refreshes the list through the observer.
        setFragmentResultListener("ARG_RESULT_COUNTER") { _, bundle ->
            bundle.getParcelable<UnitTrustCounterInfoModel>(ARG_MODEL)
                ?.also { tradeRspViewModel.updateInstructionWithModelNotExist(it) }
        }
    }

    private fun initListener() {
        binding?.apply {
            iclHeaderUnitTrustPlan.tvBackSbpInvestment.setOnClickListener { activity?.onBackPressed() }
            iclHeaderUnitTrustPlan.imgBack.setOnClickListener { activity?.onBackPressed() }
            iclHeaderUnitTrustPlan.ivSearchCounterSbp.setOnClickListener {
                // ARG_IS_AMEND tells the add-counter screen it was opened from this amend flow.
                findNavController().navigateWithAnim(
                    R.id.toAddCounterUnitTrustScreen2,
                    bundleOf("ARG_IS_AMEND" to true)
                )
            }
            planAdapter?.apply {
                // Any change the adapter reports re-checks whether submit may be enabled.
                setCallback {
                    setEnableButtonAmend()
                }
            }
            btnSubmit.setOnClickListener { onSubmit() }
        }

    }

    private fun setEnableButtonAmend() {
        binding?.btnSubmit?.apply {
            // Submit is enabled only when the adapter reports true. Otherwise it is dimmed to 45%
            // opacity and disabled, and that includes the case where the adapter is null.
            alpha = if (planAdapter?.checkListDownloadCounterDetail() == true) {
                1f
            } else {
                0.45f
            }
            isEnabled = (planAdapter?.checkListDownloadCounterDetail() == true)
        }
    }

    /**
     * When the fetch finishes, the result is read from the view model's LiveData and passed to the
     * row at the given position. A null value leaves the row unchanged, and with no context
     * nothing is fetched.
     */
    private fun getCounterInfoDetail(counterId: String, position: Int) {
        context?.also {
            tradeRspViewModel.getInfoCounterUnitTrust(
                it,
                counterId
            ) {
                val item =
                    tradeRspViewModel.mUnitTrustCounterInfoModelLiveData.value ?: return@getInfoCounterUnitTrust
                planAdapter?.onShowDetail(position, item)
            }
        }
    }

    private fun onSubmit() {
        context?.also {
            // The adapter's list still includes rows marked deleted, so each row is filtered in
            // the loop below.
            val listSubmit = planAdapter?.getList() ?: return
            Timber.d("RSP: listSubmit = $listSubmit")
            val listUnitSubmit = ArrayList<CounterUnitTrustSubmitModel>()
            // Any item without a resolvable fund source cancels the whole submit
            for (itemData in listSubmit) {
                // A new row that was deleted before submitting is dropped entirely and never sent.
                if (itemData.isDeleted && !itemData.isExistingType) continue
                val selectedPos = itemData.rspFundInfo?.selectedFundSourcePos ?: return
                // An out-of-range selected position yields null through getOrNull and aborts like
                // a missing one.
                val sourceValue = itemData.rspFundInfo?.fundSources?.getOrNull(selectedPos)?.value ?: return
                val currency = itemData.fundCurrency()
                // Order matters: an item not of the existing type is always "I" (deleted ones are
                // skipped above), and a deleted existing item is "D" even if its fields also changed. "X"
                // marks an existing item left unchanged.
                val typeRequest = when {
                    !itemData.isExistingType -> "I"
                    itemData.isDeleted -> "D"
                    checkRequestTypeChange(itemData) -> "U"
                    else -> "X"
                }
                // For an update, fund and payment currency are sent blank. Every other request
                // type carries the item's own currency.
                val isUpdate = typeRequest == "U"
                val existingSourceText = itemData.existingFundSource?.text
                // dividendOption is always "0". The existing fund code is sent only for existing
                // rows. When a row has no existing fund source text, the selected source value is
                // sent as its existing source.
                val modelItem = CounterUnitTrustSubmitModel(
                    amount = itemData.newAmount,
                    dividendOption = "0",
                    existingAmount = itemData.existingAmout.orEmpty(),
                    existingFrequency = itemData.existingFrequency.orEmpty(),
                    existingFundCode = if (itemData.isExistingType) itemData.fundCode.orEmpty() else "",
                    existingFundSource = if (existingSourceText.isNullOrEmpty()) sourceValue else existingSourceText.getFundSource().toString(),
                    frequency = itemData.newFrequency,
                    fundCode = itemData.fundCode,
                    fundCurrency = if (isUpdate) "" else currency,
                    fundName = itemData.rspFundInfo?.fmName,
                    fundSource = sourceValue,
                    paymentCurrency = if (isUpdate) "" else currency,
                    requestType = typeRequest
                )
                Timber.d("RSP: itemChange = $modelItem")
                listUnitSubmit.add(modelItem)
            }
            // The confirmation dialog receives the validation result. Its success callback sets a
            // result on the activity's fragment manager, returns to the dashboard and shows the
            // returned message.
            tradeRspViewModel.validateRSPInstruction(
                it,
                listUnitSubmit
            ) { validateEntry, modelValidate ->
                DialogUTOrderConfirmationRsp(
                    listUnitSubmit,
                    modelValidate,
                    validateEntry,
                    true,
                    listUnitSubmit,
                    getString(R.string.messageAmendSuccessLabel)
                ) { mess ->

                    activity?.also { act ->
                        act.supportFragmentManager.setFragmentResult(
                            "KEY_GO_TO_TRADE_SCREEN",
                            bundleOf("ARG_TO_DASH_BOARD" to true)
                        )
                        // Pops back to the dashboard and keeps the dashboard itself on the stack.
                        findNavController().popBackStack(R.id.dashBoardScreen, false)
                        // The snackbar is shown only if this fragment's view binding is still set
                        // at that moment.
                        binding?.root?.also { root -> showSnackBar(layoutInflater, mess, root) }
                    }
                }.show(
                    childFragmentManager,
                    "order_confirm_tag"
                )
            }
        }
    }

    /**
     * Returns true when the selected fund source text differs from the existing one, the amounts
     * differ as BigDecimals, or isChangeInfo is set. A null model gives false. For example, an
     * existing source "A" against a selected position that getOrNull cannot resolve compares "A"
     * with null and gives true.
     */
    private fun checkRequestTypeChange(modelStore: UnitTrustCounterInfoModel?): Boolean {
        return modelStore?.let { model ->
            if (model.existingFundSource?.text !=
                model.rspFundInfo?.fundSources
                    ?.getOrNull(model.rspFundInfo?.selectedFundSourcePos ?: 0)
                    ?.text
            ) {
                return@let true
            }
            if (model.newAmount.convertStringToBigDecimalNumber() != model.existingAmout.convertStringToBigDecimalNumber()) {
                return@let true
            }
            if(model.isChangeInfo) return@let true
            return@let false
        } ?: false
    }

    companion object {
        /**
         * Bundle keys for the model sent back from the add-counter screen and for the list of
         * models in this screen's arguments.
         */
        const val ARG_MODEL: String = "ARG_MODEL"
        const val ARG_MODEL_LIST: String = "ARG_MODEL_LIST"
        const val ARG_MODEL_RSP_DETAIL: String = "ARG_MODEL_RSP_DETAIL"
    }
}
