/*
 * Non-null trending article item, where title and time are Ints rather than text.
 */
package com.fenlaza.pmobile3.model

data class ArticlesTrendingModel(
        val img : String,
        val title: Int,
        val time: Int
)
