/*
 * Lists Alert options as text rows and reports the tapped row's key and label through an optional
 * callback. setList replaces the whole list and redraws every row; each click reads mCallback when
 * it fires, so setCallback can come before or after setList.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.Alert

class AlertCounterItemAdapter : RecyclerView.Adapter<AlertCounterItemAdapter.AlertCounterItemViewHolder>() {

    private var mCallback: ((index: Int, value: String) -> Unit)? = null
    /**
     * setList keeps the caller's list object itself, so later changes the caller makes to it only
     * show after another notify.
     */
    private var mListAlertCounterItem = ArrayList<Alert>()

    fun setList(list: ArrayList<Alert>) {
        mListAlertCounterItem = list
        notifyDataSetChanged()
    }

    fun setCallback(callback: (Int, String) -> Unit) {
        mCallback = callback
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlertCounterItemViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_alert_counter_option, parent, false)
        return AlertCounterItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlertCounterItemViewHolder, position: Int) {
        val data = mListAlertCounterItem[position]
        with(holder.itemView) {
            findViewById<TextView>(R.id.tvAlertOption).text = data.alertField
            setOnClickListener {
                // A null alertKey is reported as 0 and a null alertField as an empty string, so
                // the callback never receives nulls.
                mCallback?.invoke(data.alertKey ?: 0, data.alertField ?: "")
            }
        }
    }

    override fun getItemCount(): Int {
        return mListAlertCounterItem.size
    }

    inner class AlertCounterItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
