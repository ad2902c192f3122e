/*
 * Handles a TradeInfoModel response: a present body is published to the view model's live data,
 * then the maximum purchase balance is requested for that model's market.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import android.content.Context
import com.fenlaza.pmobile3.model.TradeInfoModel
import com.fenlaza.pmobile3.utils.EncryptUtil
import retrofit2.Response

internal class TradeTicketInfoResponseHandler(
    private val callBack: () -> Unit,
    private val viewModel: TradeTicketViewModel,
    private val context: Context,
    private val counterId: String,
    private val showLoading: Boolean,
    private val onLoading: (Boolean) -> Unit
) : (Response<TradeInfoModel>) -> Unit {

    override fun invoke(response: Response<TradeInfoModel>) {
        // A null body skips both the live-data update and the balance request.
        response.body()?.let { model ->
            viewModel.mTradeTicketInfoLiveData.setValue(model)
            // The stored counterId, showLoading and onLoading are forwarded unchanged, along with
            // the decrypted session account type.
            viewModel.getMaxPurchaseBalance(
                context,
                counterId,
                model.market,
                "${EncryptUtil.decryptData(context, "ACCOUNT_TYPE_SESSION")}",
                showLoading,
                onLoading
            )
        }

        // callBack runs after every response, whether or not a body arrived.
        callBack()
    }

}
