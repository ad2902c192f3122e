/*
 * Contract detail for display, with two helpers that pick colour and text from the sign of
 * existingPosition.
 */
package com.fenlaza.pmobile3.model.usso.response

import com.fenlaza.pmobile3.R

data class ContractDetailModel(
    val marginRequirement : Int = 0 ,
    val contractCode:String = "",
    val existingPosition : Int? = null
){
    /**
     * Zero and null both map to colorRegular.
     */
    fun getColorTextExistingPos() = if (existingPosition == null) R.color.colorRegular else if (existingPosition > 0) R.color.colorPositive else if (existingPosition<0) R.color.colorNegative else R.color.colorRegular

    /**
     * Example: 5 gives "+5", -3 gives "-3", 0 gives "0", and null gives "-".
     */
    fun getFullTextExistingPos() = if (existingPosition == null) "-" else if(existingPosition > 0) "+$existingPosition" else "$existingPosition"
}
