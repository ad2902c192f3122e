/*
 * Shows a list of alert switches, where the row at position 0 is a header with a back icon and a
 * linked label, and each later row holds one setting plus its sub-setting switches, which are
 * built by hand into a container. setList swaps in the new list and lets DiffUtil send the change
 * notifications. Binding then reads that list and the isHideSubSetting field, which only the
 * position-0 bind writes. Every switch tap goes out through the key/checked callback and the back
 * icon through the press callback, so both should be set before rows can be tapped.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.MeAlertSetting
import com.fenlaza.pmobile3.databinding.ItemInboxSettingBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.hide
import com.fenlaza.pmobile3.extensions.invisibleIf
import com.fenlaza.pmobile3.extensions.show
import com.fenlaza.pmobile3.model.AlertSetting
import com.fenlaza.pmobile3.utils.spannable.setLinkSpanText
import com.fenlaza.pmobile3.utils.spannable.withLinkAlertsSetting

class AlertSettingAdapter : RecyclerView.Adapter<AlertSettingAdapter.AlertSettingViewHolder>() {

    /**
     * Written only when position 0 is bound and read by the rows after it, so those rows follow
     * whatever position 0 last bound.
     */
    private var isHideSubSetting = false
    private var mListInboxSetting = arrayListOf<AlertSetting>()
    private var mCallBackPress: (() -> Unit)? = null
    private var mCallback: ((key: String, isChecked: Boolean) -> Unit)? = null

    fun setList(list: ArrayList<AlertSetting>) {
        val result = DiffUtil.calculateDiff(
            MyItemCallback(
                mListInboxSetting,
                list
            )
        )
        // The new list must be in place before dispatchUpdatesTo, because the notifications it
        // sends can cause binds that index into mListInboxSetting; the adapter keeps the passed
        // list itself.
        mListInboxSetting = list
        result.dispatchUpdatesTo(this)
    }

    fun setCallBackPress(callBackPress: () -> Unit) {
        mCallBackPress = callBackPress
    }

    fun setCallback(callback: ((key: String, isChecked: Boolean) -> Unit)) {
        mCallback = callback
    }

    /**
     * The view type comes straight from each item, and onBindViewHolder fills in only rows whose
     * type is MeAlertSetting.SETTING_TYPE.viewType, so rows of any other type are left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return mListInboxSetting[position].type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlertSettingViewHolder {
        // Every view type gets the same layout, and the parent's context must be an Activity or
        // the cast throws ClassCastException.
        val binding =
            ItemInboxSettingBinding.inflate(
                (parent.context as Activity).layoutInflater,
                parent,
                false
            )
        return AlertSettingViewHolder(binding)
    }

    private fun setMarginTop(itemView: View, marginDimension: Int) {
        // Replaces the view's layout params outright with full width, wrapped height and only a
        // top margin, so any other params the view had are dropped.
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        params.setMargins(0, marginDimension, 0, 0)
        itemView.layoutParams = params
    }

    // The larger top margin goes to the second row, to rows with sub settings and to rows that follow one
    private fun isAddMarginItem(position: Int): Boolean {
        val currentSettingItem = mListInboxSetting[position]
        val isEmptySubSetting = currentSettingItem.subSettings.isNullOrEmpty()
        // Example: with five rows and sub settings only at position 2, positions 1, 2 and 3 get
        // the larger margin, while positions 0 and 4 get dp1.
        return position == 1 || position > 1 && !isEmptySubSetting || position > 1 && isEmptySubSetting && !mListInboxSetting[position - 1].subSettings.isNullOrEmpty()
    }

    override fun onBindViewHolder(holder: AlertSettingViewHolder, position: Int) {
        val itemAlert = mListInboxSetting[position]
        val itemView = holder.itemBinding
        if (itemAlert.type == MeAlertSetting.SETTING_TYPE.viewType) {
            itemView as ItemInboxSettingBinding
            setMarginTop(
                itemView.root,
                itemView.root.resources.getDimensionPixelOffset(
                    if (isAddMarginItem(position)) R.dimen.dp4 else R.dimen.dp1
                )
            )
            var isHideSwitchSubSetting = false
            if (position < 1) {
                itemView.imgIconBack.show()
                itemView.imgIconBack.setOnClickListener {
                    mCallBackPress?.invoke()
                }
                // The label's click handler passed here is empty.
                val descStr = SpannableStringBuilder().withLinkAlertsSetting(
                    itemView.root.context,
                    itemView.root.context.getString(R.string.alertLabel)
                ) {
                }
                itemView.tvInBoxSetting.setLinkSpanText(descStr)
                // Kept in the field so rows bound later can read the header's state; the header's
                // own sub-setting container is hidden only when its key is "All" and it is off.
                isHideSubSetting = !itemAlert.value
                isHideSwitchSubSetting = itemAlert.key == ALL_ALERT && !itemAlert.value
                onHideSwitchModeIfNeed(itemView, false, isHideSwitchSubSetting)
            } else {
                itemView.imgIconBack.invisibleIf(isHideSubSetting)
                itemView.tvInBoxSetting.text =
                    itemAlert.display + if (itemAlert.display.equals(VALUE_ORDER_ALERTS)) "*" else ""
                itemView.tvInBoxSetting.setPadding(
                    itemView.root.resources.getDimensionPixelOffset(R.dimen.dp16),
                    0,
                    0,
                    0
                )
                itemView.imgIconBack.hide()
                // When the first row is the "All" switch and it is on, each later row has both its
                // main line and its sub-setting container set to gone, leaving only the header
                // visible; otherwise both are shown.
                isHideSwitchSubSetting = mListInboxSetting.firstOrNull()?.key?.equals(
                    ALL_ALERT
                ) == true && mListInboxSetting.firstOrNull()?.value == true
                onHideSwitchModeIfNeed(itemView, isHideSwitchSubSetting, isHideSwitchSubSetting)
            }

            // Sub rows are rebuilt from the item's subSettings on every bind.
            addChildInboxSetting(position, itemView)

            itemView.switchInboxSetting.isChecked = itemAlert.value
            itemView.switchInboxSetting.setOnSafeclickListener {
                // The new state comes from the bound value, not from the switch, so the reported
                // state is always the inverse of itemAlert.value until the list is replaced; a
                // null key is reported as an empty string.
                itemView.switchInboxSetting.isChecked = !itemAlert.value
                mCallback?.invoke(itemAlert.key ?: "", itemView.switchInboxSetting.isChecked)
            }
        }
    }

    private fun onHideSwitchModeIfNeed(
        itemView: ItemInboxSettingBinding,
        isHideSubSetting: Boolean,
        isHideSwitchSubSetting: Boolean
    ) {
        // The two containers are set separately, so the sub-settings can be hidden while the main
        // line stays visible.
        itemView.clInboxSetting.isGone = isHideSubSetting
        itemView.llSubInboxSetting.isGone = isHideSwitchSubSetting
    }

    private fun addChildInboxSetting(position: Int, viewBinding: ItemInboxSettingBinding?) {
        val itemAlert = mListInboxSetting[position]

        viewBinding?.let {
            // Clearing first is needed because held views are reused, and without it each rebind
            // would add another copy of the sub rows.
            viewBinding.llSubInboxSetting.removeAllViews()
            itemAlert.subSettings?.forEach { subSpec ->

                val subItemViewBinding = ItemInboxSettingBinding.inflate(
                    LayoutInflater.from(
                        viewBinding.root.context
                    )
                )
                setMarginTop(
                    subItemViewBinding.root,
                    subItemViewBinding.root.resources.getDimensionPixelOffset(R.dimen.dp1)
                )
                subItemViewBinding.tvInBoxSetting.text = subSpec.display
                // Sub rows are indented by dp25, more than the dp16 of main rows.
                subItemViewBinding.tvInBoxSetting.setPadding(
                    subItemViewBinding.root.resources.getDimension(R.dimen.dp25).toInt(),
                    0,
                    0,
                    0
                )
                subItemViewBinding.switchInboxSetting.isChecked = subSpec.value
                subItemViewBinding.switchInboxSetting.setOnClickListener {
                    // As with main rows, the reported state is the inverse of subSpec.value, and
                    // the sub-setting's own key goes to the same callback.
                    subItemViewBinding.switchInboxSetting.isChecked = !subSpec.value
                    mCallback?.invoke(
                        subSpec.key,
                        subItemViewBinding.switchInboxSetting.isChecked
                    )
                }

                viewBinding.llSubInboxSetting.addView(subItemViewBinding.root)
            }
        }
    }

    override fun getItemCount(): Int {
        return mListInboxSetting.size
    }

    inner class AlertSettingViewHolder(itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * Held as the general ViewBinding type, so onBindViewHolder casts it to
         * ItemInboxSettingBinding before use.
         */
        var itemBinding: ViewBinding = itemBinding
    }

    companion object {
        private const val PADDING_NORMAL = 16
        private const val PADDING_CHILD = 40

        private const val MARGIN_NORMAL = 4
        private const val MARGIN_CHILD = 1
        /**
         * The key that turns the first row into a master switch over the rows after it.
         */
        const val ALL_ALERT = "All"
        const val VALUE_ORDER_ALERTS = "Order Alerts"
        const val CHANGE_ENABLE = "CHANGE_ENABLE"
    }
}
