/*
 * Fills a grid of title and amount cells, with each amount masked or shown through showPass.
 * getItemViewType gives the last cell of each three-column row the end layout unless
 * isAcctSummaryType3Available is true, in which case every cell uses the start layout.
 * onCreateViewHolder inflates the matching binding, and bind checks its class to fill it. When the
 * flag is true bind passes the raw amount, and otherwise it passes the output of
 * formatAccountDetailWithoutFormat. showPass stores one mask state shared by all rows and rebinds
 * them.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.databinding.ItemGridAmountEndBinding
import com.fenlaza.pmobile3.databinding.ItemGridAmountStartBinding
import com.fenlaza.pmobile3.extensions.formatAccountDetailWithoutFormat
import com.fenlaza.pmobile3.extensions.showPass
import com.fenlaza.pmobile3.model.AmountModel
import com.fenlaza.pmobile3.model.b2b.isAcctSummaryType3Available

class AccountDetailTopBoardAdapter :
    RecyclerView.Adapter<AccountDetailTopBoardAdapter.TopBoardViewHolder>() {
    private val itemList: MutableList<AmountModel> = mutableListOf()
    /**
     * Applies to every row; it stays false until showPass(true) is called, and setData does not
     * reset it.
     */
    private var isShowPass = false
    companion object {
        private const val VIEW_TYPE_ITEM_START = 100
        private const val VIEW_TYPE_ITEM_END = VIEW_TYPE_ITEM_START + 100
        const val COLUMN_NUMBER = 3
    }

    override fun getItemCount() = itemList.size

    class TopBoardViewHolder(val itemBinding: ViewBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(item: AmountModel, isShowPass: Boolean) {
            // Both branches do the same work, but each generated binding class has its own fields,
            // so a smart cast is needed to reach tvTitle and tvValue.
            if (itemBinding is ItemGridAmountStartBinding) {
                itemBinding.tvTitle.text = item.title
                if (isAcctSummaryType3Available()) {
                    itemBinding.tvValue.showPass(
                        isShowPass,
                        item.amount,
                        item.colorChange
                    )
                } else {
                    itemBinding.tvValue.showPass(
                        isShowPass,
                        item.amount.formatAccountDetailWithoutFormat(),
                        item.colorChange
                    )
                }
            } else if (itemBinding is ItemGridAmountEndBinding) {
                itemBinding.tvTitle.text = item.title

                if (isAcctSummaryType3Available()) {
                    itemBinding.tvValue.showPass(
                        isShowPass,
                        item.amount,
                        item.colorChange
                    )
                } else {
                    itemBinding.tvValue.showPass(
                        isShowPass,
                        item.amount.formatAccountDetailWithoutFormat(),
                        item.colorChange
                    )
                }

            }
        }
    }

    fun setData(list: List<AmountModel>) = itemList.run {
        this.clear()
        this.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopBoardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than END, including START, inflates the start layout.
        val itemBinding: ViewBinding = if (viewType == VIEW_TYPE_ITEM_END) {
            ItemGridAmountEndBinding.inflate(inflater, parent, false)
        } else {
            ItemGridAmountStartBinding.inflate(inflater, parent, false)
        }
        return TopBoardViewHolder(itemBinding)
    }

    override fun getItemViewType(position: Int): Int {
        // With the flag false, positions 2, 5 and 8 give position % 3 == 2 and get the end layout,
        // while positions 0, 1, 3 and 4 get the start layout.
        return if (!isAcctSummaryType3Available() && position % COLUMN_NUMBER == (COLUMN_NUMBER - 1)) VIEW_TYPE_ITEM_END else VIEW_TYPE_ITEM_START

    }

    override fun onBindViewHolder(holder: TopBoardViewHolder, position: Int) {
        holder.apply {
            bind(itemList[position], isShowPass)
        }
    }

    fun showPass(isShow: Boolean) {
        isShowPass = isShow
        // Marks every item as changed, so each row is rebound with the new mask state while the
        // list itself stays the same.
        notifyItemRangeChanged(0, itemCount)
    }
}
