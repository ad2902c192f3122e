package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemNewsWatchlistBinding
import com.fenlaza.pmobile3.model.NewHeadLineModel

/**
 * The news ticker under the watchlist: headline titles in one horizontal line. The list keeps
 * growing by copies of the news (addNewList) so the ticker can keep scrolling.
 */
class ScrollNewsAdapter : RecyclerView.Adapter<ScrollNewsAdapter.ScrollNewsViewHolder>() {
    val mNew = arrayListOf<NewHeadLineModel>()

    @SuppressLint("NotifyDataSetChanged")
    fun setListNews(list: List<NewHeadLineModel>) {
        mNew.clear()
        mNew.addAll(list)
        notifyDataSetChanged()
    }

    fun addNewList(list: List<NewHeadLineModel>) {
        val start = mNew.size
        mNew.addAll(list)
        notifyItemRangeInserted(start, list.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ScrollNewsViewHolder(
        ItemNewsWatchlistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ScrollNewsViewHolder, position: Int) {
        holder.binding.tvNews.text = mNew[position].title.orEmpty()
    }

    override fun getItemCount() = mNew.size

    class ScrollNewsViewHolder(val binding: ItemNewsWatchlistBinding) :
        RecyclerView.ViewHolder(binding.root)
}
