/*
 * Wraps a horizontally scrolling group list as the single fixed row of a vertical RecyclerView.
 * callDataListGroup stores the list, the show-more flag and the number, then refreshes. The
 * refresh rebinds that one row, which pushes all three values into the nested
 * ListGroupHorizontalAdapter. The detail and list callbacks are read at bind time, while the
 * browse-others callback is read at click time.
 */
package com.fenlaza.pmobile3.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlaza.pmobile3.databinding.LayoutItemGroupHorizontalBinding
import com.fenlaza.pmobile3.model.ResponseGroup

class HorizontalGroupFollowAdapter :
    RecyclerView.Adapter<HorizontalGroupFollowAdapter.GroupHorizontalViewHolder>() {

    private var mGroupTabHorizontalModel: List<ResponseGroup> = mutableListOf()
    private var mIsShowMoreImage = false
    private var numberGroup: Int = 0

    var onClickBrowseOtherGroup: (() -> Unit)? = null
    var onClickDetailGroup: ((item: ResponseGroup?) -> Unit)? = null
    var onClickListGroup: (() -> Unit)? = null

    /**
     * Replaces all stored state at once. Because getItemCount always returns 1, the refresh
     * rebinds position 0 even for an empty list.
     */
    fun callDataListGroup(list: List<ResponseGroup>, isShowMore: Boolean, number: Int) {
        mGroupTabHorizontalModel = list
        mIsShowMoreImage = isShowMore
        numberGroup = number
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GroupHorizontalViewHolder {
        val itemBinding = LayoutItemGroupHorizontalBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GroupHorizontalViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: GroupHorizontalViewHolder, position: Int) {
        holder.bindGroup(mGroupTabHorizontalModel, mIsShowMoreImage, numberGroup)
    }

    /**
     * Has the same effect as assigning onClickBrowseOtherGroup directly. The click listener reads
     * the property when tapped, so it can be set before or after binding.
     */
    fun setCallbackBrowseOtherGroup(callback: () -> Unit) {
        onClickBrowseOtherGroup = callback
    }

    // A single row that hosts the whole horizontal group list
    override fun getItemCount(): Int = 1

    inner class GroupHorizontalViewHolder(var binding: LayoutItemGroupHorizontalBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Each holder keeps one nested adapter across binds, so the same instance receives every
         * new list.
         */
        private val adapterGroup = ListGroupHorizontalAdapter()

        fun bindGroup(group: List<ResponseGroup>, mIsShowMoreImage: Boolean, number: Int) {
            binding.rcvListGroup.apply {
                layoutManager = LinearLayoutManager(
                    binding.root.context,
                    LinearLayoutManager.HORIZONTAL,
                    false
                )
                adapter = adapterGroup
            }
            binding.tvBrowseOthersGroup.setOnClickListener {
                onClickBrowseOtherGroup?.invoke()
            }
            adapterGroup.setListGroupHorizontal(group, mIsShowMoreImage, number)
            bindCallback()
        }

        private fun bindCallback() {
            // Null callbacks are skipped. onClickDetailGroup and onClickListGroup must therefore
            // be assigned before the next callDataListGroup for the nested adapter to receive
            // them.
            onClickDetailGroup?.let { callback ->
                adapterGroup.setShowGroupCallBack(callback)
            }
            onClickListGroup?.let { callback ->
                adapterGroup.callListGroup(callback)
            }
        }
    }
}
