/*
 * Mutable record of a follow flag, an image number and a name.
 */
package com.fenlaza.pmobile3.model

data class OtherUserModel(
    var checkFollow: Boolean,
    var imgUser: Int,
    var nameUser: String
)
