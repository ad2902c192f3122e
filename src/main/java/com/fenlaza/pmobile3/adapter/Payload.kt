package com.fenlaza.pmobile3.adapter

/**
 * A named partial-bind payload for notifyItemChanged; onBindViewHolder matches it by name.
 */
data class Payload(val name: String)
