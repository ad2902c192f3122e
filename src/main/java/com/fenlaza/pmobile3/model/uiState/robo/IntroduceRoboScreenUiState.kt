/*
 * Groups the six section states of the robo intro screen, one field per section, each declared var
 * so a section can be swapped on the same instance.
 */
package com.fenlaza.pmobile3.model.uiState.robo

data class IntroduceRoboScreenUiState(
    var bannerIntroduceRoboUiState: BannerIntroduceRoboUiState,
    var learnMoreIntroduceRoboUiState: LearnMoreIntroduceRoboUiState,
    var allocationIntroduceRoboUiSate: AllocationIntroduceRoboUiSate,
    var messageIntroduceRoboUiSate: MessageIntroduceRoboUiSate,
    var performanceIntroduceRoboUiSate: PerformanceIntroduceRoboUiSate,
    var noteIntroduceRoboUiSate: NoteIntroduceRoboUiSate
) {
    companion object {
        /**
         * Codes run 0 to 5 in the same order as the constructor fields, from banner down to note.
         */
        const val BANNER = 0
        const val LEARN_MORE = 1
        const val ALLOCATION = 2
        const val MESSAGE = 3
        const val PERFORMANCE = 4
        const val NOTE = 5
    }
}
