package com.fenlaza.pmobile3.model

// Properties are named after numeric column ids
data class ColumnNameModel (
    val `1`:String?,
    val `9`:String?,
    val `17`:String?,
    val `6`:String?,
    val `15`:String?,
    val `5`:String?,
    val `16`:String?,
    val `10`:String?,
    val `41`:String?,
    val `13`:String?,
    val `7`:String?,
    val `8`:String?,
    val `18`:String?,
    val `2008`:String?,
    val `2009`:String?,
    val `2010`:String?,
    val `2011`:String?,
    val currency:String?,
    val counterName:String?,
    val `11`:String?,
    val `33`:String?,
    val `50`:String?
)
