/*
 * Shows the user's rewards in two columns and routes taps to the reward detail or reward history
 * screens. The general app setting isOnRound2Gamification decides which ViewModel is queried,
 * which LiveData is observed, which title is shown and which detail destination is used.
 * onViewCreated wires listeners and the observer before any data arrives. loadData then asks the
 * chosen ViewModel to fetch, and the observer fills both columns and toggles the empty state. A
 * reward passed in by a notification is acted on once and then removed from the arguments.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeReward
import com.fenlaza.pmobile3.databinding.FragmentMyRewardsScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.BaseNotificationModel
import com.fenlaza.pmobile3.model.profileModel.RewardModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.gamification.RewardsR1ViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.RewardsR2ViewModel

class MyRewardsScreen : BaseFragment() {

    private var mBinding: FragmentMyRewardsScreenBinding? = null
    /**
     * Only one of these two ViewModels is used in a session, chosen by the round-two flag. Each is
     * scoped to this fragment.
     */
    private val mRewardsR1ViewModel: RewardsR1ViewModel by viewModels()
    private val mRewardsR2ViewModel: RewardsR2ViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentMyRewardsScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is attached here, before the notification arguments are read. The flag read
        // in initObserver is read again in loadData, so the observed LiveData matches the fetching
        // ViewModel only while the setting stays the same.
        setReloadData(true)
        initListener()
        initObserver()
        initFragmentListener()
        initView()
        initPullToRefresh()
        onHandleRewardArguments()
    }

    private fun onHandleRewardArguments() {
        val rewardNotification =
            arguments?.getParcelable<BaseNotificationModel>("KEY_REWARD_FROM_NOTIFICATION")
        rewardNotification?.let {
            // History takes priority: a notification that needs both history and detail only opens
            // the history screen.
            if (it.isNeedGoToRewardHistory()) {
                onGoToRewardHistoryScreen(it)
            } else if (it.isNeedGotoRewardDetail()) {
                onGoToRewardDetailScreen(it.getReward())
            }
        }
        // Remove the handled notification so it is not processed again
        arguments?.remove("KEY_REWARD_FROM_NOTIFICATION")
    }

    private fun initPullToRefresh() {
        mBinding?.refreshLayout?.apply {
            setOnRefreshListener {
                // The spinner is cleared at once, before the fetch starts, so it does not track
                // the reload.
                isRefreshing = false
                loadData()
            }
        }
    }

    private fun initView() {
        if (getSettingGeneralApp().isOnRound2Gamification) {
            mBinding?.tvMyRewards?.text = getString(R.string.myRewardsInventoryLabel)
        } else {
            mBinding?.tvMyRewards?.text = getString(R.string.myRewardsLabel)
        }
    }

    override fun loadData() {
        super.loadData()
        clearProgress()
        if (getSettingGeneralApp().isOnRound2Gamification) {
            mRewardsR2ViewModel.getMyRewardsInventory()
        } else {
            mRewardsR1ViewModel.getListRewards()
        }
    }

    private fun initObserver() {
        if (getSettingGeneralApp().isOnRound2Gamification) {
            mRewardsR2ViewModel.mMyRewardsInventoryLiveData.observe(viewLifecycleOwner, {
                it?.apply {
                    // On error the empty-data layout is hidden and false is returned to
                    // handleResult. The round-one branch passes no error handler.
                    handleResult(it, onHandleError = {
                        initEmptyView(false)
                        false
                    }, onSuccess = {
                        onBindData(it?.rewardList)
                        initEmptyView(it?.rewardList.isNullOrEmpty())
                    })
                }
            })
        } else {
            mRewardsR1ViewModel.mListRewardsLiveData.observe(viewLifecycleOwner, {
                it?.apply {
                    handleResult(it) {
                        onBindData(it?.rewardList)
                        initEmptyView(it?.rewardList.isNullOrEmpty())
                    }
                }
            })
        }
    }

    /**
     * Splits the list by position into two columns. For five rewards, indices 0, 2 and 4 go to the
     * first column and 1 and 3 to the second. A null list gives two empty columns through orEmpty.
     */
    fun onBindData(mListRewardsInventory: List<RewardModel>?) {
        val listFirstColumn: List<RewardModel>? =
            mListRewardsInventory?.filterIndexed { index, rewardInventory -> index % 2 == 0 }
        val listSecondColumn: List<RewardModel>? =
            mListRewardsInventory?.filterIndexed { index, rewardInventory -> index % 2 != 0 }
        mBinding?.viewFirstColumn?.apply {
            onBindData(listFirstColumn.orEmpty(), TypeReward.NOT_YET_REDEEMED)
            setCallBackClick {
                onGoToRewardDetailScreen(it)
            }
        }
        mBinding?.viewSecondColumn?.apply {
            setCallBackClick {
                onGoToRewardDetailScreen(it)
            }
            onBindData(listSecondColumn.orEmpty(), TypeReward.NOT_YET_REDEEMED)
        }
    }

    private fun initFragmentListener() {
        // The listener is registered on the activity's fragment manager, so a result posted under
        // KEY_RE_LOAD_DATA by any fragment there triggers a reload. It is tied to
        // viewLifecycleOwner, so it stops when this view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "KEY_RE_LOAD_DATA",
            viewLifecycleOwner
        ) { _, _ ->
            loadData()
        }
    }

    private fun onGoToRewardDetailScreen(rewardModel: RewardModel) {
        if (getSettingGeneralApp().isOnRound2Gamification) {
            // Navigation goes through the parent fragment's controller. If there is no parent
            // fragment, nothing happens. The round-two destination also receives
            // KEY_FROM_REWARD_SCREEN so the detail screen knows the reward came from the
            // inventory.
            parentFragment?.findNavController()
                ?.navigateWithAnim(
                    R.id.toRewardsR2DetailScreen,
                    bundleOf(
                        "KEY_ID_REWARDS_TO_DETAIL" to rewardModel,
                        "KEY_FROM_REWARD_SCREEN" to "KEY_INVENTORY_SCREEN"
                    )
                )
        } else {
            parentFragment?.findNavController()
                ?.navigateWithAnim(
                    R.id.toRewardsR1DetailScreen,
                    bundleOf(
                        "KEY_ID_REWARDS_TO_DETAIL" to rewardModel,
                    )
                )
        }
    }

    /**
     * The notification defaults to null when history is opened from the icon, so the bundle then
     * holds a null value for the key.
     */
    private fun onGoToRewardHistoryScreen(rewardNotificationModel: BaseNotificationModel? = null) {
        parentFragment?.findNavController()
            ?.navigateWithAnim(
                R.id.toRewardsHistoryListScreen,
                bundleOf("KEY_REWARD_FROM_NOTIFICATION" to rewardNotificationModel)
            )
    }

    /**
     * The reward scroll view and the no-data layout are toggled together, so only one of them is
     * shown at a time.
     */
    fun initEmptyView(isEmptyData: Boolean) {
        mBinding?.run {
            tvNoDataRewards.text = getString(R.string.dontHaveAnyRewardsLabel)
            hsvReward.isGone = isEmptyData
            llNoData.isVisible = isEmptyData
        }
    }

    private fun initListener() {
        mBinding?.tvMyRewards?.setOnClickListener(this)
        mBinding?.ivHistoryRewards?.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.run {
            when (v) {
                tvMyRewards -> {
                    // The title doubles as a back control.
                    activity?.onBackPressed()
                }
                ivHistoryRewards -> {
                    onGoToRewardHistoryScreen()
                }
            }
        }
    }

    override fun onBackPressed() {
        clearProgress()
        super.onBackPressed()
    }
}
