/*
 * Shows one of two child screens inside this tab, depending on the user status that
 * CommunityViewModel fetches. loadData fetches the status with a shimmer placeholder, asks for a
 * chat token and then swaps the child fragment. A result listener on the activity's fragment
 * manager fetches the status again after a profile is created. A server-down flag shared through
 * serverDownViewModel toggles a down overlay, and starting a load clears that flag.
 */
package com.fenlaza.pmobile3.ui.screens.discover.tabFollow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.FragmentTabFollowGeneralBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.discover.conversation.MessageListViewModel

class TabFollowGeneralScreen : BaseFragment() {

    private var binding: FragmentTabFollowGeneralBinding? = null
    private val mCommunityViewModel: CommunityViewModel by viewModels()
    private val mMessageListViewModel: MessageListViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentTabFollowGeneralBinding.inflate(inflater)
        return binding?.root
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            // A null status or a false isAutoCreateUser counts as valid and shows TabFollow; only
            // an explicit true leads to BeginCreateCommunityProfile.
            mCommunityViewModel.getUserStatus(it, PrefUser.getUserId(), callBackSuccess = { userStatus ->
                if (isAdded) {
                    // The chat token is requested only while the fragment is attached.
                    // replaceFragment is still called, but it does its own isVisible check.
                    mMessageListViewModel.getChatToken()
                }
                replaceFragment(userStatus?.isAutoCreateUser != true)
            }, isShowProgress = false, onLoading = {
                showShimmerLoading(it)
            })
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        if (isShow) {
            // Clearing the flag when loading starts hides the down overlay through the observer
            // below, while the retry is in flight.
            serverDownViewModel.setServerDown(false)
        }
        binding?.layoutShimmer?.root?.setShowShimmer(isShow)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListenFragmentResult()
        initObsever()
    }

    private fun initObsever(){
        serverDownViewModel.serverDownLiveData.observe(viewLifecycleOwner){
            binding?.iclLayoutDownCommunity?.root?.visibility = if(it == true) View.VISIBLE else View.GONE
        }
    }

    private fun setListenFragmentResult() {
        activity?.let {
            val requestKey = "KEY_CREATE_PROFILE_SUCCESS_TO_FOLLOW_TAP"
            // The listener sits on the activity's manager and is bound to the view lifecycle, so
            // it is removed with the view. The key must match the one the profile-creation flow
            // posts.
            it.supportFragmentManager.setFragmentResultListener(
                requestKey,
                viewLifecycleOwner
            ) { _, _ ->
                context?.let {
                    mCommunityViewModel.getUserStatus(
                        it,
                        PrefUser.getUserId(),
                        callBackSuccess = { userStatus ->
                            replaceFragment(userStatus?.isAutoCreateUser != true)
                        })
                }
            }
        }
    }

    fun replaceFragment(isUserValid: Boolean) {
        // If the fragment is hidden when a status callback arrives, the child is left unchanged.
        // commit() runs the replacement asynchronously.
        if (isVisible) {
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.containerFollowGeneral,
                    if (isUserValid) TabFollow.newInstance() else BeginCreateCommunityProfile()
                ).commit()
        }
    }

    fun refreshDataAfterUnblockUser() {
        // Posts an empty bundle under this key on the activity's manager, so any listener
        // registered there for the key is notified.
        activity?.supportFragmentManager?.setFragmentResult(
            "KEY_REFRESH_DATA_TAB_FOLLOW",
            bundleOf()
        )
    }

}
