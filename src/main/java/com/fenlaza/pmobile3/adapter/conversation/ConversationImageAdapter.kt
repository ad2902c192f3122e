/*
 * Shows a list of room images as cropped previews. Each preview's URL is built from the image's
 * id, and the stored chat token is sent with the request. An avatar drawable is the placeholder.
 * Assigning `items` replaces the whole list in one step.
 */
package com.fenlaza.pmobile3.adapter.conversation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemConversationImageBinding
import com.fenlaza.pmobile3.extensions.getUrlLoadImagePreview
import com.fenlaza.pmobile3.extensions.glide.loadCropImageWithAuth
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.RoomImageModel

class ConversationImageAdapter : RecyclerView.Adapter<ConversationImageAdapter.ConversationImageVH>() {
    var items: List<RoomImageModel> = ArrayList()
        set(value) {
            // The old range is reported as removed before the list is swapped, and then the new
            // range is reported as inserted. For example, going from 3 to 5 images notifies
            // removal of rows 0 to 2, then insertion of rows 0 to 4.
            notifyItemRangeRemoved(0, field.size)
            field = value
            notifyItemRangeInserted(0, value.size)
        }
    var isRounderImage = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationImageVH {
        return ConversationImageVH(
            ItemConversationImageBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ConversationImageVH, position: Int) {
        val roomImageModel = items[position]
        val imgPicture = holder.binding.imgPicture
        // When no chat token is stored, an empty string is passed in its place.
        imgPicture.loadCropImageWithAuth(
            imgPicture.context.getUrlLoadImagePreview(roomImageModel.id),
            PrefChatToken.getChatToken() ?: "",
            R.drawable.ic_avatar
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class ConversationImageVH(val binding: ItemConversationImageBinding) :
        RecyclerView.ViewHolder(binding.root)
}
