/*
 * Shows report reasons as checkable options, of which at most one is checked at a time. After each
 * tap it tells the owner through mCallBack whether any option is checked.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemReasonPostBinding
import com.fenlaza.pmobile3.model.SettingOption

class ReportAdapter : RecyclerView.Adapter<ReportAdapter.ReportViewHolder>() {

    /**
     * Must be set through setCallBack before the first tap, otherwise reading this lateinit
     * property throws.
     */
    private lateinit var mCallBack: ((isEnableButton: Boolean) -> Unit)
    var mReasons = ArrayList<SettingOption>()

    fun setCallBack(callBack: ((isEnableButton: Boolean) -> Unit)) {
        mCallBack = callBack
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder = ReportViewHolder(
            ItemReasonPostBinding.inflate(LayoutInflater.from(parent.context as Activity), parent, false)
    )

    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        val reason = mReasons[position]
        holder.itemBinding.apply {
            cbSettingOption.text = reason.text
            cbSettingOption.isChecked = reason.isChecked
            cbSettingOption.setOnClickListener { setSelectableItem(position) }
        }
    }

    override fun getItemCount() = mReasons.size

    fun setList(list: ArrayList<SettingOption>) {
        // Replaces the list without notifying, so the caller has to refresh the adapter for new
        // rows to show.
        mReasons = list
    }

    private fun setSelectableItem(position: Int) {
        // only one reason can be checked at a time
        if (!mReasons[position].isChecked) {
            // Unchecks and redraws each other checked option. The tapped option itself is not
            // notified here.
            mReasons.forEachIndexed { index, option ->
                if (option.isChecked) {
                    option.isChecked = false
                    notifyItemChanged(index)
                }
            }
        }

        // Tapping an unchecked B while A is checked leaves only B checked and reports true.
        // Tapping the checked B again unchecks it and reports false.
        mReasons[position].isChecked = !mReasons[position].isChecked
        mCallBack.invoke(mReasons.firstOrNull { it.isChecked } != null)
    }

    inner class ReportViewHolder(val itemBinding: ItemReasonPostBinding) :
            RecyclerView.ViewHolder(itemBinding.root)
}
