/*
 * UI state for a note screen: a string resource, contact details, and tap callbacks that stay null
 * until a caller assigns them.
 */
package com.fenlaza.pmobile3.model.uiState.robo

import com.fenlaza.pmobile3.R

data class NoteIntroduceRoboUiSate(
    val content: Int = R.string.noteRoboScreen,
    val phoneNumber: String = "5550 0100",
    val email: String = "support@mail.example",
    var callbackPhone: (() -> Unit)? = null,
    var callbackEmail: (() -> Unit)? = null
)
