/*
 * Shows a CioMessageModel's urlName and runs its click callback when the text is tapped. Items of
 * any other type leave the views unchanged.
 */
package com.fenlaza.pmobile3.adapter.robo.messageIntroduceRoboAdapter

import com.fenlaza.pmobile3.databinding.LayoutTextMessageIntroRoboBinding
import com.fenlaza.pmobile3.model.robo.CioMessageModel

class TextMessageIntroRoboViewHolder(val mBinding: LayoutTextMessageIntroRoboBinding): SimpleRecyclerViewAdapter.ViewHolder(mBinding) {
    override fun bindView(item: Any?, vararg subData: Any?) {
        if (item !is CioMessageModel) return
        mBinding.tvContent.text = item.urlName
        mBinding.tvContent.setOnClickListener{
            item.callBackWhenClickItem?.invoke()
        }
    }
}
