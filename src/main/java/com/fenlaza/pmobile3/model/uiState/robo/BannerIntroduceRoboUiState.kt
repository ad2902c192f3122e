/*
 * Mutable state for the robo banner: the banner type to show, plus optional callbacks for the
 * get-started action and for setting up the banner's view binding.
 */
package com.fenlaza.pmobile3.model.uiState.robo

import androidx.viewbinding.ViewBinding
import com.fenlaza.pmobile3.constant.BannerRoboType

data class BannerIntroduceRoboUiState(
    var bannerType: BannerRoboType,
    var getStartedCallback: (() -> Unit)? = null,
    var initBannerCallback: ((ViewBinding) -> Unit)? = null
) {
    companion object {
        /**
         * Sample state with the US equity type and both callbacks left null.
         */
        fun fakeData() =
            BannerIntroduceRoboUiState(bannerType = BannerRoboType.US_EQUITY)
    }
}
