/*
 * Lists terms-and-conditions entries, rendering each entry's title and content from HTML text
 * through loadByHtml.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemTermsAndConditionBinding
import com.fenlaza.pmobile3.extensions.loadByHtml
import com.fenlaza.pmobile3.model.b2b.TermsConditions

class TermsAndConditionAdapter : RecyclerView.Adapter<TermsAndConditionAdapter.MyViewHolder>() {

    private var mCallback: ((link: String, itemExpanded: Int) -> Unit)? = null
    private var mTermsList = ArrayList<TermsConditions>()

    fun setCallback(callback: (link: String, itemExpanded: Int) -> Unit) {
        mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The cast requires the parent's context to be an Activity. Any other context type throws
        // ClassCastException.
        return MyViewHolder(
            ItemTermsAndConditionBinding.inflate(
                (parent.context as Activity).layoutInflater,
                parent,
                false
            )
        )
    }

    fun setList(list: ArrayList<TermsConditions>) {
        // Keeps the caller's list object itself rather than a copy, then redraws every row.
        this.mTermsList = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = mTermsList.size

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = mTermsList[position]
        holder.itemBinding.apply {
            item.apply {
                // A null title or content sets the text to null, which clears whatever a recycled
                // row showed before.
                tvTitle.text = title?.loadByHtml()
                tvContent.text = content?.loadByHtml()
            }
        }
    }

    inner class MyViewHolder(var itemBinding: ItemTermsAndConditionBinding) : RecyclerView.ViewHolder(itemBinding.root)
}
