/*
 * Holds the message section's expanded flag and its message list, which is empty when none is
 * passed.
 */
package com.fenlaza.pmobile3.model.uiState.robo

import com.fenlaza.pmobile3.model.robo.CioMessageModel

data class MessageIntroduceRoboUiSate(
    var isExpended: Boolean,
    var data: List<CioMessageModel> = emptyList()
)
