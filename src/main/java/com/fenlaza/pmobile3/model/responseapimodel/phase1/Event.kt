/*
 * Holds one event's fields, all nullable and defaulting to null, and supplies a DiffUtil callback
 * for diffing event lists.
 */
package com.fenlaza.pmobile3.model.responseapimodel.phase1

import androidx.recyclerview.widget.DiffUtil

data class Event(
    val endTime: String? = null,
    val eventCategory: List<String>? = null,
    val eventDifficulty: String? = null,
    val eventType: String? = null,
    val featuredIMG: FeaturedIMG? = null,
    val id: Int? = null,
    val link: String? = null,
    val speaker: String? = null,
    val startTime: String? = null,
    val title: String? = null,
    val venue: String? = null
){
    companion object {
        val DIFF: DiffUtil.ItemCallback<Event> = object : DiffUtil.ItemCallback<Event>() {
            // Matches items by id alone, so two events whose ids are both null count as the same
            // item.
            override fun areItemsTheSame(oldItem: Event, newItem: Event): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Event, newItem: Event): Boolean {
                // Uses data-class equality over every constructor field, including the nested
                // FeaturedIMG and category list.
                return oldItem == newItem
            }
        }
    }
}
