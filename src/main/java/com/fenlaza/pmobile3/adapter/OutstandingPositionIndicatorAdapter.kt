/*
 * Shows a list of indicators as plain rows of type and description. The adapter owns a private
 * mutable list. setList is the only way to fill it: it empties the list, copies in the given
 * entries and redraws every row. Calling setList with an empty list clears the screen.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemOutstandingPositionIndicatorBinding
import com.fenlaza.pmobile3.model.responseapimodel.Indicator

class OutstandingPositionIndicatorAdapter: RecyclerView.Adapter<OutstandingPositionIndicatorAdapter.IndicatorViewHolder>() {
    private val listIndicator: MutableList<Indicator> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IndicatorViewHolder {
        return IndicatorViewHolder(
            ItemOutstandingPositionIndicatorBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = listIndicator.size

    override fun onBindViewHolder(holder: IndicatorViewHolder, position: Int) {
        listIndicator[position].let { indicator ->
            holder.binding.apply {
                tvIndicator.text = indicator.type
                tvDescription.text = indicator.description
            }
        }
    }

    /**
     * Copies the entries, so later changes to the caller's list do not reach the adapter until
     * setList is called again.
     */
    fun setList(list: List<Indicator>) {
        listIndicator.clear()
        listIndicator.addAll(list)
        notifyDataSetChanged()
    }

    inner class IndicatorViewHolder(val binding: ItemOutstandingPositionIndicatorBinding) :
        RecyclerView.ViewHolder(binding.root)
}
