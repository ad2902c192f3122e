package com.fenlaza.pmobile3.ui.screens.trade.productaccesstabs.rsp.sbptab.inactive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CounterSbpAdapter
import com.fenlaza.pmobile3.databinding.FragmentTradeRspAddCounterScreenBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setOpacityEnable
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.model.responseapimodel.CounterSbp
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.trade.TradeRspAddCounterViewModel

/**
 * Lists counters from the view model, keeps the user's checked counters in step across this
 * screen, the search screen and the edit screen, and sends the final selection on through
 * navigation arguments or fragment results.
 */
open class TradeRspAddCounterScreen : BaseFragment() {

    var binding: FragmentTradeRspAddCounterScreenBinding? = null
    lateinit var mCounterSbpViewModel: TradeRspAddCounterViewModel
    val mCounterAdapter: CounterSbpAdapter by lazy { CounterSbpAdapter() }
    /**
     * Checked counters gathered through compareBaseList, unique by counterID; replaced whole when
     * a "REQUEST_KEY_LIST_COUNTER_SUBMIT" result arrives, and sent as the payload when this
     * instance is a TradeCounterSbpSearchScreen.
     */
    protected var mBaseCounterList: ArrayList<CounterSbp> = arrayListOf()

    /**
     * Bundle.getBoolean returns false for a missing key, so these flags are null only when the
     * fragment has no arguments at all.
     */
    private val isFromInactive : Boolean? by lazy { arguments?.getBoolean("FROM_SBP_INACTIVE") }
    private val isAmendPlan: Boolean? by lazy { arguments?.getBoolean("ARG_IS_AMEND") }
    /**
     * Counters already chosen elsewhere; when present, initObserve uses them in place of the
     * adapter's selection to restore checks and amounts.
     */
    private val mSBPListCounters: ArrayList<CounterSbp>? by lazy {
        arguments?.getParcelableArrayList("SBP_LIST_ARG")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mCounterSbpViewModel = TradeRspAddCounterViewModel()
    }

    override fun loadData() {
        super.loadData()
        // An empty keyword asks the view model for the unfiltered counter search.
        search(SEARCH_KEY_DEFAULT)
    }

    protected open fun search(keyword: String){
        // Does nothing if the fragment is detached; the callback toggles the shimmer while loading
        // runs.
        mCounterSbpViewModel.getCounterSbpSearch(context ?: return, keyword, showLoading = false){ isShow ->
            showShimmerLoading(isShow)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTradeRspAddCounterScreenBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecycleView()
        initListener()
        initFragmentListener()
        initObserve()
        // If the adapter already holds selected items when the view is rebuilt, the add button
        // starts selected so onClick accepts a tap on it.
        if(binding?.tvAddCounterSbp != null){
            if(mCounterAdapter.getListSelectedItem().isNotEmpty()){
                binding?.tvAddCounterSbp?.isSelected = true
                binding?.tvAddCounterSbp?.setOnClickListener(this)
            }
        }

        // A TradeCounterSbpSearchScreen instance skips this listener and the one in
        // initFragmentListener.
        if (this is TradeCounterSbpSearchScreen) return

        // A counter is checked only if its counterID is in the returned list, e.g. returned IDs
        // {A} over loaded {A,B} checks A and unchecks B; a null or empty return leaves the
        // existing isCheck flags as they were.
        activity?.supportFragmentManager?.setFragmentResultListener("KEY_LIST_SELECTED_RSP", viewLifecycleOwner) { _, bundle ->
            val listRecoveredCounters = bundle.getParcelableArrayList<CounterSbp>("ARG_LIST_SELECTED")
            val listCounters = mCounterSbpViewModel.mCounterSbpLiveData.value
            if (!listRecoveredCounters.isNullOrEmpty()) {
                listCounters?.forEach { sbp ->
                    sbp.isCheck = listRecoveredCounters.any { it.counterID == sbp.counterID }
                }
            }
            mCounterAdapter.setList(ArrayList(listCounters))
        }
    }

    fun showShimmerLoading(isShow: Boolean) {
        // Shimmer and data layout are shown one at a time, never both.
        binding?.apply {
            shimmerLayout.setShowShimmer(isShow)
            layoutData.isVisible = !isShow
        }
    }

    private fun initFragmentListener() {
        //Nhận dữ liệu từ màn hình edit counter
        if (this is TradeCounterSbpSearchScreen) return

        activity?.supportFragmentManager?.setFragmentResultListener(
            ADD_COUNTER_SCREEN_RQK,
            this
        ) { _, bundle ->

            val incomingList =
                bundle.getParcelableArrayList<CounterSbp>("LIST_FROM_EDIT_COUNTER_SCREEN_ARG")

            // Overwrites each loaded counter in place with the edit screen's copy of the same
            // counterID; a counter missing from that list is reset to an empty amount, valueFalse
            // preference, unchecked and index 0.
            mCounterSbpViewModel.mCounterSbpLiveData.value?.map { sbp ->
                val incoming = ArrayList(incomingList).find { it.counterID == sbp.counterID }

                sbp.apply {
                    valueOfBuyAmount = incoming?.valueOfBuyAmount.orEmpty()
                    preffered = incoming?.preffered ?: valueFalse()
                    isCheck = incoming?.isCheck ?: false
                    editScreenIndex = incoming?.editScreenIndex ?: 0
                }
            }
                ?.takeIf { it.isNotEmpty() }
                ?.let { sbpList ->
                    mCounterAdapter.setList(ArrayList(sbpList))
                }
        }
    }

    private fun initRecycleView() {
        binding?.rcvCounter?.apply {
            adapter = mCounterAdapter
            layoutManager = LinearLayoutManager(activity)
        }
    }

    private fun initListener() {
        binding?.apply {
            iclHeaderSbp.tvBackSbpInvestment.setOnClickListener(this@TradeRspAddCounterScreen)
            iclHeaderSbp.imgBack.setOnClickListener(this@TradeRspAddCounterScreen)
            tvAddCounterSbp.setOnClickListener(this@TradeRspAddCounterScreen)
            iclHeaderSbp.ivSearchCounterSbp.setOnClickListener(this@TradeRspAddCounterScreen)

            //Nhận callback từ adapter
            mCounterAdapter.setCallBack { isEnable, counterSbp ->
                compareBaseList(counterSbp)
                tvAddCounterSbp.isSelected = isEnable
                tvAddCounterSbp.setOpacityEnable(isEnable)
            }
        }

        // The submitted list replaces the accumulated selection wholesale rather than merging into
        // it.
        setFragmentResultListener("REQUEST_KEY_LIST_COUNTER_SUBMIT") { _, bundle ->
            // Lấy về dữ liệu result
            @Suppress("UNCHECKED_CAST")
            mBaseCounterList =
                bundle.getSerializable("BUNDLE_KEY_LIST_COUNTER_SUBMIT") as ArrayList<CounterSbp>
        }
    }

    override fun onClick(v: View?) {
        binding?.let{
            when (v) {
                it.iclHeaderSbp.tvBackSbpInvestment, it.iclHeaderSbp.imgBack -> {
                    activity?.onBackPressed()
                }

                it.iclHeaderSbp.ivSearchCounterSbp -> {
                    // The current selection and inactive flag travel under the same keys this
                    // class reads in mSBPListCounters and isFromInactive.
                    findNavController().navigateWithAnim(
                        R.id.tradeCounterSbpSearchScreen,
                        bundleOf(
                            "SBP_LIST_ARG" to mCounterAdapter.getListSelectedItem(),
                            "FROM_SBP_INACTIVE" to isFromInactive
                        )
                    )
                }

                //Tra du lieu cho EditScreen
                it.tvAddCounterSbp -> {
                    // Ignores taps while the button is not selected, i.e. while no counter is
                    // checked.
                    if (it.tvAddCounterSbp.isSelected) {
                        handleAddCounter()
                    }
                }
            }
        }
    }

    /**
     * The inactive flow moves forward to the edit screen with the list as an argument; any other
     * flow posts the list as a FROM_ADD_COUNTER result and pops back to the existing edit screen,
     * keeping it on the stack.
     */
    open fun handleAddCounter() {
        if(isFromInactive == true){
            findNavController().navigateWithAnim(
                R.id.tradeEditCounterSbpScreen,
                bundleOf(
                    LIST_RSP_COUNTER_DATA to if (this is TradeCounterSbpSearchScreen) mBaseCounterList
                    else mCounterAdapter.getListSelectedItem()
                )
            )
        }else{
            activity?.supportFragmentManager?.setFragmentResult(FROM_ADD_COUNTER,
                bundleOf(LIST_RSP_COUNTER_DATA to if (this is TradeCounterSbpSearchScreen) mBaseCounterList
                else mCounterAdapter.getListSelectedItem()))
            findNavController().popBackStack(R.id.tradeEditCounterSbpScreen, false)
        }
    }

    /**
     * Treats the list as a set keyed by counterID: checking adds a counter once, unchecking
     * removes every entry with that ID, and a null counter is ignored.
     */
    private fun compareBaseList(counterSbp: CounterSbp?) {
        counterSbp?.let { sbp ->
            if (sbp.isCheck) {
                val exists = mBaseCounterList.any { it.counterID == sbp.counterID }
                if (!exists) {
                    mBaseCounterList.add(sbp)
                }
            } else {
                mBaseCounterList.removeAll { it.counterID == sbp.counterID }
            }
        }
    }

    open fun initObserve(){
        mCounterSbpViewModel.mCounterSbpLiveData.observe(viewLifecycleOwner) { list ->
            val existedCounters = mSBPListCounters ?: mCounterAdapter.getListSelectedItem()
            list.map { sbp ->
                val sbpForm = ArrayList(existedCounters).find { it.counterID == sbp.counterID }

                sbp.apply {
                    // An amount is kept only if it parses above zero, e.g. "150" stays while "0"
                    // or null becomes null.
                    netamt = if (convertStringToNumber(sbpForm?.netamt) > 0) {
                        sbpForm?.netamt
                    } else {
                        null
                    }
                    preffered = sbpForm?.preffered ?: valueFalse()
                    // A counter counts as checked exactly when a matching counterID exists in the
                    // prior selection.
                    isCheck = sbpForm != null
                    editScreenIndex = sbpForm?.editScreenIndex ?: 0
                }
            }
                ?.let { sbpList ->
                    mCounterAdapter.setList(ArrayList(sbpList))
                }
        }
    }

    /**
     * The false marker for preffered depends on mode: "N" when amending a plan, "0" otherwise.
     */
    private fun valueFalse(): String {
        return if (isAmendPlan == true) {
            "N"
        } else {
            "0"
        }
    }

    /**
     * Returns an empty list here; subclasses may override it.
     */
    protected open fun getExistList(): ArrayList<CounterSbp> {
        return arrayListOf()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held; every binding access uses
        // safe calls for this reason.
        binding = null
    }

    companion object {
        /**
         * Keys shared with other screens for results and navigation arguments; they must match on
         * both sides.
         */
        const val FROM_ADD_COUNTER = "FROM_ADD_COUNTER"
        const val LIST_RSP_COUNTER_DATA = "LIST_RSP_COUNTER_DATA"
        const val SEARCH_KEY_DEFAULT = ""
        const val ADD_COUNTER_SCREEN_RQK = "ADD_COUNTER_SCREEN_RQK"

        @JvmStatic
        fun newInstance() = TradeRspAddCounterScreen()
    }
}
