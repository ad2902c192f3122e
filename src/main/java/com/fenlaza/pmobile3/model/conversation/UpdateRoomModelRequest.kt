/*
 * Carries optional room edits, namely name, description and a Uri; any field left unset stays
 * null.
 */
package com.fenlaza.pmobile3.model.conversation

import android.net.Uri

data class UpdateRoomModelRequest(
    val roomId: String? = null,
    val displayName: String? = null,
    val description: String? = null,
    val uri: Uri? = null
)
