/*
 * Binds the banner card of the robo introduction list, keeping no state and leaving its behaviour
 * to callbacks carried on the BannerIntroduceRoboUiState.
 */
package com.fenlaza.pmobile3.adapter.robo.intoduceRoboAdapter

import android.view.LayoutInflater
import android.view.ViewGroup

import com.fenlaza.pmobile3.databinding.LayoutBannerIntroduceRoboBinding
import com.fenlaza.pmobile3.model.uiState.robo.BannerIntroduceRoboUiState

class BannerIntroduceRoboViewHolder(val mBinding: LayoutBannerIntroduceRoboBinding) :
    IntroduceRoboScreenAdapter.ViewHolder(mBinding) {

    override fun bindView(item: Any) {
        if (item !is BannerIntroduceRoboUiState) return

        with(mBinding) {
            btnGetStarted.setOnClickListener {
                item.getStartedCallback?.invoke()
            }
            // Passes the whole binding to the item's init callback so the caller can set up the
            // banner views. With no callback set, the banner stays as inflated.
            item.initBannerCallback?.invoke(this)
        }
    }

    companion object {
        fun createViewHolder(parent: ViewGroup): BannerIntroduceRoboViewHolder {
            val rs = LayoutBannerIntroduceRoboBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return BannerIntroduceRoboViewHolder(rs)
        }
    }

}
