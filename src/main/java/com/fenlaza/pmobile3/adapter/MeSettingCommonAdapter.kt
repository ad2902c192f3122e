/*
 * Shows a list of strings as tappable rows and reports each tap through a callback.
 * setListRealizedPL keeps the given list by reference and redraws all rows. A tap passes the row's
 * string and the position it was bound at.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemMeSettingCommonBinding

class MeSettingCommonAdapter : RecyclerView.Adapter<MeSettingCommonAdapter.MyViewHolder>() {
    private var mListSettingCommon = ArrayList<String>()
    /**
     * setCallback must be called before any row is tapped, because reading this lateinit field
     * while unset throws UninitializedPropertyAccessException.
     */
    private lateinit var mCallback: (String, Int) -> Unit


    fun setCallback(callback: (String, Int) -> Unit) {
        mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // The cast requires the parent's context to be an Activity; any other context throws
        // ClassCastException here.
        val itemBinding = ItemMeSettingCommonBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false)
        return MyViewHolder(itemBinding)
    }

    fun setListRealizedPL(list: ArrayList<String>) {
        this.mListSettingCommon = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mListSettingCommon.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = mListSettingCommon[position]
        holder.itemBinding.tvValueMeSettingCommon.text = item
        holder.itemBinding.root.setOnClickListener{
            mCallback.invoke(item, position)
        }

    }

    inner class MyViewHolder(var itemBinding: ItemMeSettingCommonBinding): RecyclerView.ViewHolder(itemBinding.root)
}
