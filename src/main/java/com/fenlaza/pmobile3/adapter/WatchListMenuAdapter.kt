/*
 * Backs a reorderable RecyclerView menu of watchlists, where each row shows a label, an eye icon
 * that toggles visibility and an edit button. setList keeps the caller's list by reference and
 * also stores a snapshot of copied items. Eye toggles and drags then change the live list in
 * place, and isColumnsChanged compares it with the snapshot. A long press asks startDragListener
 * to start a drag, and the touch callback reports each move through onRowMoved. Clicks on rows and
 * edit buttons go out through the two callbacks set from outside.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemWatchListMenuDrawleftBinding
import com.fenlaza.pmobile3.extensions.rcv.ItemMoveCallback
import com.fenlaza.pmobile3.extensions.rcv.StartDragListener
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData
import java.util.Collections

class WatchListMenuAdapter : RecyclerView.Adapter<com.fenlaza.pmobile3.adapter.WatchListMenuAdapter.GroupWatchListViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {
    private var mListWatchListMenuItem: List<WatchlistData>
    private var mCallBackClickEdit: ((watchListId: Int) -> Unit)? = null
    private var mCallBackClickItem: ((position: Int, watchListItem: WatchlistData) -> Unit)? = null

    private var mWatchListsOriginal = arrayListOf<WatchlistData>()
    /**
     * True once any item's order or fields differ from the snapshot; data class equality compares
     * the lists element by element.
     */
    val isColumnsChanged : Boolean
    get() = mWatchListsOriginal != mListWatchListMenuItem

    init {
        mListWatchListMenuItem = arrayListOf()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): com.fenlaza.pmobile3.adapter.WatchListMenuAdapter.GroupWatchListViewHolder {
        val itemBinding = ItemWatchListMenuDrawleftBinding.inflate((
                parent.context as Activity).layoutInflater, parent, false)
        return GroupWatchListViewHolder(itemBinding)
    }

    fun setList(listMenu: ArrayList<WatchlistData>) {
        // Stored by reference, so the swaps and eye toggles below also change the list the caller
        // passed in.
        this.mListWatchListMenuItem = listMenu
        // Each item is copied so that toggling enabled on a live item does not change the snapshot
        // too.
        this.mWatchListsOriginal = ArrayList(listMenu.map { it.copy() })
        notifyDataSetChanged()
    }

    fun getWatchLists() = mListWatchListMenuItem

    /**
     * An item whose enabled is null counts as hidden.
     */
    fun getListWatchListShow() = mListWatchListMenuItem.filter { it.enabled ?: false }

    fun setCallBackClickEdit(callBack: (watchListId: Int) -> Unit) {
        mCallBackClickEdit = callBack
    }

    fun setCallBackClickItem(callBack: (position: Int, watchListItem: WatchlistData) -> Unit) {
        mCallBackClickItem = callBack
    }

    override fun getItemCount() = mListWatchListMenuItem.size

    override fun onBindViewHolder(holder: com.fenlaza.pmobile3.adapter.WatchListMenuAdapter.GroupWatchListViewHolder, position: Int) {
        val watchList = mListWatchListMenuItem[position]

        holder.itemBinding.run {
            tvNameWatchListMenu.text = watchList.labelTab

            cardView.setOnClickListener {
                // Only rows explicitly disabled ignore taps; rows whose enabled is null still fire
                // the callback.
                if (watchList.enabled == false) return@setOnClickListener
                // The holder's current position is passed on, so it matches the item's index even
                // after a drag without a rebind.
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                mCallBackClickItem?.invoke(currentPosition, watchList)
            }

            imgEditMenu.setOnClickListener {
                // A watchlist with a null id is reported as 0.
                mCallBackClickEdit?.invoke(watchList.watchlistID ?: 0)
            }

            setBackGroundEye(watchList.enabled ?: false, imgEyeMenu)

            imgEyeMenu.setOnClickListener {
                // With only one row enabled, tapping its eye sets it to false, leaves zero enabled
                // rows, and flips it back, so at least one row stays visible.
                watchList.enabled = !(watchList.enabled ?: false)
                //if no item is left shown, undo the toggle
                if(mListWatchListMenuItem.filter {it.enabled == true}.size == 0) {
                    watchList.enabled = !(watchList.enabled ?: false)
                } else {
                    setBackGroundEye(watchList.enabled ?: false, it as ImageView)
                }
            }

            cardView.setOnLongClickListener {
                startDragListener?.requestDrag(holder)
                false
            }

            imgEyeMenu.setOnLongClickListener {
                startDragListener?.requestDrag(holder)
                false
            }
            imgEditMenu.setOnLongClickListener {
                startDragListener?.requestDrag(holder)
                false
            }
        }

    }

    private fun setBackGroundEye(selected: Boolean, imageView: ImageView?) {
        imageView?.setImageResource(if (selected) R.drawable.ic_eye_menu else R.drawable.ic_eye_slash)
    }

    override fun onRowMoved(recyclerView: RecyclerView, fromPosition: Int, toPosition: Int) {
        // Only the two indices are exchanged, so a single call moving 0 to 2 turns [A,B,C] into
        // [C,B,A].
        Collections.swap(mListWatchListMenuItem, fromPosition, toPosition)
        notifyItemMoved(fromPosition, toPosition)
    }

    override fun onRowSelected(viewHolder: RecyclerView.ViewHolder) {

    }

    override fun onRowClear(viewHolder: RecyclerView.ViewHolder) {

    }

    /**
     * While null, long presses start no drag.
     */
    var startDragListener: StartDragListener? = null

    inner class GroupWatchListViewHolder : RecyclerView.ViewHolder {
        var itemBinding: ItemWatchListMenuDrawleftBinding

        constructor(itemBinding: ItemWatchListMenuDrawleftBinding) : super(itemBinding.root) {
            this.itemBinding = itemBinding
        }
    }
}
