/*
 * Serves as a function over a B2B authenticate call and its callback that does nothing, for when
 * no action is wanted.
 */
package com.fenlaza.pmobile3.viewmodels.auth

import com.fenlaza.pmobile3.model.responseapimodel.phase1.AuthenticateModel
import retrofit2.Call
import retrofit2.Callback

object AuthenticateB2BCallIgnorer : (Pair<Call<AuthenticateModel>, Callback<AuthenticateModel>>) -> Unit {

    override fun invoke(it: Pair<Call<AuthenticateModel>, Callback<AuthenticateModel>>) {
        // DO NOTHING

    }
}
