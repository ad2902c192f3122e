/*
 * Shows a list of alert settings in a RecyclerView, where each item's type picks either a
 * title-page layout or a content-row layout. Items arrive through setList, which diffs them
 * against the held list and dispatches the changes, and binding then reads from that list by
 * position. Switch clicks are reported through switchCallback with the setting's key and new
 * state, and the title page's back icon fires backPressClick. A CHANGE_ENABLE payload refreshes
 * only the switch and visibility instead of doing a full rebind.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.constant.MeAlertSetting
import com.fenlaza.pmobile3.databinding.ItemAlertContentBinding
import com.fenlaza.pmobile3.databinding.ItemAlertTitleBinding
import com.fenlaza.pmobile3.extensions.dpToPx
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.AlertSetting
import com.fenlaza.pmobile3.ui.customview.CustomSwitch
import com.fenlaza.pmobile3.utils.USSOUtils

class NotificationSettingAdapter :
    RecyclerView.Adapter<NotificationSettingAdapter.NotificationSettingViewHolder>() {

    companion object {
        /**
         * Sizes in dp, turned into pixels by dpToPx at bind time; the CHILD values indent
         * SETTING_TYPE rows under TITLE_TYPE rows.
         */
        private const val PADDING_NORMAL = 16
        private const val PADDING_CHILD = 40
        private const val MARGIN_NORMAL = 4
        private const val MARGIN_CHILD = 1
        /**
         * Payload value that onBindViewHolder treats as a request to refresh only the switch and
         * visibility.
         */
        const val CHANGE_ENABLE = "CHANGE_ENABLE"
    }

    /**
     * Receives the setting key, or an empty string if the key is null, and the switch's new
     * checked state after a click.
     */
    var switchCallback: ((String, Boolean) -> Unit)? = null
    var backPressClick: (() -> Unit)? = null

    /**
     * Backing list for positions and view types; setList replaces it as a whole.
     */
    private var alertSettings: ArrayList<AlertSetting> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationSettingViewHolder {
        // Only TITLE_PAGE_TYPE gets the title layout; every other view type, including unknown
        // ones, inflates the content layout.
        return if (viewType == MeAlertSetting.TITLE_PAGE_TYPE.viewType) {
            val binding = ItemAlertTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotificationSettingViewHolder(binding)
        } else {
            val binding = ItemAlertContentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            NotificationSettingViewHolder(binding)
        }
    }

    override fun onBindViewHolder(
        holder: NotificationSettingViewHolder,
        position: Int
    ) {
        holder.onBindData(alertSettings[position])
    }

    override fun onBindViewHolder(
        holder: NotificationSettingViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // An empty payload list means a full bind, which super routes to the two-argument
        // onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is checked; any other payload leaves the holder unchanged,
            // with no full rebind.
            if (payloads.getOrNull(0) == CHANGE_ENABLE) {
                holder.updateItem(alertSettings[position])
            }
        }
    }

    override fun getItemCount(): Int = alertSettings.size

    override fun getItemViewType(position: Int): Int {
        return alertSettings[position].type
    }

    /**
     * A null list is ignored, and the current items stay in place.
     */
    fun setList(list: ArrayList<AlertSetting>?) {
        if (list != null) {
            DiffUtil.calculateDiff(MyItemCallback(alertSettings, list)).apply {
                // Swapped in before dispatchUpdatesTo so the item count and the binds those
                // notifications trigger read the new list.
                alertSettings = list
                dispatchUpdatesTo(this@NotificationSettingAdapter)
            }
        }
    }

    inner class NotificationSettingViewHolder(var itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBindData(model: AlertSetting) {
            with(itemBinding) {
                // itemViewType comes from getItemViewType, so it matches the binding class chosen
                // in onCreateViewHolder.
                if (itemViewType == MeAlertSetting.TITLE_PAGE_TYPE.viewType) {
                    (this as? ItemAlertTitleBinding)?.run {
                        imgIconBack.setOnSafeclickListener {
                            backPressClick?.invoke()
                        }
                        this.switchInboxSetting.also { switch ->
                            setActionSwitch(switch, model)
                        }
                    }

                } else {
                    (this as? ItemAlertContentBinding)?.run {
                        this.ctAlertTitle.visibility = if (model.isShow) View.VISIBLE else View.GONE
                        // Key 9100 is shown with a trailing asterisk
                        tvInBoxSetting.text = "${model.display}${if (model.key.equals("9100")) "*" else ""}"
                        switchInboxSetting.also { switch ->
                            setActionSwitch(switch, model)
                        }
                        // For example, a SETTING_TYPE row gets 40 dp left padding and a 1 dp
                        // margin, while a TITLE_TYPE row gets 16 dp left padding and a 4 dp
                        // margin. This places child settings indented and close together.
                        when (itemViewType) {
                            MeAlertSetting.TITLE_TYPE.viewType -> {
                                USSOUtils.setMargin(
                                    ctAlertTitle,
                                    0,
                                    dpToPx(root.context, MARGIN_NORMAL),
                                    0,
                                    0
                                )
                                ctAlertTitle.setPadding(
                                    dpToPx(root.context, PADDING_NORMAL),
                                    0,
                                    dpToPx(root.context, PADDING_NORMAL),
                                    0
                                )
                            }
                            MeAlertSetting.SETTING_TYPE.viewType -> {
                                USSOUtils.setMargin(
                                    ctAlertTitle,
                                    0,
                                    dpToPx(root.context, MARGIN_CHILD),
                                    0,
                                    0
                                )
                                ctAlertTitle.setPadding(
                                    dpToPx(root.context, PADDING_CHILD),
                                    0,
                                    dpToPx(root.context, PADDING_NORMAL),
                                    0
                                )
                            }
                        }
                    }

                }
            }
        }

        private fun setActionSwitch(switch: CustomSwitch, model: AlertSetting) {
            switch.isChecked = model.value
            // After a click the switch shows the opposite of the bound model value, not of its
            // current state. With value false, every click before the next bind sets it to true.
            switch.setOnSafeclickListener { _ ->
                switch.isChecked = !model.value
                switchCallback?.invoke(model.key ?: "", switch.isChecked)
            }
        }

        /**
         * Runs for CHANGE_ENABLE and re-applies the switch and, for content rows, visibility. It
         * keeps the text, margins and padding from the last full bind.
         */
        fun updateItem(model: AlertSetting) {
            if (itemViewType == MeAlertSetting.TITLE_PAGE_TYPE.viewType) {
                (this.itemBinding as? ItemAlertTitleBinding)?.let { binding ->
                    binding.switchInboxSetting.also { switch ->
                        setActionSwitch(switch, model)
                    }
                }
            } else {
                (this.itemBinding as? ItemAlertContentBinding)?.let { binding ->
                    binding.ctAlertTitle.visibility = if (model.isShow) View.VISIBLE else View.GONE
                    binding.switchInboxSetting.also { switch ->
                        setActionSwitch(switch, model)
                    }
                }
            }

        }
    }
}
