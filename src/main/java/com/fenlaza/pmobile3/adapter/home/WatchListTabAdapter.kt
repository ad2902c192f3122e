/*
 * Supplies a RecyclerView adapter where each item is a whole list of CounterDetail, shown by one
 * CustomViewCounterWatchList page. The adapter holds the click callbacks and two display flags.
 * Callbacks are passed to each holder when it is created, so holders keep whatever callbacks were
 * set at that moment, while the flags are read again on every bind.
 */
package com.fenlaza.pmobile3.adapter.home

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.fenlaza.pmobile3.extensions.getPx
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import com.fenlaza.pmobile3.ui.customview.CustomViewCounterWatchList

class WatchListTabAdapter : ListAdapter<List<CounterDetail>, WatchListTabAdapter.WatchListTabViewHolder>(DIFF) {
    var itemCounterClick: ((CounterDetail, Pos: Int) -> Unit)? = null
    var addCounterClick: (() -> Unit)? = null
    var buttonEmptyClick: (() -> Unit)? = null
    var isPreMarketEnable = false
    var isShowChart = false

    inner class WatchListTabViewHolder(
        val binding: CustomViewCounterWatchList,
        val itemCounterClick: ((CounterDetail, Pos: Int) -> Unit)? = null,
        val addCounterClick: (() -> Unit)? = null,
        val buttonEmptyClick: (() -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.view.root) {
        fun bindData(counters: List<CounterDetail>, isPreMarketEnable: Boolean, isShowChart: Boolean) {
            // Every page gets the same height, the tallest needed by any page in the adapter's
            // current list, so pages of different lengths line up.
            binding.maxHeight = getMaxHeight()
            binding.isPreMarketEnable = isPreMarketEnable
            binding.isShowChart = isShowChart
            binding.counters = counters


            binding.itemCounterClick = { counter, pos ->
                itemCounterClick?.invoke(counter, pos)
            }

            binding.addCounterClick = {
                addCounterClick?.invoke()
            }

            binding.buttonEmptyClick = {
                buttonEmptyClick?.invoke()
            }
        }

        // Tallest height needed by any page of the current list
        fun getMaxHeight(): Float {
            var result = 0F
            // With an empty current list the loop never runs and the height stays 0.
            currentList.forEach {
                val height = when {
                    it.isEmpty() -> {
                        getPx(320.0F)
                    }
                    // One extra row is added to the item count: three counters give (3 + 1) *
                    // getPx(64). Four counters give 5 * 64 = 320, the same number used for empty
                    // and longer pages before conversion.
                    it.size in 1..4 -> {
                        (it.size + 1) * getPx(HEIGHT_PER_ITEM)
                    }
                    else -> {
                        getPx(320.0F)
                    }
                }

                if (height > result) result = height
            }

            return result
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WatchListTabViewHolder {
        return WatchListTabViewHolder(
            CustomViewCounterWatchList(parent.context, parent),
            itemCounterClick,
            addCounterClick,
            buttonEmptyClick
        )
    }

    /**
     * Payloads are not used; the base call falls through to the full two-argument bind.
     */
    override fun onBindViewHolder(holder: WatchListTabViewHolder, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun onBindViewHolder(holder: WatchListTabViewHolder, position: Int) {
        val counters = getItem(position)
        holder.bindData(counters, isPreMarketEnable, isShowChart)
    }

    companion object {
        private const val HEIGHT_PER_ITEM = 64F
        private val DIFF = object : DiffUtil.ItemCallback<List<CounterDetail>>() {
            override fun areItemsTheSame(
                oldItem: List<CounterDetail>,
                newItem: List<CounterDetail>
            ): Boolean {
                // Two pages count as the same item when they hold the same number of counters. The
                // full contents are then compared to decide whether to rebind.
                return oldItem.size == newItem.size
            }

            override fun areContentsTheSame(
                oldItem: List<CounterDetail>,
                newItem: List<CounterDetail>
            ): Boolean {
                // List equality compares the elements in order using CounterDetail equality.
                return oldItem == newItem
            }
        }
    }
}
