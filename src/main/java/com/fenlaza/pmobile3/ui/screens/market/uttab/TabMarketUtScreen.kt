/*
 * Shows the Market UT tab: a horizontal list of UT tabs above two child fragments, one for top and
 * one for worst performing items. loadData asks MarketUtViewModel for the tab list. Each time
 * utTabModel emits, the list is shown and both children reload for the stored selection. Tapping a
 * tab reloads both children for that tab and stores it as the selection. Each of these paths sends
 * a view event to the activity-scoped MamboViewModel, and loading callbacks from every request
 * toggle one shared shimmer overlay.
 */
package com.fenlaza.pmobile3.ui.screens.market.uttab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.MarketUtTabAdapter
import com.fenlaza.pmobile3.constant.VerbType
import com.fenlaza.pmobile3.databinding.TabMarketUtScreenBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.model.MamboModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.utils.EncryptUtil
import com.fenlaza.pmobile3.viewmodels.mambo.MamboViewModel
import com.fenlaza.pmobile3.viewmodels.market.MarketUtViewModel

/**
 * Use for Market (UT)
 */
open class TabMarketUtScreen : BaseFragment() {
    /**
     * UT is sent as the primary tab in view events. The rank types tell getDataForMarketTop which
     * list to load: "0" for top, "1" for worst.
     */
    companion object {
        const val UT = "UT"
        const val TOP_PERFORMING_RANK_TYPE = "0"
        const val WORST_PERFORMING_RANK_TYPE = "1"
    }

    /**
     * Set only between onCreateView and onDestroyView. Every helper uses safe calls, so they do
     * nothing while it is null.
     */
    private var mTabMarketUtScreenBinding: TabMarketUtScreenBinding? = null
    private val mMarketUtTabAdapter by lazy { MarketUtTabAdapter() }
    private val mUtTabVM: MarketUtViewModel by viewModels()

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val mMamboViewModel: MamboViewModel by activityViewModels()

    /**
     * Stays true until the first utTabModel emission. It gates the one-time event in
     * initObservable and keeps onResume from sending an event before then.
     */
    private var mIsFirstTime = true

    /**
     * Makes no request when the fragment has no activity. The account type comes from the value
     * decrypted under ACCOUNT_TYPE_SESSION.
     */
    override fun loadData() {
        super.loadData()
        activity?.let {
            mUtTabVM.getUtTab(
                it,
                EncryptUtil.decryptData(it, "ACCOUNT_TYPE_SESSION").toString(),
                false
            ) { isLoading ->
                if (isLoading) showShimmer() else hideShimmer()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts a performance trace under this name each time the fragment attaches.
        FirebasePerformanceManager.createAndStartTracePerformance(
            "[screen_loading]market_UT_screen"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        mTabMarketUtScreenBinding = TabMarketUtScreenBinding.inflate(inflater)
        return mTabMarketUtScreenBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the overlay hidden until a loading callback reports true.
        hideShimmer()
        setUpRecyclerView()
        initPullToRefresh()
        // Observing starts after the adapter is attached, so the first emitted list lands in a
        // configured RecyclerView.
        initObservable()
        initListener()
    }

    private fun initListener() {
        // The tapped item is passed straight to the children, so loading does not depend on
        // storing the selection first.
        mMarketUtTabAdapter.setOnclickItemListener { item, _ ->
            loadDataForTopMarkets(item)
            mUtTabVM.mCurrentUtTabSelected.value = item

            mMamboViewModel.onMamboSubmit(
                MamboModel(
                    verb = VerbType.VIEW_MAIN_PAGE.verb,
                    primaryTab = UT,
                    mainTab = "Markets",
                    secondaryTab = item
                )
            )
        }
    }


    private fun initObservable() {
        // If no tab has been selected yet, the selection is null and neither child loads. Only the
        // list is updated.
        mUtTabVM.utTabModel.observe(viewLifecycleOwner) {
            mMarketUtTabAdapter.setList(it)
            loadDataForTopMarkets(mUtTabVM.mCurrentUtTabSelected.value)

            if (mIsFirstTime) {
                mMamboViewModel.onMamboSubmit(
                    MamboModel(
                        verb = VerbType.VIEW_MAIN_PAGE.verb,
                        primaryTab = UT,
                        mainTab = "Markets",
                        secondaryTab = mUtTabVM.mCurrentUtTabSelected.value ?: ""
                    )
                )
                mIsFirstTime = false
            }
        }
    }

    private fun initPullToRefresh() {
        mTabMarketUtScreenBinding?.apply {
            // Only clears the refresh indicator. Pulling does not reload any data.
            pullToRefresh.setOnRefreshListener {
                pullToRefresh.isRefreshing = false
            }
        }
    }

    private fun setUpRecyclerView() {
        mTabMarketUtScreenBinding?.rvUtMarketsTab?.apply {
            adapter = mMarketUtTabAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }
    }

    /**
     * Both containers must hold a MarketUtTopBaseFragment, or the cast throws. Both children drive
     * the same overlay, so it shows whatever the most recent callback from either request
     * reported.
     */
    private fun loadDataForTopMarkets(marketUtTab: String? = null) {
        val fragmentManager = childFragmentManager
        marketUtTab?.let {
            (fragmentManager.findFragmentById(R.id.frgContainerTopPerforming) as MarketUtTopBaseFragment).getDataForMarketTop(
                TOP_PERFORMING_RANK_TYPE,
                marketUtTab,
                false
            ) { isLoading ->
                if (isLoading) showShimmer() else hideShimmer()
            }
        }
        marketUtTab?.let {
            (fragmentManager.findFragmentById(R.id.frgContainerWorstPerforming) as MarketUtTopBaseFragment).getDataForMarketTop(
                WORST_PERFORMING_RANK_TYPE,
                marketUtTab,
                false
            ) { isLoading ->
                if (isLoading) showShimmer() else hideShimmer()
            }
        }
    }

    private fun showShimmer() {
        // Turns the shimmer effect on and makes the overlay visible. hideShimmer uses GONE, which
        // also removes the overlay from layout.
        mTabMarketUtScreenBinding?.layoutShimmer?.layoutShimmer?.setShowShimmer(true)
        mTabMarketUtScreenBinding?.layoutShimmer?.root?.visibility = View.VISIBLE
    }

    private fun hideShimmer() {
        mTabMarketUtScreenBinding?.layoutShimmer?.layoutShimmer?.setShowShimmer(false)
        mTabMarketUtScreenBinding?.layoutShimmer?.root?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here releases the old view
        // hierarchy.
        mTabMarketUtScreenBinding = null
    }

    override fun onResume() {
        super.onResume()
        // Sends an event only after the first emission, because initObservable already sends the
        // first one. For example, the first resume comes before any data and sends nothing.
        if (!mIsFirstTime) {
            mMamboViewModel.onMamboSubmit(
                MamboModel(
                    verb = VerbType.VIEW_MAIN_PAGE.verb,
                    primaryTab = UT,
                    mainTab = "Markets",
                    secondaryTab = mUtTabVM.mCurrentUtTabSelected.value ?: ""
                )
            )
        }
    }
}
