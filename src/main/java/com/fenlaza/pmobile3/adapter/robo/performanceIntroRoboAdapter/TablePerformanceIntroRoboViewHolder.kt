/*
 * A holder for SimpleRecyclerViewAdapter whose companion factory matches that adapter's
 * (ViewGroup, Int) constructor lambda, so it can be passed as a function reference. It fills three
 * text views from a list item.
 */
package com.fenlaza.pmobile3.adapter.robo.performanceIntroRoboAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenlaza.pmobile3.adapter.robo.messageIntroduceRoboAdapter.SimpleRecyclerViewAdapter
import com.fenlaza.pmobile3.databinding.LayoutTablePerformanceIntroRoboBinding

class TablePerformanceIntroRoboViewHolder(val mBinding: LayoutTablePerformanceIntroRoboBinding) : SimpleRecyclerViewAdapter.ViewHolder(mBinding) {

    companion object {
        fun createViewHolder(parent: ViewGroup, viewType: Int): TablePerformanceIntroRoboViewHolder {
            // attachToRoot is false because RecyclerView attaches the row itself.
            val binding = LayoutTablePerformanceIntroRoboBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            return TablePerformanceIntroRoboViewHolder(binding)
        }
    }

    override fun bindView(item: Any?, vararg subData: Any?) {
        if (item !is List<*>) return
        // Missing elements become the text "null". For example, listOf("A", "B") sets tvYear to
        // "null".
        mBinding.tvHeader.text = item.getOrNull(0).toString()
        mBinding.tvDate.text = item.getOrNull(1).toString()
        mBinding.tvYear.text = item.getOrNull(2).toString()
    }
}
