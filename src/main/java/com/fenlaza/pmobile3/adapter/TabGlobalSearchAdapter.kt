/*
 * RecyclerView adapter meant to show one global-search tab for each string in its list, with each
 * view holder keeping its inflated binding.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemSearchGlobalTabBinding

class TabGlobalSearchAdapter : RecyclerView.Adapter<TabGlobalSearchAdapter.TabGlobalSearchViewHolder>() {
    private var mListTabGlobalSearch = ArrayList<String>()

    inner class TabGlobalSearchViewHolder(val itemBinding: ItemSearchGlobalTabBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabGlobalSearchViewHolder {
        // The parent's context is cast to Activity, so the list must sit in a view whose context
        // is an Activity, or inflation throws ClassCastException.
        val itemBinding: ItemSearchGlobalTabBinding = ItemSearchGlobalTabBinding.inflate(LayoutInflater.from(parent.context as Activity),parent,false)
        return TabGlobalSearchViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: TabGlobalSearchViewHolder, position: Int) {
        holder.itemView.apply {

        }
    }

    override fun getItemCount(): Int {
        return mListTabGlobalSearch.size
    }
}
