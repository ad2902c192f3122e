/*
 * Binds one data row of the allocation intro list: a label, a formatted percentage, and a value
 * bar whose width weight equals the percentage. Inflation goes through createViewHolder, and
 * bindView ignores items of any other type.
 */
package com.fenlaza.pmobile3.adapter.robo.allocationAdapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.robo.messageIntroduceRoboAdapter.SimpleRecyclerViewAdapter
import com.fenlaza.pmobile3.databinding.LayoutDataAllocationIntroRoboBinding
import com.fenlaza.pmobile3.model.uiState.robo.DataRowAssetAllocationIntroRobo

class DataAllocationIntroRoboViewHolder(val mBinding: LayoutDataAllocationIntroRoboBinding): SimpleRecyclerViewAdapter.ViewHolder(mBinding) {
    companion object{
        fun createViewHolder(parent: ViewGroup): DataAllocationIntroRoboViewHolder{
            return DataAllocationIntroRoboViewHolder(LayoutDataAllocationIntroRoboBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        }
    }
    override fun bindView(item: Any?, vararg subData: Any?) {
        if(item !is DataRowAssetAllocationIntroRobo) return

        // item.text is a string resource id, not literal text.
        mBinding.tvText.text = mBinding.root.context.getString(item.text)
        mBinding.tvValue.text = mBinding.root.context.getString(R.string.dataWithPercentValue, item.value)
        // The bar's params are replaced after the next layout pass. Weight = percent with zero
        // width; for example, 40 gives weight 40f. The new params are LinearLayout ones, so the
        // bar's parent must be a LinearLayout.
        mBinding.root.post {
            mBinding.tvValue.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, item.percent.toFloat())
        }
        // check if color != null
        item.color?.toInt()?.let {
            mBinding.tvValue.setBackgroundColor(it)
        }
    }
}
