package com.fenlaza.pmobile3.adapter.usso

import androidx.recyclerview.widget.DiffUtil
import com.fenlaza.pmobile3.model.usso.response.CounterOptionsItemModel

/**
 * Option rows are the same contract when strike and expiry match; changed when any field (prices,
 * highlight) differs.
 */
class CounterOptionsDiff : DiffUtil.ItemCallback<CounterOptionsItemModel>() {
    override fun areItemsTheSame(oldItem: CounterOptionsItemModel, newItem: CounterOptionsItemModel): Boolean =
        oldItem.strikePrice == newItem.strikePrice && oldItem.expiredDate == newItem.expiredDate

    override fun areContentsTheSame(oldItem: CounterOptionsItemModel, newItem: CounterOptionsItemModel): Boolean =
        oldItem == newItem
}
