/*
 * Holds one news content text, which can be reassigned after creation.
 */
package com.fenlaza.pmobile3.model

data class NewsModel(
    var contentText: String
)
