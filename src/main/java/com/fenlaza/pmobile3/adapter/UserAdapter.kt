/*
 * Lists user search results with each user's name, avatar and an invite button whose label and
 * state follow isSendingRequest. Tapping the button passes the user and its position to the
 * callback set through callInviteUser. The caller can then call changeStatusFollow, which changes
 * that ResponseUser's flag in place and rebinds only that row.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.ItemUserSearchBinding
import com.fenlaza.pmobile3.extensions.setFontFamilySelectedText
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.setVisualCues
import com.fenlaza.pmobile3.model.ResponseUser

class UserAdapter : RecyclerView.Adapter<UserAdapter.UserHolder>() {

    private var mUsers: List<ResponseUser> = listOf()

    fun setList(list: List<ResponseUser>) {
        this.mUsers = list
        notifyDataSetChanged()
    }

    private var mInviteUser: ((ResponseUser, Int) -> Unit)? = null

    inner class UserHolder(val binding: ItemUserSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder {
        return UserHolder(
            ItemUserSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = mUsers[position]
        holder.binding.apply {
            tvNameUserSearch.text = user.displayName
            tvNameUserSearch.setVisualCues(
                user.categoryCd
            )
            imgAvtUserSearch.loadRoundedCropImage(user.avatar)
            // A null isSendingRequest is treated as not yet invited.
            checkInvite(this, user.isSendingRequest ?: false)
            tvFollowStatus.setOnClickListener {
                mInviteUser?.invoke(user, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return mUsers.size
    }

    fun changeStatusFollow(position: Int, isUpdate: Boolean = true) {
        // For an out-of-range position, getOrNull returns null and no user changes. Otherwise, a
        // user whose flag is true becomes false, and any other user takes isUpdate. With the
        // default, a false or null user becomes true.
        mUsers.getOrNull(position)?.let {
            it.isSendingRequest = if (it.isSendingRequest == true) false else isUpdate
        }
        notifyItemChanged(position)
    }

    fun callInviteUser(userFollow: (ResponseUser, Int) -> Unit) {
        this.mInviteUser = userFollow
    }

    /**
     * When check is true, the button shows sentLabel and is selected and disabled, so it cannot be
     * tapped again. When check is false, it shows inviteLabel and is enabled.
     */
    private fun checkInvite(binding: ItemUserSearchBinding, check: Boolean) {
        binding.tvFollowStatus.apply {
            text = context.getString(if (check) R.string.sentLabel else R.string.inviteLabel)
            isSelected = check
            isEnabled = !check
            setFontFamilySelectedText(!check)
        }
    }
}
