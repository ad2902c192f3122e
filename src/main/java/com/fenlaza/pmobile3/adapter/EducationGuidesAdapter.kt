/*
 * Shows a paged list of education posts, binding each row through GuidesViewHolder and passing
 * taps to the caller through one callback. Items come from the inherited itemList of
 * NewLoadingAdapter, and setCallBack stores the callback that a tapped row later reads.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemEducationCategoryPageBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel

class EducationGuidesAdapter(layoutManager: RecyclerView.LayoutManager) :
        NewLoadingAdapter<ArticlesPostModel>(layoutManager) {

    /**
     * Null until setCallBack runs, so taps before then do nothing.
     */
    private var onClick: ((ArticlesPostModel) -> Unit)? = null

    /**
     * Every view type gets a GuidesViewHolder because viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemEducationCategoryPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GuidesViewHolder(binding)
    }

    fun setCallBack(callBack: ((ArticlesPostModel) -> Unit)) {
        onClick = callBack
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is GuidesViewHolder -> {
                // The cast throws if the entry at this position is not an ArticlesPostModel.
                val model = this.itemList[position] as ArticlesPostModel
                holder.bind(model)
                holder.itemView.setOnClickListener {
                    // onClick is read when the row is tapped, so a callback set after binding
                    // still applies.
                    onClick?.invoke(model)
                }
            }
        }
    }

    class GuidesViewHolder(var itemBinding: ItemEducationCategoryPageBinding) :
            RecyclerView.ViewHolder(itemBinding.root) {
        fun bind(model: ArticlesPostModel) = with(itemBinding) {
            tvDescription.text = model.postExcerpt
            tvTitle.text = model.postTitle
            tvViewed.text = model.postMeta?.firstOrNull { it.key == "ViewCount" }?.value ?: "0"
            val imgUrl = model.postMeta?.firstOrNull { it.key == "thumbnail" }?.value
            // A thumbnail meta value that is null or empty falls back to the featured image URL.
            imvCategory.loadRoundedImage(imgUrl.takeUnless { it.isNullOrEmpty() } ?: model.featuredImage?.url)
        }
    }
}
