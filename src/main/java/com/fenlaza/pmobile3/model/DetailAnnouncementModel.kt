/*
 * Holds one announcement's fields as nullable strings, each defaulting to null, so partly filled
 * data still builds an instance.
 */
package com.fenlaza.pmobile3.model

data class DetailAnnouncementModel (
    val announcementID: String? = null,
    val code: String? = null,
    val content: String? = null,
    val msg: String? = null,
    val product: String? = null,
    val time: String? = null,
    val title: String? = null,
    val languageID: String? = null,
    val messageTypeID: String? = null
)
