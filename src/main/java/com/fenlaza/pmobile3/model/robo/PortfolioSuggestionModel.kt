package com.fenlaza.pmobile3.model.robo

/** The portfolio suggested to the user: its name and description. */
data class PortfolioSuggestionModel(
    val name: String? = null,
    val description: String? = null
)
