/*
 * Title, subtitle and description text for one tooltip entry, each defaulting to null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class MessageTooltipStockInfoModel(
    val title: String? = null,
    val subTitle: String? = null,
    val description: String? = null
)
