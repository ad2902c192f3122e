/*
 * Shows group search results, each with a cover image and name, on top of `NewLoadingAdapter`,
 * which holds the item list. Tapping a row calls the registered callback with true, the group and
 * the position it was bound at. The callback is dropped when the adapter is detached from its
 * RecyclerView.
 */
package com.fenlaza.pmobile3.adapter.conversation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutItemGroupSearchBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.ResponseGroup

class GroupSearchAdapter(layoutManager: RecyclerView.LayoutManager) :
    NewLoadingAdapter<ResponseGroup>(layoutManager) {

    private var mCallback: ((Boolean, ResponseGroup, Int) -> Unit)? = null

    /**
     * Replaces any earlier callback, since only one is held at a time.
     */
    fun setCallback(callback: (Boolean, ResponseGroup, Int) -> Unit) {
        mCallback = callback
    }

    class GroupSearchViewHolder(var binding: LayoutItemGroupSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): GroupSearchViewHolder {
                val binding = LayoutItemGroupSearchBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return GroupSearchViewHolder(binding)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return GroupSearchViewHolder.create(parent)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Only `GroupSearchViewHolder` rows are filled in; any other holder type is left as it is.
        if (holder is GroupSearchViewHolder) {
            val model = getItemList()[position]
            val binding = holder.binding

            binding.ivGroupImage.loadRoundedCropImage(
                model.coverPhoto,
                placeholder = R.drawable.img_default_group_cover
            )
            binding.tvGroupName.text = model.groupName

            binding.root.setOnClickListener {
                // The position is captured at bind time, so it reflects the row's index when it
                // was last bound.
                mCallback?.invoke(true, model, position)
            }
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Clearing the callback releases the caller's reference. After the adapter is attached
        // again, `setCallback` has to be called again, or taps do nothing.
        mCallback = null
    }
}
