/*
 * Binds hashtag rows in a NewLoadingAdapter, reading them from the base class's itemList. Each row
 * shows the tag name and its post count, and a tap passes the row's model to the callback
 * registered through callSearchTopic. Holders other than TopicHolder are left untouched here.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemSearchTopicsBinding
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.HashTagModel

class TopicsAdapter(layoutManager: RecyclerView.LayoutManager) :
    NewLoadingAdapter<HashTagModel>(layoutManager) {
    private var mCallBack: ((HashTagModel) -> Unit)? = null
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TopicHolder -> {
                val data = itemList[position] as HashTagModel
                val context = holder.binding.root.context

                // A null count shows as 0. The "s" suffix is added only for counts above 1, so 0
                // and 1 get none and 3 gets "s".
                val numberPosts = (data.postsNumber ?: 0)

                holder.binding.run {
                    tvKeyTopic.text =
                        data.hashtagName
                    tvSizeResult.text =
                        context.getString(
                            R.string.numberPostsLabel,
                            numberPosts,
                            if (numberPosts > 1) "s" else ""
                        )

                    // The callback is read at click time, so one set later still applies; before
                    // any is set, a tap does nothing.
                    root.setOnClickListener {
                        mCallBack?.invoke(data)
                    }
                }
            }
        }
    }

    /**
     * Every view type gets a TopicHolder here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        TopicHolder.create(
            parent
        )

    private class TopicHolder(var binding: ItemSearchTopicsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            fun create(parent: ViewGroup): TopicHolder {
                val itemSearchTopicsBinding = ItemSearchTopicsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TopicHolder(itemSearchTopicsBinding)
            }
        }
    }

    /**
     * Replaces any earlier callback.
     */
    fun callSearchTopic(data: (HashTagModel) -> Unit) {
        this.mCallBack = data
    }
}
