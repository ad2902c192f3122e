/*
 * Logo URL with optional height and width; all three default to null.
 */
package com.fenlaza.pmobile3.model

data class ReportCompanyLogo(
    val height:Int ?= null,
    val width:Int ?= null,
    val url:String ?= null
)
