/*
 * Immutable holder for a single required instruction name.
 */
package com.fenlaza.pmobile3.model

data class InstructionModel (val nameInstruction: String)
