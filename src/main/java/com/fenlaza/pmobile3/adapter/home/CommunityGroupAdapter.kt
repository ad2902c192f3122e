/*
 * Shows a list of community groups in a RecyclerView, followed by one trailing "more" cell, and
 * reports taps through two optional callbacks. getItemCount adds one cell beyond the submitted
 * list, and getItemViewType treats every position at or past the list size as the more cell, so
 * getItem is only called for group positions. When only the cover photo changed, the diff callback
 * returns a string payload, and the payload bind path reloads just the cover into the existing
 * holder instead of rebinding it. Each group holder keeps the Glide target of its last cover
 * reload so later binds can clear it.
 */
package com.fenlaza.pmobile3.adapter.home

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemCommunityGroupBinding
import com.fenlaza.pmobile3.databinding.ItemCommunityMoreBinding
import com.bumptech.glide.Glide
import com.fenlaza.pmobile3.extensions.glide.loadImage
import com.fenlaza.pmobile3.model.ResponseGroup
import com.fenlaza.pmobile3.utils.formatNumber
import java.util.Locale

class CommunityGroupAdapter :
    ListAdapter<ResponseGroup, RecyclerView.ViewHolder>(ItemGroupDiffCallBack()) {
    /**
     * Invoked with the tapped item; while null, taps on group cells do nothing.
     */
    var onClickGroup: ((responseGroup: ResponseGroup) -> Unit)? = null
    var onClickMore: (() -> Unit)? = null

    companion object {
        const val TYPE_ITEM = 0
        const val TYPE_MORE = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than TYPE_ITEM gets the more holder.
        return if (viewType == TYPE_ITEM) {
            CommunityGroupViewHolder(
                ItemCommunityGroupBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            CommunityMoreViewHolder(
                ItemCommunityMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    // One extra trailing cell for the "more" item
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The more holder needs no binding because its click listener is attached once in its init
        // block.
        when (holder) {
            is CommunityGroupViewHolder -> {
                holder.bindData(getItem(position))
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>
    ) {
        // With no payload, super routes to the full two-argument bind above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is checked, and the holder is left unchanged for any other
            // payload value.
            if (payloads.firstOrNull() == "CHANGE_VIEW_COUNT_PAYLOAD") {
                when (holder) {
                    is CommunityGroupViewHolder -> {
                        holder.updateCoverPhoto(getItem(position))
                    }
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 groups, positions 0 to 2 are group items and position 3 is the more
        // cell.
        return if (position < currentList.size) TYPE_ITEM else TYPE_MORE
    }

    class ItemGroupDiffCallBack : DiffUtil.ItemCallback<ResponseGroup>() {
        override fun areItemsTheSame(
            oldItem: ResponseGroup, newItem: ResponseGroup
        ): Boolean {
            return oldItem.groupId == newItem.groupId
        }

        override fun areContentsTheSame(
            oldItem: ResponseGroup, newItem: ResponseGroup
        ): Boolean {
            // Only these four fields are compared, so a difference in any field not listed here
            // does not rebind the row.
            return oldItem.groupId == newItem.groupId &&
                    oldItem.coverPhoto == newItem.coverPhoto &&
                    oldItem.groupName == newItem.groupName &&
                    oldItem.totalMember == newItem.totalMember
        }

        override fun getChangePayload(
            oldItem: ResponseGroup,
            newItem: ResponseGroup
        ): Any? {
            // Example: a new coverPhoto with the same id, name and member count yields the
            // payload, while a changed totalMember falls through to super, which returns null and
            // leads to a full rebind.
            return if (oldItem.coverPhoto != newItem.coverPhoto &&
                oldItem.groupId == newItem.groupId &&
                oldItem.groupName == newItem.groupName &&
                oldItem.totalMember == newItem.totalMember
            ) {
                "CHANGE_VIEW_COUNT_PAYLOAD"
            } else {
                super.getChangePayload(oldItem, newItem)
            }
        }
    }

    inner class CommunityGroupViewHolder(private val viewBinding: ItemCommunityGroupBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * Target of the most recent updateCoverPhoto load; bindData clears it so that a late
         * bitmap for an earlier item cannot overwrite the newly bound image.
         */
        private var coverTarget: CustomTarget<Bitmap>? = null

        fun bindData(responseGroup: ResponseGroup) {
            viewBinding.apply {
                coverTarget?.let { Glide.with(root.context).clear(it) }
                coverTarget = null
                ivGroup.loadImage(responseGroup.coverPhoto, R.drawable.img_default_group_cover)
                // The text is the formatted member count, a space, then the members label
                // lowercased in the default locale.
                tvGroupMember.text =
                    "${
                        formatNumber(responseGroup.totalMember)
                    } ${root.context.getString(R.string.membersLabel).lowercase(Locale.getDefault())}"
                tvGroupName.text = responseGroup.groupName.toString()
                // The listener captures this item, so each rebind replaces it with one for the new
                // item.
                root.setOnClickListener {
                    onClickGroup?.invoke(responseGroup)
                }
            }
        }

        /**
         * Decodes the cover as a bitmap and sets it on ivGroup directly, with no placeholder; the
         * returned target is also kept in coverTarget.
         */
        fun updateCoverPhoto(responseGroup: ResponseGroup): CustomTarget<Bitmap> {
            return viewBinding.run {
                // Only a load still under way is cancelled; a finished one keeps the bitmap shown.
                coverTarget?.takeIf { it.request?.isComplete != true }?.let { Glide.with(root.context).clear(it) }
                Glide.with(root.context)
                    .asBitmap()
                    .load(responseGroup.coverPhoto)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap, transition: Transition<in Bitmap>?
                        ) {
                            ivGroup.setImageBitmap(resource)
                        }

                        // Does nothing when the load is cleared, so clearing the target leaves the
                        // current image in place instead of blanking the view.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    }).also { coverTarget = it }
            }
        }
    }

    inner class CommunityMoreViewHolder(viewBinding: ItemCommunityMoreBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

        init {
            viewBinding.run {
                // Set once at creation, since this cell shows no item data.
                root.setOnClickListener {
                    onClickMore?.invoke()
                }
            }
        }
    }

}
