/*
 * Hosts the community group list inside a home screen row as a horizontal, two-row grid backed by
 * CommunityGroupAdapter. The constructor sets up the layout, the adapter and the click callbacks
 * once. bindData only submits new lists and leaves DiffUtil to work out what changed.
 */
package com.fenlaza.pmobile3.adapter.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fenlaza.pmobile3.databinding.ItemHomeCommunityBinding
import com.fenlaza.pmobile3.model.ResponseGroup

class CommunityViewHolder(
    viewBinding: ItemHomeCommunityBinding,
    onClickGroup: ((responseGroup: ResponseGroup) -> Unit)? = null,
    onClickMore: (() -> Unit)? = null
) :
    RecyclerView.ViewHolder(viewBinding.root) {
    private val adapter: CommunityGroupAdapter = CommunityGroupAdapter()
    private var layoutManager: GridLayoutManager? = null

    init {
        layoutManager = GridLayoutManager(viewBinding.root.context, 2, LinearLayoutManager.HORIZONTAL, false)
        // Group cells take one of the two spans, so groups stack two per column. The "more" cell
        // takes both spans and fills a whole column at the end.
        layoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (adapter.getItemViewType(position)) {
                    CommunityGroupAdapter.TYPE_ITEM -> 1
                    else -> 2
                }
            }
        }
        viewBinding.rclvGroup.layoutManager = layoutManager
        viewBinding.rclvGroup.adapter = adapter
        viewBinding.rclvGroup.setHasFixedSize(true)
        (viewBinding.rclvGroup.itemAnimator as? SimpleItemAnimator)?.apply {
            // Turning off change animations keeps a cover-photo payload update from crossfading
            // the cell.
            supportsChangeAnimations = false
        }
        adapter.onClickGroup = onClickGroup
        adapter.onClickMore = onClickMore
        // A tap on the title fires the same onClickMore callback as the "more" cell.
        viewBinding.llTitle.setOnClickListener {
            onClickMore?.invoke()
        }
    }

    fun bindData(listResponseGroup: ArrayList<ResponseGroup>?) {
        // Submitting null clears the groups and leaves only the "more" cell.
        adapter.submitList(listResponseGroup)
    }
}
