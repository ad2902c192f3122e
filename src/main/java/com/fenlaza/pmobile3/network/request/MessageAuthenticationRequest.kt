/*
 * Authentication message whose action defaults to "authentication_challenge" and seq to 1; data
 * must always be supplied.
 */
package com.fenlaza.pmobile3.network.request

data class MessageAuthenticationRequest(
    val action: String = "authentication_challenge",
    val seq: Int = 1,
    val data: TokenMessageAuthenticationRequest
)
