/*
 * Holds a user id with optional first and last names, compared by value.
 */
package com.fenlaza.pmobile3.model

data class User(val uid:Int,
                val firstName:String?,
                val lastName:String?)
