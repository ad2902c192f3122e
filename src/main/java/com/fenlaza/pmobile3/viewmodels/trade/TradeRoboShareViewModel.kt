/*
 * ViewModel holding one mutable enabled flag, false until a caller sets it.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import androidx.lifecycle.ViewModel

class TradeRoboShareViewModel: ViewModel() {
    var mIsEnable: Boolean = false
}
