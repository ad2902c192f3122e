/*
 * Accepts a validate-order FX call paired with its callback and drops both, so neither runs.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.ValidateOrderFX
import retrofit2.Call
import retrofit2.Callback

internal object ValidateOrderFxCallIgnorer : (Pair<Call<ValidateOrderFX>, Callback<ValidateOrderFX>>) -> Unit {
    /**
     * The call is never executed and the callback never fires.
     */
    override fun invoke(it: Pair<Call<ValidateOrderFX>, Callback<ValidateOrderFX>>) {
        // Do nothing
    }
}
