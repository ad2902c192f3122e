/*
 * Reports a validation reply's errors, msg and code to an optional onNonSuccess, returning early
 * without calling it when the code is -43.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.ValidateOrderModel
import retrofit2.Response

internal class ValidateOrderResponseHandler(private val onNonSuccess: ((errors: List<String>?, msg: String?, code: Int?) -> Unit)?) : (Response<ValidateOrderModel>) -> Unit {

    override fun invoke(response: Response<ValidateOrderModel>) {
        if (response.body()?.code == -43) {
            return
        }
        // A null body still triggers the callback, with all three arguments null.
        onNonSuccess?.invoke(response.body()?.errors, response.body()?.msg, response.body()?.code)
    }

}
