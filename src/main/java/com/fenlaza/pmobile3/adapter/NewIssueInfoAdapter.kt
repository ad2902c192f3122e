/*
 * Holds a copy of the info rows and binds each row's title and both page values, showing only the
 * value of the current page. setTextSize and switchPage only store state and notify nothing. Rows
 * already bound change only when they are bound again, for example after setData.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemNewIssueInfoBinding
import com.fenlaza.pmobile3.model.MultiPageInfo

/**
 * The general information of a bond on new issue: one row per field, with its value on the first
 * or the second page, in the text size the user chose (0 keeps the layout's size).
 */
class NewIssueInfoAdapter : RecyclerView.Adapter<NewIssueInfoAdapter.NewIssueInfoViewHolder>() {
    private val mListData = arrayListOf<MultiPageInfo>()
    /**
     * Any value of 0 or less means no override; onBindViewHolder checks it on each bind.
     */
    private var mTextSize = 0f
    /**
     * True shows content and false shows content1.
     */
    private var mIsFirstPage = true

    /** Size in pixels. */
    fun setTextSize(textSize: Float) {
        mTextSize = textSize
    }

    fun switchPage(isFirstPage: Boolean) {
        // No notify here, so bound rows keep the old page until they are bound again.
        mIsFirstPage = isFirstPage
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<MultiPageInfo>) {
        mListData.clear()
        mListData.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NewIssueInfoViewHolder(
        ItemNewIssueInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: NewIssueInfoViewHolder, position: Int) {
        val item = mListData[position]
        holder.binding.apply {
            tvTitle.text = item.title
            // Null or blank values show a dash, e.g. "" or "  " becomes "-", on both pages.
            tvContentQuote.text = item.content.takeUnless { it.isNullOrBlank() } ?: "-"
            tvContentQuote1.text = item.content1.takeUnless { it.isNullOrBlank() } ?: "-"
            tvContentQuote.visibility = if (mIsFirstPage) View.VISIBLE else View.GONE
            tvContentQuote1.visibility = if (mIsFirstPage) View.GONE else View.VISIBLE
            // A positive size goes, in pixels, to the title and both values alike.
            if (mTextSize > 0f) {
                listOf(tvTitle, tvContentQuote, tvContentQuote1).forEach {
                    it.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)
                }
            }
        }
    }

    override fun getItemCount() = mListData.size

    class NewIssueInfoViewHolder(val binding: ItemNewIssueInfoBinding) : RecyclerView.ViewHolder(binding.root)
}
