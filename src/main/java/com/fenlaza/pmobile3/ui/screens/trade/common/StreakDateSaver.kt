/*
 * Singleton callback that records today as the streak check-in date on every response, ignoring
 * its content and even a null one.
 */
package com.fenlaza.pmobile3.ui.screens.trade.common

import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.utils.getDateToday

internal object StreakDateSaver : Function1<BaseResponseModel?, Unit> {
    override fun invoke(it: BaseResponseModel?) {
        PrefUser.saveDateStreakCheckIn(getDateToday())
    }
}
