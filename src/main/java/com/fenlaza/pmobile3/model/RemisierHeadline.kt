/*
 * Holds one remisier's contact details; every field defaults to null, so any may be omitted.
 */
package com.fenlaza.pmobile3.model

data class RemisierHeadline(
    val code:String ?= null,
    val email:String ?= null, // Nullable
    val mobileNumber:String ?= null,
    val name:String ?= null,
    val officeNumber:String ?= null,
    val homeNumber:String ?= null,
    val type:String ?= null
) {
}
