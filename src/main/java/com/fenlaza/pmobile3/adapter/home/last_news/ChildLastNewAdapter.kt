/*
 * Shows news headlines as rows in a RecyclerView, each inflated from a view binding and filled
 * from the caller's items. setList replaces the whole backing list and redraws every row. Binding
 * reads the item at its position and reports taps through onItemClick. Items that are not
 * NewsHeadline appear as blank, non-clickable rows.
 */
package com.fenlaza.pmobile3.adapter.home.last_news

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemChildLastNewsBinding
import com.fenlaza.pmobile3.extensions.dpToPx
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.NewsHeadline

class ChildLastNewAdapter :
    RecyclerView.Adapter<ChildLastNewAdapter.ChildLastNewViewHolder>() {
    /**
     * Receives the tapped row's absolute adapter position; while null, taps do nothing.
     */
    var onItemClick: ((position: Int) -> Unit)? = null
    private val datas = arrayListOf<Any>()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<Any>) {
        this.datas.clear()
        this.datas.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = ChildLastNewViewHolder(
        ItemChildLastNewsBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(
        holder: ChildLastNewViewHolder,
        position: Int
    ) {
        val itemData = datas[position]
        holder.onBind(itemData)
    }

    override fun getItemCount() = datas.size

    inner class ChildLastNewViewHolder(
        var itemBinding: ItemChildLastNewsBinding
    ) :
        RecyclerView.ViewHolder(itemBinding.root) {
        fun onBind(itemData: Any) {
            if (itemData is NewsHeadline) {
                itemBinding.tvNewsTitle.text = (itemData as NewsHeadline).title ?: ""
                itemBinding.tvNewsTime.text = itemData.publishedTime
                itemBinding.root.setOnSafeclickListener {
                    onItemClick?.invoke(absoluteAdapterPosition)
                }
                // Only the last row hides its divider; for example, with 3 items, position 2 gets
                // GONE.
                itemBinding.indicator.visibility =
                    if (absoluteAdapterPosition == datas.size - 1) View.GONE else View.VISIBLE
            } else {
                itemBinding.tvNewsTitle.text = ""
                itemBinding.tvNewsTime.text = ""
                // Removes any listener left from an earlier bind, so a recycled blank row reports
                // no taps.
                itemBinding.root.setOnClickListener(null)
                itemBinding.indicator.visibility = View.GONE
            }
            // Both branches set the row height to 88 dp, converted to pixels for the device's
            // screen.
            val layoutParams = itemBinding.root.layoutParams
            layoutParams.height = dpToPx(itemBinding.root.context, 88)
            itemBinding.root.layoutParams = layoutParams
        }
    }
}
