/*
 * Copies the futures news into its own list and binds each entry to the counter-news item layout.
 * NewsItemAdapter uses the same layout; this adapter hides the product card and the company name.
 * The tap handler comes from setOnItemClickListener, and a null content URI is passed on as it is.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemCounterDetailNewsBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.DataNewFutures

/**
 * News of a futures or FX counter (title and time); a tap passes the item's content URI on.
 */
class NewFuturesAdapter : RecyclerView.Adapter<NewFuturesAdapter.NewFuturesViewHolder>() {
    private val mListNews = arrayListOf<DataNewFutures>()
    /**
     * The handler is read when the row is tapped, not when it is bound, so a handler set after
     * binding still gets taps; until one is set, taps do nothing.
     */
    private var mOnItemClick: ((String?) -> Unit)? = null

    fun setOnItemClickListener(onItemClick: (String?) -> Unit) {
        mOnItemClick = onItemClick
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: ArrayList<DataNewFutures>) {
        mListNews.clear()
        mListNews.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NewFuturesViewHolder(
        ItemCounterDetailNewsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: NewFuturesViewHolder, position: Int) {
        val item = mListNews[position]
        holder.binding.apply {
            // These parts are hidden on every bind so a recycled view never shows them.
            cardCounterProductNews.visibility = View.GONE
            tvNameCompanyNews.visibility = View.GONE
            // A null title or time shows as empty text.
            tvNewsTitle.text = item.title.orEmpty()
            tvNewsTime.text = item.publishedTime.orEmpty()
            root.setOnSafeclickListener { mOnItemClick?.invoke(item.contentURI) }
        }
    }

    override fun getItemCount() = mListNews.size

    class NewFuturesViewHolder(val binding: ItemCounterDetailNewsBinding) :
        RecyclerView.ViewHolder(binding.root)
}
