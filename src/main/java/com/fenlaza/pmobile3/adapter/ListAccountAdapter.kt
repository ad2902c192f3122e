/*
 * Shows account numbers as plain text rows. ListAdapter holds the list, takes updates through
 * submitList and works out row-level changes with DiffCheck, so callers never need to call notify
 * themselves.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemAccountNumberBinding

class ListAccountAdapter : ListAdapter<String, ListAccountAdapter.AccountViewHolder>(DiffCheck()) {

    /**
     * Identity and content are both plain string equality. An edited account number therefore
     * counts as one row removed and another inserted, not as a row whose content changed.
     */
    class DiffCheck: DiffUtil.ItemCallback<String>(){
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class AccountViewHolder(val itemBinding: ItemAccountNumberBinding): RecyclerView.ViewHolder(itemBinding.root) {
        companion object{
            /**
             * Inflates the row without attaching it, because RecyclerView adds the view to the
             * parent itself.
             */
            fun create(parent: ViewGroup): AccountViewHolder{
                val binding = ItemAccountNumberBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return AccountViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemBinding.tvAccountNumber.text = item
    }


}
