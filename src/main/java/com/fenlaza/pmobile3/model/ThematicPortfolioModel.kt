/*
 * Holds a thematic entry's optional id, name and integer picture value.
 */
package com.fenlaza.pmobile3.model

data class ThematicPortfolioModel(
    val id: Int? = null,
    val thematicName: String,
    val thematicPicture: Int
)
