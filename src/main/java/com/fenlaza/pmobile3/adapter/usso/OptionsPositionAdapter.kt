/*
 * Shows option positions in a list whose rows use one of two layouts, chosen by each item's
 * typeItem: 1 inflates the column header and any other value a position row. setList rebuilds the
 * backing list by clearing it, letting addItemHeader insert its entries first, then appending the
 * data, and redraws every row. Header and position rows size their first four columns from the
 * same sixteenths of the screen width, so the columns line up. Tapping a position row hands its
 * model to onClick, while header rows are given no click handling.
 */
package com.fenlaza.pmobile3.adapter.usso

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemOptionsPositionsBinding
import com.fenlaza.pmobile3.databinding.ItemOptionsPositionsHeaderBinding
import com.fenlaza.pmobile3.extensions.click
import com.fenlaza.pmobile3.extensions.setColorText
import com.fenlaza.pmobile3.model.usso.model.AccountPositionItemModel
import com.fenlaza.pmobile3.model.usso.model.addItemHeader
import com.fenlaza.pmobile3.utils.formatByPattern

class OptionsPositionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list read by getItemViewType, getItemCount and binding; only setList changes its
     * contents.
     */
    private val mListOptionsPosition: ArrayList<AccountPositionItemModel> = arrayListOf()
    /**
     * Assigned by the owner; while it is null, taps on position rows do nothing.
     */
    var onClick: ((AccountPositionItemModel) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return mListOptionsPosition[position].typeItem
    }

    override fun getItemCount(): Int {
        return mListOptionsPosition.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 gets the header layout; every other typeItem, including unexpected values, gets
        // the position row layout.
        return if (viewType == 1) {
            val v = ItemOptionsPositionsHeaderBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            OptionsPositionHeaderViewHolder(v)
        } else {
            val v =
                ItemOptionsPositionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            OptionsPositionViewHolder(v)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = mListOptionsPosition[position]
        if (holder is OptionsPositionViewHolder) {
            holder.bindData(model)
            // The handler is attached again on each bind so that a recycled view reports the model
            // now at this position.
            holder.itemView.click {
                onClick?.invoke(model)
            }
        } else if (holder is OptionsPositionHeaderViewHolder) {
            holder.bindData()
        }
    }




    class OptionsPositionViewHolder(var itemBinding: ItemOptionsPositionsBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        fun bindData(data: AccountPositionItemModel) {
            // This may be null, and every width below then falls back to 0.
            val displayMetrics = itemBinding.root.context?.resources?.displayMetrics
            itemBinding.apply {
                tvContractCode.text = data.contractCode
                tvMarketAndUnderLying.text = "US:${data.stockCode}"
                tvCP.text = data.getValueContractType()
                tvExpiryDate.text = data.expiryDateFormat
                tvQuantity.text = data.infixQty
                tvQuantity.setColorText("${data.netQty}")
                tvMarketValue.text = formatByPattern(data.marketValue,"#,###.###")
                tvLastPrice.text = formatByPattern(data.lastPrice,"#,###.###")
                tvMarginRequirement.text = formatByPattern(data.margin,"#,###.###")
                tvUnrealisedValue.text =  String.format(data.infixPL, "#,###.###")
                tvUnrealisedValue.setColorText("${data.pl}")

                //width dynamic
                llContract.layoutParams.width = ((displayMetrics?.widthPixels ?: 0) / 16 * 7)
                // Division happens before multiplying: on a 1080-pixel-wide screen 1080 / 16 is
                // 67, so contract gets 469, expiry 201, C/P 134 and quantity 201, which is 15 of
                // the 16 parts.
                tvExpiryDate.layoutParams.width =
                    ((displayMetrics?.widthPixels ?: 0) / 16 * 3)
                tvCP.layoutParams.width = ((displayMetrics?.widthPixels ?: 0) / 16 * 2)
                llQuantity.layoutParams.width =
                    ((displayMetrics?.widthPixels ?: 0) / 16 * 3)
            }
        }
    }


    class OptionsPositionHeaderViewHolder(
        var itemBinding: ItemOptionsPositionsHeaderBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Uses the same 7, 3, 2 and 3 sixteenths as the position row, so each header label sits
         * over its column.
         */
        fun bindData() {
            val displayMetrics = itemBinding.root.context?.resources?.displayMetrics
            itemBinding.run {
                tvContract.layoutParams.width = ((displayMetrics?.widthPixels
                    ?: 0) / 16 * 7)
                tvExpiry.layoutParams.width =
                    ((displayMetrics?.widthPixels ?: 0) / 16 * 3)
                tvCP.layoutParams.width = ((displayMetrics?.widthPixels ?: 0) / 16 * 2)
                tvQty.layoutParams.width = ((displayMetrics?.widthPixels ?: 0) / 16 * 3)
            }
        }
    }

    fun setList(data: List<AccountPositionItemModel>) {
        this.mListOptionsPosition.clear()
        // Whatever addItemHeader inserts goes in before the data, so it takes the first positions.
        addItemHeader(mListOptionsPosition)
        this.mListOptionsPosition.addAll(data)
        // Every row is rebound, since the whole list has been replaced.
        this.notifyDataSetChanged()
    }
}
