/*
 * Shows the user's coin balance, their coin transactions and the coin expiry text, and links to a
 * coin terms dialog and to the rewards screen. The balance is requested in onViewCreated and the
 * history in loadData. Both results come back through view-model LiveData, which is observed with
 * the view lifecycle and passed through handleResult. The binding exists only between onCreateView
 * and onDestroyView, so every access to it is null-safe. The adapter belongs to the fragment and
 * is reused each time the view is recreated.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.gamification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.CoinHistoryAdapter
import com.fenlaza.pmobile3.databinding.FragmentCoinHistoryScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.model.profileModel.UserCoinResponseModel
import com.fenlaza.pmobile3.network.factory.response.Resource
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.common.DialogCoinTermsConditions
import com.fenlaza.pmobile3.viewmodels.profile.gamification.GamificationViewModel

class CoinHistoryScreen : BaseFragment() {

    var mBinding: FragmentCoinHistoryScreenBinding? = null
    private val mViewModel: GamificationViewModel by viewModels()
    /**
     * This is null when the fragment has no arguments, and onGotoRewardScreen treats null the same
     * as false.
     */
    private var mFromRewardScreen: Boolean? = null
    internal val mCoinHistoryAdapter: CoinHistoryAdapter by lazy {
        CoinHistoryAdapter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing key reads as false, but missing arguments leave this null.
        mFromRewardScreen = arguments?.getBoolean("KEY_FROM_REWARD", false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCoinHistoryScreenBinding.inflate(
            layoutInflater,
            container,
            false
        )
        return mBinding?.root
    }

    override fun onDestroyView() {
        // Detaches the fragment-owned adapter so that it does not keep the destroyed RecyclerView
        // referenced.
        mBinding?.rvCoinHistory?.adapter = null
        mBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel.getCoinUser()
        initView()
        setUpRecyclerView()
        initListener()
        initObserve()
    }

    private fun initObserve() {
        mViewModel.mCoinHistoryLiveData.observe(viewLifecycleOwner) { event ->
            handleResult(event) { data ->
                data?.coinTransactions?.run {
                    // Runs only when the transaction list is non-null, so a null list leaves the
                    // rows already shown in place.
                    mCoinHistoryAdapter.setList(this)
                }
                // The expiry text is set on every result, so a null value clears it.
                mBinding?.tvDateCoinExpire?.text = data?.coinsWillExpiry
            }
        }
        mViewModel.mCoinUserLiveData.observe(viewLifecycleOwner) { event ->
            handleResult(event) { data ->
                mBinding?.tvValueCoin?.text = data?.point?.pointValue
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.getCoinHistory()
    }

    override fun onBackPressed() {
        clearProgress()
        super.onBackPressed()
    }

    private fun initListener() {
        mBinding?.run {
            ivInfoCoin.setOnClickListener {
                // Reads the value last stored in the balance LiveData. If nothing has loaded yet,
                // the dialog gets a null description.
                val coinHistoryResponseModel =
                    (mViewModel.mCoinUserLiveData.value as Resource?)?.data() as UserCoinResponseModel?
                val dialogCoinTermsConditions = DialogCoinTermsConditions.newInstance(
                    coinHistoryResponseModel?.point?.descriptionValue
                )
                dialogCoinTermsConditions.show(childFragmentManager, "TAG_DIALOG_COIN")
            }
            tvBackCoinHistory.setOnClickListener {
                onBackPressed()
            }
            tvViewRewards.setOnClickListener {
                onGotoRewardScreen()
            }
        }
    }

    private fun onGotoRewardScreen() {
        // When opened from the rewards screen, this goes back to it instead of pushing another
        // rewards destination. A false or null flag navigates forward.
        when (mFromRewardScreen) {
            true -> {
                onBackPressed()
            }
            else -> {
                mBinding?.run {
                    findNavController().navigateWithAnim(R.id.toRewardsScreen, null)
                }
            }
        }
    }

    private fun setUpRecyclerView() {
        mBinding?.rvCoinHistory?.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = mCoinHistoryAdapter
        }
    }

    private fun initView() {
        mBinding?.run {
            ivIconCoin.setImageResource(R.drawable.icon_coins)
        }
    }
}
