/*
 * Response holder whose nullable documents list getActualListDocument filters into a new
 * ArrayList.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import java.util.ArrayList

data class DocumentCounterUTFundModel(
    var msg: String? = null,
    var code: Int? = null,
    var documents: List<Document>? = null
) {
    // Only documents that have a non-empty URL
    fun getActualListDocument(): java.util.ArrayList<Document> {
        // A null documents list gives an empty ArrayList, and the result is always a new list, so
        // callers can change it without touching documents.
        return ArrayList(this.documents?.filter { it.url.isNotEmpty() } ?: emptyList())
    }
}
