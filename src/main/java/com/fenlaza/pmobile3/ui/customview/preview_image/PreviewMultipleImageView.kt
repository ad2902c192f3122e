/*
 * Keeps an ordered list of image models and redraws the whole row from it after every change. Each
 * of the first MAX_SHOWN entries becomes an equal-width cell loaded by Glide. Close buttons appear
 * only while a close listener is set, and clicks report the cell's index and whether it is the
 * "+n" cell.
 */
package com.fenlaza.pmobile3.ui.customview.preview_image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.fenlaza.pmobile3.databinding.ViewPreviewImageBinding

/**
 * A row of image previews (url or Uri, loaded with Glide). Shows at most [MAX_SHOWN] images; the
 * last shown one carries "+n" when there are more. With a close listener set ([setItemCallback]
 * itemClosed) each image gets a close button.
 */
class PreviewMultipleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        const val MAX_SHOWN = 4
    }

    /**
     * Entries are any model Glide can load, such as a url string or a Uri; listData exposes the
     * list read-only.
     */
    private val mListData = mutableListOf<Any>()
    val listData: List<Any> get() = mListData

    private var itemClosed: ((index: Int, isDeleteFromAdapter: Boolean) -> Unit)? = null
    private var itemClick: ((position: Int, isMore: Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setItemCallback(
        itemClosed: ((index: Int, isDeleteFromAdapter: Boolean) -> Unit)? = null,
        itemClick: ((position: Int, isMore: Boolean) -> Unit)? = null
    ) {
        this.itemClosed = itemClosed
        this.itemClick = itemClick
        // Re-rendering applies the new edit mode to the cells already shown.
        render()
    }

    fun addImage(data: Any) {
        mListData.add(data)
        render()
    }

    /**
     * Removes [data]; with [isNotify] the close listener is told its former index and
     * [isDeleteFromAdapter].
     */
    fun removeImage(data: Any, isDeleteFromAdapter: Boolean = false, isNotify: Boolean = false) {
        // Matches by equals, so when there are duplicates the first match is removed.
        val index = mListData.indexOf(data)
        if (index < 0) return
        mListData.removeAt(index)
        render()
        // The listener runs after the redraw, so it already sees the shortened list.
        if (isNotify) itemClosed?.invoke(index, isDeleteFromAdapter)
    }

    fun clearData() {
        mListData.clear()
        render()
    }

    private fun render() {
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        // The cells are built from the first entries, so a cell's index is also its entry's index
        // in mListData.
        val shown = mListData.take(MAX_SHOWN)
        shown.forEachIndexed { index, data ->
            val item = ViewPreviewImageBinding.inflate(inflater, this, false)
            // With 6 entries, cells 0 to 3 are shown and cell 3 carries "+2".
            val isMore = index == MAX_SHOWN - 1 && mListData.size > MAX_SHOWN
            item.setModeEdit(itemClosed != null)
            item.setIsExpand(isMore)
            item.tvNumberMore.isVisible = isMore
            item.tvNumberMore.text = "+${mListData.size - MAX_SHOWN}"
            item.btnClose.isVisible = itemClosed != null
            item.btnClose.setOnClickListener {
                // Removes the entry at the index this cell was built with. The redraw then
                // rebuilds every cell, so the remaining indices stay current.
                mListData.removeAt(index)
                render()
                itemClosed?.invoke(index, false)
            }
            item.root.setOnClickListener { itemClick?.invoke(index, isMore) }
            Glide.with(item.img).load(data).centerCrop().into(item.img)
            // Zero width with weight 1 splits the row equally among the shown cells.
            addView(item.root, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
    }
}
