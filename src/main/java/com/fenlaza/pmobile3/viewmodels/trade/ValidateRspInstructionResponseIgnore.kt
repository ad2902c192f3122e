/*
 * Ignores every Retrofit response typed to UnitTrustRspInstructionModel; it has the same type as
 * SubmitUtRspInstructionResponseIgnore.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Response

object ValidateRspInstructionResponseIgnore : (Response<UnitTrustRspInstructionModel>) -> Unit {
    override fun invoke(it: Response<UnitTrustRspInstructionModel>) {
        // ignore
    }
}
