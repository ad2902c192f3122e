package com.fenlaza.pmobile3.model

/** A post written in a group, shown in the group before the server lists it. */
data class PostGroupModel(
    val avatar: String? = null,
    val userName: String? = null,
    val nameGroup: String? = null,
    val time: String? = null,
    val content: String? = null,
    val image: String? = null,
    val likeCount: Int = 0,
    val commentCount: Int = 0,
    val shareCount: Int = 0,
    val isLike: Boolean = false,
    val timePost: String? = null
)
