/*
 * Calls a no-argument callback once for every fund info response and ignores both its status and
 * its body.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.TradeFundInfoModel
import retrofit2.Response

class TradeFundInfoResponseHandler(
    private val callBack: () -> Unit
) : (Response<TradeFundInfoModel>) -> Unit {
    override fun invoke(it: Response<TradeFundInfoModel>) {
        callBack.invoke()
    }
}
