/*
 * Shows a plain list of strings, one per row, in the counter-name item layout. setList keeps the
 * caller's list object itself and redraws every row. getItemCount follows that list's size, so an
 * empty list shows no rows.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemNameCounterUtBinding

class CounterNameUTAdapter : RecyclerView.Adapter<CounterNameUTAdapter.CounterNameUTHolder>() {

    inner class CounterNameUTHolder(var itemBinding: ItemNameCounterUtBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    private var modelList: List<String> = emptyList()

    fun setList(list: List<String>) {
        this.modelList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounterNameUTHolder {
        val ctx = parent.context
        val layoutInflate = LayoutInflater.from(ctx)
        val binding = ItemNameCounterUtBinding.inflate(layoutInflate, parent, false)
        return CounterNameUTHolder(binding)
    }

    override fun onBindViewHolder(holder: CounterNameUTHolder, position: Int) {
        holder.itemBinding.apply {
            // The string at this position is shown as is, with no formatting.
            tvNameCounterUT.text = modelList[position]
        }
    }

    override fun getItemCount(): Int {
        return modelList.size
    }


}
