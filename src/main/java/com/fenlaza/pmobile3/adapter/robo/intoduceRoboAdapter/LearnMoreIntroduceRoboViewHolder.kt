/*
 * Binds an expandable section for a LearnMoreIntroduceRoboUiState row: the item's isExpended flag
 * decides whether groupDetail shows and whether the arrow points up or down, and a header tap
 * flips that flag and repeats the update. Because the flag is kept on the item, the state comes
 * back when the row is bound again.
 */
package com.fenlaza.pmobile3.adapter.robo.intoduceRoboAdapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutLearnMoreIntroduceRoboBinding
import com.fenlaza.pmobile3.model.uiState.robo.LearnMoreIntroduceRoboUiState

class LearnMoreIntroduceRoboViewHolder(val mBinding: LayoutLearnMoreIntroduceRoboBinding) :
    IntroduceRoboScreenAdapter.ViewHolder(mBinding) {

    override fun bindView(item: Any) {
        // Any other item type is ignored, and the views keep their last binding.
        if (item !is LearnMoreIntroduceRoboUiState) return
        mBinding.apply {
            groupDetail.visibility = if (item.isExpended) VISIBLE else GONE
            iconExpand.setImageResource(
                if (item.isExpended.not()) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
            // The listener is reset on each bind so that a tap toggles the current item.
            tvHeader.setOnClickListener {
                item.isExpended = !item.isExpended
                groupDetail.visibility = if (item.isExpended) VISIBLE else GONE
                iconExpand.setImageResource(
                    if (item.isExpended.not()) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
                )
            }
        }
    }


    companion object {
        fun createViewHolder(parent: ViewGroup) = LearnMoreIntroduceRoboViewHolder(
            LayoutLearnMoreIntroduceRoboBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
