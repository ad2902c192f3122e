/*
 * Holds automatic and manual timezones plus a string flag that chooses between them.
 */
package com.fenlaza.pmobile3.model.conversation.response

data class Timezone(
    val automaticTimezone: String,
    val manualTimezone: String,
    val useAutomaticTimezone: String
)
