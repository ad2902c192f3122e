/*
 * Turns either headline results or futures news into private NewsRow entries, so both sources bind
 * through the same code on the counter-news layout. Each setList replaces the rows and the search
 * key. The headline overload takes the key to highlight, while the futures overload clears it, so
 * futures rows never get highlighting. clearData empties the rows but leaves the key as it is.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemCounterDetailNewsBinding
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.DataNewFutures
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline

/**
 * News headlines (title, source, time); a tap passes the item's content URI on. From a search the
 * searched text is highlighted in the titles.
 */
class NewsItemAdapter : RecyclerView.Adapter<NewsItemAdapter.NewsItemViewHolder>() {
    private val mListNews = arrayListOf<NewsRow>()
    /**
     * An empty or blank key means no highlighting.
     */
    private var mKeySearch = ""
    private var mOnItemClick: ((String?) -> Unit)? = null

    /** One row of the list, from a news headline or a futures news item. */
    private class NewsRow(val title: String?, val source: String?, val time: String?, val contentURI: String?)

    fun setOnItemClickListener(onItemClick: (String?) -> Unit) {
        mOnItemClick = onItemClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<NewsHeadline>, keySearch: String = "") {
        mKeySearch = keySearch
        mListNews.clear()
        // publishedTime becomes the row's time, and the source is kept.
        mListNews.addAll(list.map { NewsRow(it.title, it.source, it.publishedTime, it.contentURI) })
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<DataNewFutures>) {
        mKeySearch = ""
        mListNews.clear()
        // Futures news has no source, so these rows hide the source name.
        mListNews.addAll(list.map { NewsRow(it.title, null, it.publishedTime, it.contentURI) })
        notifyDataSetChanged()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearData() {
        // The search key is kept; the next setList sets it again.
        mListNews.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NewsItemViewHolder(
        ItemCounterDetailNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: NewsItemViewHolder, position: Int) {
        val item = mListNews[position]
        holder.binding.apply {
            cardCounterProductNews.visibility = View.GONE
            tvNewsTitle.text = item.title.orEmpty()
            // Only a non-blank key highlights, and only in the title; source and time are never
            // highlighted.
            if (mKeySearch.isNotBlank()) tvNewsTitle.highlightText(mKeySearch)
            tvNameCompanyNews.text = item.source.orEmpty()
            // The source name is hidden when it is null or blank.
            tvNameCompanyNews.visibility = if (item.source.isNullOrBlank()) View.GONE else View.VISIBLE
            tvNewsTime.text = item.time.orEmpty()
            // The handler is read at tap time; a null content URI is passed on as it is.
            root.setOnSafeclickListener { mOnItemClick?.invoke(item.contentURI) }
        }
    }

    override fun getItemCount() = mListNews.size

    class NewsItemViewHolder(val binding: ItemCounterDetailNewsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
