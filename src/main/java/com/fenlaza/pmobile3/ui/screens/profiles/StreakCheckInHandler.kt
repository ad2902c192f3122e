/*
 * Records today's date as the streak check-in date whenever it is invoked. The response is
 * ignored, even when it is null.
 */
package com.fenlaza.pmobile3.ui.screens.profiles

import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.utils.getDateToday

internal object StreakCheckInHandler : Function1<BaseResponseModel?, Unit> {
    override fun invoke(response: BaseResponseModel?) {
        PrefUser.saveDateStreakCheckIn(getDateToday())
    }

}
