/*
 * One news entry whose id, name and description may each be null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class FutureFxNewsModel(
        val id: String? = null,
        val description: String? = null,
        val name: String? = null
)
