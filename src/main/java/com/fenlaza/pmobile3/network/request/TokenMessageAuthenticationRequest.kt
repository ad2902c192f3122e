package com.fenlaza.pmobile3.network.request

/**
 * The data of the chat websocket's authentication challenge: the user's chat token.
 */
data class TokenMessageAuthenticationRequest(
    val token: String
)
