/*
 * Shows hotline contact rows in a RecyclerView, each with a name, a contact value and an action
 * label, and reports taps to one callback. The owner supplies rows through setList and the tap
 * handler through setOnItemClickListener. Each bind reads the row at its position, picks the label
 * by type and attaches a listener that passes that row back.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.HotlineType
import com.fenlaza.pmobile3.databinding.ItemContactCallHotLineBinding
import com.fenlaza.pmobile3.model.CallHotlineModel

class CallHotlineAdapter : RecyclerView.Adapter<CallHotlineAdapter.CallHotlineViewHolder>() {

    /**
     * Holds a private copy of the rows, so changes the caller later makes to its own list show up
     * only after another setList call.
     */
    private var mListCallHotline = arrayListOf<CallHotlineModel>()
    /**
     * Defaults to a no-op, so taps before setOnItemClickListener is called do nothing.
     */
    private var onItemClick: (CallHotlineModel) -> Unit = {}

    fun setList(list: ArrayList<CallHotlineModel>) {
        mListCallHotline = ArrayList(list)
        // Redraws every row, since the new list may differ in any position or in length.
        notifyDataSetChanged()
    }

    inner class CallHotlineViewHolder(var itemBinding: ItemContactCallHotLineBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

    }

    fun setOnItemClickListener(callback: (data: CallHotlineModel) -> Unit) {
        onItemClick = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHotlineViewHolder {
        val view =
            ItemContactCallHotLineBinding.inflate(
                LayoutInflater.from(parent.context as Activity),
                parent,
                false
            )
        return CallHotlineViewHolder(view)
    }

    override fun onBindViewHolder(holder: CallHotlineViewHolder, position: Int) {
        val item = mListCallHotline[position]
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvNameHotLine).text = item.text
            findViewById<TextView>(R.id.tvCallHotlinePhone).text = item.value
            // Rows whose type equals the email constant's value get the email label; every other
            // type, including unknown ones, gets the call label.
            if (item.type == HotlineType.EMAIL.value) {
                findViewById<TextView>(R.id.tvCallHotlineNow).text = context.getString(R.string.hotline_email_us)
            } else {
                findViewById<TextView>(R.id.tvCallHotlineNow).text = context.getString(R.string.hotline_call_us)
            }
            setOnClickListener { onItemClick(item) }
        }
    }

    override fun getItemCount(): Int {
        return mListCallHotline.size
    }
}
