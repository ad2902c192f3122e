/*
 * Displays a fixed list of account-number strings in a RecyclerView, one row each: the adapter has
 * the holder's factory inflate a row, then the holder writes the string at that position into its
 * text view.
 */
package com.fenlaza.pmobile3.ui.screens.auth.login.account

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemAccountNumberBinding

class AccountNumberAdapter(
    private val itemList: List<String>
) : RecyclerView.Adapter<AccountNumberAdapter.AccountViewHolder>() {

    class AccountViewHolder(val itemBinding: ItemAccountNumberBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        companion object {
            fun create(parent: ViewGroup): AccountViewHolder {
                // attachToRoot is false because RecyclerView adds the row itself; the parent is
                // passed only for its layout params.
                val binding = ItemAccountNumberBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return AccountViewHolder(binding)
            }
        }

        fun bind(item: String) {
            itemBinding.tvAccountNumber.text = item
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountViewHolder {
        return AccountViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: AccountViewHolder, position: Int) {
        // RecyclerView supplies positions below getItemCount, so indexing the list stays in range.
        holder.bind(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
