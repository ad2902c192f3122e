package com.fenlaza.pmobile3.constant

/**
 * Status of a community post as the API writes it.
 */
enum class PostStatus(val status: String) {
    ACTIVE("active"),
    REMOVED("removed")
}
