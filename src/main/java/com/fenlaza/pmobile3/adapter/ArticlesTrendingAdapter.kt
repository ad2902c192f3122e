/*
 * Adapter that shows trending articles, each with a short date, a title and a rounded image.
 * setData copies the given list into the adapter's own list, replacing earlier content, and
 * redraws all rows. A row click passes the article id to onItemClickItemTrending, but only when
 * the id is non-null.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemTrendingArticlesEducationBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedImage
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel
import com.fenlaza.pmobile3.utils.convertToDateStr

class ArticlesTrendingAdapter : RecyclerView.Adapter<ArticlesTrendingAdapter.TrendingViewHolder>() {

    /**
     * Holds its own copy, so later changes to the caller's list do not reach the adapter until
     * setData is called again.
     */
    private val mListArticlesTrending: MutableList<ArticlesPostModel> = mutableListOf()

    var onItemClickItemTrending: ((id: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        TrendingViewHolder(
            ItemTrendingArticlesEducationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Clearing before adding means each call replaces the list, and an empty input leaves no rows.
     */
    fun setData(list: List<ArticlesPostModel>) {
        mListArticlesTrending.clear()
        mListArticlesTrending.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: TrendingViewHolder, position: Int) {
        val model = mListArticlesTrending[position]
        holder.bind(model)

        holder.itemView.setOnClickListener {
            if (model.id != null) {
                onItemClickItemTrending?.invoke(model.id)
            }
        }
    }

    override fun getItemCount(): Int {
        return mListArticlesTrending.size
    }

    class TrendingViewHolder(val itemBinding: ItemTrendingArticlesEducationBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        fun bind(model: ArticlesPostModel) {
            with(itemBinding) {
                // Same source pattern as the article list, but the output uses an abbreviated
                // month name.
                timeTrending.text = model.postDate?.convertToDateStr(
                    "yyyy-MM-dd HH:mm:ss",
                    "MMM dd, yyyy"
                )
                titleTrending.text = model.postTitle
                // A null featured image passes a null url through to loadRoundedImage.
                imgBackgroundTrending.loadRoundedImage(model.featuredImage?.url, corner = R.dimen.dp4)
            }
        }
    }
}
