package com.fenlaza.pmobile3.adapter.robo.allocationAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlaza.pmobile3.adapter.robo.messageIntroduceRoboAdapter.SimpleRecyclerViewAdapter
import com.fenlaza.pmobile3.databinding.LayoutNoteAllocationIntroRoboBinding
import com.fenlaza.pmobile3.model.uiState.robo.DataRowAssetAllocationIntroRobo

/**
 * Binds the note row of the allocation intro list, resolving item.text as a string resource into
 * the note view. createViewHolder inflates against the parent for its layout params but does not
 * attach, leaving that to the RecyclerView.
 */
class NoteAllocationIntroRoboViewHolder(val mBinding: LayoutNoteAllocationIntroRoboBinding): SimpleRecyclerViewAdapter.ViewHolder(mBinding) {
    companion object{
        fun createViewHolder(parent: ViewGroup): NoteAllocationIntroRoboViewHolder{
            return NoteAllocationIntroRoboViewHolder(LayoutNoteAllocationIntroRoboBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }
    }
    /**
     * An item of another type returns early, so a recycled holder keeps whatever note it showed
     * before.
     */
    override fun bindView(item: Any?, vararg subData: Any?) {
        if(item !is DataRowAssetAllocationIntroRobo) return
        mBinding.tvNoteContent.text = mBinding.root.context.getString(item.text)
    }
}
