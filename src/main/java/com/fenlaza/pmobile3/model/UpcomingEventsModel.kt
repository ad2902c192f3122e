/*
 * Holds four Int values for one upcoming event entry, compared by value.
 */
package com.fenlaza.pmobile3.model

data class UpcomingEventsModel(val image:Int, val title:Int, val name:Int, val time:Int){
}
