/*
 * Ignores every Retrofit response typed to UnitTrustRspInstructionModel, leaving body, status and
 * errors unread.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.UnitTrustRspInstructionModel
import retrofit2.Response

object SubmitUtRspInstructionResponseIgnore : (Response<UnitTrustRspInstructionModel>) -> Unit {
    override fun invoke(it: Response<UnitTrustRspInstructionModel>) {
        // ignore
    }
}
