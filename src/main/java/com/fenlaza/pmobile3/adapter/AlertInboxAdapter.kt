/*
 * Renders inbox notification settings as switch rows, each with its sub-settings inflated into a
 * nested layout, and reports every toggle through one callback. The callback gets the parent key,
 * the new checked state, and either the message type or a sub-setting key. setVisibleAllSettings
 * writes value on every top-level item and redraws. getNotifySettings returns that same list, so
 * the caller reads the values the adapter holds. The gap above each row depends on whether that
 * row or the row before it has sub-settings.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemInboxSettingBinding
import com.fenlaza.pmobile3.model.InboxSetting

class AlertInboxAdapter : RecyclerView.Adapter<AlertInboxAdapter.InboxSettingViewHolder>() {
    private var mCallback: ((key: String, isChecked: Boolean, messageType: String) -> Unit)? = null
    private var mListInboxSetting: ArrayList<InboxSetting> = arrayListOf()

    fun setList(list: ArrayList<InboxSetting>) {
        mListInboxSetting = list
        notifyDataSetChanged()
    }

    fun setCallback(callback: (String, Boolean, String) -> Unit) {
        mCallback = callback
    }

    fun setVisibleAllSettings(isEnabled: Boolean){
        mListInboxSetting.forEach {
            it.value = isEnabled
        }
        notifyDataSetChanged()
    }

    fun getNotifySettings(): ArrayList<InboxSetting> {
        return mListInboxSetting
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): InboxSettingViewHolder {
        val binding =
            ItemInboxSettingBinding.inflate((parent.context as Activity).layoutInflater, parent, false)
        return InboxSettingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: InboxSettingViewHolder, position: Int) {
        val data = mListInboxSetting[position]
        with(holder.itemBinding) {
            // Only a display equal to YOUR_MESSAGES is swapped for a localized string; any other
            // display text is shown as given.
            tvInBoxSetting.text = if(data.display == YOUR_MESSAGES)
                root.context.getString(R.string.latestUpdates) else data.display
            switchInboxSetting.let {
                it.setChecked(data.value)
                // On click the switch is set to the opposite of data.value. The callback then gets
                // that checked state, with the item's key or an empty string, and messageType
                // converted to text.
                it.setOnClickListener { _ ->
                    it.setChecked(!data.value)
                    mCallback?.invoke(data.key ?: "", switchInboxSetting.isChecked, data.messageType.toString())
                }
            }

            addChildInboxSetting(position, this)
        }
    }

    /**
     * Replaces the root's layout params with new match-parent, wrap-content ConstraintLayout
     * params that carry only a top margin.
     */
    private fun setMarginTop(view: View, margin: Int) {
        val params = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(0, margin, 0, 0)
        view.layoutParams = params
    }

    /**
     * Position 0 never gets the larger gap. After that, a row with sub-settings always gets it,
     * and a row without them gets it only when the row above has some. Example: rows A (none), B
     * (some), C (none), D (none) give A dp1, B dp4, C dp4, D dp1.
     */
    private fun isAddMarginItem(position: Int): Boolean {
        val item = mListInboxSetting[position].subSettings.isNullOrEmpty()
        return when {
            position <= 0 -> false
            item.not() -> true
            item -> (mListInboxSetting[position - 1].subSettings.isNullOrEmpty()).not()
            else -> false
        }
    }

    private fun addChildInboxSetting(position: Int, viewBinding: ItemInboxSettingBinding?) {
        val data = mListInboxSetting[position]
        viewBinding?.let {
            setMarginTop(it.root,
                it.root.resources.getDimensionPixelOffset(
                    if(isAddMarginItem(position)) R.dimen.dp4 else R.dimen.dp1))
            // Row views are recycled, so children left from an earlier bind are removed before
            // this item's sub-settings are added.
            it.llSubInboxSetting.removeAllViews()
            data.subSettings?.forEach { subSetting ->
                val binding = ItemInboxSettingBinding.inflate(LayoutInflater.from(it.root.context))
                binding.apply {
                    tvInBoxSetting.apply {
                        text = subSetting.display
                        // Sub-setting labels are indented on the left by dp25 so they sit under
                        // the parent's label.
                        val leftPadding = binding.root.resources.getDimension(R.dimen.dp25).toInt()
                        setPadding(leftPadding,0,0,0)
                    }
                    switchInboxSetting.let { switch ->
                        switch.setChecked(subSetting.value)
                       switch.setOnClickListener {
                           switch.setChecked(!subSetting.value)
                           // A sub-setting toggle reports the parent's key, and passes its own key
                           // where a top-level toggle passes the message type.
                           mCallback?.invoke(data.key ?: "", switch.isChecked, subSetting.key)
                       }
                    }
                }
                it.llSubInboxSetting.addView(binding.root)
            }
        }
    }

    override fun getItemCount(): Int {
        return mListInboxSetting.size
    }

    inner class InboxSettingViewHolder(var itemBinding: ItemInboxSettingBinding) : RecyclerView.ViewHolder(itemBinding.root)

    companion object {
        const val YOUR_MESSAGES = "Your Messages"
    }
}
