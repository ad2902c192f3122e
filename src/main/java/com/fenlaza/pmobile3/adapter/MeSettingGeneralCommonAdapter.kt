/*
 * Shows setting options as checkbox rows that act as a single-choice group. Assigning items
 * redraws every row. Tapping a checkbox checks every option whose value equals the tapped option's
 * value and unchecks the rest, redraws, then passes the tapped option to onItemCallback.
 * getItemsSelected returns the first checked option, or null when none is checked.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemMeSettingGeneralCommonBinding
import com.fenlaza.pmobile3.model.SettingOption

class MeSettingGeneralCommonAdapter : RecyclerView.Adapter<MeSettingGeneralCommonAdapter.MeSettingVH>() {

    private var lastPositionChange = RecyclerView.NO_POSITION
    var items: List<SettingOption> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemCallback: ((SettingOption) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeSettingVH {
        val binding = ItemMeSettingGeneralCommonBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MeSettingVH(binding)
    }

    fun getItemsSelected(): SettingOption? {
        return items.firstOrNull {
            it.isChecked
        }
    }

    /**
     * map is used only to set isChecked on each option, and its result list is dropped. Matching
     * by value means options that share it are all checked: for values A, B, A, tapping row 0
     * leaves rows 0 and 2 checked.
     */
    private fun setSelectableItem(position: Int) {
        val selectedItem = items[position]
        items.map {
            it.isChecked = selectedItem.value == it.value
        }
        notifyDataSetChanged()
        onItemCallback?.invoke(selectedItem)
    }

    override fun onBindViewHolder(holder: MeSettingVH, position: Int) {
        val item = items[position]
        holder.binding.apply {
            cbSettingOption.text = item.text
            // The checkbox toggles itself when tapped, but setSelectableItem redraws all rows and
            // this line restores the model's state, so tapping a checked option keeps it checked.
            cbSettingOption.isChecked = item.isChecked
            cbSettingOption.setOnClickListener {
                setSelectableItem(position)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    inner class MeSettingVH(
        val binding: ItemMeSettingGeneralCommonBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
