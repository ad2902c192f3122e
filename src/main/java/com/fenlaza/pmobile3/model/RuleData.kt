/*
 * Holds one rule's id, title and content as Gson reads them from JSON.
 */
package com.fenlaza.pmobile3.model

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class RuleData(
        @SerializedName("rule_id")
        val rule_id: String? = null,
        @SerializedName("rule_title")
        val rule_title: String? = null,
        @SerializedName("rule_content")
        val rule_content: String? = null
)
