/*
 * Lists account alert deficits, one row per AccountAlertsLedgerDeficit, showing its currency and
 * its deficit. Assigning items replaces the list and redraws every row through the setter. The
 * rows have no click handling.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemCurencyAccountAlertsBinding
import com.fenlaza.pmobile3.model.responseapimodel.AccountAlertsLedgerDeficit

class CurrencyAccountAlertsAdapter :
    RecyclerView.Adapter<CurrencyAccountAlertsAdapter.GroupDialogItemViewHolder>() {
    /**
     * The setter stores the list by reference. Assign a new list instead of mutating the current
     * one, or the rows will not redraw and will go stale.
     */
    var items: List<AccountAlertsLedgerDeficit> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupDialogItemViewHolder {
        val binding = ItemCurencyAccountAlertsBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return GroupDialogItemViewHolder(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: GroupDialogItemViewHolder, position: Int) {
        items[position].run {
            with(holder.binding) {
                tvCurrencyTitle.text = currency
                tvCurrencyValue.text = deficit
            }
        }
    }

    inner class GroupDialogItemViewHolder(val binding: ItemCurencyAccountAlertsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
