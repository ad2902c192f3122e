/*
 * Declaration entry whose checked states can be changed in place.
 */
package com.fenlaza.pmobile3.model

data class DeclarationOption(
    val alertMsg: String? = null,
    val allowTrade: Boolean? = null,
    val desc: String? = null,
    val title: String? = null,
    var isChecked: Boolean? = false,
    @Transient
    var isCbSendEmail: Boolean? = false
)
