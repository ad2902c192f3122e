/*
 * Success handler for deleting a post: it ignores the response and passes the original delete
 * request to an optional callback.
 */
package com.fenlaza.pmobile3.viewmodels.discover

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel
import com.fenlaza.pmobile3.network.request.PostDetailRequest

internal class DeletePostCallback(
    private val callback: ((PostDetailRequest) -> Unit)?,
    private val request: PostDetailRequest
) : (BaseResponseModel) -> Unit {
    override fun invoke(response: BaseResponseModel) {
        callback?.invoke(request)
    }
}
