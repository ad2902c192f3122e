/*
 * Binds SettingModel entries to rows that each show a title and a toggle, and reports every toggle
 * change through the callback as the entry's key and the new state.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.LayoutDisplaySettingBinding
import com.fenlaza.pmobile3.model.SettingModel

class SettingWatchListAdapter : RecyclerView.Adapter<SettingWatchListAdapter.SettingWatchListViewHolder>() {
    private var mListData: ArrayList<SettingModel> = arrayListOf()
    private var mCallback: ((key: String, value: Boolean) -> Unit)? = null

    inner class SettingWatchListViewHolder(var itemBinding: LayoutDisplaySettingBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    fun setList(list: ArrayList<SettingModel>) {
        /**
         * Keeps the caller's list reference rather than a copy.
         */
        mListData = list
        this.notifyDataSetChanged()
    }

    fun setCallback(callback: (key: String, value: Boolean) -> Unit) {
        mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingWatchListViewHolder {
        val itemBinding = LayoutDisplaySettingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SettingWatchListViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SettingWatchListViewHolder, position: Int) {
        val data = mListData[position]
        holder.itemBinding.apply {
            tvTitle.text = data.display
            // Clearing the listener first stops the recycled row from reporting the programmatic
            // state restore below, where a null value shows as off.
            btnToggle.setOnCheckedChangeListener(null)
            btnToggle.isChecked = data.value == true
            btnToggle.setOnCheckedChangeListener { buttonView, isChecked ->
                mCallback?.invoke(data.key.orEmpty(), isChecked)
            }
        }
    }

    override fun getItemCount() = mListData.size
}
