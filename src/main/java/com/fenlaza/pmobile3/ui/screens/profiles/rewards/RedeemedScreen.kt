/*
 * Shows the user's redeemed rewards in two columns and switches between the round 1 and round 2
 * gamification view models based on a general app setting. Once the view is created, it hides the
 * title, observes the chosen history LiveData, sets up pull-to-refresh and handles an optional
 * notification argument that can open a reward detail directly. loadData asks the chosen view
 * model for the history, and results from handleResult fill both columns and toggle the empty
 * state. The round 2 check in loadData, initObserve and the detail navigation must agree, because
 * only the observed LiveData reaches the screen.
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

class RedeemedScreen : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(notification: BaseNotificationModel?): BaseFragment {
            val args = Bundle()
            // The same key is read back and then removed in onHandleRewardArguments, and a null
            // notification is accepted.
            args.putParcelable("KEY_REWARD_FROM_NOTIFICATION", notification)
            return RedeemedScreen().apply { arguments = args }
        }
    }

    private val mRewardsR1ViewModel: RewardsR1ViewModel by viewModels()
    private val mRewardsR2ViewModel: RewardsR2ViewModel by viewModels()
    private var mBinding: FragmentMyRewardsScreenBinding? = null

    /**
     * Only the round 1 observer sets this, after its first bound result, so that onResume can
     * rebind from the cached round 1 value.
     */
    private var mIsFirstScreen = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FragmentMyRewardsScreenBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun loadData() {
        super.loadData()
        clearProgress()
        // The same setting chooses the observer in initObserve, so the request and the observer
        // use the same view model.
        if (getSettingGeneralApp().isOnRound2Gamification) {
            mRewardsR2ViewModel.getRewardsHistory()
        } else {
            mRewardsR1ViewModel.getRewardsHistory()
        }
    }

    override fun onResume() {
        super.onResume()
        if (mIsFirstScreen) {
            // This reads only the round 1 LiveData, so under round 2 it shows that model's value,
            // if any; missing data gives a null list.
            val redeemedList = mRewardsR1ViewModel.mRedeemedHistoryLiveData.value?.data()?.redeemedList
            onBindData(redeemedList)
            // "isEmpty() != false" is true for both a null and an empty list, so either case shows
            // the no-data view.
            initEmptyView(redeemedList?.isEmpty() != false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserve()
        initPullToRefresh()
        onHandleRewardArguments()
    }

    private fun onHandleRewardArguments() {
        val notification: BaseNotificationModel? =
            arguments?.getParcelable("KEY_REWARD_FROM_NOTIFICATION")
        notification?.let {
            if (it.isNeedGotoRewardDetail()) {
                onGoToRewardDetailScreen(it.getReward())
            }
        }
        // Removing the key after handling it stops a later onViewCreated from opening the same
        // reward detail again.
        arguments?.remove("KEY_REWARD_FROM_NOTIFICATION")
    }

    private fun initObserve() {
        if (getSettingGeneralApp().isOnRound2Gamification) {
            mRewardsR2ViewModel.mRedeemedHistoryLiveData.observe(viewLifecycleOwner) { resource ->
                handleResult(resource = resource) { model ->
                    model?.let {
                        onBindData(it.redeemedList)
                        initEmptyView(it.redeemedList?.isEmpty() != false)
                    }
                }
            }
        } else {
            mRewardsR1ViewModel.mRedeemedHistoryLiveData.observe(viewLifecycleOwner) { resource ->
                handleResult(resource = resource) { model ->
                    model?.let {
                        onBindData(it.redeemedList)
                        initEmptyView(it.redeemedList?.isEmpty() != false)
                        mIsFirstScreen = true
                    }
                }
            }
        }
    }

    // Splits the rewards alternately between the two columns
    private fun onBindData(redeemedList: List<RewardModel>?) {
        // Even indexes go left and odd indexes go right. For five rewards, indexes 0, 2 and 4 fill
        // the first column and 1 and 3 fill the second, so the items read across in rows.
        val listLeft = redeemedList?.filterIndexed { index, _ -> index % 2 == 0 }
        val listRight = redeemedList?.filterIndexed { index, _ -> index % 2 != 0 }
        mBinding?.let {
            it.viewFirstColumn.onBindData(listLeft ?: emptyList(), TypeReward.REDEEMED)
            it.viewFirstColumn.setCallBackClick {
                onGoToRewardDetailScreen(it)
            }
            it.viewSecondColumn.setCallBackClick {
                onGoToRewardDetailScreen(it)
            }
            it.viewSecondColumn.onBindData(listRight ?: emptyList(), TypeReward.REDEEMED)
        }
    }

    private fun onGoToRewardDetailScreen(reward: RewardModel) {
        if (getSettingGeneralApp().isOnRound2Gamification) {
            // Navigation goes through the parent fragment's controller, and nothing happens if
            // there is no parent. Only round 2 also passes this class name to the detail screen.
            parentFragment?.findNavController()?.navigateWithAnim(
                R.id.toRewardsR2DetailScreen, bundleOf(
                    "KEY_ID_REWARDS_TO_DETAIL" to reward,
                    "KEY_FROM_REWARD_SCREEN" to RedeemedScreen::class.java.name
                )
            )
        } else {
            parentFragment?.findNavController()?.navigateWithAnim(
                R.id.toRewardsR1DetailScreen, bundleOf(
                    "KEY_ID_REWARDS_TO_DETAIL" to reward,
                )
            )
        }
    }

    private fun initPullToRefresh() {
        mBinding?.refreshLayout?.let {
            it.setOnRefreshListener {
                // The refresh spinner is hidden right away instead of after the load finishes, and
                // loadData then requests the data again.
                it.isRefreshing = false
                loadData()
            }
        }
    }

    private fun initEmptyView(isEmptyData: Boolean) {
        mBinding?.let {
            it.tvNoDataRewards.text = getString(R.string.dontHaveAnyRewardsRedeem)
            // The list and the no-data layout are always toggled together, so exactly one of them
            // is visible.
            it.hsvReward.isVisible = !isEmptyData
            it.llNoData.isVisible = isEmptyData
        }
    }

    private fun initView() {
        mBinding?.clTittleMyRewards?.isGone = true
    }
}
