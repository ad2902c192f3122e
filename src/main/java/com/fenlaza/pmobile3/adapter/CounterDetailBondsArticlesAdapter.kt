/*
 * Lists bond articles with a title, a rounded thumbnail, a reformatted date and a view count, on
 * top of NewLoadingAdapter, which owns itemList and the layout manager. Tapping a row sends the
 * article id to the optional click callback and then raises that article's view count in place, so
 * the higher count survives later rebinds. Only ArticlesViewHolder holders are filled; any other
 * holder type is passed over by the when.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemArticlesBondsBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.ArticlesBondsModel
import com.fenlaza.pmobile3.utils.convertToDate

class CounterDetailBondsArticlesAdapter(layoutManager: RecyclerView.LayoutManager) :
    NewLoadingAdapter<ArticlesBondsModel>(layoutManager) {
    /**
     * Optional handler. Before it is set, a tap still increments the view count.
     */
    private var mClickItemCallBack: ((String) -> Unit)? = null
    fun setClickItemCallBack(mCallBack: (String) -> Unit) {
        this.mClickItemCallBack = mCallBack
    }

    inner class ArticlesViewHolder(var itemViewBinding: ItemArticlesBondsBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticlesViewHolder {
        val itemViewBinding: ItemArticlesBondsBinding =
            ItemArticlesBondsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ArticlesViewHolder(itemViewBinding)
    }

    private fun updateViewCount(itemBinding: ItemArticlesBondsBinding, model: ArticlesBondsModel) {
        // Mutates the model stored in itemList; a null count stays null.
        model.viewCount = model.viewCount?.plus(1)
        itemBinding.tvViews.text = model.viewCount.toString()
    }

    /**
     * Counts only the entries of itemList.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder.apply {
            when (this) {
                is ArticlesViewHolder -> {
                    // Assumes every entry in itemList is an ArticlesBondsModel.
                    val mData = itemList[position] as ArticlesBondsModel
                    val itemBinding = this.itemViewBinding
                    itemBinding.tvTitleArticles.text = mData.title
                    itemBinding.imgArticles.loadRoundedCropImage(
                        mData.thumbnail,
                        placeholder = R.drawable.img_articles_bonds
                    )
                    // Parses a zone-less timestamp pattern and rewrites it as full month name, day
                    // and year; a null creation date sets null text.
                    itemBinding.tvDatetime.text = mData.creationDate?.let {
                        convertToDate(
                            it,
                            "yyyy-MM-dd'T'HH:mm:ss", "MMMM dd, yyyy"
                        )
                    }
                    itemBinding.tvViews.text = mData.viewCount.toString()
                    itemBinding.root.setOnClickListener {
                        // A missing id is sent as an empty string. The callback fires before the
                        // count is bumped.
                        mClickItemCallBack?.invoke(mData.articleId ?: "")
                        updateViewCount(itemBinding, mData)


                    }
                }
            }
        }
    }

    /**
     * True when itemList holds no articles.
     */
    fun isCheckNoData() = itemList.isEmpty()
}
