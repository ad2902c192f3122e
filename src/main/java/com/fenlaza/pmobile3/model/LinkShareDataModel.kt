/*
 * Holds optional screen name, post and group ids, image URL, title and description for a shared
 * link.
 */
package com.fenlaza.pmobile3.model

data class LinkShareDataModel(
        val screenName: String? = null,
        val postId: String? = null,
        val groupId: String? = null,
        val imageUrl: String? = null,
        val title: String? = null,
        val description: String? = null
)
