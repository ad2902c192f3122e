/*
 * Lists Date items in a dialog and shows each item's display text. A tap hands the Date object
 * itself to onClickItem, and setList replaces the list and redraws every row.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.Date
import java.util.ArrayList

class DialogDateSelectAdapter :
    RecyclerView.Adapter<DialogDateSelectAdapter.GroupDialogItemViewHolder>() {

    var onClickItem: ((date: Date) -> Unit)? = null

    private var mListGroupDialogItem = arrayListOf<Date>()

    fun setList(list: ArrayList<Date>) {
        // The caller's ArrayList is stored without copying.
        mListGroupDialogItem = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupDialogItemViewHolder {
        return GroupDialogItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_date_order, parent, false)
        )
    }

    override fun getItemCount(): Int = mListGroupDialogItem.size

    override fun onBindViewHolder(holder: GroupDialogItemViewHolder, position: Int) {
        val item = mListGroupDialogItem[position]
        holder.itemView.findViewById<TextView>(R.id.tvDateOrder).text = item.display
        holder.itemView.setOnClickListener {
            // The listener gets the Date object captured at bind time rather than a position.
            // Nothing happens when onClickItem is null.
            onClickItem?.invoke(item)
        }
    }

    inner class GroupDialogItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
}
