/*
 * Lists account-number strings with ListAdapter, highlighting the one equal to the selected string
 * and reporting taps through a callback. Callers register the callback and the selection, then
 * submit lists. DiffUtil uses COMPARATOR to work out which rows changed, and each bind sets the
 * text, the color and the click listener.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemAgentBankBinding

class BankAccountNoAdapter : ListAdapter<String, BankAccountNoAdapter.BankAcNoViewHolder>(COMPARATOR) {
    private var onClickItem: ((String) -> Unit)? = null

    /**
     * setItemSelected does not notify the adapter, so a new highlight appears only when rows are
     * bound again, for example after submitList or a notify call.
     */
    private var itemSelected: String? = null

    fun setOnClickItem(clickItem: (String) -> Unit) {
        onClickItem = clickItem
    }

    fun setItemSelected(item: String) {
        itemSelected = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAcNoViewHolder {
        val itemBinding =
            ItemAgentBankBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BankAcNoViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: BankAcNoViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }

    /**
     * Inner so that bindData can read itemSelected and onClickItem from the adapter.
     */
    inner class BankAcNoViewHolder(val itemBinding: ItemAgentBankBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(item: String) {
            itemBinding.tvAgentBank.text = item
            itemBinding.root.setTextColor(
                ContextCompat.getColor(
                    itemBinding.root.context,
                    if (item == itemSelected) R.color.colorHighLight else R.color.colorRegular
                )
            )
            itemBinding.root.setOnClickListener {
                onClickItem?.invoke(item)
            }
        }
    }

    companion object {
        /**
         * Strings are compared by value for both identity and content, so two equal account
         * numbers count as the same item.
         */
        private val COMPARATOR = object : DiffUtil.ItemCallback<String>() {
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }
    }
}
