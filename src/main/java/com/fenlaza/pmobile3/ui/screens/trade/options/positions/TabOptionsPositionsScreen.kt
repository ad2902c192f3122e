/*
 * Shows an account's options positions as a list and opens the option detail screen when a row is
 * tapped. loadData fetches positions only when the creation argument allows it, and the list
 * observer either fills the adapter or shows the empty-state view. A tap copies the position into
 * counterOptionsItemModel, then starts a counter-info request and an account-status request, one
 * after the other. Their results can arrive in either order, so both observers call
 * navigateOptionDetail, which waits for both. The isNavigate and isCounterInfoReceived flags,
 * shared between the tap handler and the observers, decide when navigation may happen.
 */
package com.fenlaza.pmobile3.ui.screens.trade.options.positions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.usso.OptionsPositionAdapter
import com.fenlaza.pmobile3.databinding.FragmentTabOptionsPositionsBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.removeSpaces
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.model.responseapimodel.CounterInformationModel
import com.fenlaza.pmobile3.model.usso.model.AccountPositionItemModel
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.convertToDateStr
import com.fenlaza.pmobile3.viewmodels.usso.TradingViewModel
import com.fenlaza.pmobile3.viewmodels.usso.USSOViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.counters.funds.CounterDetailFundsVM
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TabOptionsPositionsScreen : BaseFragment() {

    //region variable
    private var binding: FragmentTabOptionsPositionsBinding? = null

    private val ussoViewModel: USSOViewModel by viewModels()
    private val ussoTradingViewModel: TradingViewModel by viewModels()
    internal var mOptionsPositionAdapter: OptionsPositionAdapter? = null
    /**
     * Built directly on first use rather than through a ViewModel provider, so each fragment
     * object gets its own instance.
     */
    val counterDetailFundsVM: CounterDetailFundsVM by lazy {
        CounterDetailFundsVM()
    }
    /**
     * Set by a tap and cleared only when navigation happens. While it is false, results reaching
     * the observers do not navigate.
     */
    internal var isNavigate = false
    /**
     * Reset on every tap, so counter info cached from an earlier tap does not count toward the
     * next navigation.
     */
    private var isCounterInfoReceived = false
    /**
     * One object is reused across taps. Its fields are overwritten by the tap handler and by
     * navigateOptionDetail before it is put in the navigation bundle.
     */
    internal var counterOptionsItemModel: CounterOptionsItemModel = CounterOptionsItemModel()
    //endregion

    companion object {
        const val TAB_OPTION_POSITION_IS_SHOW_DATA_KEY_VALUE = "TAB_OPTION_POSITION_IS_SHOW_DATA_KEY_VALUE"
        private const val MARKET_US = "US"
        private const val CP = 1

        // isShowData is stored in arguments. loadData fetches only when it reads true, and a
        // missing key reads as false.
        @JvmStatic
        fun newInstance(isShowData: Boolean): TabOptionsPositionsScreen {
            return TabOptionsPositionsScreen().apply {
                arguments = bundleOf(TAB_OPTION_POSITION_IS_SHOW_DATA_KEY_VALUE to isShowData)
            }
        }
    }

    //region override function
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created in onCreate, so the adapter outlives individual views and is attached to each
        // new RecyclerView in initView.
        mOptionsPositionAdapter = OptionsPositionAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTabOptionsPositionsBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they stop at onDestroyView and are registered again
        // with the next view.
        initObserver()
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun loadData() {
        super.loadData()
        if (arguments?.getBoolean(TAB_OPTION_POSITION_IS_SHOW_DATA_KEY_VALUE) == true) {
            callApiPositionList()
        }
    }
    //endregion

    //region private function
    private fun showShimmerLoading(isShow: Boolean) {
        // Runs on the main dispatcher so the view changes happen on the UI thread, whichever
        // thread calls it. Hiding the shimmer does not show llMain again; the list observer does
        // that through checkViewIsEmpty.
        CoroutineScope(Dispatchers.Main).launch {
            binding?.layoutShimmer?.root?.setShowShimmer(isShow)

            if (isShow) {
                binding?.llMain?.setVisibility(View.GONE)
                binding?.tvPageNotData?.setVisibility(View.GONE)
            }
        }
    }

    //endregion

    //region private use
    fun initView() {
        // The flags are set before either request starts, so whichever result comes back can
        // already navigate. The trailing lambda given to the counter-info call runs onBackPressed.
        mOptionsPositionAdapter?.onClick = {
            isNavigate = true
            isCounterInfoReceived = false
            convertAccountPositionToCounterOption(it)
            counterDetailFundsVM.getCounterInfoCounterDetail(
                requireContext(),
                it.counterId,
                2,
            ) {
                onBackPressed()
            }
            callApiAccountStatus()
        }
        binding?.let {
            it.rvData?.layoutManager = LinearLayoutManager(context)
            it.rvData?.adapter = mOptionsPositionAdapter
            it.rvData?.itemAnimator = ReuseItemAnimator()
        }
    }

    private fun callApiAccountStatus() {
        ussoViewModel.getStatusAccount()
    }

    private fun initObserver() {
        ussoTradingViewModel.accountPositionList.observe(viewLifecycleOwner) {
            // A null or empty list shows the empty-state text. Otherwise the list is shown and the
            // adapter's data is replaced.
            handleResult(it, showLoading = false, onSuccess = { data, _ ->
                if (!data.isNullOrEmpty()) {
                    checkViewIsEmpty(false)
                    mOptionsPositionAdapter?.setList(data)
                } else {
                    checkViewIsEmpty(true)
                }
            })
        }
        ussoViewModel.statusAccountLiveData.observe(viewLifecycleOwner) {
            handleResult(it, showLoading = false, onSuccess = { data, _ ->
                counterOptionsItemModel.priceAccess = data?.priceAccessValue ?: "0"

                if (isNavigate) {
                    navigateOptionDetail()
                }
            })
        }
        counterDetailFundsVM.mCounterInformationModelLivaData.observe(
            viewLifecycleOwner,
            Observer {
                // LiveData also delivers a value it already holds when the observer is registered.
                // The isNavigate check stops that cached value from navigating unless a tap is
                // pending.
                if (isNavigate) {
                    isCounterInfoReceived = true
                    navigateOptionDetail()
                }
            })

    }

    private fun callApiPositionList() {
        // The callback receives a loading flag and passes it on to showShimmerLoading.
        ussoTradingViewModel.getAccountPositionList(false) {
            showShimmerLoading(it)
        }
    }

    private fun convertAccountPositionToCounterOption(accountPosition: AccountPositionItemModel) {
        counterOptionsItemModel.let {
            // feedCode and contractCode both get the contract code with its spaces removed.
            it.feedCode = accountPosition.contractCode.removeSpaces()
            it.lastDone = accountPosition.lastPrice
            it.optionType = accountPosition.contractType
            it.cp = CP
            it.market = MARKET_US
            it.contractCode = accountPosition.contractCode.removeSpaces()
            // The expiry date is passed through convertToDateStr with the patterns dd/MM/yyyy and
            // yyyy-MM-dd.
            it.expiredDate =
                accountPosition.expiryDateFormat.convertToDateStr("dd/MM/yyyy", "yyyy-MM-dd")
        }
    }


    /**
     * Runs from both the account-status and counter-info observers. It navigates only once both
     * LiveData values are present, so whichever result arrives last triggers it. isNavigate is
     * cleared only when navigation happens, and counter info must have arrived since the latest
     * tap, so a stale value from an earlier tap cannot satisfy the check.
     */
    internal fun navigateOptionDetail() {
        val counterInformationModel: CounterInformationModel? =
            counterDetailFundsVM.mCounterInformationModelLivaData.value
        val statusAccountModel = ussoViewModel.statusAccountLiveData.value?.data

        // These fields are written on every call, even when navigation does not follow. Without
        // counter info they become empty strings until a later call fills them.
        counterOptionsItemModel.counterId = counterInformationModel?.counterID ?: ""
        counterOptionsItemModel.mainFeedCode = counterInformationModel?.mainFeedCode ?: ""
        counterOptionsItemModel.pmpTopic = counterInformationModel?.pmpTopic ?: ""
        counterOptionsItemModel.product = counterInformationModel?.product ?: ""

        if (counterInformationModel != null && statusAccountModel != null && isCounterInfoReceived) {
            // Cleared before navigating, so a later emission from either observer cannot open the
            // detail screen a second time.
            isNavigate = false
            findNavController().navigateWithAnim(
                R.id.positionOptionDetail, bundleOf(
                    "BUNDLE_COUNTER_OPTION_CONTRACT_KEY_VALUE" to counterOptionsItemModel,
                    "BUNDLE_OPTION_DETAIL_COUNTER_NAME_KEY_VALUE" to counterInformationModel.counterName
                )
            )
        }
    }

    /**
     * true hides the list and shows the empty-state text; false does the reverse.
     */
    fun checkViewIsEmpty(isShow: Boolean) {
        binding?.let {
            it.llMain?.visibility = if (isShow) View.GONE else View.VISIBLE
            it.tvPageNotData?.visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }
    //endregion

}
