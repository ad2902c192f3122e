/*
 * Renders education posts in a ListAdapter that diffs items with ItemDiffCallBack, sizes each card
 * to three quarters of a given screen width and spaces it by whether its position is even or odd.
 * Each full bind fills the title, date, image and view count, and wires a tap to itemClick, which
 * tells the caller whether the post is an article. A partial bind with the view-count payload
 * refreshes only the count text.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.ItemEducationBinding
import com.fenlaza.pmobile3.extensions.convertStringToInt
import com.fenlaza.pmobile3.extensions.dpToPx
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.utils.USSOUtils
import com.fenlaza.pmobile3.utils.convertToDateStr

class EducationHomeAdapter(private val widthScreen: Int? = 0) :
        ListAdapter<ArticlesPostModel, EducationHomeAdapter.EducationHomeViewHolder>(
                ItemDiffCallBack()
        ) {

    /**
     * Each holder copies this when it is created, so it must be assigned before the list first
     * lays out, and a later assignment reaches only holders created after it.
     */
    var itemClick: ((model: ArticlesPostModel, isArticle: Boolean) -> Unit)? = null

    inner class EducationHomeViewHolder(
            val binding: ItemEducationBinding,
            private val itemHolderClick: ((model: ArticlesPostModel, isArticle: Boolean) -> Unit)?,
    ) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindData(data: ArticlesPostModel) {
            binding.tvPostTitle.text = data.postTitle ?: ""
            // A post with no products counts as an article, and articles show no date.
            val isArticle = data.products.isNullOrEmpty()
            binding.tvDatePost.text =
                    (if (isArticle) "" else data.postDate?.convertToDateStr(
                            "yyyy-MM-dd HH:mm:ss",
                            "MMM dd, yyyy",
                    )) ?: ""
            val thumbnail = data.postMeta?.find { it.key == "thumbnail" }
            binding.imgPost.loadRoundedImage(thumbnail?.value ?: data.featuredImage?.url)

            val viewed = data.postMeta?.find { it.key == "ViewCount" }
            // Writes the normalised count back into the model's meta entry, so the item itself is
            // changed, not just the text.
            viewed?.value = viewed?.value?.convertStringToInt()?.toString()
            binding.tvViewCount.text = viewed?.value
            itemView.setOnSafeclickListener {
                itemHolderClick?.invoke(data, data.products.isNullOrEmpty())
            }

            // handle margin
            val items = currentList
            // Margins depend on the parity of the position. For five items the evens are 0, 2 and
            // 4 and the odds are 1 and 3, so 0 takes the first-even margins, 4 the last-even ones
            // and 2 the middle ones, while odd rows also get a 4dp second argument. A one-item
            // list matches the first-even case. If the holder has no adapter position (-1),
            // neither branch matches and the old margins stay.
            if (items.size > 0) {
                val evenIndex = items.indices.filter { it % 2 == 0 }
                val oddIndex = items.indices.filter { it % 2 == 1 }
                val curPos = this.absoluteAdapterPosition
                val cardView = binding.cvItem
                val context = binding.root.context
                when {
                    evenIndex.contains(curPos) -> {
                        when {
                            curPos == evenIndex.firstOrNull() -> {
                                USSOUtils.setMargin(cardView, context.dpToPx(16), 0, context.dpToPx(8), 0)
                            }
                            curPos == evenIndex.lastOrNull() -> {
                                USSOUtils.setMargin(cardView, 0, 0, context.dpToPx(16), 0)
                            }
                            else -> {
                                USSOUtils.setMargin(cardView, 0, 0, context.dpToPx(8), 0)
                            }
                        }
                    }
                    oddIndex.contains(curPos) -> {
                        when {
                            curPos == oddIndex.firstOrNull() -> {
                                USSOUtils.setMargin(cardView, context.dpToPx(16), context.dpToPx(4), context.dpToPx(8), 0)
                            }
                            curPos == oddIndex.lastOrNull() -> {
                                USSOUtils.setMargin(cardView, 0, context.dpToPx(4), context.dpToPx(16), 0)
                            }
                            else -> {
                                USSOUtils.setMargin(cardView, 0, context.dpToPx(4), context.dpToPx(8), 0)
                            }
                        }
                    }
                }
            }
        }

        fun updateViewCount(viewCount: String) {
            val newViewCount = viewCount.convertStringToInt()
            binding.tvViewCount.text = newViewCount.toString()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EducationHomeViewHolder {
        val binding = ItemEducationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A width of 1080 gives cards 810 wide, while null or 0 keeps the layout's own width.
        if (widthScreen != null && widthScreen != 0) {
            val params = binding.root.layoutParams
            params.width = (widthScreen!! * 0.75).toInt()
            binding.root.layoutParams = params
        }
        return EducationHomeViewHolder(binding = binding, itemHolderClick = itemClick)
    }

    override fun onBindViewHolder(holder: EducationHomeViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }

    override fun onBindViewHolder(holder: EducationHomeViewHolder, position: Int, payloads: MutableList<Any>) {
        // With no payload, the superclass falls back to the full two-argument bind.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
        } else {
            // Only the first payload is checked, and any other value leaves the row as it was.
            when (payloads[0]) {
                "CHANGE_VIEW_COUNT_PAYLOAD" -> {
                    // Reads the count from the current item and gives an empty string when the
                    // meta entry is missing.
                    val newViewCount = getItem(position).postMeta?.find { it.key == "ViewCount" }?.value ?: ""
                    holder.updateViewCount(newViewCount)
                }
            }
        }
    }
}
