/*
 * Lists contact-us categories by their text and hands the tapped category to the callback given at
 * construction. Rows come only from setList, which replaces the whole list and redraws.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.ContactUsCategory

class CallHotlineDialogAdapter(var callback: (v: ContactUsCategory) -> Unit) :
    RecyclerView.Adapter<CallHotlineDialogAdapter.CallHotlineViewHolder>() {

    private var mListContact = arrayListOf<ContactUsCategory>()

    inner class CallHotlineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CallHotlineViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_help_category, parent, false)
        return CallHotlineViewHolder(view)
    }

    override fun onBindViewHolder(holder: CallHotlineViewHolder, position: Int) {
        val item = mListContact[position]
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvNameCodeCountry).text = item.text
            // Uses the position captured at bind time; it stays in step with the list because
            // every list change goes through setList, which rebinds all rows.
            setOnClickListener {
                callback(mListContact[position])
            }
        }
    }

    override fun getItemCount(): Int {
        return mListContact.size
    }

    fun setList(array: ArrayList<ContactUsCategory>) {
        // Keeps the caller's list itself rather than a copy, so later changes to that list alter
        // what the adapter reads even before any redraw.
        mListContact = array
        notifyDataSetChanged()
    }
}
