/*
 * Shows a fixed list passed in at construction. There is no setter, so a different list needs a
 * new adapter. Each row joins a status value and its explanation.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemStatusInformationBinding
import com.fenlaza.pmobile3.model.responseapimodel.TransactionInformationUT

/** The meanings of the unit trust transaction statuses: each status with its explanation. */
class StatusInformationAdapter(private val listStatus: List<TransactionInformationUT>) :
    RecyclerView.Adapter<StatusInformationAdapter.StatusInformationViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StatusInformationViewHolder(
        ItemStatusInformationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: StatusInformationViewHolder, position: Int) {
        val item = listStatus[position]
        // Null or blank parts are dropped before joining. For example, value "P" and text
        // "Pending" give "P - Pending", a value alone shows just the value, and both missing leave
        // the row empty.
        holder.binding.tvInformation.text =
            listOfNotNull(item.value, item.text).filter { it.isNotBlank() }.joinToString(" - ")
    }

    override fun getItemCount() = listStatus.size

    class StatusInformationViewHolder(val binding: ItemStatusInformationBinding) :
        RecyclerView.ViewHolder(binding.root)
}
