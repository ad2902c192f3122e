package com.fenlaza.pmobile3.adapter.robo.allocationAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlaza.pmobile3.adapter.robo.messageIntroduceRoboAdapter.SimpleRecyclerViewAdapter
import com.fenlaza.pmobile3.databinding.LayoutHeaderAllocationIntroRoboBinding
import com.fenlaza.pmobile3.model.uiState.robo.DataRowAssetAllocationIntroRobo

/**
 * Binds the header row of the allocation intro list by resolving item.text as a string resource
 * into the single title view. createViewHolder inflates without attaching to the parent and leaves
 * attaching to the RecyclerView.
 */
class HeaderAllocationIntroRoboViewHolder(val mBinding: LayoutHeaderAllocationIntroRoboBinding): SimpleRecyclerViewAdapter.ViewHolder(mBinding) {
    companion object{
        fun createViewHolder(parent: ViewGroup): HeaderAllocationIntroRoboViewHolder{
            return HeaderAllocationIntroRoboViewHolder(LayoutHeaderAllocationIntroRoboBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }
    }
    /**
     * An item of another type returns early and leaves the recycled holder's previous title
     * unchanged.
     */
    override fun bindView(item: Any?, vararg subData: Any?) {
        if(item !is DataRowAssetAllocationIntroRobo) return
        mBinding.tv.text = mBinding.root.context.getString(item.text)
    }
}
