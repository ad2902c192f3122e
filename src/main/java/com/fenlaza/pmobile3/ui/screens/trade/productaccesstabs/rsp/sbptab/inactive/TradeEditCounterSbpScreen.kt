/*
 * Lets the user review and edit a list of counters, then submit it either to reactivate a plan or
 * to amend an existing one, depending on the AMEND_PLAN argument. The starting list comes from the
 * fragment arguments and goes into TradeEditCounterSbpAdapter. After that, the view model's
 * mCountersRspLiveData is the source that refills the adapter, fed by results coming back from the
 * add-counter screen. The list also travels between screens as fragment results on the activity's
 * fragment manager and on this fragment's parent manager. Continue works in two steps, tracked by
 * isNavigateToConfirm: the first press checks the rows and switches the screen into confirm mode,
 * and the second press calls reactivateUser or validateAmend. The back controls undo confirm mode
 * before they let the user leave.
 */
package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.inactive

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.TradeEditCounterSbpAdapter
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.databinding.FragmentTradeEditCounterSbpScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToBigDecimalNumber
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.setSoftInputModeWithNoChangeColorStatusBar
import com.fenlaza.pmobile3.extensions.setSwitchPasswordDialog
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbp
import com.fenlaza.pmobile3.model.responseapimodel.TradeSbpSubmitModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.showDialogBuyAmountGreater
import com.fenlaza.pmobile3.ui.common.showDialogNoSelectPreferred
import com.fenlaza.pmobile3.ui.common.showDialogPreferred
import com.fenlaza.pmobile3.ui.common.showSnackBar
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.utils.decimalForceTwoDigits
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspViewModel

class TradeEditCounterSbpScreen : BaseFragment() {
    /**
     * Holds the last dialog this screen opened, so dismissDialogFromAppsFlyers can close it; each
     * new dialog replaces the stored reference.
     */
    private var dialogGlobal: Dialog? = null
    private val mTradeRspViewModel: TradeRspViewModel by viewModels()
    /**
     * Is false when the arguments or the key are missing. It chooses the header label, which
     * amount field joinErrorString checks, which submit call runs, and how the add and back
     * controls navigate.
     */
    private val isAmendPlan by lazy { arguments?.getBoolean("AMEND_PLAN") ?: false }
    /**
     * Falls back to an empty list when the argument is missing; being lazy, the same instance is
     * indexed in onViewCreated and then handed to the adapter.
     */
    private val mListCounter by lazy {
        arguments?.getParcelableArrayList<CounterSbp>("LIST_RSP_COUNTER_DATA")
            ?: arrayListOf<CounterSbp>()
    }
    var binding: FragmentTradeEditCounterSbpScreenBinding? = null
    /**
     * False means edit mode, with delete icons, the add button and the continue label showing.
     * True means confirm mode, entered only after handleNavigate's checks pass; both back controls
     * reset it.
     */
    var isNavigateToConfirm = false
    /**
     * Created in onCreate, so one adapter serves every view this fragment instance creates;
     * initRecycleView attaches it to each new RecyclerView.
     */
    internal lateinit var mTradeEditCounterSbpAdapter: TradeEditCounterSbpAdapter
    companion object {
        const val LIST_FROM_EDIT_COUNTER_SCREEN_ARG = "LIST_FROM_EDIT_COUNTER_SCREEN_ARG"
        const val REQUEST_KEY_LIST_COUNTER_SUBMIT = "REQUEST_KEY_LIST_COUNTER_SUBMIT"
        const val BUNDLE_KEY_LIST_COUNTER_SUBMIT = "BUNDLE_KEY_LIST_COUNTER_SUBMIT"
        const val NOTIFY_SUBMIT_SBP = "NOTIFY_SUBMIT_SBP"
        /**
         * Threshold used by joinErrorString: a counter whose checked amount is below 100 is
         * reported as an error.
         */
        const val PERCENT_FLOAT =100F
        @JvmStatic
        fun newInstance() = TradeEditCounterSbpScreen()
    }

    /**
     * Loads the amend submit data without the global loader; the callback's flag is forwarded to
     * showShimmerLoading.
     */
    override fun loadData() {
        super.loadData()
        context?.let {
            mTradeRspViewModel.getAmendSubmit(it, showLoading = false) { isShowLoading ->
                showShimmerLoading(isShowLoading)
            }
        }
    }

    /**
     * The shimmer and the data layout are shown one at a time: true shows the shimmer and hides
     * layoutData, and false does the reverse.
     */
    private fun showShimmerLoading(isShowing: Boolean){
        binding?.apply {
            layoutShimmer.root.setShowShimmer(isShowing)
            layoutData.visibility = if (isShowing.not()) View.VISIBLE else View.GONE
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTradeEditCounterSbpAdapter = TradeEditCounterSbpAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTradeEditCounterSbpScreenBinding.inflate(inflater)
        return binding?.root
    }

    /**
     * Listeners and the observer are set up before the initial setList, so callbacks from the
     * first fill already reach this fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initRecycleView()
        initListener()
        initFragmentListener()
        initObservable()
        // In amend mode each counter records its position in the starting list, for example the
        // third counter gets editScreenIndex 2.
        if (isAmendPlan) {
            mListCounter.mapIndexed { index, counterSbp ->
                counterSbp.editScreenIndex = index
            }
        }
        mTradeEditCounterSbpAdapter.setList(mListCounter, isAmendPlan)
    }

    /**
     * Resize mode lets the layout shrink above the keyboard while the password field is being
     * typed into; onDestroy resets the window through the same extension with its default
     * argument.
     */
    override fun onResume() {
        super.onResume()
        activity?.window?.setSoftInputModeWithNoChangeColorStatusBar(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    /**
     * Publishes the current rows before the normal back handling, so the add-counter screen gets
     * the edits on a system back press too.
     */
    override fun onBackPressed() {
        setListenAddCounterAndBackPress()
        super.onBackPressed()
    }

    /**
     * The result goes through the activity's fragment manager, so only a listener registered on
     * that same manager under "ADD_COUNTER_SCREEN_RQK" receives it.
     */
    private fun setListenAddCounterAndBackPress() {
        val list = mTradeEditCounterSbpAdapter.getCounterSubmit()
        activity?.supportFragmentManager?.setFragmentResult(
            "ADD_COUNTER_SCREEN_RQK",
            bundleOf(LIST_FROM_EDIT_COUNTER_SCREEN_ARG to list)
        )
    }


    /**
     * Every new value refills the adapter in the current mode; a null value is ignored. The
     * observation ends with the view lifecycle.
     */
    private fun initObservable() {
        mTradeRspViewModel.mCountersRspLiveData.observe(viewLifecycleOwner) {
            it?.let { counters ->
                mTradeEditCounterSbpAdapter.setList(counters, isAmendPlan)
            }
        }
    }

    /**
     * Both the password title and the password field follow passwordRequire, so a null or false
     * value hides them.
     */
    private fun showPasswordConfirm(subscribeModel: TradeSbpSubmitModel) {
        binding?.apply {
            edtConfirmPasswordSbp.visibility =
                if (subscribeModel.passwordRequire == true) View.VISIBLE else View.GONE
            tvTitleConfirmPassword.visibility =
                if (subscribeModel.passwordRequire == true) View.VISIBLE else View.GONE
        }
    }

    override fun onClick(v: View?) {
        binding?.apply {
            super.onClick(v)
            when (v) {
                // Stores the edited rows in the view model first. Amend mode then moves forward to
                // the add-counter screen with the rows; otherwise the rows are published and the
                // stack pops back to the existing add-counter screen.
                tvAddCounterEditSbp -> {
                    mTradeRspViewModel.mCountersRspLiveData.value =
                        mTradeEditCounterSbpAdapter.getCounterSubmit().toMutableList() as ArrayList<CounterSbp>
                    if (isAmendPlan) {
                        val argument = bundleOf(
                            "ARG_IS_AMEND" to isAmendPlan,
                            "SBP_LIST_ARG" to mTradeEditCounterSbpAdapter.getCounterSubmit()
                        )
                        findNavController().navigateWithAnim(
                            R.id.tradeRspAddCounterScreen,
                            argument
                        )
                    } else {
                        setListenAddCounterAndBackPress()
                        findNavController().popBackStack(R.id.tradeRspAddCounterScreen, false)
                    }
                }
                // In confirm mode this only reverses what handleNavigate switched on, and the
                // screen stays. Otherwise amend mode goes back through the activity, and the other
                // mode publishes the rows and pops to the add-counter screen.
                iclHeaderSbpEdit.tvBackSbpInvestment -> {
                    if (isNavigateToConfirm) {
                        tvContinueEditSbp.setText(getString(R.string.continueLabel))
                        mTradeEditCounterSbpAdapter.showImageDelete(true)
                        isNavigateToConfirm = false
                        tvAddCounterEditSbp.visibility = View.VISIBLE
                        if(tvTitleConfirmPassword.visibility == View.VISIBLE) tvTitleConfirmPassword.visibility = View.GONE
                        if(edtConfirmPasswordSbp.visibility == View.VISIBLE) edtConfirmPasswordSbp.visibility = View.GONE
                    } else {
                        if (isAmendPlan) {
                            activity?.onBackPressed()
                        } else {
                            setListenAddCounterAndBackPress()
                            findNavController().popBackStack(R.id.tradeRspAddCounterScreen, false)
                        }
                    }
                }
                // Behaves exactly like tvBackSbpInvestment, so any change must be made to both
                // branches.
                iclHeaderSbpEdit.imgBack -> {
                    if (isNavigateToConfirm) {
                        tvContinueEditSbp.setText(getString(R.string.continueLabel))
                        mTradeEditCounterSbpAdapter.showImageDelete(true)
                        isNavigateToConfirm = false
                        tvAddCounterEditSbp.visibility = View.VISIBLE

                        if(tvTitleConfirmPassword.visibility == View.VISIBLE) tvTitleConfirmPassword.visibility = View.GONE
                        if(edtConfirmPasswordSbp.visibility == View.VISIBLE) edtConfirmPasswordSbp.visibility = View.GONE

                    } else {
                        if (isAmendPlan) {
                            activity?.onBackPressed()
                        } else {
                            setListenAddCounterAndBackPress()
                            findNavController().popBackStack(R.id.tradeRspAddCounterScreen, false)
                        }
                    }
                }
                // handleNavigate decides what to do from the current mode flag.
                tvContinueEditSbp -> {
                    handleNavigate(
                        tvContinueEditSbp.isEnabled,
                        isNavigateToConfirm,
                        edtConfirmPasswordSbp.text.isNotEmpty(),
                    )
                }
                iclSbpHeaderColumn.ivPreferredSbp -> {
                    dialogGlobal = context?.showDialogPreferred()
                }
            }
        }
    }

    private fun initListener() {
        binding?.apply {
            tvAddCounterEditSbp.setOnClickListener(this@TradeEditCounterSbpScreen)
            tvContinueEditSbp.setOnClickListener(this@TradeEditCounterSbpScreen)
            iclSbpHeaderColumn.ivPreferredSbp.setOnClickListener(this@TradeEditCounterSbpScreen)
            iclHeaderSbpEdit.tvBackSbpInvestment.setOnClickListener(this@TradeEditCounterSbpScreen)
            iclHeaderSbpEdit.imgBack.setOnClickListener(this@TradeEditCounterSbpScreen)
            tvContinueEditSbp.isEnabled = true
            // The adapter reports the total as a string, which is shown as "<total> SGD" through
            // decimalForceTwoDigits. Each change also republishes the rows under
            // REQUEST_KEY_LIST_COUNTER_SUBMIT on the parent fragment manager.
            mTradeEditCounterSbpAdapter.setCallBackData { stringNumb ->
                tvTotalAmount.text = stringNumb.convertStringToBigDecimalNumber()
                    .decimalForceTwoDigits() + " SGD"
                setFragmentResult(
                    REQUEST_KEY_LIST_COUNTER_SUBMIT,
                    bundleOf(BUNDLE_KEY_LIST_COUNTER_SUBMIT to mTradeEditCounterSbpAdapter.getCounterSubmit())
                )
            }
            // Keeps a single selection: every row is copied, and only a row equal to the tapped
            // item keeps isCheck true. For example, tapping the second of three rows gives false,
            // true, false.
            mTradeEditCounterSbpAdapter.setCallBackCheck { list, item,isAmend ->
                val listData = list.map { sbp ->
                    sbp.copy(isCheck = item == sbp)
                }
                mTradeEditCounterSbpAdapter.setList(listData,isAmend)
            }
            edtConfirmPasswordSbp.setSwitchPasswordDialog()
        }
    }

    /**
     * Closes whichever dialog was stored last, if any.
     */
    override fun dismissDialogFromAppsFlyers() {
        dialogGlobal?.dismiss()
    }

    private fun initRecycleView() {
        binding?.apply {
            rvListEditCounterSbp.apply {
                itemAnimator = ReuseItemAnimator()
                adapter = mTradeEditCounterSbpAdapter
                layoutManager = LinearLayoutManager(activity)
            }
            // The matching rows in the view model list are changed in place and nothing is
            // reassigned, so observers of mCountersRspLiveData are not notified and the adapter is
            // not refilled.
            mTradeEditCounterSbpAdapter.setCallBackDataAfterDelete {
                //List from server
                mTradeRspViewModel.mCountersRspLiveData.value?.forEach { countSvr ->
                    //count from local
                    val countLocal =
                        mTradeEditCounterSbpAdapter.getCounterSubmit().find { countLocal -> countLocal.counterID == countSvr.counterID }
                    // Copies each local preferred value onto the server list item with the same
                    // counterID. A counter missing locally gets "0".
                    countSvr.apply { preffered = countLocal?.preffered ?: "0" }
                }
            }
        }
    }

    /**
     * The header label reflects the mode: amend plan or investment.
     */
    private fun initViews() {
        binding?.apply {
            iclHeaderSbpEdit.tvBackSbpInvestment.text =
                if (isAmendPlan) getString(R.string.amendPlanLabel) else getString(R.string.mySbpInvestmentLabel)
        }
    }

    /**
     * Listens on the activity's fragment manager for as long as the view exists. Each returned
     * counter is matched, by counterID, to the first entry in that same returned list. It then
     * takes valueOfBuyAmount, isCheck and preffered from that entry, using "", false and "0" when
     * there is no match. A copy of the list is posted to the view model, and initObservable then
     * refills the adapter.
     */
    private fun initFragmentListener() {
        activity?.supportFragmentManager?.setFragmentResultListener(
            "FROM_ADD_COUNTER",
            viewLifecycleOwner
        ) { _: String, bundle: Bundle ->
            val result = bundle.getParcelableArrayList<CounterSbp>("LIST_RSP_COUNTER_DATA")
            result?.map { counterServer ->
                //List from add counter screen
                val newCounterFromAddScreen =
                    result.firstOrNull { newCounter -> newCounter.counterID == counterServer.counterID }
                //If this counter is found -> update buyAmount, preferred and check state on view
                counterServer.apply {
                    // These defaults apply only when no entry has the counterID.
                    valueOfBuyAmount = newCounterFromAddScreen?.valueOfBuyAmount ?: ""
                    isCheck = newCounterFromAddScreen?.isCheck ?: false
                    preffered = newCounterFromAddScreen?.preffered
                        ?: "0" // if this counter is not found -> preffered = "0"
                }
            }?.let { listCounter ->
                mTradeRspViewModel.mCountersRspLiveData.value = ArrayList(listCounter)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view. The view-scoped callbacks above all guard with
        // binding?. in case they fire after that.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        activity?.window?.setSoftInputModeWithNoChangeColorStatusBar()
    }

    /**
     * In edit mode, the screen needs a checked preferred row (otherwise a dialog opens), and every
     * row must pass joinErrorString. It then switches to confirm mode and shows the password field
     * if the view model already holds a submit model that requires one. In confirm mode, the rows
     * are submitted.
     */
    fun handleNavigate(isSelected: Boolean, isNavigate: Boolean, isPasswordInput: Boolean) {
        binding?.apply {
            if (isNavigate.not()) {
                //check if has preferred
                val hasListPreferred = mTradeEditCounterSbpAdapter.hasCheckedPreffered()
                if (hasListPreferred) {
                    val listError =
                        joinErrorString(isAmendPlan, mTradeEditCounterSbpAdapter.getCounterSubmit())
                    // joinErrorString has already shown its dialog, so returning here keeps edit
                    // mode unchanged.
                    if (listError.isNotEmpty()) return
                    mTradeEditCounterSbpAdapter.showImageDelete(false)
                    isNavigateToConfirm = true
                    tvContinueEditSbp.setText(getString(R.string.confirmLabel))
                    tvAddCounterEditSbp.visibility = View.GONE
                    mTradeRspViewModel.mSbpAmendSubmitLiveData.value?.let { subscribeModel ->
                        showPasswordConfirm(subscribeModel)
                    }
                } else {
                    dialogGlobal = context?.showDialogNoSelectPreferred()
                }

            } else if (isNavigate) {
                // Submission is skipped when the fragment has no context.
                context?.let { context ->
                    callAPISbpScreen(context, isAmendPlan)
                }
            }

        }
    }

    /**
     * Both branches send the adapter's rows as a JSON array built by the view model. Reactivation
     * encrypts the password with EncryptUtil, using "" if that returns null, and on success opens
     * the notify screen with the result, but only while still attached. Amend sends the password
     * field's text and handles its own success below.
     */
    private fun callAPISbpScreen(context: Context, isAmend: Boolean) {
        binding?.apply {
            if (isAmend.not()) {
                mTradeRspViewModel.reactivateUser(
                    context,
                    EncryptUtil.encryptPassWord(
                        context, edtConfirmPasswordSbp.text.toString()
                    ) ?: "",
                    mTradeRspViewModel.convertListToJsonArray(
                        mTradeEditCounterSbpAdapter.getCounterSubmit()
                    ),
                    onFinish = {
                        if (activity != null) findNavController().navigateWithAnim(
                            R.id.tradeSbpNotifySubmitScreen,
                            bundleOf(NOTIFY_SUBMIT_SBP to it)
                        )
                    },
                )
            } else {
                mTradeRspViewModel.validateAmend(
                    context = context,
                    password = edtConfirmPasswordSbp.text.toString(),
                    updateEntry = mTradeRspViewModel.convertListToJsonArray(
                        mTradeEditCounterSbpAdapter.getCounterSubmit()
                    ),
                    onFinish = {
                        activity?.apply {
                            // On amend success the trade screen is told to open the
                            // RSP_SBP_UNIT_TRUST tab. The nav host then gets the dashboard graph,
                            // which moves to that graph's start destination. A snackbar shows only
                            // if this view's binding still exists.
                            supportFragmentManager.setFragmentResult(
                                "KEY_GO_TO_TRADE_SCREEN",
                                bundleOf("ARG_TO_DASH_BOARD" to ProductAccessType.RSP_SBP_UNIT_TRUST.name)
                            )
                            Navigation.findNavController(
                                this, R.id.nav_host_fragment
                            ).setGraph(R.navigation.nav_graph_dash_board)
                            binding?.run {
                                showSnackBar(
                                    this@TradeEditCounterSbpScreen.layoutInflater,
                                    this@TradeEditCounterSbpScreen.getString(R.string.sbpInvestmentHasBeenAmended),
                                    root
                                )
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Amend mode checks netamt, parsed by convertStringToNumber; the other mode checks amount.
     * Rows below 100 are numbered by companyName, one per line; for example, two failing rows A
     * and B give "1. A\n2. B". That text is shown in a dialog and returned. An empty string means
     * every row passed and no dialog opened.
     */
    private fun joinErrorString(isAmend: Boolean, listSbpPlan: List<CounterSbp>): String {
        val listError = if (isAmend) listSbpPlan.filter {
            it.netamt.convertStringToNumber() < PERCENT_FLOAT
        } else listSbpPlan.filter {
            it.amount < PERCENT_FLOAT
        }

        return if (listError.isNotEmpty()) {
            listError.mapIndexed { index, sbp -> "${index + 1}. ${sbp.companyName}" }
                .joinToString("\n").let { listErrorString ->
                    dialogGlobal = context?.showDialogBuyAmountGreater(
                        getString(R.string.messageBuyAmountValueBeGreater), listErrorString
                    )
                    listErrorString
                }
        } else ""
    }
}
