/*
 * Wraps an optional list of filter value requests into one screener creation request.
 */
package com.fenlaza.pmobile3.model.screener.request

data class CreateScreenerRequestModel(
        var filterValueReqs: List<FilterValueReq>?
) {

}
