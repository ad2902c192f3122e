/*
 * Holds one inbox announcement with optional text fields and importance and highlight flags that
 * default to false.
 */
package com.fenlaza.pmobile3.model

import com.fenlaza.pmobile3.model.responseapimodel.BaseResponseModel

data class MeInboxModel(
    val announcementID: String? = null,
    val product: String? = null,
    val title: String? = null,
    val important: Boolean = false,
    val time: String? = null,
    val highlight: Boolean = false,
    val content: String? = null
): BaseResponseModel()
