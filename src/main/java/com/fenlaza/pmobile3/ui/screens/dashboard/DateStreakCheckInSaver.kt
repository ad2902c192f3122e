/*
 * Saves today's date as the streak check-in date whenever a response arrives. It ignores the
 * response content, including a null response.
 */
package com.fenlaza.pmobile3.ui.screens.dashboard

import com.fenlaza.pmobile3.local.PrefUser
import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.utils.getDateToday

object DateStreakCheckInSaver : (BaseResponseModel?) -> Unit {
    override fun invoke(model: BaseResponseModel?) {
        PrefUser.saveDateStreakCheckIn(getDateToday())
    }
}
