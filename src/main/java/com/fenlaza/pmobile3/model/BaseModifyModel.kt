/*
 * Pairs a nullable text with a nullable value string, compared together by data-class equality.
 */
package com.fenlaza.pmobile3.model

data class BaseModifyModel (
        val text : String?,
        val value : String?
)
