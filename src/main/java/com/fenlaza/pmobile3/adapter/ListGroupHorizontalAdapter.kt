/*
 * Shows group cards with a cover image and name in a row. When show-more is on, the card at index
 * NUM_GROUP_SHOW_INDEX gets a "+number" overlay, and tapping it runs the join-list callback
 * instead of the per-group callback. setListGroupHorizontal sets the flag, count and list together
 * and then redraws. Either callback may be unset, and a tap that would use an unset callback does
 * nothing.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutItemListGroupHorizontalBinding
import com.fenlaza.pmobile3.extensions.glide.loadRoundedCropImage
import com.fenlaza.pmobile3.model.ResponseGroup

class ListGroupHorizontalAdapter : RecyclerView.Adapter<ListGroupHorizontalAdapter.ViewHolderGroup>() {
    companion object {
        /**
         * This is the eighth card. With seven or fewer groups the overlay never appears, even when
         * show-more is on.
         */
        const val NUM_GROUP_SHOW_INDEX = 7
    }

    inner class ViewHolderGroup(var itemBinding: LayoutItemListGroupHorizontalBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    private var mShowGroupCallBack: ((responseGroup: ResponseGroup) -> Unit)? = null
    private var mShowListGroupJoin: (() -> Unit)? = null
    private var mGroupTabHorizontalModel: List<ResponseGroup> = listOf()
    private var mIsShowMoreImage = false
    private var number = 0

    fun setShowGroupCallBack(
        callBack: (responseGroup: ResponseGroup) -> Unit,
    ) {
        mShowGroupCallBack = callBack
    }

    fun callListGroup(onJoinGroup: () -> Unit){
        mShowListGroupJoin = onJoinGroup
    }

    override fun getItemCount(): Int = mGroupTabHorizontalModel.size

    /**
     * The defaults turn the overlay off, so a plain call shows every card as a normal group.
     */
    fun setListGroupHorizontal(
        listGroupHorizontal: List<ResponseGroup>,
        isShowMore: Boolean = false,
        number: Int = 0
    ) {
        mIsShowMoreImage = isShowMore
        this.number = number
        mGroupTabHorizontalModel = listGroupHorizontal
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolderGroup, position: Int) {
        val item = mGroupTabHorizontalModel[position]

        holder.itemBinding.apply {
            imgImageGroup.loadRoundedCropImage(
                item.coverPhoto,
                placeholder = R.drawable.img_default_group_cover
            )
            tvNameGroup.text = item.groupName
            // For example, with show-more on and number 12, position 7 shows "+12" over that
            // group's own cover, while positions 0 to 6 act as normal cards.
            val isMoreItem = mIsShowMoreImage && position == NUM_GROUP_SHOW_INDEX
            // Visibility is set both ways on every bind, so a recycled holder that once showed the
            // overlay hides it again.
            layerMarkGroupMore.visibility = if (isMoreItem) View.VISIBLE else View.GONE
            txtCountGroupMore.visibility = if (isMoreItem) View.VISIBLE else View.GONE
            // The text is set even while hidden, which keeps the label in step with the latest
            // count.
            txtCountGroupMore.text = "+$number"

            root.setOnClickListener {
                if (!isMoreItem) {
                    mShowGroupCallBack?.invoke(item)
                } else {
                    mShowListGroupJoin?.invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderGroup {
        val view = LayoutItemListGroupHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolderGroup(view)
    }
}
