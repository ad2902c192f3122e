/*
 * Only creates and binds the group rows; itemList and the handling of the layout manager are
 * inherited from NewLoadingAdapter. Each row loads its cover with a default group placeholder and
 * shows the group name. A tap reports the membership flag, the group and the row's current adapter
 * position to the callback.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemDialogShareUserBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.ResponseGroup

/**
 * The groups a post can be shared to, loaded page by page: cover and name of each; a tap passes
 * the group on (with whether the user is a member, and its position).
 */
class ShareGroupAdapter(layoutManager: RecyclerView.LayoutManager) :
    NewLoadingAdapter<ResponseGroup>(layoutManager) {

    /**
     * The callback's arguments are whether the user has joined, the group, and the row's position.
     * It is null until setCallback is called.
     */
    private var mCallback: ((Boolean, ResponseGroup, Int) -> Unit)? = null

    fun setCallback(callback: (Boolean, ResponseGroup, Int) -> Unit) {
        mCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ShareGroupViewHolder(
            ItemDialogShareUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are skipped, so only group rows are bound here.
        if (holder !is ShareGroupViewHolder) return
        val itemGroup = itemList[position]
        holder.binding.apply {
            ivAvatar.loadRoundedCropImage(
                url = itemGroup.coverPhoto,
                placeholder = R.drawable.img_default_group_cover
            )
            tvName.text = itemGroup.groupName
            root.setOnSafeclickListener {
                // isJoined is nullable, and null counts as not joined. bindingAdapterPosition is
                // read when the tap happens, so it reflects any moves since binding. It is
                // RecyclerView.NO_POSITION (-1) if the row has been removed.
                mCallback?.invoke(itemGroup.isJoined == true, itemGroup, holder.bindingAdapterPosition)
            }
        }
    }

    class ShareGroupViewHolder(val binding: ItemDialogShareUserBinding) : RecyclerView.ViewHolder(binding.root)
}
