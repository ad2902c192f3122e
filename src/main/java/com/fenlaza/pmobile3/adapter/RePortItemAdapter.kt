/*
 * Lists report items in a RecyclerView with the article item layout. setList swaps in a new list
 * and refreshes everything; each row shows the featured image with rounded corners, the title, the
 * publish date rewritten to a new format and the view count, and hides the tag row. A row click
 * passes that item's ID to the callback set through setOnclick.
 */
package com.fenlaza.pmobile3.adapter

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemArticlesEducationBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.model.ReportsFeatureModel
import com.fenlaza.pmobile3.utils.convertToDateStr

class RePortItemAdapter :
    RecyclerView.Adapter<RePortItemAdapter.RePortItemVH>() {
    private var onItemClick: ((Int) -> Unit)? = null
    /**
     * Starts empty so getItemCount is 0 until setList is called.
     */
    private var mRePortList: List<ReportsFeatureModel> = listOf()

    fun setOnclick(onClick: (Int) -> Unit) {
        onItemClick = onClick
    }

    fun setList(list: List<ReportsFeatureModel>) {
        // The caller's list is kept by reference rather than copied.
        mRePortList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RePortItemVH {
        val bind =
            ItemArticlesEducationBinding.inflate(
                (parent.context as Activity).layoutInflater,
                parent,
                false
            )
        return RePortItemVH(bind)
    }

    override fun onBindViewHolder(holder: RePortItemVH, position: Int) {
        // The listener is set again on every bind so it always reads the item at the currently
        // bound position.
        holder.bind(mRePortList[position])
        holder.itemView.setOnClickListener {
            // Items whose ID is null ignore clicks, as do all rows when no callback has been set.
            mRePortList[position].ID?.let { it1 -> onItemClick?.invoke(it1) }
        }
    }

    override fun getItemCount(): Int {
        return mRePortList.size
    }

    inner class RePortItemVH(val binding: ItemArticlesEducationBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(data: ReportsFeatureModel) {
            binding.imgItemInvestment.loadRoundedImage(
                data.FeaturedImage?.url,
                R.dimen.dp4
            )
            binding.tvTitleInvestment.text = data.Title
            // Parses the "yyyy-MM-dd HH:mm:ss" string and rewrites it as full month name, day and
            // year; a null PublishDate leaves the text null.
            binding.tvDateInvestment.text =
                data.PublishDate?.convertToDateStr(
                    "yyyy-MM-dd HH:mm:ss",
                    "MMMM dd, yyyy"
                )
            binding.tvViewCount.text = data.Views.toString()
            // The shared item layout has a tag row that report items do not use.
            binding.linearLayoutTag.visibility = View.GONE
        }
    }
}
