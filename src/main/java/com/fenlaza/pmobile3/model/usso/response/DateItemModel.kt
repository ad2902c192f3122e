package com.fenlaza.pmobile3.model.usso.response

/**
 * A date entry of the order history
 *
 * @param historyURI This is link url to get order history detail of that day
 * @param display This is string to display on the screen as the time's name
 * @param date This is date of order history
 */
data class DateItemModel(
        val historyURI: String = "",
        val display: String = "",
        val date: String = ""
)
