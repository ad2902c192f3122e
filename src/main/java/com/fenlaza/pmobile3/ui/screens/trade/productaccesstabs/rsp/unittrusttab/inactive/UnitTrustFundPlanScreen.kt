/*
 * Lets the user assemble unit trust counters for a regular savings plan, shows them with trailer
 * fee data in a list, and submits them for validation and confirmation. The counter list lives in
 * a view model scoped to the dashboard navigation graph, so it is shared with the add-counter
 * screen, which returns picks through the "ARG_RESULT_COUNTER" fragment result. Trailer fees come
 * from a fragment-scoped view model, and the list renders only once both values exist. Submitting
 * builds one request per item, validates it, shows a confirmation dialog and then navigates by the
 * RSP status argument. Destroying the fragment empties the shared list.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.unittrusttab.inactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.UnitTrustPlanAdapter
import com.fenlaza.pmobile3.databinding.FragmentUnitTrustFundPlanScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.model.responseapimodel.CounterUnitTrustSubmitModel
import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustCounterInfoModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogUTOrderConfirmationRsp
import com.fenlaza.pmobile3.ui.screens.profiles.WebViewScreen
import com.fenlaza.pmobile3.ui.screens.profiles.alerts.DialogTrailerFeesAlert
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel
import com.fenlaza.pmobile3.viewmodels.trade.TradeTicketFundViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class UnitTrustFundPlanScreen : BaseFragment() {
    /**
     * Of the request type codes, only REQUEST_TYPE_NEW is used here, together with DIVIDEND_OPTION
     * and DIALOG_TAG.
     */
    companion object {
        const val DIVIDEND_OPTION = "0"
        const val REQUEST_TYPE_NEW = "I"
        const val REQUEST_TYPE_EXISTING_CHANGED = "U"
        const val REQUEST_TYPE_EXISTING_NOT_CHANGE = "X"
        const val REQUEST_TYPE_EXISTING_DELETE = "D"
        const val DIALOG_TAG = "order_confirm_tag"

        @JvmStatic
        fun newInstance() = UnitTrustFundPlanScreen()
    }

    /**
     * Set in onCreateView; every use goes through a safe call, so code running without a view does
     * nothing.
     */
    var binding: FragmentUnitTrustFundPlanScreenBinding? = null
    /**
     * The dashboard graph scope keeps the counter list alive while the user goes to the
     * add-counter screen and back.
     */
    private val mTradeRspViewModel: TradeRspViewModel by navGraphViewModels(R.id.nav_graph_dash_board)
    private val mTBSFundViewModel: TradeTicketFundViewModel by viewModels()
    /**
     * Holds the last counter received as a fragment result; initViews also checks it to pick the
     * header label.
     */
    var model: UnitTrustCounterInfoModel? = null
    private var mUnitTrustPlanAdapter: UnitTrustPlanAdapter? = null
    /**
     * Created once in initViews and reused for every trailer fee tap; released in onDestroy.
     */
    private var mDialog: DialogTrailerFeesAlert? = null

    override fun loadData() {
        super.loadData()
        context?.let {
            // Skipped when the fragment is not attached; the result arrives through
            // mTrailerFeeLiveData.
            mTBSFundViewModel.getTrailerFee(it)
        }
    }

    override fun onResume() {
        super.onResume()
        mDialog?.onDialogDismiss()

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
        // The adapter is built before it is attached to the RecyclerView, and observers come last
        // so their first render finds both ready.
        initRcvUnitTrust()
        initRecycleView()
        initViews()
        initObserver()
        initListener()
    }

    private fun initRcvUnitTrust() {
        // The adapter outlives view recreation, so returning to this screen reuses it instead of
        // building a new one.
        if (mUnitTrustPlanAdapter != null) return
        val context = context ?: return
        val adapter = UnitTrustPlanAdapter(context, { index, model ->
            val countToRemove =
                mTradeRspViewModel.mListUnitTrustCounterInfoModelLiveData.value?.getOrNull(index)
            // The item is removed only if the entry at that index still has the clicked fund code,
            // so a stale index cannot remove a different counter.
            if (countToRemove != null && countToRemove.fundCode == model.fundCode) {
                mTradeRspViewModel.mListUnitTrustCounterInfoModelLiveData.value?.removeAt(index)
                mUnitTrustPlanAdapter?.notifyItemChanged(index)
            }
            setEnableButtonAmend()
        }, true, {
            // The third callback shows the trailer fee dialog, dismissing it first.
            mDialog?.onDialogDismiss()
            mDialog?.show(childFragmentManager, DialogTrailerFeesAlert.toString())
        })

        // The adapter asks for a counter's details by id and row index; the answer is pushed back
        // through onShowDetail.
        adapter.onGetModelInfo = { counterId, index ->
            getCounterInfoDetail(counterId, index)
        }
        mUnitTrustPlanAdapter = adapter
    }

    private fun getCounterInfoDetail(counterId: String, index: Int) {
        val context = context ?: return
        mTradeRspViewModel.getInfoCounterUnitTrust(context, counterId) {
            // Reads the view model's single-counter LiveData rather than a callback argument; if
            // it is null, no detail is shown.
            val data = mTradeRspViewModel.mUnitTrustCounterInfoModelLiveData.value ?: return@getInfoCounterUnitTrust
            mUnitTrustPlanAdapter?.onShowDetail(index, data)
        }
    }

    private fun initListener() {
        binding?.apply {
            iclHeaderUnitTrustPlan.apply {
                tvBackSbpInvestment.setOnClickListener(this@UnitTrustFundPlanScreen)
                imgBack.setOnClickListener(this@UnitTrustFundPlanScreen)
                ivSearchCounterSbp.setOnClickListener(this@UnitTrustFundPlanScreen)
            }
            btnSubmit.setOnClickListener(this@UnitTrustFundPlanScreen)
            // Edits inside rows re-check whether the submit button may be enabled.
            getListAdapter()?.setCallback {
                setEnableButtonAmend()
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        binding?.apply {
            when (v) {
                iclHeaderUnitTrustPlan.tvBackSbpInvestment, iclHeaderUnitTrustPlan.imgBack -> {
                    activity?.onBackPressed()
                }
                iclHeaderUnitTrustPlan.ivSearchCounterSbp -> {
                    findNavController().navigateWithAnim(
                        R.id.addCounterUnitTrustScreen
                    )
                }
                btnSubmit -> {
                    onSubmit()
                }
            }
        }
    }

    private fun initObserver() {
        // Each new list value re-renders the rows and recomputes the submit button state.
        mTradeRspViewModel.mListUnitTrustCounterInfoModelLiveData.observe(viewLifecycleOwner) {
            updateRecyclerview()
            setEnableButtonAmend()
        }
        mTBSFundViewModel.mTrailerFeeLiveData.observe(viewLifecycleOwner) {
            updateRecyclerview()
        }
    }

    private fun updateRecyclerview() {
        val listCounter =
            mTradeRspViewModel.mListUnitTrustCounterInfoModelLiveData.value

        val listTrailerFee = mTBSFundViewModel.mTrailerFeeLiveData.value

        // Both values must be present. For example, if fees arrive first, nothing renders until
        // the counter list has a value. Null fee entries are dropped before they reach the
        // adapter.
        if (listCounter !== null && listTrailerFee !== null) {
            getListAdapter()?.setList(listCounter, null, listTrailerFee.filterNotNull())
        }

    }

    private fun getListAdapter() = mUnitTrustPlanAdapter

    private fun initRecycleView() {
        binding?.apply {
            rvListUnitTrustPlan.adapter = getListAdapter()
            rvListUnitTrustPlan.layoutManager =
                LinearLayoutManager(context)
            rvListUnitTrustPlan.itemAnimator = ReuseItemAnimator()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registered on every start. A counter whose fund code is already listed replaces the old
        // entry and moves to the end: [A, B, C] plus A' gives [B, C, A']. A new code is appended:
        // [A, B] plus C gives [A, B, C]. The list is changed in place, so these calls by
        // themselves do not notify observers.
        setFragmentResultListener("ARG_RESULT_COUNTER") { _, bundle ->
            model = bundle.getParcelable("INFO_COUNTER_UNIT_TRUST")
            // Replace a counter with the same fund code, or append the new one
            model?.let { modelCounter ->
                val modelChange =
                    mTradeRspViewModel.mListUnitTrustCounterInfoModelLiveData.value?.find { it.fundCode == modelCounter.fundCode }

                if (modelChange === null) {
                    mTradeRspViewModel.mListUnitTrustCounterInfoModelLiveData.value?.add(
                        modelCounter
                    )
                } else {
                    mTradeRspViewModel.mListUnitTrustCounterInfoModelLiveData.value?.remove(
                        modelChange
                    )
                    mTradeRspViewModel.mListUnitTrustCounterInfoModelLiveData.value?.add(
                        modelCounter
                    )
                }
            }
        }
    }

    private fun initViews() {
        // The block runs when the fragment is resumed. The label is set only if model was already
        // non-null then: an empty or absent GIRO_STATUS_ARG gives the apply label, and any other
        // value gives the amend label.
        lifecycleScope.launchWhenResumed {
            withContext(Dispatchers.Main) {
                setFragmentResultListener("ARG_RESULT_COUNTER") { _, bundle ->
                    model = bundle.getParcelable("INFO_COUNTER_UNIT_TRUST")
                }
                if (model != null) {
                    binding?.iclHeaderUnitTrustPlan?.tvBackSbpInvestment?.text =
                        if (arguments?.getString("GIRO_STATUS_ARG")
                                .isNullOrEmpty()
                        ) getString(
                            R.string.applyPlanLabel
                        ) else {
                            getString(R.string.amendPlanLabel)
                        }
                }
            }
        }

        // The dialog's action opens a WebViewScreen with a back label.
        if (mDialog == null) {
            mDialog =
                DialogTrailerFeesAlert.newInstance(
                    getString(R.string.trailerFeesLabel),
                    getString(R.string.trailerFeesContent)
                ) {
                    WebViewScreen.newInstance(
                        this,
                        getString(R.string.backLabel)
                    )
                }
        }
    }

    private fun setEnableButtonAmend() {
        binding?.apply {
            btnSubmit?.let { btn ->
                val enable = getListAdapter()?.checkListDownloadCounterDetail() ?: false
                btn.alpha = if (enable) 1f else 0.45f
                btn.isEnabled = enable
            }
        }
    }

    private fun onSubmit() {
        val context = context ?: return
        // Items come from the adapter, whose rows carry the entered newAmount and newFrequency.
        val listSubmit = getListAdapter()?.getList()
        Timber.d("listSubmit = $listSubmit")
        val listChange = arrayListOf<CounterUnitTrustSubmitModel>()
        listSubmit?.forEach { itemChange ->
            val selectedPos = itemChange.rspFundInfo?.selectedFundSourcePos ?: return
            val cpfValue =
                itemChange.rspFundInfo?.fundSources?.getOrNull(selectedPos)?.value ?: return
            // Every item is sent as a new request with blank existing fields, and the fund
            // currency is also used as the payment currency.
            val counterUnitTrustSubmitModel = CounterUnitTrustSubmitModel(
                amount = itemChange.newAmount,
                dividendOption = DIVIDEND_OPTION,
                existingAmount = "",
                existingFrequency = "",
                existingFundCode = "",
                existingFundSource = "",
                frequency = itemChange.newFrequency,
                fundCode = itemChange.fundCode,
                fundCurrency = itemChange.rspFundInfo?.fundCurrency,
                fundName = itemChange.rspFundInfo?.fmName,
                fundSource = cpfValue,
                paymentCurrency = itemChange.rspFundInfo?.fundCurrency,
                requestType = REQUEST_TYPE_NEW
            )
            Timber.d("itemChange = $counterUnitTrustSubmitModel")
            listChange.add(counterUnitTrustSubmitModel)
        }

        // The confirmation dialog receives the same request list together with the validation
        // results. Its callback runs the post-confirmation navigation.
        mTradeRspViewModel.validateRSPInstruction(
            context,
            listChange
        ) { validateEntry, model ->
            DialogUTOrderConfirmationRsp(
                listChange,
                model,
                validateEntry,
                callback = {
                    setUIWhenConfirmSuccess(it)
                }).show(childFragmentManager, DIALOG_TAG)
        }
    }

    /**
     * "Terminated" or an empty RSP status goes to the order success screen and forwards the giro
     * URL. Any other value, including a missing argument, signals the activity and returns to the
     * dashboard.
     */
    fun setUIWhenConfirmSuccess(msg: String) {
        activity?.let {
            when (arguments?.getString("RSP_STATUS_ARG")) {
                "Terminated", "" ->
                    findNavController().navigateWithAnim(
                        R.id.toOrderSuccessUTScreen,
                        bundleOf(
                            "ARG_RSP_GIRO_URL" to arguments?.getString(
                                "ARG_RSP_GIRO_URL"
                            )
                        )
                    )

                else -> {
                    // The result is posted on the activity's fragment manager, so a listener
                    // registered there for "KEY_GO_TO_TRADE_SCREEN" receives it.
                    it.supportFragmentManager.setFragmentResult(
                        "KEY_GO_TO_TRADE_SCREEN",
                        bundleOf("ARG_TO_DASH_BOARD" to true)
                    )
                    // Passing false as the second argument keeps the dashboard itself on the back
                    // stack.
                    findNavController().popBackStack(R.id.dashBoardScreen, false)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        mDialog?.onDestroy()
        mDialog = null
        // The view model outlives this fragment, so resetting the list here makes the next visit
        // start with no counters.
        mTradeRspViewModel.mListUnitTrustCounterInfoModelLiveData.value = arrayListOf()

    }

}
