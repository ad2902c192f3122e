/*
 * Shows the message notification settings: a list of per-type toggles in a RecyclerView and a
 * master switch in the header bar. On load the view model fetches the list items and the user's
 * saved settings. When the saved settings arrive, the observer sets the master switch, rewrites
 * each item's isEnable from the saved flags and pushes the list to the adapter again. Toggling an
 * item or the master switch sends the stored messaging token and a request built by
 * CommunityNotificationSettingScreen.getRequestSettings through updateSettingNotification.
 */
package com.fenlaza.pmobile3.ui.screens.discover.conversation.setting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.NotificationSettingAdapter
import com.fenlaza.pmobile3.constant.NotificationSettingFlag
import com.fenlaza.pmobile3.databinding.FragmentConversationSettingScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.NotificationItemSettingModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.profiles.notifications.CommunityNotificationSettingScreen
import com.fenlaza.pmobile3.viewmodels.profile.NotificationSettingViewModel

class ConversationSettingScreen : BaseFragment() {
    /**
     * Nulled in onDestroyView, so every access goes through ?. and does nothing once the view is
     * gone.
     */
    private var mBinding: FragmentConversationSettingScreenBinding? = null
    private val mNotificationSettingAdapter: NotificationSettingAdapter by lazy {
        NotificationSettingAdapter()
    }
    private val mNotificationSettingVM by viewModels<NotificationSettingViewModel>()

    /**
     * Without an attached activity neither request is made. Both results arrive through the
     * LiveData observed in initObserver.
     */
    override fun loadData() {
        super.loadData()
        activity?.let {
            mNotificationSettingVM.getListMessageSetting(it)
            mNotificationSettingVM.getUserSettingNotification()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentConversationSettingScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initListener()
        initObserver()
        setDataRecyclerView()
    }

    private fun setDataRecyclerView() {
        mBinding?.rvMessageSetting?.adapter = mNotificationSettingAdapter
    }

    private fun initListener() {
        mBinding?.apply {
            iclStatusBar.tvNotifyTitle.text = getString(R.string.messages)
            iclStatusBar.btnBack.setOnClickListener(this@ConversationSettingScreen)
            iclStatusBar.swSetting.setOnClickListener(this@ConversationSettingScreen)
            // The lambda returns isChecked unchanged. If context is null, no request is sent but
            // the value is still returned.
            mNotificationSettingAdapter.setCallback { isChecked, notifyType, position ->
                context?.let {
                    val token = PrefUtil.getInstance(it).getValue(
                        "KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", ""
                    )
                    // getNotifySetting is read before updateSettings runs for this change, because
                    // the adapter is only updated inside the callback passed here.
                    mNotificationSettingVM.updateSettingNotification(token,
                        CommunityNotificationSettingScreen.getRequestSettings(
                            isChecked, notifyType, mNotificationSettingAdapter.getNotifySetting()
                        )) {
                            mNotificationSettingAdapter.updateSettings(position, isChecked)
                            // The master switch is recomputed from the whole list after each
                            // single item change.
                            iclStatusBar.swSetting.isChecked =
                                mNotificationSettingAdapter.isShowAllSettings()
                        }
                }
                isChecked
            }
        }
    }

    private fun initObserver() {
        mNotificationSettingVM.mMessageSettingLiveData.observe(viewLifecycleOwner) {
            mNotificationSettingAdapter.setData(it)
        }
        mNotificationSettingVM.mUserSettingNotificationLiveData.observe(viewLifecycleOwner) { result ->
            handleResult(result) {
                // The master switch is on if either flag is on. For example, direct true and group
                // false gives switch on, the direct item enabled and the group item disabled.
                it?.data?.let { userNotificationSetting ->
                    initUISettingAll(
                        userNotificationSetting.isDirectMessageNotify
                                || userNotificationSetting.isGroupMessageNotify
                    )
                    (mNotificationSettingVM.mMessageSettingLiveData.value as? ArrayList<NotificationItemSettingModel>)?.let {
                        it.forEach { messageSetting ->
                            messageSetting.isEnable = (when (messageSetting.notifyNameFlag) {
                                NotificationSettingFlag.DIRECT_MESSAGE.flag -> userNotificationSetting.isDirectMessageNotify
                                NotificationSettingFlag.GROUP_MESSAGE.flag -> userNotificationSetting.isGroupMessageNotify
                                else -> false
                            })
                        }
                        mNotificationSettingAdapter.setData(it)
                    }
                }
            }
        }
    }

    fun initUISettingAll(isAllNotify: Boolean) {
        mBinding?.iclStatusBar?.swSetting?.isChecked = isAllNotify
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.apply {
            if (v == iclStatusBar.btnBack) {
                activity?.onBackPressed()
            } else if (v == iclStatusBar.swSetting) {
                // The switch leaves its state to this handler, as in the community settings
                iclStatusBar.swSetting.isChecked = !iclStatusBar.swSetting.isChecked
                // Unlike item toggles, the adapter is updated before the request is sent, and no
                // callback is passed, so nothing here reverts the switch.
                mNotificationSettingAdapter.setAllVisibleSettings(
                    iclStatusBar.swSetting.isChecked, true
                )
                context?.let {
                    val token = PrefUtil.getInstance(it).getValue(
                        "KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", ""
                    )
                    mNotificationSettingVM.updateSettingNotification(token,
                        CommunityNotificationSettingScreen.getRequestSettings(
                            iclStatusBar.swSetting.isChecked,
                            NotificationSettingFlag.ALL_NOTIFY.flag,
                            mNotificationSettingAdapter.getNotifySetting()
                        ))
                }
            }
        }
    }

    companion object {
        /**
         * Navigates from the given fragment to the conversationSetting destination with the
         * project's animated navigation.
         */
        fun openFragment(oldFragment: Fragment) {
            oldFragment.findNavController().navigateWithAnim(R.id.conversationSetting)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment holds no views after they are destroyed.
        mBinding = null
    }
}
