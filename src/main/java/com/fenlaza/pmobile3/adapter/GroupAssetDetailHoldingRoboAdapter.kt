/*
 * Lists the holdings of an asset group, one row each with its percentage share, name, total cost
 * and market value formatted through formatCommonDecimal. A null number shows as empty text.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemGroupAssetDetailHoldingRoboBinding
import com.fenlaza.pmobile3.extensions.formatCommonDecimal
import com.fenlaza.pmobile3.model.Holding

class GroupAssetDetailHoldingRoboAdapter :
    RecyclerView.Adapter<GroupAssetDetailHoldingRoboAdapter.ViewHolder>() {
    /**
     * This list is replaced wholesale by setList and is not edited in place.
     */
    private var listData = mutableListOf<Holding>()

    class ViewHolder(val binding: ItemGroupAssetDetailHoldingRoboBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemGroupAssetDetailHoldingRoboBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Get the item data at the requested position

        val item = listData.getOrNull(position) ?: return
        holder.binding.run {
            // The percent sign is always appended, so a null percentage shows as just %.
            tvPercent.text = "${item.aumpercent?.toString()?.formatCommonDecimal() ?: ""}%"
            tvName.text = item.name
            tvTotalCost.text = item.cost?.toString()?.formatCommonDecimal() ?: ""
            tvMarketValue.text = item.mktVal?.toString()?.formatCommonDecimal() ?: ""
        }
    }

    /**
     * Copies the list, so later changes to the caller's list don't affect the rows; a null list
     * yields no rows.
     */
    fun setList(list: List<Holding>?){
        listData = list?.toMutableList() ?: mutableListOf()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Return the size of your dataset (invoked by the layout manager)
        return listData.size
    }
}
