/*
 * Holds one entry for the home adapter: its type, loading flag, title, payload and image string.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.adapter.home.ItemHomeType

/**
 * The data field is untyped, so each reader must cast it for its item type.
 */
data class HomeModel(val type: ItemHomeType,
                     var isLoading: Boolean = false,
                     var titleName: String?,
                     var data: Any?,
                     var isRegisterUser: Boolean = true,
                     var imgSrc: String = "")
