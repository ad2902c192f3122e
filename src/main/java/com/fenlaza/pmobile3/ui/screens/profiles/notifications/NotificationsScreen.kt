/*
 * Shows a list of notification categories and marks each one on or off, using settings loaded by
 * three view models. When the view is created, it sets up the list and requests the notification
 * settings. Alert and inbox settings are requested only when a stored messaging token is
 * non-empty. Observers then pass each result to the shared adapter, one category at a time.
 * Tapping a row goes to the destination mapped from its category, and the back button defers to
 * the activity.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlaza.pmobile3.adapter.phase1.NotificationAdapter
import com.fenlaza.pmobile3.constant.NotificationCentreType
import com.fenlaza.pmobile3.databinding.FragmentNotificationsScreenBinding
import com.fenlaza.pmobile3.extensions.navigateWithAnim
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.viewmodels.profile.NotificationSettingViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.AlertSettingViewModel
import com.fenlaza.pmobile3.viewmodels.profile.alerts.InboxViewModel

class NotificationsScreen : BaseFragment() {
    private val mNotificationSettingVM: NotificationSettingViewModel by viewModels()
    private val mAlertSettingViewModel: AlertSettingViewModel by viewModels()
    private val mInboxViewModel: InboxViewModel by viewModels()
    private var mBinding: FragmentNotificationsScreenBinding? = null
    /**
     * Created lazily once, so the list, the observers and the click callback all use the same
     * adapter instance.
     */
    internal val mNotificationAdapter: NotificationAdapter by lazy {
        NotificationAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentNotificationsScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached to the list before any data can arrive, and the requests are
        // started before observing, since LiveData still delivers its latest value when
        // observation begins.
        initRecyclerView()
        callOptionNotification()
        initObserve()
        initListener()
    }

    private fun callOptionNotification() {
        mNotificationSettingVM.getListSettingNotification()
        context?.also {
            val token = PrefUtil.getInstance(it).getValue("KEY_FIREBASE_CLOUD_MESSAGING_TOKEN", "")
            // An empty token, which is also the default when nothing is stored, skips the alert
            // and inbox requests, so this screen never updates those two categories.
            if (token != "") {
                // Passing showShimmer lets the view model switch the loading placeholder on and
                // off around its request.
                mAlertSettingViewModel.getListAlertSetting(
                    it,
                    token,
                    false,
                    ::showShimmer
                )
                mInboxViewModel.getInboxSetting(token)
            }
        }
    }

    private fun initListener() {
        mBinding?.btnBack?.setOnClickListener(this)
        mNotificationAdapter.callbackNotification {
            // When no destination maps to the tapped category, the lambda returns early and
            // nothing is navigated.
            findNavController()
                .navigateWithAnim(NotificationCentreType.getNavigateIdNotifySetting(it) ?: return@callbackNotification)
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == mBinding?.btnBack) {
            activity?.onBackPressed()
        }
    }

    private fun initRecyclerView() {
        mBinding?.apply {
            rvListNotification.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            rvListNotification.adapter = mNotificationAdapter
        }

    }


    private fun initObserve() {
        mNotificationSettingVM.mListNotificationsLiveData.observe(viewLifecycleOwner) {
            mNotificationAdapter.setData(it)
        }
        mAlertSettingViewModel.mListAlertLiveData.observe(viewLifecycleOwner) {
            // Only the first alert entry decides the flag; an empty list or a null value turns
            // alerts off.
            if (it.getOrNull(0)?.value == true) {
                mNotificationAdapter.updateNotify(
                    true,
                    NotificationCentreType.ALERTS
                )
            } else mNotificationAdapter.updateNotify(
                false,
                NotificationCentreType.ALERTS
            )
        }

        mNotificationSettingVM.mUserSettingNotificationLiveData.observe(viewLifecycleOwner) {
            handleSuccessResult(it) { response ->
                response?.data?.apply {
                    // Community activities count as enabled if any of post, tag or comment
                    // notifications is on, for example only tags on gives true; messages need
                    // direct or group messages on.
                    mNotificationAdapter.updateNotify(
                        isPostNotify || isTagNotify || isCommentNotify,
                        NotificationCentreType.COMMUNITY_ACTIVITIES
                    )
                    mNotificationAdapter.updateNotify(
                        isDirectMessageNotify || isGroupMessageNotify,
                        NotificationCentreType.MESSAGES
                    )
                }
            }
        }

        mInboxViewModel.mInboxSettingsLiveData.observe(viewLifecycleOwner) {
            handleResult(it, false) { settingModel ->
                val totalTrueNotification = settingModel?.inboxSettings?.count { it.value } ?: 0
                if (totalTrueNotification > 0) {
                    mNotificationAdapter.updateNotify(
                        true,
                        NotificationCentreType.INBOX
                    )
                } else {
                    mNotificationAdapter.updateNotify(
                        false,
                        NotificationCentreType.INBOX
                    )
                }
            }
        }
    }

    internal fun showShimmer(isShow: Boolean) {
        mBinding?.apply {
            shimmerLayout.setShowShimmer(isShow)
            // INVISIBLE rather than GONE keeps the list's layout space while the shimmer covers
            // it.
            rvListNotification.visibility = if (isShow) View.INVISIBLE else View.VISIBLE
        }
    }
}
