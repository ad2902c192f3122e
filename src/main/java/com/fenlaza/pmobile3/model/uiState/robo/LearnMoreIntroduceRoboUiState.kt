/*
 * Tracks only whether the learn-more section is expanded, as a var flag.
 */
package com.fenlaza.pmobile3.model.uiState.robo

data class LearnMoreIntroduceRoboUiState(
    var isExpended: Boolean
)
