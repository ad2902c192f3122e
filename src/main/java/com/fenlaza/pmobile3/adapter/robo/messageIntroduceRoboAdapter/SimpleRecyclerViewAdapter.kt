/*
 * A generic RecyclerView adapter that delegates holder creation, view type and item count to
 * lambdas passed into its constructor. setData swaps in the list and redraws every row. Each row
 * is bound by calling the holder's bindView with the item at its position, or null when the
 * position is past the list.
 */
package com.fenlaza.pmobile3.adapter.robo.messageIntroduceRoboAdapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class SimpleRecyclerViewAdapter<D> (
    private val createViewHolder: (ViewGroup, Int) -> ViewHolder,
    private val getViewType: ((D) -> Int)? = null,
    private val getItemCount: ((List<D>) -> Int)? = null
): RecyclerView.Adapter<SimpleRecyclerViewAdapter.ViewHolder>() {

    private var data: List<D> = mutableListOf()

    abstract class ViewHolder(val binding: ViewBinding): RecyclerView.ViewHolder(binding.root) {
        abstract fun bindView(item: Any?, vararg subData: Any? = arrayOf(null))
    }

    fun setData(data: List<D>) {
        this.data = data
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return createViewHolder.invoke(parent, viewType)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(data.getOrNull(position))
    }

    override fun getItemViewType(position: Int): Int {
        // Without getViewType, or for a position with no item, the default type from RecyclerView
        // is used.
        if (getViewType != null && data.getOrNull(position) != null){
            return getViewType.invoke(data[position])
        }
        return super.getItemViewType(position)
    }

    override fun getItemCount(): Int {
        // A custom count can exceed data.size. The extra rows then bind with a null item through
        // getOrNull.
        return getItemCount?.invoke(data) ?: data.size
    }
}
