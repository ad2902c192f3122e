/*
 * Accepts a documents call with its callback and does nothing with either, so the request is
 * discarded.
 */
package com.fenlaza.pmobile3.viewmodels.trade

import com.fenlaza.pmobile3.model.responseapimodel.DocumentModel
import retrofit2.Call
import retrofit2.Callback

object GetDocumentsRequestIgnored : (Pair<Call<DocumentModel>, Callback<DocumentModel>>) -> Unit {
    override fun invoke(it: Pair<Call<DocumentModel>, Callback<DocumentModel>>) {}
}
