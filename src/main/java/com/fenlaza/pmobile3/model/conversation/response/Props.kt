/*
 * Holds one optional flag, which is null when it is unset.
 */
package com.fenlaza.pmobile3.model.conversation.response

data class Props(
    val disable_group_highlight:Boolean? = null
)
