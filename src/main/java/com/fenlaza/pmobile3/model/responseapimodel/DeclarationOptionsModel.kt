/*
 * Describes one declaration option's texts and flags; isChecked and isDataLocal default to false
 * rather than null.
 */
package com.fenlaza.pmobile3.model.responseapimodel

import android.text.style.CharacterStyle

/**
 * Gson skips the transient fields, such as displayText and spanData, when it serializes or parses
 * this class.
 */
data class DeclarationOptionsModel(
    var allowTrade: Boolean? = null,
    var title: String? = null,
    var desc: String? = null,
    var alertMsg: String? = null,
    var isChecked: Boolean? = false,
    @Transient
    var isDataLocal: Boolean? = false,
    @Transient
    var displayText: CharSequence? = null,
    @Transient
    var spanData: MutableList<Pair<String, CharacterStyle>> = arrayListOf(),
    var disclosureRequired: Boolean? = null
)
