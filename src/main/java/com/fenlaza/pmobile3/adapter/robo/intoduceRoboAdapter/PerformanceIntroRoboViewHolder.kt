/*
 * Binds an expandable performance section for a PerformanceIntroduceRoboUiSate row, using the same
 * toggle pattern as the other intro holders but with its own header and arrow views. The item's
 * isExpended flag drives the groupDetail visibility and the arrow, and tapping the header flips
 * the flag and updates both at once.
 */
package com.fenlaza.pmobile3.adapter.robo.intoduceRoboAdapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.databinding.LayoutPerformanceIntroRoboBinding
import com.fenlaza.pmobile3.model.uiState.robo.PerformanceIntroduceRoboUiSate

class PerformanceIntroRoboViewHolder(val mBinding: LayoutPerformanceIntroRoboBinding) :
    IntroduceRoboScreenAdapter.ViewHolder(mBinding) {

    override fun bindView(item: Any) {
        // Other item types return early and leave the views untouched.
        if (item !is PerformanceIntroduceRoboUiSate) return
        mBinding.apply {
            groupDetail.visibility = if (item.isExpended) VISIBLE else GONE
            ivPerformanceIntroRoboExpandContent.setImageResource(
                if (item.isExpended.not()) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
            )
            tvPerformanceIntroRoboHeader.setOnClickListener {
                item.isExpended = !item.isExpended
                groupDetail.visibility = if (item.isExpended) VISIBLE else GONE
                ivPerformanceIntroRoboExpandContent.setImageResource(
                    if (item.isExpended.not()) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
                )
            }
        }
    }

    companion object {
        /**
         * Inflated with attachToRoot false: parent only supplies layout params, and the view is
         * returned unattached.
         */
        fun createViewHolder(parent: ViewGroup) = PerformanceIntroRoboViewHolder(
            LayoutPerformanceIntroRoboBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
