package com.fenlaza.pmobile3.model.robo

/** A portfolio type the user can choose: its name and description. */
data class PortfolioPSPTypeModel(
    val name: String? = null,
    val description: String? = null
)
