/*
 * Pairs a filter code with filter values of any type, both nullable.
 */
package com.fenlaza.pmobile3.model.screener.request

class FilterValueReq(
        var filterValueMobiles: Any?,
        var filterCodeMobile: String?
) {
}
