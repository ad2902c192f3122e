/*
 * Carries the fields of one currency conversion as nullable strings, with no parsing or checks
 * here.
 */
package com.fenlaza.pmobile3.model

/**
 * passwordRequire is the only field that is not a string, and it defaults to false rather than
 * null.
 */
data class ConvertCurrencyModify(
val processDate : String?=null,
val conversionType : String?=null,
val sourceCurrency : String?=null,
val sourceAmount :String?=null,
val targetCurrency : String?=null ,
val targetAmount : String?=null ,
val offsetSourceCurrency : String?=null ,
val offsetTargetCurrency : String?=null ,
                               val remark:String?=null,
val passwordRequire : Boolean?=false

                               )
