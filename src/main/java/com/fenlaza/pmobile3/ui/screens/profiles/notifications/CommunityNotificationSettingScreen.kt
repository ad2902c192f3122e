/*
 * Shows the community activity notification toggles and a master switch in the status bar, and
 * sends changes to the server. loadData asks the fragment-scoped view model for the setting items
 * and the user's current settings, showing a shimmer meanwhile. The observers then copy the
 * fetched flags onto the items and push them into the adapter. Both an item toggle and the master
 * switch build a full DataUserSettingModel through getRequestSettings from the adapter's current
 * model and send it with the stored messaging token. For a dummy account the toggle is reverted
 * and a registration warning is shown instead.
 */
package com.fenlaza.pmobile3.ui.screens.profiles.notifications

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.phase1.NotificationSettingAdapter
import com.fenlaza.pmobile3.constant.NotificationSettingFlag
import com.fenlaza.pmobile3.databinding.FragmentCommunityNotificationSettingScreenBinding
import com.fenlaza.pmobile3.extensions.setShowShimmer
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.DataUserSettingModel
import com.fenlaza.pmobile3.ui.common.BaseFragment
import com.fenlaza.pmobile3.ui.screens.discover.tabFollow.showDialogWarningRegister
import com.fenlaza.pmobile3.viewmodels.discover.CommunityViewModel
import com.fenlaza.pmobile3.viewmodels.profile.NotificationSettingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommunityNotificationSettingScreen : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through ?.let, so
     * callbacks that arrive after the view is gone do nothing.
     */
    private var mBinding: FragmentCommunityNotificationSettingScreenBinding? = null
    private val mNotificationSettingAdapter by lazy { NotificationSettingAdapter() }
    private val mNotificationSettingVM by viewModels<NotificationSettingViewModel>()
    /**
     * Activity-scoped and shared with other screens; here it is only asked whether the account is
     * a dummy one.
     */
    private val mCommunityViewModel by activityViewModels<CommunityViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentCommunityNotificationSettingScreenBinding.inflate(inflater)
        return mBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners and the adapter are set up before the observers, so data that is already
        // cached and delivered at once lands in an attached adapter.
        initListener()
        setDataRecyclerView()
        initObserver()
    }

    private fun initListener() {
        mBinding?.let {
            it.iclStatusBar.tvNotifyTitle.text =
                getString(R.string.communityActivitiesLabel)
            it.iclStatusBar.btnBack.setOnClickListener(this)
            it.iclStatusBar.swSetting.setOnClickListener(this)
            // The callback's return value is the state the item keeps at once. A dummy account
            // gets the negated input; otherwise isChecked is returned before the API call
            // finishes, and the adapter's stored settings change only in the success block.
            mNotificationSettingAdapter.setCallback { isChecked, notifyFlag, position ->
                // Check account is dummy account
                if (mCommunityViewModel.checkAccountDummy()) {
                    // Show dialog
                    showDialogWarningRegister()
                    // If isChecked is true -> set back to false, vice versa
                    return@setCallback !isChecked
                }
                // Without a context no request is sent, but the toggle still reports isChecked.
                context?.let { ctxt ->
                    mNotificationSettingAdapter.getListNotifySettings()
                    // Update settings request
                    val request =
                        getRequestSettings(
                            isChecked, notifyFlag,
                            mNotificationSettingAdapter.getNotifySetting()
                        )
                    // Call update setting notification
                    mNotificationSettingVM.updateSettingNotification(
                        PrefUtil.getInstance(ctxt).getValue(
                            "KEY_FIREBASE_CLOUD_MESSAGING_TOKEN",
                            ""
                        ),
                        request
                    ) {
                        // Update items status when update api successfully
                        mNotificationSettingAdapter.updateSettings(position, isChecked)
                        // Set view switch "All"
                        it.iclStatusBar.swSetting.isChecked =
                            mNotificationSettingAdapter.let {
                                // After each successful item update, the master switch is
                                // recomputed from the adapter, so turning on one item can turn the
                                // master switch on.
                                it.isShowAllSettings()
                            }
                    }
                }
                // Unlike the master switch, this path leaves the item's visual flip to the adapter
                // through this returned value.
                isChecked
            }
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        mBinding?.let { binding ->
            when (v) {
                binding.iclStatusBar.btnBack -> {
                    activity?.onBackPressed()
                }
                binding.iclStatusBar.swSetting -> {
                    // The switch has already been toggled by the tap here, so negating it restores
                    // the previous state.
                    if (mCommunityViewModel.checkAccountDummy()) {
                        // Set back to previous state
                        binding.iclStatusBar.swSetting.isChecked =
                            !binding.iclStatusBar.swSetting.isChecked
                        // Show dialog
                        showDialogWarningRegister()
                    } else {
                        context?.let { ctxt ->
                            // The switch leaves its state to this handler (CustomSwitch), so flip it here
                            binding.iclStatusBar.swSetting.isChecked =
                                !binding.iclStatusBar.swSetting.isChecked
                            // Example: the switch was off and the tap flips it on, so isAllChecked
                            // is true. ALL_NOTIFY matches no single-flag branch of
                            // getRequestSettings, so the request copies the adapter's model with
                            // the direct, group, post, tag and comment flags set to true. The
                            // visible items are then updated at once, without waiting for the
                            // request's result.
                            val isAllChecked =
                                binding.iclStatusBar.swSetting.isChecked
                            // Set request settings
                            val request =
                                getRequestSettings(
                                    isAllChecked,
                                    NotificationSettingFlag.ALL_NOTIFY.flag,
                                    mNotificationSettingAdapter.getNotifySetting()
                                )
                            // Call update settings api
                            mNotificationSettingVM.updateSettingNotification(
                                PrefUtil.getInstance(ctxt).getValue(
                                    "KEY_FIREBASE_CLOUD_MESSAGING_TOKEN",
                                    ""
                                ),
                                request
                            )
                            // Set all visible items to switch's status
                            mNotificationSettingAdapter.setAllVisibleSettings(
                                isAllChecked,
                                false
                            )
                        }
                    }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        context?.let {
            mNotificationSettingVM.getListNotificationSetting(it)
            mNotificationSettingVM.getListMessageSetting(it)
            // The callback receives the loading state: true while the request runs, false when it
            // ends.
            mNotificationSettingVM.getUserSettingNotification {
                showShimmerLoading(it)
            }
        }
    }

    private fun showShimmerLoading(isShow: Boolean) {
        // Runs the view changes on the main dispatcher whichever thread calls this. The scope is
        // not tied to the fragment, so the binding check is what stops work on a destroyed view.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding?.let {
                it.layoutShimmer.root.setShowShimmer(isShow)
                // The shimmer and the list are never both visible: a shown shimmer hides the list.
                it.rvAlertSetting.visibility = if (isShow) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initObserver() {
        // Each new item list replaces the adapter data as a whole.
        mNotificationSettingVM.mNotificationSettingLiveData.observe(viewLifecycleOwner) {
            mNotificationSettingAdapter.setData(it)
        }
        mNotificationSettingVM.mUserSettingNotificationLiveData.observe(viewLifecycleOwner) {
            // Errors are shown only for real accounts; for a dummy account they are not shown.
            handleResult(it, isShowError = !mCommunityViewModel.checkAccountDummy()) {
                // The master switch is on if any of post, tag or comment is on; the event flag is
                // not counted. Example: post false, tag true, comment false gives a switch that is
                // on.
                it?.data?.let { data ->
                    // Set view switch "All"
                    initUISettingAll(
                        data.isPostNotify || data.isTagNotify || data.isCommentNotify
                    )
                    // Turn on/off notification setting items
                    val listNotificationSetting =
                        mNotificationSettingVM.mNotificationSettingLiveData.value
                    // Mutates the items of the current LiveData value in place, then resets the
                    // adapter. If the item list has not arrived yet, the items are left unchanged.
                    // Flags outside the four listed cases are set to false.
                    listNotificationSetting?.let { list ->
                        list.forEach { item ->
                            item.isEnable = when (item.notifyNameFlag) {
                                NotificationSettingFlag.POST_NOTIFY.flag ->
                                    data.isPostNotify
                                NotificationSettingFlag.TAG_NOTIFY.flag ->
                                    data.isTagNotify
                                NotificationSettingFlag.COMMENT_NOTIFY.flag ->
                                    data.isCommentNotify
                                NotificationSettingFlag.EVENT_NOTIFY.flag ->
                                    data.isEventNotify
                                else -> false
                            }
                        }
                        // Refresh notification setting items
                        mNotificationSettingAdapter.setData(list)
                    }
                }
            }
        }
    }

    /**
     * A null value is shown as off.
     */
    internal fun initUISettingAll(isAllEnabled: Boolean?) {
        mBinding?.let {
            it.iclStatusBar.swSetting.isChecked = isAllEnabled ?: false
        }
    }

    private fun setDataRecyclerView(){
        mBinding?.rvAlertSetting?.adapter = mNotificationSettingAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        mBinding = null
    }

    companion object {
        /**
         * Returns a copy of notifySettingModel with only the flag named by notifyType changed. For
         * example, TAG_NOTIFY with isCheckedMenu true copies the model with isTagNotify true and
         * every other field unchanged. Any unmatched type, including ALL_NOTIFY, sets the direct,
         * group, post, tag and comment flags together.
         */
        fun getRequestSettings(
            isCheckedMenu: Boolean,
            notifyType: String,
            notifySettingModel: DataUserSettingModel?
        ): DataUserSettingModel {
            // When notifySettingModel is null, every branch yields null and the default
            // DataUserSettingModel() is returned, with isCheckedMenu not applied.
            return when (notifyType) {
                NotificationSettingFlag.POST_NOTIFY.flag -> {
                    notifySettingModel?.copy(isPostNotify = isCheckedMenu)
                }
                NotificationSettingFlag.TAG_NOTIFY.flag -> {
                    notifySettingModel?.copy(isTagNotify = isCheckedMenu)
                }
                NotificationSettingFlag.COMMENT_NOTIFY.flag -> {
                    notifySettingModel?.copy(isCommentNotify = isCheckedMenu)
                }
                NotificationSettingFlag.EVENT_NOTIFY.flag -> {
                    notifySettingModel?.copy(isEventNotify = isCheckedMenu)
                }
                NotificationSettingFlag.DIRECT_MESSAGE.flag -> {
                    notifySettingModel?.copy(isDirectMessageNotify = isCheckedMenu)
                }
                NotificationSettingFlag.GROUP_MESSAGE.flag -> {
                    notifySettingModel?.copy(isGroupMessageNotify = isCheckedMenu)
                }
                else -> { // All
                    notifySettingModel?.copy(
                        isDirectMessageNotify = isCheckedMenu,
                        isGroupMessageNotify = isCheckedMenu,
                        isPostNotify = isCheckedMenu,
                        isTagNotify = isCheckedMenu,
                        isCommentNotify = isCheckedMenu
                    )
                }
            } ?: DataUserSettingModel()
        }
    }
}
