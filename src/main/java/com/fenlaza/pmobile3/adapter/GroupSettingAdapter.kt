/*
 * Lists watchlist groups by name and reports each tap to one callback as the row's position.
 * setCallBack has to run before any row is tapped, because the callback is lateinit and reading it
 * unset throws.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.model.responseapimodel.WatchlistData

class GroupSettingAdapter: RecyclerView.Adapter<GroupSettingAdapter.GroupsSettingViewHolder>() {
    private var mListGroupsSetting: ArrayList<WatchlistData> = arrayListOf()
    private lateinit var mCallBack: (Int) -> Unit

    companion object{
        const val INDEX_ARG = "GROUP_SETTING_BUNDLE"
    }

    fun setList(list: ArrayList<WatchlistData>) {
        // Copies the given list, so later changes made by the caller stay unseen until setList
        // runs again; then redraws all rows.
        this.mListGroupsSetting = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setCallBack(callBack: (Int) -> Unit) {
        this.mCallBack = callBack
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupsSettingViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_groups_setting,parent,false)
        return GroupsSettingViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mListGroupsSetting.size
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onBindViewHolder(holder: GroupsSettingViewHolder, position: Int) {
        val groupsSetting = mListGroupsSetting[position]
        // Looks up the title view on every bind, since the holder keeps no view references.
        holder.itemView.findViewById<TextView>(R.id.tvGroupsItem).text = groupsSetting.name
        holder.itemView.setOnClickListener {
            // Passes the position captured when the row was bound, an index into the current list.
            mCallBack.invoke(position)
        }
    }


    inner class GroupsSettingViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {}

}
