/*
 * Wraps a list of FilterValueReq entries as one request body.
 */
package com.fenlaza.pmobile3.model.screener

data class PreviewScreenerRequestModel(
    var filterValueReqs: List<FilterValueReq>?
)
