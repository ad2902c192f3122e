/*
 * Lists blocked users on top of NewLoadingAdapter, which supplies itemList and removeItem. Each
 * row shows the user's name with visual cues from categoryCd and a rounded avatar, and its unblock
 * button passes the user to onUnblockClick. After an unblock completes, the caller runs
 * unBlockUserSuccess to drop that user's row and learn how many rows remain.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemBlockedUserBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.model.ResponseUser

class UnblockUserAdapter(layoutManager: RecyclerView.LayoutManager) :
    NewLoadingAdapter<ResponseUser>(layoutManager) {

    class UnblockUserViewHolder(val itemBinding: ItemBlockedUserBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        /**
         * The callback is captured at bind time, so onUnblockClick must be assigned before rows
         * bind; a later change reaches only rows bound after it.
         */
        fun bind(model: ResponseUser, callback: ((userID: ResponseUser) -> Unit)?) = with(itemBinding) {
            tvNameUser.text = model.displayName

            tvNameUser.setVisualCues(model.categoryCd)

            imgAvtUser.loadRoundedCropImage(model.avatar, placeholder = R.drawable.ic_avatar)

            tvUnblockUser.setOnClickListener {
                callback?.invoke(model)
            }
        }
    }

    var onUnblockClick: ((ResponseUser) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemBlockedUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UnblockUserViewHolder(binding)
    }

    fun unBlockUserSuccess(user: ResponseUser, callbackRemoveSuccess: ((itemSize: Int) -> Unit)?) {
        // Matches by userId and removes the last match if several share it; with no match nothing
        // is removed.
        val index = itemList.indexOfLast { it.userId == user.userId }
        if (index != -1) {
            removeItem(index)
        }
        // Runs whether or not a row was removed, and reports the list size left after any removal.
        callbackRemoveSuccess?.invoke(itemList.count())
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder is UnblockUserViewHolder) {
            val model = itemList[position]
            holder.bind(model, onUnblockClick)
            holder.itemView.setOnClickListener {

            }
        }
    }
}
