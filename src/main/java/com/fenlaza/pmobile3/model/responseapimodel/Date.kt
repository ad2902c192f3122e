/*
 * Pairs a display string with an optional TypeDate and history URI.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import com.fenlaza.pmobile3.constant.TypeDate

data class Date(val display: String, val typeDate: TypeDate? = null, val historyURI: String? = null)
