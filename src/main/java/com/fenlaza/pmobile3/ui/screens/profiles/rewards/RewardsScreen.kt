/*
 * Shows the user's coin balance, their reward inventory list and a two-column reward shop.
 * loadData fires three requests on two view models, and the observers set up in initObserver send
 * each result into the inventory adapter, the two column views and the empty-state toggles.
 * Pull-to-refresh and a fragment-result listener both re-run loadData. Taps navigate to reward
 * detail, reward history, coin history or my-rewards destinations. A notification model passed in
 * the arguments is consumed once to jump straight to history or to an inventory detail.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.RewardsItemAdapter
import com.fenlaza.pmobile3.constant.TypeReward
import com.fenlaza.pmobile3.databinding.FragmentRewardsScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.BaseNotificationModel
import com.fenlaza.pmobile3.model.profileModel.PointValue
import com.fenlaza.pmobile3.model.profileModel.RewardModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.gamification.GamificationViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.RewardsR2ViewModel

class RewardsScreen : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through ?. and does
     * nothing while no view exists.
     */
    private var mBinding: FragmentRewardsScreenBinding? = null
    /**
     * Stays null until the coin request first succeeds; it is forwarded as-is to the coin history
     * screen.
     */
    private var mCoinUserPoint: PointValue? = null
    private val mRewardsViewModel: RewardsR2ViewModel by viewModels()
    /**
     * Constructed directly rather than through viewModels(), so it belongs to this fragment
     * instance.
     */
    private val mGamificationViewModel: GamificationViewModel by lazy { GamificationViewModel() }
    /**
     * Lazily created once per fragment, so it outlives view recreation; it is attached in
     * setupListMyRewardsInventory and detached in onDestroyView.
     */
    private val mMyRewardsInventoryAdapter: RewardsItemAdapter by lazy { RewardsItemAdapter() }
    /**
     * The three requests are independent and may complete in any order; results arrive only
     * through the LiveData observers registered in initObserver.
     */
    override fun loadData() {
        super.loadData()
        clearProgress()
        mGamificationViewModel.getCoinUser()
        mRewardsViewModel.getMyRewardsInventory()
        mRewardsViewModel.getRewardsShop()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // fragment framework adds the returned root.
        mBinding = FragmentRewardsScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        // Detach the long-lived adapter first so it stops referencing the RecyclerView of the
        // destroyed view.
        mBinding?.rvMyRewards?.adapter = null
        mBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setReloadData(true)
        initListener()
        initObserver()
        initFragmentListener()
        initView()
        initPullToRefresh()
        // Runs last so navigation away happens only after listeners, observers and views are
        // ready.
        onHandleRewardArguments()
    }

    private fun onHandleRewardArguments() {
        arguments?.apply {
            // History is checked before inventory detail; if neither flag holds, the screen simply
            // stays here.
            getParcelable<BaseNotificationModel>(KEY_REWARD_FROM_NOTIFICATION)?.run {
                when {
                    isNeedGoToRewardHistory() -> onGoToRewardHistoryScreen(this)
                    isNeedGotoRewardInventoryDetail() -> onGoToRewardDetailScreen(
                        rewardsInventory = getRewardInventory(),
                        isRewardInventory = true
                    )
                }
            }
        }
        // Removing the key stops the same notification from navigating again when this view is
        // recreated with the same arguments.
        arguments?.remove(KEY_REWARD_FROM_NOTIFICATION)
    }

    private fun setupListMyRewardsInventory() {
        mBinding?.run {
            rvMyRewards.adapter = mMyRewardsInventoryAdapter
            // The adapter reports whether the tapped row is an inventory item: true opens detail
            // in inventory mode, false opens the my-rewards screen.
            mMyRewardsInventoryAdapter.setOnClicked { rewardsInventory, isRewardInventory ->
                if (isRewardInventory) {
                    onGoToRewardDetailScreen(rewardsInventory, true)
                } else {
                    goToMyRewardsScreen()
                }

            }
        }
    }

    private fun initPullToRefresh() {
        mBinding?.refreshLayout?.run {
            setOnRefreshListener {
                // The spinner is hidden immediately rather than when the new data arrives.
                isRefreshing = false
                loadData()
            }
        }
    }

    private fun initView() {
        mBinding?.run {
            tvRewards.text = getString(R.string.rewardLabel)
        }
        setupListMyRewardsInventory()
    }

    private fun initFragmentListener() {
        // Registered on the activity's fragment manager and tied to the view lifecycle, so any
        // fragment posting KEY_RE_LOAD_DATA there triggers a reload while this view exists.
        activity?.supportFragmentManager?.setFragmentResultListener(
            KEY_RE_LOAD_DATA,
            viewLifecycleOwner
        ) { _, _ -> loadData() }

    }

    private fun initObserver() {
        // On error the inventory area switches to its empty state; on success the list is handed
        // to the adapter even when it is null.
        mRewardsViewModel.mMyRewardsInventoryLiveData.observe(viewLifecycleOwner) {
            it?.let { resource ->
                handleResult(resource, onHandleError = {
                    initEmptyView(true, false)
                    false
                }) { data ->
                    initEmptyView(data?.rewardList.isNullOrEmpty(), false)
                    mMyRewardsInventoryAdapter.setList(data?.rewardList)
                }
            }
        }
        // Same pattern for the shop, but the isShop flag toggles the shop's own empty views and
        // the data goes to the two columns.
        mRewardsViewModel.mRewardsShopLiveData.observe(viewLifecycleOwner) {
            it?.let { resource ->
                handleResult(resource, onHandleError = {
                    initEmptyView(true, true)
                    false
                }) { data ->
                    initEmptyView(data?.rewardList.isNullOrEmpty(), true)
                    data?.let { onBindData(it.getRewards()) }
                }
            }
        }
        mGamificationViewModel.mCoinUserLiveData.observe(viewLifecycleOwner) {
            // Only successful results are handled, so a failure leaves the previous coin text and
            // cached point unchanged.
            handleSuccessResult(it) { data ->
                mCoinUserPoint = data?.point
                mBinding?.tvTotalCoins?.text = mCoinUserPoint?.pointValue
            }
        }
    }

    // Splits the shop rewards over two columns: even indices left, odd indices right.
    private fun onBindData(rewardList: List<RewardModel>?) {
        // For five rewards at indices 0..4, the left column gets 0, 2 and 4 and the right gets 1
        // and 3; a null list makes both null, and they are bound as empty lists.
        val listFirstColumn = rewardList?.filterIndexed { index, _ -> index % 2 == 0 }
        val listSecondColumn = rewardList?.filterIndexed { index, _ -> index % 2 != 0 }
        mBinding?.run {
            viewFirstColumn.onBindData(
                listFirstColumn ?: listOf<RewardModel>(),
                TypeReward.NOT_YET_REDEEMED,
                true
            )
            // Both columns open the detail in shop mode (isRewardInventory false).
            viewFirstColumn.setCallBackClick {
                onGoToRewardDetailScreen(it, false)
            }
            viewSecondColumn.onBindData(
                listSecondColumn ?: listOf<RewardModel>(),
                TypeReward.NOT_YET_REDEEMED,
                true
            )
            viewSecondColumn.setCallBackClick {
                onGoToRewardDetailScreen(it, false)
            }
        }
    }

    private fun onGoToRewardDetailScreen(
        rewardsInventory: RewardModel,
        isRewardInventory: Boolean = true
    ) {
        // The reward model itself travels under KEY_ID_REWARDS_TO_DETAIL; KEY_FROM_REWARD_SCREEN
        // tells the detail screen whether it came from the inventory or the shop.
        val bundle = bundleOf(
            KEY_ID_REWARDS_TO_DETAIL to rewardsInventory,
            KEY_FROM_REWARD_SCREEN to if (isRewardInventory) KEY_INVENTORY_SCREEN else KEY_SHOP_SCREEN
        )
        // Navigation uses the parent fragment's controller, so nothing happens when there is no
        // parent fragment.
        parentFragment?.findNavController()?.run {
            navigateWithAnim(R.id.toRewardsR2DetailScreen, bundle)
        }
    }
    /**
     * Called with null from the history icon and with the notification model when arriving from a
     * notification.
     */
    private fun onGoToRewardHistoryScreen(notificationModel: BaseNotificationModel? = null) {
        val bundle = bundleOf(
            KEY_REWARD_FROM_NOTIFICATION to notificationModel
        )
        parentFragment?.findNavController()?.run {
            navigateWithAnim(R.id.toRewardsHistoryListScreen, bundle)
        }
    }

    /**
     * isShop selects which content/empty-view pair to toggle; within a pair exactly one view is
     * visible.
     */
    private fun initEmptyView(isEmptyData: Boolean, isShop: Boolean) {
        mBinding?.run {
            if (isShop) {
                layoutRewards.visibility = if (isEmptyData) View.GONE else View.VISIBLE
                llNoDataShop.visibility = if (isEmptyData) View.VISIBLE else View.GONE
            } else {
                rvMyRewards.visibility = if (isEmptyData) View.GONE else View.VISIBLE
                llNoDataMyReward.visibility = if (isEmptyData) View.VISIBLE else View.GONE
            }
        }
    }

    private fun initListener() {
        mBinding?.run {
            tvRewards.setOnClickListener(this@RewardsScreen)
            ivHistoryRewards.setOnClickListener(this@RewardsScreen)
            llMyReward.setOnClickListener(this@RewardsScreen)
            tvTotalCoins.setOnClickListener(this@RewardsScreen)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            // Matches the clicked view by identity against the bound views; with no binding,
            // clicks are ignored.
            when (v) {
                // The title label doubles as a back button.
                tvRewards -> activity?.onBackPressed()
                ivHistoryRewards -> onGoToRewardHistoryScreen()
                llMyReward -> goToMyRewardsScreen()
                tvTotalCoins -> onGoToCoinHistoryScreen()
            }
        }
    }

    override fun onBackPressed() {
        clearProgress()
        super.onBackPressed()
    }

    private fun onGoToCoinHistoryScreen() {
        // The cached point may still be null if the coin request has not succeeded yet.
        val bundle = bundleOf(
            "ARG_COIN_POINT_VALUE" to mCoinUserPoint,
            KEY_FROM_REWARD to true
        )
        // Unlike the detail and history routes, this one and goToMyRewardsScreen use this
        // fragment's own nav controller.
        findNavController().navigateWithAnim(R.id.toCoinHistoryScreen, bundle)
    }

    private fun goToMyRewardsScreen() {
        findNavController().navigateWithAnim(R.id.toMyRewardScreen)
    }

    companion object {
        /**
         * KEY_FROM_REWARD_SCREEN carries either KEY_INVENTORY_SCREEN or KEY_SHOP_SCREEN as its
         * value.
         */
        const val KEY_FROM_REWARD_SCREEN = "KEY_FROM_REWARD_SCREEN"
        const val KEY_INVENTORY_SCREEN = "KEY_INVENTORY_SCREEN"
        const val KEY_SHOP_SCREEN = "KEY_SHOP_SCREEN"
        const val KEY_FROM_REWARD = "KEY_FROM_REWARD"
        const val KEY_ID_REWARDS_TO_DETAIL = "KEY_ID_REWARDS_TO_DETAIL"
        const val KEY_RE_LOAD_DATA = "KEY_RE_LOAD_DATA"
        const val KEY_REWARD_FROM_NOTIFICATION = "KEY_REWARD_FROM_NOTIFICATION"
    }


}
