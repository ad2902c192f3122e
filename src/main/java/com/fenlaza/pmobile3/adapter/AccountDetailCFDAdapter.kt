/*
 * Shows title and amount rows in a list and tints each amount by its sign when the row carries a
 * color flag. setData replaces the whole list and redraws every row. Each bind fills the texts
 * and, if the flag is present, asks getColorCFD for a color resource.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemCfdAccountDetailBinding
import com.fenlaza.pmobile3.extensions.convertStringToNumber
import com.fenlaza.pmobile3.model.AmountModel

class AccountDetailCFDAdapter :
    RecyclerView.Adapter<AccountDetailCFDAdapter.AccountDetailViewHolder>() {
    private val list: MutableList<AmountModel> = mutableListOf()

    override fun getItemCount() = list.size
    inner class AccountDetailViewHolder(var binding: ItemCfdAccountDetailBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: AmountModel) {
            binding.apply {
                tvTitle.text = item.title
                tvAmount.text = item.amount
                // A null colorChange leaves the amount's text color untouched and skips parsing
                // the amount.
                item.colorChange ?: return
                tvAmount.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        getColorCFD(
                            item.amount,
                            item.colorChange
                        )
                    )
                )
            }
        }

    }


    /**
     * Copies the elements into the adapter's own list, so later edits to the caller's list only
     * show after the next setData.
     */
    fun setData(list: List<AmountModel>) = this.list.run {
        this.clear()
        this.addAll(list)
        notifyDataSetChanged()
    }


    /**
     * A negative amount gives colorNegative whatever the flag. Zero or above gives colorPositive
     * only when the flag is true, and colorRegular otherwise. For example, "-5" gives negative,
     * "5" with true gives positive, and "5" with false gives regular.
     */
    private fun getColorCFD(data: String, isColorChange: Boolean?): Int =
        data.convertStringToNumber().run {
            return if (this < 0) R.color.colorNegative else if (this >= 0 && isColorChange == true) R.color.colorPositive else R.color.colorRegular
        }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountDetailViewHolder {
        return AccountDetailViewHolder(
            ItemCfdAccountDetailBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: AccountDetailViewHolder, position: Int) {
        holder.bindData(list[position])
    }
}
