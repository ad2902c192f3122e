/*
 * Holds a numeric result code and its message text.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class CanCelOrSubmitEStatement(
        val code : Int,
        val msg : String
)
