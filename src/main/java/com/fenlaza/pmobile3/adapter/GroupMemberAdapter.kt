/*
 * Shows group members in a RecyclerView, each row with a name, an avatar and a follow button, on
 * top of NewLoadingAdapter, which holds itemList. The host registers callbacks for follow taps,
 * profile taps and a warning for unregistered users, and passes in the registration status. Rows
 * forward taps through those callbacks. When the host knows the new follow state it calls
 * updateStatusFollowing, which updates the item, moves followed members to the front and redraws
 * the whole list.
 */
package com.fenlaza.pmobile3.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemUserSearchBinding
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.DataGroupUser

class GroupMemberAdapter(layoutManager: RecyclerView.LayoutManager) : NewLoadingAdapter<DataGroupUser>(layoutManager) {
    private var mCallBackUserFollow: ((String, isFollow: Boolean) -> Unit)? = null
    private var mCallBackUserProfile: ((userId: String) -> Unit)? = null
    private var mCallBackShowDialogWarning: (() -> Unit)? = null
    /**
     * Null means the status was never set, and follow taps go ahead. Only an explicit false from
     * setRegistered blocks them and shows the warning.
     */
    private var isRegistered : Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding =
            ItemUserSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GroupMemberHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupMemberHolder) {
            val itemModel = itemList[position]
            holder.bind(itemModel)
        }
    }

    inner class GroupMemberHolder(val binding: ItemUserSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(data: DataGroupUser) {
            //========================User information===================
            binding.tvNameUserSearch.text = data.displayName
            binding.tvNameUserSearch.setVisualCues(data.categoryCd)
            binding.imgAvtUserSearch.loadRoundedCropImage(
                data.avatar,
                placeholder = R.drawable.ic_avatar
            )
            //=================CHECK FOLLOW STATUS=====================
            // A null isFollowing shows the button as not following.
            checkFollow(binding, data.isFollowing ?: false)

            //=================================================ACTION=============================================================================================
            binding.tvFollowStatus.setOnClickListener {
                isRegistered?.let {
                    if (it.not()){
                        mCallBackShowDialogWarning?.invoke()
                        return@setOnClickListener
                    }
                }
                // The button flips its own look at once from its selected state. The model is not
                // changed here, so the callback gets the value from before the tap. For example, a
                // member who is not followed shows "following" while the callback receives false.
                checkFollow(binding, !binding.tvFollowStatus.isSelected)
                data.userId?.let { id ->
                    mCallBackUserFollow?.invoke(id, data.isFollowing ?: false)
                }
            }
            binding.itemUserSearch.setOnSafeclickListener {
                data.userId?.let { id ->
                    mCallBackUserProfile?.invoke(id)
                }
            }
            //===================================================USER FOLLOWING BTN DISPLAY================================================================================
            val isCurrentUser =
                data.userId == PrefUtil.getInstance().getValue("KEY_CQ_STATION_ID", "")
            binding.tvFollowStatus.visibility = if (isCurrentUser) View.GONE else View.VISIBLE
        }
    }

    fun updateStatusFollowing(userId: String, isFollow: Boolean? = null, callback: ((String, String) -> Unit)? = null) {
        // If several items share the userId, findLast picks the last one. The item is changed in
        // place, so reassigning it at its index keeps the same object.
        val item = itemList.findLast { it.userId == userId }
        item?.let {
            val index = itemList.indexOf(it)
            if (isFollow != null) {
                it.isFollowing = isFollow
            } else {
                // A null isFollowing stays null when toggled.
                it.isFollowing = it.isFollowing?.not()
            }
            itemList[index] = it
            sortByFollowing()
        }
        // Runs only when a matching item ends up followed. A null display name is passed as an
        // empty string.
        if (item?.isFollowing == true)
        callback?.invoke(item.displayName ?: "" , userId)
    }

    fun sortByFollowing() {
        if (itemList.size > 1) {
            // The key is false for followed members and true for unfollowed ones. Kotlin sorts
            // null keys first, and sortBy is stable. For example, [A unfollowed, B followed, C
            // null] becomes [C, B, A].
            itemList.sortBy { it.isFollowing?.not() }
        }
        // Redraws every row even when the list was not sorted.
        notifyDataSetChanged()
    }

    fun callBackUserFollow(userFollow: (userId: String, isFollowing: Boolean) -> Unit){
        mCallBackUserFollow = userFollow
    }

    fun callBackUserProfile(userProfile: (userId: String) -> Unit){
        mCallBackUserProfile = userProfile
    }

    fun callBackShowDialogWarning(showDialogWarning: () -> Unit) {
        mCallBackShowDialogWarning = showDialogWarning
    }

    fun setRegistered(isRegistered: Boolean) {
        this.isRegistered = isRegistered
    }

    private fun checkFollow(binding: ItemUserSearchBinding, isFollow: Boolean) {
        binding.tvFollowStatus.isSelected = isFollow
        // The font is chosen from the opposite of the follow state.
        binding.tvFollowStatus.setFontFamilySelectedText(!isFollow)
        binding.tvFollowStatus.text = binding.tvFollowStatus.context.getString(if (isFollow) R.string.followingLabel else R.string.followLabel)
    }
}
