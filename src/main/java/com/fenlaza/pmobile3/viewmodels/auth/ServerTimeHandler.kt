package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.local.PrefUtil
import com.fenlaza.pmobile3.model.responseapimodel.ServerTimeModel

/**
 * Example: sTime 1000 with device at 990 seconds gives 10. Nothing is stored if sTime is missing
 * or not numeric.
 */
val serverTimeHandler: (ServerTimeModel?) -> Unit = { serverTime ->
    // Offset in seconds between the server clock and the device clock
    val diff = serverTime?.sTime?.toLong()?.minus(System.currentTimeMillis().div(1000L))


    if (diff != null) {
        PrefUtil.getInstance().putValue("KEY_SERVER_TIME", diff)
    }
}
