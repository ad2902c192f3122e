/*
 * Shows three bond lists (popular, recent and new) on a market tab, each fed from its own live
 * data in MarketBondViewModel into its own BondsMarketTopAdapter. onViewCreated hides the shimmer,
 * wires header clicks and observers, sets up the three RecyclerViews, then asks for the three
 * lists with type codes 1, 2 and 3, and each request drives one shared shimmer. Item taps go
 * through onClickMarketTopItem, where a first-interaction preference sends the user to an
 * acknowledgement screen before any adding or detail navigation. Adding to a watch list reads
 * groups loaded by loadData, and results travel through activity-level fragment results.
 */
package com.fenlaza.pmobile3.ui.screens.market.bonds

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.BondsMarketTopAdapter
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.FragmentBondsTabBinding
import com.fenlaza.pmobile3.extensions.isNetworkAvailable
import com.fenlaza.pmobile3.extensions.navigateToCounterDetailBonds
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.rcv.ReuseItemAnimator
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.extensions.showPageNotData
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.model.MarketBondsItemModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.common.showAlertDialog
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.viewmodels.bond.MarketBondViewModel
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.WatchListViewModel
import com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab.WatchListTabViewModel
import com.fenlaza.pmobile3.app.AppApplication

class TabBondsScreen : BaseFragment() {

    companion object {

        /**
         * Sent as primaryTab in the view event that onResume submits.
         */
        const val BONDS = "Bonds"
        fun newInstance() = TabBondsScreen().apply {
            arguments = bundleOf()
        }
    }

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. so observer or
     * network callbacks that arrive after the view is gone change nothing.
     */
    private var binding: FragmentBondsTabBinding? = null

    private val mPopularBondAdapter: BondsMarketTopAdapter by lazy {
        BondsMarketTopAdapter()
    }

    private val mRecentBondAdapter: BondsMarketTopAdapter by lazy {
        BondsMarketTopAdapter()
    }

    private val mNewBondAdapter: BondsMarketTopAdapter by lazy {
        BondsMarketTopAdapter()
    }

    /**
     * These three view models are constructed directly, so each fragment instance holds its own
     * copies; only mMamboViewModel comes from the activity scope and is shared with it.
     */
    private val mMarketBondViewModel: MarketBondViewModel by lazy {
        MarketBondViewModel()
    }

    private val mWatchListViewModel: WatchListViewModel by lazy {
        WatchListViewModel()
    }

    private val mWatchListTabViewModel: WatchListTabViewModel by lazy {
        WatchListTabViewModel(AppApplication.getInstance())
    }

    private val mMamboViewModel: MamboViewModel by activityViewModels()

    // region override method of fragment

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is not attached here.
        binding = FragmentBondsTabBinding.inflate(layoutInflater)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun loadData() {
        super.loadData()
        // Fetches the watch-list groups that showGroupWatchList later reads from
        // mWatchlistDataListLiveData; it runs again whenever KEY_UPDATE_GROUP_WATCH_LIST_BONDS is
        // received.
        mWatchListViewModel.getWatchListDataList()
    }

    /**
     * Start trace firebase when start screen
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The trace is started under the name "[screen_loading]market_bonds_screen" as soon as the
        // fragment is attached.
        FirebasePerformanceManager.createAndStartTracePerformance("[screen_loading]market_bonds_screen")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts with the shimmer hidden; the loading callbacks in onLoadInitial show it again
        // while a request is running.
        hideShimmer()
        initViews()
        onLoadInitial()
        registerFragmentResult()
    }


    private fun initViews() {
        // In the header of the new-bonds list, the coupon-rate column is relabelled with the price
        // guidance text.
        binding?.iclHeaderListNew?.tvCouponRate?.text = getString(R.string.priceGuidanceLabel)

        initListener()
        initObserver()
        setupRcvPopularBond()
        setupRcvRecentBond()
        setupRcvNewBond()
    }

    private fun initListener() {
        binding?.apply {
            tvPopularBonds.setOnClickListener {
                findNavController().navigateWithAnim(
                    R.id.toBondPopularScreen,
                    bundleOf()
                )
            }
            tvRecentBonds.setOnClickListener {
                findNavController().navigateWithAnim(
                    R.id.toBondRecentScreen,
                    bundleOf()
                )
            }
            tvNewBonds.setOnClickListener {
                findNavController().navigateWithAnim(
                    R.id.toBondNewScreen,
                    bundleOf()
                )
            }
        }
    }

    private fun initObserver() {
        mMarketBondViewModel.mPopularBondLiveData.observe(viewLifecycleOwner) {
            mPopularBondAdapter.setList(it)
        }
        mMarketBondViewModel.mRecentBondLiveData.observe(viewLifecycleOwner) {
            mRecentBondAdapter.setList(it)
        }
        mMarketBondViewModel.mNewBondLiveData.observe(viewLifecycleOwner) {
            // Only the new-bonds list has an empty state; a null list is treated as empty, so the
            // header and list are hidden and the no-data page is shown.
            updateEmptyView(it.orEmpty())
            mNewBondAdapter.setList(
                it,
                isNewBonds = true
            )
        }

        // On success, posts KEY_WATCH_LIST_REQUEST with IS_ADD_COUNTERS_GROUP = true on the
        // activity's fragment manager so other screens can refresh, then shows the returned
        // message in an alert when the response is non-null.
        mWatchListTabViewModel.mMessageUpdateGroupWLLiveData.observe(viewLifecycleOwner) { resource ->
            handleResult(resource, onSuccess = {
                activity?.supportFragmentManager?.setFragmentResult(
                    "KEY_WATCH_LIST_REQUEST",
                    bundleOf("IS_ADD_COUNTERS_GROUP" to true)
                )
                it?.let {
                    activity?.let { ac ->
                        ac.showAlertDialog(mess = it.msg.toString())
                    }
                }
            })
        }
    }

    private fun setupRcvPopularBond() {
        // The callback passes the tapped item and whether the tap asked for the detail view (true)
        // or for adding the counter (false).
        mPopularBondAdapter.setCallbackUnitTrust { counter, isViewCounterDetail ->
            onClickMarketTopItem(counter, isViewCounterDetail)
        }

        binding?.rcvPopularBonds?.apply {
            // Five cached item views match the five items requested for each list in
            // onLoadInitial.
            setItemViewCacheSize(5)
            itemAnimator = ReuseItemAnimator()
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mPopularBondAdapter
        }
    }


    private fun setupRcvRecentBond() {
        mRecentBondAdapter.setCallbackUnitTrust { counter, isViewCounterDetail ->
            onClickMarketTopItem(counter, isViewCounterDetail)
        }

        binding?.rcvRecentBonds?.apply {
            setItemViewCacheSize(5)
            itemAnimator = ReuseItemAnimator()
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mRecentBondAdapter
        }
    }

    private fun setupRcvNewBond() {
        // Passing true marks taps from this list as new bonds, which blocks detail navigation and
        // adding.
        mNewBondAdapter.setCallbackUnitTrust { counter, isViewCounterDetail ->
            onClickMarketTopItem(counter, isViewCounterDetail, true)
        }

        binding?.rcvNewBonds?.apply {
            setItemViewCacheSize(5)
            itemAnimator = ReuseItemAnimator()
            layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = mNewBondAdapter
        }
    }


    private fun onLoadInitial() {
        context?.let {
            // The third argument picks the list; the view model decides which live data each code
            // fills. All three calls share one shimmer, so whichever callback runs last sets its
            // visibility.
            mMarketBondViewModel.getMarketListBonds(it, 5, 1) { isShow ->
                if (isShow) showShimmer() else hideShimmer()
            }
            mMarketBondViewModel.getMarketListBonds(it, 5, 2) { isShow ->
                if (isShow) showShimmer() else hideShimmer()
            }
            mMarketBondViewModel.getMarketListBonds(it, 5, 3) { isShow ->
                if (isShow) showShimmer() else hideShimmer()
            }
        }
    }

    private fun showShimmer() {
        binding?.apply {
            layoutShimmer.layoutShimmer.setShowShimmer(true)
            layoutShimmer.root.visibility = View.VISIBLE
        }
    }

    private fun hideShimmer() {
        binding?.apply {
            layoutShimmer.layoutShimmer.setShowShimmer(false)
            layoutShimmer.root.visibility = View.GONE
        }
    }

    private fun onClickMarketTopItem(
        item: MarketBondsItemModel,
        isViewCounterDetail: Boolean,
        isMarketNewBonds: Boolean = false
    ) {
        // Add tap: on first interaction, go to acknowledgement with IS_ADD_COUNTER = true;
        // otherwise new bonds show an error toast and other bonds open the group picker. Detail
        // tap: new bonds are ignored; otherwise acknowledgement with IS_ADD_COUNTER = false on
        // first interaction, else the bond detail screen.
        if (!isViewCounterDetail) {
            if (isFirstInteractBond()) {
                navigateToAcknowledgement(item.counterID, true, isMarketNewBonds)
            } else {
                if (isMarketNewBonds) {
                    showToastAddNewBonds()
                } else {
                    showGroupWatchList(item.counterID)
                }
            }
        } else {
            if (isMarketNewBonds) return
            if (isFirstInteractBond()) {
                navigateToAcknowledgement(item.counterID, false)
            } else {
                navigateToCounterDetailBonds(item.counterID)
            }
        }
    }

    private fun showToastAddNewBonds() {
        activity.showCustomToast(getString(R.string.messageErrorNewBonds), isShowToastError = true)
    }

    private fun isFirstInteractBond(): Boolean {
        // Defaults to true when the key was never stored, so acknowledgement comes first until
        // that key is written as false; this fragment only reads it.
        return PrefUtil.getInstance(requireContext()).getValue("KEY_BOND_FIRST_INTERACTIVE", true)
    }

    /**
     * The acknowledgement destination receives the counter id, whether the user was adding, and
     * the new-bonds flag under these bundle keys.
     */
    private fun navigateToAcknowledgement(counterID: String?, isAddCounter: Boolean, isNewBonds: Boolean? = false) {
        findNavController().navigateWithAnim(
            R.id.toAcknowledgement,
            bundleOf(
                "COUNTER_ID" to counterID,
                "IS_ADD_COUNTER" to isAddCounter,
                "IS_NEW_BONDS_MARKET" to isNewBonds
            )
        )
    }

    private fun showGroupWatchList(counterId: String?) {
        val watchListResource = mWatchListViewModel.mWatchlistDataListLiveData.value
        // If the watch-list data has not loaded yet, the value is null and the tap does nothing.
        watchListResource?.data()?.let { list ->
            val watchListUpdate = ArrayList(list.filter { it.showAll == false })
            if (watchListUpdate.isNotEmpty()) {
                val dialog = DiaLogAddGroup(
                    listItem = watchListUpdate,
                    isMultiSelected = false,
                    isCircleCheckBox = true,
                    titleGroupWL = getString(R.string.addToLabel),
                    confirmCallBack = { gList ->
                        gList.forEach {
                            // A null watchlistID is sent as 0, and a null counterId skips each
                            // selected group through return@forEach, so nothing is added.
                            mWatchListTabViewModel.addCounterToWatchList(
                                it.watchlistID ?: 0,
                                counterId ?: return@forEach
                            )
                        }
                    }
                )
                dialog.show(childFragmentManager, "DIALOG_MARKET_TOP")
            } else {
                // With no custom groups, the counter goes straight into the group id held in
                // PrefData.groupAllWLId; a null counterId adds nothing.
                counterId?.apply {
                    mWatchListTabViewModel.addCounterToWatchList(
                        PrefData.groupAllWLId, counterId
                    )
                }
            }

        }
    }

    /**
     * The no-data page uses the network state to pick its text and icon, and it is shown only when
     * the list is empty. For example, an empty list while offline shows the network-error icon and
     * hides the header and list. A null network result, which happens when there is no context,
     * counts as offline.
     */
    fun updateEmptyView(list: List<Any>) {
        binding?.apply {
            val networkAvailable = context?.isNetworkAvailable()
            tvPageNotData.showPageNotData(getString(if (networkAvailable == true) R.string.noDataCurrently else R.string.stockAnalystNotNetWorkLabel),
                if (networkAvailable == true) R.drawable.ic_empty_position else R.drawable.ic_network_error,
                list.isEmpty())
            iclHeaderListNew.root.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
            rcvNewBonds.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun registerFragmentResult() {
        // The listener is tied to viewLifecycleOwner, so it stops with the view. It is registered
        // on the activity's fragment manager, so results that other screens set on that manager
        // reach it.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_UPDATE_GROUP_WATCH_LIST_BONDS",
            viewLifecycleOwner
        ) { _, _ ->
            loadData()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume submits a main-page view event tagged with mainTab "Markets" and primaryTab
        // "Bonds".
        mMamboViewModel.onMamboSubmit(
            MamboModel(
                verb = VerbType.VIEW_MAIN_PAGE.verb,
                primaryTab = BONDS,
                mainTab = "Markets"
            )
        )
    }
//    endregion
}
