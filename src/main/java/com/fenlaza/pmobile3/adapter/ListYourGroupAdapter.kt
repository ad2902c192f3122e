/*
 * Shows groups in a RecyclerView, each row with a cover image, name, description and a join label
 * whose text and selected state come from the group's isJoined and isRequesting fields. Taps on
 * the label or on the whole row go to the one callback set through setCallback, with a flag, the
 * group and its position. The join state is stored on the ResponseGroup objects themselves:
 * updateGroupStatus and updateStatusJoin change those fields and then redraw that row, and
 * onBindViewHolder reads them back. The checkScreenJoin constructor flag decides whether the join
 * label is shown at all.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutItemYourGroupsVerticalBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.extensions.loading.NewLoadingAdapter
import com.fenlaza.pmobile3.model.ResponseGroup

class ListYourGroupAdapter(layoutManager: RecyclerView.LayoutManager, var checkScreenJoin: Boolean) :
    NewLoadingAdapter<ResponseGroup>(layoutManager) {
    
    /**
     * Null until setCallback is called, and taps are ignored until then. The first argument is
     * true for any row tap, and for a label tap only when the group is already joined or
     * requested.
     */
    private var mCallback: ((Boolean, ResponseGroup, Int) -> Unit)? = null
    
    companion object {
        const val PUBLIC_GROUP = "public"
    }
    
    fun setCallback(callback: (Boolean, ResponseGroup, Int) -> Unit) {
        mCallback = callback
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        GroupViewHolder.create(parent)
    
    /**
     * Public groups become joined and every other privacy value becomes requested, so "private"
     * gives isRequesting true and isJoined false. The position must be the item's row, or a
     * different row is redrawn.
     */
    fun updateGroupStatus(position: Int, itemGroup: ResponseGroup) {
        //Join status for private group
        itemGroup.isRequesting = itemGroup.privacy != PUBLIC_GROUP
        //Joined group status
        itemGroup.isJoined = itemGroup.privacy == PUBLIC_GROUP
        notifyItemChanged(position)
    }
    
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is GroupViewHolder) {
            val itemGroup = itemList[position] as ResponseGroup
            holder.itemBinding.run {
                //image group
                imgAvtGroup.loadRoundedCropImage(
                    url = itemGroup.coverPhoto,
                    placeholder = R.drawable.img_default_group_cover
                )
                tvNameGroup.text = itemGroup.groupName
                tvExtraText.text = itemGroup.groupDescription
                //check show/hide join group follow by screen
                tvJoinGroups.visibility = if (checkScreenJoin) View.VISIBLE else View.GONE
                // Calls the private helper that shares this property's name, and null flags are
                // read as false.
                checkScreenJoin(
                    tvJoinGroups,
                    checkRequest = itemGroup.isRequesting ?: false,
                    checkJoin = itemGroup.isJoined ?: false
                )
                tvJoinGroups.setOnClickListener {
                    mCallback?.invoke(
                        itemGroup.isRequesting == true || itemGroup.isJoined == true,
                        itemGroup,
                        position
                    )
                }
                root.setOnClickListener {
                    mCallback?.invoke(true, itemGroup, position)
                }
            }
        }
    }
    
    /**
     * Takes the last item with a matching id and does nothing if there is none. Both flags are
     * overwritten, so an omitted argument resets that flag to null, which binding shows as not
     * joined.
     */
    fun updateStatusJoin(groupId: String, isJoined: Boolean? = null, isRequesting: Boolean? = null) {
        itemList.findLast { it.groupId == groupId }?.also { itemGroup ->
            val indexGroup = itemList.indexOf(itemGroup)
            itemGroup.isJoined = isJoined
            itemGroup.isRequesting = isRequesting
            itemList[indexGroup] = itemGroup
            notifyItemChanged(indexGroup)
        }
    }
    
    private fun checkScreenJoin(join: TextView, checkRequest: Boolean, checkJoin: Boolean) {
        // Selected when either joined or requesting. The label gives requested first, then joined,
        // so both true shows the requested label.
        join.isSelected = if (checkJoin) true else checkRequest
        join.text = join.context.getString(
            when {
                checkRequest -> R.string.requestedLabel
                checkJoin -> R.string.joinedLabel
                else -> R.string.join
            }
        )
    }
    
    private class GroupViewHolder(var itemBinding: LayoutItemYourGroupsVerticalBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {
        companion object {
            fun create(parent: ViewGroup) = GroupViewHolder(
                LayoutItemYourGroupsVerticalBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }
}
