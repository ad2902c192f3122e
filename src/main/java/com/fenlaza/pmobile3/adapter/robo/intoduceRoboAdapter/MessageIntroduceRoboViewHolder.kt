/*
 * Binds an expandable section whose body is a nested list of CioMessageModel messages taken from a
 * MessageIntroduceRoboUiSate. bindView sets the visibility and the arrow from the item's
 * isExpended flag, hands a copy of item.data to the holder's own SimpleRecyclerViewAdapter, and
 * wires the header tap to flip the flag and redo the visibility and icon update.
 */
package com.fenlaza.pmobile3.adapter.robo.intoduceRoboAdapter

import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import com.fenlaza.pmobile3.R
import com.fenlaza.pmobile3.adapter.robo.messageIntroduceRoboAdapter.SimpleRecyclerViewAdapter
import com.fenlaza.pmobile3.adapter.robo.messageIntroduceRoboAdapter.TextMessageIntroRoboViewHolder
import com.fenlaza.pmobile3.databinding.LayoutMessageIntroduceRoboBinding
import com.fenlaza.pmobile3.databinding.LayoutTextMessageIntroRoboBinding
import com.fenlaza.pmobile3.model.robo.CioMessageModel
import com.fenlaza.pmobile3.model.uiState.robo.MessageIntroduceRoboUiSate

class MessageIntroduceRoboViewHolder(val mBinding: LayoutMessageIntroduceRoboBinding) :
    IntroduceRoboScreenAdapter.ViewHolder(mBinding) {

    /**
     * Built once per view holder and reused across binds; its factory ignores the second argument
     * and always inflates a TextMessageIntroRoboViewHolder.
     */
    private val adapter =
        SimpleRecyclerViewAdapter<CioMessageModel>({ parent, _ ->
            TextMessageIntroRoboViewHolder(
                LayoutTextMessageIntroRoboBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent, false
                )
            )
        })

    /**
     * Silences the warning for the cast below, which the runtime does not check element by
     * element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun bindView(item: Any) {
        if (item !is MessageIntroduceRoboUiSate) return
        mBinding.groupDetail.visibility = if (item.isExpended) VISIBLE else GONE
        mBinding.iconExpand.setImageResource(
            if (item.isExpended.not()) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up
        )

        mBinding.rcvContent.adapter = adapter
        // toMutableList copies item.data, so the adapter never holds the item's own list.
        adapter.setData(item.data.toMutableList() as MutableList<CioMessageModel>)
        mBinding.apply {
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
        fun createViewHolder(parent: ViewGroup) = MessageIntroduceRoboViewHolder(
            LayoutMessageIntroduceRoboBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }
}
