/*
 * Encrypts the raw password using the application instance and sends it to the trade service's
 * account-opening password call with base map parameters. collectToResource then publishes the
 * result into mAccountOpeningPwLiveData.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.app.AppApplication
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.network.request.BaseMapRequest
import com.fenlaza.pmobile3.utils.EncryptUtil

internal suspend fun TradeViewModel.getAccountOpeningPwRequest(
    pw: String
) {
    val encryptPassword = EncryptUtil.encryptPassWord(AppApplication.getInstance(), pw)
    BuildClientPhase1.getTradeService()
        .getAccountOpeningPw(
            encryptPassword.orEmpty(),
            BaseMapRequest().toMap()
        ).collectToResource(
            liveData = mAccountOpeningPwLiveData,
            onRecallApi = { getAccountOpeningPw(pw) }
        )
}
