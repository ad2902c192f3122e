/*
 * Holds a single tag name for a seminar as a value object.
 */
package com.fenlaza.pmobile3.model

data class TagSeminarModel(val nameTag : String)
