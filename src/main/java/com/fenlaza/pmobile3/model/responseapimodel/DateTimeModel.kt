/*
 * Holds a date-time as nullable numeric parts plus two string forms, every field defaulting to
 * null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

data class DateTimeModel(
    var year: Int? = null,
    var month: Int? = null,
    var second: Int? = null,
    var minute: Int? = null,
    var date: String? = null,
    var hour: Int? = null,
    var day: Int? = null,
    var milliseconds: Int? = null,
    var dateStr: String? = null
)
