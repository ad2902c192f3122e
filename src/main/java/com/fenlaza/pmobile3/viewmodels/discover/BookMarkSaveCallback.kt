/*
 * Turns an optional no-argument callback into a success handler that ignores the response and runs
 * it.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

internal class BookMarkSaveCallback(private val callback: (() -> Unit)?) :
    (BaseResponseModel) -> Unit {
    override fun invoke(response: BaseResponseModel) {
        callback?.invoke()
    }
}
