/*
 * Plain holder for a product's name, icon and market, all optional.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class ProductModel(
        val product: String? = null,
        val productIcon: String? = null,
        val market: String? = null
)
