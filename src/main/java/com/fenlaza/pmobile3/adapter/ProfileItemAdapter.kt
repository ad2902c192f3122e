/*
 * Copies the profile items into its own list and binds each one to an icon, a name and a tap
 * handler. The handler receives the item's type, not its position. The callback is read at tap
 * time, so setCallback may run before or after setList.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.constant.ProfileItemType
import com.fenlaza.pmobile3.databinding.ItemMeProfileBinding
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.model.ProfileItemModel

/**
 * The account items of the profile screen (transaction history, realized P/L, holdings...): icon
 * and name of each; a tap passes the item's type on.
 */
class ProfileItemAdapter : RecyclerView.Adapter<ProfileItemAdapter.ProfileItemViewHolder>() {
    private val mListItem = arrayListOf<ProfileItemModel>()
    /**
     * While this is null, taps on the items do nothing.
     */
    private var mCallback: ((ProfileItemType) -> Unit)? = null

    fun setCallback(callback: (ProfileItemType) -> Unit) {
        mCallback = callback
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<ProfileItemModel>) {
        mListItem.clear()
        mListItem.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProfileItemViewHolder(
        ItemMeProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ProfileItemViewHolder, position: Int) {
        val item = mListItem[position]
        holder.binding.apply {
            // src is used as a drawable resource ID.
            ivIconProfile.setImageResource(item.src)
            tvItemProfile.text = item.name
            // These items carry no unread count.
            cvTotalNotification.visibility = View.GONE
            // Passes the type of the item bound to this row, so the same type reaches the callback
            // wherever the item sits in the list.
            root.setOnSafeclickListener { mCallback?.invoke(item.type) }
        }
    }

    override fun getItemCount() = mListItem.size

    class ProfileItemViewHolder(val binding: ItemMeProfileBinding) : RecyclerView.ViewHolder(binding.root)
}
