/*
 * Shows date strings in a RecyclerView, one row per string, highlighting the row at
 * mSelectedDateIndex and reporting taps by position. setList swaps in a new list and rebinds every
 * row. onBindViewHolder formats each string through TimeUtils, sets the background and attaches
 * the click handler.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.utils.TimeUtils
import java.util.ArrayList

/**
 * mSelectedDateIndex is compared with adapter positions, so a value outside 0 until the list size,
 * such as -1, leaves every row transparent.
 */
class DialogDateFundingHistoryItemAdapter(
    var mSelectedDateIndex: Int
) :
    RecyclerView.Adapter<DialogDateFundingHistoryItemAdapter.GroupDialogItemViewHolder>() {

    /**
     * While null, taps do nothing; setCallback assigns this same field.
     */
    var onClickItem: ((Int) -> Unit)? = null

    private var mListGroupDialogItem = arrayListOf<String>()

    fun setList(list: ArrayList<String>) {
        // The list is kept by reference, so later edits to it appear only after another notify.
        mListGroupDialogItem = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupDialogItemViewHolder {
        return GroupDialogItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_date_trade_order, parent, false)
        )
    }

    override fun getItemCount(): Int = mListGroupDialogItem.size

    override fun onBindViewHolder(holder: GroupDialogItemViewHolder, position: Int) {
        holder.itemView.apply {
            // The else branch clears the highlight colour from a recycled row that is no
            // longer the selected index.
            if (position == mSelectedDateIndex)
                setBackgroundColor(ContextCompat.getColor(context, R.color.colorSecondary))
            else
                setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))

            findViewById<TextView>(R.id.tvDateOrder).text =
                TimeUtils.convertYYYYMMTODateMMMYYYY(mListGroupDialogItem[position])
            // The click handler reports the position captured at bind time, which stays correct
            // because setList rebinds every row.
            holder.itemView.setOnClickListener {
                onClickItem?.invoke(position)
            }
        }
    }

    inner class GroupDialogItemViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    fun setCallback(callback: (Int) -> Unit) {
        onClickItem = callback
    }
}
