/*
 * Paged adapter built on NewLoadingAdapter that lists education articles from getItemList(), each
 * row showing an image, title, reformatted date, view count and product tags. Each bind goes
 * through ArticlesViewHolder.bind, and then addViewTagArticles rebuilds the tag row. Row clicks
 * call mOnItemClick with the article id and list position. updateCount writes a new view count
 * into the article's meta entry and refreshes that row, shifting the notified index by an offset.
 * setHideTagArticle only stores its flag without notifying, so it affects later binds.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemArticlesEducationBinding
import com.fenlaza.pmobile3.databinding.ItemTagArticleBinding
import com.fenlaza.pmobile3.extensions.convertStringToInt
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.model.responseapimodel.euducation.PostMeta
import com.fenlaza.pmobile3.utils.convertToDateStr

class ArticlesAdapter(layoutManager: RecyclerView.LayoutManager) :
    NewLoadingAdapter<ArticlesPostModel>(layoutManager) {

    private var mIsHideTagArticle: Boolean = false

    /**
     * Called only for models whose id is non-null.
     */
    var mOnItemClick: ((id: Int, position: Int) -> Unit)? = null

    fun setHideTagArticle(isHide: Boolean) {
        mIsHideTagArticle = isHide
    }

    companion object {
        /**
         * Meta key looked up in postMeta to read and write an article's view count.
         */
        const val KEY_VIEW_COUNT = "ViewCount"
        const val KEY_THUMBNAIL = "thumbnail"

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemArticlesEducationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticlesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is ArticlesViewHolder) {
            val model = getItemList()[position]
            holder.bind(model, mIsHideTagArticle)
            // The click uses the position captured at bind time.
            holder.itemView.setOnClickListener {
                if (model.id != null) {
                    mOnItemClick?.invoke(model.id, position)
                }
            }
            addViewTagArticles(holder.itemBinding, position)
        }

    }

    private fun addViewTagArticles(itemBinding: ItemArticlesEducationBinding, adapterPosition: Int) {
        // A recycled row still holds the previous item's tags, so they are cleared first or tags
        // would pile up.
        itemBinding.linearLayoutTag.removeAllViews()
        // A null products list leaves the tag row empty.
        getItemList()[adapterPosition].products?.forEach {
            val itemTagBinding = ItemTagArticleBinding.inflate(LayoutInflater.from(itemBinding.root.context))
            with(itemTagBinding) {
                tvTag.text = it
                itemBinding.linearLayoutTag.addView(root)
            }
        }
    }

    class ArticlesViewHolder(val itemBinding: ItemArticlesEducationBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Finds the first ViewCount entry, parses it, adds 1, writes it back as text and shows it,
         * so "41" becomes "42"; with no entry the text is set to null.
         */
        fun updateViewCount(model: ArticlesPostModel) {
            val oldviewCount = model.postMeta?.firstOrNull { meta ->
                meta.key == KEY_VIEW_COUNT
            }

            val oldCount: Int? = oldviewCount?.value?.let { convertStringToInt(it) }?.plus(1)
            oldviewCount?.value = oldCount?.toString()
            itemBinding.tvViewCount.text = oldviewCount?.value
        }

        fun bind(model: ArticlesPostModel, isHideTagArticle: Boolean) {
            with(itemBinding) {
                imgItemInvestment.loadRoundedCropImage(
                    model.featuredImage?.url,
                    corner = R.dimen.dp4
                )

                tvTitleInvestment.text = model.postTitle
                tvDateInvestment.text =
                    model.postDate?.convertToDateStr("yyyy-MM-dd HH:mm:ss", "MMMM dd, yyyy")
                tvViewCount.text = model.postMeta?.find { meta ->
                    meta.key == KEY_VIEW_COUNT
                }?.value

                // Set on every bind, so a recycled row follows the current flag.
                linearLayoutTag.visibility = if (isHideTagArticle) View.GONE else View.VISIBLE

            }
        }
    }

    /**
     * Position indexes getItemList(), while offset only shifts the notified adapter row; for
     * example, position 3 with offset 1 refreshes row 4.
     */
    fun updateCount(position: Int, newViewed: String, offset: Int = 0) {
        // validate position
        if (position < 0 || position >= getItemList().size) return

        // If no ViewCount entry exists, nothing is written, but the row is still refreshed.
        getItemList().getOrNull(position)?.postMeta?.firstOrNull { meta ->
            meta.key == KEY_VIEW_COUNT
        }?.value = newViewed

        notifyItemChanged(position + offset)

    }
}
