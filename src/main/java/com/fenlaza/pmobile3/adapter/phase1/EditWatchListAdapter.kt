/*
 * Shows a user's watchlist counters in an editable RecyclerView where each row can be checked for
 * selection and dragged to reorder. The adapter keeps its own ArrayList of CounterDetail and
 * stores each row's checked state in that item's isSelected flag. Checkbox clicks and
 * clearAllItemSelected report whether any row is still selected through the callback set by
 * setCallback. Drag gestures go to startDragListener, and ItemMoveCallback then calls onRowMoved
 * to swap list entries and onRowClear to fire the swap listener once a row is released.
 */
package com.fenlaza.pmobile3.adapter.phase1

import android.app.Activity
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.CFDMarket
import com.fenlaza.pmobile3.constant.ProductFlag
import com.fenlaza.pmobile3.databinding.ItemEditWatchlistBinding
import com.fenlaza.pmobile3.extensions.isExchangeOrExchangeDisplay
import com.fenlaza.pmobile3.extensions.isSymbolOrSymbolDisplay
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.extensions.setBackGroundProductIcon
import com.fenlaza.pmobile3.model.responseapimodel.CounterDetail
import java.util.ArrayList
import java.util.Collections

class EditWatchListAdapter : RecyclerView.Adapter<EditWatchListAdapter.EditWatchListViewHolder>(),
    ItemMoveCallback.ItemTouchHelperContract {

    inner class EditWatchListViewHolder(var binding: ItemEditWatchlistBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rebinds text and all listeners on every call because view holders are recycled; holder
         * is passed in so the drag listener receives the holder itself.
         */
        fun bind(data: CounterDetail, holder: EditWatchListViewHolder) {
            binding.apply {
                tvProductName.text = data.nameDisplay.orEmpty()
                cbSettingEdit.isChecked = data.isSelected
                // CFD_DMA and RED_FX products show the icon text from their ProductFlag entry, and
                // every other product shows its own productIcon.
                tvProductCounter.text = when (data.product) {
                    ProductFlag.CFD_DMA.nameID.product -> {
                        ProductFlag.CFD_DMA.nameID.icon
                    }
                    ProductFlag.RED_FX.nameID.product -> {
                        ProductFlag.RED_FX.nameID.icon
                    }
                    else -> {
                        data.productIcon
                    }
                }
                // The ETF icon value selects the ETF background, and otherwise the product code
                // selects it.
                cardCounterProduct.setBackGroundProductIcon(
                    (if (data.productIcon == ProductFlag.ETF.nameID.icon) data.productIcon
                    else data.product).toString()
                )

                tvSymbolDisplay.text =
                    "${isExchangeOrExchangeDisplay(data.exchange, data.exchangeDisplay)}:" +
                            " ${isSymbolOrSymbolDisplay(data.symbol, data.symbolDisplay)}"

                // Toggles the flag on the shared CounterDetail object rather than reading the
                // checkbox, so the list stays the source of truth across rebinds.
                cbSettingEdit.setOnClickListener {
                    data.isSelected = !data.isSelected
                    mCallback?.invoke(isCountersSelected())
                }
                // Returning false leaves the touch event unconsumed while the drag starts on
                // ACTION_DOWN.
                btnMoveItem.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        startDragListener?.requestDrag(holder)
                    }
                    false
                }
                binding.root.setOnLongClickListener {
                    startDragListener?.requestDrag(holder)
                    false
                }
                cbSettingEdit.setOnLongClickListener {
                    startDragListener?.requestDrag(holder)
                    false
                }
            }
        }

        /**
         * Used only for the Boolean payload sent by clearAllItemSelected, so only the checkbox is
         * updated and the rest of the row is not rebound.
         */
        fun bindSelectedState() {
            binding.cbSettingEdit.isChecked = false
        }
    }

    var startDragListener: StartDragListener? = null

    /**
     * Holds the same CounterDetail references the caller passed to setList, so selection changes
     * are also visible on the caller's objects.
     */
    private val mListCountersPrices = ArrayList<CounterDetail>()
    private var mCallback: ((isSelected: Boolean) -> Unit)? = null
    private var mOnSwapItemListener: (() -> Unit)? = null

    fun setOnSwapItemListener(listener: () -> Unit) {
        this.mOnSwapItemListener = listener
    }

    fun setCallback(callback: (isSelected: Boolean) -> Unit) {
        this.mCallback = callback
    }

    fun setList(list: List<CounterDetail>) {
        this.mListCountersPrices.clear()
        this.mListCountersPrices.addAll(list)
        notifyDataSetChanged()
    }

    fun clearAllItemSelected() {
        // Only rows that were selected get a partial rebind with payload true, and the callback is
        // invoked once after the loop.
        for (x in mListCountersPrices.withIndex()) {
            if (x.value.isSelected) {
                x.value.isSelected = false
                notifyItemChanged(x.index, true)
            }
        }
        mCallback?.invoke(isCountersSelected())
    }

    /**
     * Return ids of the selected counters
     */
    fun getCountersIdSelected(): List<String> {
        // Selected counters with a null counterID contribute an empty string.
        return mListCountersPrices.filter { it.isSelected }.map {
            it.counterID.orEmpty()
        }
    }

    /**
     * Returns ids in the current display order, including order changed by dragging, and keeps
     * null ids as they are.
     */
    fun getCounters(): List<String?> {
        return mListCountersPrices.map {
            it.counterID
        }
    }

    fun isCountersSelected(): Boolean {
        return mListCountersPrices.any {
            it.isSelected
        }
    }

    fun getCountersCountSelected(): Int {
        return mListCountersPrices.filter {
            it.isSelected
        }.size
    }

    //region Override

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditWatchListViewHolder {
        // Requires the RecyclerView's context to be an Activity, because the inflater is taken
        // from that cast.
        val binding = ItemEditWatchlistBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return EditWatchListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: EditWatchListViewHolder, position: Int) {
        holder.bind(mListCountersPrices[position], holder)
    }

    override fun onBindViewHolder(
        holder: EditWatchListViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A payload whose first element is a Boolean only clears the checkbox, and any other
        // non-empty payload leaves the row as it is.
        if (payloads.isNotEmpty()) {
            (payloads[0] as? Boolean)?.let {
                holder.bindSelectedState()
            }
        } else super.onBindViewHolder(holder, position, payloads)
    }

    private fun checkCFDIndex(counterID: String): Boolean {
        return counterID.contains(CFDMarket.INDEX_MARKET.type) && counterID.contains(
            CFDMarket.INDEX_EXCHANGE.type
        )
    }

    override fun getItemCount(): Int {
        return mListCountersPrices.size
    }

    //endregion Override

    //region Swap item list
    override fun onRowMoved(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int) {
        // Swaps the backing list together with the moved rows so that positions in
        // mListCountersPrices keep matching what is on screen.
        Collections.swap(mListCountersPrices, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {
    }

    override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
        // Runs once the drag is released, so the listener can read the final order through
        // getCounters.
        mOnSwapItemListener?.invoke()
    }

    //endregion Swap item list
}
