package com.fenlaza.pmobile3.model.usso.response

/**
 * An expiry date entry that can be selected
 *
 * @property expiryDate expiry date text
 * @property month month of the expiry date
 * @property year year of the expiry date
 * @property isSelect whether the entry is selected
 */
open class ExpiredDatesItemModel(
        val expiryDate: String = "",
        val month: Int = 0,
        val year: Int = 0,
        var isSelect: Boolean = false
)
