package com.fenlaza.pmobile3.model.home

/** One section of the home screen's latest news: the watch list's news or the user's own. */
data class LastNewsModel(
    val isWatchList: Boolean,
    val title: String,
    val listNews: List<Any>
)
