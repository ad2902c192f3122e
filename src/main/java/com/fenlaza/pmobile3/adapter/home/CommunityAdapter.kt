package com.fenlaza.pmobile3.adapter.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemCommunityInHomeBinding
import com.fenlaza.pmobile3.extensions.glide.loadCircleImage
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.posts.PostModel
import com.fenlaza.pmobile3.utils.distanceToNowFollow

/**
 * Horizontal list of community posts on the home screen: author, group, time and text of each
 * post. A widthScreen of null or 0 leaves the item width from the layout unchanged.
 */
class CommunityAdapter(private var widthScreen: Int? = 0) :
    RecyclerView.Adapter<CommunityAdapter.CommunityViewHolder>() {
    private val items = arrayListOf<PostModel>()
    private var itemClick: ((PostModel, Int) -> Unit)? = null

    fun setItemClick(itemClick: (PostModel, Int) -> Unit) {
        this.itemClick = itemClick
    }

    fun setList(list: ArrayList<PostModel>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommunityViewHolder {
        val binding =
            ItemCommunityInHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Items take three quarters of the screen width when a width is given, as the other home
        // lists do.
        if (widthScreen != null && widthScreen != 0) {
            val layoutParams = binding.root.layoutParams
            layoutParams.width = (widthScreen!! * 0.75).toInt()
            binding.root.layoutParams = layoutParams
        }
        return CommunityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CommunityViewHolder, position: Int) {
        holder.bindData(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class CommunityViewHolder(val binding: ItemCommunityInHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(post: PostModel) {
            binding.apply {
                imgAvatar.loadCircleImage(post.author?.avatar, R.drawable.ic_avatar)
                tvNameWithGroupName.setData(post)
                tvTimeAgoPost.text = post.createDate?.distanceToNowFollow(root.context)
                tvContentInvisible.text = post.content
                cardViewCommunity.setOnSafeclickListener {
                    itemClick?.invoke(post, bindingAdapterPosition)
                }
            }
        }
    }
}
