/*
 * Maps a product string, ignoring case, to its decimal setting group, or to null when nothing
 * matches.
 */
package com.fenlaza.pmobile3.constant

enum class ProductDecimal(val product: String) {
    ST("st"),
    CFD("cfd"),
    UT("ut"),
    FX("fx"),
    BO("bo"),
    DEFAULT_SETTING("default_setting");

    companion object{
        fun mappingProduct(product: String?): ProductDecimal? {
            // The CFD_DMA product string from ProductFlag is checked first and folded into CFD
            // before the loop runs.
            if (product.equals(ProductFlag.CFD_DMA.nameID.product, true)){
                return CFD
            }
            // Compares against each entry's lowercase string, ignoring case, so "FX" returns FX;
            // if nothing matches, the result is null.
            for (dec in values()){
                if (dec.product.equals(product, true)){
                    return dec
                }
            }
            return null
        }
    }
}
