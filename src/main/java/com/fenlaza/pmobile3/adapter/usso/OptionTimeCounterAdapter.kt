/*
 * setList copies the dates and redraws. Each chip shows expiryDate and takes its selected state
 * from the item's isSelect flag, which setList leaves as given. On a tap the caller is told first,
 * and only then is the tapped date flagged and every chip redrawn. The callback therefore runs
 * while the old selection is still in place.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.LayoutItemTimeCounterOptionBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.usso.response.ExpiredDatesItemModel

/**
 * The expiry dates of an option counter as chips; the selected one (isSelect) is shown selected. A
 * tap selects the date and passes it on.
 */
class OptionTimeCounterAdapter : RecyclerView.Adapter<OptionTimeCounterAdapter.TimeViewHolder>() {
    /**
     * The list shares its item objects with the caller's list, so taps write isSelect onto the
     * caller's items.
     */
    private val mListDate = arrayListOf<ExpiredDatesItemModel>()
    private var mClickItem: ((ExpiredDatesItemModel) -> Unit)? = null

    fun setClickItem(clickItem: (ExpiredDatesItemModel) -> Unit) {
        mClickItem = clickItem
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ExpiredDatesItemModel>) {
        mListDate.clear()
        mListDate.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TimeViewHolder(
        LayoutItemTimeCounterOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: TimeViewHolder, position: Int) {
        val item = mListDate[position]
        holder.binding.timeRowOption.apply {
            text = item.expiryDate
            isSelected = item.isSelect
            setOnSafeclickListener {
                mClickItem?.invoke(item)
                // Equals decides which items stay selected and all others are cleared, so when the
                // dates are distinct a tap leaves exactly one selected.
                mListDate.forEach { it.isSelect = it == item }
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount() = mListDate.size

    class TimeViewHolder(val binding: LayoutItemTimeCounterOptionBinding) :
        RecyclerView.ViewHolder(binding.root)
}
