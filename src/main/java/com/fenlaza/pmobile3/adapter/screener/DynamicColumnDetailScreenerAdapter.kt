/*
 * Shows rows of FilteredItemModel values as table rows, where each row's root view gets one
 * inflated text cell per string in the model's value list. The adapter keeps the row list and a
 * column count, and passes both, along with the optional tap callback, to the view holder on every
 * bind. setData replaces all rows and redraws everything, while addData appends rows and reports
 * only the inserted range. Rows alternate background colours by position, and empty cells show a
 * dash.
 */
package com.fenlaza.pmobile3.adapter.screener

import android.annotation.SuppressLint
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemChildContentDynamicColumnScreenerBinding
import com.fenlaza.pmobile3.databinding.ItemDynamicColumnScreenerBinding
import com.fenlaza.pmobile3.model.screener.FilteredItemModel

/**
 * Receives the tapped row's model and the adapter position it had when it was bound.
 */
private typealias ItemCallBack = ((FilteredItemModel, Int) -> Unit)

class DynamicColumnDetailScreenerAdapter :
    RecyclerView.Adapter<DynamicColumnDetailScreenerAdapter.DynamicColumnDetailScreenerViewHolder>() {

    // Called when a whole row is tapped; while it is null, taps do nothing.
    var itemCallBack: ItemCallBack? = null

    private var data: MutableList<FilteredItemModel> = mutableListOf()
    // Below 2, every cell is forced to a third of the screen width; the one-argument setData
    // resets it to 0.
    private var numberColum: Int = 0

    fun setData(list: List<FilteredItemModel>?) {
        // A null list leaves the current rows and the view unchanged.
        list ?: return
        // Copied into a new mutable list, so later addData calls append to the adapter's own list
        // and not the caller's.
        data = list.toMutableList()
        numberColum = 0
        notifyDataSetChanged()
    }

    fun setData(list: List<FilteredItemModel>?, numberColum: Int) {
        list ?: return
        data = list.toMutableList()
        this.numberColum = numberColum
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addData(list: List<FilteredItemModel>?) {
        list ?: return
        // Example: with 10 rows and 5 added, this notifies an insert at index 10 with count 5, so
        // existing rows are not rebound.
        val endIndex = data.size
        val updateEndIndex = data.size + list.size
        data.addAll(list)
        notifyItemRangeInserted(endIndex, updateEndIndex - endIndex)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): DynamicColumnDetailScreenerViewHolder {
        return DynamicColumnDetailScreenerViewHolder(
            ItemDynamicColumnScreenerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: DynamicColumnDetailScreenerViewHolder, position: Int) {
        holder.bindView(dataItem = data[position], position, itemCallBack, numberColum)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    class DynamicColumnDetailScreenerViewHolder(val mBinding: ItemDynamicColumnScreenerBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

        fun bindView(
            dataItem: FilteredItemModel,
            position: Int,
            callBack: ItemCallBack?,
            numberColum: Int? = 0
        ) {
            with(mBinding) {
                // Holders are recycled, so cells from the previously bound row must be cleared, or
                // they would pile up.
                root.removeAllViews()
                // Even positions (0, 2, 4…) use the table-row colour, and odd ones use the primary
                // colour.
                root.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        if(position % 2 == 0) R.color.colorTableRowBg else R.color.colorPrimary
                    )
                )
                dataItem.value.forEach { item ->
                    var itemBinding = ItemChildContentDynamicColumnScreenerBinding.inflate(
                        LayoutInflater.from(root.context),
                        root as ViewGroup,
                        false
                    )

                    // The width is 0.33 of the system display width in pixels (1080 px gives 356
                    // px), and the height stays as inflated; this only applies when numberColum is
                    // below 2, and otherwise cells keep their layout width.
                    numberColum?.let {  num ->
                        val params = ViewGroup.LayoutParams(
                            (Resources.getSystem().displayMetrics.widthPixels * 0.33).toInt(),
                            itemBinding.root.layoutParams.height
                        )
                        if (num < 2) {
                            itemBinding.root.layoutParams = params
                        }
                    }
                    // A null or empty string shows as "-".
                    itemBinding.root.text = if (item.isNullOrEmpty()) {
                        "-"
                    } else {
                        item
                    }
                    root.addView(itemBinding.root)
                }

                // The listener captures the position from this bind, not a live position.
                root.setOnClickListener {
                    callBack?.invoke(dataItem, position)
                }
            }
        }
    }
}
