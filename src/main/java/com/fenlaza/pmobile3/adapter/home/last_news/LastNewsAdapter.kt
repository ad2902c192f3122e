package com.fenlaza.pmobile3.adapter.home.last_news

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemLastNewsBinding
import com.fenlaza.pmobile3.model.home.LastNewsModel

/**
 * Horizontal list of news cards on the home screen (watchlist news, my news): each card shows its
 * title and the headlines of that group, or the empty view when it has none. A widthScreen of null
 * or 0 leaves the card width from the layout unchanged.
 */
class LastNewsAdapter(private var widthScreen: Int? = 0) :
    RecyclerView.Adapter<LastNewsAdapter.LastNewsViewHolder>() {
    private val datas = arrayListOf<LastNewsModel>()
    private var itemChildClick: ((Any) -> Unit)? = null

    fun setItemChildClick(itemChildClick: (Any) -> Unit) {
        this.itemChildClick = itemChildClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<LastNewsModel>) {
        datas.clear()
        datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LastNewsViewHolder {
        val binding = ItemLastNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Cards take three quarters of the screen width when a width is given, as the other home
        // lists do.
        if (widthScreen != null && widthScreen != 0) {
            val layoutParams = binding.root.layoutParams
            layoutParams.width = (widthScreen!! * 0.75).toInt()
            binding.root.layoutParams = layoutParams
        }
        return LastNewsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LastNewsViewHolder, position: Int) {
        holder.onBind(datas[position])
    }

    override fun getItemCount() = datas.size

    inner class LastNewsViewHolder(val binding: ItemLastNewsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private val childAdapter = ChildLastNewAdapter()

        init {
            binding.recyclerData.layoutManager = LinearLayoutManager(binding.root.context)
            binding.recyclerData.adapter = childAdapter
        }

        fun onBind(item: LastNewsModel) {
            binding.tvTitleNews.text = item.title
            val news = item.listNews
            binding.layoutEmpty.visibility = if (news.isEmpty()) View.VISIBLE else View.GONE
            binding.recyclerData.visibility = if (news.isEmpty()) View.GONE else View.VISIBLE
            childAdapter.setList(news)
            childAdapter.onItemClick = { position ->
                news.getOrNull(position)?.let { itemChildClick?.invoke(it) }
            }
        }
    }
}
