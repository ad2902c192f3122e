/*
 * Pairs an integer code and message with a non-null list of remisier headlines.
 */
package com.fenlaza.pmobile3.model

data class RemisierModel(
    val code:Int,
    val msg:String,
    val remisier: List<RemisierHeadline>,
) {
}
