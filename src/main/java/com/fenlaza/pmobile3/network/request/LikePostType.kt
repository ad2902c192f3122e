package com.fenlaza.pmobile3.network.request

/**
 * Lists the reaction kinds and their strings; LikeRequest's factory methods only use Like.
 */
enum class LikePostType(val value: String) {
    Like("like"),
    Angry("angry"),
    Love("love"),
    Sad("sad"),
    Haha("haha"),
}
