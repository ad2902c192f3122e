/*
 * Backs a list of on/off watch-list display settings, one toggle row per setting model. setList
 * supplies the rows and, on its first call only, stores copies as a baseline. Each toggle click
 * flips that model's value in place and reports its key and new value through the callback.
 * isChangeSetting and settingWLEnable read the live list through
 * DisplaySettingScreen.isEnableSetting, and isChangeSetting also compares against the baseline, so
 * setList must run before either gives a meaningful answer.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.WatchListSetting
import com.fenlaza.pmobile3.databinding.LayoutDisplaySettingBinding
import com.fenlaza.pmobile3.model.responseapimodel.DisplayWatchListSettingModel
import com.fenlaza.pmobile3.ui.screens.watchlists.settings.DisplaySettingScreen

class DisplaySettingWatchListAdapter :
    RecyclerView.Adapter<DisplaySettingWatchListAdapter.DisplaySettingVH>() {

    private lateinit var mDisplaySettings: List<DisplayWatchListSettingModel>
    private var mCallback: ((String?, Boolean?) -> Unit)? = null

    // dung de kiem tra xem co su thay doi setting so vs ban dau khong
    private var mDisplaySettingsOrigin: List<DisplayWatchListSettingModel>? = null

    init {
        mDisplaySettings = listOf()
    }

    fun setList(list: List<DisplayWatchListSettingModel>) {
        mDisplaySettings = list
        // The elvis keeps the first snapshot across later calls. Copies are stored so that toggles
        // made in place on the live list do not alter the baseline.
        mDisplaySettingsOrigin = mDisplaySettingsOrigin ?: list.map { x -> x.copy() }
        notifyDataSetChanged()
    }

    fun setCallback(callback: (String?, Boolean?) -> Unit) {
        mCallback = callback
    }

    fun isChangeSetting(setting: WatchListSetting): Boolean {
        val isSame =
            mDisplaySettingsOrigin?.find { t -> t.key == setting.settingKey }?.value == DisplaySettingScreen.isEnableSetting(
                mDisplaySettings, setting
            )
        return !isSame
    }

    /**
     * Maps the enable state to a code: an enabled setting gives 1 and anything else gives 2.
     */
    fun settingWLEnable(setting: WatchListSetting): Int {
        return if (DisplaySettingScreen.isEnableSetting(mDisplaySettings, setting)) {
            1
        } else {
            2
        }
    }

    fun getList(): List<DisplayWatchListSettingModel> {
        return mDisplaySettings
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisplaySettingVH {
        // The parent's context must be an Activity, or this cast throws.
        val activity = parent.context as Activity
        return DisplaySettingVH(
            LayoutDisplaySettingBinding.inflate(
                activity.layoutInflater, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DisplaySettingVH, position: Int) {
        holder.bind(mDisplaySettings[position])
    }

    override fun getItemCount(): Int {
        return mDisplaySettings.size
    }

    inner class DisplaySettingVH(val binding: LayoutDisplaySettingBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(data: DisplayWatchListSettingModel) {
            binding.tvTitle.text = data.display
            // A null value shows as unchecked, and the first click turns it into true.
            binding.btnToggle.isChecked = data.value ?: false
            binding.btnToggle.setOnClickListener {
                data.value = !(data.value ?: false)
                mCallback?.invoke(data.key, data.value)
            }
        }
    }

}
