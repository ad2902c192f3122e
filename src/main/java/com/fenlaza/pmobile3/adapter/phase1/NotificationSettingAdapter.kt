package com.fenlaza.pmobile3.adapter.phase1

import android.app.Activity
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.NotificationSettingFlag.COMMENT_NOTIFY
import com.fenlaza.pmobile3.constant.NotificationSettingFlag.DIRECT_MESSAGE
import com.fenlaza.pmobile3.constant.NotificationSettingFlag.GROUP_MESSAGE
import com.fenlaza.pmobile3.constant.NotificationSettingFlag.POST_NOTIFY
import com.fenlaza.pmobile3.constant.NotificationSettingFlag.TAG_NOTIFY
import com.fenlaza.pmobile3.databinding.ItemCommunityNotificationSettingBinding
import com.fenlaza.pmobile3.model.NotificationItemSettingModel
import com.fenlaza.pmobile3.model.responseapimodel.DataUserSettingModel

/**
 * Adapter for Notification setting items
 */
class NotificationSettingAdapter : RecyclerView.Adapter<NotificationSettingAdapter.NotificationSettingViewHolder>() {

    /**
     * Receives (switched off, flag, position) and returns the state the switch should then show.
     */
    private var mCallback: ((Boolean, String, Int) -> Boolean)? = null
    private var mListItemSetting: List<NotificationItemSettingModel> = mutableListOf()
    private var mListChangeSettings: List<NotificationItemSettingModel> = mutableListOf()

    /**
     * Set Data for selected settings.
     */
    fun setData(list: List<NotificationItemSettingModel>) {
        mListItemSetting = list
        // Both fields hold the same list, so edits made through either are seen by the other and
        // by getListNotifySettings.
        mListChangeSettings = list
        notifyDataSetChanged()
    }

    fun setCallback(callback: (Boolean, String, Int) -> Boolean) {
        mCallback = callback
    }

    private fun isMsgSettingsExist(notifyFlag: String) =
        notifyFlag == DIRECT_MESSAGE.flag || notifyFlag == GROUP_MESSAGE.flag

    /**
     * Set change value for selected notification that [isVisible] and same [isMsgExist].
     * @param isVisible the value will show on switcher button
     * @param isMsgExist when it's true only handle changing value with direct and group message settings
     */
    fun setAllVisibleSettings(isVisible: Boolean, isMsgExist: Boolean) {
        mListItemSetting.forEachIndexed { index, item ->
            val isExisted =
                if (isMsgExist) isMsgSettingsExist(item.notifyNameFlag) else !isMsgSettingsExist(item.notifyNameFlag)
            if (isExisted) {
                item.apply { isEnable = isVisible }
                notifyItemChanged(index)
            }
        }
    }

    fun updateSettings(position: Int, isVisible: Boolean) {
        // An out-of-range position changes no item.
        mListItemSetting.getOrNull(position)?.apply { isEnable = isVisible }
        notifyItemChanged(position)
    }

    /**
     * True once at least one item is enabled, since the limit is 0.
     */
    fun isShowAllSettings() = mListItemSetting.count { item -> item.isEnable == true } > COUNT_ENABLE_SWITCH_ALL

    companion object {
        const val COUNT_ENABLE_SWITCH_ALL = 0
    }

    inner class NotificationSettingViewHolder(var mBinding: ItemCommunityNotificationSettingBinding) :
        RecyclerView.ViewHolder(mBinding.root) {
        fun bind(data: NotificationItemSettingModel, position: Int) {
            mBinding.run {
                tvTitle.text = data.title
                tvDescription.text = data.description
                tvDescription.isVisible = data.description.isNullOrEmpty().not()
                swCommunitySetting.setChecked(data.isEnable == true)
                swCommunitySetting.setOnClickListener {
                    // data and this entry are the same object, so data.isEnable below holds the
                    // switch state from before the tap (the switch leaves flipping to this listener).
                    mListChangeSettings[position].apply {
                        isEnable = swCommunitySetting.isChecked
                    }
                    // The switch shows whatever the callback returns; with no callback set it ends
                    // up off.
                    swCommunitySetting.isChecked =
                        mCallback?.invoke(data.isEnable == false, data.notifyNameFlag, position) == true
                }
            }
        }
    }

    /**
     * Get size of mListItemSetting to create [NotificationSettingViewHolder]
     * @return [mListItemSetting] size
     */
    override fun getItemCount() = mListItemSetting.size

    /**
     * Inflate layout for item list
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationSettingViewHolder {
        // The parent's context must be an Activity, or the cast throws.
        val binding = ItemCommunityNotificationSettingBinding.inflate(
            (parent.context as Activity).layoutInflater, parent, false
        )
        return NotificationSettingViewHolder(binding)
    }

    /**
     * Bind data and position of data item into view holder
     */
    override fun onBindViewHolder(holder: NotificationSettingViewHolder, position: Int) {
        val data = mListItemSetting[position]
        holder.bind(data, position)
    }

    fun getListNotifySettings() = mListChangeSettings

    fun getNotifySetting() = DataUserSettingModel(
        isDirectMessageNotify = isNotifySetting(DIRECT_MESSAGE.flag),
        isGroupMessageNotify = isNotifySetting(GROUP_MESSAGE.flag),
        isPostNotify = isNotifySetting(POST_NOTIFY.flag),
        isTagNotify = isNotifySetting(TAG_NOTIFY.flag),
        isCommentNotify = isNotifySetting(COMMENT_NOTIFY.flag)
    )

    /**
     * indexOfFirst gives -1 for an unknown flag and getOrNull(-1) is null, so a missing setting
     * reads as false.
     */
    private fun isNotifySetting(notifyFlag: String) =
        mListChangeSettings.getOrNull(
            mListChangeSettings.indexOfFirst {
                it.notifyNameFlag == notifyFlag
            }
        )?.isEnable == true

}
