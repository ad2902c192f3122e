/*
 * Lists saved search keywords, each row with a delete icon. A tap on the row or on the icon
 * reports a tag and the row position through one callback. The adapter never changes its own list,
 * so a deletion shows only after the caller passes a new list to setList.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.databinding.ItemKeySearchBinding

class SearchPostInGroupAdapter() : RecyclerView.Adapter<SearchPostInGroupAdapter.KeySearchHolder>() {

    /**
     * Tags passed as the first callback argument: SEARCH_KEY_TAG for a row tap, DELETE_KEY_TAG for
     * a delete-icon tap.
     */
    companion object {
        const val SEARCH_KEY_TAG = 0
        const val DELETE_KEY_TAG = 1
    }

    private var mCallback: ((tag: Int, position: Int) -> Unit)? = null
    private var mSearchKeyWorlds: List<String> = listOf<String>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeySearchHolder {
        val binding = ItemKeySearchBinding.inflate(
            (parent.context as Activity).layoutInflater,
            parent,
            false
        )
        return KeySearchHolder(binding)
    }

    fun setCallback(callback: ((tag: Int, position: Int) -> Unit)) {
        mCallback = callback
    }

    fun setList(list: List<String>) {
        mSearchKeyWorlds = list
        notifyDataSetChanged()
    }

    fun getListSearchPost() = mSearchKeyWorlds

    override fun onBindViewHolder(holder: KeySearchHolder, position: Int) {
        holder.bind(mSearchKeyWorlds[position], position)
    }

    override fun getItemCount() = mSearchKeyWorlds.size

    inner class KeySearchHolder(var binding: ItemKeySearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The position is captured at bind time and indexes the list returned by
         * getListSearchPost.
         */
        fun bind(data: String, position: Int) {
            binding.apply {
                tvKeySearch.text = data
                root.setOnClickListener {
                    mCallback?.invoke(SEARCH_KEY_TAG, position)
                }
                imgIconDelete.setOnClickListener {
                    mCallback?.invoke(DELETE_KEY_TAG, position)
                }
            }
        }
    }


}
