/*
 * One account's nullable details plus a mutable isSelected flag that starts false.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class TransftoAcctsModel(

    val remino:String? = null,
    val acctType : String?= null,
    val acctNo : String?= null,
    val formatAcct : String? = null,
    val product :String? = null,
    var isSelected:Boolean = false

)
