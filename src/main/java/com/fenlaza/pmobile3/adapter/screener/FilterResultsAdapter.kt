/*
 * Lists filter result groups from an ArrayList the caller owns, showing each group's name and a
 * FlowLayout of tag chips. Tapping a chip's delete icon removes that chip view at once and passes
 * the tag model and the row position to onClickDeleteCallBack. The expand button passes the row
 * position to onClickExpandCallBack. The shown code never modifies mList.
 */
package com.fenlaza.pmobile3.adapter.screener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.nex3z.flowlayout.FlowLayout
import com.fenlaza.pmobile3.databinding.ItemFilterResultsBinding
import com.fenlaza.pmobile3.databinding.ItemFlowFilterResultBinding
import com.fenlaza.pmobile3.model.FlowLayoutItemModel
import com.fenlaza.pmobile3.model.screener.FilterGroupResultModel

class FilterResultsAdapter(private val mList: ArrayList<FilterGroupResultModel>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Defaults are empty lambdas, so clicks made before assignment do nothing.
     */
    var onClickDeleteCallBack: (data: FlowLayoutItemModel, pos: Int) -> Unit = { _, _ -> }
    var onClickExpandCallBack: (pos: Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FilterResultsHolder(
            ItemFilterResultsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = mList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Reads the item through bindingAdapterPosition instead of the position argument.
        val model = mList[holder.bindingAdapterPosition]
        if (holder is FilterResultsHolder) {
            holder.bindData(model, holder.bindingAdapterPosition)
        }
    }

    /**
     * Declared inner so that the binding code can reach the adapter's callback properties.
     */
    inner class FilterResultsHolder(private val binding: ItemFilterResultsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(data: FilterGroupResultModel, pos: Int) {
            binding.txtTitle.text = data.filterName
            setDataList(binding.flFilter, data.listTag, pos)
            binding.btExpand.setOnClickListener {
                onClickExpandCallBack(pos)
            }
        }

        private fun setDataList(flowLayout: FlowLayout, dataList: ArrayList<FlowLayoutItemModel>, pos: Int) {
            // Clears the chips left from whatever group this recycled holder showed before.
            flowLayout.removeAllViews()
            val list = arrayListOf<ItemFlowFilterResultBinding>()
            dataList.forEach { model ->
                val viewBus = ItemFlowFilterResultBinding.inflate(LayoutInflater.from(flowLayout.context))
                with(viewBus) {
                    tvContent.text = model.name
                    imvDelete.setOnClickListener {
                        // Only the chip view is removed; the tag stays in dataList, so a later
                        // rebind shows it again unless the callback changes the data.
                        flowLayout.removeView(this.root)
                        onClickDeleteCallBack(model, pos)
                    }
                }
                list.add(viewBus)
                flowLayout.addView(viewBus.root)
            }
        }
    }
}
