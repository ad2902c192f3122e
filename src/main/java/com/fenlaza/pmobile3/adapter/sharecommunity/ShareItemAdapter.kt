/*
 * Shows ShareItem entries through ListAdapter in one of two row forms, chosen from each item's
 * type. Clipboard, WhatsApp, Facebook and Telegram entries get view type 1 and the
 * ItemShareVerticalBinding layout. Every other type gets view type 2 and the
 * ItemBottomSheetOptionBinding layout, whose root takes the name as text and the icon as a left
 * compound drawable. onCreateViewHolder and onBindViewHolder branch on the same view type values.
 * The click callback in mOnClickItem is handed to each holder at creation, so it must be set
 * before holders are created.
 */
package com.fenlaza.pmobile3.adapter.sharecommunity

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.TypeShareExternal
import com.fenlaza.pmobile3.databinding.ItemBottomSheetOptionBinding
import com.fenlaza.pmobile3.databinding.ItemShareVerticalBinding

class ShareItemAdapter : ListAdapter<ShareItem, RecyclerView.ViewHolder>(ShareItem.DIFF) {
    companion object {
        /**
         * A drawable id equal to this, or a null id, means the row shows no icon.
         */
        private const val DEFAULT_ID_DRAWABLE = 0
        private const val DISPLAY_HORIZONTAL_ITEM = 1
        private const val DISPLAY_VERTICAL_ITEM = 2
    }

    var mOnClickItem: ((ShareItem) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position).type) {
            TypeShareExternal.COPY_CLIPBOARD, TypeShareExternal.WHATSAPP, TypeShareExternal.FACEBOOK, TypeShareExternal.TELEGRAM -> DISPLAY_HORIZONTAL_ITEM
            else -> DISPLAY_VERTICAL_ITEM
        }
    }

    class ShareItemVerticalViewHolder(
        val binding: ItemShareVerticalBinding,
        var onClick: ((ShareItem) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: ShareItem) {
            // Passing null when there is no icon clears any image left over from the item this
            // recycled holder showed before.
            binding.imgIcon.setImageDrawable(
                item.drawable?.takeIf { it != DEFAULT_ID_DRAWABLE }?.let {
                    ContextCompat.getDrawable(binding.root.context, it)
                }
            )
            binding.tvTitle.text = item.name
            // Set on every bind so the listener refers to the item now shown, not to one from an
            // earlier bind.
            itemView.setOnClickListener {
                onClick?.invoke(item)
            }
        }
    }

    class ShareItemHorizontalViewHolder(
        val binding: ItemBottomSheetOptionBinding,
        var onClick: ((ShareItem) -> Unit)? = null
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(item: ShareItem) {
            binding.root.apply {
                text = item.name
                setCompoundDrawablesWithIntrinsicBounds(
                    item.drawable?.takeIf { it != DEFAULT_ID_DRAWABLE }?.let {
                        ContextCompat.getDrawable(binding.root.context, it)
                    },
                    null,
                    null,
                    null
                )
            }
            itemView.setOnClickListener {
                onClick?.invoke(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 1 (DISPLAY_HORIZONTAL_ITEM) is built with ShareItemVerticalViewHolder, and
        // every other value falls through to ShareItemHorizontalViewHolder.
        if (viewType == DISPLAY_HORIZONTAL_ITEM) {
            val binding = ItemShareVerticalBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
            return ShareItemVerticalViewHolder(binding, mOnClickItem)
        }
        val binding = ItemBottomSheetOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ShareItemHorizontalViewHolder(binding, mOnClickItem)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == DISPLAY_HORIZONTAL_ITEM) {
            // The cast matches the holder built in onCreateViewHolder because both methods map
            // view type 1 to the same holder class.
            val shareVerticalViewHolder = holder as ShareItemVerticalViewHolder
            val shareItemVertical = getItem(position)
            shareVerticalViewHolder.bindData(shareItemVertical)
        } else {
            val shareHorizontalViewHolder = holder as ShareItemHorizontalViewHolder
            val shareItemHorizontal = getItem(position)
            shareHorizontalViewHolder.bindData(shareItemHorizontal)
        }
    }
}
