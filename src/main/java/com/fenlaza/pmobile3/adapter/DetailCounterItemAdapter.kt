/*
 * Lists counters in a RecyclerView, each with a checkbox, product badge, title and symbol line,
 * and lets the user reorder them by dragging. Selection state is kept on each CounterDetail's
 * isSelected, so the getter methods only filter the list. A long press hands the holder to the
 * callback set by setOnDragListener, and simpleItemTouchCallback swaps list entries while they are
 * dragged. setOnDragListener must be called before the first long press.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemAddedColumnsSettingBinding
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import java.util.Collections

class DetailCounterItemAdapter :
    RecyclerView.Adapter<DetailCounterItemAdapter.DetailCounterItemViewHolder>() {

    /**
     * The order of this list is the order on screen, and onMove changes it in place.
     */
    private var mListCounterDetail = arrayListOf<CounterDetail>()

    /**
     * Because it is lateinit, a long press before setOnDragListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCallBack: (holder: DetailCounterItemViewHolder) -> Unit
    /**
     * When this is null, a checkbox click only updates the item.
     */
    private var mOnClickChecked: (() -> Unit)? = null
    /**
     * onMove sets this to true after any swap, and nothing here sets it back.
     */
    var mIsChangePosition: Boolean = false

    /**
     * Set list counter detail
     */
    fun setList(list: List<CounterDetail>?) {
        // A new ArrayList is made, but it holds the same CounterDetail objects, so checkbox
        // changes also appear in the caller's items. A null list gives an empty adapter.
        mListCounterDetail = ArrayList(list ?: listOf())
        this.notifyDataSetChanged()
    }

    /**
     * getSelectedList
     */
    fun getSelectedList(): List<CounterDetail> {
        return mListCounterDetail.filter { it.isSelected }
    }

    /**
     * getCountersCountSelected
     */
    fun getCountersCountSelected(): Int {
        return mListCounterDetail.count { it.isSelected }
    }

    /**
     * Set listener called when an item is long pressed to start dragging
     */
    fun setOnDragListener(callBack: (holder: DetailCounterItemViewHolder) -> Unit) {
        mCallBack = callBack
    }

    // Set callback invoked when an item checkbox is clicked
    fun setCallBackSelect(unit: () -> Unit) {
        mOnClickChecked = unit
    }

    /**
     * Check item counter is selected or not
     */
    fun isCountersSelected() = mListCounterDetail.firstOrNull { it.isSelected } != null

    /**
     * Get all counters id was selected
     */
    fun getCountersIdSelected(): MutableList<String> {
        return mListCounterDetail.filter { it.isSelected }.map {
            // A null counterID becomes an empty string, so the result has one entry per selected
            // counter. getSortedCountersID drops null IDs instead.
            it.counterID ?: ""
        }.toMutableList()
    }

    /**
     * Get all counters was selected
     */
    fun getCounterSelected(): MutableList<CounterDetail> {
        return mListCounterDetail.filter { it.isSelected }.toMutableList()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = DetailCounterItemViewHolder(
        ItemAddedColumnsSettingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun getItemCount() = mListCounterDetail.size


    override fun onBindViewHolder(holder: DetailCounterItemViewHolder, position: Int) {
        mListCounterDetail[position].let { item ->
            holder.binding.apply {
                cbSettingItem.isChecked = item.isSelected
                // The listener is set again on every bind and captures the current item, so a
                // recycled row writes to the right item.
                cbSettingItem.setOnClickListener {
                    // The click has already toggled the checkbox, so its new state is copied into
                    // the item before the callback runs.
                    item.isSelected = cbSettingItem.isChecked
                    mOnClickChecked?.invoke()
                }
                tvTitleItemSetting.text = item.nameDisplay
                holder.binding.root.setOnLongClickListener {
                    mCallBack.invoke(holder)
                    // Returning false leaves the long click unconsumed, so other long-press
                    // handling on the view still runs.
                    return@setOnLongClickListener false
                }
                tvSymbol.isVisible = false
                llDetail.visibility = View.VISIBLE
                // CFD_DMA and RED_FX show a fixed icon from ProductFlag, and every other product
                // shows its own productIcon.
                tvProductCounter.text = when (item.product) {
                    ProductFlag.CFD_DMA.nameID.product -> {
                        ProductFlag.CFD_DMA.nameID.icon
                    }
                    ProductFlag.RED_FX.nameID.product -> {
                        ProductFlag.RED_FX.nameID.icon
                    }
                    else -> {
                        item.productIcon
                    }
                }
                //check ETF
                cardCounterProduct.setBackGroundProductIcon(
                    if (item.productIcon == ProductFlag.ETF.nameID.icon) item.productIcon.toString() else item.product.toString())
                //set product symbol code
                tvSymbolDisplay.text = when {
                    item.product == ProductFlag.FUNDS.nameID.product -> {
                        item.symbol
                    }
                    // The three FX products show the exchange instead of a symbol.
                    item.product == ProductFlag.FUTURE_FX.nameID.product || item.product == ProductFlag.RED_FX.nameID.product || item.product == ProductFlag.MINI_FX.nameID.product -> {
                        item.exchange
                    }
                    else -> {
                        // An index CFD shows its code. Any other counter shows market and symbol,
                        // for example market "HK" and symbol "700" give "HK: 700".
                        if (!checkCFDIndex(item.counterID.toString())) {
                            "${item.market}: ${item.symbol}"
                        } else {
                            item.code
                        }
                    }
                }
            }
        }
    }

    fun getSortedCountersID(): List<String> {
        // The IDs come out in the current on-screen order, including drags, and counters with a
        // null ID are skipped.
        return mListCounterDetail.mapNotNull { it.counterID }
    }

    /**
     * Check counter index
     */
    private fun checkCFDIndex(counterId: String): Boolean {
        // Both substrings must appear in the ID, and one alone gives false.
        return counterId.contains(CFDMarket.INDEX_MARKET.type)
                && counterId.contains(CFDMarket.INDEX_EXCHANGE.type)
    }

    /**
     * Item ViewHolder
     */
    inner class DetailCounterItemViewHolder(var binding: ItemAddedColumnsSettingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     *Interface to notify any changes of swap position
     */
    var simpleItemTouchCallback: ItemTouchHelper.SimpleCallback =
        object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            /**
             * Drag directions are up and down and swipe directions are 0, so onSwiped is not
             * triggered. Dragging row 2 onto row 3 swaps list entries 2 and 3 and reports a move
             * from 2 to 3.
             */
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                // The move is reported to the adapter attached to the RecyclerView, and nothing is
                // reported if none is attached.
                val adapter: RecyclerView.Adapter<*>? = recyclerView.adapter
                val from: Int = viewHolder.adapterPosition
                val to: Int = target.adapterPosition
                Collections.swap(mListCounterDetail, from, to)
                adapter?.notifyItemMoved(from, to)
                mIsChangePosition = true
                return true
            }

            /**
             * Set isLongPressDragEnabled - false to disable drag item when we long press on item
             */
            override fun isLongPressDragEnabled(): Boolean {
                // Automatic long-press dragging is off, so a drag must be started explicitly. The
                // long-press listener only passes the holder out through mCallBack.
                return false
            }

            //Called when a user swipes left or right on a ViewHolder
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
            }
        }

}
