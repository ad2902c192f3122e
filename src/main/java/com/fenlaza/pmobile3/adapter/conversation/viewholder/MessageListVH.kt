package com.fenlaza.pmobile3.adapter.conversation.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.constant.TypeMessageChat
import com.fenlaza.pmobile3.databinding.ItemMessageConversationBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuth
import com.fenlaza.pmobile3.extensions.glide.loadCircleImageWithAuthCrop
import com.fenlaza.pmobile3.extensions.highlightText
import com.fenlaza.pmobile3.local.PrefChatToken
import com.fenlaza.pmobile3.model.conversation.ConversationDialogModel
import com.fenlaza.pmobile3.model.conversation.UserMessageModel

class MessageListVH(val binding: ItemMessageConversationBinding): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: ConversationDialogModel, isShow: Boolean){
        if (item.chatType == TypeMessageChat.D.name){
            if (!item.icon.isNullOrEmpty()){
                binding.imgAvatar.visibility = View.VISIBLE
                binding.imgAvatar.loadCircleImageWithAuth(item.urlLoadImageIcon, PrefChatToken.getChatToken() ?: "", R.drawable.ic_avatar)
            }else{
                binding.cvMultiImage.visibility = View.VISIBLE
                binding.imgAvatar.visibility = View.GONE
            }
        }else if (item.chatType == TypeMessageChat.P.name){
            val size = item.usersZ?.size
            if (item.icon.isNullOrEmpty()){
                binding.cvMultiImage.visibility = View.VISIBLE
                binding.imgAvatar.visibility = View.INVISIBLE
                // Group avatar is composed from up to four member images
                item.usersZ?.let {
                    when (size) {
                        1 -> {
                            binding.llContent2.visibility = View.GONE
                            binding.llContent1.findViewById<AppCompatImageView>(R.id.imgAvatar2).visibility = View.GONE
                        }
                        2 -> {
                            binding.imgAvatar1.loadImage(item, it[0])
                            binding.imgAvatar3.loadImage(item, it[1])
                            binding.imgAvatar2.visibility = View.GONE
                            binding.imgAvatar4.visibility = View.GONE
                        }
                        3 -> {
                            binding.imgAvatar1.loadImage(item, it[0])
                            binding.imgAvatar2.loadImage(item, it[1])
                            binding.imgAvatar3.loadImage(item, it[2])
                            binding.imgAvatar4.visibility = View.GONE
                        }
                        else -> {
                            binding.imgAvatar1.loadImage(item, it[0])
                            binding.imgAvatar2.loadImage(item, it[1])
                            binding.imgAvatar3.loadImage(item, it[2])
                            binding.imgAvatar4.loadImage(item, it[3])
                        }
                    }
                }

            }else{
                binding.cvMultiImage.visibility = View.INVISIBLE
                binding.imgAvatar.visibility = View.VISIBLE
                binding.imgAvatar.loadCircleImageWithAuth(item.getUrlImageMemberIcon(item.icon), PrefChatToken.getChatToken() ?: "", R.drawable.ic_avatar)
            }
        }
        binding.txtNameConversation.text = item.dialogNameZ
        binding.txtMsgLastMessageConversation.setTextColor(ContextCompat.getColor(binding.root.context, R.color.colorOpenAccountStepText))
        binding.txtMsgLastMessageConversation.text = item.getContentLastMessage()
        binding.txtTimeAgoConversation.text = item.lastMessageZ?.timeLastMessage ?: ""
        binding.txtCounterMessage.text = item.unreadCountZ.toString()
        binding.txtCounterMessage.visibility = if (item.unreadCountZ > 0) View.VISIBLE else View.GONE
    }

    fun bindSearch(item: ConversationDialogModel, searchString: String?) {
        binding.imgAvatar.visibility = View.GONE
        binding.cvMultiImage.visibility = View.GONE
        binding.txtNameConversation.text = item.dialogNameZ
        bindHighLightText(item, searchString ?: "")
        binding.txtTimeAgoConversation.text = item.lastMessageZ?.timeLastMessage ?: ""
        binding.txtCounterMessage.visibility = View.GONE
    }

    fun bindHighLightText(item: ConversationDialogModel, searchString: String) {
        binding.txtMsgLastMessageConversation.highlightText(item.getContentLastMessage() ?: "", searchString)
    }

    fun bindHighText(item: ConversationDialogModel) {
        binding.txtNameConversation.text = item.dialogNameZ
        binding.txtMsgLastMessageConversation.text = item.getContentLastMessage()
    }

    companion object{
        fun create(parent: ViewGroup): MessageListVH {
            val binding = ItemMessageConversationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageListVH(binding)
        }
    }

    fun ImageView.loadImage(item: ConversationDialogModel, model: UserMessageModel) {
        loadCircleImageWithAuthCrop(item.getUrlListMemberIcon(model.id), PrefChatToken.getChatToken()
            ?: "", R.drawable.ic_avatar)
    }

    private fun TextView.highlightText(content: String, highLight: String) {
        text = when {
            content.isBlank() -> ""
            highLight.isBlank() -> content
            else -> content.highlightText(highLight, ContextCompat.getColor(context, R.color.colorHighLight))
        }
    }
}
