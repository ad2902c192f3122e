/*
 * Binds news setting checkboxes under a select-all row at position 0, so adapter positions run one
 * ahead of indexes in items. The select-all row reads and sets every entry's checked flag through
 * isAll and setAll. Each item row toggles its own entry, redraws itself and the select-all row,
 * then passes the whole list to the callback from setOnItemClickListener. getSpanCountAtPos lets a
 * grid layout stretch the select-all row across all spans.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemNewsSettingSelectBinding
import com.fenlaza.pmobile3.model.NewsSettingInfo

class NewsSettingSelectAdapter : RecyclerView.Adapter<NewsSettingSelectAdapter.SelectVH>() {

    companion object{
        const val TYPE_ITEM_ALL = 1
        const val TYPE_ITEM_NORMAL = 2
        const val DRAWABLE_RES_NONE = 0
        const val COUNT_VIEW_DEFAULT = 1
        const val SPAN_OF_ITEM = 1
        const val POSITION_OF_ALL = 0
    }

    inner class SelectVH(val binding: ItemNewsSettingSelectBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null until setOnItemClickListener is called, and only item-row clicks invoke it.
     */
    private var onItemClick: ((List<NewsSettingInfo>) -> Unit)? = null

    var items: List<NewsSettingInfo> = arrayListOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // The new list may be shorter or longer than the old one, so every row is rebound.
            notifyDataSetChanged()
        }

    var isShowIconStart: Boolean = false

    @SuppressLint("NotifyDataSetChanged")
    fun setAll(value: Boolean) {
        // map is used only for its effect on each entry, and its result is discarded.
        items.map { it.checked = value }
        // The extra one covers the select-all row, so that row is redrawn as well.
        notifyItemRangeChanged(0, items.size + COUNT_VIEW_DEFAULT)
    }

    fun isAll(): Boolean {
        // An empty list reports false, so the select-all box is unchecked when there is nothing to
        // select.
        return when (items.isEmpty()){
            true -> false
            else ->  items.all { it.checked }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectVH =
        SelectVH(
            ItemNewsSettingSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    fun getSpanCountAtPos(position: Int, spanCount: Int): Int {
        return when (getItemViewType(position)){
            // With spanCount 3, position 0 takes all 3 spans and any other position takes 1.
            TYPE_ITEM_ALL -> spanCount
            else -> SPAN_OF_ITEM
        }
    }

    override fun getItemCount(): Int =
        items.size + COUNT_VIEW_DEFAULT

    override fun getItemViewType(position: Int): Int {
        return when (position){
            POSITION_OF_ALL -> TYPE_ITEM_ALL
            else -> TYPE_ITEM_NORMAL
        }
    }

    fun setOnItemClickListener(callback: (List<NewsSettingInfo>) -> Unit) {
        onItemClick = callback
    }

    override fun onBindViewHolder(holder: SelectVH, position: Int) {
        when (getItemViewType(position)){
            TYPE_ITEM_ALL -> {
                with(holder.binding){
                    cbCategory.text = holder.itemView.context.getText(R.string.selectAllLabel)
                    cbCategory.isChecked = isAll()
                    cbCategory.setOnClickListener {
                        // Clicking select-all updates the entries and redraws the rows but does
                        // not call onItemClick.
                        setAll((it as CheckBox).isChecked)
                    }
                }
            }
            TYPE_ITEM_NORMAL -> {
                // Position 3 maps to items[2] because the select-all row takes position 0.
                val index = position - COUNT_VIEW_DEFAULT

                val item = items[index]
                with(holder.binding){
                    // The icon appears only when isShowIconStart is set and the entry has a
                    // countryResource; otherwise the start drawable is cleared.
                    cbCategory.startDrawable(if (isShowIconStart) item.countryResource ?: DRAWABLE_RES_NONE else DRAWABLE_RES_NONE)
                    cbCategory.isChecked = item.checked
                    item.isSelected = item.checked
                    cbCategory.text = item.getTitleZ(holder.itemView.context)

                    cbCategory.setOnClickListener {
                        item.isSelected = (it as CheckBox).isChecked
                        items[index].checked = item.isSelected
                        notifyItemChanged(position)
                        // Redraws the select-all row so its box follows isAll after this change.
                        notifyItemChanged(POSITION_OF_ALL)
                        onItemClick?.invoke(items)
                    }
                }
            }
        }
    }

    private fun TextView.startDrawable(@DrawableRes id: Int = DRAWABLE_RES_NONE) {
        val drawable = when (id == DRAWABLE_RES_NONE){
            true -> null
            else -> ContextCompat.getDrawable(this.context, id)
        }
        // setCompoundDrawables draws using the drawable's own bounds, so they are set here to the
        // dp20 width and dp14 height.
        drawable?.setBounds(
            0,
            0,
            resources.getDimensionPixelSize(R.dimen.dp20),
            resources.getDimensionPixelSize(R.dimen.dp14)
        )
        this.setCompoundDrawables(drawable, null, null, null)
    }
}
