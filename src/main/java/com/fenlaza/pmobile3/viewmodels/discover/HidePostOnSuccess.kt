/*
 * Singleton success callback that takes a BaseResponseModel and does nothing with it.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

internal object HidePostOnSuccess: (BaseResponseModel) -> Unit {
    override fun invoke(response: BaseResponseModel) = Unit
}
