/*
 * Holds one portfolio company row; each instance gets a random UUID as its id unless one is passed
 * in.
 */
package com.fenlaza.pmobile3.model

import java.util.UUID

data class DetailThematicPortfolioModel(
    val companyName: String? = null,
    val companySymbol: String? = null,
    val percentReturn: String? = null,
    val marketCap: String? = null,
    var hashMapData: HashMap<String, String>? = null,
    var companyId: String = UUID.randomUUID().toString()
) {
    /**
     * Any null field becomes "-" in the response; the symbol and hashMapData are not carried over.
     */
    fun convertToPortfolioFieldsResponse(): PortfolioFieldResponse {
        return PortfolioFieldResponse(
            companyName ?: "-",
            percentReturn ?: "-",
            marketCap ?: "-"
        )
    }
}
