package com.fenlaza.pmobile3.ui.screens.dashboard

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.ProductAccessType
import com.fenlaza.pmobile3.constant.getNavCounterDetail
import com.fenlaza.pmobile3.databinding.FragmentDashBoardScreenBinding
import com.fenlaza.pmobile3.extensions.getWindowWidth
import com.fenlaza.pmobile3.extensions.isNotNullOrEmpty
import com.fenlaza.pmobile3.extensions.isPortTraitScreen
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefData
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.NotificationModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DiaLogAddGroup
import com.fenlaza.pmobile3.ui.customview.showCustomToast
import com.fenlaza.pmobile3.ui.screens.watchlists.WatchListScreen

class DashBoardScreen : BaseFragment() {

    private var binding: FragmentDashBoardScreenBinding? = null

    private fun showShimmerLoadingHome(
        isShowShimmer: Boolean
    ) {
        binding?.apply {
            flMenuView.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
            // The bottom bar only shows in portrait and never while the shimmer is showing.
            bottomNavDashBoard.visibility =
                if (activity.isPortTraitScreen() && !isShowShimmer) View.VISIBLE else View.GONE
            pagerDashBoard.visibility = if (isShowShimmer) View.GONE else View.VISIBLE
            shimmerLoadingFirst.visibility = if (isShowShimmer) View.VISIBLE else View.GONE
        }
    }

    private fun registerListenerFragmentResult() {
        // Listeners are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
        // and registered again for each new view.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_TRADE_SCREEN",
            viewLifecycleOwner
        ) { _, bundle ->
            bundle.getString("ARG_TO_DASH_BOARD")?.let {
                setCurrentItemWithViewPager(
                    it, bundle.getBoolean("KEY_FLOW_RSP_INACTIVE"),
                    bundle.getBoolean("KEY_IS_FROM_SUBSCRIPTION_ORDER"),
                    bundle.getParcelable("KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS")
                )
            }
            // Checked independently of the target above, so a bundle carrying both a target and
            // GO_TRADE_TAB switches the pager twice, the plain trade tab last.
            if (bundle.getBoolean("GO_TRADE_TAB")) setCurrentItemWithViewPager()
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_TO_TRADE_SCREEN_FROM_ALERT",
            viewLifecycleOwner
        ) { _, _ ->
            setCurrentItemWithViewPager()
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_COMMUNITY_SCREEN",
            viewLifecycleOwner
        ) { _, _ ->
            setCurrentItemTabCommunity()
            // Forwarded only after the community tab is selected, so the group screen hears the
            // request once that tab is current.
            activity?.supportFragmentManager?.setFragmentResult("KEY_GO_TO_GROUP_SCREEN", bundleOf())
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ORDER_ALERT_LOGIN_SCREEN",
            viewLifecycleOwner
        ) { _, bundle ->
            val orderAlert =
                bundle.getParcelable("ORDER_ALERT_MODEL_ARG") as NotificationModel?
            setCurrentItemWithViewPager(ProductAccessType.BONDS.name, notificationModel = orderAlert)
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_TRADE_SCREEN_BONDS",
            viewLifecycleOwner
        ) { _, bundle ->
            val orderAlert =
                bundle.getParcelable("KEY_IS_FROM_ALERT_ORDER_NOTIFICATION_BONDS") as NotificationModel?
            setCurrentItemWithViewPager(ProductAccessType.BONDS.name, notificationModel = orderAlert)
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "HIDE_DASHBOARD",
            viewLifecycleOwner
        ) { _, bundle ->
            binding?.let {
                it.vOpacity.visibility =
                    if (bundle.getBoolean("KEY_HIDE_DASHBOARD")) View.VISIBLE else View.GONE
            }
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_ACCEPT_ACKNOWLEDGEMENT",
            viewLifecycleOwner
        ) { _, bundle ->
            val counterId = bundle.getString("COUNTER_ID", "")
            val counterIndex = bundle.getInt("COUNTER_INDEX")
            val isAddCounter = bundle.getBoolean("IS_ADD_COUNTER", false)
            val isNewBondsMarket = bundle.getBoolean("IS_NEW_BONDS_MARKET", false)
            // An empty counter id means the result came from the watch list flow, so the index is
            // used instead; add and open requests only act on the id.
            if (counterId.isNotNullOrEmpty()) {
                // Adding a counter of the new bonds market is refused with an error toast; opening
                // one is silently ignored by the branch below.
                if (isAddCounter && isNewBondsMarket) {
                    activity.showCustomToast(getString(R.string.messageErrorNewBonds), true)
                } else if (isAddCounter) {
                    showGroupWatchList(counterId)
                } else if (!isNewBondsMarket) {
                    navigateToCounterDetailBond(counterId)
                }
            } else {
                goToCounterDetailFromWatchList(counterIndex)
            }
        }
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_GO_TO_WATCH_LIST_TAB",
            viewLifecycleOwner
        ) { _, _ ->
            setCurrentItemTabWatchlist()
        }
    }

    private fun showGroupWatchList(counterId: String?) {
        // Groups with showAll set are left out; when the watch list data is null nothing is added
        // at all.
        val listWatchListGroup =
            mDashBoardViewModel.mWatchlistDataList?.filter { it.showAll == false } ?: return
        // With no user groups there is nothing to pick, so the counter goes straight into the
        // group stored as PrefData.groupAllWLId.
        if (listWatchListGroup.isNotEmpty()) {
            DiaLogAddGroup(
                ArrayList(listWatchListGroup),
                false,
                true,
                titleArg = getString(R.string.addToLabel),
                getDataRadioButton = { listAddCounter ->
                    listAddCounter.forEach {
                        // A missing watchlist id falls back to 0; a null counter id skips each
                        // chosen group rather than ending the loop.
                        mWatchListTabViewModel.addCounterToWatchList(
                            it.watchlistID ?: 0,
                            counterId ?: return@forEach
                        )
                    }
                }
            ).show(childFragmentManager, "DIALOG_MARKET_TOP")
        } else {
            mWatchListTabViewModel.addCounterToWatchList(
                PrefData.groupAllWLId,
                counterId ?: return
            )
        }
    }

    private fun goToCounterDetailFromWatchList(index: Int) {
        val data = mDashBoardViewModel.mListCounterDetail?.getOrNull(index)
        // A bond product opened for the first time goes through the acknowledgement screen
        val isFirstInteractBOProduct =
            if (data?.isBOProduct() == true)
                // Bond products default to first use when the preference is unset; without a
                // context the whole navigation is abandoned.
                PrefUtil.getInstance(context ?: return).getValue("KEY_BOND_FIRST_INTERACTIVE", true) else false
        if (isFirstInteractBOProduct) {
            // Only the index is passed, so the acknowledgement result comes back with an empty
            // counter id and lands in this method again.
            findNavController().navigateWithAnim(R.id.toAcknowledgement, bundleOf("COUNTER_INDEX" to index))
        } else if (data != null) {
            // A counter with no product opens nothing.
            val product = data.product ?: return
            val navCounterDetail = product.getNavCounterDetail()
            val controller = findNavController()
            val bundle = bundleOf(
                "COUNTER_DETAIL_ID_ARG" to data.counterID,
                "COUNTER_DETAIL_PRODUCT" to data.product,
                "COUNTER_DETAIL_HASH_MAP_BUNDLE" to data.hashMapPmpPricesDataBindDing.get(),
                "BUNDLE_PRODUCT_ICON_ETF" to data.productIcon,
                "COUNTER_DETAIL_MARKET" to data.market,
                "IS_GROUP_WL_ALL" to (parentFragment as? WatchListScreen)?.wlModel?.showAll,
                "WATCHLIST_ID_ARG" to (parentFragment as? WatchListScreen)?.wlModel?.watchlistID
            )
            controller.navigateWithAnim(navCounterDetail, bundle)
        }
    }

    private fun changeWidthMenuWatchList() {
        binding?.let { bind ->
            with(bind.flMenuView.layoutParams) {
                // Anything but a known landscape activity, including a missing one, is treated as
                // portrait: on a 1080 px window the menu is 864 px wide in portrait and 432 px in
                // landscape.
                this.width = if (activity?.isPortTraitScreen() != false) {
                    ((context?.getWindowWidth() ?: 0) * 0.8).toInt()
                } else {
                    ((context?.getWindowWidth() ?: 0) * 0.4).toInt()
                }
                // The params are assigned back so the view requests a new layout with the new
                // width.
                bind.flMenuView.layoutParams = this
            }
        }
    }

}
