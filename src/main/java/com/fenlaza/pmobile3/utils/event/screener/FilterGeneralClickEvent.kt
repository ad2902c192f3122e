package com.fenlaza.pmobile3.utils.event.screener

/**
 * The actions of the screener filter screen's bars.
 */
interface FilterGeneralClickEvent {
    fun onClickBack()
    fun onClickSearch()
    fun onClickResetFilter()
    fun onClickViewResult()
}
