/*
 * Shows a list of plain strings as tappable titles and reports the tapped string through
 * onClickFilterSearched. setData copies the given strings into the adapter's own list, so later
 * changes to the caller's list have no effect until setData is called again.
 */
package com.fenlaza.pmobile3.adapter.screener

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.databinding.ItemSearchFilterBinding

class SearchFilterAdapter : RecyclerView.Adapter<SearchFilterAdapter.SearchFilterVH>() {

    /**
     * Owned by the adapter; only its contents are replaced.
     */
    private val dataList: ArrayList<String> = arrayListOf()

    var onClickFilterSearched: ((String) -> Unit)? = null

    /**
     * An empty list clears every row.
     */
    fun setData(list: List<String>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchFilterVH =
        SearchFilterVH(
            ItemSearchFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: SearchFilterVH, position: Int) {
        holder.mBinding.tvTitle.apply {
            text = dataList[position]
            // The click reads dataList at the position given to this bind, at the moment of the
            // tap.
            setOnClickListener {
                onClickFilterSearched?.invoke(dataList[position])
            }
        }
    }

    override fun getItemCount(): Int = dataList.size

    inner class SearchFilterVH(val mBinding: ItemSearchFilterBinding) :
        RecyclerView.ViewHolder(mBinding.root)

}
