/*
 * Shows user search results with avatar, name and a follow button, on top of NewLoadingAdapter,
 * which holds itemList and removeItem. The host registers two callbacks: a follow tap passes the
 * user id, the current follow state and the row position, and a row tap passes the whole user. The
 * host then reports the result back through changeStatusFollow, which works by position, or
 * updateStatusFollowing, which works by id. Both change isFollowing and rebind only that row. A
 * blocked user's row is removed, and the follow button is hidden for the account whose id is
 * stored in preferences.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemUserSearchBinding
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.setOnSafeclickListener
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.ResponseUser

class OtherUserAdapter(layoutManager: RecyclerView.LayoutManager) :
    NewLoadingAdapter<ResponseUser>(layoutManager) {
    //region CALLBACK
    private var mUserFollow: ((String, Boolean, Int) -> Unit)? = null
    /**
     * Null until callViewProfileUser is called, so row taps do nothing before then.
     */
    private var mViewProfileUser: ((ResponseUser) -> Unit)? = null
    //endregion

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return UserHolder.create(parent)
    }

    private class UserHolder(var itemBinding: ItemUserSearchBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        companion object {
            fun create(parent: ViewGroup): UserHolder {
                val binding: ItemUserSearchBinding = ItemUserSearchBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                return UserHolder(binding)
            }
        }
    }

    /**
     * Replaces any earlier handler. Until this is set, taps on the follow button are ignored.
     */
    fun callBackUserFollow(userFollow: (String, Boolean, Int) -> Unit) {
        this.mUserFollow = userFollow
    }

    fun callViewProfileUser(user: (ResponseUser) -> Unit) {
        this.mViewProfileUser = user
    }

    fun changeStatusFollow(position: Int) {
        // Throws if position is outside itemList.
        val item = itemList[position]
        // Toggles the state: null or false becomes true, and true becomes false.
        item.isFollowing = item.isFollowing != true
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is UserHolder) {
            val item = itemList[position]
            // Read from preferences on every bind and compared with the row's user id, so the
            // follow button is hidden on that account's own row.
            val cqStationId: String =
                PrefUtil.getInstance().getValue("KEY_CQ_STATION_ID", "")
            holder.apply {
                itemBinding.apply {
                    imgAvtUserSearch.loadRoundedCropImage(
                        item.avatar,
                        placeholder = R.drawable.ic_avatar
                    )
                    tvNameUserSearch.text = item.displayName
                    tvNameUserSearch.setVisualCues(item.categoryCd)
                    tvFollowStatus.isVisible = item.userId != cqStationId
                    // A null follow state is shown as not following.
                    checkFollow(itemBinding, item.isFollowing == true)
                    // Rows with a null userId ignore the tap. isFollowing is read when the tap
                    // happens, so a change made after binding is passed on.
                    tvFollowStatus.setOnSafeclickListener {
                        item.userId?.let { it1 ->
                            mUserFollow?.invoke(
                                it1,
                                item.isFollowing == true,
                                position
                            )
                        }
                    }
                    root.setOnSafeclickListener {
                        mViewProfileUser?.invoke(item)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * Both the selected state and the font track the follow state, and the label switches between
     * followingLabel and followLabel.
     */
    private fun checkFollow(binding: ItemUserSearchBinding, check: Boolean) {
        binding.apply {
            tvFollowStatus.isSelected = check
            tvFollowStatus.setFontFamilySelectedText(!check)
            tvFollowStatus.text = tvFollowStatus.context.getString(
                if (check) R.string.followingLabel else R.string.followLabel
            )
        }
    }

    /**
     * Returns null for a position outside the list instead of throwing.
     */
    fun getCurrentItem(position: Int): ResponseUser? = itemList.getOrNull(position)

    fun updateStatusFollowing(
        userId: String,
        isFollow: Boolean? = null,
        callback: ((displayName: String, userType: String) -> Unit)? = null
    ) {
        // Uses the last user with this id. An unknown id leaves the list and the view unchanged.
        val user = itemList.findLast { it.userId == userId }
        user?.let {
            val index = itemList.indexOf(it)
            // When isFollow is left as null, the state is cleared, and the row then shows as not
            // following.
            user.isFollowing = isFollow
            itemList[index] = user
            notifyItemChanged(index)
        }
    }

    /**
     * Removes the last user with the given id from the list.
     */
    fun updateDataAfterBlockedUser(blockedUserId: String) {
        // Stays -1 when no user matches, so nothing is removed.
        var userIndex = -1
        itemList.forEachIndexed { index, user ->
            if (user.userId == blockedUserId) {
                userIndex = index
            }
        }
        if (userIndex != -1) {
            removeItem(userIndex)
        }
    }
}
