/*
 * Holds a user id and an optional user name.
 */
package com.fenlaza.pmobile3.model

import java.util.UUID

data class WritePostScreenModel(
    val userId:String =  UUID.randomUUID().toString() ,
    val userName:String? = null
)
