package com.fenlaza.pmobile3.network.request

/**
 * Maps the two like actions to the strings stored in LikeRequest.action.
 */
enum class LikePostAction(val value: String) {
    Do("do"),
    Undo("undo"),
}
