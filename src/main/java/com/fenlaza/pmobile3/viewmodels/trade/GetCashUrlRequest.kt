/*
 * Reads the decrypted session stored under ACCOUNT_TYPE_SESSION and starts a performance trace. It
 * then asks the trade service for a cash URL using that session, the stored theme and the product.
 * Only the url field of the response reaches mCashTradeUrlLiveData through collectToResource.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import com.fenlaza.pmobile3.firebase.FirebasePerformanceManager
import com.fenlaza.pmobile3.local.getSettingGeneralApp
import com.fenlaza.pmobile3.network.BuildClientPhase1
import com.fenlaza.pmobile3.network.helper.collectToResource
import com.fenlaza.pmobile3.utils.EncryptUtil
import kotlinx.coroutines.flow.map

internal suspend fun TradeViewModel.getCashUrlRequest(
    context: Context,
    product: String,
    onLoading: (Boolean) -> Unit
) {
    val session = EncryptUtil.decryptData(
        context,
        "ACCOUNT_TYPE_SESSION"
    )

    FirebasePerformanceManager.createAndStartTracePerformance(
        "[api_loading][trade]/global/portfolio/liveledger"
    )

    // Get cash url
    BuildClientPhase1.getTradeService().getCashUrl(
        session.orEmpty(),
        theme = getSettingGeneralApp(context).theme.value,
        product = product
    ).map { it.url }.collectToResource(
        liveData = mCashTradeUrlLiveData,
        onRecallApi = { getCashUrl(context, product) },
        onLoading = onLoading,
        keyLogPerformance = "[api_loading][trade]/global/portfolio/liveledger"
    )
}
