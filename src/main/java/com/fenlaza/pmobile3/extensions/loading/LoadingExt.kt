package com.fenlaza.pmobile3.extensions.loading

/** Pages count from 1: page 1 (or no page) is the first. */
private const val FIRST_PAGE = 1

fun Int?.isFirstPage(): Boolean = this == null || this <= FIRST_PAGE

@JvmName("isFirstPageOf")
fun isFirstPage(page: Int?): Boolean = page.isFirstPage()
