package com.fenlaza.pmobile3.adapter.phase1

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemPositionAndOrderGlobalSearchBinding
import com.fenlaza.pmobile3.databinding.ItemTradeProductBinding
import com.fenlaza.pmobile3.model.PositionModel

/**
 * Adapter for showing positions/orders
 */
class SearchPositionAndOrderAdapter(isPosition: Boolean) :
    RecyclerView.Adapter<SearchPositionAndOrderAdapter.SearchPositionViewHolder>() {

    private var mPositionsItem = emptyList<PositionModel>()

    companion object {
        // With a value of 1, any existing rows are cleared before the container is filled.
        const val MAX_CHILD_COUNT = 1
    }

    /**
     * Set List for positionItem.
     */
    fun setList(list: List<PositionModel>) {
        // The list is kept by reference and every row is redrawn.
        mPositionsItem = list
        notifyDataSetChanged()
    }

    inner class SearchPositionViewHolder(val itemBinding: ItemPositionAndOrderGlobalSearchBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Get size of mPositionsItem to create [ SearchPositionViewHolder ]
     * @return [mPositionsItem] size
     */
    override fun getItemCount() = mPositionsItem.size

    /**
     * Inflate layout for item list
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = SearchPositionViewHolder(
        ItemPositionAndOrderGlobalSearchBinding.inflate(
            LayoutInflater.from(parent.context as Activity), parent, false
        )
    )
    /**
     * Bind data and position of data item into view holder
     */
    override fun onBindViewHolder(holder: SearchPositionViewHolder, position: Int) {
        val data = mPositionsItem[position]
        holder.itemBinding.run {
            tvPositionProduct.text = data.product
            // initUI clears any rows already in llPositionCounter, then adds rows for this
            // item, so a rebound holder shows only the current item's rows.
            initUI(this, data)
        }
    }

    /**
     * To fill in data to uiBinding
     */
    private fun initUI(
        itemBinding: ItemPositionAndOrderGlobalSearchBinding?,
        positionModel: PositionModel
    ) {
        // Fill in data and inflate llPositionCounter layout
        itemBinding?.let { binding ->
            if (binding.llPositionCounter.childCount >= MAX_CHILD_COUNT) binding.llPositionCounter.removeAllViews()
            // A null positions list adds no rows; otherwise one ItemTradeProductBinding row is
            // added per entry, in list order.
            positionModel.positions?.forEach { info ->
                val currencyBinding = ItemTradeProductBinding.inflate(
                    LayoutInflater.from(binding.root.context), binding.llPositionCounter, false
                )
                currencyBinding.apply {
                    tvProductName.text = info.productName
                    tvProductCounter.text = info.productCounter
                    tvSymbolDisplay.text = info.symbolDisplay
                    layoutTradeItemFirst.apply {
                        tvTitle.text = info.titleFirst
                        tvContent.text = info.contentFirst
                    }
                    layoutTradeItemSecond.apply {
                        tvTitle.text = info.titleSecond
                        tvContent.text = info.contentSecond
                    }
                    layoutTradeItemThird.apply {
                        tvTitle.text = info.titleThird
                        tvContent.text = info.contentThird
                    }
                }
                // The row is inflated with attachToRoot false, so it is attached here, and this is
                // what the childCount check sees on later binds.
                binding.llPositionCounter.addView(currencyBinding.root)
            }
        }
    }

}
