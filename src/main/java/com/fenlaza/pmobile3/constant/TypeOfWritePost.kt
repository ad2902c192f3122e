package com.fenlaza.pmobile3.constant

/**
 * Write and edit modes for posts in the default, group, repost and detail contexts.
 */
enum class TypeOfWritePost {
    WRITE_POST_DEFAULT,
    WRITE_POST_GROUP,
    WRITE_POST_REPOST,
    EDIT_POST,
    EDIT_POST_GROUP,
    EDIT_POST_DETAIL_POST
}
