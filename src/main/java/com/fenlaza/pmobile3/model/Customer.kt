/*
 * Holds the customer's name fields, greeting and account type, each defaulting to an empty string.
 */
package com.fenlaza.pmobile3.model

data class Customer(
    val accountType: String = "",
    val clientName: String = "",
    val firstName: String = "",
    val greeting: String = "",
    val lastName: String = ""
)
