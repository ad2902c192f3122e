/*
 * Lists limit orders as one-line text rows and marks the order whose number equals the selected
 * value in the secondary color. A tap sends the row text and order number to the callback.
 * setCallBack must run before any row is tapped, because the callback is lateinit and an unset one
 * throws when read.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemLimitOrderNoCfdBinding
import com.fenlaza.pmobile3.model.Order
import java.util.ArrayList

class LimitOrderNoCFDAdapter : RecyclerView.Adapter<LimitOrderNoCFDAdapter.LimitOrderNoViewHolder>() {

    inner class LimitOrderNoViewHolder(val itemBinding: ItemLimitOrderNoCfdBinding): RecyclerView.ViewHolder(itemBinding.root)

    private lateinit var mCallBack: ((String, String) -> Unit)
    private var mListLimitOrder: ArrayList<Order> = arrayListOf()
    private var itemSelected = ""

    fun setCallBack(callback: ((String, String) -> Unit) ) {
        mCallBack = callback
    }

    /**
     * Keeps the caller's list object and does not copy it, so later changes to that list show up
     * only after another notify.
     */
    fun setList(list: ArrayList<Order>) {
        mListLimitOrder = list
        notifyDataSetChanged()
    }

    /**
     * Does not notify, so the new highlight appears only when rows are bound again, for example
     * after setList.
     */
    fun setItemSelected(item: String) {
        itemSelected = item
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LimitOrderNoViewHolder {
        val binding = ItemLimitOrderNoCfdBinding
            .inflate((parent.context as Activity).layoutInflater, parent,false)
        return LimitOrderNoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LimitOrderNoViewHolder, position: Int) {
        val item = mListLimitOrder[position]

        holder.itemBinding.apply {
            // Both the background and the text color are set on every bind, because recycled rows
            // may still carry another order's styling.
            root.setBackgroundColor(ContextCompat.getColor(root.context, R.color.colorPrimary))

            val value = "${item.orderNo} - ${item.action} ${item.companyName} ${item.qty} ${item.price}"
            tvLimitOrderNoCFD.text = value

            tvLimitOrderNoCFD.setTextColor(if (itemSelected == item.orderNo) ContextCompat.getColor(tvLimitOrderNoCFD.context, R.color.colorSecondary)
            else ContextCompat.getColor(tvLimitOrderNoCFD.context, R.color.colorRegular))

            root.setOnClickListener {
                // A null order number is passed on as an empty string, so the callback always gets
                // a non-null pair.
                mCallBack.invoke(value, item.orderNo.orEmpty())
            }
        }

    }

    override fun getItemCount(): Int {
        return mListLimitOrder.size
    }
}
