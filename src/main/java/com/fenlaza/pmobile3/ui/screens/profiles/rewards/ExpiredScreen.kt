/*
 * Shows the expired rewards in two columns and picks the round 1 or round 2 view model from the
 * general app setting each time it loads, observes or navigates. loadData asks the chosen view
 * model for the rewards history, and the observer set up in initObserve binds the expired list and
 * switches between the list and the empty view. Pull-to-refresh calls loadData again. Tapping a
 * reward, or a notification passed in through newInstance, opens the matching detail screen
 * through the parent fragment's navigation controller.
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
import com.fenlaza.pmobile3.constant.TypeReward
import com.fenlaza.pmobile3.databinding.FragmentMyRewardsScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.model.BaseNotificationModel
import com.fenlaza.pmobile3.model.profileModel.RewardModel
import com.fenlaza.pmobile3.model.profileModel.RewardsHistoryResponseModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.gamification.RewardsR1ViewModel
import com.fenlaza.pmobile3.viewmodels.profile.gamification.RewardsR2ViewModel

/**
 * Màn hình danh sách quà đã hết hạn
 */
class ExpiredScreen : BaseFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through a safe call, so
     * binding calls made while there is no view do nothing.
     */
    private var mBinding: FragmentMyRewardsScreenBinding? = null
    private val mRewardsR1ViewModel by viewModels<RewardsR1ViewModel>()
    private val mRewardsR2ViewModel: RewardsR2ViewModel by viewModels()

    /**
     * Set to true only by the round 1 observer after it receives data; round 2 never sets it, so
     * onResume rebinds only in round 1.
     */
    internal var mIsFirstScreen = false

    /**
     * Results are not returned here; they arrive through the LiveData observed in initObserve.
     */
    override fun loadData() {
        super.loadData()
        clearProgress()
        if (this.getSettingGeneralApp().isOnRound2Gamification) {
            mRewardsR2ViewModel.getRewardsHistory(false)
        } else {
            mRewardsR1ViewModel.getRewardsHistory(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reads the current value of the round 1 expired-history LiveData, whose observer sets the
        // flag. When the cast yields null, an empty list is bound and the empty view is shown.
        if (mIsFirstScreen) {
            (mRewardsR1ViewModel.mExpiredHistoryLiveData.value?.data() as RewardsHistoryResponseModel?)
                ?.expiredList.also {
                    onBindData(it)
                    initEmptyView(it.isNullOrEmpty())
                }
        }
    }

    /**
     * Navigates only when the notification asks for the detail screen and its selected tab is 1.
     */
    private fun onHandleRewardArguments() {
        (arguments?.getParcelable<BaseNotificationModel?>("KEY_REWARD_FROM_NOTIFICATION") as? BaseNotificationModel)
            ?.also {
                if (it.isNeedGotoRewardDetail() && it.getCurrentTabSelect() == 1) {
                    onGoToRewardDetailScreen(it.getReward())
                }
            }
        // Removing the key means a later call on the same arguments finds no notification and does
        // not navigate again.
        arguments?.remove("KEY_REWARD_FROM_NOTIFICATION")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentMyRewardsScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mBinding = null
    }

    /**
     * Only the view model for the round active when the view is created gets an observer, and it
     * is tied to the view lifecycle, so it stops when the view is destroyed.
     */
    private fun initObserve() {
        if (this.getSettingGeneralApp().isOnRound2Gamification) {
            mRewardsR2ViewModel.mExpiredHistoryLiveData.observe(viewLifecycleOwner) { resource ->
                resource.handleResult { data ->
                    data?.also {
                        onBindData(it.expiredList)
                        initEmptyView(it.expiredList.isNullOrEmpty())
                    }
                }
            }
        } else {
            mRewardsR1ViewModel.mExpiredHistoryLiveData.observe(viewLifecycleOwner) { resource ->
                resource.handleResult { data ->
                    data?.also {
                        onBindData(it.expiredList)
                        initEmptyView(it.expiredList.isNullOrEmpty())
                        mIsFirstScreen = true
                    }
                }
            }
        }
    }

    /**
     * Splits rewards by position so they alternate between columns. For five rewards at positions
     * 0 to 4, the first column gets 0, 2 and 4 and the second gets 1 and 3. A null list gives both
     * columns an empty list.
     */
    internal fun onBindData(listReward: List<RewardModel>?) {
        val evenList = listReward?.filterIndexed { index, _ -> index % 2 == 0 }
        val oddList = listReward?.filterIndexed { index, _ -> index % 2 != 0 }

        mBinding?.viewFirstColumn?.apply {
            onBindData(
                evenList ?: listOf(),
                TypeReward.EXPIRED
            )
            setCallBackClick {
                onGoToRewardDetailScreen(it)
            }
        }

        mBinding?.viewSecondColumn?.apply {
            setCallBackClick {
                onGoToRewardDetailScreen(it)
            }
            onBindData(
                oddList ?: listOf(),
                TypeReward.EXPIRED
            )
        }
    }

    /**
     * If there is no parent fragment, the safe calls skip navigation. Only the round 2 route also
     * passes this screen's class name.
     */
    private fun onGoToRewardDetailScreen(reward: RewardModel) {
        if (this.getSettingGeneralApp().isOnRound2Gamification) {
            parentFragment?.findNavController()?.navigateWithAnim(
                R.id.toRewardsR2DetailScreen,
                bundleOf(
                    "KEY_ID_REWARDS_TO_DETAIL" to reward,
                    "KEY_FROM_REWARD_SCREEN" to ExpiredScreen::class.java.name
                )
            )
        } else {
            parentFragment?.findNavController()?.navigateWithAnim(
                R.id.toRewardsR1DetailScreen,
                bundleOf(
                    "KEY_ID_REWARDS_TO_DETAIL" to reward
                )
            )
        }
    }

    /**
     * The refresh spinner is hidden at once, before the new data arrives, and the list updates
     * later through the observer.
     */
    private fun initPullToRefresh() {
        mBinding?.refreshLayout?.also {
            it.setOnRefreshListener {
                it.isRefreshing = false
                loadData()
            }
        }
    }

    /**
     * The list and the no-data message are always given opposite visibilities, so only one of them
     * shows.
     */
    internal fun initEmptyView(isEmptyData: Boolean) {
        mBinding?.apply {
            tvNoDataRewards.text = getString(R.string.dontHaveAnyRewardsExpired)
            hsvReward.visibility = if (isEmptyData) View.GONE else View.VISIBLE
            llNoData.visibility = if (isEmptyData) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * @param notification: Nhận quà từ thông báo
         */
        @JvmStatic
        fun newInstance(notification: BaseNotificationModel?): BaseFragment =
            ExpiredScreen().apply {
                // The notification may be null; onHandleRewardArguments then does not navigate.
                arguments = Bundle().apply {
                    putParcelable("KEY_REWARD_FROM_NOTIFICATION", notification)
                }
            }
    }

    /**
     * Observers are registered before the notification argument is handled, and initView hides the
     * title section before anything is bound.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        initPullToRefresh()
        onHandleRewardArguments()
    }

    private fun initView() {
        mBinding?.clTittleMyRewards?.visibility = View.GONE
    }
}
