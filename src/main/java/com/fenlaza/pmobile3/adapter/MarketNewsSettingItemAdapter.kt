/*
 * Shows a list of calendar setting rows, each with a checkbox, a label and, depending on the tab
 * name, a country flag or a volatility dot. A running count of checked rows lets the boolean
 * callback tell the caller whether every row is checked. The three-argument callback reports each
 * single toggle with its position and tab. setList recounts from the models, setAllSelected forces
 * the count to all or none, and focusSelectedAll decides whether binding shows the select-all
 * state instead of each model's own flag.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.FlagCountry
import com.fenlaza.pmobile3.databinding.ItemCheckboxMarketNewsSettingBinding
import com.fenlaza.pmobile3.model.responseapimodel.CalendarSettingDetailModel

class MarketNewsSettingItemAdapter : RecyclerView.Adapter<MarketNewsSettingItemAdapter.MarketNewsSettingItemViewHolder>() {

    companion object {
        const val CONST_RESET_COUNT_CHECKED = 0
    }

    private var mListMarketNewsSetting: List<CalendarSettingDetailModel> = ArrayList()
    private var mCallBack: ((Boolean) -> Unit)? = null
    private var mCallBackChecked: ((Boolean, Int, String) -> Unit)? = null
    /**
     * Kept in step by setList, setAllSelected and row clicks; compared with itemCount to decide
     * the all-checked signal.
     */
    private var mCountCheckedItem = CONST_RESET_COUNT_CHECKED
    private var currentTab = ""
    private var mIsSelectAll = false
    private var mIsFocusSelectedAll = false

    inner class MarketNewsSettingItemViewHolder(val itemBinding: ItemCheckboxMarketNewsSettingBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    fun setList(list: List<CalendarSettingDetailModel>, nameTab: String) {
        mListMarketNewsSetting = list

        var countChecked = CONST_RESET_COUNT_CHECKED
        mListMarketNewsSetting.forEach { item ->
            if (item.checked) countChecked++
        }

        mCountCheckedItem = countChecked
        /**
         * Fires before currentTab changes and before the refresh. Three of three checked gives
         * true, and an empty list gives 0 == 0, also true.
         */
        mCallBack?.invoke(mCountCheckedItem == itemCount)
        currentTab = nameTab
        notifyDataSetChanged()
    }

    fun setAllSelected(isSelected: Boolean) {
        mIsSelectAll = isSelected
        // Only the count changes here. The models are rewritten during binding, and only when the
        // focus flag is set.
        mCountCheckedItem = if (isSelected) mListMarketNewsSetting.size else CONST_RESET_COUNT_CHECKED
        notifyDataSetChanged()
    }

    fun focusSelectedAll(isFocus: Boolean) {
        mIsFocusSelectedAll = isFocus
    }

    fun setOnCheckedListener(callback: (Boolean) -> Unit) {
        this.mCallBack = callback
    }

    fun setCallBackChecked(callback: (Boolean, Int, String) -> Unit) {
        this.mCallBackChecked = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketNewsSettingItemViewHolder {
        val binding = ItemCheckboxMarketNewsSettingBinding.inflate(
            LayoutInflater.from(parent.context as Activity), parent, false
        )
        return MarketNewsSettingItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MarketNewsSettingItemViewHolder, position: Int) {
        val itemModel = mListMarketNewsSetting[position]
        val binding = holder.itemBinding
        binding.ivVolatility.visibility = View.GONE
        when (currentTab) {
            "COUNTRY_CALENDAR_SETTING_TAG" -> binding.ivMarketNewsCountryFlag.visibility = View.VISIBLE
            "CATEGORY_SETTING_TAG" -> binding.ivMarketNewsCountryFlag.visibility = View.GONE
            "VOLATILITY_SETTING_TAG" -> {
                binding.ivMarketNewsCountryFlag.visibility = View.GONE
                binding.ivVolatility.visibility = View.VISIBLE
                val id = when (itemModel.displayValue) {
                    "LOW" -> R.drawable.ic_dot_success
                    "MED" -> R.drawable.ic_dot_warning_l
                    "HIGH" -> R.drawable.ic_dot_danger
                    else -> 0
                }
                binding.ivVolatility.setImageResource(id)
            }
        }

        // The flag lookup matches settingKey to a country code on every tab. With no match, a
        // recycled row keeps its previous flag image.
        FlagCountry.values().find {
            it.country.countryCode == itemModel.settingKey
        }?.country?.countryResource?.let {
            binding.ivMarketNewsCountryFlag.setImageResource(it)
        }

        // While the focus flag is on, every row shows the select-all state whatever its model
        // holds.
        binding.cbMarketNewsSetting.isChecked =
            if (mIsFocusSelectedAll) mIsSelectAll
            else itemModel.checked

        binding.tvMarketNewsSetting.text = itemModel.displayValue

        // Writes the shown state back into the model, so a forced select-all ends up in the list
        // data.
        itemModel.checked = binding.cbMarketNewsSetting.isChecked

        // The listener is replaced on every bind, and the position it reports is the one captured
        // at bind time.
        binding.cbMarketNewsSetting.setOnClickListener {
            // The checkbox has already toggled when the click arrives, so isChecked is the new
            // state.
            if (binding.cbMarketNewsSetting.isChecked) ++mCountCheckedItem else --mCountCheckedItem
            itemModel.checked = binding.cbMarketNewsSetting.isChecked
            mCallBackChecked?.invoke(binding.cbMarketNewsSetting.isChecked, position, currentTab)
            mCallBack?.invoke(mCountCheckedItem == itemCount)
        }

        // Recounts the whole list on each bind. This path only ever reports true, never false.
        var countChecked = CONST_RESET_COUNT_CHECKED
        mListMarketNewsSetting.forEach { item ->
            if (item.checked) countChecked++
        }

        if (countChecked == itemCount) mCallBack?.invoke(true)
    }

    override fun getItemCount() = mListMarketNewsSetting.size
}
