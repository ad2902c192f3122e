/*
 * Shows a reorderable list of watchlist entries, each row displaying its label. Tapping a row or
 * its edit icon reports that row's current position to the callback, and long-pressing either one
 * asks the drag listener to start a drag. setList replaces the whole backing list, while
 * onRowMoved swaps entries in that same list as a drag passes over rows, so getWatchLists returns
 * the new order. onRowClear fires the swap listener once the row is released.
 */
package com.fenlaza.pmobile3.adapter.phase1

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.databinding.ItemGroupWatchlistSettingBinding
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

import java.util.ArrayList
import java.util.Collections

/**
 * Group watch list list in setting.
 */
class GroupWatchListAdapter :
    RecyclerView.Adapter<GroupWatchListAdapter.GroupWatchListViewHolder>(),
    ItemMoveCallback.ItemTouchHelperContract {
    private val mListWatchListMenuItem = arrayListOf<WatchlistData>()

    /**
     * Returns the adapter's own list, so callers see drag reorders as they happen.
     */
    fun getWatchLists() = mListWatchListMenuItem

    var startDragListener: StartDragListener? = null // Starts a drag when a row is long clicked.
    /**
     * Receives the adapter position of a tapped row or edit icon.
     */
    private var mCallBack: ((position: Int) -> Unit)? = null
    private var mOnSwapItemListener: (() -> Unit)? = null // callback when a dragged row is released.

    fun setOnSwapItemListener(listener: () -> Unit) {
        mOnSwapItemListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupWatchListViewHolder {
        val binding = ItemGroupWatchlistSettingBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return GroupWatchListViewHolder(binding)
    }

    fun setCallBack(callBack: (position: Int) -> Unit) {
        mCallBack = callBack
    }

    /**
     * Set data.
     */
    fun setList(list: ArrayList<WatchlistData>) {
        // Copies the entries so later changes to the caller's list do not reach the adapter, then
        // rebinds every row.
        mListWatchListMenuItem.run {
            clear()
            addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: GroupWatchListViewHolder, position: Int) {
        val data = mListWatchListMenuItem[position]
        holder.mItemGroupsSettingScreenBinding.apply {
            tvNameWatchList.text = data.labelTab
            root.setOnClickListener {
                // Reads the position at click time because drags move rows without rebinding them,
                // and NO_POSITION is ignored.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) mCallBack?.invoke(pos)
            }
            root.setOnLongClickListener {
                startDragListener?.requestDrag(holder)
                // Returning false leaves the long click unconsumed.
                return@setOnLongClickListener false
            }
            imgEditGroup.setOnClickListener {
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) mCallBack?.invoke(pos)
            }
            imgEditGroup.setOnLongClickListener {
                startDragListener?.requestDrag(holder)
                return@setOnLongClickListener false
            }
        }
    }

    override fun getItemCount() = mListWatchListMenuItem.size

    override fun onRowMoved(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int) {
        // A swap matches a move only for adjacent positions; a drag reported as 0→1 then 1→2 turns
        // [A,B,C] into [B,A,C], then [B,C,A].
        Collections.swap(mListWatchListMenuItem, fromPosition, toPosition)
        recyclerView.adapter?.notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {
        mOnSwapItemListener?.invoke()
    }

    override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {
    }

    inner class GroupWatchListViewHolder(var mItemGroupsSettingScreenBinding: ItemGroupWatchlistSettingBinding) :
        RecyclerView.ViewHolder(mItemGroupsSettingScreenBinding.root)
}
