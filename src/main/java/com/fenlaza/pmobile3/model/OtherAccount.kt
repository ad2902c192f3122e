/*
 * Account record whose toString returns only its text, not its codes.
 */
package com.fenlaza.pmobile3.model

data class OtherAccount(val acctNo:String, val remisierCd:String, val spelCd:String, val text:String){
    override fun toString(): String {
        return text
    }
}
