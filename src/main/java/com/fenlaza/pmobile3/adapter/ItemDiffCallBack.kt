/*
 * Tells DiffUtil how to compare ArticlesPostModel items: they are the same item when their ids
 * match and have the same contents when their postMeta lists are equal. A view-count payload
 * allows partial rebinds.
 */
package com.fenlaza.pmobile3.adapter

import androidx.recyclerview.widget.DiffUtil
import com.fenlaza.pmobile3.model.responseapimodel.euducation.ArticlesPostModel

internal class ItemDiffCallBack : DiffUtil.ItemCallback<ArticlesPostModel>() {

    companion object {
        const val CHANGE_VIEW_COUNT_PAYLOAD = "CHANGE_VIEW_COUNT_PAYLOAD"
    }

    override fun areItemsTheSame(
        oldItem: ArticlesPostModel,
        newItem: ArticlesPostModel
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ArticlesPostModel,
        newItem: ArticlesPostModel
    ): Boolean {
        return oldItem.postMeta == newItem.postMeta
    }

    override fun getChangePayload(
        oldItem: ArticlesPostModel,
        newItem: ArticlesPostModel
    ): Any? {
        // DiffUtil asks for a payload only after areContentsTheSame returns false. If the
        // ViewCount entries differ, for example 10 versus 11, the constant is returned; otherwise
        // the default null requests a full rebind.
        return if (oldItem.postMeta?.find { it.key == "ViewCount" }?.value != newItem.postMeta?.find { it.key == "ViewCount" }?.value) {
            CHANGE_VIEW_COUNT_PAYLOAD
        } else {
            super.getChangePayload(oldItem, newItem)
        }
    }
}
