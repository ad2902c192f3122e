/*
 * Holds which ScreenerTab this screen shows; null until set.
 */
package com.fenlaza.pmobile3.viewmodels.profile.screener

import com.fenlaza.pmobile3.constant.ScreenerTab
import com.fenlaza.pmobile3.viewmodels.BaseViewModel

class ScreenerTabViewModel: BaseViewModel() {
    var screenerTab: ScreenerTab? = null
}
